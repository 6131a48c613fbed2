/*
 * Click listener that reads the hub's points view at click time and starts the history screen.
 */
package game;

import android.content.Intent;
import android.view.View;

/**
 * Opens the points history with the total points shown on the games hub.
 */
class ScoreClickListener implements View.OnClickListener {
    final OneADGamingActivity activity;

    ScoreClickListener(OneADGamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, OneADGamingHistoryPointActivity.class);
        // Passes the shown text as a String, not a number, so the history screen gets exactly what
        // the hub displays.
        intent.putExtra("points", activity.totalPointsView.getText().toString());
        activity.startActivity(intent);
    }
}
