/*
 * Pairs old and new Attachment items by id; a pair whose values are not equal has its row rebound.
 */
package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil
import be.weltedex.service.model.response.Attachment

class AttachmentDiffUtils : DiffUtil.ItemCallback<Attachment>() {
    override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment): Boolean = oldItem == newItem
}
