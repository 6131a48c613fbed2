/*
 * The callback that a prompt fragment's controls call with its dialog when the user acts.
 */
package app.prompt.dialog.listener

import android.app.Dialog

interface DialogActionListener {
    fun onDialogAction(dialog: Dialog)
}
