/*
 * Base fragment that inflates a data-binding layout once and keeps it across view recreations.
 * onCreateView inflates the binding and calls getDataFromBundle, then onViewCreated calls
 * layoutLoader, and a state field lets that pair run only the first time. The host BaseActivity,
 * captured on attach, backs the loading-dialog observer. applyColorForSpecialTemplate recolours
 * the views that subclasses list by id, then calls the two change hooks.
 */
package be.weltedex.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer

import be.weltedex.R
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.changeTextViewDrawable

import com.blankj.utilcode.util.LogUtils

import java.io.Serializable

abstract class BaseFragment<T : ViewDataBinding> : Fragment(), LifecycleObserver {

    lateinit var mBinding: T
        protected set
    var mActivity: BaseActivity<*>? = null
        protected set
    /**
     * Moves from NOT_CREATE to CREATING to CREATED once and never resets, so a recreated view
     * reuses the first binding.
     */
    private var mFragmentState = VIEW_NOT_CREATE

    @LayoutRes
    abstract fun getLayout(): Int
    /**
     * Ids of views inside mBinding.root that applyColorForSpecialTemplate recolours; null means
     * none.
     */
    open val specialBackground: List<Int>? = null
    open val specialText: List<Int>? = null
    open val specialIcon: List<Int>? = null
    open fun getDataFromBundle() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a BaseActivity host is kept; otherwise mActivity stays null and the loading-dialog
        // calls do nothing.
        if (context is BaseActivity<*>) {
            mActivity = context
        }
    }

    override fun onDestroy() {
        mActivity?.hideLoadingDialog()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates; later calls, made after the old view was destroyed, return
        // the same root.
        if (mFragmentState == VIEW_NOT_CREATE) {
            mBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
            mBinding.lifecycleOwner = this
            mFragmentState = VIEW_CREATING
            // Runs after the binding exists but before layoutLoader, so subclasses can read
            // arguments before building the layout.
            getDataFromBundle()
        }
        // A root kept from an earlier view may still hang in its old container's exit transition.
        (mBinding.root.parent as? ViewGroup)?.run { endViewTransition(mBinding.root); removeView(mBinding.root) }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // True only after the first inflation, so layoutLoader runs once per fragment instance,
        // not once per view.
        if (mFragmentState == VIEW_CREATING) {
            mFragmentState = VIEW_CREATED
            layoutLoader()
        }
    }

    abstract fun layoutLoader()

    fun startActivity(clazz: Class<out Activity>) {
        startActivity(Intent(requireContext(), clazz))
    }

    fun startActivity(clazz: Class<out Activity>, bundle: Bundle?) {
        startActivity(Intent(requireContext(), clazz), bundle)
    }

    fun <T> startActivityWithSerializable(
        target: Class<out Activity>, key: String, type: T
    ) {
        val intent = Intent(requireContext(), target)
        // The cast throws ClassCastException if type is not Serializable, so callers must pass a
        // Serializable value.
        startActivity(intent.putExtra(key, type as Serializable))
    }

    fun <T> startActivityWithParcelable(
        target: Class<out Activity>, key: String, type: T
    ) {
        val intent = Intent(requireContext(), target)
        startActivity(intent.putExtra(key, type as Parcelable))
    }

    /**
     * Observer for a Boolean loading flag: true shows the host's dialog and false hides it; it
     * does nothing without a BaseActivity host.
     */
    fun setUpLoadingDialog(): Observer<in Boolean> {
        return object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t)
                    mActivity?.showLoadingDialog()
                else
                    mActivity?.hideLoadingDialog()
            }
        }

    }

    /**
     * change color of component for special template
     * @param workSpaceSetting : color setting
     */
    fun applyColorForSpecialTemplate(workSpaceSetting: WorkSpaceSetting? = null) {
        val specialColorList = resources.getStringArray(R.array.TemplateColorSpecial)
        // Recolouring happens only when the TemplateColorSpecial resource array contains this
        // exact entry; otherwise the method returns without change.
        if (specialColorList.contains("be.weltedex.premium_silver")) {
            try {
                workSpaceSetting?.journeyPagesColorBackground?.let { backgroundColorString ->
                    runCatching {
                        Color.parseColor(backgroundColorString)
                    }.onSuccess { backgroundColor ->
                        specialBackground?.forEach {
                            mBinding.root.findViewById<View>(it)
                                .setBackgroundColor(backgroundColor)
                        }

                        // Hook for subclasses to apply the same colour to views not listed by id.
                        changeSpecialBackground(backgroundColor)
                    }
                }

                workSpaceSetting?.journeyPagesColorText?.let { iconColorString ->
                    runCatching {
                        Color.parseColor(iconColorString)
                    }.onSuccess { iconColor ->
                        specialIcon?.forEach {
                            mBinding.root.findViewById<ImageView>(it)
                                .changeImageViewDrawableColor(iconColor)
                        }
                        specialText?.forEach {
                            mBinding.root.findViewById<TextView>(it)
                                .changeTextViewDrawable(iconColor)

                            mBinding.root.findViewById<TextView>(it)
                                .setTextColor(iconColor)
                        }

                        changeSpecialTextAndIcon(iconColor)
                    }
                }
            } catch (e: Exception) {
                LogUtils.e("could not parse color!!!", e)
            }

        }
    }

    open fun changeSpecialTextAndIcon(iconColor: Int) {}
    open fun changeSpecialBackground(backgroundColor: Int) {}
    companion object {
        const val VIEW_NOT_CREATE = -1
        const val VIEW_CREATING = 0
        const val VIEW_CREATED = 1
    }
}
