/*
 * No-button handler for the upload screen's delete dialog; it only dismisses, leaving files and
 * grid unchanged.
 */
package profileWidget;

import android.content.DialogInterface;

class UploadDismissListener implements DialogInterface.OnClickListener {
    final UploadPersonalImageActivity activity;

    UploadDismissListener(UploadPersonalImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
