/*
 * Wraps the actionGoToJourneyHomeFragment action id in NavDirections without arguments; instances
 * cannot be made.
 */
package be.weltedex.ui.home.fragment.journey

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class JourneyListFragmentDirections private constructor() {
  companion object {
    fun actionGoToJourneyHomeFragment(): NavDirections =
        ActionOnlyNavDirections(be.weltedex.R.id.actionGoToJourneyHomeFragment)
  }
}
