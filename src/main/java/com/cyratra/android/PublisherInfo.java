/*
 * Immutable holder of the publisher id. NetworkManager puts it into the session request path when
 * it asks for a session.
 */
package com.cyratra.android;

/**
 * Identifies the publisher whose recommendations and session are requested.
 */
public class PublisherInfo {

    private final String publisherId;

    public PublisherInfo(String publisherId) {
        this.publisherId = publisherId;
    }

    public String getPublisherId() {
        return publisherId;
    }
}
