/*
 * A dialog fragment that, every time it starts, makes itself non-cancelable and has AppUtils apply
 * the stored dim amount and window size. A subclass must call setDimensions before super.onStart,
 * or the defaults of 0.8 and -2 are used.
 */
package app.prompt.dialog

import android.support.v4.app.DialogFragment
import utils.AppUtils

open class DimmedDialogFragment : DialogFragment() {

    private var dimAmount: Float = 0.8f
    private var windowSize: Float = -2f

    fun setDimensions(dimAmount: Float, windowSize: Float) {
        this.dimAmount = dimAmount
        this.windowSize = windowSize
    }

    override fun onStart() {
        super.onStart()
        isCancelable = false
        AppUtils.setDialogSize(activity, dialog, dimAmount, windowSize)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
