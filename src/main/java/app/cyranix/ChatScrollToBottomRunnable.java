/*
 * Scrolls the chat list to its last row. With an empty adapter the position passed is -1.
 */
package app.cyranix;

class ChatScrollToBottomRunnable implements Runnable {
    private final ChatScreen screen;

    ChatScrollToBottomRunnable(ChatScreen chatScreen) {
        this.screen = chatScreen;
    }

    @Override
    public void run() {
        screen.chatList.setSelection(screen.chatAdapter.getCount() - 1);
    }
}
