/*
 * Handles the reply to a paged tournament-history request by writing straight into
 * GameHistoryActivity's fields. Every outcome hides rootLayout. Success sets hasMore true and
 * hands a non-empty page to setAdapter. Error, failure and finish set hasMore false.
 */
package game;

import android.view.View;

import game.model.TournamentPage;

import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * Callbacks for game history
 */
class GameHistoryCallback extends ApiCallback<TournamentPage> {

    final GameHistoryActivity activity;
    /**
     * Page number this callback answers; the value 1 is treated as the first page.
     */
    final int pageIndex;

    GameHistoryCallback(GameHistoryActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    protected void onSuccess(Object body, String traceId) {
        activity.rootLayout.setVisibility(View.GONE);

        activity.hasMore = true;

        TournamentPage data = (TournamentPage) body;
        try {
            if (data != null && data.getResults().size() > 0) {
                activity.setAdapter(data);
            } else {
                // Only an empty first page shows the no-data layout; an empty later page leaves
                // the rows already listed on screen.
                if (pageIndex == 1) {
                    activity.noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onError(ApiError apiError) {
        activity.rootLayout.setVisibility(View.GONE);
        activity.hasMore = false;
    }

    @Override
    protected void onFailure(String traceId) {
        activity.rootLayout.setVisibility(View.GONE);
        activity.hasMore = false;
    }

    @Override
    protected void onFinish() {
        activity.rootLayout.setVisibility(View.GONE);
        activity.hasMore = false;
    }
}
