/*
 * Click handler that opens the how-to-play screen on top of the top-winner list, which stays open
 * underneath.
 */
package game;

import android.content.Intent;
import android.view.View;

class GameTopWinnerHowToPlayListener implements View.OnClickListener {
    final GameTopWinnerLisActivity activity;

    GameTopWinnerHowToPlayListener(GameTopWinnerLisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Game_cyranix_how_to_play.class));
    }
}
