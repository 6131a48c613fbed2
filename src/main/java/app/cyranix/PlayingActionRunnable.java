/*
 * Calls layoutViews on the playing screen when run, so callers can post layout work.
 */
package app.cyranix;

class PlayingActionRunnable implements Runnable{

    final PlayingActivity activity;
    PlayingActionRunnable(PlayingActivity activity){this.activity=activity;}
    @Override
    public void run() {
        activity.layoutViews();
    }
}
