/*
 * On click, passes the prompt fragment's current dialog to its dgFrgListener.
 */
package app.prompt.dialog

import android.view.View

internal class ActionClickListener(private val promptDialog: PromptDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        promptDialog.dgFrgListener.onDialogAction(promptDialog.dialog)
    }
}
