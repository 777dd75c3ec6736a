/*
 * Extends Toolbar with an inflated login row of back icon, title, logo and skip text. Each part is
 * shown or hidden through showIf. It also keeps one navigation icon tint in navigationIconColor.
 * resetIcon reapplies that tint to a freshly loaded back drawable, so the colour set earlier
 * survives hideIcon and resetIcon cycles.
 */
package be.weltedex.widget.customview.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import be.weltedex.R

/**
 * Toolbar of the app's screens. The login screens use its own row (back icon, title, logo, skip),
 * each part hidden until shown; the other screens use the navigation icon.
 */
class AppToolBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    private val mImgBack: AppCompatImageView
    private val mTvLogin: AppCompatTextView
    private val mImgLogo: AppCompatImageView
    private val mTvSkip: AppCompatTextView
    @ColorInt
    private var navigationIconColor: Int? = null

    init {
        // The layout is attached as children of the toolbar, so the findViewById calls below find
        // its views. They must run after this inflation.
        View.inflate(context, R.layout.widget_custom_login_toolbar, this)
        mImgBack = findViewById(R.id.widgetCustomLogin_img_back)
        mTvLogin = findViewById(R.id.widgetCustomLogin_tv_login)
        mImgLogo = findViewById(R.id.widgetCustomLogin_img_logo)
        mTvSkip = findViewById(R.id.widgetCustomLogin_tv_skip)
    }

    /**
     * Declared nullable although the view is always assigned in init.
     */
    fun getMImgBack(): View? = mImgBack

    fun getMTvSkip(): View? = mTvSkip

    fun setLoginText(text: String) {
        mTvLogin.text = text
    }

    fun hideShowNavIcon(show: Boolean) = mImgBack.showIf(show)

    fun hideShowTextLogin(show: Boolean) = mTvLogin.showIf(show)

    fun hideShowLogoImage(show: Boolean) = mImgLogo.showIf(show)

    fun hideShowTextSkip(show: Boolean) = mTvSkip.showIf(show)

    /**
     * Only hides the icon. Passing false leaves the current icon as it is; resetIcon brings the
     * back icon back.
     */
    fun hideIcon(hide: Boolean) {
        if (hide) navigationIcon = null
    }

    fun resetIcon() {
        navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_toolbar_back)
        // The freshly loaded drawable is untinted, so the remembered colour is applied again.
        navigationIconColor?.let { setNavigationIconColor(it) }
    }

    fun setNavigationIconColor(@ColorInt color: Int) {
        navigationIconColor = color
        // mutate keeps the tint from spreading to other users of the same drawable resource. With
        // no icon, the colour is only remembered for resetIcon.
        navigationIcon?.let { DrawableCompat.setTint(DrawableCompat.wrap(it.mutate()), color) }
    }

    private fun View.showIf(show: Boolean) {
        // GONE, not INVISIBLE, so hidden parts free their space in the row.
        visibility = if (show) View.VISIBLE else View.GONE
    }
}
