/*
 * Checks whether location and camera permissions are granted, whether Android advises showing a
 * rationale before asking again, and opens this app's system settings page. The Fragment versions
 * pass their work to the host Activity through requireActivity(), which throws if the fragment is
 * not attached.
 */
package be.weltedex.utils.extensions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.PermissionUtils

fun hasLocationPermission(): Boolean {
    return PermissionUtils.isGranted(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION
    )
}

fun hasCameraPermission(): Boolean {
    return PermissionUtils.isGranted(
        android.Manifest.permission.CAMERA
    )
}

fun Fragment.shouldShowRequestCameraPermission(): Boolean {
    return (ActivityCompat.shouldShowRequestPermissionRationale(
        this.requireActivity(),
        Manifest.permission.CAMERA
    ))
}

/**
 * Returns true if either the fine or the coarse location permission warrants a rationale, because
 * `||` accepts either answer.
 */
fun Activity.shouldShowRequestLocationPermission(): Boolean {
    return (ActivityCompat.shouldShowRequestPermissionRationale(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
            || ActivityCompat.shouldShowRequestPermissionRationale(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ))
}

fun Fragment.shouldShowRequestLocationPermission(): Boolean {
    return this.requireActivity().shouldShowRequestLocationPermission()
}

fun Activity.openPermissionSetting() {
    // The "package" URI built from this app's own packageName points the settings screen at this
    // app's details page.
    val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivity(intent)
}

fun Fragment.openPermissionSetting() {
    this.requireActivity().openPermissionSetting()
}
