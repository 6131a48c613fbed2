/*
 * Handles the server's reply to a session request started by SessionManager. A valid parsed body
 * becomes the manager's session, every callback queued in its listeners gets it, and the queue is
 * emptied. An invalid body or an HTTP error only logs, leaving queued callbacks in place for a
 * later successful fetch. Both outcomes reset the manager's downloading flag, so the next
 * getSession that finds no session starts a new request.
 */
package com.cyratra.android.global_components.eventsmanager.session;

import com.cyratra.android.global_components.eventsmanager.SessionInfo;
import com.cyratra.android.utils.Logger;

import sdk.network.http.core.api.HttpManager;
import sdk.network.http.core.api.HttpError;
import sdk.network.http.core.api.HttpResponse;

/**
 * Receives the server's session response and notifies the SessionManager's waiting listeners.
 */
class SessionInfoCallback implements HttpManager.ResponseCallback {
    final SessionManager sessionManager;

    SessionInfoCallback(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public void onResponse(HttpResponse response) {
        Logger.debug(SessionManager.TAG, "getSessionFromServer | got session!");

        SessionInfo newSession = new SessionInfo(response.body);
        if (newSession.isValid()) {
            Logger.debug(SessionManager.TAG, "getSessionFromServer | New server session valid.");
            // Stored before notifying, so a callback that calls getSession again gets this session
            // at once instead of starting another fetch.
            sessionManager.session = newSession;
            for (SessionCallback callback : sessionManager.listeners) {
                callback.onSessionAvailable(sessionManager.session);
            }
            // Cleared after the loop, so each callback queued at that point is notified once and
            // then dropped.
            sessionManager.listeners.clear();
        } else {
            Logger.error(SessionManager.TAG, "getSessionFromServer | Session invalid, not sending events.");
        }
        sessionManager.downloading = false;
    }

    @Override
    public void onError(HttpError error) {
        Logger.error(SessionManager.TAG, "getSessionFromServer | Error retrieving sessionInfo, cannot currently send events. Error: " + error.toString());
        sessionManager.downloading = false;
    }
}
