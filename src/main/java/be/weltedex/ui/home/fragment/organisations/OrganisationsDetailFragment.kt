/*
 * Shows the details of one organisation. The scheme colour and a summary OrganisationResponse are
 * read from the fragment arguments, and the full record is then requested from the view model
 * after a delay. Observers on the view model's LiveData drive the loading dialog. On success they
 * store the full response, show one randomly picked ad and fill the address, and workspace
 * settings recolour the phone blocks and icons. Clicks dial numbers, open a map or pop the back
 * stack, always using the most recently stored response.
 */
package be.weltedex.ui.home.fragment.organisations

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentDetailOrganisationsBinding
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.organisation.OrganisationResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.viewmodel.OrganisationViewModel
import be.weltedex.utils.MapUtils
import be.weltedex.utils.extensions.changeTextViewDrawable
import be.weltedex.utils.extensions.createUnderLine
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.paddingStatusBar
import com.blankj.utilcode.util.PhoneUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrganisationsDetailFragment : BaseFragment<FragmentDetailOrganisationsBinding>(),
    View.OnClickListener {
    /**
     * Koin supplies this view model, which exposes organisationDetailResponse and workSpaceSetting
     * as LiveData.
     */
    private val mOrganisationViewModel: OrganisationViewModel by viewModel()
    /**
     * A hex colour string that is passed to the binding, with the same default used when the
     * argument is absent.
     */
    private var mSchemeColor: String = "#FF2029"
    /**
     * This starts as the summary from the arguments and is replaced by the full response on
     * success, so onClick reads whichever one is current.
     */
    private var mOrganisationResponse: OrganisationResponse? = null
    override var specialBackground: List<Int>? = listOf(
        R.id.organisationsDetail_root,
        R.id.organisationAdsContainer,
        R.id.view,
        R.id.view,
        R.id.view2
    )
    override var specialText: List<Int>? = listOf(
        R.id.contactLabel,
        R.id.noteLabel,

        )
    override var specialIcon: List<Int>? = listOf(R.id.organisationsDetail_img_back)

    /**
     * With no arguments, both fields keep their defaults. A missing response key gives null, and
     * then no detail request is ever made.
     */
    override fun getDataFromBundle() {
        arguments?.let {
            mSchemeColor = it.getString(KEY_ORGANISATION_SCHEME_COLOR, "#FF2029")
            mOrganisationResponse = it.getSerializable(KEY_ORGANISATION_RESPONSE) as OrganisationResponse?
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_detail_organisations
    }

    /**
     * Even though the request method is called before the observers are registered, the request
     * itself is posted with a 500 ms delay, so the observers are already attached when it starts.
     */
    override fun layoutLoader() {
        setupView()
        getOrganisationDetail()
        registerDataObserverChange()
    }

    /**
     * Nothing happens without a stored response, so the loading dialog never appears in that case.
     */
    private fun getOrganisationDetail() {
        mOrganisationResponse?.let { response ->
            // Load the full organisation details after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                mOrganisationViewModel.getOrganisationDetail(response.id)
            }, 500)
        }
    }

    private fun registerDataObserverChange() {
        mOrganisationViewModel.organisationDetailResponse.observe(this, Observer {
            // On ERROR, only the dialog is hidden; the view keeps whatever it showed before.
            when (it.status) {
                RequestStatus.SUCCESS -> onGetOrganisationSuccess(it.data)
                RequestStatus.ERROR -> mActivity?.hideLoadingDialog()
                RequestStatus.LOADING -> mActivity?.showLoadingDialog()

            }
        })

        mOrganisationViewModel.workSpaceSetting.observe(this, Observer {
            it?.let {
                // Color.parseColor throws IllegalArgumentException on a malformed string, and the
                // setting value is used unchecked. Both phone blocks get the same colour.
                if (it.journeyPagesColorBlockPhone != null) {
                    requireView().findViewById<AppCompatTextView>(R.id.organisationsDetail_tv_contactPersonMobile).setBackgroundColor(Color.parseColor(it.journeyPagesColorBlockPhone))
                    requireView().findViewById<AppCompatTextView>(R.id.organisationsDetail_tv_phoneNumber).setBackgroundColor(Color.parseColor(it.journeyPagesColorBlockPhone))
                }
                it.homepageColorIcons?.let {
                    mBinding.setCollapseIconColor(it)
                }
                applyColorForSpecialTemplate(it)
            }
        })
    }

    /**
     * Tints the drawables of the five detail rows with the given colour.
     */
    override fun changeSpecialTextAndIcon(color: Int) {
        mBinding.organisationsDetailTvEnterpriseNumber.changeTextViewDrawable(color)
        mBinding.organisationsDetailTvContact.changeTextViewDrawable(color)
        mBinding.organisationsDetailTvAddress.changeTextViewDrawable(color)
        mBinding.organisationsDetailTvWebsite.changeTextViewDrawable(color)
        mBinding.organisationsDetailTvEmail.changeTextViewDrawable(color)
    }

    /**
     * If SUCCESS carries null data, the dialog is hidden and the previous response and views stay
     * as they were.
     */
    private fun onGetOrganisationSuccess(organisationResponse: OrganisationResponse?) {
        mActivity?.hideLoadingDialog()
        organisationResponse?.let {
            mOrganisationResponse = it
            processOrganisationAds(it.ads)
            fillDataIntoView(it)
        }
    }

    /**
     * One ad is chosen at random on every success; with three ads, each has a one-in-three chance.
     * A null or empty list leaves the ad views untouched.
     */
    private fun processOrganisationAds(ads: List<Advertisement>?) {
        if (!ads.isNullOrEmpty()) {
            ads.random().apply {
                loadAds(
                    requireContext(),
                    requireView().findViewById(R.id.organisationsDetail_ads),
                    requireView().findViewById(R.id.organisationsDetail_googleAds),
                    requireView().findViewById(R.id.organisationsDetail_adsViewSticker)
                )
            }
        }
    }


    private fun setupView() {
        mBinding.setOnClick(this)
        mBinding.setColorScheme(mSchemeColor)
        mBinding.setData(mOrganisationViewModel.organisationDetailResponse)
        mBinding.organisationsDetailRoot.paddingStatusBar()
    }

    /**
     * Only the address is set by hand, while other fields come through the LiveData bound in
     * setupView. The fixed dark underline marks the address, which onClick treats as tappable.
     */
    private fun fillDataIntoView(organisationResponse: OrganisationResponse?) {
        requireView().findViewById<AppCompatTextView>(R.id.organisationsDetail_tv_address).text = organisationResponse?.address
        requireView().findViewById<AppCompatTextView>(R.id.organisationsDetail_tv_address).createUnderLine(Color.parseColor("#FF1C2434"))
    }

    /**
     * A missing phone or mobile becomes an empty string before dialling. The map uses coordinates
     * only when both lat and lng are present, and otherwise falls back to the address text.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            be.weltedex.premium_silver.R.id.organisationsDetail_tv_phoneNumber -> mOrganisationResponse?.let {
                PhoneUtils.dial(it.phone.orEmpty())
            }

            be.weltedex.premium_silver.R.id.organisationsDetail_tv_contactPersonMobile -> mOrganisationResponse?.let {
                PhoneUtils.dial(it.mobile.orEmpty())
            }

            R.id.organisationsDetail_img_back -> findNavController().popBackStack()

            be.weltedex.premium_silver.R.id.organisationsDetail_tv_address -> {
                mOrganisationResponse?.let {
                    if (it.lat != null && it.lng != null) {
                        MapUtils.openMap(
                            requireContext(),
                            it.lat,
                            it.lng,
                            it.address
                        )
                    } else {
                        MapUtils.openMap(requireContext(), it.address)
                    }
                }
            }
        }
    }

    /**
     * These are the argument keys read by getDataFromBundle, so the caller must store the colour
     * as a String and the response as a Serializable.
     */
    companion object {
        const val KEY_ORGANISATION_SCHEME_COLOR = "key_organisation_scheme_color"
        const val KEY_ORGANISATION_RESPONSE = "key_organisation_response"
    }
}
