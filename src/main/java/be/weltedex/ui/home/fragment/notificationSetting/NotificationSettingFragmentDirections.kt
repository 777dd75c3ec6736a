/*
 * Exposes actionGoToNotificationDetailFragment as NavDirections that carry no arguments, so any
 * data for that screen has to go in a separate Bundle.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NotificationSettingFragmentDirections private constructor() {
  companion object {
    fun actionGoToNotificationDetailFragment(): NavDirections =
        ActionOnlyNavDirections(be.weltedex.R.id.actionGoToNotificationDetailFragment)
  }
}
