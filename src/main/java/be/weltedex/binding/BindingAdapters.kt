/*
 * Layout attribute adapters shared across screens. They show or remove views, tint icons from a
 * colour string, load images through Glide with a placeholder, and turn a language code into its
 * display name. Each is a static function that the binding calls when a layout sets the matching
 * attribute.
 */
package be.weltedex.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import be.weltedex.R
import be.weltedex.utils.config.AppConstant
import com.bumptech.glide.Glide
import java.io.File

object BindingAdapters {

    @BindingAdapter("visibleGone")
    @JvmStatic
    fun visibleGone(view: View, show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    // Tints an icon, or a text's compound drawables, with the scheme colour; a missing or bad
    // colour falls back to the default scheme colour.
    @BindingAdapter("changeColorScheme")
    @JvmStatic
    fun changeColorScheme(view: View, color: String?) {
        // The fallback is parsed on every call, outside runCatching, so AppConstant.Colors.SCHEME
        // must itself be a colour string that parseColor accepts.
        val tint = ColorStateList.valueOf(runCatching { Color.parseColor(color) }
            .getOrDefault(Color.parseColor(AppConstant.Colors.SCHEME)))
        // Views that are neither an ImageView nor a TextView stay untinted. A Button is a
        // TextView, so its compound drawables are tinted, not its background.
        when (view) {
            is ImageView -> ImageViewCompat.setImageTintList(view, tint)
            is TextView -> TextViewCompat.setCompoundDrawableTintList(view, tint)
        }
    }

    // The first source that is set wins: resource, url, file, then uri.
    @BindingAdapter(value = ["imageRes", "imageUrl", "imageFile", "imageUri"], requireAll = false)
    @JvmStatic
    fun loadImage(view: ImageView, resId: Int?, url: String?, file: File?, uri: Uri?) {
        // Because requireAll is false, unset attributes arrive as null. When all four are null,
        // the view keeps whatever image it already had.
        val source: Any = resId ?: url ?: file ?: uri ?: return
        // The same placeholder shows while loading and when loading fails.
        Glide.with(view).load(source).placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder).into(view)
    }

    @BindingAdapter("imageUrlNoPlaceHolder")
    @JvmStatic
    fun loadImageUrlNoPlaceHolder(view: ImageView, url: String?) {
        // Unlike loadImage, this sets no placeholder or error image.
        Glide.with(view).load(url).into(view)
    }

    @BindingAdapter("languageCode")
    @JvmStatic
    fun getLanguageByCode(view: TextView, code: String?) {
        // Codes are compared by equality with the AppConstant.Language values; null or any other
        // code, such as "xx", shows English.
        view.setText(when (code) {
            AppConstant.Language.Dutch -> R.string.dialog_change_language_dutch
            AppConstant.Language.German -> R.string.dialog_change_language_german
            AppConstant.Language.French -> R.string.dialog_change_language_france
            AppConstant.Language.Finnish -> R.string.dialog_change_language_finnish
            AppConstant.Language.Spanish -> R.string.dialog_change_language_spanish
            else -> R.string.dialog_change_language_english
        })
    }
}
