/*
 * Handles the session request for solo play. On success, it updates the reporter's session with
 * the first token, starts a game in the stored solo mode and shows the activity's lifecycleHelper.
 */
package app.cyranix;

import cyranix.sdk.EventReporter;
import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.SessionUtils;

class SoloSessionCallback implements SessionUtils.SessionCallback {
    final LoginMessageHandler owner;

    SoloSessionCallback(LoginMessageHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String fbToken, String userId, long userBalance, String userStakeGameId, String sessionToken) {
        // Only the first callback argument is used here; the others are ignored.
        EventReporter.updateUserSession(fbToken);
        EventReporter.playGame(0, 1, AppPreferences.getModeSolo());
        this.owner.activity.lifecycleHelper.show();
    }

    /**
     * On failure the loader shown for the request is dismissed.
     */
    @Override
    public void onError(String errorMessage) {
        this.owner.activity.lifecycleHelper.dismiss();
    }
}
