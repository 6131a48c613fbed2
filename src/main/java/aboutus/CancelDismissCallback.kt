/*
 * Prompt dialog callback whose only action is to close the dialog it receives.
 */
package aboutus

import android.app.Dialog
import app.prompt.dialog.listener.DialogActionListener as PromptDialogCallback

class CancelDismissCallback : PromptDialogCallback {

    override fun onDialogAction(dialog: Dialog) {
        dialog.dismiss()
    }
}
