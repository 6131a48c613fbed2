package eu.janmuller.android.simplecropimage;

/**
 * Ends a background job of t_2: unregisters it from its activity and closes its progress dialog.
 */
class s_2 implements Runnable {

    private final t_2.a_2 job;

    s_2(t_2.a_2 job) {
        this.job = job;
    }

    @Override
    public void run() {
        job.a.b(job);
        if (job.b.getWindow() != null) {
            job.b.dismiss();
        }
    }
}
