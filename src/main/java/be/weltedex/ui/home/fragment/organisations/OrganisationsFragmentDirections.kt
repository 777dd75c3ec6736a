/*
 * Holds NavDirections for actionGoToOrganisationsDetailFragment alone; the result carries no
 * arguments, and the class has no public constructor.
 */
package be.weltedex.ui.home.fragment.organisations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class OrganisationsFragmentDirections private constructor() {
  companion object {
    fun actionGoToOrganisationsDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionGoToOrganisationsDetailFragment)
  }
}
