/*
 * Dialog action listener that dismisses the dialog it receives. ShowDialogTask gives one to each
 * prompt dialog it creates.
 */
package mainActivity;

import android.app.Dialog;

import app.prompt.dialog.listener.DialogActionListener;

class DialogDismissCallback implements DialogActionListener {
    final ShowDialogTask task;

    DialogDismissCallback(ShowDialogTask task) {
        this.task = task;
    }

    @Override
    public void onDialogAction(Dialog dialog) {
        dialog.dismiss();
    }
}
