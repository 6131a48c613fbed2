// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here. Dispatched messages wait in a queue for the chat server.
package com.freshchat.consumer.sdk.util;

import android.content.Context;
import android.os.Looper;

import com.freshchat.consumer.sdk.service.message.MessageEnvelope;

import java.util.ArrayList;
import java.util.List;

public class TaskDispatcher {

    private static final List<MessageEnvelope> PENDING = new ArrayList<>();

    public static synchronized void dispatch(Context context, MessageEnvelope envelope) {
        PENDING.add(envelope);
    }

    /** Gives the calling background thread a looper, which image loading needs. */
    public static void prepare() {
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
    }
}
