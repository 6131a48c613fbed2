// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here. The SDK's server calls fail: there is no chat server to reach.
package com.freshchat.consumer.sdk.api;

import android.content.Context;

import com.freshchat.consumer.sdk.beans.reqres.UserRequest;

import java.io.IOException;

public class ApiClient {

    public ApiClient(Context context) {
    }

    public boolean checkClientVersion() throws IOException {
        throw new IOException("No chat server");
    }

    public void postUser(UserRequest request) throws IOException {
        throw new IOException("No chat server");
    }
}
