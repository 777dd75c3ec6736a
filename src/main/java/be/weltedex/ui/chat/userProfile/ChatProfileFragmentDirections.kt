/*
 * Supplies the single navigation action from the chat profile back to the access-chat screen
 * through a companion factory.
 */
package be.weltedex.ui.chat.userProfile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class ChatProfileFragmentDirections private constructor() {
    companion object {
        fun backToAccessChat(): NavDirections = ActionOnlyNavDirections(R.id.backToAccessChat)
    }
}
