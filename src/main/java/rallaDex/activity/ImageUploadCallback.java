/*
 * Handles the server's reply to a bank document image upload for the change-bank-account screen.
 * On success, the response body text, with double quotes removed, is stored as the front or back
 * attachment, chosen by the activity's isFrontSide flag. On either kind of error, the progress bar
 * and loading dialog are hidden. Each outcome touches the dialog, the stored attachment and the
 * local file only while the loading dialog is still showing.
 */
package rallaDex.activity;

import android.view.View;

import com.application.onead.R;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import utils.AppUtils;

class ImageUploadCallback extends utils.api.ApiCallback<ResponseBody> {
    final ChangeBankAccountActivity activity;
    /**
     * The local image that was uploaded; it is only scheduled for deletion with deleteOnExit and
     * is never deleted right away.
     */
    final File file;

    ImageUploadCallback(ChangeBankAccountActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    protected void onSuccess(Object data, String message) {

        AppUtils.showLongToast(activity, activity.getString(R.string.image_upload_successfully));
        try {
            // Hiding the progress bar is wrapped so that an exception from the binding is only
            // logged, and the dialog and attachment handling below still run.
            activity.binding.progressBarLoading.setVisibility(View.GONE);
        } catch (Exception e) {
            AppUtils.logDebug("", e.getMessage());
        }
        // The attachment is recorded only while the loading dialog is still showing; if the dialog
        // was already dismissed, the body is never read.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();

            try {
                if (activity.isFrontSide) {
                    // ResponseBody.string reads the whole body and can be called only once;
                    // removing the quotes turns a JSON string body such as "abc.jpg" into abc.jpg.
                    activity.frontAttachment = ((ResponseBody) data).string();

                    activity.frontAttachment = activity.frontAttachment.replaceAll("\"", "");
                    AppUtils.logDebug("***", activity.frontAttachment);

                } else {
                    activity.backAttachment = ((ResponseBody) data).string();

                    activity.backAttachment = activity.backAttachment.replaceAll("\"", "");
                    AppUtils.logDebug("***", activity.backAttachment);

                }
            } catch (IOException e) {
                AppUtils.logDebug("***", e.getMessage());
            } finally {
                // Runs even when reading the body throws IOException; deleteOnExit puts off
                // removing the file until the JVM exits.
                file.deleteOnExit();
            }

        }

    }

    @Override
    protected void onError(utils.api.ApiError error) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.binding.progressBarLoading.setVisibility(View.GONE);
            activity.loadingDialog.dismiss();
            file.deleteOnExit();
        }
    }

    @Override
    protected void onErrorMessage(String data) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.binding.progressBarLoading.setVisibility(View.GONE);

            activity.loadingDialog.dismiss();
            file.deleteOnExit();
            AppUtils.showLongToast(activity, data);
        }
    }

    @Override
    protected void onStart() {
        AppUtils.startAccessTokenActivity(activity);
    }
}
