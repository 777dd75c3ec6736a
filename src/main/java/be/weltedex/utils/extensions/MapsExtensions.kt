/*
 * Extension functions that set a GoogleMap click listener, replacing any earlier one, which hands
 * the click to MapUtils to open a map or directions.
 */
package be.weltedex.utils.extensions

import android.content.Context
import be.weltedex.utils.MapUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * The tapped point is ignored: every click opens the fixed lat and lng passed here.
 */
fun GoogleMap.clickToOpenMap(androidContext: Context, lat: Double, lng: Double, address: String? = null) {
    setOnMapClickListener { latLng: LatLng ->
        MapUtils.openMap(androidContext, lat, lng, address)
    }
}

/**
 * Opens the map at whichever point was tapped.
 */
fun GoogleMap.clickToOpenMap(androidContext: Context, address: String? = null) {
    setOnMapClickListener { latLng: LatLng ->
        MapUtils.openMap(androidContext, latLng.latitude, latLng.longitude, address)
    }
}

/**
 * Asks for directions to the tapped point.
 */
fun GoogleMap.setOnClickToOpenMapDirections(androidContext: Context) {
    setOnMapClickListener { latLng: LatLng ->
        MapUtils.directions(androidContext, latLng.latitude, latLng.longitude)
    }
}
