/*
 * Opens the settings chat-support screen as a logged-in user. It should hide its main layout,
 * toast that chat is not available and finish on its own. Before that it must have handed the chat
 * SDK the user's name as first name, the phone, and the refer code as external id.
 */
package support.chatSupport;

import android.view.View;

import com.application.onead.R;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.State;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Settings' Chat support: hands the logged-in user to the chat service, which is not available. */
public class ChatSupportTest extends AppTest {

    @Test
    public void chatSupportHandsTheUserOverAndCloses() {
        State.User user = login();
        MoveToChatSupportActivity a = Robolectric.buildActivity(MoveToChatSupportActivity.class).setup().get();
        // The screen finishes after asynchronous work, so the test waits instead of checking right
        // after setup.
        waitFor(a::isFinishing);
        assertEquals(View.GONE, a.findViewById(R.id.rl_main).getVisibility());
        assertEquals("Chat support is not available", ShadowToast.getTextOfLatestToast());
        FreshchatUser chatUser = Freshchat.getInstance(app()).getUser();
        assertEquals(user.name, chatUser.getFirstName());
        assertEquals(user.phone, chatUser.getPhone());
        assertEquals(user.referCode, chatUser.getExternalId());
    }
}
