/*
 * Returns the actionGoToPlaceOfInterestDetailFragment action as NavDirections with no arguments,
 * so navigateActionSafes has to be given any data as a separate Bundle.
 */
package be.weltedex.ui.home.fragment.placesOfInterest

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class PlacesOfInterestListFragmentDirections private constructor() {
  companion object {
    fun actionGoToPlaceOfInterestDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionGoToPlaceOfInterestDetailFragment)
  }
}
