/*
 * Renders one advertisement into one of two slots, chosen by its type code: an image view for
 * workspace and global ads, or a Google banner added to a container for Google ads. All three
 * views are hidden first, so a slot shown by an earlier call does not stay visible, and each
 * branch then reveals only what it fills. The sticker view shows along with the active slot, and
 * for banners it appears only once the ad has loaded.
 */
package be.weltedex.utils.extensions

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import be.weltedex.R
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.ui.home.activity.BaseWebActivity
import be.weltedex.utils.config.AppConstant
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

fun Advertisement.loadAds(context: Context, globalAdsView: ImageView, googleAdsViewRoot: ViewGroup, sticker: View) {

    sticker.gone()
    googleAdsViewRoot.gone()
    globalAdsView.gone()
    when (type) {
        AppConstant.Advertisement.WORKSPACE_ADS, AppConstant.Advertisement.GLOBAL_ADS -> {
            val options = RequestOptions()
            val requestOptions =
                options.placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.grey_place_holder)))
                    .error(ColorDrawable(ContextCompat.getColor(context, R.color.grey_place_holder)))

            sticker.show()
            globalAdsView.show()

            globalAdsView.loadImage(photo, requestOptions)
            // Stores the advertisement itself as a tag keyed by the view's id, so other code can
            // read it back from the view.
            globalAdsView.setTag(globalAdsView.id, this)
            globalAdsView.setOnClickListener {
                Intent(context, BaseWebActivity::class.java).also {
                    it.putExtra("webview_url", link)
                    context.startActivity(it)
                }
            }
        }
        AppConstant.Advertisement.GOOGLE_ADS -> {

            // Without a Google ad unit id no banner can be requested, so all views stay hidden
            // from the reset above.
            idGoogle ?: return

            val adRequest = AdRequest.Builder()
            val adView = AdView(context)

            adView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            adView.adSize = AdSize.SMART_BANNER
            adView.adUnitId = idGoogle

            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    googleAdsViewRoot.show()
                    sticker.show()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    LogUtils.d("onAdFailedToLoad", "This is why: $errorCode")
                    googleAdsViewRoot.gone()
                    sticker.gone()
                }
            }

            // Clears earlier banners so that repeated calls do not stack several AdViews in the
            // container.
            googleAdsViewRoot.removeAllViews()
            googleAdsViewRoot.addView(adView)
            adView.loadAd(adRequest.build())
        }
        else -> {
            globalAdsView.gone()
            googleAdsViewRoot.gone()
            sticker.gone()
        }
    }

}
