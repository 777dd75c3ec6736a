/*
 * Returns NavDirections for actionJourneyMemberToDetailFragment with an empty argument set; the
 * class itself cannot be instantiated.
 */
package be.weltedex.ui.home.fragment.member

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class JourneyMemberFragmentDirections private constructor() {
  companion object {
    fun actionJourneyMemberToDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionJourneyMemberToDetailFragment)
  }
}
