/*
 * Keeps a DocumentResponse row in place while its id stays the same, and rebinds it when equals
 * reports any difference.
 */
package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil
import be.weltedex.service.model.response.document.DocumentResponse

class DocumentDiffUtils : DiffUtil.ItemCallback<DocumentResponse>() {
    override fun areItemsTheSame(oldItem: DocumentResponse, newItem: DocumentResponse): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DocumentResponse, newItem: DocumentResponse): Boolean = oldItem == newItem
}
