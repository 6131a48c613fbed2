/*
 * Closes the screen when the header's back arrow is tapped; the host must be an
 * UnreadNotification, because onClick casts it to one before calling finish.
 */
package app.notifications;

import android.view.View;

import notification.activity.UnreadNotification;

import utils.MessageHost;

class BackClickListener implements View.OnClickListener {
    final NotificationsController controller;
    final MessageHost host;

    BackClickListener(NotificationsController controller, MessageHost host) {
        this.controller = controller;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        ((UnreadNotification) host).finish();
    }
}
