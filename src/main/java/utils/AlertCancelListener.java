/*
 * Forwards the cancelling of an AlertHelper dialog to its listener.
 */
package utils;

import android.content.DialogInterface;

/**
 * A cancelled AlertHelper dialog answers onNegative.
 */
final class AlertCancelListener implements DialogInterface.OnCancelListener {
    final AlertHelper.DialogOkCancelClickListener listener;

    AlertCancelListener(AlertHelper.DialogOkCancelClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs only on cancel, not when the button closes the dialog, so a button press does not
        // also call onNegative.
        if (listener != null) listener.onNegative();
    }
}
