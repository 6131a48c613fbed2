// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here.
package com.freshchat.consumer.sdk.service.model;

/** A request that the task scheduler hands to its task. */
public interface TaskRequest {
}
