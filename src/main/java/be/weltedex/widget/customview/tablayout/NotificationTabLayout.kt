package be.weltedex.widget.customview.tablayout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * Tab bar of the notification settings' Pending and History pages.
 */
class NotificationTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs)
