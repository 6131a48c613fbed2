/*
 * On click, calls adController.playButtonClick(), dismisses the board's exitDialog, marks the app
 * as not running through AppPreferences, then finishes the dashboard.
 */
package app.cyranix;

import android.view.View;

import com.application.onead.R;

import cb.cyranix.utils.AppPreferences;

class DashBoardExitListener implements View.OnClickListener {

    final DashBoard board;

    DashBoardExitListener(final DashBoard dashBoard) {
        board = dashBoard;
    }

    @Override
    public void onClick(View view) {
        board.adController.playButtonClick();
        AppPreferences.dismissDialog(board.exitDialog);
        AppPreferences.setIsAppisRunning(false);
        board.finish();
        // The pending transition is set right after finish() so that it applies to this exit.
        board.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
    }
}
