package app.support;

import android.view.View;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.UnreadCountCallback;

import java.util.ArrayList;
import java.util.List;

import utils.Prefs;

/**
 * Freshchat callback that runs once the unread count arrives, then syncs the saved user and opens
 * the chat list filtered to one tag.
 */
class UnreadCountListener implements UnreadCountCallback {

    final SupportScreen supportScreen;

    UnreadCountListener(SupportScreen supportScreen) {

        this.supportScreen = supportScreen;
    }

    @Override
    public void onResult(FreshchatCallbackStatus status, int statusCode) {
        // The loader shown in initChatSupport is hidden here whatever the status, so it never
        // stays up after the async call returns.
        supportScreen.binding.loadingScreen.setVisibility(View.GONE);
        FreshchatUser freshchatUser = Freshchat.getInstance(supportScreen.context).getUser();

        // With no saved user or response, the Freshchat user is still set and the conversations
        // still open, only without profile details.
        if (Prefs.getSavedUser(supportScreen.context) != null && Prefs.getSavedUser(supportScreen.context).getResponse() != null) {
            freshchatUser.setFirstName(Prefs.getSavedUser(supportScreen.context).getResponse().getFirstName());
            freshchatUser.setPhone("+91", Prefs.getSavedUser(supportScreen.context).getResponse().getPhoneNumber());
            // Prefixing "" turns the referral code into a String, so a null code becomes the text
            // "null".
            freshchatUser.setExternalId("" + Prefs.getSavedUser(supportScreen.context).getResponse().getRefferCode());
            try {
                if (Prefs.getSavedUser(supportScreen.context).getResponse().getEmail() != null) {
                    freshchatUser.setEmail(Prefs.getSavedUser(supportScreen.context).getResponse().getEmail());
                }
            } catch (Exception e) {
            }
        }


        // The tag list and the filterByTags label must agree for the filtered view to show the
        // "Queries" conversations.
        List<String> tags = new ArrayList<>();
        tags.add("Queries");

        // The user is set before showConversations so the opened chat carries the profile filled
        // in above.
        Freshchat.getInstance(supportScreen.context).setUser(freshchatUser);
        // filter by tags
        ConversationOptions filteredViewOptions = new ConversationOptions().filterByTags(tags, "Queries");
        Freshchat.showConversations(supportScreen.context, filteredViewOptions);
    }
}
