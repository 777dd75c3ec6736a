/*
 * Decides how to open an attachment from its fullPath. ifFileDownloaded checks whether a cached
 * copy, named by the last path segment, exists in the offline folder of the app cache. When the
 * device is offline with no cached copy but has an http(s) link, or for YouTube links,
 * openFileViaIntent opens the in-app web view. Otherwise it builds an ACTION_VIEW chooser that
 * points at the cached file through a FileProvider when offline, or at the remote URL when online.
 */
package be.weltedex.utils.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import be.weltedex.R
import be.weltedex.service.model.response.Attachment
import be.weltedex.ui.home.activity.BaseWebActivity
import be.weltedex.utils.config.AppConstant
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils
import java.io.File
import java.util.Locale

fun Attachment.ifFileDownloaded(): Boolean {
    val fileName = fullPath.split("/").lastOrNull()

    return if (fileName != null) {
        val cacheDir = File(PathUtils.getInternalAppCachePath(), AppConstant.CacheControl.FILE_FOLDER_NAME)
        val file = File(cacheDir, fileName)

        FileUtils.isFileExists(file)
    } else {
        false
    }
}

/**
 * Open File in local by Intent
 */
fun Attachment.openFileViaIntent(androidContext: Context) {

    if (!NetworkUtils.isConnected() && !ifFileDownloaded()) {
        if (fullPath.toLowerCase(Locale.getDefault()).startsWith("http://")
            || fullPath.toLowerCase(Locale.getDefault()).startsWith("https://")
        ) {
            Intent(androidContext, BaseWebActivity::class.java).also {
                it.putExtra("webview_url", fullPath)
                androidContext.startActivity(it)
            }
            return
        }
    }

    if (fullPath.toLowerCase(Locale.getDefault()).contains(AppConstant.VideoType.YOUTUBE)) {
        Intent(androidContext, BaseWebActivity::class.java).also {
            it.putExtra("webview_url", fullPath)
            androidContext.startActivity(it)
        }
        return
    }

    val intent = Intent(Intent.ACTION_VIEW)

    if (!NetworkUtils.isConnected()) {
        // Being offline at this point means the file is cached or the path is not http(s); if no
        // cached file exists, the call ends without opening anything.
        val fileName = fullPath.split("/").lastOrNull() ?: return

        val cacheDir = File(PathUtils.getInternalAppCachePath(), AppConstant.CacheControl.FILE_FOLDER_NAME)
        val file = File(cacheDir, fileName)

        if (!FileUtils.isFileExists(file)) return

        intent.data =
            FileProvider.getUriForFile(androidContext, "be.weltedex.premium_silver.provider", file)
        // Grants the receiving app read access to the content URI, which it could not otherwise
        // open.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    } else {
        intent.data = Uri.parse(fullPath)
    }

    val title = androidContext.getString(R.string.journey_destination_open_file_thrown_intent)

    androidContext.startActivity(Intent.createChooser(intent, title))

}
