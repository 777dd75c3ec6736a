/*
 * Wraps the viewProfile action as argument-free NavDirections; the fragment supplies its own
 * bundle separately.
 */
package be.weltedex.ui.chat.conversations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class ConversationFragmentDirections private constructor() {
  companion object {
    fun viewProfile(): NavDirections = ActionOnlyNavDirections(R.id.viewProfile)
  }
}
