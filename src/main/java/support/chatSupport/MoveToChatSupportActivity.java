/*
 * Opens the chat support flow. onCreate inflates the layout and keeps its root in a
 * package-visible field. initFreshchat then configures and initialises the Freshchat SDK and asks
 * for the unread count asynchronously, so that UnreadCountLauncher can close this activity, hide
 * the layout and open the conversation screen.
 */
package support.chatSupport;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.base.BaseActivity;

import com.application.onead.R;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;

public class MoveToChatSupportActivity extends BaseActivity {

    /**
     * Package-visible so that UnreadCountLauncher can hide it when the unread-count callback runs.
     */
    RelativeLayout mainLayout;

    private void initFreshchat() {
        mainLayout.setVisibility(View.VISIBLE);
        FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY");

        freshchatConfig.setCameraCaptureEnabled(false);
        freshchatConfig.setTeamMemberInfoVisible(false);
        freshchatConfig.setGallerySelectionEnabled(true);

        // init runs before getUnreadCountAsync on the same SDK instance, so the callback works
        // against a configured SDK.
        Freshchat.getInstance(this).init(freshchatConfig);

        Freshchat.getInstance(this).getUnreadCountAsync(new UnreadCountLauncher(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_move_to_chat_support);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        initFreshchat();
    }
}
