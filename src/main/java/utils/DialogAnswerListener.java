/*
 * Shared button handler for both popup classes. It dismisses first, then calls onPositive or
 * onNegative on the callback and onConfirm or onCancel on the listener, each only when present.
 */
package utils;

import android.content.DialogInterface;

/**
 * A button of the info dialogs: tells whichever callback the dialog has about the answer.
 */
final class DialogAnswerListener implements DialogInterface.OnClickListener {
    final InfoPopupDialog.InfoPopupCallback callback;
    final InfoPopUpDialog.OnDialogActionListener listener;
    final boolean positive;

    DialogAnswerListener(InfoPopupDialog.InfoPopupCallback callback, InfoPopUpDialog.OnDialogActionListener listener, boolean positive) {
        this.callback = callback;
        this.listener = listener;
        this.positive = positive;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // InfoPopupDialog passes only a callback and InfoPopUpDialog only a listener, so in
        // practice one of these two blocks runs.
        if (callback != null) {
            if (positive) callback.onPositive();
            else callback.onNegative();
        }
        if (listener != null) {
            if (positive) listener.onConfirm();
            else listener.onCancel();
        }
    }
}
