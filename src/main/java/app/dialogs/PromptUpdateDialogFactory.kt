/*
 * Setting dgFrgListener here lets PromptUpdateClickListener forward the update choice through the
 * fragment, without a listener of its own.
 */
package app.dialogs

import app.prompt.dialog.listener.DialogActionListener

/**
 * Builds a PromptUpdateDialog with its listener attached.
 */
class PromptUpdateDialogFactory {
    fun create(dgFrgListener: DialogActionListener): PromptUpdateDialog {
        val dialog = PromptUpdateDialog()
        dialog.dgFrgListener = dgFrgListener
        return dialog
    }
}
