/*
 * One-method callback, so it can be written as a lambda, that receives the parsed SessionInfo.
 */
package com.cyratra.android.global_components.eventsmanager.session;

import com.cyratra.android.global_components.eventsmanager.SessionInfo;

/**
 * Told once a valid session is available.
 */
public interface SessionCallback {

    void onSessionAvailable(SessionInfo sessionInfo);
}
