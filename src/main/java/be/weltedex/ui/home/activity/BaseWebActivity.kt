/*
 * getDataFromBundle stores the intent extra and layoutLoader loads it with JavaScript on, so the
 * first must run before the second; without the extra the web view stays empty.
 */
package be.weltedex.ui.home.activity

import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import be.weltedex.R
import be.weltedex.databinding.ActivityWebBinding
import be.weltedex.ui.base.BaseActivity

/**
 * Shows the page of the "webview_url" extra inside the app.
 */
class BaseWebActivity : BaseActivity<ActivityWebBinding>() {

    private var mUrl: String? = null

    override fun setupBindingView(): ActivityWebBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_web)

    override fun getDataFromBundle() {
        mUrl = intent.getStringExtra(WEB_VIEW_URL)
    }

    override fun layoutLoader() {
        mBinding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient makes tapped links load in this view rather than in another app.
        mBinding.webView.webViewClient = WebViewClient()
        mUrl?.let { mBinding.webView.loadUrl(it) }
    }

    companion object {
        const val WEB_VIEW_URL = "webview_url"
    }
}
