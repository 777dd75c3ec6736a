/*
 * Tells a list diff which places of interest are the same entry, matched by id, and whether an
 * entry's displayed data has changed.
 */
package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse

class PlacesOfInterestDiffUtils : DiffUtil.ItemCallback<PlacesOfInterestResponse>() {
    override fun areItemsTheSame(
        oldItem: PlacesOfInterestResponse,
        newItem: PlacesOfInterestResponse
    ): Boolean {

        return oldItem.id == newItem.id

    }

    override fun areContentsTheSame(
        oldItem: PlacesOfInterestResponse,
        newItem: PlacesOfInterestResponse
    ): Boolean {

        // Only the category title, address, title and images are compared, so a change to any
        // other field does not refresh the row.
        return oldItem.category?.title == newItem.category?.title &&
                oldItem.address == newItem.address &&
                oldItem.title == newItem.title &&
                oldItem.images == newItem.images

    }

}
