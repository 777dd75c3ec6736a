/*
 * Supplies actionGoToCreateNotifications as NavDirections without arguments; only the companion
 * function can be called.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NotificationDetailFragmentDirections private constructor() {
  companion object {
    fun actionGoToCreateNotifications(): NavDirections =
        ActionOnlyNavDirections(be.weltedex.R.id.actionGoToCreateNotifications)
  }
}
