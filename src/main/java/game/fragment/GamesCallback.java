/*
 * Handles the game-list response for the lock-screen fragment. Every outcome reveals the list
 * area. On success it stores the games, marks the game whose id matches the fragment's
 * tournamentId, and hands off to bindGames.
 */
package game.fragment;

import game.GameInfo;

import java.util.Arrays;

import utils.api.ApiCallback;
import utils.api.ApiError;

class GamesCallback extends ApiCallback<GameInfo[]> {
    final LockScreenOneADGamingFragment fragment;

    GamesCallback(LockScreenOneADGamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(Object body, String message) {
        fragment.showGameList();
        try {

            fragment.games = (GameInfo[]) body;
            fragment.gameList = Arrays.asList(fragment.games);
            // Stops at the first game whose id equals tournamentId, selecting it and deselecting
            // game 0. With no match, selectedIndex ends at 0 and game 0 stays selected. An empty
            // array skips the loop, and bindGames then does nothing.
            for (int i = 0; i < fragment.gameList.size(); i++) {
                if (fragment.gameList.get(i).getId().equals(fragment.tournamentId)) {
                    fragment.selectedIndex = i;
                    fragment.gameList.get(0).setSeleted(false);
                    fragment.gameList.get(i).setSeleted(true);

                    break;
                } else {
                    fragment.selectedIndex = 0;
                    fragment.gameList.get(0).setSeleted(true);
                }


            }
            fragment.bindGames();


        } catch (Exception e) {
            // A body of the wrong type or a null game id ends up here, and the games are left
            // unbound.
            e.printStackTrace();
        }

    }

    @Override
    protected void onApiError(ApiError error) {
        fragment.showGameList();
    }

    @Override
    protected void onFailure(String message) {
        fragment.showGameList();
    }

    @Override
    protected void onRequestFailed() {
        fragment.showGameList();
    }
}
