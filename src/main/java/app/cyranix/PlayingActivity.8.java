package app.cyranix;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cyranix.sdk.EventReporter;
import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.ScreenScaler;
import cb.cyranix.utils.SoundManager;
import cb.cyranix.utils.SquareProgressView;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlayingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    final boolean isSoloMode;
    public static String pendingData = "";
    public static ArrayList<HashMap<String, String>> chatMessages = new ArrayList<HashMap<String, String>>();
    public static boolean canSeat = false;
    private static int counter = 0;

    public static Handler handler;

    private int currentSeat;
    int leftSeat2;
    int topSeat2;
    int rightSeat;
    int mySeat;

    private boolean isPaused;
    int bidCount3;
    int dimColor;
    private boolean hasBidSuccess;
    private ArrayList<String> bidCardCodes;

    ArrayList<String> activePlayers;
    private HashMap<Integer, Integer> bidResults;

    final String[] cardCodes;

    final int[] cardResIds;

    ImageView bottomCard;
    ImageView[] handCards;
    float dealDelay;
    int swipeThreshold;

    ImageView cardSlotBottom, cardSlotLeft, cardSlotRight;
    TranslateAnimation animCardRight;

    private TranslateAnimation leftSlideAnim;
    FrameLayout cardArea;
    private int gameSpeed;

    LinearLayout pointsLayout;
    String bidRaw;
    int bidValue;
    TextView bonusLabel1;
    private int roundNumber2;
    private int cardTopOffset;
    private String category;
    TextView centerTextOne;
    boolean hasRounds;
    TextView chatBox;
    Button actionButton;
    private boolean isRoundStarted;
    ImageView centerCardImage;
    ImageView animCardSelf;
    ImageView animCardExtra;
    ImageView animCardTop;
    ImageView animCardLeft2;
    ImageView animCardRight2;
    ImageView animCardBottom;
    ImageView bottomAvatar;
    ImageView avatarImage2;
    ImageView avatarTop2;
    ImageView avatarLeft2;
    private ImageView playerTopImage;
    private ImageView bottomPlayerImage;
    private ImageView leftAnimImage;
    private ImageView backImage;
    private boolean isBidding2;
    boolean isBidding;
    boolean bidPending;

    private HashMap<String, String> bottomUserInfo;
    boolean highlightEnabled;
    private float cardHeight;
    private float animScale;
    private TextView nameTopRight, bidResultText;
    private TextView bottomUserName;
    private TextView bidScoreText;
    int[] locationBuffer;
    private String leadSuit;
    SoundManager gameController;
    private int bottomMarginBase;
    private g.k.a.b.d_2 displayOptions;
    private SquareProgressView bottomProgressView;
    private ProgressBar bottomProgress;
    private SquareProgressView leftAvatarProgress;
    private SquareProgressView bottomAvatarProgress;
    private SquareProgressView leftSquareView;
    private int[] cardXPositions;
    RelativeLayout bottomSeat;
    RelativeLayout leftSeat;
    RelativeLayout topSeat;
    RelativeLayout rightSeat2;
    private ImageView[] playerIcons;
    ScreenScaler screenScaler;

    /**
     * Rebuilds the table from one server state payload (JSON with a "data" object). It is safe to
     * call again on reconnect or watch mode because bidResults is recreated and the trick
     * animations are cleared. Any parse failure is printed and the rest of the method is skipped,
     * so views set before the failing key keep their new state.
     */
    private void applyGameState(String gameState) {
        // Starts empty on every call. Seats with no "bs" flag never get an entry, and the checks
        // below treat a missing entry as "not 1".
        bidResults = new HashMap<>();

        JSONObject gameData = null;
        try {
            if (LoginActivity.uiHandler != null) {
                LoginActivity.uiHandler.sendEmptyMessage(2100);
            }
            centerTextOne.setVisibility(View.GONE);
            bidResultText.setVisibility(View.GONE);
            JSONObject payload = new JSONObject(gameState);
            gameData = payload.getJSONObject("data");

            // Watch mode sets canSeat, and canSeat stays true after this call because nothing here
            // resets it.
            if (gameData.has("watchMode") && gameData.getBoolean("watchMode")) {
                canSeat = true;
                resetTable(false);
            }
            if (gameData.has("reconnect") && gameData.getBoolean("reconnect")) {
                isRoundStarted = true;
                resetTable(true);

            }

            if (canSeat) {
                // Lay out the hand cards along the bottom edge
                int startX = 110 * screenScaler.screenWidth / 1280;
                int gap = screenScaler.screenWidth;
                double v = gap;
                double v1 = v / 5.3;
                // Thirteen slots, one per card in a hand. The loop below indexes handCards with
                // these, so handCards must not be longer than 13.
                cardXPositions = new int[13];
                cardXPositions[0] = (int) (v1);

                for (int i = 1; i < cardXPositions.length; i++) {
                    cardXPositions[i] = cardXPositions[0] + (int) ((double) i * (((double) startX / 1.5)));
                }

                // Leaves about 6/7 of a card showing above the bottom edge. With a card height of
                // 140 that is screenHeight - 140 + 20.
                cardTopOffset = screenScaler.screenHeight - (int) cardHeight + (int) cardHeight / 7;

                for (int i = 0; i < handCards.length; i++) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) animScale, (int) cardHeight, Gravity.BOTTOM);
                    layoutParams.leftMargin = cardXPositions[i];
                    layoutParams.bottomMargin = bottomMarginBase;
                    handCards[i].setLayoutParams(layoutParams);
                }
            }
            try {
                if (gameData.has("mode")) {
                    AppPreferences.setCurrentMode(gameData.getString("mode"));
                }
                // This tournament check is repeated just below, after "mode" may have changed the
                // current mode. The later assignment is the one that takes effect.
                if (AppPreferences.isTournamentMode(AppPreferences.getCurrentMode())) {
                    hasRounds = false;
                }

                if (gameData.has("round")) {
                    roundNumber2 = gameData.getInt("round");
                    bonusLabel1.setText(" " + String.valueOf(roundNumber2));
                }
                if (gameData.has("t_id")) {
                    pendingData = gameData.getString("t_id");
                }
                // Set when the server sends an explicit "bid" count. In that case the per-seat
                // "bs" flags below must not increment bidCount3 a second time.
                boolean hasBid = false;
                if (gameData.has("bid")) {
                    hasBid = true;
                    bidCount3 = gameData.getInt("bid");

                    // Four bids means every seat has bid, so the action button is enabled. The
                    // seat order is requested only while no raw bid is stored yet.
                    if (bidCount3 == 4) {
                        if (bidRaw == null) {
                            EventReporter.requestSeatOrder(pendingData);
                        }

                        actionButton.setEnabled(true);
                    }
                }
                if (gameData.has("bv")) {
                    bidValue = gameData.getInt("bv");
                }

                if (gameData.has("point")) {
                    pointsLayout.setVisibility(View.VISIBLE);
                }
                hasRounds = !AppPreferences.isTournamentMode(AppPreferences.getCurrentMode());

                pointsLayout.setVisibility(View.VISIBLE);
                if (isPaused) {
                    isPaused = false;
                }
                if (gameData.has("speed")) {
                    gameSpeed = gameData.getInt("speed");
                }
                if (gameData.has("category")) {
                    category = gameData.getString("category");
                }
                if (gameData.has("type")) {
                    if (gameData.getString("type").equals("PR")) {
                        nameTopRight.setVisibility(View.VISIBLE);
                        playerIcons[2].setVisibility(View.GONE);
                    } else {
                        nameTopRight.setVisibility(View.GONE);
                        if (!canSeat) {
                            playerIcons[2].setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Holds the last seat, checked s1 to s4, whose "bs" flag is false. It is used as
                // the turn when the server sends no "turn".
                int animSeat = -1;

                // Seats s1 to s4 are handled the same way. "bs" true records 1 and counts a bid,
                // and "bs" false records 0 and marks the seat as still to bid. The seat whose id
                // matches the logged in user becomes mySeat and fills the bottom name, score and
                // avatar.
                if (gameData.getJSONObject("s1").has("id")) {
                    if (gameData.getJSONObject("s1").has("bs")) {
                        if (!gameData.getJSONObject("s1").getBoolean("bs")) {
                            animSeat = 1;
                            bidResults.put(1, 0);
                        } else {
                            if (!hasBid) {
                                bidCount3++;
                            }
                            bidResults.put(1, 1);
                        }

                    }


                    if (gameData.getJSONObject("s1").getString("id").equals(AppPreferences.getId())) {
                        mySeat = 1;
                        int nameBid = 0;
                        try {
                            // "nil" is parsed as 0. Any other non-numeric value leaves nameBid at
                            // 0 instead of aborting the state update.
                            nameBid = Integer.parseInt(gameData.getJSONObject("s1").getString("cbid").replace("nil", "0"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // The parsed result is discarded, so this only logs a malformed "bid".
                            Integer.parseInt(gameData.getJSONObject("s1").getString("bid").replace("nil", "0"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (gameData.getJSONObject("s1").has("bs")) {
                            hasBidSuccess = gameData.getJSONObject("s1").getBoolean("bs");
                        }
                        if (hasBidSuccess) {
                            // For display, "nil" is shown as "00". The parse above uses "0"
                            // instead.
                            bidScoreText.setText(String.valueOf(nameBid) + " / " + gameData.getJSONObject("s1").getString("bid").replace("nil", "00"));
                        }

                        bottomUserName.setText("" + AppPreferences.firstWord(gameData.getJSONObject("s1").getString("name")));
                        bottomUserInfo.put("bottom_user_name", gameData.getJSONObject("s1").getString("name"));
                        bottomUserInfo.put("bottom_user_id", gameData.getJSONObject("s1").getString("id"));

                        g.k.a.b.e_2.getInstance().a(AppPreferences.getUserPicture(), bottomAvatar, displayOptions);
                        loadUserAvatar(bottomAvatar, AppPreferences.getUserPicture(), bottomProgress);
                    }
                }
                if (gameData.getJSONObject("s2").has("id")) {


                    if (gameData.getJSONObject("s2").has("bs")) {
                        if (gameData.getJSONObject("s2").getBoolean("bs")) {
                            bidResults.put(2, 1);
                            if (!hasBid) {
                                bidCount3++;
                            }
                        } else {
                            animSeat = 2;
                            bidResults.put(2, 0);
                        }
                    }


                    if (gameData.getJSONObject("s2").getString("id").equals(AppPreferences.getId())) {
                        mySeat = 2;
                        int nameBid = 0;
                        try {
                            nameBid = Integer.parseInt(gameData.getJSONObject("s2").getString("cbid").replace("nil", "0"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            Integer.parseInt(gameData.getJSONObject("s2").getString("bid").replace("nil", "0"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (gameData.getJSONObject("s2").has("bs")) {
                            hasBidSuccess = gameData.getJSONObject("s2").getBoolean("bs");
                        }
                        if (hasBidSuccess) {
                            bidScoreText.setText(String.valueOf(nameBid) + " / " + gameData.getJSONObject("s2").getString("bid").replace("nil", "00"));

                        }

                        bottomUserName.setText("" + AppPreferences.firstWord(gameData.getJSONObject("s2").getString("name")));
                        bottomUserInfo.put("bottom_user_name", gameData.getJSONObject("s2").getString("name"));
                        bottomUserInfo.put("bottom_user_id", gameData.getJSONObject("s2").getString("id"));

                        g.k.a.b.e_2.getInstance().a(AppPreferences.getUserPicture(), bottomAvatar, displayOptions);
                        loadUserAvatar(bottomAvatar, AppPreferences.getUserPicture(), bottomProgress);
                    }

                }
                if (gameData.getJSONObject("s3").has("id")) {


                    if (gameData.getJSONObject("s3").has("bs")) {
                        if (gameData.getJSONObject("s3").getBoolean("bs")) {
                            bidResults.put(3, 1);
                            if (!hasBid) {
                                bidCount3++;
                            }
                        } else {
                            animSeat = 3;
                            bidResults.put(3, 0);
                        }
                    }

                    if (gameData.getJSONObject("s3").getString("id").equals(AppPreferences.getId())) {
                        mySeat = 3;
                        int nameBid = 0;
                        try {
                            nameBid = Integer.parseInt(gameData.getJSONObject("s3").getString("cbid").replace("nil", "0"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            Integer.parseInt(gameData.getJSONObject("s3").getString("bid").replace("nil", "0"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (gameData.getJSONObject("s3").has("bs")) {
                            hasBidSuccess = gameData.getJSONObject("s3").getBoolean("bs");
                        }
                        if (hasBidSuccess) {
                            bidScoreText.setText(String.valueOf(nameBid) + " / " + gameData.getJSONObject("s3").getString("bid").replace("nil", "00"));
                        }

                        bottomUserName.setText("" + AppPreferences.firstWord(gameData.getJSONObject("s3").getString("name")));
                        bottomUserInfo.put("bottom_user_name", gameData.getJSONObject("s3").getString("name"));
                        bottomUserInfo.put("bottom_user_id", gameData.getJSONObject("s3").getString("id"));

                        g.k.a.b.e_2.getInstance().a(AppPreferences.getUserPicture(), bottomAvatar, displayOptions);
                        loadUserAvatar(bottomAvatar, AppPreferences.getUserPicture(), bottomProgress);
                    }
                }

                if (gameData.getJSONObject("s4").has("id")) {
                    if (gameData.getJSONObject("s4").has("bs")) {
                        if (gameData.getJSONObject("s4").getBoolean("bs")) {
                            bidResults.put(4, 1);
                            if (!hasBid) {
                                bidCount3++;
                            }
                        } else {
                            animSeat = 4;
                            bidResults.put(4, 0);
                        }
                    }

                    if (gameData.getJSONObject("s4").getString("id").equals(AppPreferences.getId())) {
                        mySeat = 4;
                        int nameBid = 0;
                        try {
                            nameBid = Integer.parseInt(gameData.getJSONObject("s4").getString("cbid").replace("nil", "0"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            Integer.parseInt(gameData.getJSONObject("s4").getString("bid").replace("nil", "0"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (gameData.getJSONObject("s4").has("bs")) {
                            hasBidSuccess = gameData.getJSONObject("s4").getBoolean("bs");
                        }
                        if (hasBidSuccess) {
                            bidScoreText.setText(String.valueOf(nameBid) + " / " + gameData.getJSONObject("s4").getString("bid").replace("nil", "00"));
                        }

                        bottomUserName.setText("" + AppPreferences.firstWord(gameData.getJSONObject("s4").getString("name")));
                        bottomUserInfo.put("bottom_user_name", gameData.getJSONObject("s4").getString("name"));
                        bottomUserInfo.put("bottom_user_id", gameData.getJSONObject("s4").getString("id"));

                        g.k.a.b.e_2.getInstance().a(AppPreferences.getUserPicture(), bottomAvatar, displayOptions);
                        loadUserAvatar(bottomAvatar, AppPreferences.getUserPicture(), bottomProgress);
                    }
                }

                EventReporter.report(screenScaler.eventData);

                // Seats of the other players, counted clockwise from the local player
                if (mySeat == 1) {
                    leftSeat2 = 2;
                    topSeat2 = 3;
                    rightSeat = 4;
                } else if (mySeat == 2) {
                    leftSeat2 = 3;
                    topSeat2 = 4;
                    rightSeat = 1;
                } else if (mySeat == 3) {
                    leftSeat2 = 4;
                    topSeat2 = 1;
                    rightSeat = 2;
                } else if (mySeat == 4) {
                    leftSeat2 = 1;
                    topSeat2 = 2;
                    rightSeat = 3;
                }


                if (canSeat) {
                    applyPlayerInfo(mySeat, gameData, "s" + mySeat);
                }

                // Only seats with lock == 1 are drawn. The "sN" key is mapped to a screen position
                // using the rotation computed above. Every "sN" object must exist and hold "lock",
                // or getInt throws and the remaining setup is skipped.
                if (mySeat == 1) {
                    if (gameData.getJSONObject("s2").getInt("lock") == 1) {
                        applyPlayerInfo(leftSeat2, gameData, "s2");
                    }

                    if (gameData.getJSONObject("s3").getInt("lock") == 1) {
                        applyPlayerInfo(topSeat2, gameData, "s3");

                    }
                    if (gameData.getJSONObject("s4").getInt("lock") == 1) {
                        applyPlayerInfo(rightSeat, gameData, "s4");
                    }

                } else if (mySeat == 2) {

                    if (gameData.getJSONObject("s3").getInt("lock") == 1) {
                        applyPlayerInfo(leftSeat2, gameData, "s3");
                    }
                    if (gameData.getJSONObject("s4").getInt("lock") == 1) {
                        applyPlayerInfo(topSeat2, gameData, "s4");
                    }
                    if (gameData.getJSONObject("s1").getInt("lock") == 1) {
                        applyPlayerInfo(rightSeat, gameData, "s1");
                    }
                } else if (mySeat == 3) {

                    if (gameData.getJSONObject("s4").getInt("lock") == 1) {
                        applyPlayerInfo(leftSeat2, gameData, "s4");
                    }

                    if (gameData.getJSONObject("s1").getInt("lock") == 1) {
                        applyPlayerInfo(topSeat2, gameData, "s1");
                    }
                    if (gameData.getJSONObject("s2").getInt("lock") == 1) {
                        applyPlayerInfo(rightSeat, gameData, "s2");
                    }
                } else if (mySeat == 4) {

                    if (gameData.getJSONObject("s1").getInt("lock") == 1) {
                        applyPlayerInfo(leftSeat2, gameData, "s1");
                    }

                    if (gameData.getJSONObject("s2").getInt("lock") == 1) {
                        applyPlayerInfo(topSeat2, gameData, "s2");
                    }
                    if (gameData.getJSONObject("s3").getInt("lock") == 1) {
                        applyPlayerInfo(rightSeat, gameData, "s3");
                    }
                }

                // Every hand card is first dimmed and disabled. The ones that may be played are
                // enabled again later only when it is this player's turn.
                if (!canSeat) {
                    for (int i = 0; i < handCards.length; i++) {
                        handCards[i].setColorFilter(dimColor);
                        handCards[i].setEnabled(false);
                    }

                    // "user_card" is loaded into activePlayers and then cleared before "card" is
                    // loaded. So only the "card" entries remain. If activePlayers is null and
                    // either key is present, add throws.
                    if (activePlayers != null) {
                        activePlayers.clear();
                    }
                    if (gameData.has("user_card")) {
                        JSONArray ua = gameData.getJSONArray("user_card");
                        for (int i = 0; i < ua.length(); i++) {
                            String abc = ua.getString(i);
                            activePlayers.add(abc);
                        }
                    }
                    if (activePlayers != null) {

                        activePlayers.clear();
                    }
                    if (gameData.has("card")) {
                        JSONArray ua2 = gameData.getJSONArray("card");
                        for (int i = 0; i < ua2.length(); i++) {
                            String abc2 = ua2.getString(i);
                            activePlayers.add(abc2);


                        }
                    }
                } else {
                    bidResultText.setVisibility(View.VISIBLE);

                }

                bidPending = true;
                isBidding = false;
                if (animCardSelf.getAnimation() != null) {
                    animCardSelf.clearAnimation();
                }
                if (animCardLeft2.getAnimation() != null) {
                    animCardLeft2.clearAnimation();
                }
                if (animCardTop.getAnimation() != null) {
                    animCardTop.clearAnimation();
                }
                if (animCardRight2.getAnimation() != null) {
                    animCardRight2.clearAnimation();
                }
                if (animCardBottom.getAnimation() != null) {
                    animCardBottom.clearAnimation();
                }
                animCardLeft2.setVisibility(View.GONE);
                animCardTop.setVisibility(View.GONE);
                animCardRight2.setVisibility(View.GONE);
                animCardBottom.setVisibility(View.GONE);
                animCardSelf.setVisibility(View.GONE);
                animCardExtra.setVisibility(View.GONE);
                centerTextOne.setVisibility(View.GONE);
                if (gameData.has("cs")) {
                    leadSuit = gameData.getString("cs");
                }
                setCardViewsVisible(false);
                gameController.stopLastTen(false);

                clearAnimations();

                int currentSeatTurn = -1;
                if (gameData.has("turn")) {
                    currentSeatTurn = gameData.getInt("turn");
                }

                // If the server names no turn, the seat that has not yet bid takes it.
                if (currentSeatTurn == -1 && animSeat != -1) {
                    currentSeatTurn = animSeat;
                }

                // "N" here appears to mark a new trick with no cards yet. In that case the turn
                // seat becomes currentSeat. leadSuit must be non-null by this point, which
                // requires "cs" in this or an earlier state.
                if (leadSuit.equals("N")) {
                    resetCards();
                    currentSeat = currentSeatTurn;

                }

                highlightEnabled = false;
                isBidding2 = false;
                // "time" is the full turn length in milliseconds, and 20 s is the default. Worked
                // example: time=20000 and turnTimer=5000 give turnTimerValue 15 and progressValue
                // 75.
                int baseTime = 20;
                if (gameData.has("time")) {
                    int timeMillis = gameData.getInt("time");
                    dealDelay = timeMillis;
                    baseTime = timeMillis / 1000;
                }

                int turnTimerValue = 0;
                if (gameData.has("turnTimer")) {
                    turnTimerValue = baseTime - (gameData.getInt("turnTimer") / 1000);
                }

                int progressValue = 0;
                // The guard only covers a non-positive remaining time. If "time" is under 1000,
                // baseTime is 0 and a positive turnTimerValue would divide by zero.
                if (turnTimerValue > 0) {
                    progressValue = (turnTimerValue * 100) / baseTime;
                }


                // Only the seat whose turn it is gets a timer ring and a pulse. Each of the layout
                // listeners is added again on every call.
                if (currentSeatTurn == leftSeat2) {
                    leftSquareView.setVisibility(View.VISIBLE);
                    pulseView(backImage);
                    startProgressTimer(leftSquareView, progressValue, leftSeat);
                    ViewTreeObserver vto = leftSeat.getViewTreeObserver();
                    vto.addOnGlobalLayoutListener(new LeftSeatLayoutListener(this));
                } else if (currentSeatTurn == topSeat2) {
                    leftAvatarProgress.setVisibility(View.VISIBLE);
                    topSeat.getLocationOnScreen(locationBuffer);
                    pulseView(leftAnimImage);
                    startProgressTimer(leftAvatarProgress, progressValue, topSeat);

                    ViewTreeObserver vto = topSeat.getViewTreeObserver();
                    vto.addOnGlobalLayoutListener(new TopSeatLayoutListener(this));
                } else if (currentSeatTurn == rightSeat) {
                    bottomAvatarProgress.setVisibility(View.VISIBLE);
                    rightSeat2.getLocationOnScreen(locationBuffer);
                    pulseView(playerTopImage);
                    startProgressTimer(bottomAvatarProgress, progressValue, rightSeat2);
                    final ViewTreeObserver vto = rightSeat2.getViewTreeObserver();
                    vto.addOnGlobalLayoutListener(new RightSeatLayoutListener(this));
                } else if (currentSeatTurn == mySeat) {
                    gameController.playUserTurn();
                    // Default bid id, used when the server does not send one
                    String dataName = "570245f4fc40c5413179cb0e-570248befc40c5413179cb72-1";
                    if (gameData.has("bid_id")) {
                        dataName = gameData.getString("bid_id");
                    }
                    // A recorded 0 means this player has not bid yet. An SBT bid message is built
                    // and posted to the handler with the remaining milliseconds and progress,
                    // instead of arming the card play UI.
                    if (bidResults.get(mySeat) != null && bidResults.containsKey(mySeat) && bidResults.get(mySeat) == 0) {
                        Message autoBid = new Message();
                        autoBid.what = 2016;
                        autoBid.obj = "{\"data\":{\"data\":\"" + dataName + "\",\"s_no\":\"" + mySeat + "\",\"t\":" + dealDelay + ",\"b\":5000,\"mode\":\"" + AppPreferences.getCurrentMode() + "\",\"part\":0},\"en\":\"SBT\"}";
                        autoBid.arg1 = turnTimerValue * 1000;
                        autoBid.arg2 = progressValue;
                        if (handler != null)
                            handler.sendMessage(autoBid);
                    } else {


                        isBidding2 = true;
                        highlightEnabled = true;
                        bottomSeat.getLocationOnScreen(locationBuffer);
                        bottomProgressView.setVisibility(View.VISIBLE);
                        pulseView(bottomPlayerImage);
                        startProgressTimer(bottomProgressView, progressValue, bottomSeat);
                        ViewTreeObserver vto = bottomSeat.getViewTreeObserver();
                        vto.addOnGlobalLayoutListener(new PlayingLayoutListener2(this));

                        // The notification is shown only when the user would not otherwise see the
                        // turn.
                        if (!isAppInForeground() || isKeyguardLocked()) {
                            showNotification("Take your turn...");
                        }

                        if (AppPreferences.isVibrateEnabled()) {
                            vibrate(500);
                        }
                    }
                }

                // All four seats must have a recorded 1 before the button is enabled. A missing
                // entry for any seat counts as "not yet".
                if (bidResults.get(mySeat) != null && bidResults.containsKey(mySeat) && bidResults.get(mySeat) == 1
                        && bidResults.get(topSeat2) != null && bidResults.containsKey(topSeat2) && bidResults.get(topSeat2) == 1
                        && bidResults.get(leftSeat2) != null && bidResults.containsKey(leftSeat2) && bidResults.get(leftSeat2) == 1
                        && bidResults.get(rightSeat) != null && bidResults.containsKey(rightSeat) && bidResults.get(rightSeat) == 1) {
                    bidCount3 = 4;
                    actionButton.setEnabled(true);
                } else {
                    highlightEnabled = false;
                }

                if (currentSeatTurn == mySeat) {
                    updateCardEnabledState();
                    cardArea.invalidate();

                } else {
                    // Assumes handCards holds at least activePlayers.size() entries.
                    for (int i = 0; i < activePlayers.size(); i++) {
                        handCards[i].setColorFilter(dimColor);
                        handCards[i].setEnabled(false);
                    }
                }


                JSONArray bidCards = new JSONArray();
                if (gameData.has("cc")) {
                    bidCards = gameData.getJSONArray("cc");
                }
                // "U" entries are placeholders for seats that have not played. The seat after the
                // last U of the first run is the next to play, at index + 2, because indexes are
                // 0-based and seats 1-based. currentSeat values of 5 or more wrap to seat 1 below.
                for (int i = 0; i < bidCards.length(); i++) {

                    if (bidCards.get(i).toString().contains("U")) {
                        int nextIdx = i + 1;
                        if (nextIdx >= bidCards.length() || !bidCards.get(nextIdx).toString().contains("U")) {
                            currentSeat = i + 2;
                            break;
                        }
                    }
                }

                try {
                    for (int i = 0; i < bidCards.length(); i++) {
                        // Only real cards, those without "U", are kept as played card codes. This
                        // list grows on every call because it is never cleared here.
                        if (!bidCards.opt(i).toString().contains("U")) {
                            bidCardCodes.add(bidCards.opt(i).toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (currentSeat >= 5)
                    currentSeat = 1;


                // "cc" holds one entry per seat, s1 to s4, and is read at indexes 0 to 3
                // regardless of its length. Fewer than four entries throws and skips the rest of
                // the setup. The entries are rotated so that mySeat's card goes to bottomCard,
                // followed by the next seats clockwise.
                if (mySeat == 1) {

                    for (int i = 0; i < cardCodes.length; i++) {
                        for (int j = 0; j < bidCards.length(); j++) {
                            if (bidCards.getString(0).contains(cardCodes[i])) {
                                setCardImage(bottomCard, i, bidCards.getString(0));
                                break;
                            } else if (bidCards.getString(1).contains(cardCodes[i])) {
                                setCardImage(cardSlotBottom, i, bidCards.getString(1));
                                break;
                            } else if (bidCards.getString(2).contains(cardCodes[i])) {
                                setCardImage(cardSlotLeft, i, bidCards.getString(2));
                                break;
                            } else if (bidCards.getString(3).contains(cardCodes[i])) {
                                setCardImage(cardSlotRight, i, bidCards.getString(3));
                                break;
                            }
                        }
                    }
                } else if (mySeat == 2) {

                    for (int i = 0; i < cardCodes.length; i++) {
                        for (int j = 0; j < bidCards.length(); j++) {
                            if (bidCards.getString(1).contains(cardCodes[i])) {
                                setCardImage(bottomCard, i, bidCards.getString(1));
                                break;
                            } else if (bidCards.getString(2).contains(cardCodes[i])) {
                                setCardImage(cardSlotBottom, i, bidCards.getString(2));
                                break;
                            } else if (bidCards.getString(3).contains(cardCodes[i])) {
                                setCardImage(cardSlotLeft, i, bidCards.getString(3));
                                break;
                            } else if (bidCards.getString(0).contains(cardCodes[i])) {
                                setCardImage(cardSlotRight, i, bidCards.getString(0));
                                break;
                            }
                        }
                    }
                } else if (mySeat == 3) {
                    for (int i = 0; i < cardCodes.length; i++) {
                        for (int j = 0; j < bidCards.length(); j++) {
                            if (bidCards.getString(2).contains(cardCodes[i])) {
                                setCardImage(bottomCard, i, bidCards.getString(2));
                                break;
                            } else if (bidCards.getString(3).contains(cardCodes[i])) {
                                setCardImage(cardSlotBottom, i, bidCards.getString(3));
                                break;
                            } else if (bidCards.getString(0).contains(cardCodes[i])) {
                                setCardImage(cardSlotLeft, i, bidCards.getString(0));
                                break;
                            } else if (bidCards.getString(1).contains(cardCodes[i])) {
                                setCardImage(cardSlotRight, i, bidCards.getString(1));
                                break;
                            }
                        }
                    }
                } else if (mySeat == 4) {
                    for (int i = 0; i < cardCodes.length; i++) {
                        for (int j = 0; j < bidCards.length(); j++) {
                            if (bidCards.getString(3).contains(cardCodes[i])) {
                                setCardImage(bottomCard, i, bidCards.getString(3));
                                break;
                            } else if (bidCards.getString(0).contains(cardCodes[i])) {
                                setCardImage(cardSlotBottom, i, bidCards.getString(0));
                                break;
                            } else if (bidCards.getString(1).contains(cardCodes[i])) {
                                setCardImage(cardSlotLeft, i, bidCards.getString(1));
                                break;
                            } else if (bidCards.getString(2).contains(cardCodes[i])) {
                                setCardImage(cardSlotRight, i, bidCards.getString(2));
                                break;
                            }
                        }
                    }
                }

                bringSeatsToFront();

                // A move that arrived before this state is replayed now that the table is laid
                // out.
                if (!screenScaler.pendingMove.equals(""))
                    onPlayerMove(screenScaler.pendingMove);

                // When a round is resumed, the cards are shown only if this player has a
                // successful bid. Seated spectators keep whatever visibility they already had.
                if (isRoundStarted) {
                    if (hasBidSuccess) {
                        updateCardVisibility(true);
                    } else {
                        updateCardVisibility(false);
                    }
                } else if (!canSeat) {
                    updateCardVisibility(true);
                }

                layoutHand();

                if (gameData.has("DLR")) {
                    int pos = gameData.getInt("DLR");
                    showCountdownFor(pos);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
