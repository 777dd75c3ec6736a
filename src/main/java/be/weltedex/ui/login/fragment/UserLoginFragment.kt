/*
 * First login step: it collects the traveller's name and email and passes them, with the checkbox
 * state, to the activity-shared UserViewModel. The two fields are prefilled from the Hawk keys
 * "travel_name" and "travel_email". The go button checks that both fields are non-blank, calls
 * saveTravelersName, then navigates to the journey code screen. The login-here link navigates to
 * agent login instead. A workSpaceSetting observer sets the welcome text, bottom image and block
 * colour, as the journey code screen does, but with its own image key.
 */
package be.weltedex.ui.login.fragment

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentUserLoginBinding
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.login.viewmodel.UserViewModel
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.getTextString
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.orhanobut.hawk.Hawk
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File

class UserLoginFragment : BaseFragment<FragmentUserLoginBinding>(), View.OnClickListener {

    private val mUserViewModel: UserViewModel by sharedViewModel()

    override fun getLayout(): Int = R.layout.fragment_user_login

    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
    }

    private fun registerDataObserverChange(){
        // The dialog is bound to the shared isLoading flag, although nothing in this fragment
        // posts to it.
        mUserViewModel.isLoading().observe(this, setUpLoadingDialog())

        mUserViewModel.workSpaceSetting.observe(this, Observer { setting ->
            if (setting != null){

                mBinding.userLoginTvWelcome.text = setting.loginWelcomeText

                // The image view is made visible only when loginImage is set; the local Hawk path
                // overrides the remote image but does not show it on its own.
                if (setting.loginImage != null){
                    mBinding.loginImgBottomImage.visibility = View.VISIBLE

                    // A locally stored background takes precedence over the remote image
                    val backgroundPath: String? = Hawk.get("image.user.background", null)
                    if (backgroundPath != null){
                        val file = File(backgroundPath)
                        Glide.with(requireContext())
                            .load(file)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(mBinding.loginImgBottomImage)
                    }else{
                        Glide.with(requireContext())
                            .load(setting.loginImage)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(mBinding.loginImgBottomImage)
                    }
                }

                // One block colour tints both the go button and the caution icon; a malformed
                // value makes Color.parseColor throw before either is applied.
                if (setting.loginColorBlock != null){
                    mBinding.userLoginTvLoginGo
                        .setBackgroundColor(Color.parseColor(setting.loginColorBlock))

                    mBinding.icCaution.changeImageViewDrawableColor(Color.parseColor(setting.loginColorBlock))
                }

                applyColorForSpecialTemplate(setting)
            }
        })
    }

    override fun changeSpecialBackground(color: Int) {
        mBinding.userLoginContainer.setBackgroundColor(color)
    }

    private fun setupView() {
        mBinding.setOnClick(this)
        // Hands the view model to the binding for use in layout data-binding expressions.
        mBinding.userViewModel = mUserViewModel

        // Hawk.get returns null for a missing key, and setText(null) leaves the field empty.
        val travelName: String? = Hawk.get("travel_name")
        val travelEmail: String? = Hawk.get("travel_email")
        mBinding.userLoginEdtUserName.setText(travelName)
        mBinding.userLoginEdtUserEmail.setText(travelEmail)

    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.userLogin_tv_loginHere -> {
                findNavController().navigate(R.id.action_userLoginFragment_to_agentLoginFragment)
            }
            R.id.userLogin_tv_loginGo -> {
                // Validation reads the raw text, while the saved values come from the
                // getTextString extension.
                if (validateData()){
                    val travelName = mBinding.userLoginEdtUserName.getTextString()
                    val travelEmail = mBinding.userLoginEdtUserEmail.getTextString()
                    // The checkbox state is passed as-is; validation does not require it to be
                    // checked.
                    val eroLaw = mBinding.eroLawCb.isChecked
                    mUserViewModel.saveTravelersName(travelName,travelEmail,eroLaw)
                    // Navigation happens right after saveTravelersName, without waiting on any
                    // result from the view model.
                    findNavController().navigate(R.id.action_userLoginFragment_to_joinrneyCodeFragment)
                }
            }
            R.id.ic_caution -> {
                mActivity?.showMessage(message = getString(R.string.my_email_maybe_used_description))
            }
        }
    }

    private fun validateData(): Boolean{
        return when {
            mBinding.userLoginEdtUserName.text.toString().isBlank() -> {
                mActivity?.showMessage(message = getString(R.string.agent_login_empty_traveler_name))
                false
            }
            // The name is checked first, so a click with both fields blank shows only the name
            // message.
            mBinding.userLoginEdtUserEmail.text.toString().isBlank() -> {
                mActivity?.showMessage(message = getString(R.string.agent_login_empty_traveler_email))
                false
            }
            else -> true
        }
    }

}
