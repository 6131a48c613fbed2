// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here.
package com.freshchat.consumer.sdk.util;

import com.google.gson.Gson;

public class JsonMapper {

    public String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
