/*
 * Sends a password-reset link to an email through the activity-shared UserViewModel. A tap on the
 * send button validates the field and calls sendForgotPasswordLink. The forgotPasswordResponse
 * observer then copies each status into isLoading, shows the server's message on failure, or moves
 * to the success screen after a short delay. Workspace settings from the same view model recolor
 * the send button and the background.
 */
package be.weltedex.ui.login.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentForgotPasswordBinding
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.login.viewmodel.UserViewModel
import be.weltedex.utils.extensions.setSettingColor
import com.blankj.utilcode.util.RegexUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPasswordFragment : BaseFragment<FragmentForgotPasswordBinding>(),
    View.OnClickListener {


    /**
     * Because it comes from sharedViewModel, it is scoped to the host activity, so isLoading and
     * the responses are the same objects the agent login screen uses.
     */
    internal val mUserViewModel: UserViewModel by sharedViewModel()

    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
    }

    private fun setupView() {
        mBinding.onClick = this

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.forgotPassword_tv_sent -> {
                if (!validateData()) return
                // The email is trimmed before sending, which matches the value validateData
                // checked.
                mUserViewModel.sendForgotPasswordLink(mBinding.forgotPasswordEdtEmail.text.toString().trim())
            }else -> {
            }

        }
    }

    override fun changeSpecialBackground(color: Int) {
        mBinding.forgotPasswordContainer.setBackgroundColor(color)
    }


    private fun registerDataObserverChange() {
        mUserViewModel.isLoading().observe(this, setUpLoadingDialog())
        mUserViewModel.forgotPasswordResponse.observe(this, object : Observer<Resource<out Any>> {
            override fun onChanged(it: Resource<out Any>) {
                when (it.status) {
                    //When Request Success
                    RequestStatus.SUCCESS -> {
                        mUserViewModel.isLoading().postValue(false)
                        // postValue delivers on the main thread, and this runnable is queued 250
                        // ms later, so loading=false is handled before the screen changes. It
                        // navigates only while this screen is still the one shown.
                        Handler(Looper.getMainLooper()).postDelayed(
                            Runnable {
                                // isAdded is tested first, so findNavController is not reached if
                                // the fragment was detached during the 250 ms wait.
                                if (isAdded && findNavController().currentDestination?.id == R.id.forgotPasswordFragment)
                                    findNavController().navigate(R.id.action_forgotPasswordFragment_to_forgotPasswordSuccessFragment)
                            }, 250)

                    }
                    //When Request Fail
                    RequestStatus.ERROR -> {
                        mUserViewModel.isLoading().postValue(false)
                        // Errors show requestMessage from the response itself, not a fixed string
                        // as the agent login does.
                        mActivity?.showMessage(message = it.requestMessage)
                    }
                    //When Request Loading
                    RequestStatus.LOADING -> {
                        mUserViewModel.isLoading().postValue(true)
                    }
                    else -> {

                    }
                }
            }
        })

        //WorkSpace Setting Setup
        mUserViewModel.workSpaceSetting.observe(this, Observer {
            it?.let {
                if (it.journeyCodeColorBlock != null)
                    // Only the send button is tinted, and a null color leaves its layout default.
                    mBinding.forgotPasswordTvSent.setSettingColor(it.journeyCodeColorBlock!!)
                applyColorForSpecialTemplate(it)
            }

        })
    }


    /**
     * Blank is checked before format, so an empty field gets the empty message rather than the
     * invalid one. The messages are fixed English strings, not resources.
     */
    private fun validateData(): Boolean {
        var msg: String? = null

        when {
            mBinding.forgotPasswordEdtEmail.text.toString().isBlank() -> msg = "Your email should not be empty"
            !RegexUtils.isEmail(mBinding.forgotPasswordEdtEmail.text.toString().trim()) -> msg = "Your email is not valid!"
        }
        // Both rules set a non-empty message, so this is true exactly when one of them failed.
        if (!msg.isNullOrEmpty()) {
            mActivity?.showMessage(message = msg)
            return false
        }
        return true
    }


    override fun getLayout(): Int {
        return R.layout.fragment_forgot_password
    }
}
