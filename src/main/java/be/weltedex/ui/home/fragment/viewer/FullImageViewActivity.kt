/*
 * Shows one image full screen. The image source comes from the opening intent's extras, either a
 * Uri or a URL string. setupBindingView builds the layout binding. layoutLoader sets up a toolbar
 * with a white left-arrow up button and passes the image to mBigImage. Pressing that up button
 * finishes the activity.
 */
package be.weltedex.ui.home.fragment.viewer

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import be.weltedex.R
import be.weltedex.databinding.FragmentPhotoViewerBinding
import be.weltedex.ui.base.BaseActivity

import com.blankj.utilcode.util.LogUtils

class FullImageViewActivity : BaseActivity<FragmentPhotoViewerBinding>() {

    /**
     * Extra keys that callers put into the intent; PHOTO_URI must hold a Parcelable Uri and
     * PHOTO_URL a String.
     */
    companion object {
        const val PHOTO_URL = "FullImage.Url"
        const val PHOTO_URI = "FullImage.Uri"
    }

    private var mUrl: String? = null
    private var mUri: Uri? = null
    /**
     * Extras are read before super.onCreate, so mUrl and mUri are already set when the base class
     * runs its creation steps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        getDataFromBundle()
        super.onCreate(savedInstanceState)
    }

    /**
     * With no intent or no extras both fields stay null, and layoutLoader then shows no image.
     */
    override fun getDataFromBundle() {
        val data = intent
        val extras: Bundle? = data?.extras

        if (extras != null) {
            mUrl = extras.getString(PHOTO_URL)
            mUri = extras.getParcelable(PHOTO_URI)

            LogUtils.e("url", mUrl)
        }

    }

    override fun setupBindingView(): FragmentPhotoViewerBinding {
        return DataBindingUtil.setContentView(
            this, R.layout.fragment_photo_viewer
        )
    }

    override fun layoutLoader() {
        mBinding.toolbar.title = ""
        setSupportActionBar(mBinding.toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(false)
                setHomeAsUpIndicator(R.drawable.ic_arrow_left_white)
            }
        }

        // A Uri takes priority over a URL: if both extras are present, only mUri is shown. A URL
        // string is converted with Uri.parse so both paths reach showImage as a Uri.
        if (mUri != null) {
            mBinding.mBigImage.showImage(mUri)
        } else if (mUrl != null) {
            mBinding.mBigImage.showImage(Uri.parse(mUrl))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true without inflating a menu, so only the up arrow appears in the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }
}
