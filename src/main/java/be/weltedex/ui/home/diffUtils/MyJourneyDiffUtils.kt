/*
 * Matches JourneyResponse items by id and treats a pair as unchanged when six fields are equal:
 * name, keyword, fromDate, toDate, images and isHomeDefault. A change in any other field does not
 * redraw the row.
 */
package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil
import be.weltedex.service.model.response.journey.JourneyResponse

class MyJourneyDiffUtils : DiffUtil.ItemCallback<JourneyResponse>() {
    override fun areItemsTheSame(oldItem: JourneyResponse, newItem: JourneyResponse): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: JourneyResponse, newItem: JourneyResponse): Boolean {
        return oldItem.name == newItem.name &&
                oldItem.keyword == newItem.keyword &&
                oldItem.fromDate == newItem.fromDate &&
                oldItem.toDate == newItem.toDate &&
                oldItem.images == newItem.images &&
                oldItem.isHomeDefault == newItem.isHomeDefault
    }
}
