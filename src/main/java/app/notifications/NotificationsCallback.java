/*
 * Handles the reply to one notification page request. On success, each record becomes a list row
 * appended to the controller's notifications. The adapter is created on the first success and only
 * refreshed after that, and either the list or the empty-state layout is shown depending on
 * whether any rows exist. Error and failure replies only redo that visibility choice. Every reply
 * except an expired token sets loading to true, and only success sets hasMore back to true.
 */
package app.notifications;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import app.notifications.adapter.NotificationAdapter;
import app.notifications.model.NotificationItem;
import app.notifications.model.response.NotificationListResponse;
import app.notifications.model.response.NotificationRecord;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class NotificationsCallback extends ApiCallback<NotificationListResponse> {
    final NotificationsController controller;

    NotificationsCallback(NotificationsController controller) {
        this.controller = controller;
    }

    @Override
    protected void onSuccess(Object response, String message) {
        NotificationListResponse notificationListResponse = (NotificationListResponse) response;
        try {
            List<NotificationRecord> notificationResponse = notificationListResponse.getResponseCollection();
            // Walks the records with a 1-based counter and reads index i - 1, so each record is
            // visited once, in server order.
            int i = 1;
            while (i <= notificationResponse.size()) {
                NotificationRecord nr = notificationResponse.get(i - 1);
                // formatDate returns an empty string when the text does not parse, and the raw
                // server value is shown instead.
                String date = controller.formatDate(nr.getCreatedOn());
                if (TextUtils.isEmpty(date)) {
                    date = nr.getCreatedOn();
                }
                // The record name becomes the title and the level becomes the description text; a
                // null level turns into the text "null". Every row gets type 0.
                controller.notifications.add(new NotificationItem(nr.getName(), nr.getLevel() + "", date, 0));
                i++;
            }
            // The layout manager, animator and adapter are attached only on the first successful
            // reply; later pages only tell the existing adapter that its data changed.
            if (controller.adapter != null) {
                controller.adapter.notifyDataSetChanged();
            } else {
                controller.adapter = new NotificationAdapter(controller.host.getContext().getApplicationContext(), controller.notifications);
                LinearLayoutManager llm = new LinearLayoutManager(controller.host.getContext(), LinearLayoutManager.VERTICAL, false);
                controller.layout.list.setLayoutManager(llm);
                controller.layout.list.setItemAnimator(new DefaultItemAnimator());
                controller.layout.list.setAdapter(controller.adapter);
            }

            if (controller.notifications.size() > 0) {
                controller.layout.list.setVisibility(View.VISIBLE);
                controller.layout.noDataLayout.setVisibility(View.GONE);
            } else {
                controller.layout.list.setVisibility(View.GONE);
                controller.layout.noDataLayout.setVisibility(View.VISIBLE);
            }
            // loading is false only while a request started with the progress bar visible is
            // pending, so this hides that bar.
            if (!controller.loading)
                controller.layout.notificationProgressBar.setVisibility(View.GONE);
            // hasMore returns to true only here, so after an error or failure the scroll listener
            // requests no further pages.
            controller.hasMore = true;
            controller.loading = true;
        } catch (Exception e) {
        }
    }

    @Override
    protected void onError(ApiError apiError) {
        if (!controller.loading)
            controller.layout.notificationProgressBar.setVisibility(View.GONE);
        AppUtils.logDebug("Login Res", "Notification response fail");

        if (controller.notifications.size() > 0) {
            controller.layout.list.setVisibility(View.VISIBLE);
            controller.layout.noDataLayout.setVisibility(View.GONE);
        } else {
            controller.layout.list.setVisibility(View.GONE);
            controller.layout.noDataLayout.setVisibility(View.VISIBLE);
        }
        controller.loading = true;
    }

    @Override
    protected void onFailure(String message) {
        if (!controller.loading)
            controller.layout.notificationProgressBar.setVisibility(View.GONE);
        AppUtils.logDebug("Login Res", "Notification response fail");
        // Unlike onError, a failure also shows its message to the user.
        controller.host.showMessage(message);

        if (controller.notifications.size() > 0) {
            controller.layout.list.setVisibility(View.VISIBLE);
            controller.layout.noDataLayout.setVisibility(View.GONE);
        } else {
            controller.layout.list.setVisibility(View.GONE);
            controller.layout.noDataLayout.setVisibility(View.VISIBLE);
        }
        controller.loading = true;
    }

    @Override
    protected void onTokenExpired() {
        // An expired token only opens the token screen; the views, hasMore and loading stay as
        // they were.
        AppUtils.startAccessTokenActivity(controller.host.getContext());
    }
}
