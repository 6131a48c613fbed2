/*
 * Click handler that counts one play of the current game in the local database, then opens the
 * game in GameActivityDetails and closes the top-winner screen.
 */
package game;

import android.content.Intent;
import android.view.View;

import app.db.AdDatabaseHelper;

class GameTopWinnerPlayListener implements View.OnClickListener {
    final GameTopWinnerLisActivity activity;

    GameTopWinnerPlayListener(GameTopWinnerLisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Read then write: a stored count of 4 becomes 5. Any database failure is printed and
            // skipped, so the game still opens.
            int count = new AdDatabaseHelper(activity).getGameCount(activity.gameId);
            new AdDatabaseHelper(activity).updateGameCount(activity.gameId, (count + 1));
        }catch (Exception e){
            e.printStackTrace();
        }
        // Passes the url, game name and landscape mode; finishing afterwards keeps the list out of
        // the back stack.
        Intent intent = new Intent(activity, GameActivityDetails.class);
        intent.putExtra("url", activity.linkUrl);
        intent.putExtra("game_name", activity.gameName);
        intent.putExtra("landscape_mode", activity.landscapeMode);
        activity.startActivity(intent);
        activity.finish();
    }
}
