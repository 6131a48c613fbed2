/*
 * On click, calls adController.playButtonClick() and dismisses exitDialog. It does not finish the
 * board, unlike DashBoardExitListener.
 */
package app.cyranix;

import android.view.View;

import cb.cyranix.utils.AppPreferences;

class DashBoardPlayListener implements View.OnClickListener {

    final DashBoard board;

    DashBoardPlayListener(final DashBoard dashBoard) {
        board = dashBoard;
    }

    @Override
    public void onClick(View view) {
        board.adController.playButtonClick();
        AppPreferences.dismissDialog(board.exitDialog);
    }
}
