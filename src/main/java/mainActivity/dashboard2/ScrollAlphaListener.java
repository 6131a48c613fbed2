/*
 * Scroll listener that hides or shows the dashboard header once scrolling in one direction passes
 * 20 pixels. It also fades two header images as the list scrolls down.
 */
package mainActivity.dashboard2;

import android.support.v7.widget.RecyclerView;

class ScrollAlphaListener extends RecyclerView.OnScrollListener {
    final DashboardController owner;

    ScrollAlphaListener(DashboardController owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The test runs before this event's dy is added, so the flip happens on the event after
        // the threshold is crossed. For example, dy 15 then 10 gives 25, and the next event hides
        // the header and resets the count to 0.
        if (owner.pendingCount > 20 && owner.firstLoad) {
            owner.hideHeader();
            owner.firstLoad = false;
            owner.pendingCount = 0;
        } else if (owner.pendingCount < -20 && !owner.firstLoad) {
            owner.showHeader();
            owner.firstLoad = true;
            owner.pendingCount = 0;
        }
        // Only scrolling in the direction that would flip the header counts: downward while
        // firstLoad is true, upward while it is false.
        if ((owner.firstLoad && dy > 0) || (!owner.firstLoad && dy < 0)) {
            owner.pendingCount += dy;
        }
        owner.retryCount += dy;
        // retryCount sums every dy, and alpha drops one step per 3 pixels; 300 pixels gives 255 -
        // 100 = 155. Past 765 pixels alpha is negative, and the images keep their last value.
        int alpha = 255 - (owner.retryCount / 3);
        if (alpha >= 0) {
            owner.binding.yellowBgIv.setImageAlpha(255 - owner.retryCount / 3);
            owner.binding.halfCircleIv.setImageAlpha(255 - owner.retryCount / 3);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
