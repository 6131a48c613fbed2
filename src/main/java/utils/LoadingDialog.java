/*
 * Progress dialog with a helper that creates, configures and shows it in one call.
 */
package utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A progress dialog with a message, shown while a request runs.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public static LoadingDialog show(Context context, String message, boolean indeterminate, boolean cancelable) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        // Settings are applied before show; the returned dialog is the one the caller later
        // dismisses.
        dialog.show();
        return dialog;
    }
}
