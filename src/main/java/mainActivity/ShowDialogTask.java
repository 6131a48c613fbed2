package mainActivity;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import prompt.PromptDialog;

/**
 * Shows the prompt dialog under the "dialog" tag, replacing any dialog already shown there.
 */
class ShowDialogTask implements Runnable {
    final MainActivity activity;

    ShowDialogTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            final PromptDialog show = PromptDialog.newInstance(new DialogDismissCallback(this));
            // Looks up an earlier dialog by the shared tag.
            Fragment prev = activity.getSupportFragmentManager().a("dialog");
            if (prev != null) {
                ((DialogFragment) prev).dismissAllowingStateLoss();
            }
            activity.getSupportFragmentManager().a().a(show, "dialog").b();
        } catch (Exception e) {

        }
    }
};
