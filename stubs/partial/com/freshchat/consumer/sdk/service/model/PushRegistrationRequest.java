// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here.
package com.freshchat.consumer.sdk.service.model;

public class PushRegistrationRequest implements TaskRequest {

    private String pushToken;
    private boolean force;

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
