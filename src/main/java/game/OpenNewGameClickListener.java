/*
 * Click handler on the game history screen that starts GameActivityNew with a plain intent,
 * keeping the history screen underneath.
 */
package game;

import android.content.Intent;
import android.view.View;

/**
 * Opens GameActivityNew from the game history screen.
 */
class OpenNewGameClickListener implements View.OnClickListener {

    final GameHistoryActivity activity;

    OpenNewGameClickListener(GameHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, GameActivityNew.class);
        activity.startActivity(intent);

    }

}
