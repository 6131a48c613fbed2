/*
 * A Runnable holding a JsBridge; running it makes the main layout of the bridge's game activity
 * visible.
 */
package game;

import android.view.View;

class ScoreRunnable implements Runnable
{
    final GameActivityDetails.JsBridge owner;

    ScoreRunnable(GameActivityDetails.JsBridge jsBridge)
    {
        owner = jsBridge;
    }

    @Override
    public void run()
    {
        owner.gameDetails.mainLayout.setVisibility(View.VISIBLE);
    }
}
