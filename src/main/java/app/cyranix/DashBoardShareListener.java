/*
 * On click, dismisses the board's rejoinDialog and then calls adController.playButtonClick().
 * Nothing else happens on the board.
 */
package app.cyranix;

import android.view.View;

import cb.cyranix.utils.AppPreferences;

class DashBoardShareListener implements View.OnClickListener {

    final DashBoard board;

    DashBoardShareListener(final DashBoard dashBoard) {
        board = dashBoard;
    }

    @Override
    public void onClick(View view) {
        AppPreferences.dismissDialog(board.rejoinDialog);
        board.adController.playButtonClick();
    }
}
