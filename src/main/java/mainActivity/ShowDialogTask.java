/*
 * Runnable that shows a prompt dialog fragment under the tag "dialog". Any earlier fragment with
 * that tag is dismissed first, so only one is showing.
 */
package mainActivity;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import app.prompt.dialog.PromptDialogFragment;

class ShowDialogTask implements Runnable {
    final MainActivity activity;

    ShowDialogTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            final PromptDialogFragment show = PromptDialogFragment.Factory.newInstance(1, 0, "", "", "", new DialogDismissCallback(this));
            // Looks up the earlier dialog by the same tag and dismisses it, so prompts do not
            // stack.
            Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ((DialogFragment) prev).dismissAllowingStateLoss();
            }
            // The state-loss variants let the transaction run even after the activity has saved
            // its state.
            activity.getSupportFragmentManager().beginTransaction().add(show, "dialog").commitAllowingStateLoss();
        } catch (Exception e) {

        }
    }
};
