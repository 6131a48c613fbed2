/*
 * Click handler that opens the terms screen, passing the activity's termsLink as the url extra for
 * that screen to show; the top-winner list stays open.
 */
package game;

import android.content.Intent;
import android.view.View;

import termAndCondition.TermandCondiion;

class GameTopWinnerTermsListener implements View.OnClickListener {
    final GameTopWinnerLisActivity activity;

    GameTopWinnerTermsListener(GameTopWinnerLisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TermandCondiion.class);
        intent.putExtra("url", activity.termsLink);
        activity.startActivity(intent);
    }
}
