package app.cyranix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.FontProvider;
import cb.cyranix.utils.ScreenScaler;

import com.application.onead.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONObject;

public class PlayingActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    public static Handler handler;
    public static String pendingData = "";
    public static ArrayList<HashMap<String, String>> chatMessages = new ArrayList<>();
    private static int counter = 0;
    public static boolean isActive = false;
    public static boolean canSeat = false;
    public static HashMap<String, ArrayList<HashMap<String, String>>> chatHistoryByRoom =
            new HashMap<>();
    private static int[] eventCodes = {3005, 3010};

    public boolean animateMoves;
    ImageView[] handCards;

    // ===== Layout views =====
    private TextView bottomUserName;
    private TextView nameTopRight;
    ImageView playedCardView;
    private TextView bidScoreText;
    private TextView bidTextOne;
    private TextView bidTextThree;
    private TextView bidTextTwo;
    TextView bidCountView;
    ImageView bottomCard;
    private TextView bidLabel2;
    private TextView bidLabel3;
    private TextView bidLabel4;
    private TextView bonusLabel2;
    TextView bonusLabel1;
    ImageView cardSlotLeft;
    private TextView rightBidText;
    private TextView leftBidSelected;
    private TextView bottomBidSelected;
    private TextView bottomBidText;
    private TextView exitText;
    private TextView helpText;
    private TextView bidResultText;
    private TextView pointText;
    ImageView cardSlotRight;
    private TextView scoreTwo;
    private TextView badgeText;
    TextView chatBox;
    ImageView cardSlotBottom;
    ImageView cardSlotTop;
    ImageView leftCardLeft;
    ImageView secondAnimatedCard;
    ImageView thirdAnimatedCard;
    TextView maintenanceText;
    FrameLayout boardLayout;
    FrameLayout overlayLayout;
    private ImageView backIcon;
    TextView centerTextOne;
    ImageView cameraIcon;
    FrameLayout cardArea;
    private Button[] actionButtons;
    ImageView deckImage;
    private ImageView playerAvatarOne;
    private ImageView playerAvatarTwo;
    private ImageView playerAvatarThree;
    private ImageView playerAvatarFour;
    ImageView playerIconOne;
    ImageView playerIconTwo;
    ImageView playerIconThree;
    ImageView playerIconFour;
    private boolean isLoadingAd;
    // ===== Game state =====
    int mySeat;
    CountDownTimer countDownTimer;
    ImageView avatarFrame;
    String currentTrumpName;
    ArrayList<String> activePlayers;
    final int configuredCount;
    final boolean configuredFlag;
    private final int configuredValue;
    final String[] cardCodes;
    final int[] cardDrawables;
    final int[] cardBackRes;
    final int[] cardResIds;
    private boolean canPlay;
    boolean highlightEnabled;
    private boolean isAnimating;
    private String leadSuit;
    private int highlightColor;
    int dimColor;
    ScreenScaler screenScaler;
    // ===== Card geometry / animation =====
    private int handSize, previousTrick, cardsPerRound, sCardDeltaY;
    private int bottomMarginBase;
    private boolean isBidding2;
    private float animScale, cardHeight;
    private long animDuration;
    private int[] cardXPositions;
    //========================= Bid updates =========================
    private void applyBidUpdate(Message msg, int turnTime, int winningTricks) {
        try {
            JSONObject content = new JSONObject(msg.obj.toString());
            JSONObject data = content.getJSONObject("data");

            // The parameter turnTime is overwritten from the message, so the value passed in is
            // never used; "data" here is the inner field of the "data" object, not the whole
            // payload.
            currentTrumpName = data.getString("data");
            String bidderSeat = data.getString("s_no");
            turnTime = data.getInt("t");
            // The value of "mode" is read but discarded; the call still throws if the key is
            // missing, which skips the rest of the update.
            data.getString("mode");

            // On this seat's turn, enable the buttons and show the overlay with a countdown
            if (mySeat == Integer.parseInt(bidderSeat) && !canSeat) {
                closeAllScreens();
                for (int i = 0; i < actionButtons.length; i++) {
                    actionButtons[i].setEnabled(true);
                }
                updateCardVisibility(true);
                overlayLayout.setVisibility(View.VISIBLE);
                // Seat avatars and icons are disabled while the bid overlay is up so they cannot
                // be tapped underneath it; the else branch turns them back on.
                setActionsEnabled(false);
                updateCardVisibility(true);
                // The timer ticks every 1000 ms for turnTime milliseconds, e.g. t = 15000 gives
                // fifteen ticks before it finishes.
                countDownTimer = new HideAfterTimeoutTimer(this, turnTime, 1000L);
                countDownTimer.start();
            } else if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
                overlayLayout.setVisibility(View.GONE);
                setActionsEnabled(true);
            }
            // The raw message string is passed on again, so the turn update parses the same JSON
            // independently of this method.
            applyTurnUpdate(msg.obj.toString(), winningTricks);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables or disables all four seat avatars and all four seat icons together.
     */
    private void setActionsEnabled(boolean enabled) {
        playerAvatarOne.setEnabled(enabled);
        playerAvatarTwo.setEnabled(enabled);
        playerAvatarThree.setEnabled(enabled);
        playerAvatarFour.setEnabled(enabled);
        playerIconFour.setEnabled(enabled);
        playerIconTwo.setEnabled(enabled);
        playerIconOne.setEnabled(enabled);
        playerIconThree.setEnabled(enabled);
    }

    // ========================= Card visibility =========================
    private void updateCardImages(int currentPlayer) {
        // Set each card's image from its code
        for (int i = 0; i < activePlayers.size(); i++) {
            // Every matching code is applied in order, so if a player string contains several
            // codes the last match in cardCodes wins.
            for (int code = 0; code < cardCodes.length; code++) {
                if (activePlayers.get(i).contains(cardCodes[code])) {
                    handCards[i].setImageResource(cardDrawables[code]);
                }
            }
        }

        // Codes containing "K" use the alternate image set
        for (int i = 0; i < activePlayers.size(); i++) {
            for (int code = 0; code < cardCodes.length; code++) {
                if (activePlayers.get(i).contains("K") && activePlayers.get(i).contains(cardCodes[code])) {
                    handCards[i].setImageResource(cardResIds[code]);
                }
            }
        }

        // Reset every card's position, then raise the given card with its own image
        if (currentPlayer != -1) {
            // The raised card sits 20% of the card height above the others, e.g. a 150 px card is
            // lifted 30 px.
            int raise = (int) (cardHeight * 0.2f);
            for (int i = 0; i < activePlayers.size(); i++) {
                FrameLayout.LayoutParams cardLayout = new FrameLayout.LayoutParams(
                        (int) animScale,
                        (int) cardHeight,
                        Gravity.BOTTOM);
                // cardXPositions must have an entry for every active player.
                cardLayout.leftMargin = cardXPositions[i];
                cardLayout.bottomMargin = bottomMarginBase;
                handCards[i].setLayoutParams(cardLayout);
            }
            for (int code = 0; code < cardCodes.length; code++) {
                if (activePlayers.get(currentPlayer).contains((cardCodes[code]))) {
                    // The raised card shows its cardBackRes image instead of the face set chosen
                    // above.
                    handCards[currentPlayer].setImageResource(cardBackRes[code]);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            (int) animScale,
                            (int) cardHeight,
                            Gravity.BOTTOM);
                    layoutParams.leftMargin = cardXPositions[currentPlayer];
                    layoutParams.bottomMargin = bottomMarginBase + raise;
                    handCards[currentPlayer].setLayoutParams(layoutParams);
                }
            }
        }
    }

    // ========================= Screenshot & Facebook =========================
    private void captureScreenshot() {
        try {
            // isLoadingAd is set before the capture and is not cleared here, even if the capture
            // fails.
            isLoadingAd = true;
            String fileName = Environment.getExternalStorageDirectory().toString() + "/screen.jpg";
            View view = getWindow().getDecorView().getRootView();
            view.setDrawingCacheEnabled(true);
            // The drawing cache is copied into a new bitmap before caching is turned off, since
            // disabling the cache may release the cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            File file = new File(fileName);
            // The file at the same path is overwritten on every capture.
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG quality 100 is the maximum setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private boolean isFacebookInstalled() {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent; any
            // exception is treated as not installed.
            packageManager.getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (Exception e) {
            app_installed = false;
        }
        return app_installed;
    }

    // ========================= Reset cards =========================
    final void resetCards() {
        // Returns the trick state to idle: play allowed, highlighting off, no animation running.
        canPlay = true;
        highlightEnabled = false;
        isAnimating = false;

        // Animations are cleared before the views are hidden so a running animation cannot keep
        // drawing a hidden card.
        if (leftCardLeft.getAnimation() != null) leftCardLeft.clearAnimation();
        if (secondAnimatedCard.getAnimation() != null) secondAnimatedCard.clearAnimation();
        if (thirdAnimatedCard.getAnimation() != null) thirdAnimatedCard.clearAnimation();
        if (cardSlotTop.getAnimation() != null) cardSlotTop.clearAnimation();
        if (cardSlotBottom.getAnimation() != null) cardSlotBottom.clearAnimation();
        if (cardSlotLeft.getAnimation() != null) cardSlotLeft.clearAnimation();
        if (cardSlotRight.getAnimation() != null) cardSlotRight.clearAnimation();

        leftCardLeft.setVisibility(View.GONE);
        secondAnimatedCard.setVisibility(View.GONE);
        thirdAnimatedCard.setVisibility(View.GONE);
        cardSlotTop.setVisibility(View.GONE);
        cardSlotBottom.setVisibility(View.GONE);
        
        cardSlotLeft.setVisibility(View.GONE);
        cardSlotRight.setVisibility(View.GONE);

        // All hand cards start dimmed; only the bidding branch below can switch some to the
        // highlight color.
        for (int i = 0; i < handCards.length; i++) {
            handCards[i].setColorFilter(dimColor);
        }

        if (isBidding2) {
            highlightEnabled = true;
            for (int i = 0; i < handCards.length; i++) {
                // Cards beyond the number of active players are skipped and keep the dim filter.
                if (i < activePlayers.size()) {
                    // Cards containing leadSuit stay dimmed, and the rest are highlighted only
                    // when hasMatchingCard() is false.
                    if (activePlayers.get(i).contains(leadSuit)) {
                        handCards[i].setColorFilter(dimColor);
                    } else if (hasMatchingCard()) {
                        handCards[i].setColorFilter(highlightColor);
                    } else {
                        handCards[i].setColorFilter(dimColor);
                    }
                }
            }
        }
    }

    // ========================= UI setup =========================
    private void applyTypefaces() {
        // The numeric argument is a base size handed to setTextSizes, presumably scaled per screen
        // as the title below is.
        setTextSizes(23, bidLabel2, bidLabel3, bidLabel4, bottomUserName);
        setTextSizes(25, bidTextOne, bidScoreText, bidTextThree, bidTextTwo, maintenanceText);
        setTextSizes(30, centerTextOne, bidResultText, exitText, scoreTwo, pointText, helpText);
        setTextSizes(30, bottomBidText, leftBidSelected, rightBidText, bottomBidSelected);
        setTextSizes(24, bonusLabel1, bonusLabel2);
        setTextSizes(20, badgeText);
        setTextSizes(18, bidCountView);
        setTextSizes(22, chatBox, nameTopRight);

        TextView txtSelectBidTitle = findViewById(R.id.txtSelectBidTitle);
        // The title size is given in raw pixels after scaling 40 units, so it follows screenScaler
        // rather than system font settings.
        txtSelectBidTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.scale(40.0F));
        txtSelectBidTitle.setTypeface(FontProvider.getPoetSenOne());

        setBoldTypeFace(bidLabel2, bidLabel3, bidLabel4, bottomUserName, bidTextOne, bidScoreText, bidTextTwo, bidTextThree, badgeText, exitText, helpText, scoreTwo, pointText, bonusLabel1, bonusLabel2);
        setTypeFace(nameTopRight, centerTextOne, bidResultText, chatBox, bidCountView, maintenanceText, bottomBidText, leftBidSelected, rightBidText, bottomBidSelected);
    }

    // ========================= Card play animation =========================
    private void animatePlayedCard(String cardKey) {
        // Hide the bottom card slot
        cardSlotBottom.setVisibility(View.GONE);
        if (cardSlotBottom.getAnimation() != null) {
            cardSlotBottom.clearAnimation();
        }

        // Pick the card image; codes containing "K" use the alternate set
        for (int i = 0; i < cardCodes.length; i++) {
            // As in updateCardImages, codes containing "K" take the cardResIds image and the last
            // matching code wins.
            if (cardKey.contains(cardCodes[i])) {
                if (cardKey.contains("K")) {
                    leftCardLeft.setBackgroundResource(cardResIds[i]);
                    cardSlotBottom.setImageResource(cardResIds[i]);
                } else {
                    leftCardLeft.setBackgroundResource(cardDrawables[i]);
                    cardSlotBottom.setImageResource(cardDrawables[i]);
                }
            }
        }

        AnimationSet animationSet = new AnimationSet(true);

        RotateAnimation rotateAnimation = new RotateAnimation(
                0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotateAnimation.setStartOffset(50);
        // The rotation starts 50 ms late and ends at the same time as the translation, so
        // animDuration must exceed 50 ms.
        rotateAnimation.setDuration(animDuration - 50);
        animationSet.addAnimation(rotateAnimation);

        // The offset is the difference between two stored coordinates, e.g. 400 - 250 moves the
        // card 150 px to the right.
        float moveX = previousTrick - cardsPerRound;
        float moveY = sCardDeltaY - handSize;

        TranslateAnimation translateAnimation = new TranslateAnimation(0, moveX, 0, moveY);
        translateAnimation.setDuration(animDuration);
        animationSet.addAnimation(translateAnimation);

        // The moving card does not stay at its end position; the listener must hide it or show
        // cardSlotBottom.
        animationSet.setFillAfter(false);

        // cardArea is raised above the other board views so the flying card is drawn on top during
        // the move.
        cardArea.bringToFront();
        boardLayout.invalidate();

        cardArea.invalidate();

        leftCardLeft.setVisibility(View.VISIBLE);

        if (animateMoves) {
            leftCardLeft.startAnimation(animationSet);
        } else {
            // Without animation the played card appears straight away in the bottom slot.
            leftCardLeft.setVisibility(View.GONE);
            cardSlotBottom.setVisibility(View.VISIBLE);
            cardArea.invalidate();
            bringSeatViewsToFront();
        }
        bringOverlayToFront();

        // The listener is attached after startAnimation was called, but before the first frame is
        // drawn, so its start and end callbacks still fire.
        animationSet.setAnimationListener(new PlayingPrimaryViewAnimationListener(this));
    }

    // ========================= Score screen (solo) =========================
    protected void openScoreScreen(String data, boolean clicked) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject data2 = jsonObject.getJSONObject("data");
            String type = data2.getString("type");
            Intent intent = new Intent(this, ScoreScreenSolo.class);
            // The same type string is sent both as "mode" and as "type".
            intent.putExtra("mode", type);
            intent.putExtra("type", type);
            // The full raw JSON is forwarded so the score screen can parse the rest itself.
            intent.putExtra("data", data);
            intent.putExtra("showAds", false);
            intent.putExtra("clicked", clicked);
            startActivity(intent);
            overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ========================= Notification =========================
    private void showNotification(String message) {
        try {
            if (AppPreferences.isPushNotiEnabled()) {
                String CHANNEL_ID = getResources().getString(R.string.default_notification_channel_id);
                String CHANNEL_NAME = getResources().getString(R.string.default_notification_channel_name);

                Intent notificationIntent = new Intent(this, PlayingActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                notificationIntent.putExtra("ReloadData", true);
                // A fixed id means each new notification replaces the previous one instead of
                // stacking.
                int notificationId = 556;
                int importance = NotificationManager.IMPORTANCE_HIGH;

                // Request code 0 and flags 0 mean every call reuses the same PendingIntent slot
                // for this activity.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                        notificationIntent, 0);

                Notification notification = buildNotification(this, message,
                        pendingIntent, CHANNEL_ID);

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Channels exist only on Android O and later; creating one with an existing id
                // leaves that channel's settings unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(mChannel);
                    }
                }
                AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                if (am != null) {
                    // Sound and vibration are added only in normal ringer mode; silent and vibrate
                    // modes leave the defaults as built.
                    switch (am.getRingerMode()) {
                        case AudioManager.RINGER_MODE_SILENT:
                            break;
                        case AudioManager.RINGER_MODE_VIBRATE:
                            break;
                        case AudioManager.RINGER_MODE_NORMAL:
                            notification.defaults |= Notification.DEFAULT_SOUND;
                            notification.defaults |= Notification.DEFAULT_VIBRATE;
                            break;
                    }
                }
                if (notificationManager != null) {
                    notificationManager.notify(notificationId, notification);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ========================= Helpers =========================
    private int getViewLeft(View child) {
        int left;

        // Sums the left offsets of the view and all its ancestors up to the root, e.g. 20 inside a
        // parent at 100 gives 120. It assumes the view is attached to a hierarchy whose root it
        // reaches.
        if (child.getParent() == child.getRootView()) {
            int l = child.getLeft();
            left = l;
        } else {
            int l = child.getLeft();
            int i = getViewLeft((View) child.getParent());
            left = l + i;
        }
        return left;
    }


}
