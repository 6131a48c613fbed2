/*
 * Handles the tournament ranks request for GameTopWinnerLisActivity. All four outcomes stop the
 * shimmer placeholder, hide it and show the list layout, so the loading state always ends. Only a
 * success with a non-null payload and at least one ranksheet entry passes the data to setAdapter.
 */
package game;

import android.view.View;

import game.model.TournamentInfo;

import utils.api.ApiCallback;
import utils.api.ApiError;

class GameTopWinnerRanksCallback extends ApiCallback<TournamentInfo> {
    final GameTopWinnerLisActivity activity;

    GameTopWinnerRanksCallback(GameTopWinnerLisActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        activity.shimmerContainer.stopShimmer();
        activity.shimmerContainer.setVisibility(View.GONE);
        activity.listLayout.setVisibility(View.VISIBLE);
        TournamentInfo tourprizedata = (TournamentInfo) response;
        if (tourprizedata != null) {
            try {
                // An empty ranksheet shows the list layout without a new adapter; any exception
                // here, including one from a null ranksheet, is printed and ignored.
                if (tourprizedata.getRanksheet().size() > 0) {
                    activity.setAdapter(tourprizedata);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onApiError(ApiError apiError) {
        // The failure paths only end the loading state and show no error message.
        activity.shimmerContainer.stopShimmer();
        activity.shimmerContainer.setVisibility(View.GONE);
        activity.listLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onFailure(String statusCode) {
        activity.shimmerContainer.stopShimmer();
        activity.shimmerContainer.setVisibility(View.GONE);
        activity.listLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onNetworkFailure() {
        activity.shimmerContainer.stopShimmer();
        activity.shimmerContainer.setVisibility(View.GONE);
        activity.listLayout.setVisibility(View.VISIBLE);
    }
}
