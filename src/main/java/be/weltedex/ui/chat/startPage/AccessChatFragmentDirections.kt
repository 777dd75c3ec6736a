/*
 * Gives argument-free navigation directions for the startChat action; the class cannot be
 * instantiated.
 */
package be.weltedex.ui.chat.startPage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class AccessChatFragmentDirections private constructor() {
  companion object {
    fun startChat(): NavDirections = ActionOnlyNavDirections(R.id.startChat)
  }
}
