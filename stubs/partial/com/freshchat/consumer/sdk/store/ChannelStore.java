// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here. The channels come from the chat server, so none are ever stored.
package com.freshchat.consumer.sdk.store;

import android.content.Context;

import com.freshchat.consumer.sdk.beans.Channel;

import java.util.ArrayList;
import java.util.List;

public class ChannelStore {

    public ChannelStore(Context context) {
    }

    public List<Channel> getChannels() {
        return new ArrayList<>();
    }
}
