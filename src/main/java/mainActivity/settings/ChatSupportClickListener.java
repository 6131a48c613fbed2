/*
 * Click listener for the settings chat-support row: each tap asks SettingsFragment.openActivity to
 * start MoveToChatSupportActivity, which does nothing while the fragment has no context.
 */
package mainActivity.settings;

import android.view.View;

import support.chatSupport.MoveToChatSupportActivity;

class ChatSupportClickListener implements View.OnClickListener {
    final SettingsFragment settings;

    ChatSupportClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.openActivity(MoveToChatSupportActivity.class);
    }
}
