// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here.
package com.freshchat.consumer.sdk.beans;

/** A FAQ category. */
public class Category {

    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }
}
