/*
 * Shows a journey's documents in a list, with pull-to-refresh, rows that expand and collapse, a
 * random ad, and sharing of an exported file's path. getDataFromBundle stores the journey and its
 * colour. layoutLoader then wires the list, requests that journey's documents and registers the
 * observers. Three LiveData streams from JourneyDocumentViewModel drive the screen: the document
 * list controls the loading dialog, the refresh spinner and the empty or error views; the export
 * result opens a share chooser; the workspace setting recolours the template.
 */
package be.weltedex.ui.home.fragment.document

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import be.weltedex.R
import be.weltedex.databinding.FragmentDocumentBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.document.DocumentResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.DocumentAdapter
import be.weltedex.ui.home.adapter.DocumentFileAdapter
import be.weltedex.ui.home.diffUtils.DocumentDiffUtils
import be.weltedex.ui.home.viewmodel.JourneyDocumentViewModel
import be.weltedex.utils.extensions.collapse
import be.weltedex.utils.extensions.expand
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.openFileViaIntent
import be.weltedex.utils.getWorkSpaceSetting
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the adapter's listener for row clicks, child clicks and attachment clicks; setupView
 * registers it for all three.
 */
class DocumentFragment : BaseFragment<FragmentDocumentBinding>(), OnItemClickListener, OnItemChildClickListener,
    DocumentAdapter.DocumentFileListener {

    /**
     * Stays null when no journey argument was given, and then loadData and pull-to-refresh send no
     * request.
     */
    private var mJourneyResponse : JourneyResponse? = null

    private val mDocumentAdapter = DocumentAdapter()
    /**
     * Resolved on first use in setupView.
     */
    private val mWorkSpaceSetting : WorkSpaceSetting? by lazy { getWorkSpaceSetting() }
    private val mJourneyDocumentViewModel: JourneyDocumentViewModel by viewModel()

    @LayoutRes
    override fun getLayout() = R.layout.fragment_document

    override var specialBackground: List<Int> = listOf(R.id.documentContainer)

    /**
     * setupView runs first so that the adapter and the refresh listener exist before any response
     * reaches the observers.
     */
    override fun layoutLoader() {
        this.setupView()
        this.loadData()
        this.registerDataObserverChange()
    }

    private fun loadData() {
        mJourneyResponse?.let { mJourneyDocumentViewModel.getListDocument(it.id) }
    }

    override fun getDataFromBundle() {
        // A value of another Serializable type stored under this key makes the cast throw
        // ClassCastException.
        arguments?.getSerializable(KEY_JOURNEY_RESPONSE)?.let {
            mJourneyResponse = it as JourneyResponse
            mDocumentAdapter.setColorScheme(it.color)
        }
    }

    /**
     * Clicks on a whole row do nothing; only child views such as the row header respond.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when(view.id) {
            R.id.document_root_parent -> {
                // getViewByPosition gives null for a row that is not laid out, so nothing happens
                // then.
                val root = adapter.getViewByPosition(position,R.id.document_root) as LinearLayout?
                root?.let {
                    val imgCollapseExpand = it.findViewById<AppCompatImageView>(R.id.document_img_collapseExpand)
                    val parent = it.findViewById<ConstraintLayout>(R.id.document_root_child)
                    // A hidden (GONE) body expands and gets the ic_expand icon. Any other
                    // visibility, or a missing body, takes the collapse branch, so only the icon
                    // changes when the body is absent.
                    if (parent != null && parent.visibility == View.GONE) {
                        parent.expand()
                        imgCollapseExpand?.setImageResource(R.drawable.ic_expand)
                    } else {
                        parent?.collapse()
                        imgCollapseExpand?.setImageResource(R.drawable.ic_collapse)
                    }
                }
            }
        }
    }

    private fun registerDataObserverChange() {
        mJourneyDocumentViewModel.mDocumentResponse.observe(this,{
            when(it.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    // The spinner stops on both success and error, so a pull-to-refresh always
                    // ends.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.document_refresh).isRefreshing = false
                    handleRequestResponseSuccess(it)
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.document_refresh).isRefreshing = false
                    handleRequestResponseError(it)
                }
                RequestStatus.LOADING -> {
                    // The dialog shows only on a first load, for example with 0 rows and no
                    // spinner. A pull-to-refresh already shows its spinner, so it gets no dialog.
                    val loading = mDocumentAdapter.data.size == 0 && !requireView().findViewById<SwipeRefreshLayout>(R.id.document_refresh).isRefreshing
                    if (loading) { mActivity?.showLoadingDialog() }
                }
                else -> {}
            }
        })

        mJourneyDocumentViewModel.mDocumentExportResponse.observe(this, {
            when(it.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    // The path may be null; doShareExportedFile then does nothing.
                    val url = it.data?.fullPath
                    doShareExportedFile(url)
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    mActivity?.showMessage(message = it.requestMessage)
                }
                RequestStatus.LOADING -> {
                    mActivity?.showLoadingDialog()
                }
                else -> {}
            }
        })

        mJourneyDocumentViewModel.workSpaceSetting.observe(this, {
            this.applyColorForSpecialTemplate(it)
        })
    }

    private fun doShareExportedFile(fullPath: String?) {
        if (fullPath.isNullOrBlank()) return
        // Shares the path as plain text, not the file's bytes, through a chooser titled from a
        // string resource.
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, fullPath)
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.journey_destination_send_file_thrown_intent)))
    }

    private fun handleRequestResponseSuccess(it: Resource<DataResponsePaging<DocumentResponse>>) {
        // When the response has no data object, the rows and the empty view stay as they were.
        it.data?.let { data ->
            processDocumentAds(data.ads)
            // A null or empty list clears the rows and shows the empty state.
            if (data.data.isNullOrEmpty()) {
                mDocumentAdapter.setNewInstance(mutableListOf())
                mDocumentAdapter.setEmptyView(R.layout.base_stateview_empty)
            }else {
                // Uses the DocumentDiffUtils callback set in setupView, so only rows that changed
                // are updated.
                mDocumentAdapter.setDiffNewData(data.data?.toMutableList())
            }
        }
    }

    private fun handleRequestResponseError(resultError: Resource<DataResponsePaging<DocumentResponse>>?) {
        // The disconnect view is used when the server code is NO_INTERNET or the device has no
        // connection; other failures get the generic error view. Rows already shown are kept.
        if (resultError?.requestCode == HttpCode.NO_INTERNET || !NetworkUtils.isConnected()) {
            mDocumentAdapter.setEmptyView(R.layout.base_stateview_disconnect)
        } else {
            mDocumentAdapter.setEmptyView(R.layout.base_stateview_error)
        }
    }

    private fun setupView() {
        mBinding.setIsExistAds(mJourneyDocumentViewModel.mExistAdvertisement)
        // Pull-to-refresh sends the same request again; the list observer clears the spinner when
        // the result arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.document_refresh).setOnRefreshListener {
            this.loadData()
        }
        requireView().findViewById<RecyclerView>(R.id.document_rv).run {
            adapter = mDocumentAdapter.apply {
                setDiffCallback(DocumentDiffUtils())
                setOnItemClickListener(this@DocumentFragment)
                setOnDocumentFileListener(this@DocumentFragment)
                setOnItemChildClickListener(this@DocumentFragment)
            }
        }

        mWorkSpaceSetting?.let {
            // Only null is skipped. A non-null value must be a format Color.parseColor accepts,
            // such as #RRGGBB, or parsing throws IllegalArgumentException.
            if (it.journeyPagesColorBlockAttachment != null){
                mDocumentAdapter.setAttachmentBlockBackground(Color.parseColor(it.journeyPagesColorBlockAttachment))
            }
        }
    }

    private fun processDocumentAds(ads: List<Advertisement>?) {
        ads?.let {
            if (it.isNotEmpty()){
                // Picks one ad at random on each successful load, so a refresh may show a
                // different one; a null or empty list leaves the ad views unchanged.
                val ad = it.random()
                ad.loadAds(requireContext(),requireView().findViewById(R.id.document_ads),requireView().findViewById(R.id.document_googleAds),requireView().findViewById(R.id.document_adsViewSticker))
            }
        }
    }

    override fun onFileClickListener(adapter: DocumentFileAdapter, attachment: Attachment, position: Int) {
        attachment.openFileViaIntent(requireContext())
    }

    /**
     * Passes the special background colour on to the adapter so its rows use it.
     */
    override fun changeSpecialBackground(@ColorInt color: Int) {
         mDocumentAdapter.setSpecialBackgroundColor(color)
    }

    /**
     * Passes the special colour to the adapter for its icons.
     */
    override fun changeSpecialTextAndIcon(@ColorInt color: Int) {
        mDocumentAdapter.setSpecialIconColor(color)
    }

    companion object {
        /**
         * Callers must store a Serializable JourneyResponse under this key, or the fragment loads
         * nothing.
         */
        const val KEY_JOURNEY_RESPONSE = "key_document_journey_response"
    }
}
