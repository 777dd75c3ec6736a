/*
 * Builds geo and navigation URIs and hands them to whatever app handles ACTION_VIEW, doing nothing
 * when no app can.
 */
package be.weltedex.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object MapUtils {

    // Opens a map app at the point, labelled with the address when there is one.
    fun openMap(context: Context, lat: Double, lng: Double, address: String?) {
        // For 50.8, 4.3 and the address "A B", the query becomes 50.8,4.3(A%20B); the parentheses
        // carry the label.
        val label = if (address.isNullOrEmpty()) "" else "(${Uri.encode(address)})"
        start(context, Uri.parse("geo:$lat,$lng?q=$lat,$lng$label"))
    }

    fun openMap(context: Context, address: String?) {
        start(context, Uri.parse("geo:0,0?q=${Uri.encode(address.orEmpty())}"))
    }

    fun directions(context: Context, lat: Double, lng: Double) {
        start(context, Uri.parse("google.navigation:q=$lat,$lng"))
    }

    private fun start(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Checking resolveActivity first avoids ActivityNotFoundException, and NEW_TASK lets a
        // context that is not an activity start the intent.
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }
}
