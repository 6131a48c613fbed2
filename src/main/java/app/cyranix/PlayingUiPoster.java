/*
 * Forwards a PlayingFlagResetRunnable, built from itself, onto the playing activity's UI thread.
 */
package app.cyranix;

class PlayingUiPoster implements Runnable
{
    final PlayingActivity activity;

    PlayingUiPoster(PlayingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.runOnUiThread(new PlayingFlagResetRunnable(this));
    }
}
