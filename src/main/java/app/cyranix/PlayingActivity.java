package app.cyranix;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cyranix.sdk.EventReporter;
import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.FontProvider;
import cb.cyranix.utils.GameUtils;
import cb.cyranix.utils.ScreenScaler;
import cb.cyranix.utils.SoundManager;
import cb.cyranix.utils.SquareProgressView;
import com.application.onead.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import library.image.core.base.ImageLoader;
import org.json.JSONArray;
import org.json.JSONObject;

public class PlayingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * These statics outlive any single activity instance and are shared across recreations.
     * Anything stored here must be reset explicitly.
     */
    public static Handler handler;
    public static String pendingData = "";
    public static ArrayList<HashMap<String, String>> chatMessages = new ArrayList<>();
    public static HashMap<String, ArrayList<HashMap<String, String>>> chatHistoryByRoom = new HashMap<>();
    public static boolean canSeat = false;
    public static boolean isActive = false;
    public static boolean isActive2 = false;
    /**
     * Two message codes, with messageIndex as a shared static cursor into them. Both are static,
     * so they keep their values when the activity is recreated.
     */
    private static int[] messageCodes = {3005, 3010};
    private static int messageIndex = 0;

    private ProgressBar rightProgress;
    private LinearLayout pointsLayout;
    private TextView bidScoreText;
    Dialog exitDialog;
    private TextView rightBidLabel;
    Timer countdownTimer;
    private TextView leftBidLabel;
    private TextView topBidLabel;
    FrameLayout cardArea;
    private SquareProgressView bottomSquareView;
    private Button[] actionButtons;
    private int playerTurn;
    private SquareProgressView leftSquareView;
    private TextView bottomBidCount;
    FrameLayout boardLayout;
    private SquareProgressView topSquareView;
    private TextView leftBidCount;
    FrameLayout overlayLayout;
    private SquareProgressView rightSquareView;
    private TextView topBidCount;
    private Animation avatarAnimation;
    FrameLayout.LayoutParams overlayParams;
    private ImageView bottomAvatar;
    private TextView bottomUserName;
    private TextView rightBidCount;
    private ImageView leftAvatar;
    private TextView leftUserName;
    private RelativeLayout.LayoutParams bottomParams;
    private ImageView topAvatar;
    private TextView topUserName;
    private Animation cardAnimation;
    private RelativeLayout.LayoutParams leftParams;
    private ImageView rightAvatar;
    private TextView rightUserName;
    Animation slideInLeftAnim;
    private RelativeLayout.LayoutParams topParams;
    Dialog confirmDialog;
    Button actionButton;
    ImageView bottomThrownCard;
    private RelativeLayout.LayoutParams rightParams;
    Dialog resultDialog;
    private TextView messageText;
    ImageView leftThrownCard;
    private int bottomCardX;
    ImageView topThrownCard;
    private int bottomCardY;
    com.google.firebase.remoteconfig.a_2 remoteConfig;
    ImageView backIcon;
    ImageView rightThrownCard;
    private int leftCardX;
    private FrameLayout.LayoutParams bottomThrowParams;
    public ArrayList<cb.cyranix.utils.AdSlot> adList;
    ImageView exitIcon;
    TranslateAnimation bottomThrowAnimation;
    private int leftCardY;
    private FrameLayout.LayoutParams leftThrowParams;
    public Stack<cb.cyranix.utils.AdSlot> adStack;
    ImageView settingIcon;
    private TranslateAnimation leftThrowAnimation;
    private int topCardX;
    private FrameLayout.LayoutParams topThrowParams;
    ImageView helpIcon;
    private TranslateAnimation topThrowAnimation;
    private int topCardY;
    private FrameLayout.LayoutParams rightThrowParams;
    ImageView chatIcon;
    private TranslateAnimation rightThrowAnimation;
    private int rightCardX;
    private Timer autoPlayTimer;
    ImageView scoreIcon;
    ImageView dealerIcon;
    private int rightCardY;
    Animation winAnimation;
    ImageView infoIcon;
    private ImageLoader imageLoader;
    private int centerX;
    Animation fadeAnimation;
    ImageView soundIcon;
    TextView pointsMessage;
    private int centerY;
    ImageView closeIcon;
    LinearLayout scoreLayout;
    private int cardWidth;
    String pendingMode;
    ImageView menuIcon;
    private TextView roomIdText;
    private int cardHeight;
    String pendingPlanType;
    LinearLayout bidInfoLayout;
    private int handCardWidth;
    ImageView shareIcon;
    TextView bootAmountText;
    private int handCardHeight;
    ImageView rulesIcon;
    private ImageView leftIcon;
    private int handTop;
    ImageView emojiIcon;
    private ImageView rightIcon;
    private int handLeft;
    private ImageView bottomBadge;
    TextView tableIdText;
    private int screenWidth;
    private ImageView leftBadge;
    private int screenHeight;
    private ImageView topBadge;
    private TextView minimumText;
    private float cardStartX;
    private ImageView rightBadge;
    private TextView operatorText;
    private float cardStartY;
    private ImageView dealerBadge;
    private CheckBox vibrateCheckBox;
    private float cardEndX;
    private ImageView trumpIcon;
    private CheckBox soundCheckBox;
    private float cardEndY;
    ImageView cardSlotBottom;
    private ImageView bottomCrown;
    TextView timerText;
    Timer countdownTimer2;
    ImageView cardSlotLeft;
    private ImageView leftCrown;
    private TextView roundText;
    ImageView cardSlotTop;
    private ImageView topCrown;
    TextView scoreText;
    SoundManager gameController;
    ImageView cardSlotRight;
    private ImageView rightCrown;
    private TextView statusText;
    ImageView cardSlotCenter;
    private ImageView winnerImage;
    FrameLayout backMenuFrame;
    private ImageView trophyImage;
    private LinearLayout leftCardsLayout;
    CountDownTimer countDownTimer;
    RelativeLayout bottomSeatLayout;
    private ImageView bottomChatBubble;
    RelativeLayout leftSeatLayout;
    private ImageView leftChatBubble;
    GameUtils gameUtils;
    String bidRaw;
    RelativeLayout topSeatLayout;
    private ImageView topChatBubble;
    RelativeLayout rightSeatLayout;
    private ImageView rightChatBubble;
    ImageView bottomTurnArrow;
    private ImageView chatButton;
    ImageView leftTurnArrow;
    private ImageView emojiButton;
    ImageView topTurnArrow;
    private TextView bonusText;
    ImageView rightTurnArrow;
    private TextView crownText;
    private ProgressBar bottomProgress;
    private ProgressBar leftProgress;
    private LinearLayout bidInfoLayout2;
    private ProgressBar topProgress;
    private LinearLayout spectatorLayout;

    final int animationDelay = 500;
    final boolean isSoloMode = true;

    /**
     * The four card tables run in parallel, so index i in each refers to the same card. In each
     * 13-card suit block the 14 code comes first and sits beside the drawable numbered 1.
     * Reordering one table without the others would show the wrong images.
     */
    final String[] cardCodes = {
            "S-14", "S-2", "S-3", "S-4", "S-5", "S-6", "S-7", "S-8", "S-9", "S-10", "S-11", "S-12", "S-13",
            "F-14", "F-2", "F-3", "F-4", "F-5", "F-6", "F-7", "F-8", "F-9", "F-10", "F-11", "F-12", "F-13",
            "K-14", "K-2", "K-3", "K-4", "K-5", "K-6", "K-7", "K-8", "K-9", "K-10", "K-11", "K-12", "K-13",
            "L-14", "L-2", "L-3", "L-4", "L-5", "L-6", "L-7", "L-8", "L-9", "L-10", "L-11", "L-12", "L-13"};
    final int[] cardDrawables = {
            R.drawable.card_c_1, R.drawable.card_c_2, R.drawable.card_c_3, R.drawable.card_c_4, R.drawable.card_c_5, R.drawable.card_c_6, R.drawable.card_c_7, R.drawable.card_c_8, R.drawable.card_c_9, R.drawable.card_c_10, R.drawable.card_c_11, R.drawable.card_c_12, R.drawable.card_c_13,
            R.drawable.card_f_1, R.drawable.card_f_2, R.drawable.card_f_3, R.drawable.card_f_4, R.drawable.card_f_5, R.drawable.card_f_6, R.drawable.card_f_7, R.drawable.card_f_8, R.drawable.card_f_9, R.drawable.card_f_10, R.drawable.card_f_11, R.drawable.card_f_12, R.drawable.card_f_13,
            R.drawable.card_k_1, R.drawable.card_k_2, R.drawable.card_k_3, R.drawable.card_k_4, R.drawable.card_k_5, R.drawable.card_k_6, R.drawable.card_k_7, R.drawable.card_k_8, R.drawable.card_k_9, R.drawable.card_k_10, R.drawable.card_k_11, R.drawable.card_k_12, R.drawable.card_k_13,
            R.drawable.card_l_1, R.drawable.card_l_2, R.drawable.card_l_3, R.drawable.card_l_4, R.drawable.card_l_5, R.drawable.card_l_6, R.drawable.card_l_7, R.drawable.card_l_8, R.drawable.card_l_9, R.drawable.card_l_10, R.drawable.card_l_11, R.drawable.card_l_12, R.drawable.card_l_13
    };
    final int[] selectedCardDrawables = {
            R.drawable.card_select_c_1, R.drawable.card_select_c_2, R.drawable.card_select_c_3, R.drawable.card_select_c_4, R.drawable.card_select_c_5, R.drawable.card_select_c_6, R.drawable.card_select_c_7, R.drawable.card_select_c_8, R.drawable.card_select_c_9, R.drawable.card_select_c_10, R.drawable.card_select_c_11, R.drawable.card_select_c_12, R.drawable.card_select_c_13,
            R.drawable.card_select_f_1, R.drawable.card_select_f_2, R.drawable.card_select_f_3, R.drawable.card_select_f_4, R.drawable.card_select_f_5, R.drawable.card_select_f_6, R.drawable.card_select_f_7, R.drawable.card_select_f_8, R.drawable.card_select_f_9, R.drawable.card_select_f_10, R.drawable.card_select_f_11, R.drawable.card_select_f_12, R.drawable.card_select_f_13,
            R.drawable.card_select_k_1, R.drawable.card_select_k_2, R.drawable.card_select_k_3, R.drawable.card_select_k_4, R.drawable.card_select_k_5, R.drawable.card_select_k_6, R.drawable.card_select_k_7, R.drawable.card_select_k_8, R.drawable.card_select_k_9, R.drawable.card_select_k_10, R.drawable.card_select_k_11, R.drawable.card_select_k_12, R.drawable.card_select_k_13,
            R.drawable.card_select_l_1, R.drawable.card_select_l_2, R.drawable.card_select_l_3, R.drawable.card_select_l_4, R.drawable.card_select_l_5, R.drawable.card_select_l_6, R.drawable.card_select_l_7, R.drawable.card_select_l_8, R.drawable.card_select_l_9, R.drawable.card_select_l_10, R.drawable.card_select_l_11, R.drawable.card_select_l_12, R.drawable.card_select_l_13
    };
    final int[] trumpCardDrawables = {
            R.drawable.card_hukum_c_1, R.drawable.card_hukum_c_2, R.drawable.card_hukum_c_3, R.drawable.card_hukum_c_4, R.drawable.card_hukum_c_5, R.drawable.card_hukum_c_6, R.drawable.card_hukum_c_7, R.drawable.card_hukum_c_8, R.drawable.card_hukum_c_9, R.drawable.card_hukum_c_10, R.drawable.card_hukum_c_11, R.drawable.card_hukum_c_12, R.drawable.card_hukum_c_13,
            R.drawable.card_hukum_f_1, R.drawable.card_hukum_f_2, R.drawable.card_hukum_f_3, R.drawable.card_hukum_f_4, R.drawable.card_hukum_f_5, R.drawable.card_hukum_f_6, R.drawable.card_hukum_f_7, R.drawable.card_hukum_f_8, R.drawable.card_hukum_f_9, R.drawable.card_hukum_f_10, R.drawable.card_hukum_f_11, R.drawable.card_hukum_f_12, R.drawable.card_hukum_f_13,
            R.drawable.card_hukum_k_1, R.drawable.card_hukum_k_2, R.drawable.card_hukum_k_3, R.drawable.card_hukum_k_4, R.drawable.card_hukum_k_5, R.drawable.card_hukum_k_6, R.drawable.card_hukum_k_7, R.drawable.card_hukum_k_8, R.drawable.card_hukum_k_9, R.drawable.card_hukum_k_10, R.drawable.card_hukum_k_11, R.drawable.card_hukum_k_12, R.drawable.card_hukum_k_13,
            R.drawable.card_hukum_l_1, R.drawable.card_hukum_l_2, R.drawable.card_hukum_l_3, R.drawable.card_hukum_l_4, R.drawable.card_hukum_l_5, R.drawable.card_hukum_l_6, R.drawable.card_hukum_l_7, R.drawable.card_hukum_l_8, R.drawable.card_hukum_l_9, R.drawable.card_hukum_l_10, R.drawable.card_hukum_l_11, R.drawable.card_hukum_l_12, R.drawable.card_hukum_l_13
    };
    private final int maxCards = 500;
    private final String defaultSuit = "K";
    public boolean animateMoves = true;
    boolean bidPending = false;
    int bidCount4 = 0;
    int cardHeightPx = 0;
    int cardWidthPx = 0;
    int joinedCount = 0;
    int tricksLeft = 0;
    int tricksTop = 0;
    int tricksRight = 0;
    int tricksBottom = 0;
    // Offsets for fanning the hand, one row per hand size from 13 cards down to 1.
    int[][] handOffsets = {
            {195, 130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130, 195},
            {195, 130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130},
            {130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130},
            {130, 85, 55, 30, 11, 0, 11, 30, 55, 85},
            {85, 55, 30, 11, 0, 11, 30, 55, 85},
            {85, 55, 30, 11, 0, 11, 30, 55},
            {55, 30, 11, 0, 11, 30, 55},
            {55, 30, 11, 0, 11, 30},
            {30, 11, 0, 11, 30},
            {30, 11, 0, 11},
            {11, 0, 11},
            {0, 0},
            {0}
    };
    /**
     * A hand holds at most 13 cards, which matches the longest handOffsets row and the
     * cardXPositions array.
     */
    ImageView[] handCards = new ImageView[13];
    private ImageView[] coinViews = new ImageView[10];
    private ImageView[] playerIcons = new ImageView[5];
    private ImageView[] leftCardViews = new ImageView[13];
    private ImageView[] slotViews = new ImageView[13];
    private ImageView[] rightCardViews = new ImageView[13];
    String currentTrumpName = "";
    private int[] cardXPositions = new int[13];
    float dealDelay = 20000.0F;
    private int secondsLeft = 0;
    double elapsedSeconds = 0.0;
    float progressStep = 0.0F;
    boolean isPlayLocked = true;
    private int lastClickedIndex = -1;
    ArrayList<String> handCardCodes = new ArrayList<>();
    ArrayList<String> activePlayers = new ArrayList<>();
    private boolean canPlay = true;
    boolean highlightEnabled = false;
    private boolean isAnimating = false;
    private boolean isBidding2 = false;
    int mySeat = 1;
    int leftSeat = 2;
    int topSeat = 3;
    int rightSeat = 4;
    private ArrayList<String> bidCardCodes = new ArrayList<>();
    int roundNumber = 0;
    private long animDuration = 200L;
    private String leadSuit = "N";
    boolean isBidding = false;
    private HashMap<String, String> userInfo = new HashMap<>();
    /**
     * This color is semi-transparent grey with alpha 150 of 255. dimColor below is fully
     * transparent.
     */
    private int highlightColor = Color.argb(150, 0x4d, 0x4d, 0x4d);
    int dimColor = Color.argb(0, 0x00, 0x00, 0x00);
    String lastMessage = "";
    private int currentIndex = 0;
    boolean isSpectator = false;
    boolean hasStarted = false;
    String lastCommand = "";
    int bidValue = 0;
    int maxProgress = 100;
    private int cardsPerRound = 1;
    private String lastSuit = "N";
    boolean hasRounds = false;
    private boolean isRoundStarted = false;
    /**
     * Thirteen consecutive ids from 27 to 39, one for each card a hand can hold.
     */
    private int[] cardIds = {27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39};
    ScreenScaler screenScaler = ScreenScaler.getInstance();
    private int bidCount2 = 0;
    private boolean hasBidSuccess = false;
    int roundNumber2 = 0;
    private int retryCount = 0;
    int[] locationBuffer = {0, 0};
    private int currentRound = 1;
    private boolean isAdShowing = false;
    private boolean isLoadingAd = false;
    private HashMap<Integer, Integer> bidResults = new HashMap<>();
    private boolean deferredRestart = false;
    private String[] storagePermissions = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };
    private boolean isEventShowing = false;
    long lastClickTime = 0L;
    private long animationStartTime = 0L;
    private long lastEventTime = 0L;
    private View.OnTouchListener cardTouchListener = new PlayingTouchListener(this);
    private View.OnClickListener cardClickListener = new PlayingViewClickListener(this);
    private Handler uiHandler = new Handler();
    private Runnable pollRunnable = new UiPostRunnable(this);
    /**
     * Card size scaled from a 1280-wide design. On a 1920 px wide screen this gives 1920 * 140 /
     * 1280 = 210. Integer division truncates, so a 1000 px screen gives 109.
     */
    int scaledCardSize = screenScaler.screenWidth * 140 / 1280;
    int cardOffset = 0;
    private boolean isPaused = false;
    boolean exitRequested = false;
    int adIndex = 0;
    private long pendingEventTime = 0L;

    /**
     * Returns the slot at adIndex, or null when adList is empty. If adIndex is past the end, the
     * lookup throws and the catch resets adIndex to 0 so the next call starts again from the first
     * slot; that call itself still returns null.
     */
    private cb.cyranix.utils.AdSlot getAdsToLoad() {
        try {
            return (!adList.isEmpty() ? adList.get(adIndex) : null);
        } catch (Exception e) {
            // The reset is only reached through an exception, so an in-range adIndex is never
            // changed here. Because the condition is adIndex >= size - 1, an index equal to the
            // last position would also be reset if some other failure were thrown.
            if (adIndex >= adList.size() - 1) {
                adIndex = 0;
            }
            return null;
        }
    }

    /**
     * Whole seconds since pendingEventTime, truncated toward zero; for example, 4 999 ms gives 4.
     * If pendingEventTime is still 0, the result is the seconds since the epoch, which is very
     * large.
     */
    final long getDiffernece() {
        long curTime = System.currentTimeMillis();
        return TimeUnit.MILLISECONDS.toSeconds(curTime - pendingEventTime);
    }

    /**
     * Counts the seats that have a name entry in userInfo, from 0 to 4. Only the presence of the
     * key matters, so an entry holding an empty string still counts as a seated user.
     */
    final int getUserCount() {
        int count = 0;
        if (userInfo.containsKey("left_user_name")) {
            count++;
        }
        if (userInfo.containsKey("top_user_name")) {
            count++;
        }
        if (userInfo.containsKey("right_user_name")) {
            count++;
        }
        if (userInfo.containsKey("bottom_user_name")) {
            count++;
        }
        return count;
    }

    private void setBoldTypeFace(TextView... textViews) {
        for (TextView textView : textViews) {
            textView.setTypeface(FontProvider.getPoetSenOne(), Typeface.BOLD);
        }
    }

    /**
     * Replaces the whole hand with the "card" array from the message's "data" object, keeping the
     * server's order, and then lays the hand out again.
     */
    final void setBottomCard(JSONObject jSONObject) {
        try {
            JSONArray jSONArray = jSONObject.getJSONObject("data").getJSONArray("card");
            // The hand is cleared before parsing. If the message is malformed part way through,
            // the list is left partly filled and layoutHand is skipped, because the exception
            // jumps past it.
            handCardCodes.clear();
            for (int i = 0; i < jSONArray.length(); i++) {
                String strOptString = jSONArray.getString(i);
                handCardCodes.add(strOptString);
            }

            layoutHand();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTypeFace(TextView... textViews) {
        for (TextView view : textViews) {
            view.setTypeface(FontProvider.getPoetSenOne(), Typeface.BOLD);
        }
    }

    /**
     * The login screen's handler is told with message 2009 after this activity finishes. It is
     * skipped when that static handler has not been set.
     */
    @Override
    public void finish() {
        super.finish();
        Handler loginHandler = LoginActivity.uiHandler;
        if (loginHandler != null) {
            loginHandler.sendEmptyMessage(2009);
        }
    }

    /**
     * Takes the most recently pushed ad slot and marks its entry in adList as not loaded, so it
     * will not be handed out twice. tryShowAd runs on both the success and the failure path.
     */
    public cb.cyranix.utils.AdSlot getInterstatialAds() {
        cb.cyranix.utils.AdSlot slot;
        try {
            slot = adStack.pop();
            // slot.getPosition() must be a valid index into adList. Otherwise the slot has already
            // been popped off the stack and this call returns null.
            adList.get(slot.getPosition()).setLoaded(false);
            tryShowAd();
        } catch (Exception e) {
            // An empty or null adStack, or a bad position, ends up here. Callers must handle a
            // null result.
            slot = null;
            tryShowAd();
        }
        return slot;
    }

    /**
     * Every activity result, whatever its request code, is treated as an ad having closed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        notifyOneAdClosed();
    }

    /**
     * Back toggles the menu overlay instead of leaving the screen. Opening the overlay disables
     * the game actions, and closing it enables them again, so the two branches must stay paired.
     */
    @Override
    public void onBackPressed() {
        if (backMenuFrame.getVisibility() == View.GONE) {
            gameController.playButtonClick();
            // The overlay is raised above its siblings before it is shown, so the card views
            // cannot cover it.
            backMenuFrame.bringToFront();
            boardLayout.invalidate();
            backMenuFrame.setVisibility(View.VISIBLE);
            // cardAnimation is reused here for the menu entrance. It must be created before back
            // can be pressed.
            backMenuFrame.startAnimation(cardAnimation);
            setActionsEnabled(false);
        } else {
            gameController.playButtonClick();
            backMenuFrame.setVisibility(View.GONE);
            backMenuFrame.startAnimation(slideInLeftAnim);
            setActionsEnabled(true);
        }
    }

    /**
     * Each checkbox stores its new value before the status is reported, so
     * EventReporter.sendStatus sees the updated preference.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton == vibrateCheckBox) {
            gameController.playButtonClick();
            AppPreferences.setVibrate(isChecked);
            EventReporter.sendStatus();

        } else if (compoundButton == soundCheckBox) {
            gameController.playButtonClick();
            AppPreferences.setSound(isChecked);
            // Turning sound off also passes false to stopLastTen, on the sound manager. This call
            // runs in both directions of the toggle.
            gameController.stopLastTen(false);
            EventReporter.sendStatus();
        }
    }

}
