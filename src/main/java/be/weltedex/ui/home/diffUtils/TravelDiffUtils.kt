/*
 * Compares TravelResponse items by id to pair them, and by equals to decide whether a paired row
 * needs rebinding.
 */
package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil
import be.weltedex.service.model.response.travel.TravelResponse

class TravelDiffUtils : DiffUtil.ItemCallback<TravelResponse>() {
    override fun areItemsTheSame(oldItem: TravelResponse, newItem: TravelResponse): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TravelResponse, newItem: TravelResponse): Boolean = oldItem == newItem
}
