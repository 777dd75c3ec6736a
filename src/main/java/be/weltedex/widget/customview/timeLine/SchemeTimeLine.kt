/*
 * Draws one row of a vertical timeline: a dot, line segments above and below it, a time label, a
 * start label and a notify icon, all inflated from one layout into this FrameLayout. init binds
 * the child views once at construction. The public methods then only toggle visibility or recolor
 * those views, and the setters that take a nullable color leave the view unchanged on null. Time
 * can be passed as text, a Date or a Calendar. Dates and Calendars are formatted to hours and
 * minutes before reaching the text overload.
 */
package be.weltedex.widget.customview.timeLine

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import be.weltedex.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date

class SchemeTimeLine : FrameLayout {
    /**
     * These fields are filled by init. Any method that touches a field before it is assigned
     * throws.
     */
    private lateinit var dotView: View
    private lateinit var viewTop: View
    private lateinit var viewBottom: View
    private lateinit var textTime: AppCompatTextView
    private lateinit var textStart: AppCompatTextView
    private lateinit var viewIconNotify: AppCompatImageView

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Attaching the inflated layout to this frame makes its views children here, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.widget_scheme_time_line, this)
        try {
            // The styled attributes are obtained and recycled without any value being read, so XML
            // attributes set on this view change nothing here.
            val array: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SchemeTimeLine,
                0,
                0,
            )
            dotView = findViewById(R.id.dotView)
            viewTop = findViewById(R.id.viewTop)
            viewBottom = findViewById(R.id.viewBottom)
            textTime = findViewById(R.id.schemeTimeLine_tv_time)
            textStart = findViewById(R.id.schemeTimeLine_tv_start)
            viewIconNotify = findViewById(R.id.schemeTimeLine_img_notify)
            array.recycle()
        } catch (e: Exception) {
            LogUtils.e("Lỗi ở đây này => SchemeTimeLine:", e)
        }
    }

    fun showViewBottom(isShow: Boolean) {
        if (isShow) {
            viewBottom.visibility = VISIBLE
        } else {
            viewBottom.visibility = GONE
        }
    }

    fun showDotView(isShow: Boolean) {
        if (isShow) {
            dotView.visibility = VISIBLE
        } else {
            dotView.visibility = GONE
        }
    }

    /**
     * A null color keeps the current dot background.
     */
    fun setDotColor(@ColorInt color: Int?) {
        if (color != null) {
            val dotDrawable =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.black_dot,
                )
            if (dotDrawable != null) {
                // mutate gives this view its own drawable state, so the tint does not spread to
                // other users of the same drawable resource.
                dotDrawable.mutate()
                DrawableCompat.setTint(dotDrawable, color)
                dotView.background = dotDrawable
            }
        }
    }

    fun showViewTop(isShow: Boolean) {
        if (isShow) {
            viewTop.visibility = VISIBLE
        } else {
            viewTop.visibility = GONE
        }
    }

    /**
     * Both segments get the same color, and a null color changes neither.
     */
    fun setLineColor(@ColorInt color: Int?) {
        if (color != null) {
            viewTop.setBackgroundColor(color)
            viewBottom.setBackgroundColor(color)
        }
    }

    /**
     * GONE removes the label from the layout so its neighbours shift. invisibleTextStart hides it
     * but keeps its space.
     */
    fun showTextStart(isShow: Boolean) {
        if (isShow) {
            textStart.visibility = VISIBLE
        } else {
            textStart.visibility = GONE
        }
    }

    fun invisibleTextStart(isShow: Boolean) {
        if (isShow) {
            textStart.visibility = VISIBLE
        } else {
            textStart.visibility = INVISIBLE
        }
    }

    fun setTime(parTime: String) {
        textTime.text = parTime
    }

    fun setTimeColor(@ColorInt color: Int?) {
        if (color != null) {
            textTime.setTextColor(color)
        }
    }

    /**
     * Converts Calendar to Date, then to a formatted string, ending in the String overload.
     */
    fun setTime(parCalendar: Calendar) {
        val date = parCalendar.time
        setTime(date)
    }

    fun setTime(parDate: Date) {
        // Uses the 24-hour format, so 9:05 pm becomes "21:05".
        val time = TimeUtils.date2String(parDate, "HH:mm")
        setTime(time)
    }

    /**
     * Returns the icon view itself, so callers can act on it directly, for example by setting
     * listeners.
     */
    fun getIconNotify(): View = viewIconNotify

    fun showIconNotify(isShow: Boolean) {
        if (isShow) {
            viewIconNotify.visibility = VISIBLE
        } else {
            viewIconNotify.visibility = GONE
        }
    }
}
