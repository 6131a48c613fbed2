package app.prompt.dialog.callback

import app.prompt.dialog.listener.DialogActionListener

/**
 * Action callback of a prompt; being a DialogActionListener, it is what PromptDialogFragment takes.
 */
interface PromptDialogCallback : DialogActionListener
