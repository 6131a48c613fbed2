/*
 * Handles the game-points API reply for DashboardController. On success it reads the points,
 * pushes them into the owner's adapter and redraws the list; start, failure and error are ignored.
 */
package mainActivity.dashboard2;

import mainActivity.myBalance.response.GamePontsResponse;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class GamePointsCallback extends ApiCallback<GamePontsResponse> {
    final DashboardController owner;

    GamePointsCallback(DashboardController owner) {
        this.owner = owner;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(Object result, String s) {
        // The points value is turned into text by concatenation before parseIntSafe, so a null
        // getter result arrives as the string null.
        int gamePoints = AppUtils.parseIntSafe(((GamePontsResponse) result).getGamePoints() + "");
        // The adapter may not exist yet when the reply arrives; the points are then dropped, not
        // kept for later.
        if (owner.adapter != null) {
            owner.adapter.setPoints(gamePoints);
            owner.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onFailure(String error) {
    }

    @Override
    protected void onError(ApiError apiError) {
    }
}
