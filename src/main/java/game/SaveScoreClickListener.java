/*
 * Dialog button handler that cancels the dialog, then submits its stored score and tournament id
 * through the game details screen's bridge. Any exception is only logged at debug level.
 */
package game;

import android.content.DialogInterface;

import utils.AppUtils;

class SaveScoreClickListener implements DialogInterface.OnClickListener {

    final GameActivityDetails.JsBridge outer;
    final int score;
    final int tournamentId;

    SaveScoreClickListener(GameActivityDetails.JsBridge outer, int score, int tournamentId) {
        this.outer = outer;
        this.score = score;
        this.tournamentId = tournamentId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.cancel();
            outer.gameDetails.jsBridge.saveScore(score, tournamentId);
        } catch (Exception e) {
            AppUtils.logDebug("***", e.getMessage());
        }
    }

}
