/*
 * On click, calls adController.playButtonClick(), dismisses the board's rejoinDialog and shows
 * soloLoader. It then asks EventReporter to join the table for the stored profile id.
 */
package app.cyranix;

import android.view.View;

import cb.cyranix.utils.AppPreferences;
import cyranix.sdk.EventReporter;

class DashBoardProfileListener implements View.OnClickListener {

    final DashBoard board;
    /**
     * Set once at construction, so every click joins with this same id.
     */
    final String profileId;

    DashBoardProfileListener(final DashBoard dashBoard, final String profileId) {
        board = dashBoard;
        this.profileId = profileId;
    }

    @Override
    public void onClick(View view) {
        board.adController.playButtonClick();
        AppPreferences.dismissDialog(board.rejoinDialog);
        board.soloLoader.show();
        EventReporter.joinTable(profileId);
    }
}
