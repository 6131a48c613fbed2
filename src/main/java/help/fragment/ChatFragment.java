/*
 * Help tab that opens chat support. onCreateView inflates the layout, shows its rl_main layout and
 * configures the chat SDK, then asks asynchronously for the unread message count. The answer
 * arrives in ChatUnreadCallback, which reads mainLayout, so mainLayout must be assigned before
 * initChat runs.
 */
package help.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.application.onead.R;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;

import app.base.BaseFragment;

public class ChatFragment extends BaseFragment {

    RelativeLayout mainLayout;

    private void initChat() {
        mainLayout.setVisibility(View.VISIBLE);

        FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY");
        // These options have to be set on the config before init hands it to the SDK.
        freshchatConfig.setCameraCaptureEnabled(false);
        freshchatConfig.setTeamMemberInfoVisible(false);
        freshchatConfig.setGallerySelectionEnabled(true);

        Freshchat.getInstance(getActivity()).init(freshchatConfig);

        Freshchat.getInstance(getActivity()).getUnreadCountAsync(new ChatUnreadCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_move_to_chat_support, container, false);

        mainLayout = view.findViewById(R.id.rl_main);

        initChat();
        return view;
    }
}
