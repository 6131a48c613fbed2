/*
 * A close-icon click hands the fragment's dialog to its dgFrgListener.
 */
package app.dialogs

import android.view.View

internal class PromptDismissClickListener(val fragment: PromptUpdateDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dgFrgListener.onDialogAction(fragment.dialog)
    }
}
