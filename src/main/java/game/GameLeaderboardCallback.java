/*
 * Delivers the leaderboard API response to GameLeaderboardActivity. On success it casts the
 * payload to LeaderboardResponse and passes it to showData; network, status and API failures are
 * ignored and leave the screen as it was.
 */
package game;

import utils.api.ApiCallback;
import utils.api.ApiError;

class GameLeaderboardCallback extends ApiCallback<GameLeaderboardActivity.LeaderboardResponse> {
    final GameLeaderboardActivity activity;

    GameLeaderboardCallback(GameLeaderboardActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onNetworkFailure() {

    }

    @Override
    protected void onFailure(String statusCode) {

    }

    @Override
    protected void onApiError(ApiError apiError) {

    }

    @Override
    protected void onSuccess(Object response, String message) {
        GameLeaderboardActivity.LeaderboardResponse data = (GameLeaderboardActivity.LeaderboardResponse) response;
        // An exception thrown while showData fills the views is printed and swallowed, so a bad
        // payload does not crash the activity.
        try {
            activity.showData(data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
