package app.cyranix;

/**
 * Session callback for login that stores the session fields in appData and then connects to the
 * server, whether the session call succeeds or fails.
 */
class LoginCallback implements cb.cyranix.utils.SessionUtils.SessionCallback {
    final LoginActivity activity;

    LoginCallback(LoginActivity owner) {
        activity = owner;
    }

    @Override
    public void onSuccess(String fbToken, String userId, long userBalance, String userStakeGameId, String sessionToken) {
        this.activity.appData.userBalance = userBalance;
        this.activity.appData.fbToken = fbToken;
        this.activity.appData.userStakeGameId = userStakeGameId;
        this.activity.appData.sessionToken = sessionToken;
        this.activity.appData.userId = userId;
        this.activity.connectServer();
    }

    @Override
    public void onError(String errorMessage) {
        // A failed session still connects, so login does not stall on a session error.
        this.activity.connectServer();
    }
}
