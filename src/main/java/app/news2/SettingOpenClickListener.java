/*
 * Starts the lock setup intro screen from the adapter's context, with a set_onead_lock extra on
 * the intent, and then calls the lock screen callback's onDone.
 */
package app.news2;

import android.content.Intent;
import android.view.View;

import lockScreen.threeDLock.threeDLockSetUp.LockScreenSetSecurityIntroActivity;

/**
 * Opens the lock setup from the feed; the lock screen then closes so the setup is seen.
 */
class SettingOpenClickListener implements View.OnClickListener {

    final LockScreenAdapter host;

    SettingOpenClickListener(LockScreenAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.context, LockScreenSetSecurityIntroActivity.class);
        intent.putExtra("set_onead_lock", "set_onead_lock");
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when host.context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        host.context.startActivity(intent);
        host.lockScreenCallback.onDone();
    }
}
