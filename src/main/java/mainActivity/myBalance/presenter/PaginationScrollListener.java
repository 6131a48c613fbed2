/*
 * Requests the next history page when the list is scrolled to its last row. It advances
 * presenter.page first and rolls the value back if loadPage sent nothing.
 */
package mainActivity.myBalance.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private final BalancePresenter presenter;

    PaginationScrollListener(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) presenter.binding.balanceList.getLayoutManager();
        // getItemCount is the adapter's total row count, so the test below fires when the last row
        // is visible and there are at least 10 rows; with 10 rows, reaching position 9 triggers
        // it.
        int visibleItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition(); // The adapter position of the last visible view
        if(lastVisibleItemPosition == visibleItemCount - 1 && visibleItemCount>=10) {
            // A false value means a request is in flight, so further scrolls are ignored until the
            // callback sets it back.
            if (presenter.loaded) {
                //scrolled till end
                presenter.loadingMore = true;
                presenter.page = presenter.page + 1;
                presenter.loadPage(presenter.page);
                if (presenter.loaded) {
                    // No request was started, so stay on the current page.
                    presenter.page = presenter.page - 1;
                }

            }
        }
    }
}
