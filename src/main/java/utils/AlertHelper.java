/*
 * Shows a one-button alert as soon as it is constructed; the instance itself holds nothing.
 */
package utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows a message with one button at once; the button and a cancel both answer the callback.
 */
public class AlertHelper {

    /** Answer of an AlertHelper dialog. */
    public interface DialogOkCancelClickListener {
        void onPositive(DialogInterface dialog);

        void onNegative();
    }

    /** The same answer, under the name some screens use. */
    public interface AlertCallback extends DialogOkCancelClickListener {
    }

    /**
     * The dialog is cancelable, so the back key ends in onNegative through AlertCancelListener,
     * while the button ends in onPositive with the dialog. A null listener is allowed.
     */
    public AlertHelper(Context context, String message, String buttonText, DialogOkCancelClickListener listener) {
        new AlertDialog.Builder(context).setMessage(message).setCancelable(true)
                .setPositiveButton(buttonText, new AlertButtonListener(listener))
                .setOnCancelListener(new AlertCancelListener(listener)).show();
    }
}
