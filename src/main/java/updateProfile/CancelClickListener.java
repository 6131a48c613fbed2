/*
 * Cancel handler of the birth date dialog: it only dismisses the dialog and leaves the shown date
 * and the stored birth fields unchanged.
 */
package updateProfile;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final UpdateProfileNewActivity activity;

    CancelClickListener(UpdateProfileNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
