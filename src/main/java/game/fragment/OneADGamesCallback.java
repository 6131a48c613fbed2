/*
 * Every outcome first hides the tournament loading. On success it stores the game array and a list
 * view of it on the fragment. It picks selectedIndex as the first game whose id equals
 * tournamentId, or 0 when none match, hands the list to setGAmes and, when the list is not empty,
 * loads a tournament.
 */
package game.fragment;

import java.util.Arrays;

import game.GameInfo;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * Receives the game list for the games hub, selects the game asked for (else the first), binds
 * the games and loads the selected game's tournament.
 */
class OneADGamesCallback extends ApiCallback<GameInfo[]> {
    final OneADGamingAllTournamentFragment fragment;

    OneADGamesCallback(OneADGamingAllTournamentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(Object body, String message) {
        fragment.hideTournamentLoading();
        fragment.games = (GameInfo[]) body;
        // Arrays.asList wraps the same array, so games and gameList share their elements and the
        // list cannot grow or shrink.
        fragment.gameList = Arrays.asList(fragment.games);
        fragment.selectedIndex = 0;
        for (int i = 0; i < fragment.gameList.size(); i++) {
            // The first match wins. A game whose getId() returns null throws here.
            if (fragment.gameList.get(i).getId().equals(fragment.tournamentId)) {
                fragment.selectedIndex = i;
                break;
            }
        }
        fragment.setGAmes(fragment.gameList);
        if (!fragment.gameList.isEmpty()) {
            // The tournament loaded comes from gameId, not from the game at selectedIndex.
            fragment.loadTournament(AppUtils.parseIntSafe(fragment.gameId));
        }
    }

    @Override
    protected void onFailure(String message) {
        fragment.hideTournamentLoading();
    }

    @Override
    protected void onApiError(ApiError error) {
        fragment.hideTournamentLoading();
    }
}
