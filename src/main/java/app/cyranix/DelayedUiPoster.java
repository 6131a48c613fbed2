/*
 * Runs after a delay and forwards a ResizeAndHideTaskRunnable, built from itself, onto the playing
 * activity's UI thread.
 */
package app.cyranix;

class DelayedUiPoster implements Runnable
{
    final ThirdAnimationListener listener;

    DelayedUiPoster(ThirdAnimationListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        listener.activity.runOnUiThread(new ResizeAndHideTaskRunnable(this));
    }
}
