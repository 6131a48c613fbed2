/*
 * Handles the reply to the request started by SessionUtils.requestGameSession. Each outcome first
 * logs an analytics event, either session end or session error, and then reports to the
 * SessionCallback. Success reports the session id with user details read from stored prefs;
 * failures report an error text. An expired session also opens the access-token screen before the
 * error is reported.
 */
package cb.cyranix.utils;

import android.content.Context;
import android.os.Bundle;

import game.GameSession;

import utils.AppUtils;
import utils.BannerAdLoader;
import utils.Prefs;
import utils.api.ApiCallback;
import utils.api.ApiError;

final class GameSessionCallback extends ApiCallback<GameSession> {

    final Context context;
    final SessionUtils.SessionCallback callback;

    GameSessionCallback(Context context, SessionUtils.SessionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void onSuccess(Object serverResponse, String message) {
        Bundle bun = new Bundle();
        bun.putString("event_id", "GAME_GET_SESSION_END");
        AppUtils.logFirebaseEvent(context, bun, BannerAdLoader.bannerTrackingTag);

        // A null callback skips the report here. The other handlers call the callback without a
        // check, so for them one must be given.
        if (callback != null) {
            AppUtils.logDebug("@@@----", AppUtils.getUserSubject(context));
            // The user id is the stored int, widened to long. The first name goes through
            // maskCardNumber, which turns every digit in it except the last four into '*'.
            callback.onSuccess(((GameSession) serverResponse).getSessionId(), AppUtils.getUserSubject(context), Prefs.getInstance(context).getResponse().getId().intValue(), Prefs.getInstance(context).getResponse().getUserImage(), SessionUtils.maskCardNumber(Prefs.getInstance(context).getResponse().getFirstName()));
        }
    }

    @Override
    protected void onFailure(ApiError apiError) {
        Bundle bun = new Bundle();
        bun.putString("event_id", "GAME_GET_SESSION_ERROR");
        AppUtils.logFirebaseEvent(context, bun, BannerAdLoader.bannerTrackingTag);

        callback.onError(apiError.getErrorMessage());
    }

    @Override
    protected void onErrorMessage(String error) {
        Bundle bun = new Bundle();
        bun.putString("event_id", "GAME_GET_SESSION_ERROR");
        AppUtils.logFirebaseEvent(context, bun, BannerAdLoader.bannerTrackingTag);

        callback.onError(error);
    }

    @Override
    protected void onSessionExpired() {
        Bundle bun = new Bundle();
        bun.putString("event_id", "GAME_GET_SESSION_ERROR");
        AppUtils.logFirebaseEvent(context, bun, BannerAdLoader.bannerTrackingTag);

        // The access-token screen is started before the error reaches the callback.
        AppUtils.startAccessTokenActivity(context);

        callback.onError("session expired");
    }
}
