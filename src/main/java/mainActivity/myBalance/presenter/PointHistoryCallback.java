/*
 * Handles the reply for one requested page. On success it turns each server entry into a
 * BalanceItem appended to the presenter's shared list and inserts an ad placeholder on the first
 * page. It then builds the adapter and layout manager for page 1, or notifies the existing adapter
 * for later pages. onSuccess, onError and onFailure each set the presenter's loaded flag back to
 * true. Error and failure also roll presenter.page back, so the same page is requested on the next
 * scroll.
 */
package mainActivity.myBalance.presenter;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.inmobi.ads.InMobiBanner;

import java.util.List;

import mainActivity.myBalance.adapter.BalanceAdapter;
import mainActivity.myBalance.model.BalanceItem;
import mainActivity.myBalance.response.BalanceResponse;
import mainActivity.myBalance.response.BalanceResponse.ResponseCollection;

import utils.api.ApiCallback;
import utils.api.ApiError;

class PointHistoryCallback extends ApiCallback<BalanceResponse> {

    private final BalancePresenter presenter;
    private final int page;

    PointHistoryCallback(BalancePresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    protected void onStart() {
        // The null checks skip the activity call once the activity or its context is gone.
        if (presenter.activity!=null && presenter.activity.getApplicationContext()!=null) {
            presenter.activity.hideMainLayout();
        }

    }

    @Override
    protected void onSuccess(Object result, String outStream) {
        BalanceResponse data = (BalanceResponse) result;
        if (presenter.activity!=null && presenter.activity.getApplicationContext()!=null) {
            presenter.activity.hideMainLayout();
        }

        final BalanceResponse response = data;
        // Set before parsing, so a failure below still leaves pagination unblocked.
        presenter.loaded = true;

        try {
            presenter.handleResponseKeys(response);
            // A null collection throws inside the try and ends in the catch below, which closes
            // the activity.
            List<ResponseCollection> collection = response.getResponseCollection();
            // A first page with exactly one entry gets no banner and no scroll listener; the
            // adapter is built directly on that single row.
            if (page == 1 && collection.size() == 1) {
                ResponseCollection infoGetter = collection.get(0);
                presenter.items.add(
                        new BalanceItem(infoGetter.getTitle(), infoGetter.getActionIcon(), infoGetter.getPoints() + "", infoGetter.getOperation(),
                                infoGetter.getCreateDate(), infoGetter.getDetails(), infoGetter.getTotalPoints() + "", infoGetter.getActionType(), infoGetter.getImage(), infoGetter.getResult(), infoGetter.isShowDetails(), infoGetter.getTamount(), infoGetter.getWamount(), infoGetter.getIsPaTMTrans(), 0));
                presenter.adapter = new BalanceAdapter(presenter.activity, presenter.items);
                presenter.binding.balanceList.setVisibility(View.VISIBLE);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(presenter.activity, LinearLayoutManager.VERTICAL, false);
                presenter.binding.balanceList.setLayoutManager(mLayoutManager);
                presenter.binding.balanceList.setItemAnimator(new DefaultItemAnimator());
                presenter.binding.balanceList.setAdapter(presenter.adapter);
            } else {
                // Entries are appended in server order after any rows already in items.
                for (int i = 1; i <= collection.size(); i++) {
                    ResponseCollection infoGetter = collection.get(i - 1);
                    presenter.items.add(
                            new BalanceItem(infoGetter.getTitle(), infoGetter.getActionIcon(), infoGetter.getPoints() + "", infoGetter.getOperation(),
                                    infoGetter.getCreateDate(), infoGetter.getDetails(), infoGetter.getTotalPoints() + "", infoGetter.getActionType(), infoGetter.getImage(), infoGetter.getResult(), infoGetter.isShowDetails(),infoGetter.getTamount(),infoGetter.getWamount(),infoGetter.getIsPaTMTrans(), 0));
                }
                // The cast selects the banner constructor. The placeholder carries type 1 and no
                // ad view, and it is inserted only on page 1; later pages discard it.
                BalanceItem item = new BalanceItem((InMobiBanner) null);
                item.setTitle("BannerAds");
                item.setType(1);
                item.setNativead(null);

                // The index counts from the start of items, so it assumes items held only this
                // page's entries, as BalanceFragment's clear before reload provides. For example,
                // 7 entries put the banner at index 4 and shift entries 4 to 6 to positions 5 to
                // 7; 2 entries put it at index 2.
                if (page == 1) {
                    // The banner goes after the last entry when the first page has 0 to 3 entries,
                    // otherwise at index 4.
                    if (collection.size() < 4) {
                        presenter.items.add(collection.size(), item);
                    } else {
                        presenter.items.add(4, item);
                    }
                }

                // On page 1 the banner keeps the list non-empty even with zero entries, so only a
                // later empty page on an empty list hides it.
                if (presenter.items.isEmpty()) {
                    presenter.binding.balanceList.setVisibility(View.GONE);
                } else {
                    if (page == 1) {
                        // Page 1 replaces the adapter and layout manager; later pages notify the
                        // adapter created here.
                        presenter.adapter = new BalanceAdapter(presenter.activity, presenter.items);
                        presenter.binding.balanceList.setVisibility(View.VISIBLE);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(presenter.activity, LinearLayoutManager.VERTICAL, false);
                        presenter.binding.balanceList.setLayoutManager(mLayoutManager);
                        presenter.binding.balanceList.setItemAnimator(new DefaultItemAnimator());
                        presenter.binding.balanceList.setAdapter(presenter.adapter);
                    } else {
                        presenter.adapter.notifyDataSetChanged();
                    }
                    presenter.addScrollListener();
                }
                if (presenter.refreshing) {
                    presenter.refreshing = false;
                }

                // loadingMore is cleared only when more than 10 entries arrive; with 10 or fewer
                // it keeps its value.
                if (collection.size() > 10) {
                    presenter.loadingMore = false;
                }
            }
        } catch (Exception e) {
            // Any exception while building rows resets refreshing and then closes the screen.
            e.printStackTrace();

            if (presenter.refreshing) {
                presenter.refreshing = false;
            }

            if (presenter.activity!=null && presenter.activity.getApplicationContext()!=null) {
                presenter.activity.hideMainLayout();
            }

                presenter.activity.finish();

        }

        // reload set page to 0 before requesting page 1; this step aligns it so the listener's
        // next increment asks for page 2. It also runs after the catch.
        if (page == 1) {
            presenter.page = 1; //Reset to 1 on first page
        }

    }

    @Override
    protected void onError(ApiError apiError) {
        if (presenter.activity!=null && presenter.activity.getApplicationContext()!=null) {
            presenter.activity.hideMainLayout();
        }


        presenter.loaded = true;
        if (presenter.refreshing) {
            presenter.refreshing = false;
        }

        presenter.loadingMore = false;
        // A failed page 3 leaves presenter.page at 2, so the next scroll requests page 3 again; a
        // failed page 1 leaves page untouched.
        if (page > 1) {
            presenter.page = page - 1;
        }

    }

    /**
     * Performs the same reset as onError: loaded true, refreshing and loadingMore false, and the
     * page rolled back.
     */
    @Override
    protected void onFailure(String error) {
        if (presenter.activity!=null && presenter.activity.getApplicationContext()!=null) {
            presenter.activity.hideMainLayout();
        }


        presenter.loaded = true;
        if (presenter.refreshing) {
            presenter.refreshing = false;
        }

        presenter.loadingMore = false;
        if (page > 1) {
            presenter.page = page - 1;
        }
    }
}
