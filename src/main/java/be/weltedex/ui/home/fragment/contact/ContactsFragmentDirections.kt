/*
 * Gives the argument-free NavDirections for the actionViewContactDetai action; the private
 * constructor leaves only the companion to call.
 */
package be.weltedex.ui.home.fragment.contact

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class ContactsFragmentDirections private constructor() {
  companion object {
    fun actionViewContactDetai(): NavDirections = ActionOnlyNavDirections(R.id.actionViewContactDetai)
  }
}
