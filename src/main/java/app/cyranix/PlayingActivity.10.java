package app.cyranix;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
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

import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.ScreenScaler;
import cb.cyranix.utils.SoundManager;
import cb.cyranix.utils.SquareProgressView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

public class PlayingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static Handler handler;
    public static String pendingData = "";
    public static boolean isActive = false;
    private static int[] messageCodes = {3005, 3010};
    private static int counter = 0;
    private ProgressBar bottomProgress;
    private TextView bottomUserName;
    private TextView bidLabel2;
    private TextView bidLabel3;
    private TextView bidLabel4;
    private SquareProgressView bottomAvatarProgress;
    private SquareProgressView leftAvatarProgress;
    private SquareProgressView bottomProgressView;
    FrameLayout cardArea;
    private SquareProgressView leftSquareView;
    private TextView bidCountView;
    private TextView bidTextOne;
    private TextView bidTextThree;
    private TextView bidTextTwo;
    private int cardTopOffset;
    private int handX;
    private int baseY;
    ImageView animCardTop;
    private int cardsPerRound;
    LinearLayout requestFrame;
    private int rightCardTargetX;
    ImageView animCardLeft2;
    TextView handsLeftText;
    ImageView animCardRight2;
    private ImageView swapcards;
    private int handSize;
    ImageView animCardBottom;
    private int leftY;
    private ImageView backCardOne;
    private int playStartY;
    private ImageView backCardTwo;
    private ImageView avatarLeft;
    private ImageView avatarTop;
    ImageView backcardLeft;
    ImageView avatarRight;
    private ImageView playerTopImage;
    SoundManager gameController;
    private ImageView bottomPlayerImage;
    private ImageView leftAnimImage;
    private ImageView backimage;
    RelativeLayout rightSeat2;
    RelativeLayout bottomSeat2;
    RelativeLayout topSeat;
    RelativeLayout leftSeat;
    ImageView topAvatar;
    ImageView leftAvatar;
    ImageView rightAvatar;
    ImageView bottomAvatar;
    private ProgressBar topProgress;
    private ProgressBar leftProgress;
    private ProgressBar rightProgress;
    final boolean isSoloMode;
    final int[] cardDrawables;
    final int[] cardBackRes;
    final int[] kCardDrawables;
    private final String currentUserId;
    public boolean animateMoves;
    boolean bidPending;
    int bidCount4;
    int joinedCount;
    String currentTrumpName;
    float dealDelay;
    ArrayList<String> activePlayers;
    int mySeat;
    int leftSeat2;
    int topSeat2;
    int rightSeat;
    private String leadSuit;
    private HashMap<String, String> bottomUserInfo;
    ScreenScaler screenScaler;
    int[] locationBuffer;
    private HashMap<Integer, Integer> bidResults;
    private boolean deferredRestart;


    /**
     * Fills one seat's name, avatar and bid text from json[userInfo]. Only the branch whose seat
     * number matches seatNo runs, and it returns straight after. A seatNo that matches no seat
     * changes nothing. Any missing key outside the inner try blocks ends the update at that point
     * through the outer catch, so later fields for that seat stay unset.
     */
    private void applyPlayerInfo(int seatNo, JSONObject json, String userInfo) {
        try {
            String imagePath = json.getJSONObject(userInfo).getString("pp");
            int isComputer = json.optInt("isComp", -1);
            // Only entries flagged isComp == 1 get their picture path made absolute. A missing
            // flag reads as -1 and leaves the path as sent.
            if (isComputer == 1) {
                imagePath = AppPreferences.toAbsoluteUrl(imagePath);
            }
            if (seatNo == leftSeat2) {
                // Left player
                int bidScore = 0;
                try {
                    String bid = json.getJSONObject(userInfo).getString("cbid");
                    // "nil" counts as 0 for the number shown. If parsing fails, the shown value
                    // stays 0.
                    bidScore = Integer.parseInt(bid.replace("nil", "0"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // "bs" is optional. When it is absent, bidResults keeps whatever it held for this
                // seat. When present, the seat's result is stored as 1 or 0, and only the true
                // case rewrites the bid text.
                boolean rp = json.getJSONObject(userInfo).has("bs");
                if (rp) {
                    if (json.getJSONObject(userInfo).getBoolean("bs")) {
                        bidResults.put(seatNo, 1);
                        String bid = json.getJSONObject(userInfo).getString("bid");
                        // Shown as "cbid / bid". A nil bid is displayed as "00", for example "3 /
                        // 00".
                        bidTextOne.setText(bidScore + " / " + bid.replace("nil", "00"));
                    } else {
                        bidResults.put(seatNo, 0);
                    }
                }
                // The bid is only parsed here; the value is not used
                try {
                    String bid = json.getJSONObject(userInfo).getString("bid");
                    Integer.parseInt(bid.replace("nil", "0"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Counted once per call for a known seat, even when the same seat is sent again.
                joinedCount++;
                bidLabel3.setText(AppPreferences.firstWord(json.getJSONObject(userInfo).getString("name")) + "");
                bottomUserInfo.put("left_user_name", json.getJSONObject(userInfo).getString("name"));
                bottomUserInfo.put("left_user_id", json.getJSONObject(userInfo).getString("id"));
                setCardImage(leftAvatar, imagePath, leftProgress);
                return;
            }
            if (seatNo == rightSeat) {
                int b = 0;
                try {
                    String s = json.getJSONObject(userInfo).getString("cbid");
                    b = Integer.parseInt(s.replace("nil", "0"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean rp = json.getJSONObject(userInfo).has("bs");
                if (rp) {
                    if (json.getJSONObject(userInfo).getBoolean("bs")) {
                        bidResults.put(seatNo, 1);
                        String data = json.getJSONObject(userInfo).getString("bid");
                        bidCountView.setText(b + " / " + data.replace("nil", "00"));
                    } else {
                        bidResults.put(seatNo, 0);
                    }
                }
                try {
                    String s = json.getJSONObject(userInfo).getString("bid");
                    Integer.parseInt(s.replace("nil", "0"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                joinedCount++;
                bidLabel4.setText(AppPreferences.firstWord(json.getJSONObject(userInfo).getString("name")) + "");
                bottomUserInfo.put("right_user_name", json.getJSONObject(userInfo).getString("name"));
                bottomUserInfo.put("right_user_id", json.getJSONObject(userInfo).getString("id"));
                setCardImage(rightAvatar, imagePath, rightProgress);
                return;
            }
            if (seatNo == topSeat2) {
                // Top player
                int bidScore = 0;
                try {
                    String s = json.getJSONObject(userInfo).getString("cbid");
                    bidScore = Integer.parseInt(s.replace("nil", "0"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean rp = json.getJSONObject(userInfo).has("bs");
                if (rp) {
                    if (json.getJSONObject(userInfo).getBoolean("bs")) {
                        bidResults.put(seatNo, 1);
                        String data = json.getJSONObject(userInfo).getString("bid");
                        bidTextThree.setText(bidScore + " / " + data.replace("nil", "00"));
                    } else {
                        bidResults.put(seatNo, 0);
                    }
                }
                try {
                    String s = json.getJSONObject(userInfo).getString("bid");
                    Integer.parseInt(s.replace("nil", "0"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                joinedCount++;
                bidLabel2.setText(AppPreferences.firstWord(json.getJSONObject(userInfo).getString("name")) + "");
                bottomUserInfo.put("top_user_name", json.getJSONObject(userInfo).getString("name"));
                bottomUserInfo.put("top_user_id", json.getJSONObject(userInfo).getString("id"));
                setCardImage(topAvatar, imagePath, topProgress);
                return;
            }
            if (seatNo == mySeat) {
                // Current user
                int score = 0;
                try {
                    String s = json.getJSONObject(userInfo).getString("cbid");
                    score = Integer.parseInt(s.replace("nil", "0"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean rp = json.getJSONObject(userInfo).has("bs");
                if (rp) {
                    if (json.getJSONObject(userInfo).getBoolean("bs")) {
                        bidResults.put(seatNo, 1);
                        String bid = json.getJSONObject(userInfo).getString("bid");
                        bidTextTwo.setText(score + " / " + bid.replace("nil", "00"));
                    } else {
                        bidResults.put(seatNo, 0);
                    }
                }
                try {
                    String s = json.getJSONObject(userInfo).getString("bid");
                    Integer.parseInt(s.replace("nil", "0"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                joinedCount++;
                bottomUserName.setText(AppPreferences.firstWord(json.getJSONObject(userInfo).getString("name")) + "");
                bottomUserInfo.put("bottom_user_name", json.getJSONObject(userInfo).getString("name"));
                bottomUserInfo.put("bottom_user_id", json.getJSONObject(userInfo).getString("id"));
                setCardImage(bottomAvatar, imagePath, bottomProgress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Compares the package of the first running task's top activity with this app's package,
     * ignoring case. It returns false when the system service is unavailable.
     */
    final boolean isAppInForeground() {
        boolean isForegrounded = false;

        ActivityManager activityManager = (ActivityManager) getSystemService(
                Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = null;
        if (activityManager != null) {
            runningTaskInfo = activityManager.
                    getRunningTasks(Integer.MAX_VALUE);
        }

        if ((runningTaskInfo != null) && (runningTaskInfo.get(0).topActivity.getPackageName().equalsIgnoreCase(getPackageName()))) {
            isForegrounded = true;
        }
        return isForegrounded;
    }

    /**
     * Orders a hand by suit: every S card, then F, then L, then K. Cards with any other first
     * letter are left out of the result. Each card is "suit-rank-digit"; the dashes and suit
     * letter are stripped and the rest is parsed as one integer. A part that is not numeric throws
     * out of this method.
     */
    private ArrayList<String> sortCards(ArrayList<String> cards) {
        ArrayList<String> changed = new ArrayList<>();
        // S cards first
        try {
            // This sorts the caller's list in place. The order it leaves in the result comes from
            // the numeric sorts below, not from this one.
            Collections.sort(cards);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<Integer> newCards = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).startsWith("S")) {
                // "S-12-3" becomes 123 and "S-5-2" becomes 52. Sorting these integers orders by
                // rank first and by the trailing digit second, for ranks of one or two digits.
                newCards.add(Integer.valueOf(cards.get(i).replace("-", "").replace("S", "")));
            }
        }
        try {
            Collections.sort(newCards);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < newCards.size(); i++) {
            String data = String.valueOf(newCards.get(i));
            // Three digits means a two-digit rank: 123 is rebuilt as "S-12-3". Two digits means a
            // one-digit rank: 52 is rebuilt as "S-5-2". A leading zero in the rank would not
            // survive this round trip.
            if (data.length() == 3) {
                changed.add("S-" + data.substring(0, 2) + "-" + data.charAt(2));
            } else {
                changed.add("S-" + data.charAt(0) + "-" + data.charAt(1));
            }
        }
        // F cards next
        ArrayList<Integer> newCards2 = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).startsWith("F")) {
                newCards2.add(Integer.valueOf(cards.get(i).replace("-", "").replace("F", "")));
            }
        }
        try {
            Collections.sort(newCards2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < newCards2.size(); i++) {
            String data = String.valueOf(newCards2.get(i));
            if (data.length() == 3) {
                changed.add("F-" + data.substring(0, 2) + "-" + data.charAt(2));
            } else {
                changed.add("F-" + data.charAt(0) + "-" + data.charAt(1));
            }
        }
        // L cards next
        ArrayList<Integer> newCards3 = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).startsWith("L")) {
                newCards3.add(Integer.valueOf(cards.get(i).replace("-", "").replace("L", "")));
            }
        }
        try {
            Collections.sort(newCards3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < newCards3.size(); i++) {
            String data = String.valueOf(newCards3.get(i));
            if (data.length() == 3) {
                changed.add("L-" + data.substring(0, 2) + "-" + data.charAt(2));
            } else {
                changed.add("L-" + data.charAt(0) + "-" + data.charAt(1));
            }
        }
        // K cards last
        ArrayList<Integer> newCards4 = new ArrayList<>();

        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).startsWith("K")) {
                newCards4.add(Integer.valueOf(cards.get(i).replace("-", "").replace("K", "")));
            }
        }
        // Unlike the other suits, this sort has no try block. It sorts Integers, so it is not
        // expected to throw.
        Collections.sort(newCards4);
        for (int i = 0; i < newCards4.size(); i++) {
            String data = String.valueOf(newCards4.get(i));
            if (data.length() == 3) {
                changed.add("K-" + data.substring(0, 2) + "-" + data.charAt(2));
            } else {
                changed.add("K-" + data.charAt(0) + "-" + data.charAt(1));
            }
        }
        return changed;
    }

    /**
     * Marks whose turn it is and starts that seat's countdown for timeout. Any pulse or timer
     * animation already running is cleared first, so only one seat shows as active.
     */
    private void applyTurnUpdate(String json, int timeout) {
        try {
            clearAnimations();
            JSONObject object = new JSONObject(json).getJSONObject("data");
            int seat = object.getInt("s_no");
            // "t" is read as a long and stored in a float field.
            dealDelay = object.getLong("t");
            if (seat == leftSeat2) {
                // Left player
                leftSquareView.setVisibility(View.VISIBLE);
                // locationBuffer is filled with the seat's on-screen position before
                // startProgressTimer runs, which may read it.
                leftSeat.getLocationOnScreen(locationBuffer);
                pulseView(backimage);
                startProgressTimer(leftSquareView, timeout, leftSeat);
            } else if (seat == topSeat2) {
                // Top player
                leftAvatarProgress.setVisibility(View.VISIBLE);
                topSeat.getLocationOnScreen(locationBuffer);
                pulseView(leftAnimImage);
                startProgressTimer(leftAvatarProgress, timeout, topSeat);
            } else if (seat == rightSeat) {
                // Right player
                bottomAvatarProgress.setVisibility(View.VISIBLE);
                rightSeat2.getLocationOnScreen(locationBuffer);
                pulseView(playerTopImage);
                startProgressTimer(bottomAvatarProgress, timeout, rightSeat2);
            } else if (seat == mySeat) {
                // Only the local player's turn carries the "data" field. Other seats never touch
                // currentTrumpName.
                currentTrumpName = object.getString("data");
                gameController.playUserTurn();
                bottomProgressView.setVisibility(View.VISIBLE);
                bottomSeat2.getLocationOnScreen(locationBuffer);
                pulseView(bottomPlayerImage);
                startProgressTimer(bottomProgressView, timeout, bottomSeat2);
                // When the app is not visible or the screen is locked, the turn is held as
                // pending, the round view is reset, and a notification is posted so the user can
                // come back and act.
                if (!isAppInForeground() || isKeyguardLocked()) {
                    bidPending = true;
                    resetRound();
                    showNotification("Select your bid...");
                }
                if (AppPreferences.isVibrateEnabled()) {
                    vibrate(500);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless a restart was deferred or force is set. The flag is cleared before
     * anything else, so one deferred request leads to at most one exit.
     */
    private void leaveGame(boolean force) {
        if (!deferredRestart && !force) {
            return;
        }
        deferredRestart = false;
        // While exitBlocked is set, the flag is still consumed but the screen stays open.
        if (!screenScaler.exitBlocked) {
            // In this mode, the message 2009/4 goes only to LoginActivity. The method returns
            // without finishing this activity.
            if (animateMoves) {
                Message message = new Message();
                message.what = 2009;
                message.arg1 = 4;
                Handler handler = LoginActivity.uiHandler;
                if (handler != null) {
                    handler.sendMessage(message);
                }
                return;
            }
            Message message = new Message();
            message.what = 2009;
            message.arg1 = 4;
            // Otherwise the tournament screen is preferred to receive the message, with
            // LoginActivity as the fallback. The activity then finishes either way.
            Handler handler = NewTournament.uiHandler;
            if (handler != null) {
                handler.sendMessage(message);
            } else {
                handler = LoginActivity.uiHandler;
                if (handler != null) {
                    handler.sendMessage(message);
                }
            }
            finish();
        }
    }

    /**
     * True when any entry of activePlayers contains leadSuit as a substring. An empty list gives
     * false.
     */
    private boolean hasMatchingCard() {
        boolean hasLeadCard = false;
        for (int i = 0; i < activePlayers.size(); i++) {
            String card = activePlayers.get(i);
            if (card.contains(leadSuit)) {
                hasLeadCard = true;
                break;
            }
        }

        return hasLeadCard;
    }

    /**
     * Any running animation is cancelled first so that pulses do not stack on the view.
     */
    private void startPulse(ImageView targetImage) {
        if (targetImage.getAnimation() != null) {
            try {
                targetImage.getAnimation().cancel();
                targetImage.getAnimation().reset();
                targetImage.clearAnimation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // false lets each child keep its own timing and interpolator.
        AnimationSet set = new AnimationSet(false);
        // Scales between 75% and 120% about the view's centre; 1 is RELATIVE_TO_SELF. One 500 ms
        // pass each way gives a 1 s grow-and-shrink cycle.
        ScaleAnimation scale = new ScaleAnimation(0.75f, 1.2f, 0.75f, 1.2f, 1, 0.5f, 1, 0.5f);
        scale.setDuration(500);
        scale.setRepeatCount(Animation.INFINITE); // Animation repeats indefinitely
        scale.setRepeatMode(Animation.REVERSE); // Animation reverses each time
        set.addAnimation(scale);
        // One full turn per second about the centre. The linear interpolator keeps the speed even
        // across repeats.
        RotateAnimation rotateAni = new RotateAnimation(0, 360, 1, 0.5f, 1, 0.5f);
        rotateAni.setDuration(1000);
        rotateAni.setInterpolator(new LinearInterpolator());
        rotateAni.setRepeatCount(Animation.INFINITE); // Animation repeats indefinitely
        set.addAnimation(rotateAni);
        targetImage.startAnimation(set);
    }

    /**
     * Sizes are set in raw pixels, so scaledSize must return a pixel value.
     */
    private void setTextSizes(int lastCardIndex, TextView... textViews) {
        for (TextView textView : textViews) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.scaledSize(lastCardIndex));
        }
    }

    /**
     * K cards take their picture from a separate array. index must be valid for whichever array is
     * picked.
     */
    private void setCardFace(ImageView view, int index, String card) {
        view.setVisibility(View.VISIBLE);
        if (card.contains("K")) {
            view.setImageResource(kCardDrawables[index]);
        } else {
            view.setImageResource(cardDrawables[index]);
        }
    }

    /**
     * Clears any attached animation on the four views before changing visibility, so the next
     * animation starts from the view's own position.
     */
    private void setCardViewsVisible(boolean visible) {
        if (avatarTop.getAnimation() != null) {
            avatarTop.clearAnimation();
        }
        if (backCardTwo.getAnimation() != null) {
            backCardTwo.clearAnimation();
        }

        if (backCardOne.getAnimation() != null) {
            backCardOne.clearAnimation();
        }

        if (avatarLeft.getAnimation() != null) {
            avatarLeft.clearAnimation();
        }

        if (visible) {
            avatarTop.setVisibility(View.VISIBLE);
            backCardTwo.setVisibility(View.VISIBLE);
            backCardOne.setVisibility(View.VISIBLE);
            avatarLeft.setVisibility(View.VISIBLE);
        } else {
            avatarTop.setVisibility(View.GONE);
            backCardTwo.setVisibility(View.GONE);
            backCardOne.setVisibility(View.GONE);
            avatarLeft.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the four played cards to the trick winner over 50 ms. Every offset is the target minus
     * the starting coordinate; for example, cardTopOffset 100 with baseY 400 gives a move of -300
     * px.
     */
    private void animateTrickCollect(int winnerSeat) {
        setCardViewsVisible(false);

        // Bottom card collected
        float deltaY = cardTopOffset - baseY;
        TranslateAnimation bottomCardCollect = new TranslateAnimation(0.0f, 0.0f, 0.0f, deltaY);
        bottomCardCollect.setDuration(50L);
        // Fill-after is off, so each card snaps back when its animation ends. The end listeners
        // below then hide it with GONE.
        bottomCardCollect.setFillAfter(false);

        // Top card collected
        TranslateAnimation topCardCollect = new TranslateAnimation(0, 0, 0, (float) (playStartY - baseY));
        topCardCollect.setDuration(50L);
        topCardCollect.setFillAfter(false);

        // true makes the rotation and translation share one interpolator, so the card turns and
        // moves in step.
        AnimationSet leftCardMove = new AnimationSet(true);
        // A quarter turn about the card's centre, counter-clockwise here and clockwise for the
        // right card.
        RotateAnimation leftCardRotate = new RotateAnimation(0, -90, 1, 0.5f, 1, 0.5f);
        leftCardRotate.setDuration(50L);
        leftCardMove.addAnimation(leftCardRotate);
        TranslateAnimation leftCardTranslate = new TranslateAnimation(0, (float) (cardsPerRound - handX), 0, (float) (handSize - baseY));
        leftCardTranslate.setDuration(50L);
        leftCardMove.addAnimation(leftCardTranslate);
        leftCardMove.setFillAfter(false);

        // Right card collected
        AnimationSet rightCardMove = new AnimationSet(true);
        RotateAnimation rightCardRotate = new RotateAnimation(0, 90, 1, 0.5f, 1, 0.5f);
        rightCardRotate.setDuration(50L);
        rightCardMove.addAnimation(rightCardRotate);
        TranslateAnimation rightCardTranslate = new TranslateAnimation(0, (float) (rightCardTargetX - handX), 0, (float) (leftY - baseY));
        rightCardTranslate.setDuration(50L);
        rightCardMove.addAnimation(rightCardTranslate);
        rightCardMove.setFillAfter(false);

        cardArea.invalidate();
        bringOverlayToFront();

        if (animCardLeft2.getAnimation() != null) {
            animCardLeft2.clearAnimation();
        }

        if (animCardRight2.getAnimation() != null) {
            animCardRight2.clearAnimation();
        }
        if (animCardBottom.getAnimation() != null) {
            animCardBottom.clearAnimation();
        }

        if (animCardTop.getAnimation() != null) {
            animCardTop.clearAnimation();
        }

        animCardTop.setAnimation(null);
        animCardTop.setVisibility(View.VISIBLE);
        animCardRight2.setAnimation(null);
        animCardRight2.setVisibility(View.VISIBLE);
        animCardBottom.setAnimation(null);
        animCardBottom.setVisibility(View.VISIBLE);
        animCardLeft2.setAnimation(null);
        animCardLeft2.setVisibility(View.VISIBLE);
        animCardLeft2.setVisibility(View.VISIBLE);
        animCardBottom.setVisibility(View.VISIBLE);
        animCardRight2.setVisibility(View.VISIBLE);
        animCardTop.setVisibility(View.VISIBLE);
        // The pending-turn state and this counter are cleared for every winner, including a seat
        // number that matches none of the branches below.
        bidPending = false;
        bidCount4 = 0;

        // The winner's own card is started first; the same four animations run in every case. When
        // the app is in the background, nothing animates and resetRound redraws the table instead.
        if (winnerSeat == mySeat) {
            if (isAppInForeground()) {
                gameController.playDealtCard();
                animCardBottom.startAnimation(bottomCardCollect);
                animCardTop.startAnimation(leftCardMove);
                animCardRight2.startAnimation(rightCardMove);
                animCardLeft2.startAnimation(topCardCollect);
            } else {
                resetRound();
            }
        } else if (winnerSeat == leftSeat2) {
            if (isAppInForeground()) {
                gameController.playDealtCard();
                animCardTop.startAnimation(leftCardMove);
                animCardBottom.startAnimation(bottomCardCollect);
                animCardRight2.startAnimation(rightCardMove);
                animCardLeft2.startAnimation(topCardCollect);
            } else {
                resetRound();
            }
        } else if (winnerSeat == topSeat2) {
            if (isAppInForeground()) {
                gameController.playDealtCard();
                animCardLeft2.startAnimation(topCardCollect);
                animCardBottom.startAnimation(bottomCardCollect);
                animCardTop.startAnimation(leftCardMove);
                animCardRight2.startAnimation(rightCardMove);
            } else {
                resetRound();
            }
        } else if (winnerSeat == rightSeat) {
            if (isAppInForeground()) {
                gameController.playDealtCard();
                animCardRight2.startAnimation(rightCardMove);
                animCardBottom.startAnimation(bottomCardCollect);
                animCardTop.startAnimation(leftCardMove);
                animCardLeft2.startAnimation(topCardCollect);
            } else {
                resetRound();
            }
        }


        // startAnimation only schedules the animation for the next frame, so listeners attached
        // here are still in place before the 50 ms end.
        bottomCardCollect.setAnimationListener(new Animation.AnimationListener() {


            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener removes itself so that it cannot fire again if this animation
                // object is reused.
                bottomCardCollect.setAnimationListener(null);
                if (animation != null) {

                    try {
                        animCardBottom.clearAnimation();
                        animCardBottom.setAnimation(null);
                        animCardBottom.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        leftCardMove.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                leftCardMove.setAnimationListener(null);
                if (animation != null) {
                    try {
                        animCardTop.clearAnimation();
                        animCardTop.setAnimation(null);
                        animCardTop.setVisibility(View.GONE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        topCardCollect.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                topCardCollect.setAnimationListener(null);
                if (animation != null) {
                    try {
                        animCardLeft2.clearAnimation();
                        animCardLeft2.setAnimation(null);
                        animCardLeft2.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


        rightCardMove.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rightCardMove.setAnimationListener(null);
                if (animation != null) {
                    try {
                        animCardRight2.clearAnimation();
                        animCardRight2.setAnimation(null);
                        animCardRight2.setVisibility(View.GONE);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
