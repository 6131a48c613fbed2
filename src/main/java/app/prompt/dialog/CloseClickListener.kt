/*
 * On click, dismisses the prompt fragment's dialog directly and never calls dgFrgListener.
 */
package app.prompt.dialog

import android.view.View

internal class CloseClickListener(private val promptDialog: PromptDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        promptDialog.dialog.dismiss()
    }
}
