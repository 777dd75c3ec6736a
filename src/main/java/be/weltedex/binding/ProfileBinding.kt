/*
 * Binding adapter that animates a view over 300 ms: true raises it to alpha 1 and translationZ 1,
 * false dims it.
 */
package be.weltedex.binding

import android.view.View
import androidx.databinding.BindingAdapter

object ProfileBinding {

    @BindingAdapter("receiverEmail")
    @JvmStatic
    fun receiverEmail(view: View, active: Boolean) {
        if (active) fadeInReceiverEmailButton(view)
        else fadeOutReceiverEmailButton(view)
    }

    private fun fadeInReceiverEmailButton(view: View?) {
        view?.animate()
            ?.alpha(1f)
            ?.translationZ(1f)
            ?.setDuration(300)
            ?.start()
    }


    /**
     * The view stays visible at alpha 0.4, dimmed rather than hidden.
     */
    private fun fadeOutReceiverEmailButton(view: View?) {
        view?.animate()
            ?.alpha(0.4f)
            ?.translationZ(0.2f)
            ?.setDuration(300)
            ?.start()
    }
}
