/*
 * Provides visibility helpers and height animations for views. collapse shrinks a view's layout
 * height from its measured height to zero and then sets it gone. expand measures the wanted
 * height, starts from zero and grows to it, ending at WRAP_CONTENT so that later content changes
 * still resize the view. Both durations scale with height at about one dp per millisecond.
 */
package be.weltedex.utils.extensions

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Make this view visible.
 * <p>
 * Default view visibility is View.VISIBLE
 */
fun View.show() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

/**
 * Make this view invisible.
 *
 * Default view visibility is View.VISIBLE
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Make this view gone.
 *
 * Default view visibility is View.VISIBLE
 */
fun View.gone() {
    if (visibility != View.GONE) visibility = View.GONE
}

fun View.collapse() {
    // Returns early so that a view which is already gone is not animated again.
    if (visibility == View.GONE) return

    val initialHeight = measuredHeight

    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                // As a worked example, an initialHeight of 200 at interpolatedTime 0.25 gives 200
                // - 50 = 150 px.
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // Collapse speed of 1dp/ms
    animation.duration = (initialHeight / context.resources.displayMetrics.density).toLong()
    startAnimation(animation)
}

fun View.expand() {
    if (visibility == View.VISIBLE) {
        return
    }

    measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    val targetHeight = measuredHeight

    // Setting the height to 0 before showing the view keeps it from appearing at full height
    // before the animation starts.
    layoutParams.height = 0
    visibility = View.VISIBLE

    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            layoutParams.height =
                if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
            requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // Expansion speed of 1dp/ms
    animation.duration = (targetHeight / context.resources.displayMetrics.density).toLong()
    startAnimation(animation)
}
