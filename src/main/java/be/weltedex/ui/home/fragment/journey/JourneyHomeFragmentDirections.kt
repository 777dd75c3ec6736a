/*
 * Builds the navigation directions for the actions that leave the journey home screen. Every
 * factory wraps one action resource id in an ActionOnlyNavDirections, so none of these navigations
 * carries arguments.
 */
package be.weltedex.ui.home.fragment.journey

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The constructor is private, so callers use only the companion factories. Each call returns a new
 * directions object for the same fixed action id.
 */
class JourneyHomeFragmentDirections private constructor() {
  companion object {
    fun actionGoToJourneyListFragment(): NavDirections =
        ActionOnlyNavDirections(be.weltedex.R.id.actionGoToJourneyListFragment)

    fun actionGoToJourneyMemberFragment(): NavDirections =
        ActionOnlyNavDirections(be.weltedex.R.id.actionGoToJourneyMemberFragment)

    fun actionGoToAccommodationFragment(): NavDirections =
        ActionOnlyNavDirections(be.weltedex.R.id.actionGoToAccommodationFragment)

    fun actionGoToNotificationSetting(): NavDirections =
        ActionOnlyNavDirections(be.weltedex.R.id.actionGoToNotificationSetting)

    fun actionGoToSchemeFragment(): NavDirections =
        ActionOnlyNavDirections(be.weltedex.R.id.actionGoToSchemeFragment)

    fun actionGoToOrganisations(): NavDirections =
        ActionOnlyNavDirections(be.weltedex.R.id.actionGoToOrganisations)

    fun actionGoToTravelInfomationFragment(): NavDirections =
        ActionOnlyNavDirections(be.weltedex.R.id.actionGoToTravelInfomationFragment)

    fun actionGoToDocumentFragment(): NavDirections =
        ActionOnlyNavDirections(be.weltedex.R.id.actionGoToDocumentFragment)

    fun actionGoToPlacesOfInterestListFragment(): NavDirections =
        ActionOnlyNavDirections(be.weltedex.R.id.actionGoToPlacesOfInterestListFragment)

    fun actionGoToContactsFragment(): NavDirections =
        ActionOnlyNavDirections(be.weltedex.R.id.actionGoToContactsFragment)

    fun actionGoToAccommodationDetailFragment(): NavDirections =
        ActionOnlyNavDirections(be.weltedex.R.id.actionGoToAccommodationDetailFragment)

    fun actionGoToJourneyListItemDetail(): NavDirections =
        ActionOnlyNavDirections(be.weltedex.R.id.actionGoToJourneyListItemDetail)

    /**
     * Unlike the other factories, this action's id has no actionGoTo prefix, but it is built the
     * same way.
     */
    fun goToStartPageFragment(): NavDirections =
        ActionOnlyNavDirections(be.weltedex.R.id.goToStartPageFragment)
  }
}
