/*
 * Diff rules for OrganisationResponse: identity by id and change by equals, so two values with one
 * id but different fields count as one item that is rebound.
 */
package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil
import be.weltedex.service.model.response.organisation.OrganisationResponse

class OrganisationDiffUtils : DiffUtil.ItemCallback<OrganisationResponse>() {
    override fun areItemsTheSame(oldItem: OrganisationResponse, newItem: OrganisationResponse): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: OrganisationResponse, newItem: OrganisationResponse): Boolean = oldItem == newItem
}
