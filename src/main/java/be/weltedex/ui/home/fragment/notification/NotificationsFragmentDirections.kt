/*
 * Offers two argument-free NavDirections, one per action id, through the companion; the private
 * constructor blocks instances, so any data for those screens travels separately, for example in a
 * Bundle.
 */
package be.weltedex.ui.home.fragment.notification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NotificationsFragmentDirections private constructor() {
  companion object {
    fun actionGoToHomeNotificationDetailFragment(): NavDirections =
        ActionOnlyNavDirections(be.weltedex.R.id.actionGoToHomeNotificationDetailFragment)

    fun actionGoToJourneyHome(): NavDirections =
        ActionOnlyNavDirections(be.weltedex.R.id.actionGoToJourneyHome)
  }
}
