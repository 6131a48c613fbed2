/*
 * Same dialog as InfoPopupDialog, built by its arguments and build methods, but answers go to an
 * OnDialogActionListener. The positive button calls onConfirm and the other calls onCancel.
 */
package utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * InfoPopupDialog for screens that only need a confirm or cancel answer.
 */
public class InfoPopUpDialog extends DialogFragment {

    public interface OnDialogActionListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Set only by newInstance; when it is null, the buttons just dismiss.
     */
    OnDialogActionListener listener;

    public static InfoPopUpDialog newInstance(String text, int type, OnDialogActionListener listener, boolean isCancel,
                                              String option1, String option2, int optionsType) {
        InfoPopUpDialog dialog = new InfoPopUpDialog();
        dialog.listener = listener;
        // The shared argument keys let InfoPopupDialog.build read this fragment's arguments.
        dialog.setArguments(InfoPopupDialog.arguments(text, type, isCancel, option1, option2, optionsType));
        // When isCancel is false, back and outside taps do not cancel, so onCancel below never
        // runs.
        dialog.setCancelable(isCancel);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return InfoPopupDialog.build(this, new DialogAnswerListener(null, listener, true),
                new DialogAnswerListener(null, listener, false));
    }

    /** A cancelled message dialog answers onCancel; a choice dialog's cancel chooses neither option. */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Arguments are always set by newInstance; type 39 (TYPE_CHOICE) skips the listener.
        if (listener != null && getArguments().getInt("type") != InfoPopupDialog.TYPE_CHOICE) {
            listener.onCancel();
        }
    }
}
