/*
 * Shows the details of one journey member. The UserResponse is read from the arguments bundle and
 * bound to the layout, and the toolbar title shared with the activity is switched to the member's
 * name, then put back when the fragment is destroyed. Workspace settings from the shared view
 * model colour the phone button and the special template views. A tap on the phone number opens
 * the dialer, and a tap on the avatar opens a full-screen image activity.
 */
package be.weltedex.ui.home.fragment.member

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.transition.TransitionInflater

import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyMemberDetailBinding
import be.weltedex.service.model.response.UserResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.fragment.viewer.FullImageViewActivity
import be.weltedex.ui.home.viewmodel.MainActivityViewModel

import com.blankj.utilcode.util.PhoneUtils

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class JourneyMemberDetailFragment :
    BaseFragment<FragmentJourneyMemberDetailBinding>(), View.OnClickListener {

  // For apply color
  override var specialIcon: List<Int>? = listOf(R.id.view2, R.id.view1, R.id.view)

  override var specialBackground: List<Int>? =
      listOf(R.id.memberContainer, R.id.memberDetailContainer)

  /**
   * Holds the title that was showing before the swap. It stays null when no member was bound.
   */
  private var mLastTitleValue: String? = null

  private var mUserResponse: UserResponse? = null

  /**
   * This view model is shared with the host activity, so its toolbarTitle and workSpaceSetting are
   * the same instances that the activity's other screens use.
   */
  private val mMainViewModel: MainActivityViewModel by sharedViewModel()

  override fun layoutLoader() {
    setupView()
    registerDataObserverChange()
  }

  private fun registerDataObserverChange() {
    mMainViewModel.workSpaceSetting.observe(
        this,
        {
          if (it != null) {
            // Set color for call button
            it.journeyPagesColorBlockPhone?.let { color ->
              runCatching { Color.parseColor(color) }.onSuccess { parsedColor ->
                requireView()
                    .findViewById<AppCompatTextView>(R.id.memberDetail_tv_phoneNumber)
                    .setBackgroundColor(parsedColor)
              }
            }
            applyColorForSpecialTemplate(it)
          }
        })
  }

  private fun setupView() {
    mBinding.setOnClick(this)
    mBinding.data = mUserResponse
    // Save last title value (a blank one as "", so that it is put back too) and set for new
    mUserResponse?.also {
      mLastTitleValue = mMainViewModel.toolbarTitle.value ?: ""
      mMainViewModel.toolbarTitle.postValue(it.name)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Setup shared element transition
    sharedElementEnterTransition =
        TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Puts back the saved title. If no member was ever bound, this posts null.
    mMainViewModel.toolbarTitle.postValue(mLastTitleValue)
  }

  override fun getLayout(): Int = R.layout.fragment_journey_member_detail

  override fun getDataFromBundle() {
    arguments?.also { bundle ->
      mUserResponse = bundle.getSerializable(KEY_USER_DETAIL_RESPONSE) as UserResponse?
    }
  }

  companion object {
    const val KEY_USER_DETAIL_RESPONSE: String = "key_journey_response"
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      be.weltedex.premium_silver.R.id.memberDetail_tv_phoneNumber -> {
        // A member without a phone number opens the dialer with an empty string.
        mUserResponse?.also { PhoneUtils.dial(it.phone.orEmpty()) }
      }
      R.id.journeyMemberDetail_img_avatar -> {
        viewFullImage()
      }
    }
  }

  // View full Image
  private fun viewFullImage() {
    val intent = Intent(requireContext(), FullImageViewActivity::class.java)
    // Passes the photo, which may be null, under the key that the image activity receives.
    intent.putExtra("FullImage.Url", mUserResponse?.photo)
    startActivity(intent)
  }
}
