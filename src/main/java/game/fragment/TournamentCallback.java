/*
 * Delivers the tournament status for the lock-screen fragment's selected game. Every outcome hides
 * the live-card shimmer, and a success also passes the status to setUpcomingTournament.
 */
package game.fragment;

import game.model.PlayerStatus;

import utils.api.ApiCallback;
import utils.api.ApiError;

class TournamentCallback extends ApiCallback<PlayerStatus> {
    final LockScreenOneADGamingFragment fragment;

    TournamentCallback(LockScreenOneADGamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(Object body, String message) {
        //onsuccess
        if (fragment.getActivity() == null) {
            // Once the fragment is detached, the response is dropped without touching any view,
            // including the shimmer.
            return;
        }

        fragment.hideTournamentLoading();

        PlayerStatus status = (PlayerStatus) body;
        fragment.setUpcomingTournament(status);
    }

    @Override
    protected void onApiError(ApiError error) {
        fragment.hideTournamentLoading();
    }

    @Override
    protected void onFailure(String message) {
        fragment.hideTournamentLoading();
    }

    @Override
    protected void onRequestFailed() {
        fragment.hideTournamentLoading();
    }
}
