// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here.
package com.freshchat.consumer.sdk.service.model;

import com.freshchat.consumer.sdk.beans.User;

public class UserUpdateRequest implements TaskRequest {

    private final User user;

    public UserUpdateRequest(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
