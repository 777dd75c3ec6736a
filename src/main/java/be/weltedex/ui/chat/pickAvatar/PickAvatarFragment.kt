/*
 * Shows a bottom sheet with gallery and camera buttons for choosing an avatar source. When the
 * dialog is shown it opens fully expanded, and on reaching the expanded state it gets a white
 * background with rounded top corners. A tap on either button hands the dialog and a
 * PickAvatarType value to the callback set through setOnActionClickListener. That callback should
 * be registered before the sheet is shown.
 */
package be.weltedex.ui.chat.pickAvatar

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.SheetPickAvatarBinding
import be.weltedex.utils.config.PickAvatarType
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class PickAvatarFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var binding: SheetPickAvatarBinding
    /**
     * 30 dp converted to pixels once, when the fragment is constructed, and used for both top
     * corners.
     */
    private val roundCorner = ConvertUtils.dp2px(30f).toFloat()
    private var clickAction: ((dialog: Dialog, type: Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            val shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, roundCorner)
                .setTopRightCorner(CornerFamily.ROUNDED, roundCorner)
                .build()

            // Built once per dialog and reused on every later expansion.
            val defaultDrawable = MaterialShapeDrawable(shapeAppearanceModel)
            defaultDrawable.setTint(Color.WHITE)

            dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Keep the rounded top corners once the sheet is fully expanded
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        ViewCompat.setBackground(bottomSheet, defaultDrawable)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            dialog.apply {
                setOnShowListener {
                    behavior.apply {
                        // With collapsing skipped, dragging the sheet down hides it instead of
                        // leaving it at the peek height.
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_pick_avatar, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's data-binding variable sends both button clicks to onClick below.
        binding.onClick = this
    }

    override fun onClick(v: View?) {
        // A null view or any other id is ignored.
        when (v?.id) {
            R.id.btnPickFromGallery -> setResultListener(PickAvatarType.GALLERY)
            R.id.btnPickCamera -> setResultListener(PickAvatarType.CAMERA)
        }
    }

    private fun setResultListener(@PickAvatarType type: Int) {
        // invoke returns Unit, which is never null, so dismiss runs only when no callback is set;
        // otherwise the callback must close the dialog itself.
        clickAction?.invoke(requireDialog(), type) ?: dismiss()
    }

    /**
     * Returns this so the call can be chained, for example
     * PickAvatarFragment().setOnActionClickListener { d, t -> }.show(...).
     */
    fun setOnActionClickListener(listener: (dialog: Dialog, type: Int) -> Unit): PickAvatarFragment =
        this.apply { clickAction = listener }

    companion object {
        const val TAG = "PickAvatarFragment"
    }

}
