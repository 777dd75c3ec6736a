/*
 * Shows the details of one contact, read from the fragment arguments, and binds them to the layout
 * together with a click listener. While the fragment lives, the shared toolbar title shows the
 * contact's name, and onDestroy puts the earlier title back. A tap on the phone number opens the
 * dialer, and a tap on the avatar opens the photo in FullImageViewActivity. Workspace settings
 * from the shared view model set the colour of the phone block and the special-template colours.
 */
package be.weltedex.ui.home.fragment.contact

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.transition.TransitionInflater
import be.weltedex.R
import be.weltedex.databinding.FragmentContactDetailBinding
import be.weltedex.service.model.response.UserResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.fragment.viewer.FullImageViewActivity
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import com.blankj.utilcode.util.PhoneUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ContactDetailFragment : BaseFragment<FragmentContactDetailBinding>(), View.OnClickListener {

    companion object {
        const val KEY_USER_DETAIL_RESPONSE = "key_contact_response"
    }

    /**
     * Stays null when there are no arguments or the key is absent; the binding then gets null, and
     * the click handlers do nothing.
     */
    private var mUserResponse: UserResponse? = null

    /**
     * Koin's sharedViewModel scopes this to the host activity, so toolbarTitle and
     * workSpaceSetting are the same instances the activity and other fragments use.
     */
    private val mMainViewModel: MainActivityViewModel by sharedViewModel()
    /**
     * Null means the title was never replaced, so onDestroy leaves it alone.
     */
    private var mLastTitleName: String? = null

    override var specialBackground = listOf(R.id.contactContainer, R.id.contactDetailContainer)
    override var specialText = listOf(R.id.journeyMemberDetail_tv_name)
    override var specialIcon = listOf(R.id.view, R.id.view1, R.id.view2)

    override fun layoutLoader() {
        setupView()
    }

    private fun setupView() {
        mBinding.setOnClick(this)
        mBinding.setData(mUserResponse)
        // The current toolbar title (a blank one as "") is saved before it is replaced, so onDestroy
        // can put it back. With no contact, the title is left as it is and nothing is restored.
        mUserResponse?.let {
            mLastTitleName = mMainViewModel.toolbarTitle.value ?: ""
            mMainViewModel.toolbarTitle.postValue(it.name)
        }

        // set background for phone block
        mMainViewModel.workSpaceSetting.observe(this, Observer {
            it?.let {
                // The phone block is recoloured only when the setting carries a colour string;
                // otherwise it keeps its layout background.
                it.journeyPagesColorBlockPhone?.let { color ->
                    requireView().findViewById<AppCompatTextView>(R.id.memberDetail_tv_phoneNumber).setBackgroundColor(Color.parseColor(color))
                }
                applyColorForSpecialTemplate(it)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The move transition animates shared elements from the list screen into this screen.
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onDestroy() {
        super.onDestroy()
        // postValue hands the restored title to the shared LiveData, which outlives this fragment.
        mLastTitleName?.let {
            mMainViewModel.toolbarTitle.postValue(it)
        }
    }

    override fun getDataFromBundle() {
        arguments?.let {
            mUserResponse = it.getSerializable(KEY_USER_DETAIL_RESPONSE) as UserResponse?
        }
    }

    override fun getLayout() = R.layout.fragment_contact_detail

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.memberDetail_tv_phoneNumber -> {
                // A contact with a null phone is dialled with an empty string; with no contact
                // loaded, nothing happens.
                mUserResponse?.let { PhoneUtils.dial(it.phone.orEmpty()) }
            }
            R.id.journeyMemberDetail_img_avatar -> {
                viewFullImage()
            }
        }
    }

    private fun viewFullImage() {
        val intent = Intent(requireContext(), FullImageViewActivity::class.java)
        // The photo URL goes under the key "FullImage.Url", and it is put even when it is null.
        intent.putExtra("FullImage.Url", mUserResponse?.photo)
        startActivity(intent)
    }
}
