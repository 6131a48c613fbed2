/*
 * Endless-scroll pager for the history list: on each downward scroll it copies layout counts into
 * GameHistoryActivity and asks for the next page once the end of the list is visible.
 */
package game;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class GameHistoryScrollListener extends RecyclerView.OnScrollListener {
    final GameHistoryActivity activity;

    GameHistoryScrollListener(GameHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        if (dy > 0) {

            LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());

            // lastPage receives the visible child count, totalPages the adapter item count and
            // offset the first visible position.
            activity.lastPage = layoutManager.getChildCount();
            activity.totalPages = layoutManager.getItemCount();
            activity.offset = layoutManager.findFirstVisibleItemPosition();

            if (activity.hasMore) {
                // Example: 6 visible children starting at position 14, out of 20 items, gives 6 +
                // 14 >= 20, so a load starts.
                if (activity.lastPage + activity.offset >= activity.totalPages) {
                    if (activity.loadCount < activity.nextPage) {
                        // hasMore is cleared before loadHistory, so later scroll events start no
                        // second request until it is set true again.
                        activity.hasMore = false;
                        activity.page++;

                        activity.loadHistory(activity.page);
                    }
                }
            }

        }
    }
}
