/*
 * Each widget takes a sequential id when constructed and puts itself in a static id-to-widget map,
 * so a broadcast only needs to carry the id. GlobalNotificationReceiver then gets the widget back
 * through find. fetchContent builds the request URL from the placement and passes it through
 * ApiClient.backend. On reply it either renders the item with show and broadcasts a received
 * event, or broadcasts a failed event. The failed event carries the server's error text, the JSON
 * parse message or the HTTP error message. Attaching to a window registers the widget again and
 * detaching removes it, so find returns null for a detached widget.
 */
package com.cyratra.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyratra.android.globalNotifications.GlobalNotificationReceiver;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.network.http.core.api.HttpError;
import sdk.network.http.core.api.HttpManager;
import sdk.network.http.core.api.HttpResponse;
import utils.api.ApiClient;

/**
 * A recommendations widget. Fetching content asks the recommendation server for an item of the
 * placement ({"title", "thumbnail", "url"}, or {"error"} when it has none), shows its picture and
 * title, and broadcasts the outcome (received or failed, and clicks) to GlobalNotificationReceiver.
 */
public class TaboolaWidget extends FrameLayout {

    static final String RECOMMENDATIONS_URL = "https://api.cyratra.com/sdk/android/recommendations?placement=%s";
    private static final int BANNER_HEIGHT_DP = 50;

    /**
     * Guarded by synchronizing on the map itself. nextId is only advanced inside the same lock,
     * which keeps ids unique across threads.
     */
    private static final SparseArray<TaboolaWidget> WIDGETS = new SparseArray<>();
    /**
     * Starts at 1, so no widget ever has id 0, the default the receiver reads when the id extra is
     * missing.
     */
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
            // The first widget gets 1 and the next gets 2. The map entry is made here, before the
            // widget is ever attached.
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

    /**
     * Each setter returns this so calls can be chained, e.g. new
     * TaboolaWidget(ctx).setPublisher(p).setPlacement(x).
     */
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
        // The placement is URL-encoded before it is formatted in, so a placement of "home page"
        // becomes "home%20page" in the query.
        String url = ApiClient.backend(String.format(RECOMMENDATIONS_URL, Uri.encode(placement)));
        // Each fetch makes its own HttpManager instead of using the one held by NetworkManager.
        new HttpManager().get(url, new HttpManager.ResponseCallback() {
            @Override
            public void onResponse(HttpResponse response) {
                try {
                    // A body that is not a JSON object throws JSONException and ends in a failed
                    // event carrying the parse message.
                    JSONObject item = new JSONObject(response.body);
                    // The presence of an "error" key alone decides failure, even when title,
                    // thumbnail and url are also present.
                    if (item.has("error")) {
                        broadcast(GlobalNotificationReceiver.EVENT_FAILED, item.getString("error"));
                    } else {
                        // show runs before the received broadcast, so a listener already sees the
                        // new views. If show throws because a key is missing, no received event
                        // goes out and the catch below sends a failed one instead.
                        show(item);
                        broadcast(GlobalNotificationReceiver.EVENT_RECEIVED, null);
                    }
                } catch (JSONException e) {
                    broadcast(GlobalNotificationReceiver.EVENT_FAILED, e.getMessage());
                }
            }

            @Override
            public void onError(HttpError error) {
                broadcast(GlobalNotificationReceiver.EVENT_FAILED, error.message);
            }
        });
    }

    /** Shows the item's picture with its title beside it, a banner's height; a click opens the item's link. */
    private void show(JSONObject item) throws JSONException {
        // The link is read first and kept final for the click listener. A missing url throws
        // before any view is added.
        final String link = item.getString("url");
        // Converts 50 dp to pixels. At density 2.0 the picture is 100 by 100 px.
        int size = Math.round(BANNER_HEIGHT_DP * getResources().getDisplayMetrics().density);
        ImageView picture = new ImageView(getContext());
        // The picture sits at the FrameLayout's default top-left position, and the title is placed
        // relative to it by its left margin.
        addView(picture, new LayoutParams(size, size));
        // Picasso loads the thumbnail asynchronously into the image view after show returns.
        Picasso.with(getContext()).load(item.getString("thumbnail")).into(picture);
        TextView title = new TextView(getContext());
        title.setText(item.getString("title"));
        title.setTextColor(Color.BLACK);
        LayoutParams beside = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
        // Leaves a gap of one fifth of the picture size. With size 100 the title starts at 100 +
        // 20 = 120 px, and with 99 it starts at 99 + 19 = 118 px, because of integer division.
        beside.leftMargin = size + size / 5;
        addView(title, beside);
        // Replaces any earlier click listener, so a click always opens the item shown most
        // recently.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the widget's context may not be an
                // Activity. If startActivity throws, for example when no app can open the link,
                // the clicked event is not sent.
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                broadcast(GlobalNotificationReceiver.EVENT_CLICKED, null);
            }
        });
    }

    private void broadcast(String event, String value) {
        // setPackage limits delivery to receivers inside the host app's own package.
        Intent intent = new Intent(GlobalNotificationReceiver.ACTION).setPackage(getContext().getPackageName());
        // The id is how the receiver maps the broadcast back to this instance through find.
        intent.putExtra(GlobalNotificationReceiver.EXTRA_WIDGET_ID, widgetId);
        intent.putExtra(GlobalNotificationReceiver.EXTRA_EVENT, event);
        // The value is null for received and clicked events and carries the error text for failed
        // ones.
        intent.putExtra(GlobalNotificationReceiver.EXTRA_VALUE, value);
        getContext().sendBroadcast(intent);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        synchronized (WIDGETS) {
            // Adds the widget back after a detach, so a view that is removed and then reattached
            // can be found again.
            WIDGETS.put(widgetId, this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (WIDGETS) {
            // Once removed, broadcasts still in flight for this widget are dropped by the
            // receiver, because find returns null.
            WIDGETS.remove(widgetId);
        }
    }
}
