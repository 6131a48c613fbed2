/*
 * Fills the game history screen's points header from a daily game-points response. Locked points
 * are parsed to an int. When that int is positive, the unlock row and divider show the count and a
 * formatted expiry date; otherwise both are hidden. Today's date and game points are written in
 * every success. Error, failure and finish do nothing, so the views keep whatever they showed
 * before.
 */
package game;

import android.view.View;

import mainActivity.myBalance.response.GamePontsResponse;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * Callback for user points of the day
 */
class GamePointsCallback extends ApiCallback<GamePontsResponse> {

    final GameHistoryActivity activity;

    GamePointsCallback(GameHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object body, String traceId) {

        GamePontsResponse response = (GamePontsResponse) body;

        int lockedPoints = 0;

        if (response.getLockedPoints() != null) {
            // Appending "" turns the value into a string for parseIntSafe, whatever type the
            // getter returns.
            lockedPoints = AppUtils.parseIntSafe(response.getLockedPoints() + "");
        }

        if (lockedPoints > 0) {

            activity.unlockLayout.setVisibility(View.VISIBLE);
            activity.unlockView.setVisibility(View.VISIBLE);

            activity.unlockPointsText.setText(AppUtils.parseIntSafe(response.getLockedPoints() + "") + "");
            activity.expireDateText.setText(activity.formatDate(response.getLockedPointsExpiryDate()));

        } else {
            activity.unlockLayout.setVisibility(View.GONE);
            activity.unlockView.setVisibility(View.GONE);
        }

        activity.dateText.setText(activity.formatDate(response.getDate_today()));
        activity.pointsText.setText(String.valueOf(response.getGamePoints()));
    }

    @Override
    protected void onError(ApiError apiError) {
    }

    @Override
    protected void onFailure(String traceId) {
    }

    @Override
    protected void onFinish() {
    }
}
