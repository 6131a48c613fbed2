/*
 * Handles the reply to a score submission from the game details bridge. Success logs a finish
 * event and posts a WinnerNavigationTask carrying the returned summary onto the game web view.
 * Error and failure log an error event, hide the main layout and offer a retry with the same score
 * and tournament id. Finish hides the main layout as well.
 */
package game;

import android.os.Bundle;
import android.view.View;

import utils.AppUtils;
import utils.BannerAdLoader;
import utils.api.ApiCallback;
import utils.api.ApiError;

import game.tournament.summary.TournamentSummary;

class SubmitScoreCallback extends ApiCallback<TournamentSummary> {

    final GameActivityDetails.JsBridge outer;
    final int score;
    final int tournamentId;

    SubmitScoreCallback(GameActivityDetails.JsBridge outer, int score, int tournamentId)
    {
        this.outer = outer;
        this.score = score;
        this.tournamentId = tournamentId;
    }

    @Override
    protected void onSuccess(Object body, String traceId) {
        Bundle bundlefinish = new Bundle();
        bundlefinish.putString("event_id", "GAME_SUBMIT_SCORE_FINISH");
        AppUtils.logFirebaseEvent(outer.gameDetails.getApplicationContext(), bundlefinish, BannerAdLoader.bannerTrackingTag);

        TournamentSummary response = (TournamentSummary) body;
        // View.post queues the task on the main thread, so the navigation runs on the UI thread.
        outer.gameDetails.gameWebView.post(new WinnerNavigationTask(this, response));
    }

    @Override
    protected void onError(ApiError apiError) {
        Bundle bundle = new Bundle();
        bundle.putString("event_id", "GAME_SUBMIT_SCORE_ERROR");
        AppUtils.logFirebaseEvent(outer.gameDetails.getApplicationContext(), bundle, BannerAdLoader.bannerTrackingTag);
        outer.gameDetails.mainLayout.setVisibility(View.GONE);
        // showRetryDialog takes the tournament id first and the score second, the reverse of this
        // class's constructor.
        outer.showRetryDialog(tournamentId, score);

    }

    @Override
    protected void onFailure( String traceId) {
        Bundle bundle = new Bundle();
        bundle.putString("event_id", "GAME_SUBMIT_SCORE_ERROR");
        AppUtils.logFirebaseEvent(outer.gameDetails.getApplicationContext(), bundle, BannerAdLoader.bannerTrackingTag);
        outer.gameDetails.mainLayout.setVisibility(View.GONE);
        outer.showRetryDialog(tournamentId, score);
    }

    @Override
    protected void onFinish() {
        outer.gameDetails.mainLayout.setVisibility(View.GONE);
    }

}
