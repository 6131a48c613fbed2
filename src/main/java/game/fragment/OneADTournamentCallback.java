/*
 * Casts the response body to PlayerStatus and hands it to setUpcomingTournament; failures and
 * errors are not overridden here.
 */
package game.fragment;

import game.model.PlayerStatus;
import utils.api.ApiCallback;

/**
 * Receives the live tournament status for the games hub and fills its card and points.
 */
class OneADTournamentCallback extends ApiCallback<PlayerStatus> {
    final OneADGamingAllTournamentFragment fragment;

    OneADTournamentCallback(OneADGamingAllTournamentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(Object body, String message) {
        // A response that arrives after the fragment left its activity is dropped, so no views are
        // touched without a host.
        if (fragment.getActivity() != null) {
            fragment.setUpcomingTournament((PlayerStatus) body);
        }
    }
}
