/*
 * Back-key handler for SpinResultDialog, whose dialog is set non-cancelable.
 */
package utils;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DismissOnBackListener implements DialogInterface.OnKeyListener {
    final SpinResultDialog fragment;

    DismissOnBackListener(SpinResultDialog spinResultDialog) {
        this.fragment = spinResultDialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Dismisses only when the shared static callback is set; returning false leaves the key
        // event unconsumed for the dialog's own handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (SpinResultDialog.callback != null) {
                fragment.getDialog().dismiss();
            }
        }
        return false;
    }
}
