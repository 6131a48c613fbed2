/*
 * Closes the prompt, then finishes the claim screen, reaching it through the activity field of the
 * DialogActionListener it holds.
 */
package aboutus

import android.app.Dialog
import app.prompt.dialog.listener.DialogActionListener as PromptDialogCallback

internal class FinishActivityDialogCallback(private val dialogAction: DialogActionListener) : PromptDialogCallback {

    override fun onDialogAction(dialog: Dialog) {
        dialog.dismiss()
        dialogAction.activity.finish()

    }
}
