/*
 * Turns the package-scoped broadcasts sent by TaboolaWidget into calls on a single listener. Set
 * the listener with registerNotificationsListener and call registerReceiver with a context before
 * events arrive. The id in each broadcast is resolved through TaboolaWidget.find, and the event
 * name picks the listener method. Broadcasts for unknown or detached widgets, or that arrive while
 * no listener is set, are dropped.
 */
package com.cyratra.android.globalNotifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.cyratra.android.TaboolaWidget;

/**
 * Delivers widget events to the registered listener. A widget broadcasts each event with its id;
 * the receiver, registered with registerReceiver, finds the widget and calls the listener.
 */
public class GlobalNotificationReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.cyratra.android.GLOBAL_NOTIFICATION";
    public static final String EXTRA_EVENT = "event";
    public static final String EXTRA_WIDGET_ID = "widget_id";
    public static final String EXTRA_VALUE = "value";

    /**
     * Event names sent in EXTRA_EVENT. RESIZED is read with an int height in EXTRA_VALUE, and
     * FAILED is read with a string error.
     */
    public static final String EVENT_RECEIVED = "received";
    public static final String EVENT_RESIZED = "resized";
    public static final String EVENT_FAILED = "failed";
    public static final String EVENT_CLICKED = "clicked";

    /** Widget events: an ad received, the widget resized, an ad failed, an item clicked. */
    public interface OnGlobalNotificationsListener {

        void onAdReceived(TaboolaWidget widget);

        void onResized(TaboolaWidget widget, int height);

        void onAdFailed(TaboolaWidget widget, String error);

        void onItemClicked(TaboolaWidget widget);
    }

    /**
     * Holds a single listener. Registering another replaces it, and registering null stops
     * delivery.
     */
    private OnGlobalNotificationsListener listener;

    public void registerNotificationsListener(OnGlobalNotificationsListener listener) {
        this.listener = listener;
    }

    public void registerReceiver(Context context) {
        // From API 33 the receiver is registered as not exported, so it accepts broadcasts only
        // from this app. Older versions register without that flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, new IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, new IntentFilter(ACTION));
        }
    }

    public void unregisterReceiver(Context context) {
        // Must follow a registerReceiver call on the same context. Unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing id extra reads as 0, which no widget has because ids start at 1, so such a
        // broadcast is ignored.
        TaboolaWidget widget = TaboolaWidget.find(intent.getIntExtra(EXTRA_WIDGET_ID, 0));
        if (listener == null || widget == null) {
            return;
        }
        String event = intent.getStringExtra(EXTRA_EVENT);
        // An event name that is unknown or missing matches no branch, and no listener method is
        // called.
        if (EVENT_RECEIVED.equals(event)) {
            listener.onAdReceived(widget);
        } else if (EVENT_RESIZED.equals(event)) {
            // getIntExtra returns 0 when the value is missing or is not an int, so a resized event
            // with a string value reports height 0.
            listener.onResized(widget, intent.getIntExtra(EXTRA_VALUE, 0));
        } else if (EVENT_FAILED.equals(event)) {
            listener.onAdFailed(widget, intent.getStringExtra(EXTRA_VALUE));
        } else if (EVENT_CLICKED.equals(event)) {
            listener.onItemClicked(widget);
        }
    }
}
