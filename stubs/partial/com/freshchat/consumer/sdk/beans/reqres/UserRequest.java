// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here.
package com.freshchat.consumer.sdk.beans.reqres;

import com.freshchat.consumer.sdk.beans.User;

/** Body of the user post. */
public class UserRequest {

    private User user;

    public void setUser(User user) {
        this.user = user;
    }
}
