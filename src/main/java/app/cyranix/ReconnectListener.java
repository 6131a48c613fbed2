package app.cyranix;

import cyranix.sdk.EventReporter;
import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.SessionUtils;

/**
 * Session callback used by the dashboard; on success it registers the new session and recreates
 * the solo room. On error it dismisses the solo loader.
 */
class ReconnectListener implements SessionUtils.SessionCallback{

    final DashBoardHandler owner;
    ReconnectListener(DashBoardHandler owner){this.owner=owner;}

    @Override
    public void onSuccess(String sessionId, String token, long timestamp, String accountId, String data) {
        EventReporter.updateUserSession(sessionId);
        // The session must be updated before the room is created so the room belongs to the new
        // session.
        EventReporter.playGame(owner.board.roomId,1, AppPreferences.getModeSolo());
        owner.board.soloLoader.dismiss();
    }

    @Override
    public void onError(String error) {
        owner.board.soloLoader.dismiss();
    }
}
