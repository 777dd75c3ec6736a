/*
 * Pairs UserResponse items across list updates by id, and rebinds a pair only when the two values
 * are unequal.
 */
package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil
import be.weltedex.service.model.response.UserResponse

class UserDiffUtils : DiffUtil.ItemCallback<UserResponse>() {
    override fun areItemsTheSame(oldItem: UserResponse, newItem: UserResponse): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UserResponse, newItem: UserResponse): Boolean = oldItem == newItem
}
