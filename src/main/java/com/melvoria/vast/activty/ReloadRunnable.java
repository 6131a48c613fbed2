package com.melvoria.vast.activty;

/**
 * Обрабатывает событие завершения видео,
 * перезагружает форму и добавлет кнопку закрытия
 */
final class ReloadRunnable implements Runnable {
    /** Tracker of the activity to reload. */
    final VideoActivity.VastEventTracker tracker;

    /**
     * Runs on the main thread after playback completes and swaps in the companion or closes the
     * ad.
     */
    @Override
    public final void run() {
        tracker.getActivity().showCompanionAd();
    }

    ReloadRunnable(VideoActivity.VastEventTracker tracker) {
        this.tracker = tracker;
    }
}
