/*
 * A click listener that closes the activity's result dialog through AppPreferences.dismissDialog
 * and changes no other game state.
 */
package app.cyranix;

import android.view.View;

import cb.cyranix.utils.AppPreferences;

// Dismisses the result dialog.
class PlayingClickListener implements View.OnClickListener {
    final PlayingActivity activity;

    PlayingClickListener(PlayingActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        AppPreferences.dismissDialog(activity.resultDialog);
    }
}
