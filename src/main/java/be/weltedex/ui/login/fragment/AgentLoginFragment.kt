/*
 * Signs a travel agent in by email and password through the activity-shared UserViewModel.
 * layoutLoader wires click handling, prefills the email from LoginManagerActivity when it holds
 * one, then subscribes to the view model. A tap on the login button validates the fields and calls
 * agentLogin. The resulting status stream drives the loading dialog, an error message, or the move
 * to MainActivity, and workspace settings recolor the button and background.
 */
package be.weltedex.ui.login.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentAgentLoginBinding
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.activity.LoginManagerActivity
import be.weltedex.ui.login.viewmodel.UserViewModel
import be.weltedex.utils.extensions.setSettingColor
import com.blankj.utilcode.util.RegexUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AgentLoginFragment : BaseFragment<FragmentAgentLoginBinding>() ,
    View.OnClickListener {
    /**
     * Because it comes from sharedViewModel, it is scoped to the host activity, so the other login
     * fragments see the same instance.
     */
    private val mUserViewModel: UserViewModel by sharedViewModel()
    override fun layoutLoader() {
        setupView()
        fillTravellerEmailIfExist()
        registerDataObserverChange()
    }

    private fun registerDataObserverChange() {
        mUserViewModel.isLoading().observe(this, setUpLoadingDialog())
        // Each status is copied into isLoading, which the loading-dialog observer above shows or
        // hides; any other status is ignored.
        mUserViewModel.agentResponse.observe(this, Observer {
            when (it.status) {
                //When Request Success
                RequestStatus.SUCCESS -> {
                    mUserViewModel.isLoading().postValue(false)
                    startActivity(MainActivity::class.java)
                    // finishAffinity closes the host activity and those below it in the task, so
                    // Back from MainActivity does not return to login.
                    mActivity?.finishAffinity()

                }
                //When Request Fail
                RequestStatus.ERROR -> {
                    mUserViewModel.isLoading().postValue(false)
                    mActivity?.showMessage(message = getString(R.string.agent_login_failed))
                }
                //When Request Loading
                RequestStatus.LOADING -> {
                    mUserViewModel.isLoading().postValue(true)
                }
                else -> {
                }
            }
        })
        //WorkSpace Setting Setup
        mUserViewModel.workSpaceSetting.observe(this, Observer {
            it?.let {
                if (it.journeyCodeColorBlock != null)
                    mBinding.agentLoginTvLoginGo.setSettingColor(it.journeyCodeColorBlock!!)
                applyColorForSpecialTemplate(it)
            }

        })

    }


    /**
     * Nothing is filled when another activity hosts this fragment or when getTravellerEmail
     * returns null.
     */
    private fun fillTravellerEmailIfExist(){
        if(mActivity is LoginManagerActivity){
            (mActivity as LoginManagerActivity).getTravellerEmail()?.let {
                mBinding.agentLoginEdtEmail.setText(it)
            }
        }
    }

    private fun setupView() {
        mBinding.onClick = this
    }

    override fun changeSpecialBackground(color: Int) {
        mBinding.agentLoginContainer.setBackgroundColor(color)

    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.agentLogin_tv_forgotPassword -> {
                findNavController().navigate(R.id.action_agentLoginFragment_to_forgotPasswordFragment)
            }
            R.id.agentLogin_tv_loginGo -> {
                // validateData has already shown its message when this returns; both values are
                // trimmed before sending.
                if (!validateData()) return
                mUserViewModel.agentLogin(
                    mBinding.agentLoginEdtEmail.text.toString().trim(),
                    mBinding.agentLoginEdtPassword.text.toString().trim()
                )
            }
            else -> {
            }
        }
    }

    /**
     * The checks run in order and only the first failure is reported: blank email, then malformed
     * trimmed email, then blank password. An email without an @ and an empty password reports only
     * the invalid email.
     */
    private fun validateData(): Boolean {
        var msg: String? = null

        when {
            mBinding.agentLoginEdtEmail.text.toString().isBlank() ->
                msg = getString(R.string.agent_login_empty_email)
            !RegexUtils.isEmail(mBinding.agentLoginEdtEmail.text.toString().trim()) ->
                msg = getString(R.string.agent_login_invalid_email)
            mBinding.agentLoginEdtPassword.text.toString().isBlank() ->
                msg = getString(R.string.agent_login_empty_password)
        }
        // A null msg becomes "", so this is true only when one of the rules above set a message.
        if (!(msg ?: "").isNullOrEmpty()) {
            mActivity?.showMessage(message = msg)
            return false
        }
        return true
    }


    override fun getLayout(): Int {
        return R.layout.fragment_agent_login
    }




}
