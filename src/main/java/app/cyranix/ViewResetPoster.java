/*
 * Forwards a ViewResetTask, built from itself, onto the playing activity's UI thread.
 */
package app.cyranix;

class ViewResetPoster implements Runnable
{
    final FourthAnimationListener owner;

    ViewResetPoster(FourthAnimationListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        owner.activity.runOnUiThread(new ViewResetTask(this));
    }
}
