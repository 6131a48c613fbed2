/*
 * An activity for one chat conversation. It builds a layout scaled to the screen, reads the room
 * id, chat type and partner name from the intent, and shows rows taken either from the intent's
 * DATA list or from the static PlayingActivity.chatHistoryByRoom map, beside an optional grid of
 * quick-message buttons. For a private chat, a send appends a "Me" row to that shared history
 * before calling EventReporter.sendMessage; any other type calls sendChatMessage. Both paths then
 * close the screen. The static handler is replaced on each onCreate and is handed to the scaler on
 * each onResume.
 */
package app.cyranix;

import app.base.BaseActivity;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import cyranix.sdk.EventReporter;
import cyranix.sdk.SocketManager;
import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.FontProvider;
import cb.cyranix.utils.ImageLoader;
import cb.cyranix.utils.LoadingDialog;
import cb.cyranix.utils.ScreenScaler;
import cb.cyranix.utils.SoundManager;

import java.util.ArrayList;
import java.util.HashMap;

public class ChatScreen extends BaseActivity implements View.OnClickListener {
    ListView chatList;
    ChatAdapter chatAdapter;
    /**
     * Static, so code outside this class can reach the most recently created chat screen's
     * handler; a new instance overwrites it.
     */
    public static Handler handler;
    ScreenScaler scaler = ScreenScaler.getInstance();
    /**
     * Defaults to the player's own id and is replaced by a non-null "rid" extra in initViews.
     */
    String roomId = AppPreferences.getId();
    /**
     * Stays "public" unless a "type" extra is given; only the value "private" takes the
     * local-history branch in onClick.
     */
    String chatType = "public";

    /**
     * Each row is a map whose "name" and "msg" keys ChatAdapter reads.
     */
    ArrayList<HashMap<String, String>> messages = new ArrayList();
    EditText messageInput;
    LoadingDialog loader;
    SoundManager chatStore;
    private String userName = "";
    /**
     * Time of the last accepted click, on the elapsedRealtime clock, used for the one-second
     * debounce in onClick.
     */
    private long lastClickTime = 0;
    /**
     * Start of the window in which recycleViews acts; onDestroy sets it just before recycling.
     */
    private long openTime = 0;

    /**
     * Leaves with the same enter and exit animation pair that the close and send buttons use.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
    }

    @Override
    public void onClick(View view) {
        // Clicks less than 1000 ms after the last accepted one are dropped; with an accepted tap
        // at 5000 ms, a tap at 5400 is ignored and one at 6000 is taken. elapsedRealtime is
        // unaffected by wall-clock changes.
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= 1000) {
            this.lastClickTime = SystemClock.elapsedRealtime();
            switch (view.getId()) {
                case R.id.close:
                    this.chatStore.playButtonClick();
                    finish();
                    overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
                    return;
                case R.id.send_chat:
                    // Whitespace-only input does nothing, but the text sent is the untrimmed
                    // input.
                    if (this.messageInput.getText().toString().trim().length() != 0) {
                        this.chatStore.playButtonClick();
                        String message = this.messageInput.getText().toString();
                        if (this.chatType.equals("private")) {
                            HashMap<String, String> item = new HashMap();
                            item.put("name", "Me");
                            item.put("msg", message);
                            // Ensures the room maps to a non-null list, whether the key is absent
                            // or mapped to null, so the add below never dereferences null.
                            if (PlayingActivity.chatHistoryByRoom.containsKey(this.roomId)) {
                                ArrayList chatData = (ArrayList) PlayingActivity.chatHistoryByRoom.get(this.roomId);
                                if (chatData == null) {
                                    chatData = new ArrayList();
                                    PlayingActivity.chatHistoryByRoom.put(this.roomId, chatData);
                                }
                            } else {
                                PlayingActivity.chatHistoryByRoom.put(this.roomId, new ArrayList());
                            }
                            ((ArrayList) PlayingActivity.chatHistoryByRoom.get(this.roomId)).add(item);
                            // The row is stored in the shared history before the network call, so
                            // it is in the history even if sending fails later.
                            EventReporter.sendMessage(this.roomId, message);
                        } else {
                            // Non-private chats refresh the existing adapter and scroll to the
                            // last row, or create the adapter on first use because initViews skips
                            // it for an empty list.
                            if (this.chatAdapter != null) {
                                this.chatAdapter.notifyDataSetChanged();
                                this.chatList.setSelection(this.chatAdapter.getCount() - 1);
                            } else {
                                this.chatAdapter = new ChatAdapter(this.messages);
                                this.chatList.setAdapter(this.chatAdapter);
                            }
                            EventReporter.sendChatMessage(AppPreferences.getId(), this.roomId, message, this.chatType, PlayingActivity.pendingData);
                        }
                        // Any non-blank send clears the field and closes the screen, whatever the
                        // chat type.
                        this.messageInput.getText().clear();
                        finish();
                        overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * The order matters: the layout must be set before findViewById, and the sound manager must
     * exist before a click listener can play a click sound. initViews runs before initHandler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_screen);
        ((ImageView) findViewById(R.id.background_image)).setImageBitmap(ImageLoader.getInstance(getApplicationContext()).getBackgroundBitmap(getApplicationContext()));
        // Keeps the display awake while this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.chatStore = SoundManager.getInstance(getApplicationContext());
        this.loader = new LoadingDialog(this, this.loader);
        initViews();
        initHandler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exceptions from teardown are only logged, so a failure while recycling views cannot
        // crash onDestroy.
        try {
            // Resetting openTime to now starts recycleViews' 8000 ms window at this call.
            this.openTime = SystemClock.elapsedRealtime();
            recycleViews((RelativeLayout) findViewById(R.id.main_frame));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Each time the screen comes back to the foreground, it points the scaler's gameHandler at
     * this screen's handler and the SocketManager context at this activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.scaler.gameHandler = handler;
        SocketManager.setContext(this);
    }

    private void initViews() {
        TextView title = (TextView) findViewById(com.razorpay.R.id.title);
        ImageView close = (ImageView) findViewById(R.id.close);
        ImageView chatSmail = (ImageView) findViewById(R.id.line);
        this.chatList = (ListView) findViewById(R.id.chat_list);
        LinearLayout chat_message_frame = (LinearLayout) findViewById(R.id.chat_message_frame);
        LinearLayout message_grid = (LinearLayout) findViewById(R.id.message_grid);
        RelativeLayout userMessageR = (RelativeLayout) findViewById(R.id.user_message);
        this.messageInput = (EditText) findViewById(R.id.edit_chat);
        Button send = (Button) findViewById(R.id.send_chat);
        GridView grid = (GridView) findViewById(R.id.chat_grid);
        // Text sizes are given in raw pixels scaled from base values, so text follows the screen
        // size and ignores the user's font-scale setting.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.scaler.scale(60.0f));
        this.messageInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.scaler.scale(30.0f));
        send.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.scaler.scale(35.0f));
        title.setTypeface(FontProvider.getPoetSenOne());
        this.messageInput.setTypeface(FontProvider.getPoetSenOne());
        send.setTypeface(FontProvider.getPoetSenOne());
        close.setOnClickListener(this);
        send.setOnClickListener(this);
        this.scaler.setLayout(title, -2, -2, 0.0f, 20.0f, 0.0f, 10.0f);
        this.scaler.setLayout(chatSmail, 30, 543, 0.0f, 0.0f, 0.0f, 10.0f);
        this.scaler.setLayout(close, 83, 84, 0.0f, 10.0f, 10.0f, 0.0f);
        this.scaler.setLayout(chat_message_frame, -2, -1, 8.0f, 0.0f, 20.0f, 20.0f);
        this.scaler.setLayout(this.chatList, -2, -1, 8.0f, 0.0f, 0.0f, 0.0f);
        this.scaler.setLayout(userMessageR, -2, -1, 8.0f, 20.0f, 0.0f, 0.0f);
        this.scaler.setLayout(this.messageInput, -2, -2, 0.0f, 0.0f, 20.0f, 5.0f);
        this.messageInput.setPadding((int) this.scaler.scale(3.0f), (int) this.scaler.scale(3.0f), (int) this.scaler.scale(3.0f), (int) this.scaler.scale(3.0f));
        this.scaler.setLayout(send, 81, 223, 0.0f, 0.0f, 0.0f, 0.0f);
        // Row spacing is 15/720 of the screen height, with integer division; a 1080-pixel-high
        // screen gives 16200 / 720 = 22 px.
        grid.setVerticalSpacing((this.scaler.height * 15) / 720);
        String[] quickMessages = this.scaler.quickMessages;
        // With no quick messages, the grid is hidden and the frame's weight sum drops to 2, so the
        // remaining children get the freed space.
        if (quickMessages == null || quickMessages.length <= 0) {
            message_grid.setVisibility(View.GONE);
            chat_message_frame.setWeightSum(2.0f);
        } else {
            grid.setAdapter(new ButtonAdapter(quickMessages));
        }
        try {
            if (getIntent().getExtras() != null) {
                Bundle extras = getIntent().getExtras();
                if (extras.containsKey("rid") && extras.getString("rid") != null) {
                    this.roomId = extras.getString("rid");
                }
                if (extras.containsKey("type") && extras.getString("type") != null) {
                    this.chatType = extras.getString("type");
                }
                if (extras.containsKey("name") && extras.getString("name") != null) {
                    title.setText("Chat with " + extras.getString("name"));
                    this.userName = extras.getString("name");
                }
                // A missing or null DATA extra becomes an empty list, so the size check below is
                // safe.
                this.messages = (ArrayList) getIntent().getSerializableExtra("DATA");
                if (this.messages == null) {
                    this.messages = new ArrayList();
                }
                // When a partner name is given and the room is already in the shared history, that
                // history replaces the DATA list. Otherwise the room is registered with an empty
                // list and the DATA list stays on screen.
                if (this.userName.length() > 0) {
                    if (PlayingActivity.chatHistoryByRoom.containsKey(this.roomId)) {
                        this.messages = (ArrayList) PlayingActivity.chatHistoryByRoom.get(this.roomId);
                    } else {
                        PlayingActivity.chatHistoryByRoom.put(this.roomId, new ArrayList());
                    }
                    if (this.messages == null) {
                        this.messages = new ArrayList();
                    }
                }
            }
        } catch (Exception e) {
            this.messages = new ArrayList();
            e.printStackTrace();
        }
        // An adapter is created only for a non-empty list. The scroll is posted so it runs after
        // the list has been laid out.
        if (this.messages.size() != 0) {
            this.chatAdapter = new ChatAdapter(this.messages);
            this.chatList.setAdapter(this.chatAdapter);
            this.chatList.post(new ChatScrollToBottomRunnable(this));
        }
    }

    /**
     * The Handler is created during onCreate on the main thread, so it binds to the main looper,
     * and its messages go to a ChatMessageHandler tied to this screen.
     */
    private void initHandler() {
        handler = new Handler(new ChatMessageHandler(this));
    }

    /**
     * Walks the tree depth-first from the last child, recursing into nested groups. It clears the
     * image and background resources of leaf views, logging each view's failure so the remaining
     * views are still processed. It does nothing once more than 8000 ms have passed since
     * openTime, or for a null group.
     */
    public void recycleViews(ViewGroup group) {
        if (SystemClock.elapsedRealtime() - this.openTime <= 8000 && group != null) {
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child instanceof ViewGroup) {
                    recycleViews((ViewGroup) child);
                } else if (child != null) {
                    try {
                        if (child instanceof ImageView) {
                            try {
                                ((ImageView) child).setImageResource(0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        child.setBackgroundResource(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Supplies one button per quick message to the grid, working on its own clone of the array.
     * getItem returns only the position.
     */
    class ButtonAdapter extends BaseAdapter {
        final ChatScreen screen = ChatScreen.this;
        String[] buttons;

        class ButtonHolder {
            Button button;

            ButtonHolder() {
            }
        }

        public ButtonAdapter(String[] buttons) {
            this.buttons = new String[buttons.length];
            this.buttons = buttons.clone();
        }

        @Override
        public int getCount() {
            return this.buttons.length;
        }

        @Override
        public Object getItem(int position) {
            return Integer.valueOf(position);
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        @Override
        public View getView(int postition, View converView, ViewGroup parent) {
            View row = converView;
            ButtonHolder holder;
            if (converView == null) {
                // A row is inflated and styled only on its first use, and the holder is cached in
                // the tag; recycled rows reuse the holder and only rebind text and listener.
                row = ChatScreen.this.getLayoutInflater().inflate(R.layout.chat_button, parent, false);
                holder = new ButtonHolder();
                holder.button = (Button) row.findViewById(com.appnext.R.id.button);
                // Button height is 60/720 of the screen height: 60 px on a 720-pixel-high screen
                // and 90 px on a 1080-pixel-high one.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (ChatScreen.this.scaler.height * 60) / 720, Gravity.CENTER);
                holder.button.setLayoutParams(params);
                holder.button.setTextSize(TypedValue.COMPLEX_UNIT_PX, ChatScreen.this.scaler.scale(28.0f));
                holder.button.setTypeface(FontProvider.getPoetSenOne());
                row.setTag(holder);
            } else {
                holder = (ButtonHolder) row.getTag();
            }
            holder.button.setText("" + this.buttons[postition]);
            // A new listener is set on each bind, because a recycled row can show a different
            // position than before.
            holder.button.setOnClickListener(new ChatSendClickListener(this, postition));
            return row;
        }
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so notifyDataSetChanged shows
     * rows added to that same list, such as a shared room history.
     */
    class ChatAdapter extends BaseAdapter {
        ArrayList<HashMap<String, String>> items;

        class ChatHolder {
            ImageView dots;
            TextView text;

            ChatHolder() {
            }
        }

        public ChatAdapter(ArrayList<HashMap<String, String>> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        @Override
        public Object getItem(int arg0) {
            return Integer.valueOf(arg0);
        }

        @Override
        public View getView(int position, View converView, ViewGroup parent) {
            View row = converView;
            ChatHolder holder;
            if (converView == null) {
                row = ChatScreen.this.getLayoutInflater().inflate(R.layout.text_list_item, parent, false);
                holder = new ChatHolder();
                holder.text = (TextView) row.findViewById(com.appnext.R.id.text);
                holder.dots = (ImageView) row.findViewById(R.id.dots);
                holder.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, ChatScreen.this.scaler.scale(25.0f));
                holder.text.setTypeface(FontProvider.getPoetSenOne());
                // The dots image is hidden once, on creation, and is never shown again by this
                // adapter.
                holder.dots.setVisibility(View.GONE);
                row.setTag(holder);
            } else {
                holder = (ChatHolder) row.getTag();
            }
            String user = (String) ((HashMap) this.items.get(position)).get("name");
            // A name equal to the stored user name is shown as "Me". The name and message are
            // HTML-escaped before Html.fromHtml, so chat text cannot add markup, and the two get
            // different font colors. A missing "msg" value shows as the text "null".
            holder.text.setText(Html.fromHtml("<font color=#F4C514> " + TextUtils.htmlEncode(user.equals(AppPreferences.getUserName()) ? "Me" : user) + ": </font><font color=#FFFFFF>" + TextUtils.htmlEncode(String.valueOf((String) ((HashMap) this.items.get(position)).get("msg"))) + "</font>"));
            return row;
        }
    }
}
