package app.cyranix;

import android.app.Dialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cyranix.sdk.EventReporter;
import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.FontProvider;
import cb.cyranix.utils.ImageLoader;
import cb.cyranix.utils.ScreenScaler;
import cb.cyranix.utils.SoundManager;
import cb.cyranix.utils.SquareProgressView;
import com.application.onead.R;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.inmobi.ads.InMobiInterstitial;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import cb.cyranix.utils.AdLoader;
import cb.cyranix.utils.AdSlot;
import cb.cyranix.utils.CommonUtils;

/**
 * Game-table screen: shows the player's hand, plays card moves with animation, runs turn and round
 * countdowns and cycles through the ad slots in adList. Static fields such as chatMessages,
 * chatHistoryByRoom, canSeat, handler and pendingData are shared across instances and outlive any
 * one activity.
 */
public class PlayingActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    TextView centerTextOne;
    private long animDuration;
    private int[] cardIds;
    private int currentIndex;
    public static ArrayList<HashMap<String,String>> chatMessages = new ArrayList<>();
    public static boolean isActive = false;
    SoundManager gameController;
    public static boolean canSeat = false;
    public ArrayList<AdSlot> adList;
    public static HashMap<String,ArrayList<HashMap<String,String>>> chatHistoryByRoom =
            new HashMap<String,ArrayList<HashMap<String,String>>>();
    private int secondsLeft;
    boolean highlightEnabled;
    public static Handler handler;
    public static String pendingData = "";
    private static int counter = 0;
    ArrayList<String> activePlayers;
    private int[] cardXPositions;
    private Button[] actionButtons;
    private String leadSuit;
    private boolean canPlay;
    boolean isPlayLocked;
    private boolean isAnimating;
    private int lastClickedIndex;
    public boolean animateMoves;
    int stepCount;

    double elapsedSeconds;
    int progressCounter;
    float dealDelay;
    float progressStep;
    Dialog resultDialog;
    FrameLayout boardLayout;
    FrameLayout cardArea;
    ImageView bottomCard;
    ImageView cardSlotBottom;
    ImageView cardSlotLeft;
    ImageView cardSlotRight;
    ImageView centerCardImage;
    ImageView[] handCards;
    private ImageView[] seatImages;
    private ImageView markerImage;
    private TextView statusText;
    private TextView infoText;
    private TextView hintText;
    private CheckBox firstOptionCheckBox;
    private CheckBox secondOptionCheckBox;
    private Animation cardAnimation;
    Timer countdownTimer;
    Timer countdownTimer2;
    ScreenScaler screenScaler;
    int[] locationBuffer;
    private int currentSeat;

    int roundNumber;
    int adIndex;
    FrameLayout overlayLayout;
    ImageView bottomIndicator;
    private int bidCount;
    int mySeat;
    int leftSeat2;
    int rightSeat;
    int topSeat2;
    ImageView avatarFrame;
    ImageView avatarImage2;
    ImageView avatarImage3;

    Dialog exitDialog;
    /**
     * Shows a one-button alert built from R.layout.alert_dialog, with every size scaled from a
     * 1280x720 design to the real screen. exitDialog is created once and reused, so repeated calls
     * never stack dialogs.
     */
    private void showMessageDialog(String title, String body, String buttonText) {
        Dialog dialog;

        try {
            if (exitDialog == null) {
                exitDialog = new Dialog(this, R.style.Theme_Transparent);
                exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                exitDialog.setContentView(R.layout.alert_dialog);
                exitDialog.setCancelable(false);
                dialog = exitDialog;
            } else {
                // A dialog that is already built is reused only when the activity is still alive
                // and the dialog is not on screen; otherwise dialog stays null and the method
                // returns without showing anything. isDestroyed() exists only from API 17, so
                // older devices check isFinishing() alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                    dialog = isFinishing() || isDestroyed() || exitDialog.isShowing() ? null : exitDialog;
                else
                    dialog = isFinishing() || exitDialog.isShowing() ? null : exitDialog;
            }
        } catch (Exception e) {
            dialog = null;
            e.printStackTrace();
        }
        if (dialog == null) {
            return;
        }
        ImageView bg = (ImageView) exitDialog.findViewById(R.id.background_image);
        bg.setImageBitmap(ImageLoader.getInstance(getApplicationContext()).loadBackgroundBitmap(getApplicationContext()));
        FrameLayout main_frame = (FrameLayout) exitDialog.findViewById(R.id.main_frame);
        LinearLayout main_linear = (LinearLayout) exitDialog.findViewById(R.id.main_linear);
        TextView titleText = (TextView) exitDialog.findViewById(R.id.title);
        ImageView line_image = (ImageView) exitDialog.findViewById(R.id.line);
        TextView messageText = (TextView) exitDialog.findViewById(R.id.message);
        Button actionButton = (Button) exitDialog.findViewById(R.id.button1);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.scale(40));
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.scale(30));
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.scale(30));
        titleText.setTypeface(FontProvider.getPoetSenOne());
        messageText.setTypeface(FontProvider.getPoetSenOne());
        actionButton.setTypeface(FontProvider.getPoetSenOne());
        titleText.setText("" + title);
        messageText.setText("" + body);
        actionButton.setText("" + buttonText);
        // Multiplying and then dividing by the same design size gives the full screen, e.g. 1280 *
        // 1920 / 1280 = 1920. Multiplying first keeps the integer division from dropping pixels.
        FrameLayout.LayoutParams main_Layout_params = new FrameLayout.LayoutParams((1280 * screenScaler.screenWidth / 1280), 720 * screenScaler.screenHeight / 720, Gravity.CENTER | Gravity.CENTER);
        main_frame.setLayoutParams(main_Layout_params);

        FrameLayout.LayoutParams plain_Layout_params = new FrameLayout.LayoutParams((650 * screenScaler.screenWidth / 1280), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER | Gravity.CENTER);
        main_linear.setLayoutParams(plain_Layout_params);

        // The divider is 543 design pixels wide and keeps a 543:30 ratio. On a 1920-wide screen it
        // is 814 wide and 814 * 30 / 543 = 44 high, and the same 44 is used for its top and bottom
        // margins.
        LinearLayout.LayoutParams id1ter_Layout_params = new LinearLayout.LayoutParams((543 * screenScaler.screenWidth / 1280), (543 * screenScaler.screenWidth / 1280) * 30 / 543);
        id1ter_Layout_params.bottomMargin = (543 * screenScaler.screenWidth / 1280) * 30 / 543;
        id1ter_Layout_params.topMargin = (543 * screenScaler.screenWidth / 1280) * 30 / 543;
        line_image.setLayoutParams(id1ter_Layout_params);

        LinearLayout.LayoutParams id1titileter_Layout_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        id1titileter_Layout_params.bottomMargin = id1titileter_Layout_params.topMargin = (15 * screenScaler.screenHeight / 720);
        messageText.setLayoutParams(id1titileter_Layout_params);

        // The button keeps a 177:77 ratio. On a 1920-wide screen it is 265 by 115, and its top
        // margin is one fifth of that height, 23.
        LinearLayout.LayoutParams id1Button_Layout_params = new LinearLayout.LayoutParams(177 * screenScaler.screenWidth / 1280, 177 * screenScaler.screenWidth / 1280 * 77 / 177);
        id1Button_Layout_params.topMargin = (177 * screenScaler.screenWidth / 1280 * 77 / 177) / 5;
        actionButton.setLayoutParams(id1Button_Layout_params);
        actionButton.setOnClickListener(new PlayingShowDialogListener(this));
        AppPreferences.showDialog(exitDialog);
    }

    /**
     * Any earlier round countdown is cancelled before a new Timer starts, so two timers never tick
     * into the same text view. CountdownTask fires immediately and then once a second.
     */
    private void startNewRoundTimer(final String selected) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        final int total = roundNumber;
        centerTextOne.bringToFront();
        boardLayout.invalidate();
        centerTextOne.setVisibility(View.VISIBLE);
        centerTextOne.setText("New "+selected+" starts in " + total + " Seconds");
        countdownTimer = new Timer();
        countdownTimer.scheduleAtFixedRate(new CountdownTask(this,selected),0,1000);
    }

    /**
     * canSeat overrides the argument and always hides the hand. When the hand is shown, each
     * sorted card string is matched against cardCodes to choose its image.
     */
    private void updateCardVisibility(boolean shouldShow) {
        if (PlayingActivity.canSeat) {
            shouldShow = false;
        }
        if (shouldShow) {
            activePlayers = sortCards(activePlayers);
            for (int ph = 0; ph < activePlayers.size(); ph++) {
                // The bound ph<=handCards.length still allows ph == handCards.length, which would
                // index past the end. The try/catch around setImageResource is what keeps that
                // case from escaping the loop.
                for (int j = 0; j < cardCodes.length&&ph<=handCards.length; j++) {
                    if (activePlayers.get(ph).contains(cardCodes[j])) {
                        try {
                            handCards[ph].setImageResource(cardDrawables[j]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // This second pass runs after the first one, so cards whose string contains "K" get
            // their image replaced from cardResIds instead of cardDrawables.
            for (int ph = 0; ph < activePlayers.size(); ph++) {
                for (int j = 0; j < cardCodes.length; j++) {
                    if (activePlayers.get(ph).contains("K")) {
                        if(ph>handCards.length){
                            break;
                        }
                        if (activePlayers.get(ph).contains(cardCodes[j])) {
                            try {
                                handCards[ph].setImageResource(cardResIds[j]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            for (int i = 0; i < handCards.length; i++) {
                handCards[i].setVisibility(View.VISIBLE);
            }
        } else {
            for (int i = 0; i < handCards.length; i++) {
                handCards[i].setVisibility(View.GONE);
            }
        }
    }
    private int cardTopOffset;
    private int handTargetY;

    /**
     * Plays the card at cardIndex. isPlayLocked is set at the start so no further taps are acted
     * on during the move. The first card played in a trick sets leadSuit from the part of its code
     * before "-", and only while leadSuit is "N".
     */
    private void playCardAnimation(final int cardIndex) {
        isPlayLocked = true;
        ImageView cardImage = handCards[cardIndex];
        cardImage.setDrawingCacheEnabled(true);
        String cardInfo = activePlayers.get(cardIndex);
        int suitIndex = 0;
        for (int i = 0; i < cardCodes.length; i++) {
            if (cardInfo.contains(cardCodes[i])) {
                suitIndex = i;
                if (leadSuit.equals("N")) {
                    leadSuit = cardCodes[i].split("-")[0];
                }
                break;
            }
        }
        bottomCard.setVisibility(View.INVISIBLE);
        if (cardInfo.contains("K")) {
            cardImage.setImageResource(cardResIds[suitIndex]);
            bottomCard.setImageResource(cardResIds[suitIndex]);
        } else {
            cardImage.setImageResource(cardDrawables[suitIndex]);
            bottomCard.setImageResource(cardDrawables[suitIndex]);
        }
        // bottomCard is given the played card's image but stays hidden. removeCardAt makes it
        // visible once the move finishes.
        bottomCard.setVisibility(View.GONE);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new LinearInterpolator());
        RotateAnimation rotateAnim = new RotateAnimation(0f, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setStartOffset(50);
        rotateAnim.setInterpolator(new LinearInterpolator());
        // The rotation starts 50 ms late and lasts animDuration - 50, so it ends at the same
        // moment as the translation, which runs for the full animDuration.
        rotateAnim.setDuration(animDuration - 50);
        animationSet.addAnimation(rotateAnim);
        // The card travels from its own x position to bidCount horizontally and from cardTopOffset
        // to handTargetY vertically. Both are absolute pixel offsets.
        float translateX = bidCount - cardXPositions[cardIndex];
        float translateY = handTargetY - cardTopOffset;
        TranslateAnimation translateAnim = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, translateX, TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, translateY);
        translateAnim.setDuration(animDuration);
        translateAnim.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(translateAnim);
        animationSet.setFillAfter(false);
        animationSet.setAnimationListener(new DelayedAnimationListener(this,cardIndex));
        // When animations are off, the card is removed at once and the lock is cleared. When they
        // are on, DelayedAnimationListener is left to finish the move.
        if (animateMoves)
            cardImage.startAnimation(animationSet);
        else if (isPlayLocked) {
            isPlayLocked = false;
            removeCardAt(cardIndex);
        }
        // The image refresh runs halfway through the move and the general refresh at 90 percent.
        // With animDuration = 500, those are 250 ms and 450 ms.
        new Handler().postDelayed(new PlayingImageRefreshRunnable(this, cardImage), animDuration / 2);
        new Handler().postDelayed(new PlayingRefreshRunnable(this), animDuration - (animDuration / 10));
        bringSeatViewsToFront();
    }

    // Top of the view summed over its parents up to the root view.
    private int getAbsoluteTop(View view) {
        // Recursion stops at the child directly under the root view. The root's own top is never
        // added in.
        if (view.getParent() == view.getRootView()) {
            return view.getTop();
        }
        return view.getTop() + getAbsoluteTop((View) view.getParent());
    }

    /**
     * The played card's view is moved above the overlay before the hand is laid out again.
     * Failures from index errors are logged and do not throw.
     */
    private void removeCardAt(int cardIndex) {
        bottomCard.setVisibility(View.VISIBLE);
        bottomCard.bringToFront();
        bringOverlayToFront();
        try {
            activePlayers.remove(cardIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            layoutHand();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves to the next ad slot and tries to show it. After the last slot the index wraps to 0
     * without showing anything on that call.
     */
    public void advanceToNextPlayer() {
        adIndex++;
        if (adIndex <= adList.size() - 1)
            tryShowAd();
        else
            adIndex = 0;
    }
    private long lastClickTime;
    private void onCardClicked(View v){
        try {
            // Taps that come within 100 ms of the last one are ignored, which stops a double tap
            // from counting twice.
            if((SystemClock.elapsedRealtime() - lastClickTime < 100)){
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            for (int i = 0; i < handCards.length; i++) {
                if(v == handCards[i]){
                    if (canPlay&&highlightEnabled) {
                        if(handCards[i].isEnabled()){
                            onCardTapped(i);
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private long pendingEventTime;

    private void logAdEvent(String action, String screen, int count, String adLabel) {
        logAdEventWithTime(action, screen, count, 0, "", adLabel);
    }

    /**
     * Only a non-zero extraValue is stored, and only until pendingEventTime becomes -1. After
     * that, later calls store nothing. The bundle is built but is never sent anywhere.
     */
    private void logAdEventWithTime(String eventName, String screenName, int durationOrCount, int extraValue, String category, String adName) {
        Bundle bundle = new Bundle();
        if (pendingEventTime != -1L && extraValue != 0) {
            bundle.putLong("event_time", extraValue);
            pendingEventTime = -1L;
        }
    }

    private void logEventWithParams(String event_name,String content_id,int events_count,String content_type,String event_time){
        logAdEventWithTime(event_name,content_id,events_count,0,content_type,event_time);
    }

    private void logEventWithLongTime(String event_name, String content_id, int events_count, long content_type,String event_time){
        logAdEventWithTime(event_name,content_id,events_count,(int)content_type,"",event_time);
    }

    final String[] cardCodes;
    final int[] cardDrawables;
    final int[] secondaryCardResIds;
    final int[] cardResIds;
    /**
     * Starts the square turn-progress bar. The range 0..500 is split into ticks about
     * dealDelay/500 ms apart. For example, dealDelay = 15000 gives 30 ms ticks, a step of 500 /
     * 500 = 1 per tick, and secondsLeft = 15.
     */
    private void startProgressTimer(SquareProgressView sqProgress, int secondsRemaining, RelativeLayout slotLayout) {
        slotLayout.getLocationInWindow(locationBuffer);
        int initialProgress = 0;
        // A head start of secondsRemaining seconds maps to 5 progress units per second, e.g. 10 s
        // gives 50.
        if (secondsRemaining > 0) {
            initialProgress = ((500 * secondsRemaining) / 100);
        }
        if (countdownTimer2 != null) {
            countdownTimer2.cancel();
            countdownTimer2.purge();
            countdownTimer2 = null;
        }
        runOnUiThread(new HideRunnable(this));
        // If dealDelay is below 500, intervalMs becomes 0. The next line would then divide by
        // zero, and scheduleAtFixedRate rejects a non-positive period.
        int intervalMs = (int) (dealDelay / 500f);
        progressStep = (500f / (dealDelay / intervalMs));
        secondsLeft = (int) (dealDelay / 1000f);
        progressCounter = 0;
        elapsedSeconds = initialProgress;
        countdownTimer2 = new Timer();
        countdownTimer2.scheduleAtFixedRate(new ProgressTimerTask(this,initialProgress,sqProgress), 0, intervalMs);
        // ShowPlayingViewRunnable is posted only while avatarFrame is hidden.
        if (!(avatarFrame.getVisibility() == View.GONE || avatarFrame.getVisibility() == View.INVISIBLE)) {
            return;
        }
        new Handler().postDelayed(new ShowPlayingViewRunnable(this), 100);
    }
    /**
     * Stacks the four table slots so the current player's card is on top. Each branch raises the
     * slots in turn order, starting just after that seat and ending with the seat that is playing
     * now.
     */
    final void bringSeatViewsToFront() {
        if (currentSeat == mySeat) {
            bottomCard.bringToFront();
            cardSlotBottom.bringToFront();
            cardSlotLeft.bringToFront();
            cardSlotRight.bringToFront();
            cardArea.invalidate();
        } else if (currentSeat == leftSeat2) {
            cardSlotBottom.bringToFront();
            cardSlotLeft.bringToFront();
            cardSlotRight.bringToFront();
            bottomCard.bringToFront();
            cardArea.invalidate();
        } else if (currentSeat == topSeat2) {
            cardSlotLeft.bringToFront();
            cardSlotRight.bringToFront();
            bottomCard.bringToFront();
            cardSlotBottom.bringToFront();
            cardArea.invalidate();
        } else if (currentSeat == rightSeat) {
            cardSlotRight.bringToFront();
            bottomCard.bringToFront();
            cardSlotBottom.bringToFront();
            cardSlotLeft.bringToFront();
            cardArea.invalidate();
        }
        if (centerCardImage.getVisibility() == View.VISIBLE)
            runOnUiThread(new PlayingBringToFrontTask(this));
    }
    /**
     * Sends the chosen card to the server through EventReporter.sendMove and stops the "last ten"
     * warning sound if it is playing. arrangedCard stays "" if no card code matches.
     */
    private void playCard(int cardIndex) {
        String arrangedCard = "";
        for (String code : cardCodes) {
            if (activePlayers.get(cardIndex).contains(code)) {
                arrangedCard = activePlayers.get(cardIndex);
            }
        }
        restartTimer();
        EventReporter.sendMove(mySeat, pendingData, arrangedCard);
        if (gameController.isLastTenPlaying()) {
            gameController.stopLastTen(true);
        }
        AppLog.error("PLAYING", "remain_card : " + activePlayers.size());
    }

    /**
     * A card is played only by tapping the same card twice. The first tap just selects it and
     * refreshes the images. While isAnimating is true, a second tap does nothing.
     */
    private void onCardTapped(int cardIndex) {
        if (lastClickedIndex == cardIndex) {
            if (!isAnimating) {
                isPlayLocked = true;
                canPlay = false;
                highlightEnabled = false;
                EventReporter.sendTutorialStep(cardIds[currentIndex]);
                playCard(cardIndex);
            }
        } else {
            isAnimating = false;
            lastClickedIndex = cardIndex;
            updateCardImages(cardIndex);
        }
    }

    private void showInterstitialAd2(final AdSlot adSlot) {
        logAdEvent("interstitial", "CyberMedia", 1, adSlot.getAdId());
        final PublisherInterstitialAd dfpInterstitialAd = new PublisherInterstitialAd(this);
        dfpInterstitialAd.setAdUnitId(adSlot.getAdId());
        dfpInterstitialAd.setAdListener(new DfpInterstitialListener(this,adSlot,dfpInterstitialAd));
        resetStartTime();
        if (CommonUtils.isDebugBuild()) {
            // In debug builds the device's ANDROID_ID, turned into an uppercase MD5 hex string, is
            // registered as a test device.
            String deviceId = AdLoader.md5Hex(android.provider.Settings.Secure.getString(this.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID)).toUpperCase();
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                    .addTestDevice(deviceId).build();
            dfpInterstitialAd.loadAd(adRequest);
        } else {
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                    .build();
            dfpInterstitialAd.loadAd(adRequest);
        }
        // The same "interstitial" event is logged a second time once loading starts.
        logAdEvent("interstitial", "CyberMedia", 1, adSlot.getAdId());
    }
    private void loadInMobiAd(final AdSlot adSlot) {
        // The ad id must be numeric. Long.parseLong throws NumberFormatException otherwise, and
        // nothing here catches it.
        long placementId = Long.parseLong(adSlot.getAdId());
        InMobiInterstitial interstitialAd = new InMobiInterstitial(this, placementId, new InMobiInterstitialListener(this,adSlot));
        CommonUtils.logDebug("InMobiInterstitial", "interstitialAd.load");
        resetStartTime();
        logAdEvent("interstitial", "E", 1, adSlot.getAdId());
        interstitialAd.a();
    }

    /**
     * Chooses the ad network by adType. Types 5, 6 and unknown types show no ad and simply move on
     * to the next slot.
     */
    private void showAdByType(final AdSlot adSlot) {
        int adType = adSlot.getAdType();
        CommonUtils.logDebug("Playing Activity", "asd tpe " + adType);
        switch (adType) {
            case 2:
                showInterstitialAd(adSlot);
                break;
            case 4:
                loadInMobiAd(adSlot);
                break;
            case 5:
                advanceAfterAd(adSlot);
                break;
            case 6:
                advanceToNextPlayer();
                break;
            case 19:
                showInterstitialAd3(adSlot);
                break;
            case 18:
                showInterstitialAd2(adSlot);
                break;
            default:
                advanceToNextPlayer();
                break;
        }
    }

    /**
     * Same dialog pattern as showMessageDialog, but it reuses resultDialog and chooses between two
     * fixed texts. Its divider margins are a fixed 15 px and are not scaled.
     */
    private void showShareDialog(boolean isMessage) {
        Dialog dialog;
        try {
            if (resultDialog == null) {
                resultDialog = new Dialog(this, R.style.Theme_Transparent);
                resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                resultDialog.setContentView(R.layout.alert_dialog);
                resultDialog.setCancelable(false);
                dialog = resultDialog;
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                    dialog = isFinishing() || isDestroyed() || resultDialog.isShowing() ? null : resultDialog;
                else
                    dialog = isFinishing() || resultDialog.isShowing() ? null : resultDialog;
            }
        } catch (Exception e) {
            dialog = null;
            e.printStackTrace();
        }
        if (dialog == null) {
            return;
        }
        ImageView bg = (ImageView) resultDialog.findViewById(R.id.background_image);
        bg.setImageBitmap(ImageLoader.getInstance(getApplicationContext()).loadBackgroundBitmap(getApplicationContext()));
        FrameLayout main_frame = (FrameLayout) resultDialog.findViewById(R.id.main_frame);
        LinearLayout main_linear = (LinearLayout) resultDialog.findViewById(R.id.main_linear);
        TextView titleText = (TextView) resultDialog.findViewById(R.id.title);
        ImageView line_image = (ImageView) resultDialog.findViewById(R.id.line);
        TextView messageText = (TextView) resultDialog.findViewById(R.id.message);
        Button actionButton = (Button) resultDialog.findViewById(R.id.button1);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.scale(40));
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.scale(30));
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.scale(30));
        titleText.setTypeface(FontProvider.getPoetSenOne());
        messageText.setTypeface(FontProvider.getPoetSenOne());
        actionButton.setTypeface(FontProvider.getPoetSenOne());
        actionButton.setText("Ok");
        if (isMessage) {
            titleText.setText("Message");
            messageText.setText("Once winner is declared you can share this screenshot !");
        } else {
            titleText.setText("Login with Facebook");
            messageText.setText("Let's login with Facebook & share your success!");
        }
        FrameLayout.LayoutParams main_Layout_params = new FrameLayout.LayoutParams((1280 * screenScaler.screenWidth / 1280), 720 * screenScaler.screenHeight / 720, Gravity.CENTER | Gravity.CENTER);
        main_frame.setLayoutParams(main_Layout_params);
        FrameLayout.LayoutParams plain_Layout_params = new FrameLayout.LayoutParams((650 * screenScaler.screenWidth / 1280), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER | Gravity.CENTER);
        main_linear.setLayoutParams(plain_Layout_params);

        LinearLayout.LayoutParams id1ter_Layout_params = new LinearLayout.LayoutParams((543 * screenScaler.screenWidth / 1280), (543 * screenScaler.screenWidth / 1280) * 30 / 543);
        id1ter_Layout_params.bottomMargin = 15;
        id1ter_Layout_params.topMargin = 15;
        line_image.setLayoutParams(id1ter_Layout_params);

        LinearLayout.LayoutParams id1titileter_Layout_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        id1titileter_Layout_params.bottomMargin = id1titileter_Layout_params.topMargin = (15 * screenScaler.screenHeight / 720);
        messageText.setLayoutParams(id1titileter_Layout_params);

        LinearLayout.LayoutParams id1Button_Layout_params = new LinearLayout.LayoutParams((167 * screenScaler.screenWidth / 1280), (167 * screenScaler.screenWidth / 1280) * 77 / 167);
        id1Button_Layout_params.topMargin = ((167 * screenScaler.screenWidth / 1280) * 77 / 167) / 5;
        actionButton.setLayoutParams(id1Button_Layout_params);
        actionButton.setOnClickListener(new PlayingClickListener(this));
        AppPreferences.showDialog(resultDialog);
    }

    /**
     * Builds a notification that clears itself when tapped. From API 26 a channel id is required.
     * Before API 21 the app logo is used as the small icon, and the deprecated getNotification()
     * is called.
     */
    private Notification buildNotification(Context context, String message, PendingIntent pendingIntent, String channelId) {
        Notification notification;
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_one_add);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                    .c(R.drawable.sillhoutte)
                    .c("Call Break")
                    .b(message)
                    .setLargeIcon(icon)
                    .b(0)
                    .a(pendingIntent)
                    .a(true);
            notification = notificationBuilder.a();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Notification.Builder builder = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.sillhoutte)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.logo_one_add))
                    .setContentTitle("Call Break")
                    .setContentText(message)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis());
            notification = builder.build();
        } else {
            Notification.Builder builder = new Notification.Builder(context)
                    .setSmallIcon(R.mipmap.logo_one_add)
                    .setContentTitle("Call Break")
                    .setContentText(message)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis());
            notification = builder.getNotification();
        }
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return notification;
    }

    private void advanceAfterAd(final AdSlot adSlot) {
        advanceToNextPlayer();
    }
}
