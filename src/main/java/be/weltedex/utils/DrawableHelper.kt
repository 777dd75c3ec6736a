/*
 * Keeps a drawable and a color between builder calls. tint needs withDrawable to have been called
 * first, and the color stays 0 if withColor is skipped.
 */
package be.weltedex.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Tints a drawable in place: withContext(ctx).withDrawable(d).withColor(c).tint().
 */
class DrawableHelper private constructor(private val context: Context) {
    private var drawable: Drawable? = null
    @ColorInt private var color: Int = 0

    fun withDrawable(drawable: Drawable): DrawableHelper = apply { this.drawable = drawable }

    fun withColor(@ColorInt color: Int): DrawableHelper = apply { this.color = color }

    fun tint(): DrawableHelper = apply {
        // Without a drawable this throws IllegalStateException. Wrapping lets the tint work on
        // platforms where drawables lack native tint support, so get may return a different object
        // from the one passed in.
        val wrapped = DrawableCompat.wrap(drawable ?: throw IllegalStateException("No drawable to tint"))
        DrawableCompat.setTint(wrapped, color)
        drawable = wrapped
    }

    fun get(): Drawable? = drawable

    companion object {
        fun withContext(context: Context) = DrawableHelper(context)
    }
}
