/*
 * Opens the lock-screen security intro activity on click from the fragment's context. It adds a
 * reset_pass string extra whose key and value are the same string.
 */
package mainActivity.settings;

import android.content.Intent;
import android.view.View;

import lockScreen.threeDLock.threeDLockSetUp.LockScreenSetSecurityIntroActivity;

class ResetLockClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    ResetLockClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(fragment.context, LockScreenSetSecurityIntroActivity.class);
        i.putExtra("reset_pass", "reset_pass");
        fragment.startActivity(i);
    }
}
