/*
 * Drives the notifications screen. Construction resets the stored notification count, requests
 * page 1 for the logged-in user, adds a scroll listener for later pages and shows the header's
 * back arrow and title. fetchNotifications sends one page request, and its NotificationsCallback
 * appends rows and updates the shared views and flags. PaginationScrollListener calls
 * fetchNotifications again for the next page. The package-private fields are the state these
 * helpers share.
 */
package app.notifications;

import add_more.Login.binding.NewLoginBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.db.AdDatabaseHelper;
import app.notifications.adapter.NotificationAdapter;
import app.notifications.model.NotificationItem;
import app.notifications.request.NotificationPageRequest;

import notification.activity.UnreadNotification;

import utils.AnalyticsHelper;
import utils.AppUtils;
import utils.MessageHost;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class NotificationsController {
    private AdDatabaseHelper database;
    private int pageSize = 10;
    /**
     * Stays null until NotificationsCallback creates it on the first successful reply.
     */
    NotificationAdapter adapter;
    NewLoginBinding layout;
    List<NotificationItem> notifications = new ArrayList<>();
    MessageHost host;
    /**
     * False while a request started with the progress bar visible is pending; the scroll listener
     * sets it to false before each further page request.
     */
    boolean loading = false;
    /**
     * Cleared when a request is sent and set again only by a successful reply, so the scroll
     * listener cannot start a second page request while one is pending.
     */
    boolean hasMore = true;
    /**
     * Set to the requested page as soon as the request goes out, before any reply arrives.
     */
    int pageNo = 1;
    private int initialPage = 1;
    private boolean isActive = true;
    private ImageView backArrow;
    private TextView headerTitle;
    /**
     * Stays 0 when the stored user, its response or its id is missing, and is then sent as "0".
     */
    int userId;

    public NotificationsController(MessageHost host, NewLoginBinding binding) {
        this.host = host;
        layout = binding;
        // initialize sends the first page request and adds the scroll listener before the header
        // views are set up.
        initialize();

        backArrow = layout.header.findViewById(R.id.back_arrow_img);
        backArrow.setVisibility(View.VISIBLE);

        headerTitle = layout.header.findViewById(R.id.header_tv);
        headerTitle.setText(host.getContext().getResources().getString(R.string.notification));

        backArrow.setOnClickListener(new BackClickListener(this, host));
        trackEvent("", "", "notifications_screen_opened");
    }

    void initialize() {
        // Resets the stored notification count to "0" every time the screen is set up.
        AnalyticsHelper.setValue(host.getContext(), AnalyticsHelper.notificationCountKey, String.valueOf(0));
        database = new AdDatabaseHelper(host.getContext());
        if (host.getContext() != null && Prefs.getUser(host.getContext()).getResponse() != null
                && Prefs.getUser(host.getContext()).getResponse().getId() != null)
            userId = Prefs.getUser(host.getContext()).getResponse().getId();
        fetchNotifications(pageNo, userId + "");
        layout.list.addOnScrollListener(new PaginationScrollListener(this));
    }

    /**
     * Without a network only a message is shown and no paging flag or page number changes.
     */
    final void fetchNotifications(int PageNo, String userId) {
        // The host must be an UnreadNotification here, or the cast fails.
        if (!((UnreadNotification) host).isNetworkAvailable()) {
            host.showMessage(host.getContext().getString(R.string.check_internet));
        } else {
            hasMore = false;
            pageNo = PageNo;
            if (!loading)
                layout.notificationProgressBar.setVisibility(View.VISIBLE);
            AuthApiHelper MyApi = ApiClient.getClient(host.getContext()).create(AuthApiHelper.class);
            NotificationPageRequest request = new NotificationPageRequest();
            request.setPageNo(PageNo + "");
            request.setUserId(userId);
            // Sent with the stored access token, a JSON content type and the stored request-header
            // value; the reply arrives asynchronously in NotificationsCallback.
            MyApi.getUnreadNotificationV2(request, Prefs.getString(host.getContext(), Prefs.accessTokenKey), "application/json", Prefs.getString(host.getContext(), Prefs.requestHeaderKey))
                    .enqueue(new NotificationsCallback(this));
        }
    }

    /**
     * Parses the leading yyyy-MM-dd part of the text and rewrites it as dd-MM-yyyy. Text that does
     * not parse is logged and yields an empty string.
     */
    final String formatDate(String date) {
        if (date.toLowerCase().contains("T"))
            date = date.toLowerCase().split("t")[0];
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");
        Date newDate;
        String dateFormatted = "";
        try {
            newDate = spf.parse(date);
            spf = new SimpleDateFormat("dd-MM-yyyy");
            dateFormatted = spf.format(newDate);
        } catch (ParseException e) {
            AppUtils.logDebug("***", e.getMessage());
        }
        return dateFormatted;
    }

    /**
     * Logs a Firebase event named by event, with a bundle holding one entry keyed by type.
     */
    private void trackEvent(String type, String name, String event) {
        Bundle params = new Bundle();
        params.putString(type, name);
        AppUtils.logFirebaseEvent(host.getContext(), params, event);
    }

}
