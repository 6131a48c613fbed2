/*
 * Forwards a click on the positive button of an AlertHelper dialog to its listener.
 */
package utils;

import android.content.DialogInterface;

/**
 * The AlertHelper button: hands the dialog to onPositive.
 */
final class AlertButtonListener implements DialogInterface.OnClickListener {
    final AlertHelper.DialogOkCancelClickListener listener;

    AlertButtonListener(AlertHelper.DialogOkCancelClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, and with a null listener the click does nothing.
        if (listener != null) listener.onPositive(dialog);
    }
}
