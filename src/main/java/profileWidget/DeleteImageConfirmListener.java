/*
 * Handles the confirm click for deleting one of the viewer's image files: it deletes the file at
 * the stored position, then closes the viewer with RESULT_OK.
 */
package profileWidget;

import android.app.Activity;
import android.content.DialogInterface;

import utils.AppUtils;

class DeleteImageConfirmListener implements DialogInterface.OnClickListener {
    final PersonalImageActivity activity;
    final int position;

    DeleteImageConfirmListener(PersonalImageActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.imageFiles != null) {
            String imagePath = activity.imageFiles.get(position).getAbsolutePath();
            ImageFileHelper.deleteFile(imagePath);
            AppUtils.getImageFromFolder();
            // RESULT_OK lets a screen that opened this viewer on request 42 reload its grid from
            // the folder.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        dialog.dismiss();
    }
}
