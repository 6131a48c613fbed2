/*
 * Runs once the chat SDK reports the unread count, whose value is not used. It hides the
 * fragment's mainLayout, copies the stored user's name, phone, getRefferCode value and email from
 * Prefs into the SDK user, then opens the conversation list filtered to the Queries tag.
 */
package help.fragment;

import android.view.View;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.UnreadCountCallback;

import java.util.ArrayList;
import java.util.List;

import utils.Prefs;

class ChatUnreadCallback implements UnreadCountCallback {
    final ChatFragment chatFragment;

    ChatUnreadCallback(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onResult(FreshchatCallbackStatus freshchatCallbackStatus, int i) {
        // The result can arrive after the fragment is detached or while its activity is finishing,
        // and touching views or opening a screen then would fail, so it returns early.
        if (chatFragment.getActivity() == null || chatFragment.getActivity().isFinishing()) {
            return;
        }
        chatFragment.mainLayout.setVisibility(View.GONE);

        FreshchatUser user = Freshchat.getInstance(this.chatFragment.getActivity()).getUser();

        // Fields are copied only when the stored user info and its response both exist; otherwise
        // the SDK user is saved unchanged.
        if (!(Prefs.getUserInfo(chatFragment.getActivity()) == null || Prefs.getUserInfo(chatFragment.getActivity()).getResponse() == null)) {
            user.setFirstName(Prefs.getUserInfo(chatFragment.getActivity()).getResponse().getFirstName());
            user.setPhone("+91", Prefs.getUserInfo(chatFragment.getActivity()).getResponse().getPhoneNumber());
            // String concatenation turns the code into text, so a null code becomes the text null.
            user.setExternalId("" + Prefs.getUserInfo(chatFragment.getActivity()).getResponse().getRefferCode());
            try {
                // Email is set only when present, and any exception here is caught and ignored so
                // the conversations still open.
                if (Prefs.getUserInfo(chatFragment.getActivity()).getResponse().getEmail() != null) {
                    user.setEmail(Prefs.getUserInfo(chatFragment.getActivity()).getResponse().getEmail());
                }
            } catch (Exception e) {
            }
        }

        Freshchat.getInstance(chatFragment.getActivity()).setUser(user);

        List<String> filteredTags = new ArrayList<>();
        filteredTags.add("Queries");
        Freshchat.getInstance(chatFragment.getActivity()).setUser(user);
        ConversationOptions options = new ConversationOptions().filterByTags(filteredTags, "Queries");
        Freshchat.showConversations(chatFragment.getActivity(), options);
    }
}
