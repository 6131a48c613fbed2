package app.cyranix;

/**
 * Session callback for login that stores the session fields in appConfig and then connects to the
 * server, whether the session call succeeds or fails.
 */
class LoginCallback implements cb.cyranix.utils.SessionUtils.SessionCallback {
    final LoginActivity activity;

    LoginCallback(LoginActivity owner) {
        activity = owner;
    }

    @Override
    public void onSuccess(String fbToken, String userId, long userBalance, String userStakeGameId, String sessionToken) {
        this.activity.appConfig.deviceId = userBalance;
        this.activity.appConfig.sessionId = fbToken;
        this.activity.appConfig.userImage = userStakeGameId;
        this.activity.appConfig.userName = sessionToken;
        this.activity.appConfig.userSub = userId;
        this.activity.connectServer();
    }

    @Override
    public void onError(String errorMessage) {
        // A failed session still connects, so login does not stall on a session error.
        this.activity.connectServer();
    }
}
