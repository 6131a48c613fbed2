/*
 * Handles the complete-order dialog's result. Selection 1 only closes that dialog. Selection 2
 * also replaces it with a prompt that finishes the activity, and any other value is ignored. It
 * relies on ClaimProductActivity.completeOrder having been set beforehand, and it exposes activity
 * so FinishActivityDialogCallback can reach it.
 */
package aboutus

import android.support.v4.app.DialogFragment
import app.prompt.dialog.PromptDialogFragment

internal class DialogActionListener(val activity: ClaimProductActivity) : IntCallback {

    override fun onResult(selection: Int) {
        if (selection == 1) {
            activity.completeOrder!!.dismiss()
        } else if (selection == 2) {
            activity.completeOrder!!.dismiss()

            // Show a prompt that closes the screen once dismissed.
            val dialog = PromptDialogFragment.newInstance(1, 0, "", "", "", FinishActivityDialogCallback(this))
            val frag = activity.supportFragmentManager.findFragmentByTag("dialog")
            if (frag != null) {
                (frag as DialogFragment).dismissAllowingStateLoss()
            }
            activity.supportFragmentManager.beginTransaction().add(dialog, "dialog").commit()
        }
    }
}
