package be.weltedex.ui.home.fragment.scheme

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.BuildConfig
import be.weltedex.R
import be.weltedex.databinding.FragmentSchemeDayItemBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.scheme.SchemeResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.JourneyLinksAdapter
import be.weltedex.ui.home.adapter.SchemeAdapter
import be.weltedex.utils.extensions.openFileViaIntent
import be.weltedex.utils.getWorkSpaceSetting
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class SchemeDayItemFragment : BaseFragment<FragmentSchemeDayItemBinding>(),
    OnItemChildClickListener, SchemeAdapter.SchemeAdapterClickListener {

    private var mSchemeResponse: SchemeResponse? = null

    private lateinit var mSchemeAdapter: SchemeAdapter

    private val mWorkSpaceSetting: WorkSpaceSetting? by lazy { getWorkSpaceSetting() }

    companion object {
        const val SCHEME_RESPONSE = "scheme_response"
    }

    override fun getLayout(): Int = R.layout.fragment_scheme_day_item

    override fun layoutLoader() {
        // With no scheme in the arguments, nothing is built: the list gets no adapter and
        // mSchemeAdapter stays uninitialised.
        mSchemeResponse?.let { resource ->
            mSchemeAdapter = SchemeAdapter(this, resource.isPeriods)
            mSchemeAdapter.setNewInstance(resource.children.toMutableList())
            mSchemeAdapter.setOnItemChildClickListener(this)

            mWorkSpaceSetting?.let { setting ->
                setting.journeyPagesColorBlockAttachment?.let {
                    // Color.parseColor throws on a malformed string, so this setting must hold a
                    // valid colour such as "#RRGGBB".
                    mSchemeAdapter.setAttachmentBlockBackground(Color.parseColor(it))
                }

                // Only special colour templates apply the text colour to the text and dot lines
                val templateSpecial = resources.getStringArray(R.array.TemplateColorSpecial)
                if (templateSpecial.contains(BuildConfig.APPLICATION_ID)) {
                    setting.journeyPagesColorText?.let { colorText ->
                        runCatching { Color.parseColor(colorText) }
                            .onSuccess { mSchemeAdapter.setTextDotLineColor(it) }
                    }
                }
            }

            requireView().findViewById<RecyclerView>(R.id.schemeDayItem_rv).adapter = mSchemeAdapter
        }
    }

    override fun getDataFromBundle() {
        // A missing key gives null, which makes layoutLoader build nothing.
        arguments?.let { mSchemeResponse = it.getSerializable(SCHEME_RESPONSE) as SchemeResponse? }
    }

    override fun onDestroyView() {
        // Clears every child of the container, including this view, before the base teardown runs.
        if (requireView().parent != null) {
            (requireView().parent as ViewGroup).run { removeAllViews() }
        }

        super.onDestroyView()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.itemScheme_tv_userNumberPhone) {
            // Positions follow resource.children, in the order it was handed to the adapter.
            PhoneUtils.dial(mSchemeAdapter.getItem(position).phoneContact.orEmpty())
        }
    }

    override fun doOpenLink(adapter: JourneyLinksAdapter, attachment: Attachment, position: Int) {
        // Opens the item stored in the links adapter at that position, not the attachment
        // argument.
        adapter.getItem(position).openFileViaIntent(requireContext())
    }

    override fun showIconNotificationMessage() {
        mActivity?.showMessage(
            message = getString(be.weltedex.R.string.scheme_receiver_a_notification_message),
            positiveText = getString(be.weltedex.R.string.close)
        )
    }

}
