/*
 * Collects a journey code and turns the shared UserViewModel's response into navigation or an
 * error message, while styling the screen from the workspace settings. Clicking the go button
 * checks that the field is not blank, then sends the trimmed code through confirmJourneyCode. The
 * journeyCodeResponse observer maps LOADING, SUCCESS and ERROR onto the isLoading flag, which
 * drives the loading dialog. The LoginManagerConnector is captured in onAttach and cleared in
 * onDetach, so it can only be used while the fragment is attached.
 */
package be.weltedex.ui.login.fragment

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyCodeBinding
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.activity.LoginManagerConnector
import be.weltedex.ui.login.viewmodel.UserViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.orhanobut.hawk.Hawk
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File

class JourneyCodeFragment : BaseFragment<FragmentJourneyCodeBinding>(), View.OnClickListener {

    private var _connector: LoginManagerConnector? = null

    /**
     * Throws IllegalArgumentException when read with no connector set, so a host that does not
     * implement LoginManagerConnector fails on the first settings update, not at attach time.
     */
    private val connector get() = requireNotNull(_connector) {
        "You must impl LoginManagerConnector first"
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the instance is shared with the
     * other fragments of that activity, including the user login step.
     */
    private val mUserViewModel: UserViewModel by sharedViewModel()

    override fun getLayout(): Int = R.layout.fragment_journey_code

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a LoginManagerConnector is accepted here without error; the failure
        // is deferred to the connector getter.
        if (context is LoginManagerConnector) _connector = context
    }

    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
    }

    override fun onDetach() {
        _connector = null
        super.onDetach()
    }

    private fun setupView() {
        mBinding.setOnClick(this)
    }

    private fun registerDataObserverChange(){
        mUserViewModel.isLoading().observe(this, setUpLoadingDialog())

        mUserViewModel.journeyCodeResponse.observe(this, Observer { response ->
            when(response.status){
                RequestStatus.SUCCESS ->{
                    mUserViewModel.isLoading().postValue(false)
                    startActivity(MainActivity::class.java)
                }
                RequestStatus.ERROR ->{
                    mUserViewModel.isLoading().postValue(false)
                    mActivity?.showMessage(message = response.requestMessage)
                }
                RequestStatus.LOADING -> {
                    mUserViewModel.isLoading().postValue(true)
                }
            }
        })

        mUserViewModel.workSpaceSetting.observe(this, Observer { setting ->
            if (setting != null){
                connector.setActionBarLogo(setting.journeyCodeLogo)

                mBinding.journeyCodeTvWelcome.text = setting.journeyCodeText

                // The bottom image is shown only when the setting has a remote journeyCodeImage; a
                // locally stored path is also used only under this condition.
                if (setting.journeyCodeImage != null){
                    mBinding.journeyCodeImgBottom.visibility = View.VISIBLE

                    // A locally stored background takes precedence over the remote image
                    val backgroundPath: String? = Hawk.get("image.journey_code.background", null)
                    // A path under this Hawk key makes Glide load the file instead of the remote
                    // image.
                    if (backgroundPath != null){
                        val file = File(backgroundPath)
                        Glide.with(requireContext())
                            .load(file)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(mBinding.journeyCodeImgBottom)
                    }else{
                        Glide.with(requireContext())
                            .load(setting.journeyCodeImage)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(mBinding.journeyCodeImgBottom)
                    }
                }

                // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
                // IllegalArgumentException for anything it cannot parse.
                if (setting.journeyCodeColorText != null)
                    mBinding.journeyCodeTvWelcome
                        .setTextColor(Color.parseColor(setting.journeyCodeColorText))

                if (setting.journeyCodeColorBlock != null)
                    mBinding.journeyCodeTvGo
                        .setBackgroundColor(Color.parseColor(setting.journeyCodeColorBlock))


                applyColorForSpecialTemplate(setting)
            }
        })
    }

    /**
     * Paints the root container; this overrides a hook declared by BaseFragment.
     */
    override fun changeSpecialBackground(color: Int) {
        mBinding.journeyCodeContainer.setBackgroundColor(color)
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.journeyCode_tv_go -> {
                if (validateData()){
                    // Only the value that is sent is trimmed, so " AB12 " passes validation and is
                    // sent as "AB12".
                    val journeyCode: String = mBinding.journeyCodeEdtCode.text.toString()
                    mUserViewModel.confirmJourneyCode(journeyCode.trim())
                }
            }
        }
    }

    private fun validateData(): Boolean{
        return when {
            // isBlank also rejects input made only of whitespace, so trimming in onClick never
            // produces an empty code.
            mBinding.journeyCodeEdtCode.text.toString().isBlank() -> {
                mActivity?.showMessage(message = getString(R.string.journey_code_must_not_empty_code))
                false
            }
            else -> true
        }
    }

}
