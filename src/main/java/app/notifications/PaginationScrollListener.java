/*
 * Requests the next notification page when the list is scrolled to its last row and every page so
 * far came back full, counting 10 rows per page.
 */
package app.notifications;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class PaginationScrollListener extends RecyclerView.OnScrollListener {
    final NotificationsController controller;

    PaginationScrollListener(NotificationsController controller) {
        this.controller = controller;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) controller.layout.list.getLayoutManager();
        int totalItemCount = mLayoutManager.getItemCount();
        int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

        // load the next page once the last item of a full page is visible
        if (lastVisibleItem == totalItemCount - 1 && totalItemCount >= controller.pageNo * 10) {
            // For example, with pageNo 2 and 20 rows, showing index 19 asks for page 3. A short
            // page, such as 17 rows in total, never reaches 20, so paging stops there.
            if (controller.hasMore) {
                controller.loading = false;
                controller.fetchNotifications(controller.pageNo + 1, controller.userId + "");
            }
        }
    }
}
