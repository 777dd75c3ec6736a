/*
 * Confirms that the reset link was sent and offers one action, which returns to the agent login
 * screen.
 */
package be.weltedex.ui.login.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentForgotPasswordSuccessBinding
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.login.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPasswordSuccessFragment : BaseFragment<FragmentForgotPasswordSuccessBinding>(),
    View.OnClickListener {
    private val mUserViewModel: UserViewModel by sharedViewModel()
    override fun layoutLoader() {
        mBinding.onClick = this

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.forgotPasswordSuccess_tv_forgotPassword -> {
                // This action is defined for the success destination; if the current destination
                // lacks it, navigate throws instead of moving.
                findNavController().navigate(R.id.action_forgotPasswordSuccessFragment_to_agentLoginFragment)
            }
            else -> {
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_forgot_password_success
    }

}
