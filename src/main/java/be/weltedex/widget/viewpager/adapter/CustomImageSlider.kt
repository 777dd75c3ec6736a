package be.weltedex.widget.viewpager.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.smarteist.autoimageslider.SliderView

class CustomImageSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SliderView(context, attrs) {

    /**
     * When set, touches no longer reach the pager, so the pages cannot be swiped.
     */
    var isSwipeLocked = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        isSwipeLocked || super.onInterceptTouchEvent(ev)
}
