/*
 * Shows only the file name from the activity's back image path in the second browse field, so a
 * path ending in /docs/back.jpg displays just back.jpg.
 */
package rallaDex.activity;

import java.io.File;

class ChangeBankAccountFileNameUpdater implements Runnable {
    final ChangeBankAccountActivity activity;

    ChangeBankAccountFileNameUpdater(ChangeBankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.ivBrowse1.setText(new File(activity.backImagePath).getName());
    }
}
