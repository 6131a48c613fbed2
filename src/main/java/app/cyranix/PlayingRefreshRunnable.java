/*
 * Calls layoutHand on the playing screen when run, so callers can post hand layout.
 */
package app.cyranix;

class PlayingRefreshRunnable implements Runnable{

    final PlayingActivity activity;
    PlayingRefreshRunnable(PlayingActivity activity){this.activity=activity;}
    @Override
    public void run() {
        activity.layoutHand();
    }
}
