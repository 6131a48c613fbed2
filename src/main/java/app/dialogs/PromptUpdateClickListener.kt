/*
 * Forwards the fragment's dialog to dgFrgListener and does nothing else, not even dismissing the
 * dialog.
 */
package app.dialogs

import android.view.View

internal class PromptUpdateClickListener(val fragment: PromptUpdateDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        // The update choice is handed to dgFrgListener, which decides what follows.
        fragment.dgFrgListener.onDialogAction(fragment.dialog)
    }
}
