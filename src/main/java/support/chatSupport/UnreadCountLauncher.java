/*
 * Callback that runs once the chat SDK reports the unread message count. The status and count are
 * not read; the result only serves as the trigger to move on. It finishes the activity that
 * created it, copies the stored profile's name, phone, id and email onto the SDK user, and opens
 * the conversation list filtered to one tag.
 */
package support.chatSupport;

import android.view.View;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.UnreadCountCallback;

import java.util.ArrayList;
import java.util.List;

import utils.Prefs;

class UnreadCountLauncher implements UnreadCountCallback {

    final MoveToChatSupportActivity activity;

    UnreadCountLauncher(MoveToChatSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(FreshchatCallbackStatus status, int count) {
        activity.finish();
        activity.mainLayout.setVisibility(View.GONE);
        FreshchatUser user = Freshchat.getInstance(activity).getUser();
        // Both the stored profile and its response are checked first; with no profile, the SDK
        // user is set without these fields.
        if(Prefs.getProfile(activity)!=null&&Prefs.getProfile(activity).getResponse()!=null){
            user.setFirstName(Prefs.getProfile(activity).getResponse().getFirstName());
            user.setPhone("+91", Prefs.getProfile(activity).getResponse().getPhoneNumber());
            user.setExternalId(""+Prefs.getProfile(activity).getResponse().getRefferCode());
            // An exception while reading or setting the email is swallowed, so the name, phone and
            // id set above still reach setUser.
            try{
                if(Prefs.getProfile(activity).getResponse().getEmail()!=null) {
                    user.setEmail(Prefs.getProfile(activity).getResponse().getEmail());
                }
            }catch (Exception e){

            }

        }
        Freshchat.getInstance(activity).setUser(user);

        List<String> tags = new ArrayList<>();
        tags.add("Queries");

        Freshchat.getInstance(activity).setUser(user);
        ConversationOptions conversationOptions = new ConversationOptions()
                .filterByTags(tags, "Queries");

        Freshchat.showConversations(activity, conversationOptions);
    }
}
