// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here.
package com.freshchat.consumer.sdk.service.message;

import java.util.Map;

/** A queued SDK message: its type and its data. */
public class MessageEnvelope {

    private final int type;
    private Map<String, String> data;

    public MessageEnvelope(int type) {
        this.type = type;
    }

    public MessageEnvelope withData(Map<String, String> data) {
        this.data = data;
        return this;
    }

    public int getType() {
        return type;
    }
}
