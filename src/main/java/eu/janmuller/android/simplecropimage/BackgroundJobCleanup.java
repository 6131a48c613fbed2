/*
 * Finishes a Util background job: removes the job from its activity's lifecycle listeners, then
 * dismisses the job's dialog.
 */
package eu.janmuller.android.simplecropimage;

/**
 * Ends a background job of Util: unregisters it from its activity and closes its progress dialog.
 */
class BackgroundJobCleanup implements Runnable {

    private final Util.BackgroundJob job;

    BackgroundJobCleanup(Util.BackgroundJob job) {
        this.job = job;
    }

    @Override
    public void run() {
        job.activity.removeLifeCycleListener(job);
        // Dismiss is skipped when the dialog has no window.
        if (job.dialog.getWindow() != null) {
            job.dialog.dismiss();
        }
    }
}
