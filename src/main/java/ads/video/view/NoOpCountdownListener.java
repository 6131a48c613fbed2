package ads.video.view;

// Empty listener used to get rid of countdown null checks
final class NoOpCountdownListener implements CountdownListener {

    /**
     * Kept but not used by any callback.
     */
    final CountdownView outer;

    NoOpCountdownListener(final CountdownView outer_) {
        outer = outer_;
    }

    @Override
    public final void onFinish() {
        /* do nothing */
    }

    @Override
    public final void onTick(final int remainingSeconds) {
        /* do nothing */
    }
}
