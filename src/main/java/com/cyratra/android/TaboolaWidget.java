package com.cyratra.android;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.cyratra.android.globalNotifications.GlobalNotificationReceiver;

/**
 * A recommendations widget. No recommendation server is contacted in this build, so fetching
 * content always ends with a "no fill" failure event, broadcast to GlobalNotificationReceiver.
 */
public class TaboolaWidget extends FrameLayout {

    private static final SparseArray<TaboolaWidget> WIDGETS = new SparseArray<>();
    private static int nextId = 1;

    private final int widgetId;
    private String publisher;
    private String mode;
    private String placement;
    private String pageUrl;
    private String pageType;
    private String targetType;

    public TaboolaWidget(Context context) {
        this(context, null);
    }

    public TaboolaWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        synchronized (WIDGETS) {
            widgetId = nextId++;
            WIDGETS.put(widgetId, this);
        }
    }

    /** The live widget with this id, or null. */
    public static TaboolaWidget find(int widgetId) {
        synchronized (WIDGETS) {
            return WIDGETS.get(widgetId);
        }
    }

    public TaboolaWidget setPublisher(String publisher) {
        this.publisher = publisher;
        return this;
    }

    public TaboolaWidget setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public TaboolaWidget setPlacement(String placement) {
        this.placement = placement;
        return this;
    }

    public TaboolaWidget setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
        return this;
    }

    public TaboolaWidget setPageType(String pageType) {
        this.pageType = pageType;
        return this;
    }

    public TaboolaWidget setTargetType(String targetType) {
        this.targetType = targetType;
        return this;
    }

    public void fetchContent() {
        Intent intent = new Intent(GlobalNotificationReceiver.ACTION);
        intent.putExtra(GlobalNotificationReceiver.EXTRA_WIDGET_ID, widgetId);
        intent.putExtra(GlobalNotificationReceiver.EXTRA_EVENT, GlobalNotificationReceiver.EVENT_FAILED);
        intent.putExtra(GlobalNotificationReceiver.EXTRA_VALUE, publisher == null ? "publisher not set" : "no fill");
        getContext().sendBroadcast(intent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (WIDGETS) {
            WIDGETS.remove(widgetId);
        }
    }
}
