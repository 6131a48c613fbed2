/*
 * Dismisses whichever dialog it is given, with no further action.
 */
package app.dialogs

import android.app.Dialog
import app.prompt.dialog.listener.DialogActionListener

class DismissDialogCallback : DialogActionListener {
    override fun onDialogAction(dialog: Dialog) {
        dialog.dismiss()
    }
}
