/*
 * Runnable that asks the presenter's activity to load its next ad each time it runs.
 */
package luckydraw.spin;

class SpinRefreshTask implements Runnable {
    final LuckyWheelPresenter owner;

    SpinRefreshTask(LuckyWheelPresenter owner_) {
        owner = owner_;
    }

    @Override
    public void run() {
        owner.activity.loadNextAd();
    }
}
