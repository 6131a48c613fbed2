/*
 * Yes-button handler for the upload screen's delete dialog: it deletes the file at the captured
 * grid position and then rebuilds the grid.
 */
package profileWidget;

import android.content.DialogInterface;

class UploadDeleteListener implements DialogInterface.OnClickListener {
    final UploadPersonalImageActivity activity;
    final int position;

    UploadDeleteListener(UploadPersonalImageActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!activity.imagePaths.isEmpty()) {
            ImageFileHelper.deleteFile(activity.imagePaths.get(position));
            // The list is rebuilt from the folder on disk rather than edited in place.
            activity.getImageFromFolder();
        }
        dialog.dismiss();
    }
}
