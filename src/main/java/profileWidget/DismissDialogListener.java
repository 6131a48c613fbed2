/*
 * Dialog button listener that only dismisses the dialog; onClick does not use the stored activity.
 */
package profileWidget;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final PersonalImageActivity activity;

    DismissDialogListener(PersonalImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
