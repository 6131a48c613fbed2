// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here. The SDK keeps its config and user on the device, hands the user to its
// own update task, reports no unread messages and shows no conversations.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.freshchat.consumer.sdk.beans.User;
import com.freshchat.consumer.sdk.service.model.ClientVersionRequest;
import com.freshchat.consumer.sdk.service.model.PrefetchRequest;
import com.freshchat.consumer.sdk.service.model.UserUpdateRequest;
import com.freshchat.consumer.sdk.service.scheduler.TaskScheduler;
import com.freshchat.consumer.sdk.util.Logger;

import java.util.HashMap;
import java.util.Locale;

public class Freshchat {

    private static Freshchat instance;
    private final Context context;
    private FreshchatConfig config;
    private FreshchatUser user;

    private Freshchat(Context context) {
        this.context = context;
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat(context.getApplicationContext());
        }
        return instance;
    }

    public static int getSDKVersionCode() {
        // A fixed 1 here, while the Freshchat SDK returns its own version code.
        return 1;
    }

    /** Keeps the config and checks the client version in the background. */
    public void init(FreshchatConfig config) {
        this.config = config;
        TaskScheduler.schedule(context, new ClientVersionRequest());
    }

    public FreshchatUser getUser() {
        if (user == null) {
            user = new FreshchatUser();
        }
        return user;
    }

    /** Keeps the user and hands its fields to the user update task. */
    public void setUser(FreshchatUser freshchatUser) {
        user = freshchatUser;
        User update = new User();
        update.setFirstName(freshchatUser.getFirstName());
        update.setEmail(freshchatUser.getEmail());
        update.setPhoneCountry(freshchatUser.getPhoneCountryCode());
        update.setPhone(freshchatUser.getPhone());
        update.setIdentifier(freshchatUser.getExternalId());
        update.setLocale(Locale.getDefault().toString());
        update.setMeta(new HashMap<String, String>());
        TaskScheduler.schedule(context, new UserUpdateRequest(update));
    }

    /** Answers on the main thread; with no chat service the count is unknown: an error status and 0. */
    public void getUnreadCountAsync(final UnreadCountCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(FreshchatCallbackStatus.STATUS_ERROR, 0);
            }
        });
    }

    /** No conversations can be shown: the user is told so; channel icons are prefetched as before a list. */
    public static void showConversations(Context context, ConversationOptions options) {
        TaskScheduler.schedule(context, new PrefetchRequest(PrefetchRequest.IconType.CHANNEL_ICONS));
        Logger.info("FRESHCHAT", "No chat service for conversations tagged " + options.getTags());
        Toast.makeText(context, "Chat support is not available", Toast.LENGTH_LONG).show();
    }

    /** No message can be sent without the chat service: it is logged only. */
    public static void sendMessage(Context context, FreshchatMessage message) {
        Logger.info("FRESHCHAT", "Not sent, no chat service: [" + message.getTag() + "] " + message.getMessage());
    }
}
