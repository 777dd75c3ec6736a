/*
 * For list diffing, DestinationResponse items with the same id are one entry, and that entry is
 * redrawn only when the old and new values are unequal.
 */
package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil
import be.weltedex.service.model.response.destination.DestinationResponse

class DestinationDiffUtils : DiffUtil.ItemCallback<DestinationResponse>() {
    override fun areItemsTheSame(oldItem: DestinationResponse, newItem: DestinationResponse): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DestinationResponse, newItem: DestinationResponse): Boolean = oldItem == newItem
}
