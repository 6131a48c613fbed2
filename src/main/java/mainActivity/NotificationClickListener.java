/*
 * Click handler that MainActivity.onCreate attaches to the header's notification icon; each tap
 * starts UnreadNotification from the host activity, with no extras.
 */
package mainActivity;

import android.content.Intent;
import android.view.View;

import notification.activity.UnreadNotification;

/**
 * The header's notification button: opens the list of the user's notifications.
 */
class NotificationClickListener implements View.OnClickListener {
    final MainActivity activity;

    NotificationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, UnreadNotification.class));
    }
}
