package com.cyratra.android.global_components.eventsmanager.session;

import com.cyratra.android.PublisherInfo;
import com.cyratra.android.global_components.eventsmanager.SessionInfo;
import com.cyratra.android.global_components.network.NetworkManager;
import com.cyratra.android.utils.Logger;

import java.util.ArrayList;

/**
 * Provides session info to callers, fetching it from the server when no valid session is held.
 */
public class SessionManager {
    static final String TAG = "c";

    SessionInfo session;
    public ArrayList<SessionCallback> listeners;
    boolean downloading;
    private NetworkManager networkManager;

    /**
     * Constructor method. the listeners are used to store callbacks that are
     * waiting for a session.
     */
    public SessionManager(NetworkManager networkManager) {
        this.networkManager = networkManager;
        listeners = new ArrayList<>();
        downloading = false;
    }

    /**
     * Try to find an active session. If there is none, fetch a new one from server.
     * Notify caller using 'sessionCallback'
     */
    public synchronized void getSession(PublisherInfo publisherInfo, SessionInfo sessionInfo, SessionCallback sessionCallback) {
        if (sessionInfo != null && sessionInfo.isValid()) {
            Logger.debug(TAG, "getSession | Using calling session info in memory.");
            sessionCallback.onSessionAvailable(sessionInfo);
        } else if (session != null && session.isValid()) {
            Logger.debug(TAG, "getSession | Using downloaded session info (existing session in memory).");
            sessionCallback.onSessionAvailable(session);
        } else {
            fetchSessionFromServer(publisherInfo, sessionCallback);
        }
    }

    /**
     * Called under the getSession lock, so at most one request is in flight and later callers just
     * join the listener list.
     */
    private void fetchSessionFromServer(PublisherInfo publisherInfo, SessionCallback sessionCallback) {
        // The callback is queued before the request starts, so a response that arrives quickly
        // still finds it.
        listeners.add(sessionCallback);

        if (downloading) {
            Logger.debug(TAG, "getSessionFromServer | Currently downloading, adding listener.");
        } else {
            Logger.debug(TAG, "getSessionFromServer | Fetching session info from server...");
            downloading = true;
            this.networkManager.getEventsManagerHandler().getSessionInfo(publisherInfo, new SessionInfoCallback(this));
        }
    }
}
