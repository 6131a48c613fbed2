/*
 * Closes the Winner screen by finishing the activity when the back arrow is tapped.
 */
package aboutus;

import android.view.View;

class WinnerBackListener implements View.OnClickListener {
    final Winner winner;

    WinnerBackListener(Winner winner) {
        this.winner = winner;
    }

    @Override
    public void onClick(View v) {
        winner.finish();
    }
}
