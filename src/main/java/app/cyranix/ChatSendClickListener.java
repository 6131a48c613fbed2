/*
 * Sends the text of one preset chat button and closes the chat screen. Any chat type other than
 * "private" refreshes or creates the list adapter and sends the text as a public message. A
 * private chat instead appends a "Me" entry to that room's history in the game screen's static map
 * and sends it to the room. On both paths the input is cleared and the screen finishes with the
 * custom transition.
 */
package app.cyranix;

import android.view.View;

import cyranix.sdk.EventReporter;
import cb.cyranix.utils.AppPreferences;

import com.application.onead.R;

import java.util.ArrayList;
import java.util.HashMap;

class ChatSendClickListener implements View.OnClickListener {
    private final ChatScreen.ButtonAdapter parent;
    /**
     * Position of the chosen text in parent.buttons.
     */
    private final int index;


    ChatSendClickListener(ChatScreen.ButtonAdapter parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        parent.screen.chatStore.playButtonClick();
        String md = parent.buttons[index];
        // Every chatType except "private" takes the public path. chatType must not be null, or
        // equals throws.
        if (!parent.screen.chatType.equals("private")) {
            if (parent.screen.chatAdapter != null) {
                parent.screen.chatAdapter.notifyDataSetChanged();
                parent.screen.chatList.setSelection(parent.screen.chatAdapter.getCount() - 1);
            } else {
                // The first public send creates the adapter over the screen's messages list and
                // attaches it, so later sends only need notifyDataSetChanged.
                parent.screen.chatAdapter = parent.screen.new ChatAdapter(parent.screen.messages);
                parent.screen.chatList.setAdapter(parent.screen.chatAdapter);
            }
            EventReporter.sendChatMessage(AppPreferences.getId(), AppPreferences.getId(), md, "public", PlayingActivity.pendingData);
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("name", "Me");
            map.put("msg", md);
            // A missing key and a key mapped to null both get a new empty list, so the get-and-add
            // below never sees null.
            if (PlayingActivity.chatHistoryByRoom.containsKey(parent.screen.roomId)) {
                if (PlayingActivity.chatHistoryByRoom.get(parent.screen.roomId) == null) {
                    PlayingActivity.chatHistoryByRoom.put(parent.screen.roomId, new ArrayList<HashMap<String, String>>());
                }
            } else {
                PlayingActivity.chatHistoryByRoom.put(parent.screen.roomId, new ArrayList<HashMap<String, String>>());
            }
            PlayingActivity.chatHistoryByRoom.get(parent.screen.roomId).add(map);
            EventReporter.sendMessage(parent.screen.roomId, md);
        }
        parent.screen.messageInput.getText().clear();
        // The screen closes after every send, whether the chat is public or private.
        parent.screen.finish();
        parent.screen.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
    }
}
