/*
 * Groups places of interest under an optional category for a multi-type list, with isExpand, false
 * by default, as its only mutable field.
 */
package be.weltedex.service.model.response.placeOfInterest

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PlacesOfInterestResponseWrapper(override val itemType: Int, val category: Category?, val data: MutableList<PlacesOfInterestResponse>, var isExpand: Boolean = false): MultiItemEntity {

    companion object {
        const val CATEGORY = 1
        const val NONE = 0
    }

}
