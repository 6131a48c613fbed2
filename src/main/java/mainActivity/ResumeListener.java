/*
 * Result callback that opens the exit screen whether the user confirms or cancels. Both answers
 * lead to the same place.
 */
package mainActivity;

import utils.ResultCallback;

class ResumeListener implements ResultCallback {
    final MainActivity activity;
    ResumeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.openExitScreen();
    }

    @Override
    public void onCancel() {
        activity.openExitScreen();
    }
}
