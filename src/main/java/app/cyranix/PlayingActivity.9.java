package app.cyranix;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cb.cyranix.utils.AdSlot;
import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.FontProvider;
import cb.cyranix.utils.ImageLoader;
import cb.cyranix.utils.ScreenScaler;
import cb.cyranix.utils.SoundManager;
import cb.cyranix.utils.SquareProgressView;
import com.application.onead.R;
import com.facebook.ads.InterstitialAd;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import org.json.JSONObject;

public class PlayingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static ArrayList<HashMap<String, String>> chatMessages = new ArrayList<>();
    public static HashMap<String, ArrayList<HashMap<String, String>>> chatHistoryByRoom = new HashMap<>();
    public static boolean isActive = false;
    public static boolean canSeat = false;
    public static String pendingData = "";
    public static Handler handler;
    
    FrameLayout cardArea;
    ImageView bottomCard;
    TextView chatBox;
    ImageView cardSlotBottom;
    ImageView cardSlotLeft;
    ImageView cardSlotRight;
    RelativeLayout bottomSeat;
    RelativeLayout topSeat;
    RelativeLayout leftSeat;
    RelativeLayout rightSeat2;
    ImageView avatarLeft2;
    ImageView leftAvatar;
    
    private LinearLayout linearPanel;
    private TextView bottomUserName, helpText,  bottomBidText, bottomBidSelected, pointText;
    private TextView bidTextOne, bidTextTwo, bidTextThree, rightBidText, leftBidSelected;
    private TextView bidScoreText, badgeText;
    private ImageView bottomPlayerImage, playerTopImage,backImage;
    private ImageView bottomButtonThree, bottomButtonFive;
    private SquareProgressView bottomProgressView,bottomAvatarProgress,leftSquareView,leftAvatarProgress;
    private ProgressBar topProgress, leftProgress, rightProgress;
    SoundManager gameController;
    private Timer autoPlayTimer;
    
    private HashMap<String, String> bottomUserInfo;

    private int lastClickedIndex, previousTrick, bottomBidCount,dealerIndex,playTargetY;
    private int bidCount2,playStartY,handTargetY,sCardDeltaY,playerTurn,rCardDeltaY,leftY;
    private long animDuration;
    private String leadSuit; 
    private int cardsPerRound, handSize,bidCount, bidOffsetX, currentSeat,passCount;
    int bidCount4;
    
    int[] locationBuffer;
    private static int counter = 0;
    
    int mySeat, leftSeat2, topSeat2, rightSeat;

    float dealDelay;
    private boolean isLoadingAd;
    
    final int[] cardResIds;
    ImageView[] handCards;
    ArrayList<String> activePlayers;
    
    private final int maxCards;
    
    // Layout params
    private FrameLayout.LayoutParams bottomChatParams;
    private FrameLayout.LayoutParams cardLayoutLeft;
    private FrameLayout.LayoutParams rightChatParams;
    private FrameLayout.LayoutParams rightBidLayout;
    
    boolean isNetworkConnected;
    final boolean isSoloMode;
    int dimColor;
    ScreenScaler screenScaler;
    
    boolean highlightEnabled;
    private boolean isBidding2;
    
    final int[] cardDrawables;
    
    final int animationDelay;
    private ImageView leftAnimImage;


    private void showInterstitialAd3(AdSlot slot) {
        InterstitialAd ad = new InterstitialAd(this, slot.getAdId());
        ad.setAdListener(new PlayingInterstitialListener(this, slot, ad));
        // The load is logged with the ad id before loadAd is called, so a load that fails is still
        // counted.
        logAdEvent("interstitial", "D", 1, slot.getAdId());
        ad.loadAd();
    }
    
    // Shows the bid bubble beside the given seat and hides it again after a short delay.
    private void showBidBubble(int seat, String bid) {
        int[] location = {0, 0};
        TextView bubble = bottomBidSelected;
        TextView label = bidScoreText;
        int posX, posY;
        
        if (seat == leftSeat2) {
            leftSeat.getLocationOnScreen(location);
            // Positions are given for a 1280x720 layout and scaled to the screen. For example, a
            // 1920-pixel width gives 165 * 1920 / 1280 = 247 px.
            posX = screenScaler.width * 165 / 1280;
            posY = screenScaler.height * 260 / 720;
            bubble = leftBidSelected;
            label = bidTextTwo;
        } else if (seat == topSeat2) {
            topSeat.getLocationOnScreen(location);
            // The top and right bubbles subtract their measured size, so their right and bottom
            // edges sit on the scaled point. The top branch measures bottomBidSelected, not the
            // bubble it then uses.
            int[] size = {bottomBidSelected.getMeasuredWidth(), bottomBidSelected.getMeasuredHeight()};
            posX = screenScaler.displayWidth * 575 / 1280 - size[0];
            posY = screenScaler.height * 125 / 720 - size[1];
            bubble = bottomBidText;
            label = bidTextThree;
        } else if (seat == rightSeat) {
            rightSeat2.getLocationOnScreen(location);
            int[] size = {rightBidText.getMeasuredWidth(), rightBidText.getMeasuredHeight()};
            posX = screenScaler.displayWidth * 1125 / 1280 - size[0];
            posY = screenScaler.height * 320 / 720 - size[1];
            bubble = rightBidText;
            label = bidTextOne;
        } else if (seat == mySeat) {
            updateCardVisibility(true);
            bottomSeat.getLocationOnScreen(location);
            posX = screenScaler.width * 162 / 1280;
            posY = screenScaler.height * 510 / 720;
            bubble = bottomBidSelected;
            label = bidScoreText;
        } else {
            posX = posY = 0;
        }
        
        bubble.setX((float) posX);
        bubble.setY((float) posY);
        // A "nil" bid is shown as "00" in both the bubble text and the "0 / bid" tally. The "##"
        // in the string resource is the placeholder for the bid.
        bubble.setText(getResources().getString(R.string.i_bid).replace("##", bid.replace("nil", "00")));
        label.setText("0 / " + bid.replace("nil", "00"));
        bubble.setVisibility(View.VISIBLE);
        
        // The bubble is hidden after 1.5 s by a task that checks the bubble is still visible, so
        // an earlier hide cannot touch a bubble that is already gone.
        new Handler().postDelayed(new HideIfVisibleTask(this, bubble), 1500L);
    }
    
    private void showAlertDialog(String title, String message, String buttonText) {
        ScreenScaler scaler = this.screenScaler;
        Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog);
        
        ImageView bgImage = (ImageView) dialog.findViewById(R.id.background_image);
        bgImage.setImageBitmap(ImageLoader.getInstance(getApplicationContext()).getBackground(getApplicationContext()));
        dialog.setCancelable(false);
        
        FrameLayout frame = (FrameLayout) dialog.findViewById(R.id.main_frame);
        LinearLayout linear = (LinearLayout) dialog.findViewById(R.id.main_linear);
        TextView titleView = (TextView) dialog.findViewById(com.razorpay.R.id.title);
        ImageView divider = (ImageView) dialog.findViewById(R.id.line);
        TextView messageView = (TextView) dialog.findViewById(com.razorpay.R.id.message);
        Button button = (Button) dialog.findViewById(R.id.button1);
        
        // Text size unit 0 is TypedValue.COMPLEX_UNIT_PX, so the scaled values are raw pixels.
        titleView.setTextSize(0, scaler.scale(40.0F));
        messageView.setTextSize(0, scaler.scale(30.0F));
        button.setTextSize(0, scaler.scale(30.0F));
        
        titleView.setTypeface(FontProvider.getPoetSenOne());
        messageView.setTypeface(FontProvider.getPoetSenOne());
        button.setTypeface(FontProvider.getPoetSenOne());

        titleView.setText(String.valueOf(title));
        messageView.setText(String.valueOf(message));
        button.setText(String.valueOf(buttonText));
        
        int frameWidth = 1280 * scaler.width / 1280;
        int frameHeight = scaler.height * 720 / 720;
        // Gravity 17 is Gravity.CENTER. The frame fills the scaled 1280x720 area.
        frame.setLayoutParams(new FrameLayout.LayoutParams(frameWidth, frameHeight, 17));
        
        int linearWidth = scaler.width * 650 / 1280;
        // A height of -2 is WRAP_CONTENT, so the panel is 650/1280 of the width and grows with the
        // message.
        linear.setLayoutParams(new FrameLayout.LayoutParams(linearWidth, -2, 17));
        
        int lineWidth = scaler.width * 543 / 1280;
        // The divider keeps its 543:30 ratio. At a 1920-pixel width it is 814 x 44 px, with 44 px
        // margins above and below.
        int lineHeight = lineWidth * 30 / 543;
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(lineWidth, lineHeight);
        lineParams.bottomMargin = lineParams.topMargin = lineHeight;
        divider.setLayoutParams(lineParams);
        
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(-2, -2);
        messageParams.bottomMargin = messageParams.topMargin = scaler.height * 15 / 720;
        messageView.setLayoutParams(messageParams);
        
        int buttonWidth = scaler.width * 177 / 1280;
        // The button keeps its 177:77 ratio. At a 1920-pixel width it is 265 x 115 px, with a top
        // margin of 115 / 5 = 23 px.
        int buttonHeight = buttonWidth * 77 / 177;
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
        buttonParams.topMargin = buttonHeight / 5;
        button.setLayoutParams(buttonParams);
        
        button.setOnClickListener(new PlayingDialogOkListener(this, dialog));
        // The dialog cannot be cancelled, so the OK listener is the only way to close it.
        AppPreferences.showDialog(dialog);
    }
    
    // Marks the seat whose turn it is and, for the own seat, prepares the hand for playing.
    private void handleGameStateJson(String json) {
        try {
            setCardViewsVisible(false);
            gameController.stopLastTen(false);
            clearAnimations();
            
            // The payload must hold a "data" object with integer "seat" and numeric "time"; any
            // parse failure is caught at the bottom, so a malformed message leaves the card views
            // hidden and the animations cleared.
            JSONObject jsonObject = new JSONObject(json).getJSONObject("data");
            int seat = jsonObject.getInt("seat");
            // "time" is read as a long and stored in a float, so whole-number values keep their
            // value only up to 2^24.
            dealDelay = jsonObject.getLong("time");
            
            // A lead suit of "N" is the marker checked before a trick starts; only then are the
            // cards reset and the turn seat recorded as currentSeat.
            if (leadSuit.equals("N")) {
                resetCards();
                currentSeat = seat;
            }
            
            // Both flags are cleared for every seat and set again only on the own, playable turn,
            // so another seat's turn always ends any card highlighting.
            highlightEnabled = false;
            isBidding2 = false;
            
            // Each branch shows that seat's timer view (0 is View.VISIBLE), records the seat's
            // screen position in locationBuffer, pulses its avatar and starts its countdown.
            if (seat == leftSeat2) {
                leftSquareView.setVisibility(0);
                // When canSeat is set, a global layout listener is added so the seat position can
                // be read again after layout. A new listener is added on every call.
                if (canSeat) {
                    leftSeat.getViewTreeObserver().addOnGlobalLayoutListener(new TopViewLocationListener(this));
                }
                leftSeat.getLocationOnScreen(locationBuffer);
                pulseView(backImage);
                startProgressTimer(leftSquareView, 0, leftSeat);
            } else if (seat == topSeat2) {
                leftAvatarProgress.setVisibility(0);
                if (canSeat) {
                    topSeat.getViewTreeObserver().addOnGlobalLayoutListener(new MidViewLocationListener(this));
                }
                topSeat.getLocationOnScreen(locationBuffer);
                pulseView(leftAnimImage);
                startProgressTimer(leftAvatarProgress, 0, topSeat);
            } else if (seat == rightSeat) {
                bottomAvatarProgress.setVisibility(0);
                if (canSeat) {
                    rightSeat2.getViewTreeObserver().addOnGlobalLayoutListener(new BottomViewLocationListener(this));
                }
                rightSeat2.getLocationOnScreen(locationBuffer);
                pulseView(playerTopImage);
                startProgressTimer(bottomAvatarProgress, 0, rightSeat2);
            } else if (seat == mySeat) {
                closeAllScreens();
                bottomSeat.getLocationOnScreen(locationBuffer);
                if (canSeat) {
                    bottomSeat.getViewTreeObserver().addOnGlobalLayoutListener(new PlayingLayoutListener(this));
                }
                bottomProgressView.setVisibility(0);
                pulseView(bottomPlayerImage);
                startProgressTimer(bottomProgressView, 0, bottomSeat);
                
                // With canSeat set, the own seat gets the timer and highlight only. It returns
                // before any auto-play, sound, notification, vibration or card enabling.
                if (canSeat) {
                    return;
                }
                
                // With exactly one player entry left there is no choice, so index 0 (size - 1) is
                // played at once and the turn sound and highlight are skipped.
                if (activePlayers.size() == 1) {
                    if (isLoadingAd) {
                        isLoadingAd = false;
                        if (!isFacebookInstalled()) {
                            showMessageDialog("Alert!!", "Facebook app is not installed", "OK");
                        } else if (Build.VERSION.SDK_INT >= 23) {
                            requestNextPermission();
                        }
                    }
                    playCard(activePlayers.size() - 1);
                    return;
                }
                
                gameController.playUserTurn();
                isBidding2 = true;
                highlightEnabled = true;
                
                // The notification goes out only when the app is in the background or the screen
                // is locked, so a player who is watching the table is not told again.
                if (!canSeat && (!isAppInForeground() || isKeyguardLocked())) {
                    showNotification("Take your turn...");
                }
                
                if (!canSeat && AppPreferences.isVibrateEnabled()) {
                    vibrate(500);
                }
            }
            
            cardArea.invalidate();
            
            // Only the own seat gets its cards enabled. For every other seat the first
            // activePlayers.size() hand cards are dimmed and disabled, so handCards must hold at
            // least that many views.
            if (seat == mySeat) {
                updateCardEnabledState();
            } else {
                for (int i = 0; i < activePlayers.size(); i++) {
                    handCards[i].setColorFilter(dimColor);
                    handCards[i].setEnabled(false);
                }
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void vibrate(int duration) {
        // Vibration is skipped while isNetworkConnected is true, while the keyguard is locked, or
        // while canSeat is set. The duration is in milliseconds.
        if (this.isNetworkConnected || isKeyguardLocked() || canSeat) {
            return;
        }
        Vibrator vibrator = (Vibrator) getSystemService("vibrator");
        if (vibrator != null) {
            vibrator.vibrate((long) duration);
        }
    }
    
    private void handleChatMessage(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json).getJSONObject("data");
            String msg = jsonObject.getString("msg");
            // "s_id" is optional. A missing id becomes "", which never matches the stored user id,
            // so such a message still raises the unread count.
            String senderId = jsonObject.has("s_id") ? jsonObject.getString("s_id") : "";
            
            // passCount counts chat messages from other users. Own messages leave it unchanged,
            // and the badge stays hidden (8 is View.GONE) while it is zero.
            if (!senderId.equals(AppPreferences.getId())) {
                passCount++;
            }
            
            if (passCount == 0) {
                this.badgeText.setVisibility(8);
            } else {
                this.badgeText.setVisibility(0);
                this.badgeText.setText("" + passCount);
            }
            
            HashMap<String, String> message = new HashMap<>();
            message.put("name", jsonObject.getString("s_name"));
            message.put("msg", msg);
            // Every message is stored in the shared static list before the canSeat and sender
            // checks, so chat history stays complete even when no bubble is drawn.
            chatMessages.add(message);
            
            if (canSeat) {
                return;
            }
            
            // A bubble is drawn only when the sender id matches one of the four table ids in
            // bottomUserInfo. Senders who are not seated just update the list and the badge.
            if (!this.bottomUserInfo.containsKey("bottom_user_id") || !this.bottomUserInfo.get("bottom_user_id").equals(senderId)) {
                if (!this.bottomUserInfo.containsKey("top_user_id") || !this.bottomUserInfo.get("top_user_id").equals(senderId)) {
                    if (!this.bottomUserInfo.containsKey("left_user_id") || !this.bottomUserInfo.get("left_user_id").equals(senderId)) {
                        if (!this.bottomUserInfo.containsKey("right_user_id") || !this.bottomUserInfo.get("right_user_id").equals(senderId)) {
                            return;
                        }
                    }
                }
            }
            
            // All seats share one chatBox view. Each branch swaps its background and layout
            // params, so a new message replaces any bubble that is still showing.
            if (seatForUserId(senderId) == mySeat) {
                chatBox.setBackgroundResource(R.drawable.play_chat_box);
                chatBox.setTextColor(Color.parseColor("#ffffff"));
                chatBox.setText("" + msg);
                chatBox.setVisibility(View.VISIBLE);
                chatBox.setLayoutParams(bottomChatParams);
            } else if (seatForUserId(senderId) == leftSeat2) {
                chatBox.setBackgroundResource(R.drawable.play_chat_box);
                chatBox.setTextColor(Color.parseColor("#ffffff"));
                chatBox.setText("" + msg);
                chatBox.setVisibility(View.VISIBLE);
                chatBox.setLayoutParams(cardLayoutLeft);
            } else if (seatForUserId(senderId) == topSeat2) {
                chatBox.setBackgroundResource(R.drawable.i_bet_mirror);
                chatBox.setTextColor(Color.parseColor("#ffffff"));
                chatBox.setText("" + msg);
                chatBox.setVisibility(View.VISIBLE);
                chatBox.setLayoutParams(rightBidLayout);
            } else if (seatForUserId(senderId) == rightSeat) {
                chatBox.setBackgroundResource(R.drawable.i_bet_mirror);
                chatBox.setTextColor(Color.parseColor("#ffffff"));
                chatBox.setText("" + msg);
                chatBox.setVisibility(View.VISIBLE);
                chatBox.setLayoutParams(rightChatParams);
            }
            
            // The timer is cancelled and rebuilt on every message, so only one PlayingTimerTask
            // runs at a time, and it restarts its 2000 ms period from the newest message.
            if (this.autoPlayTimer != null) {
                this.autoPlayTimer.cancel();
                this.autoPlayTimer = null;
            }
            
            this.autoPlayTimer = new Timer();
            this.autoPlayTimer.scheduleAtFixedRate(new PlayingTimerTask(this), 2000, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Moves the four played cards toward the given seat.
    private void animateCardsToSeat(int seat) {
        // The last clicked index and current seat are cleared before the animation, so the trick
        // counts as finished while the cards are still moving.
        lastClickedIndex = -1;
        currentSeat = 0;
        
        if (seat == mySeat) {
            AnimationSet set1 = new AnimationSet(true);
            // Pivot type 1 is RELATIVE_TO_SELF at 0.5, so cards spin about their own centre. The
            // rotation starts 50 ms in and ends with the move, so animDuration must be at least 50
            // or setDuration gets a negative value.
            RotateAnimation rotate1 = new RotateAnimation(0.0F, 180.0F, 1, 0.5F, 1, 0.5F);
            rotate1.setStartOffset(50);
            rotate1.setDuration(animDuration - 50);
            set1.addAnimation(rotate1);
            
            float translateX = (float) (bidOffsetX - bidCount);
            float translateY = (float) (getAbsoluteTop(bottomSeat) - handTargetY);
            TranslateAnimation translate1 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate1.setDuration(animDuration);
            set1.addAnimation(translate1);
            // fillAfter is false, so the views snap back to their slots when the animation ends.
            // The follow-up task posted after animDuration does the view update.
            set1.setFillAfter(false);
            
            AnimationSet set2 = new AnimationSet(true);
            RotateAnimation rotate2 = new RotateAnimation(0.0F, 90.0F, 1, 0.5F, 1, 0.5F);
            rotate2.setStartOffset(50);
            rotate2.setDuration(animDuration - 50);
            set2.addAnimation(rotate2);
            
            translateX = (float) (bidOffsetX - previousTrick);
            translateY = (float) (getAbsoluteTop(bottomSeat) - sCardDeltaY);
            TranslateAnimation translate2 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate2.setDuration(animDuration);
            set2.addAnimation(translate2);
            set2.setFillAfter(false);
            
            translateX = (float) (bidOffsetX - bottomBidCount);
            translateY = (float) (getAbsoluteTop(bottomSeat) - playTargetY);
            TranslateAnimation translate3 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate3.setDuration(animDuration);
            translate3.setFillAfter(false);
            
            AnimationSet set3 = new AnimationSet(true);
            RotateAnimation rotate3 = new RotateAnimation(0.0F, -90.0F, 1, 0.5F, 1, 0.5F);
            rotate3.setStartOffset(50);
            rotate3.setDuration(animDuration - 50);
            set3.addAnimation(rotate3);
            
            translateX = (float) (bidOffsetX - playerTurn);
            translateY = (float) (getAbsoluteTop(bottomSeat) - rCardDeltaY);
            TranslateAnimation translate4 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate4.setDuration(animDuration);
            set3.addAnimation(translate4);
            set3.setFillAfter(false);
            
            bottomCard.startAnimation(set1);
            cardSlotBottom.startAnimation(set2);
            // In each branch one view only translates without rotating, so its start and finish
            // angle stay the same.
            cardSlotLeft.startAnimation(translate3);
            cardSlotRight.startAnimation(set3);
            
            new Handler().postDelayed(new PlayingUiRefreshTask(this), animDuration);
            
        } else if (seat == leftSeat2) {
            AnimationSet set1 = new AnimationSet(true);
            RotateAnimation rotate1 = new RotateAnimation(0.0F, -90.0F, 1, 0.5F, 1, 0.5F);
            rotate1.setStartOffset(50);
            rotate1.setDuration(animDuration - 50);
            set1.addAnimation(rotate1);
            
            // For the left seat the target point is (cardsPerRound, handSize). These fields hold
            // pixel coordinates here, whatever their names suggest.
            float translateX = (float) (cardsPerRound - bidCount);
            float translateY = (float) (handSize - handTargetY);
            TranslateAnimation translate1 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate1.setDuration(animDuration);
            set1.addAnimation(translate1);
            set1.setFillAfter(false);
            
            AnimationSet set2 = new AnimationSet(true);
            RotateAnimation rotate2 = new RotateAnimation(0.0F, -180.0F, 1, 0.5F, 1, 0.5F);
            rotate2.setStartOffset(50);
            rotate2.setDuration(animDuration - 50);
            set2.addAnimation(rotate2);
            
            translateX = (float) (cardsPerRound - previousTrick);
            translateY = (float) (handSize - sCardDeltaY);
            TranslateAnimation translate2 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate2.setDuration(animDuration);
            set2.addAnimation(translate2);
            set2.setFillAfter(false);
            
            AnimationSet set3 = new AnimationSet(true);
            RotateAnimation rotate3 = new RotateAnimation(0.0F, 90.0F, 1, 0.5F, 1, 0.5F);
            rotate3.setStartOffset(50);
            rotate3.setDuration(animDuration - 50);
            set3.addAnimation(rotate3);
            
            translateX = (float) (cardsPerRound - bottomBidCount);
            translateY = (float) (handSize - playTargetY);
            TranslateAnimation translate3 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate3.setDuration(animDuration);
            translate3.setFillAfter(false);
            set3.addAnimation(translate3);
            set3.setFillAfter(false);
            
            translateX = (float) (cardsPerRound - playerTurn);
            translateY = (float) (handSize - rCardDeltaY);
            TranslateAnimation translate4 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate4.setDuration(animDuration);
            translate4.setFillAfter(false);
            
            bottomCard.startAnimation(set1);
            cardSlotBottom.startAnimation(set2);
            cardSlotLeft.startAnimation(set3);
            cardSlotRight.startAnimation(translate4);
            
            new Handler().postDelayed(new PlayingRefreshTask3(this), animDuration);
            
        } else if (seat == topSeat2) {
            // For the top seat the target point is (dealerIndex, playStartY).
            float translateX = (float) (dealerIndex - bidCount);
            float translateY = (float) (playStartY - handTargetY);
            TranslateAnimation translate1 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate1.setDuration(animDuration);
            translate1.setFillAfter(false);
            
            AnimationSet set2 = new AnimationSet(true);
            RotateAnimation rotate2 = new RotateAnimation(0.0F, 90.0F, 1, 0.5F, 1, 0.5F);
            rotate2.setStartOffset(50);
            rotate2.setDuration(animDuration - 50);
            set2.addAnimation(rotate2);
            
            translateX = (float) (dealerIndex - previousTrick);
            translateY = (float) (playStartY - sCardDeltaY);
            TranslateAnimation translate2 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate2.setDuration(animDuration);
            set2.addAnimation(translate2);
            set2.setFillAfter(false);
            
            AnimationSet set3 = new AnimationSet(true);
            RotateAnimation rotate3 = new RotateAnimation(0.0F, -180.0F, 1, 0.5F, 1, 0.5F);
            rotate3.setStartOffset(50);
            rotate3.setDuration(animDuration - 50);
            set3.addAnimation(rotate3);
            
            translateX = (float) (dealerIndex - bottomBidCount);
            translateY = (float) (playStartY - playTargetY);
            TranslateAnimation translate3 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate3.setDuration(animDuration);
            translate3.setFillAfter(false);
            set3.addAnimation(translate3);
            set3.setFillAfter(false);
            
            AnimationSet set4 = new AnimationSet(true);
            RotateAnimation rotate4 = new RotateAnimation(0.0F, -90.0F, 1, 0.5F, 1, 0.5F);
            rotate4.setStartOffset(50);
            rotate4.setDuration(animDuration - 50);
            set4.addAnimation(rotate4);
            
            translateX = (float) (dealerIndex - playerTurn);
            translateY = (float) (playStartY - rCardDeltaY);
            TranslateAnimation translate4 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate4.setDuration(animDuration);
            translate4.setFillAfter(false);
            set4.addAnimation(translate4);
            
            bottomCard.startAnimation(translate1);
            cardSlotBottom.startAnimation(set2);
            cardSlotLeft.startAnimation(set3);
            cardSlotRight.startAnimation(set4);
            
            new Handler().postDelayed(new PlayingResetTask(this), animDuration);
            
        } else if (seat == rightSeat) {
            AnimationSet set1 = new AnimationSet(true);
            RotateAnimation rotate1 = new RotateAnimation(0.0F, 90.0F, 1, 0.5F, 1, 0.5F);
            rotate1.setStartOffset(50);
            rotate1.setDuration(animDuration - 50);
            set1.addAnimation(rotate1);
            
            // For the right seat the target point is (bidCount2, leftY).
            float translateX = (float) (bidCount2 - bidCount);
            float translateY = (float) (leftY - handTargetY);
            TranslateAnimation translate1 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate1.setDuration(animDuration);
            translate1.setFillAfter(false);
            set1.addAnimation(translate1);
            set1.setFillAfter(false);
            
            translateX = (float) (bidCount2 - previousTrick);
            translateY = (float) (leftY - sCardDeltaY);
            TranslateAnimation translate2 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate2.setDuration(animDuration);
            translate2.setFillAfter(false);
            
            AnimationSet set3 = new AnimationSet(true);
            RotateAnimation rotate3 = new RotateAnimation(0.0F, -90.0F, 1, 0.5F, 1, 0.5F);
            rotate3.setStartOffset(50);
            rotate3.setDuration(animDuration - 50);
            set3.addAnimation(rotate3);
            
            translateX = (float) (bidCount2 - bottomBidCount);
            translateY = (float) (leftY - playTargetY);
            TranslateAnimation translate3 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate3.setDuration(animDuration);
            translate3.setFillAfter(false);
            set3.addAnimation(translate3);
            set3.setFillAfter(false);
            
            AnimationSet set4 = new AnimationSet(true);
            RotateAnimation rotate4 = new RotateAnimation(0.0F, -180.0F, 1, 0.5F, 1, 0.5F);
            rotate4.setStartOffset(50);
            rotate4.setDuration(animDuration - 50);
            set4.addAnimation(rotate4);
            
            translateX = (float) (bidCount2 - playerTurn);
            translateY = (float) (leftY - rCardDeltaY);
            TranslateAnimation translate4 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate4.setDuration(animDuration);
            translate4.setFillAfter(false);
            set4.addAnimation(translate4);
            
            bottomCard.startAnimation(set1);
            cardSlotBottom.startAnimation(translate2);
            cardSlotLeft.startAnimation(set3);
            cardSlotRight.startAnimation(set4);
            
            new Handler().postDelayed(new PlayingUiRunnable(this), animDuration);
        }
    }
}
