/*
 * All three outcomes hide the shimmer and show the list layout, so the screen never stays in its
 * loading state. Only a success fills the list.
 */
package game;

import android.view.View;

import game.model.tour.TournamentStatus;
import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * Shows the completed tournaments once they arrive; any answer ends the shimmer.
 */
class MyTournamentsCallback extends ApiCallback<TournamentStatus> {
    final OneADGamingHistoryPointActivity activity;

    MyTournamentsCallback(OneADGamingHistoryPointActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        showList();
        activity.setCompletedTournament(((TournamentStatus) response).getCompletedTournaments());
    }

    @Override
    protected void onFailure(String message) {
        showList();
    }

    @Override
    protected void onError(ApiError apiError) {
        showList();
    }

    /**
     * Stops the shimmer animation before hiding its layout, then shows the list.
     */
    private void showList() {
        activity.shimmerLayout.stopShimmer();
        activity.shimmerLayout.setVisibility(View.GONE);
        activity.listLayout.setVisibility(View.VISIBLE);
    }
}
