package app.cyranix;

import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import applicationclass.OneAdApp;

import cb.cyranix.network.EventSender;
import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.ModeUtils;
import cb.cyranix.utils.SoundManager;
import cb.cyranix.utils.SquareProgressView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;
import java.util.Timer;
import org.json.JSONObject;
import cb.cyranix.utils.AdSlot;

public class PlayingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static Handler handler;
    public static String pendingData = "";
    public static ArrayList<HashMap<String, String>> chatMessages = new ArrayList<>();
    public static HashMap<String, ArrayList<HashMap<String, String>>> chatHistoryByRoom = new HashMap<>();
    public static boolean isActive = false;
    public static boolean canSeat = false;
    private static int[] messageCodes = {3005, 3010};
    private static int counter = 0;
    Timer countdownTimer;
    FrameLayout overlayLayout;
    private SquareProgressView turnProgress1;
    private SquareProgressView turnProgress2;
    private TextView seatLabel1;
    FrameLayout boardLayout;
    private SquareProgressView turnProgress3;
    private TextView seatLabel2;
    FrameLayout cardArea;
    private SquareProgressView turnProgress4;
    private TextView seatLabel3;
    private ImageView iconView;
    private TextView rightHandsText;
    private TextView seatLabel4;
    private TextView leftHandsText;
    private TextView topHandsText;
    private TextView myHandsText;
    Button actionButton;
    FirebaseRemoteConfig remoteConfig;
    private int rightTargetX;
    public ArrayList<AdSlot> adList;
    ImageView rightPlayedCard;
    public Stack<AdSlot> adStack;
    private int rightTargetY;
    ImageView centerCardImage;
    ImageView rightMovingCard;
    ImageView trickMarker;
    TextView chatBox;
    ImageView trickCard1;
    private int rightStartX;
    ImageView trickCard2;
    ImageView trickCard3;
    ImageView trickCard4;
    private int rightStartY;
    private ImageView seatBadge1;
    private ImageView seatBadge2;
    ImageView playerImage1;
    private ImageView seatBadge3;
    TextView pointsText;
    Timer turnTimer;
    ImageView playerImage2;
    private ImageView seatBadge4;
    ImageView playerImage3;
    private ImageView turnGlow1;
    SoundManager gameController;
    ImageView playerImage4;
    private ImageView turnGlow2;
    ImageView turnIndicator;
    private ImageView turnGlow3;
    FrameLayout backMenuFrame;
    private ImageView turnGlow4;
    CountDownTimer countDownTimer;
    RelativeLayout mainLayout;
    private ImageView menuImage;
    RelativeLayout secondaryLayout;
    String bidRaw;
    ImageView statusImage;
    final int animationDelay;
    final boolean isSoloMode;
    final String[] cardCodes;
    final int[] cardDrawables;
    final int[] cardBackRes;
    final int[] cardResIds;
    private final int maxCards;
    private final String currentUserId;
    public boolean animateMoves;
    boolean gameStarted;
    int cardWidthPx;
    int cardHeightPx;
    int cardSpacingPx;
    ImageView[] handCards;
    private ImageView[] leftCardViews;
    private ImageView[] slotViews;
    private ImageView[] rightCardViews;
    boolean isPlayLocked;
    ArrayList<String> handCardCodes;
    ArrayList<String> returnedCards;
    private boolean canPlay;
    boolean highlightEnabled;
    private boolean isAnimating;
    private boolean isBidding2;
    int mySeat;
    int leftSeat2;
    int topSeat2;
    int rightSeat;
    private ArrayList<String> bidCardCodes;
    int resultTimeSeconds;
    private long animDuration;
    private String leadSuit;
    boolean gameOver;
    private HashMap<String, String> seatUserIds;
    private int dimColor;
    int normalColor;
    private int currentIndex;
    boolean hasPendingEvent;
    String pendingEventName;
    int pendingEventCode;
    boolean hasRounds;
    private int currentSeat;
    int bidCount3;
    private int passCount;
    private String[] requiredPermissions;

    /**
     * Ends the current deal and opens the score screen. The message carries "game" ("new" for a
     * finished match, otherwise a round) and "time" in milliseconds.
     */
    final void showScoreScreen(String messageData) {
        try {
            // Clears notification 556 so it does not stay up once the results are shown.
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            if (notificationManager != null) {
                notificationManager.cancel(556);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        clearAnimations();
        gameOver = true;
        resetBoard(true);
        resetCards();
        updateHandState(false);
        try {
            JSONObject message = new JSONObject(messageData).getJSONObject("data");
            message.optString("type");
            String game = message.optString("game");
            int time = message.optInt("time");
            // For example, a time of 9000 ms gives 9 seconds.
            resultTimeSeconds = time / 1000;
            if (!game.equalsIgnoreCase("new")) {
                handleRoundResult("Round");
            }
            if (game.equalsIgnoreCase("new")) {
                // A finished match gives the score screen two thirds of the time, e.g. 9000 ms
                // becomes 6000 ms.
                int twoThirds = time * 2 / 3;
                // In offline mode a finished match also closes this screen and drops the static
                // handler, so no more game messages reach it. The score screen is still started
                // below.
                if (ModeUtils.isOfflineMode(ModeUtils.getCurrentMode())) {
                    handler = null;
                    finish();
                    overridePendingTransition(com.application.onead.R.anim.cb_activity_transition_in,
                            com.application.onead.R.anim.cb_activity_transition_out);
                }
                time = twoThirds;
            }
            Intent intent = new Intent(this, ScoreScreenSolo.class);
            intent.putExtra("data", messageData);
            intent.putExtra("time", time);
            intent.putExtra("game", game.equalsIgnoreCase("new") ? "new" : "Round");
            intent.putExtra("clicked", false);
            intent.putExtra("showAds", !ModeUtils.isOfflineMode(ModeUtils.getCurrentMode()));
            intent.putExtra("points", pointsText.getText().toString());
            AppLog.log("SCORE_", "WINNER SCREEN,  OPEN SCORE SCREEN");
            startActivity(intent);
            overridePendingTransition(com.application.onead.R.anim.cb_activity_transition_in,
                    com.application.onead.R.anim.cb_activity_transition_out);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Enables only the hand cards that may be played in the current trick.
    private void updateHandCardStates() {
        if (highlightEnabled) {
            // A lead suit of "N" means no card has been led in this trick yet, so every card in
            // hand is playable.
            if (leadSuit.equals("N")) {
                for (int i = 0; i < handCardCodes.size(); i++) {
                    handCards[i].setColorFilter(normalColor);
                    handCards[i].setEnabled(true);
                }
            } else {
                // These track the highest lead-suit value and the highest trump ("K") value
                // already on the table in this trick. A value of 0 means none of that kind has
                // been played.
                int highestSuitPlayed = 0;
                int highestTrumpPlayed = 0;
                if (bidCardCodes.size() > 0) {
                    try {
                        for (int i = 0; i < bidCardCodes.size(); i++) {
                            String playedCard = bidCardCodes.get(i);
                            // A card code holds its suit and, after "-", its numeric value, e.g.
                            // "H-9". A card containing "K" counts as trump here.
                            if (playedCard.contains(leadSuit) || playedCard.contains("K")) {
                                int value = Integer.parseInt(playedCard.split("-")[1]);
                                if (playedCard.contains(leadSuit)) {
                                    if (value > highestSuitPlayed) {
                                        highestSuitPlayed = value;
                                    }
                                } else if (value > highestTrumpPlayed) {
                                    highestTrumpPlayed = value;
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // For example, if the highest lead-suit card played is 7 and the hand holds H-3,
                // H-9 and H-12 in that order, this is 9. It is 0 when no card in hand beats the
                // table.
                int requiredSuitValue = findHigherCardValue(highestSuitPlayed);
                int requiredTrumpValue = findHigherTrumpValue(highestTrumpPlayed);
                boolean hasTrump = hasTrumpCard();
                boolean hasLeadSuit = hasLeadSuitCard();
                for (int i = 0; i < handCardCodes.size(); i++) {
                    // A player holding the lead suit must follow it. Once a trump has been played,
                    // any lead-suit card is allowed. Otherwise only cards at or above the required
                    // value are allowed. With a required value of 0, nothing is below it, so every
                    // lead-suit card stays enabled.
                    if (hasLeadSuit) {
                        try {
                            if (handCardCodes.get(i).contains(leadSuit)) {
                                if (Integer.parseInt(handCardCodes.get(i).split("-")[1]) < requiredSuitValue
                                        && highestTrumpPlayed <= 0) {
                                    handCards[i].setColorFilter(dimColor);
                                    handCards[i].setEnabled(false);
                                } else {
                                    handCards[i].setColorFilter(normalColor);
                                    handCards[i].setEnabled(true);
                                }
                            } else {
                                handCards[i].setColorFilter(dimColor);
                                handCards[i].setEnabled(false);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else if (hasTrump) {
                        try {
                            if (handCardCodes.get(i).contains("K")) {
                                if (requiredTrumpValue != 0
                                        && Integer.parseInt(handCardCodes.get(i).split("-")[1]) < requiredTrumpValue) {
                                    handCards[i].setColorFilter(dimColor);
                                    handCards[i].setEnabled(false);
                                } else {
                                    handCards[i].setColorFilter(normalColor);
                                    handCards[i].setEnabled(true);
                                }
                            } else if (requiredTrumpValue == 0) {
                                handCards[i].setColorFilter(normalColor);
                                handCards[i].setEnabled(true);
                            } else {
                                handCards[i].setColorFilter(dimColor);
                                handCards[i].setEnabled(false);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        handCards[i].setColorFilter(normalColor);
                        handCards[i].setEnabled(true);
                    }
                }
            }
        } else {
            for (int i = 0; i < handCardCodes.size(); i++) {
                handCards[i].setColorFilter(normalColor);
                handCards[i].setEnabled(false);
            }
        }
    }

    /**
     * Only when a countdown was running are the overlay hidden and the controls restored.
     * Animations are cleared either way.
     */
    final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            overlayLayout.setVisibility(View.GONE);
            updateControls(true);
        }
        clearAnimations();
    }

    // Asks for each missing permission in turn, then continues once all were checked.
    final void requestNextPermission() {
        // counter is static, so progress through the list carries over to later instances of this
        // screen. messageCodes is indexed by the same counter, so requiredPermissions must have no
        // more entries than messageCodes (two).
        if (counter <= requiredPermissions.length - 1) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED. Granted permissions are skipped
            // by recursing straight to the next one. A missing permission returns here and waits
            // for the result callback before the next request is made.
            if (ContextCompat.checkSelfPermission(this, requiredPermissions[counter]) != 0) {
                String[] permission = new String[]{requiredPermissions[counter]};
                ActivityCompat.requestPermissions(this, permission, messageCodes[counter]);
                counter++;
            } else {
                counter++;
                requestNextPermission();
            }
        } else {
            onPermissionsChecked();
        }
    }

    final void runPlayingUiTask() {
        runOnUiThread(new PlayingUiTask(this));
    }

    /**
     * Stops the turn timer and hides every turn glow and progress view. It is called before a new
     * turn or result so that no previous turn indicator stays visible.
     */
    final void clearAnimations() {
        try {
            if (turnTimer != null) {
                turnTimer.cancel();
                turnTimer.purge();
                turnTimer = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (turnIndicator.getAnimation() != null) {
            try {
                turnIndicator.getAnimation().cancel();
                turnIndicator.getAnimation().reset();
                turnIndicator.clearAnimation();
            } catch (Exception ignored) {
            }
        }
        turnIndicator.setVisibility(View.INVISIBLE);
        if (turnGlow1.getAnimation() != null) {
            turnGlow1.clearAnimation();
        }
        if (turnGlow4.getAnimation() != null) {
            turnGlow4.clearAnimation();
        }
        if (turnGlow3.getAnimation() != null) {
            turnGlow3.clearAnimation();
        }
        if (turnGlow2.getAnimation() != null) {
            turnGlow2.clearAnimation();
        }
        turnIndicator.setVisibility(View.INVISIBLE);
        turnProgress2.setVisibility(View.GONE);
        turnProgress1.setVisibility(View.GONE);
        turnProgress3.setVisibility(View.GONE);
        turnProgress4.setVisibility(View.GONE);
        turnGlow4.setVisibility(View.GONE);
        turnGlow1.setVisibility(View.GONE);
        turnGlow3.setVisibility(View.GONE);
        turnGlow2.setVisibility(View.GONE);
    }

    /**
     * Sends 2009 to the score and chat screens through their static handlers. A screen that is not
     * open has a null handler and is skipped.
     */
    final void closeAllScreens() {
        AppLog.log("SCORE_", "CLOSE ALL SCREEN");
        Handler scoreHandler = ScoreScreenSolo.handler;
        if (scoreHandler != null) {
            scoreHandler.sendEmptyMessage(2009);
        }
        Handler chatHandler = ChatScreen.handler;
        if (chatHandler != null) {
            chatHandler.sendEmptyMessage(2009);
        }
    }

    /**
     * Cards held back in returnedCards are put back into the hand before it is redrawn.
     */
    final void resetTrickViews() {
        if (returnedCards.size() > 0) {
            for (int i = 0; i < returnedCards.size(); i++) {
                handCardCodes.add(returnedCards.get(i));
            }
            returnedCards.clear();
        }
        trickCard4.setVisibility(View.GONE);
        trickMarker.setVisibility(View.GONE);
        if (trickCard2.getAnimation() != null) {
            trickCard2.clearAnimation();
        }
        if (trickCard3.getAnimation() != null) {
            trickCard3.clearAnimation();
        }
        if (trickCard4.getAnimation() != null) {
            trickCard4.clearAnimation();
        }
        if (trickCard1.getAnimation() != null) {
            trickCard1.clearAnimation();
        }
        trickCard1.setAnimation(null);
        trickCard1.setVisibility(View.GONE);
        trickCard3.setAnimation(null);
        trickCard3.setVisibility(View.GONE);
        trickCard4.setAnimation(null);
        trickCard4.setVisibility(View.GONE);
        trickCard2.setAnimation(null);
        trickCard2.setVisibility(View.GONE);
        refreshHand();
        updateHandState(true);
    }

    private boolean hasTrumpCard() {
        try {
            for (int i = 0; i < handCardCodes.size(); i++) {
                if (handCardCodes.get(i).contains("K")) {
                    return true;
                }
            }
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    private void initRemoteConfig() {
        remoteConfig = ((OneAdApp) getApplicationContext()).getConfig();
        adList = new ArrayList<>();
        adStack = new Stack<>();
        initAds();
    }

    private boolean isScreenLocked() {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService("keyguard");
        if (keyguardManager != null) {
            return keyguardManager.inKeyguardRestrictedInputMode();
        }
        return false;
    }

    // Sends the stored event, if any, and clears it.
    private boolean sendPendingEvent() {
        boolean hadPending = hasPendingEvent;
        if (hadPending) {
            EventSender.send(pendingEventName, "", pendingEventCode);
            hasPendingEvent = false;
            pendingEventName = "";
            pendingEventCode = 0;
        }
        return hadPending;
    }

    /**
     * Scans the hand in its stored order and returns the first lead-suit value above compareValue,
     * not the smallest such value. It returns 0 when none is found or when a code does not parse.
     */
    private int findHigherCardValue(int compareValue) {
        int result = 0;
        try {
            for (int i = 0; i < handCardCodes.size(); ++i) {
                String handCard = handCardCodes.get(i);
                if (handCard.contains(leadSuit)) {
                    int number = Integer.parseInt(handCard.split("-")[1]);
                    if (number > 0 && compareValue < number) {
                        result = number;
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    private void initHandler() {
        handler = new Handler(new PlayingHandlerCallback(this));
    }

    /**
     * The indicator is shown only when all four seats are filled.
     */
    private void showCountdownFor(int targetIndex) {
        if (getUserCount() < 4) {
            return;
        }
        runOnUiThread(new DealerIndicatorTask(this, targetIndex));
    }

    /**
     * Animates a card from the right seat to the table. The card face comes from cardResIds for
     * trump codes and from cardDrawables otherwise. The loop does not stop, so the last matching
     * code sets the image.
     */
    private void animateCardPlay2(String cardCode) {
        int startOffset;
        float deltaX;
        if (rightPlayedCard.getAnimation() != null) {
            rightPlayedCard.clearAnimation();
        }
        rightPlayedCard.setVisibility(View.GONE);
        for (int i = 0; i < cardCodes.length; ++i) {
            if (cardCode.contains(cardCodes[i])) {
                if (cardCode.contains("K")) {
                    rightMovingCard.setBackgroundResource(cardResIds[i]);
                    rightPlayedCard.setImageResource(cardResIds[i]);
                    continue;
                }

                rightMovingCard.setBackgroundResource(cardDrawables[i]);
                rightPlayedCard.setImageResource(cardDrawables[i]);
            }
        }
        AnimationSet moveSet = new AnimationSet(true);
        float pivotX = 0.5f;
        RotateAnimation rotate = new RotateAnimation(0.0f, 180.0f, 1, pivotX, 1, pivotX);
        // The rotation starts 50 ms late and runs animDuration - 50 ms, so it ends together with
        // the translation.
        rotate.setStartOffset(startOffset = 50);
        rotate.setDuration((long) (animDuration - startOffset));
        moveSet.addAnimation(rotate);
        float deltaY = (float) (rightTargetY - rightStartY);
        deltaX = (float) (rightTargetX - rightStartX);
        TranslateAnimation translate = new TranslateAnimation(0.0f, deltaX, 0.0f, deltaY);
        translate.setDuration(animDuration);
        moveSet.addAnimation(translate);
        moveSet.setFillAfter(false);
        cardArea.bringToFront();
        boardLayout.invalidate();
        cardArea.invalidate();
        rightMovingCard.setVisibility(View.VISIBLE);
        // With move animations off, the card is shown at its final place at once.
        if (animateMoves) {
            rightMovingCard.startAnimation(moveSet);
        } else {
            rightMovingCard.setVisibility(View.GONE);
            rightPlayedCard.setVisibility(View.VISIBLE);
            cardArea.invalidate();
            bringSeatViewsToFront();
        }
        bringOverlayToFront();
        moveSet.setAnimationListener(new PlayingSlideAnimationListener(this));
    }

    final void bringOverlayToFront() {
        backMenuFrame.bringToFront();
        boardLayout.invalidate();
    }

    /**
     * Handles one card being played. "seat" is who played it, "card" is its code and "cs" becomes
     * the lead suit for the rest of the trick.
     */
    final void onPlayerMove(String messageData) {
        try {
            String leadCard;
            // The first card of a trick arrives while the lead suit is still "N", so the previous
            // trick's cards are cleared first.
            if (leadSuit.equals("N")) {
                resetCards();
            }
            gameController.stopLastTen(false);
            JSONObject message = new JSONObject(messageData).getJSONObject("data");
            int seat = message.getInt("seat");
            String card = message.getString("card");
            leadCard = message.getString("cs");
            leadSuit = leadCard;
            chatBox.setVisibility(View.GONE);
            if (message.has("hs")) {
                message.getInt("hs");
            }
            if (seat == mySeat) {
                // A move for this player is ignored while a card animation is still running, so a
                // repeated message does not play the card twice.
                if (!isAnimating) {
                    stopTimer();
                    int handIndex = 0;
                    // The last matching position wins. If the card is not in hand, index 0 is
                    // animated.
                    for (int i = 0; i < handCardCodes.size(); ++i) {
                        if (!card.equals(handCardCodes.get(i))) continue;

                        handIndex = i;
                    }
                    isAnimating = true;
                    isPlayLocked = true;
                    canPlay = false;
                    if (canSeat) {
                        animateCardPlay(card);
                    } else {
                        playCardAnimation(handIndex);
                    }
                    // A card played for this player on timeout brings up the panel after 500 ms.
                    if (message.has("time_out") && !canSeat && message.getInt("time_out") == 1) {
                        new Handler().postDelayed(new ShowPanelTask(this), 500);
                    }
                    // Every played card is recorded so updateHandCardStates can compare against
                    // the table.
                    bidCardCodes.add(card);
                }
            } else if (seat == leftSeat2) {
                animatePlayedCard(card);
                bidCardCodes.add(card);
            } else if (seat == rightSeat) {
                animateCardPlay2(card);
                bidCardCodes.add(card);
            } else if (seat == topSeat2) {
                animatePlayedCard2(card);
                bidCardCodes.add(card);
            }
            gameController.playThrowCard();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles the end of a trick. "w" is the winning seat and "hc" its new count of hands won.
     * Per-trick state is reset so the next lead starts at "N".
     */
    final void onRoundStart(String messageData) {
        currentIndex++;
        currentSeat = 0;
        bidCardCodes.clear();
        canPlay = true;
        highlightEnabled = false;
        isAnimating = false;
        leadSuit = "N";
        isBidding2 = false;
        gameController.stopLastTen(false);
        try {
            JSONObject message = new JSONObject(messageData).getJSONObject("data");
            int winnerSeat = message.getInt("w");
            int handWins = message.getInt("hc");
            if (animateMoves) {
                animateCardsToSeat(winnerSeat);
            } else {
                resetCards();
            }
            gameController.playHathComing();
            clearAnimations();
            if (winnerSeat == mySeat) {
                // The label reads "won / bid", e.g. "2 / 4" with hc 3 becomes "3 / 4". "nil" is
                // shown as "00". A label without "/" throws, and the exception is caught below,
                // which leaves the text unchanged.
                myHandsText.setText(String.valueOf(handWins) + " / " + myHandsText.getText().toString().split("/")[1].replace("nil", "00").trim());
            } else if (winnerSeat == leftSeat2) {
                leftHandsText.setText(String.valueOf(handWins) + " / " + leftHandsText.getText().toString().split("/")[1].replace("nil", "00").trim());
            } else if (winnerSeat == rightSeat) {
                rightHandsText.setText(String.valueOf(handWins) + " / " + rightHandsText.getText().toString().split("/")[1].replace("nil", "00").trim());
            } else if (winnerSeat == topSeat2) {
                topHandsText.setText(String.valueOf(handWins) + " / " + topHandsText.getText().toString().split("/")[1].replace("nil", "00").trim());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears per-deal state. fullReset also hides the four player images.
     */
    private void resetBoard(boolean fullReset) {
        passCount = 0;
        highlightEnabled = false;
        bidCount3 = 0;
        actionButton.setEnabled(false);
        if (handCardCodes != null) {
            handCardCodes.clear();
        }
        bidRaw = null;
        if (fullReset) {
            playerImage3.setVisibility(View.INVISIBLE);
            playerImage2.setVisibility(View.INVISIBLE);
            playerImage1.setVisibility(View.INVISIBLE);
            playerImage4.setVisibility(View.INVISIBLE);
        }
        hasRounds = false;
        currentIndex = 0;
        centerCardImage.setVisibility(View.INVISIBLE);
        centerCardImage.setBackgroundResource(0);
        clearAnimations();
        myHandsText.setText("");
        leftHandsText.setText("");
        rightHandsText.setText("");
        topHandsText.setText("");
        seatLabel2.setVisibility(View.INVISIBLE);
        seatLabel1.setVisibility(View.INVISIBLE);
        seatLabel3.setVisibility(View.INVISIBLE);
        seatLabel4.setVisibility(View.INVISIBLE);
        if (seatBadge4.getAnimation() != null) {
            seatBadge4.clearAnimation();
        }
        if (seatBadge2.getAnimation() != null) {
            seatBadge2.clearAnimation();
        }
        if (seatBadge1.getAnimation() != null) {
            seatBadge1.clearAnimation();
        }
        if (seatBadge3.getAnimation() != null) {
            seatBadge3.clearAnimation();
        }
        seatBadge4.setVisibility(View.GONE);
        seatBadge2.setVisibility(View.GONE);
        seatBadge1.setVisibility(View.GONE);
        seatBadge3.setVisibility(View.GONE);
        leadSuit = "N";
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // slotViews, leftCardViews and rightCardViews are indexed together, so they must be the
        // same length.
        for (int i = 0; i < slotViews.length; ++i) {
            slotViews[i].setVisibility(View.GONE);
            leftCardViews[i].setVisibility(View.GONE);
            rightCardViews[i].setVisibility(View.GONE);
        }
    }

    /**
     * Maps a user id to a seat by position label. Any id that matches no label gives seat 1. The
     * id must not be null.
     */
    private int seatForUserId(String userId) {
        return userId.equals(seatUserIds.get("bottom_user_id")) ? mySeat : (userId.equals(seatUserIds.get("left_user_id")) ? leftSeat2 : (userId.equals(seatUserIds.get("top_user_id")) ? topSeat2 : (userId.equals(seatUserIds.get("right_user_id")) ? rightSeat : 1)));
    }
}
