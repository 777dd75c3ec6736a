/*
 * Matches AccommodationResponse items by id and counts a matched pair as changed when equals
 * fails, so a row is redrawn only for unequal values.
 */
package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil
import be.weltedex.service.model.response.accommodation.AccommodationResponse

class AccommodationDiffUtils : DiffUtil.ItemCallback<AccommodationResponse>() {
    override fun areItemsTheSame(oldItem: AccommodationResponse, newItem: AccommodationResponse): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AccommodationResponse, newItem: AccommodationResponse): Boolean = oldItem == newItem
}
