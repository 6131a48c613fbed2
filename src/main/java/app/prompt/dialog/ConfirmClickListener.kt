/*
 * On click, hands the prompt fragment's dialog to its dgFrgListener, exactly as
 * ActionClickListener does.
 */
package app.prompt.dialog

import android.view.View

internal class ConfirmClickListener(private val promptDialog: PromptDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        promptDialog.dgFrgListener.onDialogAction(promptDialog.dialog)
    }
}
