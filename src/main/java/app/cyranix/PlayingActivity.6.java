package app.cyranix;

import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.application.onead.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import org.json.JSONObject;

/**
 * Game table screen
 */

public class PlayingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static Handler handler;
    public static String pendingData = "";
    public static ArrayList<HashMap<String, String>> chatMessages = new ArrayList<>();
    /**
     * Chat messages grouped by key
     */
    public static HashMap<String, ArrayList<HashMap<String, String>>> chatHistoryByRoom = new HashMap<>();
    public static boolean isActive = false;
    /**
     * Seats can be taken instead of playing a hand
     */
    public static boolean canSeat = false;
    private static int[] messageCodes = {3005, 3010};

    private static int counter = 0;
    private ProgressBar bottomProgress;
    /**
     * Names of the players by seat
     */
    private TextView bottomUserName;
    private TextView bidLabel2;
    Timer countdownTimer;
    private TextView bidLabel3;
    private TextView bidLabel4;
    FrameLayout overlayLayout;
    private int bottomMarginBase;
    FrameLayout boardLayout;
    FrameLayout cardArea;
    /**
     * Bids of the players by seat
     */
    private TextView bidTextOne;
    private TextView bidTextTwo;
    private TextView bidTextThree;
    private TextView bidScoreText;
    ImageView bottomBootAmount;
    ImageView cornerIconTwo;
    private int cardTopOffset;
    ImageView bottomIndicator;
    ImageView cardSlotLeft;
    ImageView bottomHandImage;
    ImageView cardSlotRight;
    private int bottomBidCount;
    ImageView cardSlotBottom;
    private int bidCount;
    ImageView bottomCard;
    ImageView deckImage;
    private int playTargetY;
    private int handTargetY;
    ImageView animCardSelf;
    ImageView animCardExtra;
    LinearLayout pointsLayout;
    ImageView animCardTop;
    ImageView animCardLeft2;
    private int dealerIndex;
    ImageView animCardRight2;
    ImageView animCardBottom;
    private int playStartY;
    /**
     * Card size
     */
    private float cardHeight;
    private float animScale;
    private ImageView avatarRight2;
    private ImageView avatarBottom;
    ImageView avatarImage2;
    private ImageView backIcon;
    ImageView avatarLeft2;
    private ImageView bidCardThree;
    ImageView avatarImage3;
    TextView centerTextOne;
    ImageView avatarTop2;
    private TextView bidResultText;
    ImageView extraSeatIcon;
    FrameLayout backMenuFrame;
    private LinearLayout bidLayout;
    CountDownTimer countDownTimer;
    RelativeLayout rightSeat2;
    RelativeLayout bottomSeat;
    RelativeLayout topSeat;
    RelativeLayout leftSeat;
    ImageView topAvatar;
    ImageView leftAvatar;
    ImageView rightAvatar;
    ImageView bottomAvatar;
    private ProgressBar topProgress;
    private ProgressBar leftProgress;
    private ProgressBar rightProgress;
    final boolean featureFlag;
    String[] cardCodes;
    final int[] cardDrawables;
    final int[] cardResIds;
    public boolean animateMoves;
    int turnCounter;
    int joinedCount;
    ImageView[] handCards;
    private int[] cardXPositions;
    boolean isPlayLocked;
    private int lastClickedIndex;
    ArrayList<String> activePlayers;
    boolean highlightEnabled;
    /**
     * Seat numbers of the players
     */
    int mySeat;
    int leftSeat2;
    int topSeat2;
    int rightSeat;
    private long animDuration;
    private String leadSuit;
    private HashMap<String, String> seatUsers;
    boolean isSpectator;
    boolean exitConfirmed;
    String pendingMessage;
    int connectionRetries;
    cb.cyranix.utils.ScreenScaler screenScaler;
    private int passCount;
    private boolean deferredRestart;

    /**
     * Reset all the game values
     *
     * @param preserveChatHistory - keep the chat messages
     */
    private void wipeWorkspace(boolean preserveChatHistory) {
        // Everything below returns the table to its empty pre-deal state, so this can run between
        // rounds as well as on leaving.
        bidResultText.setVisibility(View.GONE);
        if (activePlayers != null)
            activePlayers.clear();
        passCount = 0;
        // Each seat avatar goes through the same call before its image is replaced, so a pending
        // load cannot overwrite the reset image later.
        g.k.a.b.e_2.getInstance().a(bottomAvatar);
        g.k.a.b.e_2.getInstance().a(leftAvatar);
        g.k.a.b.e_2.getInstance().a(rightAvatar);
        g.k.a.b.e_2.getInstance().a(topAvatar);

        leftProgress.setVisibility(View.GONE);
        rightProgress.setVisibility(View.GONE);
        topProgress.setVisibility(View.GONE);
        bottomProgress.setVisibility(View.GONE);

        // The countdown may already have finished or been cancelled; a failure here must not stop
        // the rest of the reset.
        try {
            if (countDownTimer != null)
                countDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        highlightEnabled = false;
        clearAnimations();
        overlayLayout.setVisibility(View.GONE);
        setActionsEnabled(true);
        // Chat is kept when the same table continues and cleared only when the caller asks for a
        // full reset; both the flat list and the per-key groups are cleared together so they stay
        // consistent.
        if (!preserveChatHistory) {
            chatMessages.clear();
            chatHistoryByRoom.clear();
        }
        bidLabel2.setText("Invite");
        bidLabel4.setText("Invite");
        bidLabel3.setText("Invite");
        bottomBootAmount.setVisibility(View.INVISIBLE);
        cornerIconTwo.setVisibility(View.INVISIBLE);
        bottomIndicator.setVisibility(View.INVISIBLE);
        bottomHandImage.setVisibility(View.INVISIBLE);
        clearAnimations();
        topAvatar.setImageResource(R.drawable.invite_play);
        leftAvatar.setImageResource(R.drawable.invite_play);
        rightAvatar.setImageResource(R.drawable.invite_play);
        topSeat.setBackgroundResource(0);
        rightSeat2.setBackgroundResource(0);
        leftSeat.setBackgroundResource(0);
        // A new map rather than clear(), so any holder of the old map keeps its old contents.
        seatUsers = new HashMap<>();
        updateCardVisibility(false);
        cardSlotBottom.setVisibility(View.GONE);
        cardSlotRight.setVisibility(View.GONE);
        cardSlotLeft.setVisibility(View.GONE);
        bottomCard.setVisibility(View.GONE);
        animCardSelf.setVisibility(View.GONE);
        animCardExtra.setVisibility(View.GONE);
        animCardLeft2.setVisibility(View.GONE);
        animCardTop.setVisibility(View.GONE);
        animCardRight2.setVisibility(View.GONE);
        animCardBottom.setVisibility(View.GONE);
        if (avatarBottom.getAnimation() != null)
            avatarBottom.clearAnimation();
        if (avatarRight2.getAnimation() != null)
            avatarRight2.clearAnimation();
        if (backIcon.getAnimation() != null)
            backIcon.clearAnimation();
        if (bidCardThree.getAnimation() != null)
            bidCardThree.clearAnimation();
        avatarBottom.setVisibility(View.GONE);
        bidCardThree.setVisibility(View.GONE);
        avatarRight2.setVisibility(View.GONE);
        backIcon.setVisibility(View.GONE);
        pointsLayout.setVisibility(View.GONE);
        // Runs last, after all card views are hidden and their animations cleared.
        resetCards();
    }

    /**
     * Lookup the first "K" card value above the given one
     *
     * @param doubleSuitVal - value to compare with
     * @return the higher value, or 0
     */
    private int findHigherBid(int doubleSuitVal) {
        // Entries are expected as "<code>-<number>"; only entries containing "K" are checked. This
        // returns the first match above the given value in list order, not the highest. Example:
        // ["K-3", "K-7", "K-9"] with 5 gives 7.
        int returnVal = 0;
        try {
            for (int i = 0; i < activePlayers.size(); i++) {
                if (activePlayers.get(i).contains("K")) {
                    int result = Integer.parseInt((activePlayers.get(i).split("-")[1]));
                    if (result > 0 && (doubleSuitVal < result)) {
                        returnVal = result;
                        return returnVal;
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return returnVal;
    }

    /**
     * Show own hand cards
     *
     * @throws ArrayIndexOutOfBoundsException - declared only, caught inside
     */
    final void layoutHand() throws ArrayIndexOutOfBoundsException {
        try {
            // While seats can be taken the player holds no hand, so the cards stay hidden.
            if (canSeat) {
                updateCardVisibility(false);
                return;
            }
            lastClickedIndex = -1;
            // The first card's left edge is a fixed share of the screen width: a 1080 px wide
            // screen gives 203.
            double firstPos = screenScaler.screenWidth / 5.3;
            int inc = (int) firstPos;
            int increase = (int) (animScale / 4);
            // Each card missing from a full 13-card hand shifts the row right by a quarter card
            // width, so a shorter hand moves toward the middle. Example: animScale 100 and 10
            // cards gives count 3, a start of 203 + 75 = 278, and a step of 66 (100 / 1.5), so
            // 278, 344, 411 and so on.
            int count = 13 - activePlayers.size();
            // With an empty hand the previous positions array is kept and the loops below do
            // nothing.
            if (activePlayers.size() > 0) {
                cardXPositions = new int[activePlayers.size()];
                cardXPositions[0] = inc + (int) (count * increase);
                for (int i = 1; i < cardXPositions.length; i++) {
                    cardXPositions[i] = (int) (cardXPositions[0] + i * (animScale / 1.5));
                }
            }
            // Every hand view is hidden first so views left over from a larger hand do not stay on
            // screen.
            for (int i = 0; i < handCards.length; i++) {
                if (handCards[i].getAnimation() != null)
                    handCards[i].clearAnimation();
                handCards[i].setVisibility(View.GONE);
            }
            cardArea.invalidate();
            bringOverlayToFront();
            // handCards must have at least as many views as there are cards; otherwise the
            // out-of-bounds error is caught below and the layout stops partway.
            for (int i = 0; i < activePlayers.size(); i++) {
                FrameLayout.LayoutParams cardLP = new FrameLayout.LayoutParams(
                        (int) animScale, (int) cardHeight, Gravity.BOTTOM);
                cardLP.leftMargin = cardXPositions[i];
                cardLP.bottomMargin = bottomMarginBase;
                handCards[i].setLayoutParams(cardLP);
                handCards[i].setVisibility(View.VISIBLE);
                handCards[i].bringToFront();
            }
            // Positions are assigned before sorting, so sorting changes only which image each slot
            // shows, not where the slots are.
            activePlayers = sortCards(activePlayers);
            for (int i = 0; i < activePlayers.size(); i++) {
                for (int j = 0; j < cardCodes.length; j++) {
                    // Codes containing "K" take their image from cardResIds and all others from
                    // cardDrawables; both arrays are indexed in parallel with cardCodes.
                    if (activePlayers.get(i).contains("K")) {
                        if (activePlayers.get(i).contains(cardCodes[j])) {
                            handCards[i].setImageResource(cardResIds[j]);
                        }
                    } else {
                        if (activePlayers.get(i).contains(cardCodes[j])) {
                            handCards[i].setImageResource(cardDrawables[j]);
                        }
                    }
                }
                // This runs once per card, so the enabled state is rechecked after each image is
                // set.
                updateCardEnabledState();
            }
            cardArea.invalidate();
        } catch (ArrayIndexOutOfBoundsException exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Animate a card played from another seat
     *
     * @param player2 - card code
     */
    private void animatePlayedCard2(String player2) {
        if (cardSlotLeft.getAnimation() != null)
            cardSlotLeft.clearAnimation();
        cardSlotLeft.setVisibility(View.GONE);
        // There is no break, so if several codes match, the last match in cardCodes sets the
        // image.
        for (int i = 0; i < cardCodes.length; i++) {
            if (player2.contains(cardCodes[i])) {
                if (player2.contains("K")) {
                    deckImage.setBackgroundResource(cardResIds[i]);
                    cardSlotLeft.setImageResource(cardResIds[i]);
                } else {
                    deckImage.setBackgroundResource(cardDrawables[i]);
                    cardSlotLeft.setImageResource(cardDrawables[i]);
                }
            }
        }
        AnimationSet playAnim = new AnimationSet(true);
        // card flip animation
        RotateAnimation flipAnim = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The flip starts 50 ms late and is 50 ms shorter, so it ends together with the move;
        // animDuration must be more than 50.
        flipAnim.setStartOffset(50);
        flipAnim.setDuration(animDuration - 50);
        playAnim.addAnimation(flipAnim);
        // card move animation
        float xd = bottomBidCount - dealerIndex;
        float yd = playTargetY - playStartY;
        TranslateAnimation playAnim2 = new TranslateAnimation(0, xd, 0, yd);
        playAnim2.setDuration(animDuration);
        playAnim.addAnimation(playAnim2);
        // The moving copy does not stay at its end point; the listener then shows the real card in
        // its slot.
        playAnim.setFillAfter(false);
        cardArea.bringToFront();
        boardLayout.invalidate();
        cardArea.invalidate();
        deckImage.setVisibility(View.VISIBLE);
        if (animateMoves) {
            deckImage.startAnimation(playAnim);
        } else {
            deckImage.setVisibility(View.GONE);
            cardSlotLeft.setVisibility(View.VISIBLE);
            cardArea.invalidate();
            bringSeatViewsToFront();
        }
        bringOverlayToFront();
        // Attached after start is fine because an Android animation starts on the next frame, but
        // in the non-animated branch it never fires.
        playAnim.setAnimationListener(new PlayingSecondaryViewAnimationListener(this));
    }

    /**
     * @return flag value of device is tablet or not
     */
    public boolean isTablet() {
        // Both large and extra-large screens count as tablets.
        return (getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE
                || (getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Pulse a view to draw the player's attention
     *
     * @param v - image to animate
     */

    private void pulseView(ImageView v) {

        ScaleAnimation animation = new ScaleAnimation(1f, 1.8f, // Start and end
                // values for the X axis scaling
                1f, 1.8f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        // 500 ms out to 1.8x and 500 ms back, repeating forever until the view's animation is
        // cleared.
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        // Start animating the image
        v.setVisibility(View.VISIBLE);
        v.startAnimation(animation);

    }

    /**
     * Update a seat when a player sits down or leaves
     *
     * @param data - JSON Data
     */
    private void handleSeatUpdate(String data) {
        try {
            JSONObject requestObj = new JSONObject(data);
            JSONObject dataObject = requestObj.getJSONObject("data");
            // An unexpected seat number matches none of the branches below and only updates the
            // user count.
            int playerNumber = dataObject.getInt("seat");  // sequence number(position) of player in group
            int respondFlag = dataObject.getInt("cflag");  // 1 when the seat is taken, 0 when it is left
            // Default avatar, used when the message has no "pp".
            String photoData = "http://www.sirkdigital.com/wp-content/uploads/2013/06/shutterstock_43165888.jpg";
            if (dataObject.has("pp"))
                photoData = dataObject.getString("pp");
            boolean compSeat = dataObject.optInt("isComp", -1) == 1;
            // Computer players send a relative picture path, which is turned into a full URL.
            if (compSeat)
                photoData = cb.cyranix.utils.AppPreferences.toAbsoluteUrl(photoData);
            // This path also marks a computer seat, even without isComp.
            if (photoData.equals("images/robot/robot.png")) {
                compSeat = true;
            }
            String userName = "comp";
            if (dataObject.has("name")) {
                userName = dataObject.getString("name");
            }
            String unKnownUserRound = "";
            if (dataObject.has("id")) {
                unKnownUserRound = dataObject.getString("id");
            }
            boolean fakeUserFlag = false;
            if (dataObject.has("eflag")) {
                int differenceFlag = dataObject.getInt("eflag");
                if (differenceFlag == 1) {
                    fakeUserFlag = true;
                }
            }
            // The stored id is removed whenever this seat gets an update, whatever cflag says;
            // values other than 1 and 0 change nothing else.
            if (playerNumber == leftSeat2) {
                seatUsers.remove("left_user_id");
                if (respondFlag == 1) {
                    bidLabel3.setText("" + userName);
                    seatUsers.put("left_user_name", userName);
                } else if (respondFlag == 0) {
                    seatUsers.remove("left_user_name");
                    if (canSeat) {
                        bidLabel3.setText("Seat here");
                    } else {
                        bidLabel3.setText("Invite");
                    }
                    g.k.a.b.e_2.getInstance().a(leftAvatar);
                    leftAvatar.setImageResource(R.drawable.invite_play);
                    leftSeat.setBackgroundResource(0);
                    bidTextTwo.setText("");
                    avatarImage3.setVisibility(View.INVISIBLE);
                }
            } else if (playerNumber == topSeat2) {
                seatUsers.remove("top_user_id");
                if (respondFlag == 1) {
                    bidLabel2.setText(userName);
                    seatUsers.put("top_user_name", userName);
                } else if (respondFlag == 0) {
                    seatUsers.remove("top_user_name");
                    if (canSeat) {
                        bidLabel2.setText("Seat here");
                    } else {
                        bidLabel2.setText("Invite");
                    }
                    avatarLeft2.setVisibility(View.INVISIBLE);
                    topAvatar.setImageResource(R.drawable.invite_play);
                    topSeat.setBackgroundResource(0);
                    g.k.a.b.e_2.getInstance().a(topAvatar);
                    bidTextThree.setText("");
                }
            } else if (playerNumber == rightSeat) {
                seatUsers.remove("right_user_id");
                if (respondFlag == 1) {
                    bidLabel4.setText("" + userName);
                    seatUsers.put("right_user_name", userName);
                } else if (respondFlag == 0) {
                    seatUsers.remove("right_user_name");
                    if (canSeat) {
                        bidLabel4.setText("Seat here");
                    } else {
                        bidLabel4.setText("Invite");
                    }
                    avatarImage2.setVisibility(View.INVISIBLE);
                    rightAvatar.setImageResource(R.drawable.invite_play);
                    g.k.a.b.e_2.getInstance().a(rightAvatar);
                    rightSeat2.setBackgroundResource(0);
                    bidTextOne.setText("");
                }
            } else if (playerNumber == mySeat) {
                seatUsers.remove("bottom_user_id");
                if (respondFlag == 1) {
                    bottomUserName.setText("" + userName);
                    seatUsers.put("bottom_user_name", userName);
                } else if (respondFlag == 0) {
                    seatUsers.remove("bottom_user_name");
                    if (canSeat) {
                        bottomUserName.setText("Seat here");
                    } else {
                        bottomUserName.setText("Invite");
                    }
                    avatarTop2.setVisibility(View.INVISIBLE);
                    bottomAvatar.setImageResource(R.drawable.invite_play);
                    bottomSeat.setBackgroundResource(0);
                    bidScoreText.setText("");
                }
                // lcflag and time_out are read only for our own seat; if either is missing, getInt
                // throws, and the catch skips the user count update and flushPendingRecord below.
                int lastCardFlag = dataObject.getInt("lcflag");
                int timeoutFlag = dataObject.getInt("time_out");

                if (!isSpectator) {
                    if (lastCardFlag == 1) {
                        // Staying at the table or being able to sit keeps the screen open after
                        // the last card.
                        if (!canSeat && !screenScaler.stayInTable) {
                            if (dataObject.has("fb_popup")) {
                                int canShare = dataObject.getInt("fb_popup");
                                if (canShare == 1) {
                                    cb.cyranix.utils.AppPreferences.setFacebookPopup(dataObject.getInt("fb_popup"));
                                }
                            }
                            // Both branches send 2009 and close the screen; only non-tournament
                            // animated play adds the transition animation.
                            if (animateMoves && !cb.cyranix.utils.AppPreferences.isTournamentMode(cb.cyranix.utils.AppPreferences.getCurrentMode())) {
                                Message msg = new Message();
                                msg.what = 2009;
                                // arg1 = 2 is sent only when eflag was 1.
                                if (fakeUserFlag)
                                    msg.arg1 = 2;
                                if (LoginActivity.uiHandler != null)
                                    LoginActivity.uiHandler.sendMessage(msg);
                                finish();
                                overridePendingTransition(R.anim.cb_activity_transition_in,
                                        R.anim.cb_activity_transition_out);
                            } else {
                                Message msg = new Message();
                                msg.what = 2009;
                                if (fakeUserFlag)
                                    msg.arg1 = 2;
                                if (LoginActivity.uiHandler != null)
                                    LoginActivity.uiHandler.sendMessage(msg);
                                finish();
                            }
                            cyranix.sdk.EventReporter.loadUsers();
                        }
                    } else {
                        if (dataObject.has("fb_popup")) {
                            int canShare = dataObject.getInt("fb_popup");
                            if (canShare == 1) {
                                cb.cyranix.utils.AppPreferences.setFacebookPopup(dataObject.getInt("fb_popup"));
                            }
                        }
                        // A timeout leaves the game right away when defaultFlag is set; otherwise
                        // the restart waits until deferredRestart is handled.
                        if (!canSeat && timeoutFlag == 1 && !Maintenance.active) {
                            if (cb.cyranix.utils.AppPreferences.defaultFlag) {
                                leaveGame(true);
                            } else {
                                deferredRestart = true;
                            }
                            cyranix.sdk.EventReporter.loadUsers();
                        } else if (!Maintenance.active && unKnownUserRound.equals(cb.cyranix.utils.AppPreferences.getId())) {
                            Message msgTimeOut = new Message();
                            msgTimeOut.what = 2026;
                            if (NewTournament.uiHandler != null)
                                NewTournament.uiHandler.sendMessage(msgTimeOut);
                            Message msg = new Message();
                            msg.what = 2009;
                            if (fakeUserFlag)
                                msg.arg1 = 2;
                            if (LoginActivity.uiHandler != null)
                                LoginActivity.uiHandler.sendMessage(msg);
                            finish();
                            overridePendingTransition(R.anim.cb_activity_transition_in,
                                    R.anim.cb_activity_transition_out);
                            cyranix.sdk.EventReporter.loadUsers();
                        }
                    }
                    Message message2 = new Message();
                    message2.what = 2012;
                    message2.obj = "";
                    if (LoginActivity.uiHandler != null)
                        LoginActivity.uiHandler.sendMessage(message2);
                } else {
                    // A spectator leaves only after the exit was confirmed; the static handler is
                    // emptied first so no queued message reaches the closing screen.
                    if (isSpectator && exitConfirmed) {
                        if (LoginActivity.uiHandler != null)
                            LoginActivity.uiHandler.sendEmptyMessage(2099);
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                            handler = null;
                        }
                        if (LoginActivity.uiHandler != null) {
                            Message msg = new Message();
                            msg.what = 2047;
                            msg.obj = pendingMessage;
                            msg.arg1 = connectionRetries;
                            if (LoginActivity.uiHandler != null)
                                LoginActivity.uiHandler.sendMessage(msg);
                        }
                        // Reset so a later spectator session does not start with the old exit
                        // state.
                        exitConfirmed = false;
                        isSpectator = false;
                        pendingMessage = "";
                        connectionRetries = 0;
                        finish();
                    }
                }
            }
            screenScaler.userCount = getUserCount();
            // With fewer than four players the round countdown stops and the waiting text is
            // shown.
            if (getUserCount() != 4) {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                centerTextOne.setText("Waiting for other players...");
                centerTextOne.setVisibility(View.VISIBLE);
            }
            flushPendingRecord();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Animate the card played from the own hand
     *
     * @param player2 - card code
     */
    private void animateCardPlay(String player2) {
        // Set before the animation starts; cleared at once when there is no animation, otherwise
        // by the end listener.
        isPlayLocked = true;
        bottomCard.setVisibility(View.INVISIBLE);
        // Always uses hand slot 6 and cardXPositions[6], so both need at least seven entries.
        handCards[6].setVisibility(View.VISIBLE);
        for (int i = 0; i < cardCodes.length; i++) {
            if (player2.contains(cardCodes[i])) {
                // player2 is replaced by the bare code, so the "K" check below tests the matched
                // code only.
                player2 = cardCodes[i];
                if (player2.contains("K")) {
                    handCards[6].setImageResource(cardResIds[i]);
                    bottomCard.setImageResource(cardResIds[i]);
                } else {
                    handCards[6].setImageResource(cardDrawables[i]);
                    bottomCard.setImageResource(cardDrawables[i]);
                }
                // "N" means no suit has been led in this trick yet; the first card played sets it
                // from the part before "-".
                if (leadSuit.equals("N")) {
                    leadSuit = cardCodes[i].split("-")[0];
                }
            }
        }
        AnimationSet playAnim = new AnimationSet(true);
        // card flip animation
        RotateAnimation flipAnim = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        flipAnim.setStartOffset(50);
        flipAnim.setDuration(animDuration - 50);
        playAnim.addAnimation(flipAnim);
        // card move animation
        float xd = bidCount - cardXPositions[6];
        float yd = handTargetY - cardTopOffset;
        TranslateAnimation playAnim2 = new TranslateAnimation(0, xd, 0, yd);
        playAnim2.setDuration(animDuration);
        playAnim.addAnimation(playAnim2);
        playAnim.setFillAfter(false);
        if (animateMoves) {
            handCards[6].startAnimation(playAnim);
        } else {
            if (isPlayLocked) {
                isPlayLocked = false;
                bottomCard.setVisibility(View.VISIBLE);
                handCards[6].setVisibility(View.GONE);
                bottomCard.bringToFront();
            }
        }
        Handler handler = new Handler();
        // The refresh runs halfway through the move, not at its end.
        handler.postDelayed(new PlayingRefreshTask2(this), animDuration / 2);
        bringSeatViewsToFront();
        playAnim.setAnimationListener(new PlayingEndAnimationListener(this));
    }

    /**
     * Upon joining of player updates the screen
     *
     * @param jsonString - JSON Data
     */
    private void onUserJoined(String jsonString) {
        try {
            JSONObject data = new JSONObject(jsonString);
            JSONObject dataObj = data.getJSONObject("data");
            String userId = dataObj.getString("id");
            // Our own join is ignored; the own seat is filled elsewhere.
            if (userId.equals(cb.cyranix.utils.AppPreferences.getId()))
                return;
            // Default avatar, used when the message has no "pp".
            String av = "http://www.sirkdigital.com/wp-content/uploads/2013/06/shutterstock_43165888.jpg";
            if (dataObj.has("pp"))
                av = dataObj.getString("pp");
            String userName = dataObj.getString("name");
            int playerNumber = dataObj.getInt("s_no");
            boolean compSeat = dataObj.optInt("isComp", -1) == 1;
            if (compSeat)
                av = cb.cyranix.utils.AppPreferences.toAbsoluteUrl(av);
            if (playerNumber == leftSeat2) {
                // Counts every join, including a repeated join for the same seat.
                joinedCount++;
                bidLabel3.setText("" + cb.cyranix.utils.AppPreferences.firstWord(userName));
                seatUsers.put("left_user_name", userName);
                seatUsers.put("left_user_id", userId);
                loadUserAvatar(leftAvatar, av, leftProgress);
            } else if (playerNumber == rightSeat) {
                joinedCount++;
                bidLabel4.setText("" + cb.cyranix.utils.AppPreferences.firstWord(userName));
                seatUsers.put("right_user_name", userName);
                seatUsers.put("right_user_id", userId);
                loadUserAvatar(rightAvatar, av, rightProgress);
            } else if (playerNumber == topSeat2) {
                joinedCount++;
                bidLabel2.setText("" + cb.cyranix.utils.AppPreferences.firstWord(userName));
                seatUsers.put("top_user_name", userName);
                seatUsers.put("top_user_id", userId);
                loadUserAvatar(topAvatar, av, topProgress);
            } else if (playerNumber == mySeat) {
                joinedCount++;
                bottomUserName.setText("" + cb.cyranix.utils.AppPreferences.firstWord(userName));
                seatUsers.put("bottom_user_name", userName);
                seatUsers.put("bottom_user_id", userId);
                loadUserAvatar(bottomAvatar, av, bottomProgress);
            }
            // Recounted from the seat state rather than from joinedCount.
            screenScaler.userCount = getUserCount();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Share the table as a photo for Facebook logins, else show the share dialog
     */
    private void shareScreenshot() {
        // Facebook logins queue a capture of the board and share it after the round; other logins
        // get the share dialog at once.
        if (cb.cyranix.utils.AppPreferences.getLoginType().equals("FB")) {
            try {
                new g.d.a.d_2(boardLayout).a(1)
                        .a(100L).a();
                Toast.makeText(getApplicationContext(), "Photo will be shared after round get finish", Toast.LENGTH_LONG).show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Runs even when queuing the capture failed.
            captureScreenshot();
        } else {
            showShareDialog(false);
        }
    }

}
