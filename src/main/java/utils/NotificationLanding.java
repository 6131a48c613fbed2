/*
 * Records a notification_open analytics event tagged with the tapped notification's "type" extra,
 * then restarts the app at SplashActivity with the same extras and closes itself.
 */
package utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import splash.SplashActivity;

/**
 * Opened from the app's notifications: logs which one was tapped and starts the app from its
 * splash, which routes the user on.
 */
public class NotificationLanding extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = new Bundle();
        // A notification without a "type" extra logs "Notification_open_0".
        bundle.putString("event_id", "Notification_open_" + getIntent().getIntExtra("type", 0));
        AppUtils.logFirebaseEvent(this, bundle, "notification_open");
        Intent intent = new Intent(this, SplashActivity.class);
        if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
        // These flags drop any task that is already running, so the splash becomes its root
        // instead of a screen stacked on the old ones.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
