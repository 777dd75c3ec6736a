/*
 * Extension helpers for loading and tinting images, restyling TextView text and drawables, and
 * showing, hiding or padding views. Image loads go through Glide, and a null URL falls back to the
 * placeholder drawable overload. Tint helpers mutate or wrap drawables before tinting them, and
 * color strings are parsed with Color.parseColor, whose failures are caught and logged.
 */
package be.weltedex.utils.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import be.weltedex.R
import be.weltedex.utils.DrawableHelper
import be.weltedex.utils.config.AppConstant
import be.weltedex.widget.viewpager.adapter.CustomImageSlider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun <T : ImageView> T.loadImage(url: String?, options: RequestOptions) {
    url?.let {
        Glide.with(context).load(url)
            .apply(options).into(this)
    }
}


/**
 * With a non-null URL, the placeholder shows while loading and again on error. A null URL loads
 * the placeholder resource itself through the drawable overload below.
 */
fun <T : ImageView> T.loadImage(url: String?) {
    url?.let {
        Glide.with(context).load(url)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.img_placeholder)
                    .error(R.drawable.img_placeholder)
            ).into(this)
    } ?: loadImage(R.drawable.img_placeholder)
}

/**
 * Unlike loadImage, a non-null URL gets no placeholder or error drawable here; only a null URL
 * falls back to the placeholder.
 */
fun <T : ImageView> T.loadImageSimple(url: String?) {
    url?.let {
        Glide.with(context).load(url).into(this)
    } ?: loadImage(R.drawable.img_placeholder)
}

fun <T : ImageView> T.loadImage(@DrawableRes drawable: Int) {
    Glide.with(context).load(drawable)
        .apply(
            RequestOptions()
                .placeholder(R.drawable.img_placeholder)
                .error(R.drawable.img_placeholder)
        ).into(this)
}

fun <T : ImageView> T.changeImageViewDrawableColor(color: Int) {
    // mutate() gives this view its own drawable state, so the tint does not spread to other views
    // built from the same resource. SRC_IN keeps the drawable's shape and alpha but fills it with
    // the tint color.
    var drawable = drawable.mutate()
    drawable = DrawableCompat.wrap(drawable)
    DrawableCompat.setTint(drawable, color)
    DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
    setImageDrawable(drawable)
}

fun <T : View> T.changeBackgroundStrokeColor(color: Int) {
    var drawable = this.background.mutate()
    // The background must be a GradientDrawable, or this cast throws ClassCastException; the
    // stroke width is 2 pixels.
    val gradientDrawable = drawable as GradientDrawable
    gradientDrawable.setStroke(2, color)
    setBackground(gradientDrawable)
}

fun <T : TextView> T.getTextString(): String {
    return text.toString().trim()
}

/**
 * Each URLSpan is swapped for an anonymous subclass with the same URL whose draw state turns off
 * underlining, so links stay clickable but are drawn plain.
 */
fun <T : TextView> T.removeLinksUnderline() {
    val spanned = SpannableString(text)
    val urls = spanned.getSpans(0, spanned.length, URLSpan::class.java)
    for (span in urls) {
        // Bounds must be read before the span is removed
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        spanned.removeSpan(span)
        val urlSpan = object : URLSpan(span.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        spanned.setSpan(urlSpan, start, end, 0)
    }
    text = spanned
}

fun <T : TextView> T.createUnderLine(color: Int) {
    val spannable = SpannableString(text.toString())
    val underlineSpan = UnderlineSpan()
    val textPaint = TextPaint()
    textPaint.color = color
    underlineSpan.updateDrawState(textPaint)
    spannable.setSpan(underlineSpan, 0, text.toString().length, 0)
    text = spannable
}

fun <T : TextView> T.changeTextViewDrawableColor(color: Int) {
    val drawable: Drawable = context.getDrawable(R.drawable.ic_sub_title_red) ?: return
    DrawableCompat.wrap(drawable)
    DrawableCompat.setTint(drawable, color)
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}


/**
 * Tints each of the four compound drawable slots in place; empty slots are null and are skipped.
 */
fun <T : TextView> T.changeTextViewDrawable(color: Int) {
    with(compoundDrawables) {
        forEach {
            it?.setTint(color)
        }
    }
}

/**
 * The color string goes through Color.parseColor, for example "#00FF00". An unparseable string
 * throws, and the exception is caught and logged.
 */
fun <T : ImageView> T.changeBulletPoints(color: String) {
    try {
        var drawable = DrawableCompat.wrap(drawable).mutate()
        DrawableHelper.withContext(context)
            .withDrawable(drawable)
            .withColor(Color.parseColor(color))
            .tint()
    } catch (e: Exception) {
        LogUtils.e("can not change color", e)
    }
}


fun <T : View> T.changeDrawableColor(color: Int) {
    // A fresh copy of the markdown background resource is wrapped, mutated and tinted, then set as
    // the background. Nothing happens if the resource cannot be loaded.
    AppCompatResources.getDrawable(context, R.drawable.ic_markdown_background)?.let {
        background = DrawableCompat.wrap(it).mutate().apply { DrawableCompat.setTint(this, color) }
    }
}

/**
 * Does nothing on a null receiver, and a null or empty color falls back to
 * AppConstant.Colors.SCHEME. For example, "#FF0000" parses to 0xFFFF0000 and becomes the
 * background tint. A bad string is logged and leaves the view unchanged.
 */
fun <T : TextView?> T.setSettingColor(color: String?) {
    this ?: return
    try {
        val backgroundColor: Int

        if (!color.isNullOrEmpty()) {
            backgroundColor = Color.parseColor(color)
        } else {
            backgroundColor = Color.parseColor(AppConstant.Colors.SCHEME)
        }

        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(backgroundColor))
        // setOutlineSpotShadowColor exists only on API 28 and above.
        if (Build.VERSION.SDK_INT >= 28) setOutlineSpotShadowColor(backgroundColor)
    } catch (e: Exception) {
        LogUtils.e("can not parse this color $color")
    }
}


/**
 * A view that is already GONE is left as is. Otherwise it animates toward the given alpha and
 * becomes GONE once the animation ends.
 */
fun <T : View> T.fadeView(alpha: Float = 0f, duration: Long = 100) {
    if (visibility == View.GONE) {
        return
    }
    animate()
        .setDuration(duration)
        .alpha(alpha)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                visibility = View.GONE
            }
        })
}

/**
 * A view that is already visible is skipped. Visibility is set when the animation starts, so the
 * view fades in from its current alpha toward the target.
 */
fun <T : View> T.showView(alpha: Float = 1f, duration: Long = 100) {

    if (isVisible) {
        return
    }

    animate()
        .setDuration(duration)
        .alpha(alpha)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                visibility = View.VISIBLE
            }
        })
        .start()
}

fun <T : View> T.paddingStatusBar() {
    // Replaces all existing padding: left, right and bottom become 0, and top becomes the status
    // bar height.
    setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
    requestLayout()
}

/**
 * Toggles the pager's fake-drag state: it begins a fake drag if none is running and ends one
 * otherwise. It then sets isSwipeLocked and calls stopAutoCycle; any exception along the way is
 * only logged.
 */
fun CustomImageSlider.stopSwipeSlide() {

    try {
        sliderPager?.let {
            it.offscreenPageLimit = 1
            if (it.isFakeDragging.not()) {
                it.beginFakeDrag()
            } else {
                it.endFakeDrag()
            }
        }
        isSwipeLocked = true
        stopAutoCycle()
    } catch (e: Exception) {
        LogUtils.e("could not stop the slider view")
    }
}
