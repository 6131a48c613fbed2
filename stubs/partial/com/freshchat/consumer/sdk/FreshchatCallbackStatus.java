// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here.
package com.freshchat.consumer.sdk;

public enum FreshchatCallbackStatus {
    STATUS_SUCCESS,
    STATUS_ERROR
}
