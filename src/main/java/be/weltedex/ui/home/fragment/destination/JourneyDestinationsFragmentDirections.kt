/*
 * Only the companion is usable: it returns actionGoToJourneyListItemDetail as NavDirections that
 * carry no arguments.
 */
package be.weltedex.ui.home.fragment.destination

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class JourneyDestinationsFragmentDirections private constructor() {
  companion object {
    fun actionGoToJourneyListItemDetail(): NavDirections = ActionOnlyNavDirections(R.id.actionGoToJourneyListItemDetail)
  }
}
