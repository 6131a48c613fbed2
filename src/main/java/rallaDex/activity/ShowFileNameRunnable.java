/*
 * Shows the front image's file name on the front browse button; the path is read when run, so
 * "/x/front.jpg" shows "front.jpg".
 */
package rallaDex.activity;

import java.io.File;

class ShowFileNameRunnable implements Runnable {
    final ChangeBankAccountActivity activity;

    ShowFileNameRunnable(ChangeBankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        File file = new File(activity.frontImagePath);
        activity.binding.ivBrowse.setText(file.getName());
    }
}
