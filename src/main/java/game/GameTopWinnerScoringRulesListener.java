/*
 * Click handler that opens the scoring rules screen above the top-winner list without closing the
 * list.
 */
package game;

import android.content.Intent;
import android.view.View;

class GameTopWinnerScoringRulesListener implements View.OnClickListener {
    final GameTopWinnerLisActivity activity;

    GameTopWinnerScoringRulesListener(GameTopWinnerLisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Game_cyranix_scoring_rules.class));
    }
}
