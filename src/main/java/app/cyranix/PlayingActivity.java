/*
 * Runs the playing screen of a four-seat card table and reacts to game messages that arrive as
 * JSON strings. processGameData and applyGameState build the table on a join, a rejoin or a watch
 * session; handleGameStateJson, applyBidUpdate and applyTurnUpdate mark whose turn it is;
 * onPlayerMove animates a played card, and onRoundStart sends the finished trick to its winner.
 * The local hand is kept as card codes in activePlayers, drawn by layoutHand, and limited to
 * playable cards by updateHandCardStates before taps reach playCard and EventReporter. Server seat
 * numbers 1 to 4 map to screen positions through mySeat, leftSeat2, topSeat2 and rightSeat, which
 * must be set before any seat message is read. Static fields such as handler, canSeat and the chat
 * lists are shared with other screens, and an interstitial ad list from remote config is rotated
 * through adIndex.
 */
package app.cyranix;

import app.base.BaseActivity;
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

import org.json.JSONArray;
import org.json.JSONObject;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import applicationclass.OneAdApp;
import com.appnext.ads.interstitial.Interstitial;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.inmobi.ads.InMobiInterstitial;
import org.json.JSONException;
import cyranix.sdk.SocketManager;
import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppForegroundObserver;
import cb.cyranix.utils.ImageLoader;
import cb.cyranix.utils.LoadingDialog;
import utils.AdEntry;
import utils.AdgebraAdActivity;
import utils.AppUtils;
import utils.IntentKeys;
import utils.NativeAdLayoutFullScreen;
import android.app.KeyguardManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import android.view.animation.AnimationUtils;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.animation.ScaleAnimation;
import android.widget.Toast;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Environment;
import android.util.TypedValue;
import java.io.File;
import java.io.FileOutputStream;
import android.view.ViewTreeObserver;
import android.os.Vibrator;
import android.view.Window;
import android.app.ActivityManager;
import android.view.animation.LinearInterpolator;
import java.util.Collections;
import java.util.List;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import utils.BannerAdLoader;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

@SuppressWarnings("deprecation")
public class PlayingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Static message handler for game events, created once by initHandler and reused by later
     * instances while it is non-null. onDestroy, showScoreScreen and the spectator exit path set
     * it back to null, after which messages posted to the old reference no longer reach this
     * screen.
     */
    public static Handler handler;
    /**
     * Table id taken from the "t_id" field; playCard, requestSeatOrder and the exit request all
     * send it, so it must be filled before the first move is sent.
     */
    public static String pendingData = "";
    /**
     * Chat entries, each a map with "name" and "msg", shared with the chat screen through the
     * intent; initViews clears it and so does wipeWorkspace unless asked to keep the history.
     */
    public static ArrayList<HashMap<String, String>> chatMessages = new ArrayList<>();
    public static HashMap<String, ArrayList<HashMap<String, String>>> chatHistoryByRoom = new HashMap<>();
    /**
     * True while the local user only watches the table. When set, layoutHand and
     * updateCardVisibility hide the hand, chat bubbles are skipped and freed seats read "Seat
     * here" instead of "Invite". onDestroy clears it.
     */
    public static boolean canSeat = false;
    /**
     * Set by processGameData for a watch-mode join; showExitConfirmation then leaves at once
     * instead of asking.
     */
    public static boolean isActive = false;
    /**
     * True from the start of onCreate until onDestroy, so other code can tell that this screen
     * exists.
     */
    public static boolean isActive2 = false;
    /**
     * Request codes for the two storage permission prompts, indexed by the same counter as
     * storagePermissions.
     */
    private static int[] messageCodes = {3005, 3010};
    private static int messageIndex = 0;

    private ProgressBar rightProgress;
    LinearLayout pointsLayout;
    private TextView bidScoreText;
    Dialog exitDialog;
    private TextView rightBidLabel;
    /**
     * Once-a-second timer behind the "New ... starts in" text; startNewRoundTimer replaces it,
     * while resetBoard and handleSeatUpdate cancel it.
     */
    Timer countdownTimer;
    private TextView leftBidLabel;
    private TextView topBidLabel;
    FrameLayout cardArea;
    private SquareProgressView bottomSquareView;
    private Button[] actionButtons;
    private int playerTurn;
    private SquareProgressView leftSquareView;
    private int bottomBidCount;
    FrameLayout boardLayout;
    private SquareProgressView topSquareView;
    private TextView leftBidCount;
    FrameLayout overlayLayout;
    private SquareProgressView rightSquareView;
    private TextView topBidCount;
    private Animation avatarAnimation;
    FrameLayout.LayoutParams overlayParams;
    int baseOffset = FrameLayout.LayoutParams.WRAP_CONTENT;
    ImageView bottomAvatar;
    private TextView bottomUserName;
    private TextView rightBidCount;
    ImageView leftAvatar;
    private TextView leftUserName;
    private RelativeLayout.LayoutParams bottomParams;
    ImageView topAvatar;
    private TextView topUserName;
    private Animation cardAnimation;
    private RelativeLayout.LayoutParams leftParams;
    ImageView rightAvatar;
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
    FirebaseRemoteConfig remoteConfig;
    ImageView backIcon;
    ImageView rightThrownCard;
    private int leftCardX;
    private FrameLayout.LayoutParams bottomThrowParams;
    public ArrayList<AdEntry> adList;
    ImageView exitIcon;
    TranslateAnimation bottomThrowAnimation;
    private int leftCardY;
    private FrameLayout.LayoutParams leftThrowParams;
    public Stack<AdEntry> adStack;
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
    /**
     * Timer that drives the seat progress ring; startProgressTimer keeps at most one alive by
     * cancelling the old one first.
     */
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
    /**
     * Countdown for the local bid panel, started in applyBidUpdate and cancelled by
     * cancelCountDown or when another seat bids.
     */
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

    /**
     * Also copied into configuredCount.
     */
    final int animationDelay = 500;
    final boolean isSoloMode = true;

    /**
     * Fifty-two codes, thirteen per suit letter, each suit listed as 14 then 2 to 13. The index of
     * a code is the index of its image in cardDrawables, selectedCardDrawables and
     * trumpCardDrawables, so the four arrays must keep the same order and length.
     */
    final String[] cardCodes = {
            "S-14", "S-2", "S-3", "S-4", "S-5", "S-6", "S-7", "S-8", "S-9", "S-10", "S-11", "S-12", "S-13",
            "F-14", "F-2", "F-3", "F-4", "F-5", "F-6", "F-7", "F-8", "F-9", "F-10", "F-11", "F-12", "F-13",
            "K-14", "K-2", "K-3", "K-4", "K-5", "K-6", "K-7", "K-8", "K-9", "K-10", "K-11", "K-12", "K-13",
            "L-14", "L-2", "L-3", "L-4", "L-5", "L-6", "L-7", "L-8", "L-9", "L-10", "L-11", "L-12", "L-13"};
    /**
     * Normal card images, parallel to cardCodes by index.
     */
    final int[] cardDrawables = {
            R.drawable.card_c_1, R.drawable.card_c_2, R.drawable.card_c_3, R.drawable.card_c_4, R.drawable.card_c_5, R.drawable.card_c_6, R.drawable.card_c_7, R.drawable.card_c_8, R.drawable.card_c_9, R.drawable.card_c_10, R.drawable.card_c_11, R.drawable.card_c_12, R.drawable.card_c_13,
            R.drawable.card_f_1, R.drawable.card_f_2, R.drawable.card_f_3, R.drawable.card_f_4, R.drawable.card_f_5, R.drawable.card_f_6, R.drawable.card_f_7, R.drawable.card_f_8, R.drawable.card_f_9, R.drawable.card_f_10, R.drawable.card_f_11, R.drawable.card_f_12, R.drawable.card_f_13,
            R.drawable.card_k_1, R.drawable.card_k_2, R.drawable.card_k_3, R.drawable.card_k_4, R.drawable.card_k_5, R.drawable.card_k_6, R.drawable.card_k_7, R.drawable.card_k_8, R.drawable.card_k_9, R.drawable.card_k_10, R.drawable.card_k_11, R.drawable.card_k_12, R.drawable.card_k_13,
            R.drawable.card_l_1, R.drawable.card_l_2, R.drawable.card_l_3, R.drawable.card_l_4, R.drawable.card_l_5, R.drawable.card_l_6, R.drawable.card_l_7, R.drawable.card_l_8, R.drawable.card_l_9, R.drawable.card_l_10, R.drawable.card_l_11, R.drawable.card_l_12, R.drawable.card_l_13
    };
    /**
     * Images for a raised, selected card, reached through the alias cardBackRes in
     * updateCardImages.
     */
    final int[] selectedCardDrawables = {
            R.drawable.card_select_c_1, R.drawable.card_select_c_2, R.drawable.card_select_c_3, R.drawable.card_select_c_4, R.drawable.card_select_c_5, R.drawable.card_select_c_6, R.drawable.card_select_c_7, R.drawable.card_select_c_8, R.drawable.card_select_c_9, R.drawable.card_select_c_10, R.drawable.card_select_c_11, R.drawable.card_select_c_12, R.drawable.card_select_c_13,
            R.drawable.card_select_f_1, R.drawable.card_select_f_2, R.drawable.card_select_f_3, R.drawable.card_select_f_4, R.drawable.card_select_f_5, R.drawable.card_select_f_6, R.drawable.card_select_f_7, R.drawable.card_select_f_8, R.drawable.card_select_f_9, R.drawable.card_select_f_10, R.drawable.card_select_f_11, R.drawable.card_select_f_12, R.drawable.card_select_f_13,
            R.drawable.card_select_k_1, R.drawable.card_select_k_2, R.drawable.card_select_k_3, R.drawable.card_select_k_4, R.drawable.card_select_k_5, R.drawable.card_select_k_6, R.drawable.card_select_k_7, R.drawable.card_select_k_8, R.drawable.card_select_k_9, R.drawable.card_select_k_10, R.drawable.card_select_k_11, R.drawable.card_select_k_12, R.drawable.card_select_k_13,
            R.drawable.card_select_l_1, R.drawable.card_select_l_2, R.drawable.card_select_l_3, R.drawable.card_select_l_4, R.drawable.card_select_l_5, R.drawable.card_select_l_6, R.drawable.card_select_l_7, R.drawable.card_select_l_8, R.drawable.card_select_l_9, R.drawable.card_select_l_10, R.drawable.card_select_l_11, R.drawable.card_select_l_12, R.drawable.card_select_l_13
    };
    /**
     * Images used for every code that contains "K", reached through cardResIds, kCardDrawables and
     * seatPositions, which all point at this array.
     */
    final int[] trumpCardDrawables = {
            R.drawable.card_hukum_c_1, R.drawable.card_hukum_c_2, R.drawable.card_hukum_c_3, R.drawable.card_hukum_c_4, R.drawable.card_hukum_c_5, R.drawable.card_hukum_c_6, R.drawable.card_hukum_c_7, R.drawable.card_hukum_c_8, R.drawable.card_hukum_c_9, R.drawable.card_hukum_c_10, R.drawable.card_hukum_c_11, R.drawable.card_hukum_c_12, R.drawable.card_hukum_c_13,
            R.drawable.card_hukum_f_1, R.drawable.card_hukum_f_2, R.drawable.card_hukum_f_3, R.drawable.card_hukum_f_4, R.drawable.card_hukum_f_5, R.drawable.card_hukum_f_6, R.drawable.card_hukum_f_7, R.drawable.card_hukum_f_8, R.drawable.card_hukum_f_9, R.drawable.card_hukum_f_10, R.drawable.card_hukum_f_11, R.drawable.card_hukum_f_12, R.drawable.card_hukum_f_13,
            R.drawable.card_hukum_k_1, R.drawable.card_hukum_k_2, R.drawable.card_hukum_k_3, R.drawable.card_hukum_k_4, R.drawable.card_hukum_k_5, R.drawable.card_hukum_k_6, R.drawable.card_hukum_k_7, R.drawable.card_hukum_k_8, R.drawable.card_hukum_k_9, R.drawable.card_hukum_k_10, R.drawable.card_hukum_k_11, R.drawable.card_hukum_k_12, R.drawable.card_hukum_k_13,
            R.drawable.card_hukum_l_1, R.drawable.card_hukum_l_2, R.drawable.card_hukum_l_3, R.drawable.card_hukum_l_4, R.drawable.card_hukum_l_5, R.drawable.card_hukum_l_6, R.drawable.card_hukum_l_7, R.drawable.card_hukum_l_8, R.drawable.card_hukum_l_9, R.drawable.card_hukum_l_10, R.drawable.card_hukum_l_11, R.drawable.card_hukum_l_12, R.drawable.card_hukum_l_13
    };
    private final int maxCards = 500;
    private final String defaultSuit = "K";
    /**
     * False between onPause and onResume. While false, card moves jump straight to their end state
     * instead of animating, and leaveGame and handleSeatUpdate take their background branches.
     */
    public boolean animateMoves = true;
    /**
     * Set when a full game state or a bid prompt arrives in the background, and cleared once a
     * trick is collected.
     */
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
     * The thirteen hand card slots my_card_1 to my_card_13. Slot i shows activePlayers.get(i), so
     * a hand may never hold more than thirteen codes.
     */
    ImageView[] handCards = new ImageView[13];
    private ImageView[] coinViews = new ImageView[10];
    private ImageView[] playerIcons = new ImageView[5];
    /**
     * Card backs of the left opponent; with slotViews and rightCardViews these are built in
     * initViews and hidden by resetBoard.
     */
    private ImageView[] leftCardViews = new ImageView[13];
    private ImageView[] slotViews = new ImageView[13];
    private ImageView[] rightCardViews = new ImageView[13];
    String currentTrumpName = "";
    /**
     * Left margins of the hand slots. layoutViews and applyGameState create thirteen entries,
     * while layoutHand replaces the array with one entry per card in the hand, so any index used
     * on it must stay below the current hand size.
     */
    private int[] cardXPositions = new int[13];
    /**
     * Turn length in milliseconds, 20000 by default, overwritten from "time" or "t" fields.
     * startProgressTimer derives its tick interval from it.
     */
    float dealDelay = 20000.0F;
    private int secondsLeft = 0;
    double elapsedSeconds = 0.0;
    float progressStep = 0.0F;
    /**
     * Set while the local card is in flight; the non-animated branches clear it when they place
     * the card at once.
     */
    boolean isPlayLocked = true;
    /**
     * Index of the raised hand card, or -1 when none is raised. One tap raises a card and stores
     * its index here; a second tap on the same index plays it.
     */
    private int lastClickedIndex = -1;
    /**
     * Card codes read by setBottomCard and moveNextCard. resetTrickViews appends returnedCards to
     * it.
     */
    ArrayList<String> handCardCodes = new ArrayList<>();
    /**
     * Card codes of the local hand, despite the name. layoutHand sorts and draws it, the
     * playability checks read it, and removeCardAt deletes a played card from it.
     */
    ArrayList<String> activePlayers = new ArrayList<>();
    /**
     * Must be true, together with highlightEnabled, for a tap on a hand card to count; it is
     * cleared when a card is sent and set again by resetCards and onRoundStart.
     */
    private boolean canPlay = true;
    /**
     * True only while it is the local player's turn, so hand cards can be enabled.
     * updateHandCardStates disables every card while it is false.
     */
    boolean highlightEnabled = false;
    /**
     * Blocks a second own-card animation until onRoundStart or resetCards clears it.
     */
    private boolean isAnimating = false;
    /**
     * Set on the local player's turn; resetCards then highlights cards against leadSuit.
     */
    private boolean isBidding2 = false;
    /**
     * Server seat number, 1 to 4, of the local player, always drawn at the bottom. The three
     * following fields give the server seats drawn on the left, top and right; the defaults fit
     * mySeat 1 and are rewritten whenever a full state is read.
     */
    int mySeat = 1;
    int leftSeat2 = 2;
    int topSeat2 = 3;
    int rightSeat = 4;
    /**
     * Cards already played in the current trick. updateHandCardStates reads them to find the
     * highest card to beat; onRoundStart empties the list.
     */
    private ArrayList<String> bidCardCodes = new ArrayList<>();
    int roundNumber = 0;
    /**
     * Length in milliseconds of one card flight; the flip inside each flight starts 50 ms late and
     * so lasts animDuration - 50.
     */
    private long animDuration = 200L;
    /**
     * Suit letter of the card that led the current trick, or "N" when no card has been led yet.
     * "N" is what makes onPlayerMove and the state handlers clear the table and lets any card be
     * played.
     */
    private String leadSuit = "N";
    /**
     * onResume only relays out the hand while this is false.
     */
    boolean isBidding = false;
    /**
     * Seat occupants keyed as "<pos>_user_name" and "<pos>_user_id" with pos left, top, right or
     * bottom. getUserCount counts the name keys, and chat bubbles need the id keys.
     */
    private HashMap<String, String> userInfo = new HashMap<>();
    /**
     * Half-transparent grey filter that resetCards puts on hand cards during the local turn.
     */
    private int highlightColor = Color.argb(150, 0x4d, 0x4d, 0x4d);
    /**
     * Fully transparent filter that the code uses for cards that cannot be played.
     */
    int dimColor = Color.argb(0, 0x00, 0x00, 0x00);
    String lastMessage = "";
    /**
     * Count of finished tricks in the current deal, used as the index into cardIds; resetBoard
     * sets it back to 0.
     */
    private int currentIndex = 0;
    /**
     * Set when the user accepts a table request from the pop-up, and checked by handleSeatUpdate
     * to choose the spectator exit path.
     */
    boolean isSpectator = false;
    boolean hasStarted = false;
    String lastCommand = "";
    int bidValue = 0;
    int maxProgress = 100;
    /**
     * Value 1 by default. It is used as the left seat's target x when cards fly to or from the
     * left.
     */
    private int cardsPerRound = 1;
    private String lastSuit = "N";
    boolean hasRounds = false;
    private boolean isRoundStarted = false;
    /**
     * Tutorial step ids sent for each trick played, indexed by currentIndex. There are thirteen,
     * one per trick of a full hand.
     */
    private int[] cardIds = {27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39};
    ScreenScaler screenScaler = ScreenScaler.getInstance();
    private int bidCount2 = 0;
    private boolean hasBidSuccess = false;
    int roundNumber2 = 0;
    private int retryCount = 0;
    /**
     * Reused output buffer for getLocationOnScreen and getLocationInWindow calls on the seat
     * frames.
     */
    int[] locationBuffer = {0, 0};
    private int currentRound = 1;
    /**
     * Guards onResume so that the intent's DATA extra is applied only on the first resume of this
     * instance.
     */
    private boolean isAdShowing = false;
    /**
     * Set when a screenshot has been written. On the last card of a hand, handleGameStateJson
     * reads it once to check for the Facebook app or to ask for permissions.
     */
    private boolean isLoadingAd = false;
    /**
     * Server seat number to 1 if that seat's "bs" flag was true, 0 if false. It is rebuilt on each
     * applyGameState, and a 0 for the local seat there triggers the automatic bid message.
     */
    private HashMap<Integer, Integer> bidResults = new HashMap<>();
    /**
     * Set when a time-out arrives while AppPreferences.defaultFlag is false, so that a later
     * leaveGame(false) call can still leave.
     */
    private boolean deferredRestart = false;
    /**
     * Permissions asked for one by one by requestNextPermission; the list may not be longer than
     * messageCodes.
     */
    private String[] storagePermissions = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };
    private boolean isEventShowing = false;
    long lastClickTime = 0L;
    /**
     * Set by releaseViews just before recycleViewImages, whose 8 second window is measured from
     * it.
     */
    private long animationStartTime = 0L;
    private long lastEventTime = 0L;
    private View.OnTouchListener cardTouchListener = new PlayingTouchListener(this);
    private View.OnClickListener cardClickListener = new PlayingViewClickListener(this);
    /**
     * Handler for the poll runnable. stopTimer clears every callback and message posted to it, not
     * only the poll.
     */
    private Handler uiHandler = new Handler();
    private Runnable pollRunnable = new PlayingUiPostRunnable(this);
    /**
     * Computed once at construction from the reference width 1280, e.g. 140 px on a 1280 px wide
     * screen.
     */
    int scaledCardSize = screenScaler.screenWidth * 140 / 1280;
    int cardOffset = 0;
    private boolean isPaused = false;
    boolean exitRequested = false;
    /**
     * Position in adList of the next ad to load; advanceToNextPlayer moves it forward and wraps it
     * to 0.
     */
    int adIndex = 0;
    /**
     * Time in ms of the last ad load request, set by markEventTime; logAdEventWithTime sets it to
     * -1 once used.
     */
    private long pendingEventTime = 0L;

	public static String tableId = "";
	private static int[] reservedMessageCodes = {3005, 3010};
	/**
	 * Shared progress through storagePermissions; it is static, so its value survives into new
	 * instances of this screen.
	 */
	private static int counter = 0;
	private TextView bottomBidText;
	private TextView bottomBidSelected;
	private TextView leftBidSelected;
	private ImageView avatarImage;
	private TextView rightBidText;
	private ImageView cameraIcon;
	private TextView badgeText;
	private int playTargetY;
	ImageView deckImage;
	private int sCardDeltaY;
	ImageView leftCardLeft;
	private int rCardDeltaY;
	ImageView playedCardView;
	private int baseY;
	Animation cardSlideInLeftAnim;
	ImageView animCardSelf;
	ImageView animCardExtra;
	private int handTargetY;
	ImageView animCardTop;
	private TextView nameTopRight;
	String lastTrump;
	LinearLayout requestFrame;
	ImageView animCardLeft2;
	ImageView animCardRight2;
	private ImageView avatarRight;
	ImageView animCardBottom;
	private ImageView acceptRequest;
	private ImageView backCardOne;
	private ImageView backCardTwo;
	private ImageView avatarLeft;
	private ImageView avatarTop;
	private ImageView avatarRight2;
	private ImageView avatarBottom;
	ImageView avatarImage2;
	ImageView avatarLeft2;
	private ImageView bidCardThree;
	ImageView avatarImage3;
	private ImageView playerTopImage;
	ImageView avatarTop2;
	private ImageView bottomPlayerImage;
	ImageView turnIndicator;
	private ImageView leftAnimImage;
	private ImageView backImage;
	RelativeLayout rightSeat2;
	private ImageView menuCloseButton;
	RelativeLayout bottomSeat;
	private ImageView bottomButtonOne;
	LoadingDialog sessionManager;
	String bidRaw1;
	RelativeLayout topSeat;
	RelativeLayout leftSeat;
	private TextView exitText;
	final int[] seatPositions = trumpCardDrawables;
	boolean isGameRunning;
	String lastCardCode;
	/**
	 * True only when onResume finishes a duplicate instance opened with ReloadData. onDestroy then
	 * keeps the static handler and the progress timer for the instance that stays open.
	 */
	private boolean isBotEnabled;
	/**
	 * Unread chat message count shown on the badge; cleared when the chat screen is opened.
	 */
	private int passCount;
	/**
	 * Time of the last accepted onClick, used for its one-second debounce.
	 */
	long lastTapTime;
    private SquareProgressView turnProgress1;
    private SquareProgressView turnProgress2;
    private TextView seatLabel1;
    private SquareProgressView turnProgress3;
    private TextView seatLabel2;
    private SquareProgressView turnProgress4;
    private TextView seatLabel3;
    private ImageView iconView;
    private TextView rightHandsText;
    private TextView seatLabel4;
    private TextView leftHandsText;
    private TextView topHandsText;
    private TextView myHandsText;
    private int rightTargetX;
    ImageView rightPlayedCard;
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
    ImageView playerImage4;
    private ImageView turnGlow2;
    private ImageView turnGlow3;
    private ImageView turnGlow4;
    RelativeLayout mainLayout;
    private ImageView menuImage;
    RelativeLayout secondaryLayout;
    ImageView statusImage;
    final int[] cardBackRes = selectedCardDrawables;
    final int[] cardResIds = trumpCardDrawables;
    private final String currentUserId = defaultSuit;
    boolean gameStarted;
    int cardSpacingPx;
    /**
     * Codes appended to handCardCodes and then cleared by resetTrickViews.
     */
    ArrayList<String> returnedCards = new ArrayList<>();
    /**
     * Result time from the score message in whole seconds, e.g. 9000 ms becomes 9.
     */
    int resultTimeSeconds;
    boolean gameOver;
    private HashMap<String, String> seatUserIds;
    int normalColor;
    /**
     * Together with pendingEventName and pendingEventCode this holds one join request that
     * sendPendingEvent sends after the next seat update.
     */
    boolean hasPendingEvent;
    String pendingEventName;
    int pendingEventCode;
    private int currentSeat;
    /**
     * Count of seats whose bid is known. Reaching 4 enables the score button and, with no score
     * yet, asks the server for the seat order.
     */
    int bidCount3;
    private String[] requiredPermissions;

    private ProgressBar bottomImageLoader;
    private TextView bidLabel2;
    private TextView bidLabel3;
    private TextView bidLabel4;
    private SquareProgressView rightUserProgress;
    private SquareProgressView topUserProgress;
    FrameLayout mainFrame;
    private SquareProgressView bottomUserProgress;
    FrameLayout playingFrame;
    private SquareProgressView leftUserProgress;
    private TextView bidTextOne;
    private TextView bidTextTwo;
    private TextView bidTextThree;
    private ImageView cardSlot4;
    ImageView bottomUserBootAmount;
    ImageView cornerIconTwo;
    ImageView leftUserBootAmount;
    ImageView leftHandCard;
    ImageView rightUserBootAmount;
    ImageView rightCard;
    ImageView bottomCard;
    Animation cardSlideInRightAnim;
    ImageView cardSlot3;
    ImageView middleCard;
    private int selectedBid;
    ImageView middleCard2;
    private int currentTurn;
    TextView bidCountView;
    private int dealerPosition;
    private ImageView closeRequest;
    private ImageView btnAcceptReq;
    TextView maintenanceText;
    private TextView pointText;
    private TextView scoreTwo;
    TextView bonusLabel1;
    private TextView bonusLabel2;
    private ImageView rightAvatarTurn;
    TextView centerTextOne;
    private ImageView bottomAvatarTurn;
    private TextView bidResultText;
    ImageView avatarFrame;
    private LinearLayout actionLayout;
    private ImageView closeMenu;
    private ImageView exitIcon2;
    private ImageView soundView;
    private ImageView vibrateView;
    private ImageView helpView;
    private ImageView helpArrow;
    private TextView exitTextRef;
    ImageView bottomAvatarImage;
    private TextView helpText;
    private ProgressBar topAvatarPicLoader;
    private ProgressBar leftPicLoader;
    private ProgressBar rightPicLoader;
    private LinearLayout leftInfoLayout;
    private ImageView[] leftHandCards;
    private ImageView[] handCardSlots;
    private ImageView[] rightHandCards;

    public static boolean isRunning = false;
    private LinearLayout rightInfoLayout;
    private TextView bidLabel1;
    private int handBottomMargin;
    private SquareProgressView squareProgress;
    private ImageView headerIcon;
    private TextView firstSeatName;
    private TextView secondSeatName;
    private TextView thirdSeatName;
    private RelativeLayout.LayoutParams cardParamsTwo;
    private RelativeLayout.LayoutParams cardParamsThree;
    ImageView seatIconOne;
    private RelativeLayout.LayoutParams cardParamsOne;
    ImageView seatIconTwo;
    private int handTopY;
    ImageView seatIconThree;
    private int leftPlayX;
    ImageView topCard;
    ImageView seatIconFour;
    private int rightPlayX;
    private FrameLayout.LayoutParams rightChatParams;
    TranslateAnimation bottomSlideAnimation;
    private int topPlayX;
    private FrameLayout.LayoutParams cardLayoutLeft;
    private TranslateAnimation topSlideAnimation;
    private int bottomPlayX;
    private FrameLayout.LayoutParams rightBidLayout;
    private TranslateAnimation rightSlideAnimation;
    private FrameLayout.LayoutParams bottomChatParams;
    TranslateAnimation leftSlideAnimation;
    ImageView animCardRight;
    private int centerCardX;
    private int centerCardY;
    private int leftSideX;
    LinearLayout requestLayout;
    private int rightSideX;
    private int deckX;
    private ImageView requestIcon;
    private int leftSideY;
    private int rightSideY;
    private int deckY;
    private int bidOffsetX;
    private ImageView backCardThree;
    private float playCardHeight;
    private ImageView backCardFour;
    private float playCardWidth;
    private ImageView topBidCard;
    private float cardSizeF;
    private ImageView leftBidCard;
    private float alphaLevel;
    private ImageView rightBidCard;
    private ImageView bottomBidCard;
    private ImageView rightPlayerImage;
    ImageView profileImage;
    private ImageView topPlayerImage;
    private ImageView leftPlayerImage;
    private ImageView bottomAvatarLayout;
    private ImageView bottomButtonTwo;
    private ImageView bottomButtonThree;
    private ImageView bottomButtonFour;
    private ImageView bottomButtonFive;
    /**
     * Reserved height of the hand area; layoutViews subtracts it from the screen height when
     * computing cardTopOffset.
     */
    int handOffset;
    private int bottomMarginBase;
    ImageView bottomBootAmount;
    private int cardTopOffset;
    ImageView bottomIndicator;
    ImageView bottomHandImage;
    private int bidCount;
    private int dealerIndex;
    private int playStartY;
    private float animScale;
    ImageView extraSeatIcon;
    private LinearLayout bidLayout;
    final boolean featureFlag = isSoloMode;
    int turnCounter;
    private HashMap<String, String> seatUsers;
    boolean exitConfirmed;
    String pendingMessage;
    int connectionRetries;
    private static int[] eventCodes = {3005, 3010};
    ImageView secondAnimatedCard;
    ImageView thirdAnimatedCard;
    private ImageView playerAvatarOne;
    private ImageView playerAvatarTwo;
    private ImageView playerAvatarThree;
    private ImageView playerAvatarFour;
    ImageView playerIconOne;
    ImageView playerIconTwo;
    ImageView playerIconThree;
    ImageView playerIconFour;
    final int configuredCount = animationDelay;
    final boolean configuredFlag = isSoloMode;
    private final int configuredValue = maxCards;
    private int handSize, previousTrick;
    int swipeThreshold;

    private TranslateAnimation leftSlideAnim;
    private int gameSpeed;
    private String category;

    private HashMap<String, String> bottomUserInfo;
    private SquareProgressView bottomProgressView;
    private SquareProgressView leftAvatarProgress;
    private SquareProgressView bottomAvatarProgress;
    
    private LinearLayout linearPanel;
    private int leftY;
    
    boolean isNetworkConnected;
    private int handX;
    private int rightCardTargetX;
    TextView handsLeftText;
    private ImageView swapcards;
    ImageView backcardLeft;
    private ImageView backimage;
    RelativeLayout bottomSeat2;
    /**
     * Alias of trumpCardDrawables used by setCardFace for codes containing "K".
     */
    final int[] kCardDrawables = trumpCardDrawables;
	public static boolean isForeground = false;
	ImageView topBootAmount;

	ScreenScaler gameConfig = ScreenScaler.getInstance();
	/**
	 * Image options for avatars: rounded corners, a default picture while loading, on failure or
	 * for an empty URL, and disk cache only.
	 */
	private DisplayImageOptions displayOptions;
    int stepCount;
    int progressCounter;
    private ImageView[] seatImages;
    private ImageView markerImage;
    private TextView infoText;
    private TextView hintText;
    private CheckBox firstOptionCheckBox;
    private CheckBox secondOptionCheckBox;
    final int[] secondaryCardResIds = selectedCardDrawables;

    /**
     * Returns the ad entry at adIndex, or null when the list is empty or adIndex is past its end.
     * In the second case the caught exception also wraps adIndex to 0 once it is at or past the
     * last index, e.g. with 3 entries and adIndex 5 the method returns null and adIndex becomes 0,
     * so loadNextAd reloads the list and starts again from the first entry.
     */
    private AdEntry getAdsToLoad() {
        try {
            return (!adList.isEmpty() ? adList.get(adIndex) : null);
        } catch (Exception e) {
            if (adIndex >= adList.size() - 1) {
                adIndex = 0;
            }
            return null;
        }
    }

    /**
     * Whole seconds since markEventTime, truncated, e.g. 2500 ms gives 2.
     */
    final long getDiffernece() {
        long curTime = System.currentTimeMillis();
        return TimeUnit.MILLISECONDS.toSeconds(curTime - pendingEventTime);
    }

    /**
     * Counts how many of the four seats have a name stored in userInfo, 0 to 4. Code that needs a
     * full table, such as showCountdownFor and the waiting text, compares the result with 4.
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
     * Replaces handCardCodes with the "card" array under "data" and then redraws the hand. A JSON
     * error is only printed, so the list may be left empty or half filled.
     */
    final void setBottomCard(JSONObject jSONObject) {
        try {
            JSONArray jSONArray = jSONObject.getJSONObject("data").getJSONArray("card");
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
     * After the screen finishes, message 2009 is sent to LoginActivity's handler when it exists,
     * so every path that calls finish also notifies that screen.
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
     * Takes the most recent ready ad from adStack, marks its adList entry at the stored position
     * as not loaded, and starts loading the next one. On an empty stack the pop throws; the method
     * then returns null and still triggers loadNextAd, so each call requests exactly one new load.
     */
    public AdEntry getInterstatialAds() {
        AdEntry slot;
        try {
            slot = adStack.pop();
            adList.get(slot.getPosition()).setLoaded(false);
            loadNextAd();
        } catch (Exception e) {
            slot = null;
            loadNextAd();
        }
        return slot;
    }

    /**
     * Any activity result, including request 505 from the native full-screen ad, ends in
     * notifyOneAdClosed, which tells LoginActivity the ad step is over.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        notifyOneAdClosed();
    }

    /**
     * Back toggles the side menu instead of leaving the screen. Opening it disables the avatars
     * and header buttons through setActionsEnabled(false); closing enables them again.
     */
    @Override
    public void onBackPressed() {
        if (backMenuFrame.getVisibility() == View.GONE) {
            gameController.playButtonClick();
            backMenuFrame.bringToFront();
            mainFrame.invalidate();
            backMenuFrame.setVisibility(View.VISIBLE);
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
     * Stores the new setting and reports it to the server. Turning sound on or off also stops the
     * last-ten-seconds sound so it cannot keep playing after the change.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton == vibrateCheckBox) {
            gameController.playButtonClick();
            AppPreferences.setVibrate(isChecked);
            EventReporter.sendStatus();

        } else if (compoundButton == soundCheckBox) {
            gameController.playButtonClick();
            AppPreferences.setIsSoundEnabled(isChecked);
            // stopLastTen(false) is what every other code path here also uses to silence the turn
            // countdown sound.
            gameController.stopLastTen(false);
            EventReporter.sendStatus();
        }
    }


	/**
	 * Taps within one second of the previous accepted tap, or within one second of
	 * SocketManager.lastActivityTime, are dropped. lastTapTime is stored only after both checks
	 * pass, so a dropped tap does not extend the wait.
	 */
	@Override
	public void onClick(View view) {
		if (SystemClock.elapsedRealtime() - lastTapTime < 1000) {
			return;
		}
		if (SystemClock.elapsedRealtime() - SocketManager.lastActivityTime < 1000) {
			return;
		}
		lastTapTime = SystemClock.elapsedRealtime();
		// The close and exit checks come before the "menu visible" branch, so those buttons still
		// work while the menu is open; any other tap while it is open only closes it.
		if (view == closeMenu) {
			gameController.playButtonClick();
			backMenuFrame.setVisibility(View.GONE);
			backMenuFrame.startAnimation(slideInLeftAnim);

			setActionsEnabled(true);
		} else if (view == exitIcon2 || view == exitTextRef) {
			gameController.playButtonClick();
			showExitConfirmation(false);
			backMenuFrame.setVisibility(View.GONE);
			backMenuFrame.startAnimation(slideInLeftAnim);
			setActionsEnabled(true);
		} else if (backMenuFrame.getVisibility() == View.VISIBLE) {
			gameController.playButtonClick();
			backMenuFrame.setVisibility(View.GONE);
			backMenuFrame.startAnimation(slideInLeftAnim);
			setActionsEnabled(true);
		} else if (view == avatarImage) {
			gameController.playButtonClick();
			backMenuFrame.bringToFront();
			mainFrame.invalidate();
			backMenuFrame.setVisibility(View.VISIBLE);
			backMenuFrame.startAnimation(cardAnimation);
			setActionsEnabled(false);
		} else if (view == actionButton) {
			if (bidRaw != null && bidRaw.length() > 0) {
				AppLog.error("PLAYING", "SHOW SCORE SCREEN: " + bidRaw);
				AppLog.error("SCORE_", "WINNER SCREEN,  OPEN SCORE SCREEN BY CLICK");
				openScoreScreen(bidRaw, true);
			} else {
				EventReporter.requestSeatOrder(tableId);
			}
		} else if (view == cameraIcon) {
			gameController.playButtonClick();
			if (Build.VERSION.SDK_INT >= 23) {
				requestNextPermission();
			} else {
				shareScreenshot();
			}


		} else if (view == cardSlot4) {
			EventReporter.acceptBuddyRequest(screenScaler.buddyRequestId);
			gameController.playButtonClick();

			Intent intent = new Intent(this, ChatScreen.class);
			intent.putExtra("DATA", chatMessages);
			intent.putExtra("type", "public");
			intent.putExtra("other", chatMessages);
			intent.putExtra("rid", AppPreferences.getId());
			startActivity(intent);
			overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
			// Opening the chat counts every message as read, so the count is reset and the badge
			// is hidden.
			passCount = 0;
			if (passCount == 0) {
				badgeText.setVisibility(View.GONE);
			} else {
				badgeText.setVisibility(View.VISIBLE);
				badgeText.setText(passCount + "");
			}
		} else if (view == leftAvatar || view == topAvatar || view == bottomAvatar || view == rightAvatar) {
			// taps on the player avatars do nothing
		} else if (view == btnAcceptReq) {
			gameController.playButtonClick();

			sessionManager.show();
			isSpectator = true;
			EventReporter.joinTableWithIndex(lastCardCode, lastTrump, 0);
			EventReporter.sendNotificationId(lastMessage);
			requestFrame.setVisibility(View.GONE);
			requestFrame.startAnimation(cardSlideInLeftAnim);
		} else if (view == closeRequest) {
			gameController.playButtonClick();

			EventReporter.sendNotificationId(lastMessage);
			requestFrame.setVisibility(View.GONE);
			requestFrame.startAnimation(cardSlideInLeftAnim);
		} else if (view == bottomBidText) {
			view.setVisibility(View.INVISIBLE);
		} else if (view == leftBidSelected) {
			view.setVisibility(View.INVISIBLE);
		} else if (view == rightBidText) {
			view.setVisibility(View.INVISIBLE);
		} else if (view == bottomBidSelected) {
			view.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Only the first result is read because requestNextPermission asks for one permission at a
	 * time. On a denial the shared counter steps back one place, so the same permission is asked
	 * again on the next attempt, e.g. after asking entry 0 the counter is 1 and a denial sets it
	 * back to 0.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			requestNextPermission();
		} else {
			counter--;
			showPermissionDenied();
		}
	}

	@Override
	protected void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
	}

	/**
	 * Sets up the screen. initViews must run before initHandler and before any intent data is
	 * read, because the message handler and the later state handlers write straight into the bound
	 * views.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// Marked active before super.onCreate so that code started during creation already sees
		// the screen as present.
		isActive2 = true;
		super.onCreate(savedInstanceState);
		System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
		setContentView(R.layout.playing_screen);
		ImageView bg = (ImageView) findViewById(R.id.background_image);
		ImageLoader imageLoader = ImageLoader.getInstance(getApplicationContext());
		bg.setImageBitmap(imageLoader.getBackgroundBitmap(getApplicationContext()));
		// Without the default flag the task is sent to the back right away, so the table keeps
		// running behind other apps.
		if (!AppPreferences.defaultFlag) {
			moveTaskToBack(true);
		}
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		sessionManager = new LoadingDialog(this, sessionManager);
		gameController = SoundManager.getInstance(getApplicationContext());
		initViews();
		// The handler is static, so a second instance keeps the first one's handler instead of
		// creating another.
		if (handler == null) {
			initHandler();
		}
		AppUtils.saveAudianceValue(this, IntentKeys.GAME_NAME_KEY, "Call Break");
		try {
			// Notification 556 is the one showNotification posts, so opening the screen clears any
			// stale "take your turn" notice.
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			if (notificationManager != null) {
				notificationManager.cancel(556);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// A watch-mode launch turns on spectator state for the whole session, because canSeat
			// is static and only onDestroy clears it.
			if (bundle.containsKey("isWatchingMode")) {
				if (bundle.getBoolean("isWatchingMode")) {
					canSeat = true;
				}
			}
		}
		AppForegroundObserver.register(this, new PlayingForegroundListener(this));
		if (bundle != null && bundle.containsKey("Rejoin")) {
			if (bundle.getBoolean("Rejoin")) {
				AppLog.error("PLAYING", "REJOIN: " + bundle.getString("DATA") + "\nTUT: " + bundle.getInt("TUT"));
			}
		}
		// Stores the table group from the launch payload so it can be restored later. A payload
		// without the expected JSON shape is only printed.
		if (bundle != null && bundle.containsKey("DATA") && bundle.containsKey("TUT")) {
			String dataJson = bundle.getString("DATA");
			AppLog.error("PLAYING", "GTI on Playing From DashBoard: " + dataJson + "\nTUT: " + bundle.getInt("TUT"));
			try {
				if (new JSONObject(dataJson).getJSONObject("data").has("group")) {
					AppPreferences.setLostGroup(new JSONObject(dataJson).getJSONObject("data").getInt("group"));
					AppLog.error("PLAYING", "SET LOST GROUP: " + AppPreferences.getLostGroup());
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Ad loading starts last, after every view that an ad callback may touch is bound.
		initRemoteConfig();
	}

	/**
	 * Tears down the screen. LoginActivity receives 2099, 2111 and 2099 again in that order when
	 * its handler exists.
	 */
	@Override
	protected void onDestroy() {
		isActive2 = false;

		super.onDestroy();
		if (LoginActivity.uiHandler != null) {
			LoginActivity.uiHandler.sendEmptyMessage(2099);
			LoginActivity.uiHandler.sendEmptyMessage(2111);
		}
		if (LoginActivity.uiHandler != null) {
			LoginActivity.uiHandler.sendEmptyMessage(2099);
		}
		try {
			// Dialogs are dismissed one by one inside their own try blocks, so a failure on one
			// still lets the rest close.
			sessionManager.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			if (resultDialog != null && resultDialog.isShowing()) {
				AppPreferences.dismissDialog(resultDialog);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			if (confirmDialog != null && confirmDialog.isShowing()) {
				AppPreferences.dismissDialog(confirmDialog);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		canSeat = false;
		// Skipped when isBotEnabled was set by a ReloadData relaunch. Then the queued join data,
		// the static handler and the progress timer stay alive for the instance that remains open.
		if (!isBotEnabled) {
			screenScaler.queuedData1 = "";
			screenScaler.queuedData2 = "";
			screenScaler.queuedData3 = "";
			screenScaler.queuedData4 = "";
			screenScaler.seatDataList.clear();
			handler = null;
			isBotEnabled = false;
			if (countdownTimer2 != null) {
				countdownTimer2.cancel();
				countdownTimer2.purge();
				countdownTimer2 = null;
			}
		}
		try {
			gameController.stopLastTen(false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// releaseViews runs last, after every timer and dialog that could still touch the
			// views is stopped.
			releaseViews();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Moving to the background switches card moves to their instant, non-animated form and
	 * silences the countdown sound.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		animateMoves = false;
		gameController.stopLastTen(false);
	}

	@Override
	public void reportFullyDrawn() {
		super.reportFullyDrawn();
	}

	/**
	 * Resuming refreshes the hand, applies the launch data once and replays the last player count
	 * message.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The PlayingUiPoster runs 2100 ms after every resume, not only the first one.
		new Handler().postDelayed(new PlayingUiPoster(this), 2100);
		// Animations are turned on again before the hand is relaid out below, so later moves
		// animate.
		animateMoves = true;
		// Publishes the current static handler to the shared scaler, which may be a different
		// instance's handler if this screen was opened again.
		screenScaler.gameHandler = handler;

		SocketManager.setContext(this);
		screenScaler = ScreenScaler.getInstance();
		// Set badge text
		if (passCount == 0) {
			badgeText.setVisibility(View.GONE);
		} else {
			badgeText.setVisibility(View.VISIBLE);

			badgeText.setText(passCount + "");
		}
		// Relayout is skipped during bidding and for spectators; errors from a hand out of step
		// with the views are caught.
		if (!isBidding) {
			if (!isSpectator) {
				try {
					layoutHand();
				} catch (ArrayIndexOutOfBoundsException e) {
					e.printStackTrace();
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}
			playingFrame.invalidate();
			mainFrame.invalidate();
		}

		// Only the first resume with extras consumes them.
		if (!isAdShowing) {
			if (getIntent().getExtras() != null) {
				isAdShowing = true;
				// A ReloadData intent comes from the turn notification. This copy closes at once,
				// and isBotEnabled keeps onDestroy from dropping the shared handler.
				if (getIntent().hasExtra("ReloadData")) {
					isBotEnabled = true;
					finish();
					overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
				} else {
					// Rejoin data goes through applyGameState, which restores a game in progress;
					// anything else is a fresh join through processGameData.
					playingFrame.setVisibility(View.VISIBLE);
					updateCardVisibility(false);
					if (getIntent().hasExtra("Rejoin")) {
						AppLog.error("PLAYING", "ON RESUME LAYING REJOIN: " + getIntent().getExtras().getString("DATA"));
						applyGameState(getIntent().getExtras().getString("DATA"));
						AppPreferences.rejoinStatus = null;
					} else {
						AppLog.error("PLAYING", "ON RESUME LAYING JOIN GTI: " + getIntent().getExtras().getString("DATA"));
						processGameData(getIntent().getExtras().getString("DATA"));
					}
				}
			}
		}
		if (LoginActivity.uiHandler != null) {
			LoginActivity.uiHandler.sendEmptyMessage(2042);
		}
		// The last stored player count payload is resent to this screen as message 1016 so the
		// count is current after a resume.
		if (handler != null && SocketManager.playerCountData != null && SocketManager.playerCountData.length() > 0) {
			Message msg = new Message();
			msg.what = 1016;
			msg.obj = SocketManager.playerCountData;
			handler.sendMessage(msg);
		}
		try {
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			if (notificationManager != null) {
				notificationManager.cancel(556);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Get Ads from priority, if not found get from Global List.
	 */
	private void loadNextAd() {
		// loadNextAd and loadGlobalAds call each other: a null entry reloads the whole list from
		// remote config, and a non-empty reload calls loadNextAd again with adIndex already
		// wrapped to 0 by getAdsToLoad.
		AdEntry adEntry = getAdsToLoad();
		if (adEntry != null) {
			showAdByType(adEntry);
		} else {
			loadGlobalAds();
		}
	}

	/**
	 * Process json and get Global Ads
	 */
	private void loadGlobalAds() {
		try {
			// The list is rebuilt from the remote config value "game_ad", whose "do" array holds
			// one object per ad with "t" for the network name, "ui" for the ad unit id and, for
			// type 5 only, "c" for a count.
			adList.clear();
			JSONObject jsonObject = new JSONObject(remoteConfig.getString("game_ad"));
			JSONArray jsonArray = jsonObject.getJSONArray("do");
			AppUtils.logDebug("BANNER_TRACKING_A", "jsonArray " + jsonArray.toString());
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject adDataObj = jsonArray.getJSONObject(i);
				AdEntry adEntry = new AdEntry();
				if (adDataObj != null) {
					// The position records the index in adList, so getInterstatialAds can later
					// flag that entry as not loaded.
					adEntry.setPosition(i);
					adEntry.setAdType(((OneAdApp) getApplicationContext()).getInterstitialAdType(adDataObj.getString("t").toLowerCase()));
					if (adEntry.getAdType() == 5)
						adEntry.setCount(adDataObj.getInt("c"));
					adEntry.setAdId(adDataObj.getString("ui"));
				}
				adList.add(adEntry);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A parse error part-way keeps the entries already added, and loading still starts if at
		// least one exists.
		if (!adList.isEmpty()) {
			loadNextAd();
		}
	}

	//Global Interstatial ads
	final void showInterstitialAd() {
		Log.e("PLAYING", "showad called");
		// Shows an already loaded ad by type. With no ad ready, a native full-screen ad is shown
		// when the app holds one; otherwise the event is logged and notifyOneAdClosed lets the
		// game flow go on at once.
		AdEntry adEntry = getInterstatialAds();
		if (adEntry == null) {
			if (((OneAdApp) getApplicationContext()).getNativeAdInAppSize() > 0) {
				Intent intent = new Intent(this, NativeAdLayoutFullScreen.class);
				intent.putExtra("spotName", "GAMEF");
				startActivityForResult(intent, 505);
			} else {
				Bundle eventBundle = new Bundle();
				AppUtils.logAdEvent(this, eventBundle, "GAMEF", "interstitial", "", 9, "", "");
				AppUtils.logDebug("GameActivityDetails Ads", "No global ads found");
				notifyOneAdClosed();
			}
		} else {
			int adStatus = adEntry.getAdType();
			switch (adStatus) {
				// Type 2: the loaded ad is shown and its close callback is attached right after.
				case 2:
					AppUtils.logDebug("Playing Activity", "APPNEXT");
					Interstitial interstatial = (Interstitial) adEntry.getAd();
					AppUtils.logAdEvent(this, new Bundle(), "GAMEF", "interstitial", "F", 4, adEntry.getAdId(), "");
					interstatial.showAd();
					interstatial.setOnAdClosedCallback(new AppnextClosedListener(this));
					interstatial.setOnAdClickedCallback(new InterstitialClickLogger(this, adEntry));
					break;
				// Type 4: the preloaded InMobi object is shown through its b() call, and a
				// listener is attached.
				case 4:
					AppUtils.logDebug("Playing Activity", "INMOBI");
					AppUtils.logAdEvent(this, new Bundle(), "GAMEF", "interstitial", "E", 4, adEntry.getAdId(), "");

					((InMobiInterstitial) adEntry.getAd()).b();
					((InMobiInterstitial) adEntry.getAd()).setListener(new InMobiInterstitialListener(this));
					break;
				// Type 5 carries its ad payload as a string and opens its own activity; an empty
				// payload starts nothing.
				case 5: {
					AppUtils.logDebug("Playing Activity", "Adgebra");
					String adsData = (String) adEntry.getAd();
					if (!TextUtils.isEmpty(adsData)) {
						Intent intent = new Intent(this, AdgebraAdActivity.class);
						intent.putExtra("adsData", adsData);
						intent.putExtra("spotName", "GAMEF");
						startActivity(intent);
					}
					break;
				}
				// Type 19 is a preloaded Facebook interstitial.
				case 19:
					AppUtils.logAdEvent(this, new Bundle(), "GAMEF", "interstitial", "D", 4, adEntry.getAdId(), "");
					((InterstitialAd) adEntry.getAd()).show();
					((InterstitialAd) adEntry.getAd()).setAdListener(new FacebookInterstitialListener(this, adEntry));
					break;
				// Type 18 is shown only if it finished loading; otherwise the ad step ends at once
				// through notifyOneAdClosed.
				case 18:
					AppUtils.logAdEvent(this, new Bundle(), "GAMEF", "interstitial", "CyberMedia", 4, adEntry.getAdId(), "");
					PublisherInterstitialAd admobInterstitialAd = (PublisherInterstitialAd) adEntry.getAd();
					if (admobInterstitialAd != null && admobInterstitialAd.isLoaded()) {
						admobInterstitialAd.show();
						admobInterstitialAd.setAdListener(new PlayingInterstitialAdListener(this, adEntry));
					} else {
						notifyOneAdClosed();
					}
					break;
				// Type 6 opens the native full-screen ad with its unit id; its result returns
				// through onActivityResult with request code 505.
				case 6:
					AppUtils.logDebug("Playing Activity", "NATIVE_ADMOB");
					Intent intent = new Intent(this, NativeAdLayoutFullScreen.class);
					intent.putExtra("adUnitID", adEntry.getAdId());
					intent.putExtra("spotName", "GAMEF");

					startActivityForResult(intent, 505);
					break;
				// An unknown type just moves the rotation on to the next entry.
				default:
					AppUtils.logDebug("Playing Activity", "increaseCount");
					advanceToNextPlayer();
			}
		}
	}

	/**
	 * Drops image and background drawables from the table views when the screen is destroyed, then
	 * walks the whole view tree. Each step sits in a try block, so one missing view cannot stop
	 * the rest.
	 */
	private void releaseViews() {
		try {
			backMenuFrame.setBackgroundResource(0);
			overlayLayout.setBackgroundResource(0);
			cameraIcon.setImageResource(0);
			actionButton.setBackgroundResource(0);
			cardSlot4.setImageResource(0);
			deckImage.setBackgroundResource(0);
			leftCardLeft.setBackgroundResource(0);
			cardSlot3.setBackgroundResource(0);

			cardSlotBottom.setBackgroundResource(0);
			leftAnimImage.setBackgroundResource(0);
			backImage.setBackgroundResource(0);

			playerTopImage.setBackgroundResource(0);
			bottomPlayerImage.setBackgroundResource(0);


			topSeat.setBackgroundResource(0);
			rightSeat2.setBackgroundResource(0);
			leftSeat.setBackgroundResource(0);
			bottomSeat.setBackgroundResource(0);
			avatarLeft2.setImageResource(0);
			avatarImage3.setImageResource(0);
			avatarTop2.setImageResource(0);
			avatarImage2.setImageResource(0);

			cardSlotBottom.setBackgroundResource(0);
			rightCard.setBackgroundResource(0);
			leftHandCard.setBackgroundResource(0);

			cardSlotBottom.setBackgroundResource(0);

			animCardSelf.setBackgroundResource(0);
			animCardBottom.setBackgroundResource(0);

			animCardTop.setImageResource(0);
			animCardLeft2.setImageResource(0);
			animCardSelf.setImageResource(0);
			animCardBottom.setImageResource(0);


			backCardOne.setBackgroundResource(0);
			backCardTwo.setBackgroundResource(0);

			avatarLeft.setBackgroundResource(0);
			avatarTop.setBackgroundResource(0);
			avatarRight2.setBackgroundResource(0);
			avatarBottom.setBackgroundResource(0);

			backIcon.setBackgroundResource(0);
			bidCardThree.setBackgroundResource(0);


			pointsLayout.setBackgroundResource(0);
			nameTopRight.setBackgroundResource(0);

			cardClickListener = null;
			cardTouchListener = null;
			try {
				// The start time is set just before the walk so the 8 second window in
				// recycleViewImages is open for it.
				animationStartTime = SystemClock.elapsedRealtime();
				recycleViewImages(mainFrame);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception rec) {
			rec.printStackTrace();
		}
	}

	/**
	 * Moves the first code of handCardCodes to the end of activePlayers and redraws the hand, e.g.
	 * ["S-2-1", "K-5-1"] gives one more card "S-2-1" in the hand. An empty list does nothing.
	 */
	final void moveNextCard() {
		if (handCardCodes.size() > 0) {
			activePlayers.add(handCardCodes.get(0));
			handCardCodes.remove(0);
			layoutHand();
		}
	}

	/**
	 * Message 2108 tells LoginActivity that the interstitial step is over.
	 */
	final void notifyOneAdClosed() {
		AppUtils.logDebug("oneadadclosed", "oneadadclosed called");
		if (LoginActivity.uiHandler != null) {
			AppUtils.logDebug("oneadadclosed", "play now fired");
			LoginActivity.uiHandler.sendEmptyMessage(2108);
		} else {
			AppUtils.logDebug("oneadadclosed", "handled is null");
		}
	}

	/**
	 * Makes sure the star view is visible, then starts its endless pulse.
	 */
	final void showTurnIndicator() {
		if (avatarFrame.getVisibility() == View.GONE || avatarFrame.getVisibility() == View.INVISIBLE) {
			avatarFrame.setVisibility(View.VISIBLE);
		}
		pulseView(avatarFrame);
	}

	/**
	 * Clears everything pending on uiHandler, including any earlier poll, and dismisses the
	 * loading dialog before the next poll is posted one second later, so at most one poll is ever
	 * pending.
	 */
	private void startPollTimer() {
		stopTimer();
		uiHandler.postDelayed(pollRunnable, 1000L);
	}

	private void markEventTime() {
		pendingEventTime = System.currentTimeMillis();
	}

	private void stopTimer() {
		try {
			if (uiHandler != null) {
				uiHandler.removeCallbacks(pollRunnable);
				// removeCallbacksAndMessages(null) also removes any other runnable posted to
				// uiHandler.
				uiHandler.removeCallbacksAndMessages(null);
			}
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		sessionManager.dismiss();
	}

	private void showPermissionDenied() {
		showAlertDialog("Stop!", "Cyranix needs minimum following permissions to proceed. \n\nExternal Storage Access\n\nPlease go back and grant those permissions. Your data is safe and secure with us!", "Ok");

	}

    /**
     * Ends a round or a match: the turn notice is cleared, the table is reset and the score screen
     * is opened with the server payload.
     */
    final void showScoreScreen(String messageData) {
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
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
        updateCardVisibility(false);
        try {
            JSONObject message = new JSONObject(messageData).getJSONObject("data");
            message.optString("type");
            String game = message.optString("game");
            int time = message.optInt("time");
            // "time" is in milliseconds, e.g. 9000 gives resultTimeSeconds 9.
            resultTimeSeconds = time / 1000;
            // A payload whose "game" is not "new" is a round end, so the in-table countdown to the
            // next round starts here.
            if (!game.equalsIgnoreCase("new")) {
                startNewRoundTimer("Round");
            }
            if (game.equalsIgnoreCase("new")) {
                // For a finished match the score screen gets two thirds of the time, e.g. 9000 ms
                // becomes 6000 ms.
                int twoThirds = time * 2 / 3;
                // In offline mode (solo or tournament) a finished match also closes this screen and
                // drops the static handler, so no more game messages reach it. The score screen is
                // still started below.
                if (AppPreferences.isSoloMode(AppPreferences.getCurrentMode()) || AppPreferences.isTournamentMode(AppPreferences.getCurrentMode())) {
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
            // Ads on the score screen are turned off in solo mode.
            intent.putExtra("showAds", !AppPreferences.isSoloMode(AppPreferences.getCurrentMode()));
            intent.putExtra("points", bonusLabel1.getText().toString());
            AppLog.error("SCORE_", "WINNER SCREEN,  OPEN SCORE SCREEN");
            startActivity(intent);
            overridePendingTransition(com.application.onead.R.anim.cb_activity_transition_in,
                    com.application.onead.R.anim.cb_activity_transition_out);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Enables only the hand cards that may be played in the current trick.
    private void updateHandCardStates() {
        // With highlighting off, every card is shown normally but disabled, so no card can be
        // played out of turn.
        if (highlightEnabled) {
            // No card led yet, so any card may open the trick.
            if (leadSuit.equals("N")) {
                for (int i = 0; i < activePlayers.size(); i++) {
                    handCards[i].setColorFilter(normalColor);
                    handCards[i].setEnabled(true);
                }
            } else {
                // Scans the trick for the highest value in the lead suit and the highest "K"
                // value; the value is the middle part of the code, with 14 as the top rank.
                int highestSuitPlayed = 0;
                int highestTrumpPlayed = 0;
                if (bidCardCodes.size() > 0) {
                    try {
                        for (int i = 0; i < bidCardCodes.size(); i++) {
                            String playedCard = bidCardCodes.get(i);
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
                // With the hand sorted by layoutHand, both helpers return the lowest hand card
                // that beats the value given, or 0 when none does.
                int requiredSuitValue = findHigherCardValue(highestSuitPlayed);
                int requiredTrumpValue = findHigherBid(highestTrumpPlayed);
                boolean hasTrump = hasTrumpCard();
                boolean hasLeadSuit = hasMatchingCard();
                // Rules in order: holding the lead suit, only lead cards may be played and, while
                // no "K" card is in the trick, only those that beat the best lead card. Example:
                // lead F, trick F-9 and F-12, hand F-5, F-10, F-13, S-3 gives requiredSuitValue
                // 13, so only F-13 is enabled. If no lead card can beat it the value is 0, and
                // every lead card stays enabled.
                for (int i = 0; i < activePlayers.size(); i++) {
                    if (hasLeadSuit) {
                        try {
                            if (activePlayers.get(i).contains(leadSuit)) {
                                if (Integer.parseInt(activePlayers.get(i).split("-")[1]) < requiredSuitValue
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
                            if (activePlayers.get(i).contains("K")) {
                                if (requiredTrumpValue != 0
                                        && Integer.parseInt(activePlayers.get(i).split("-")[1]) < requiredTrumpValue) {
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
            for (int i = 0; i < activePlayers.size(); i++) {
                handCards[i].setColorFilter(normalColor);
                handCards[i].setEnabled(false);
            }
        }
    }

    /**
     * Stops the bid countdown and closes the bid panel only when a countdown is running; the seat
     * animations are cleared in both cases.
     */
    final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            overlayLayout.setVisibility(View.GONE);
            setActionsEnabled(true);
        }
        clearAnimations();
    }

    // Asks for each missing permission in turn, then continues once all were checked.
    final void requestNextPermission() {
        // counter is static, so progress through the list carries over to later instances of this
        // screen. messageCodes is indexed by the same counter, so storagePermissions must have no
        // more entries than messageCodes (two).
        if (counter <= storagePermissions.length - 1) {
            if (ContextCompat.checkSelfPermission(this, storagePermissions[counter]) != 0) {
                String[] permission = new String[]{storagePermissions[counter]};
                ActivityCompat.requestPermissions(this, permission, messageCodes[counter]);
                counter++;
            } else {
                counter++;
                requestNextPermission();
            }
        } else {
            // Reached once every permission has been checked or asked for.
            shareScreenshot();
        }
    }

    // Shows or hides the bid selection popup.
    final void showBidPanel(boolean visible) {
        overlayLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Shows the switch-table confirmation, or closes it.
    final void setSwitchTableVisible(boolean visible) {
        if (visible) {
            showExitConfirmation(true);
        } else {
            AppPreferences.dismissDialog(confirmDialog);
        }
    }

    /**
     * Runs PlayingTimerCanceller on the UI thread, so it may be called from timer threads.
     */
    final void runPlayingUiTask() {
        runOnUiThread(new PlayingTimerCanceller(this));
    }

    /**
     * Stops every turn marker: the turn timer, the star pulse, the four pulsing seat backgrounds
     * and the four progress rings. Every turn handler calls this first, so only one seat ever
     * shows as active.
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
        if (avatarFrame.getAnimation() != null) {
            try {
                avatarFrame.getAnimation().cancel();
                avatarFrame.getAnimation().reset();
                avatarFrame.clearAnimation();
            } catch (Exception ignored) {
            }
        }
        avatarFrame.setVisibility(View.INVISIBLE);
        if (bottomPlayerImage.getAnimation() != null) {
            bottomPlayerImage.clearAnimation();
        }
        if (playerTopImage.getAnimation() != null) {
            playerTopImage.clearAnimation();
        }
        if (leftAnimImage.getAnimation() != null) {
            leftAnimImage.clearAnimation();
        }
        if (backImage.getAnimation() != null) {
            backImage.clearAnimation();
        }
        avatarFrame.setVisibility(View.INVISIBLE);
        leftUserProgress.setVisibility(View.GONE);
        bottomUserProgress.setVisibility(View.GONE);
        topUserProgress.setVisibility(View.GONE);
        rightUserProgress.setVisibility(View.GONE);
        playerTopImage.setVisibility(View.GONE);
        bottomPlayerImage.setVisibility(View.GONE);
        leftAnimImage.setVisibility(View.GONE);
        backImage.setVisibility(View.GONE);
    }

    /**
     * Message 2009 asks the score and chat screens to close when the local player has to act.
     */
    final void closeAllScreens() {
        AppLog.error("SCORE_", "CLOSE ALL SCREEN");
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
     * Moves returnedCards back into handCardCodes, hides and clears the four center card backs,
     * then redraws and shows the hand.
     */
    final void resetTrickViews() {
        if (returnedCards.size() > 0) {
            for (int i = 0; i < returnedCards.size(); i++) {
                handCardCodes.add(returnedCards.get(i));
            }
            returnedCards.clear();
        }
        backIcon.setVisibility(View.GONE);
        middleCard.setVisibility(View.GONE);
        if (avatarBottom.getAnimation() != null) {
            avatarBottom.clearAnimation();
        }
        if (avatarRight2.getAnimation() != null) {
            avatarRight2.clearAnimation();
        }
        if (backIcon.getAnimation() != null) {
            backIcon.clearAnimation();
        }
        if (bidCardThree.getAnimation() != null) {
            bidCardThree.clearAnimation();
        }
        bidCardThree.setAnimation(null);
        bidCardThree.setVisibility(View.GONE);
        avatarRight2.setAnimation(null);
        avatarRight2.setVisibility(View.GONE);
        backIcon.setAnimation(null);
        backIcon.setVisibility(View.GONE);
        avatarBottom.setAnimation(null);
        avatarBottom.setVisibility(View.GONE);
        layoutHand();
        updateCardVisibility(true);
    }

    /**
     * True when any hand code contains "K".
     */
    private boolean hasTrumpCard() {
        try {
            for (int i = 0; i < activePlayers.size(); i++) {
                if (activePlayers.get(i).contains("K")) {
                    return true;
                }
            }
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Fresh, empty ad containers are made before the list is loaded, so this must run before any
     * ad callback can use them.
     */
    private void initRemoteConfig() {
        remoteConfig = ((OneAdApp) getApplicationContext()).getConfig();
        adList = new ArrayList<>();
        adStack = new Stack<>();
        loadGlobalAds();
    }

    /**
     * A keyguard in restricted input mode counts as locked; a missing KeyguardManager counts as
     * unlocked.
     */
    private boolean isScreenLocked() {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager != null) {
            return keyguardManager.inKeyguardRestrictedInputMode();
        }
        return false;
    }

    // Sends the stored event, if any, and clears it.
    private boolean sendPendingEvent() {
        // Returns true only when a stored join request was actually sent.
        boolean hadPending = hasPendingEvent;
        if (hadPending) {
            EventReporter.joinTableWithIndex(pendingEventName, "", pendingEventCode);
            hasPendingEvent = false;
            pendingEventName = "";
            pendingEventCode = 0;
        }
        return hadPending;
    }

    /**
     * Returns the first hand card in leadSuit whose value is above compareValue, or 0 when none
     * is. Because the hand is sorted ascending this is the lowest winning card, e.g. hand F-5,
     * F-10, F-13 with compareValue 9 gives 10.
     */
    private int findHigherCardValue(int compareValue) {
        int result = 0;
        try {
            for (int i = 0; i < activePlayers.size(); ++i) {
                String handCard = activePlayers.get(i);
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

    /**
     * The handler dispatches every incoming game message to PlayingMessageHandler, which holds
     * this instance.
     */
    private void initHandler() {
        handler = new Handler(new PlayingMessageHandler(this));
    }

    /**
     * The dealer marker is shown only once all four seats are filled.
     */
    void showCountdownFor(int targetIndex) {
        if (getUserCount() < 4) {
            return;
        }
        runOnUiThread(new DealerIndicatorTask(this, targetIndex));
    }

    /**
     * Animates a card played by the right seat: animCardLeft2 flies in with the card face and
     * rightCard is the resting copy shown where the card lands.
     */
    private void animateCardPlayFromRight(String cardCode) {
        int startOffset;
        float deltaX;
        if (rightCard.getAnimation() != null) {
            rightCard.clearAnimation();
        }
        rightCard.setVisibility(View.GONE);
        // Every code contained in cardCode sets the image; codes with "K" take the
        // trumpCardDrawables set and skip the normal one.
        for (int i = 0; i < cardCodes.length; ++i) {
            if (cardCode.contains(cardCodes[i])) {
                if (cardCode.contains("K")) {
                    animCardLeft2.setBackgroundResource(cardResIds[i]);
                    rightCard.setImageResource(cardResIds[i]);
                    continue;
                }

                animCardLeft2.setBackgroundResource(cardDrawables[i]);
                rightCard.setImageResource(cardDrawables[i]);
            }
        }
        // A 180 degree flip that starts 50 ms in, running alongside a move of animDuration from
        // the right side to rightPlayX.
        AnimationSet moveSet = new AnimationSet(true);
        float pivotX = 0.5f;
        RotateAnimation rotate = new RotateAnimation(0.0f, 180.0f, 1, pivotX, 1, pivotX);
        rotate.setStartOffset(startOffset = 50);
        rotate.setDuration(animDuration - startOffset);
        moveSet.addAnimation(rotate);
        float deltaY = (float) (rCardDeltaY - rightStartY);
        deltaX = (float) (rightPlayX - rightSideX);
        TranslateAnimation translate = new TranslateAnimation(0.0f, deltaX, 0.0f, deltaY);
        translate.setDuration(animDuration);
        moveSet.addAnimation(translate);
        moveSet.setFillAfter(false);
        playingFrame.bringToFront();
        mainFrame.invalidate();
        playingFrame.invalidate();
        animCardLeft2.setVisibility(View.VISIBLE);
        // While the screen is paused the flight is skipped and the resting card is shown in place.
        if (animateMoves) {
            animCardLeft2.startAnimation(moveSet);
        } else {
            animCardLeft2.setVisibility(View.GONE);
            rightCard.setVisibility(View.VISIBLE);
            playingFrame.invalidate();
            bringSeatViewsToFront();
        }
        bringOverlayToFront();
        // The listener is attached after startAnimation, which only schedules the animation for
        // the next frames, so it still gets the callbacks.
        moveSet.setAnimationListener(new PlayingSlideAnimationListener(this));
    }

    /**
     * Keeps the side menu above the card views after they are raised.
     */
    final void bringOverlayToFront() {
        backMenuFrame.bringToFront();
        mainFrame.invalidate();
    }

    /**
     * Handles a played card: for the local seat the hand card flies out, for others the card flies
     * in from that side, and the card is added to the trick list.
     */
    final void onPlayerMove(String messageData) {
        try {
            String leadCard;
            // "N" means the previous trick was collected, so the table cards are cleared before
            // the new trick starts.
            if (leadSuit.equals("N")) {
                resetCards();
            }
            gameController.stopLastTen(false);
            JSONObject message = new JSONObject(messageData).getJSONObject("data");
            int seat = message.getInt("seat");
            String card = message.getString("card");
            // "cs" is the suit led in this trick and becomes leadSuit, which updateHandCardStates
            // uses next.
            leadCard = message.getString("cs");
            leadSuit = leadCard;
            chatBox.setVisibility(View.GONE);
            if (message.has("hs")) {
                message.getInt("hs");
            }
            if (seat == mySeat) {
                // An own card arriving while another own card is still animating is ignored, so
                // one move cannot be drawn twice.
                if (!isAnimating) {
                    stopTimer();
                    int handIndex = 0;
                    // Finds the hand index of the played card; with no match the index stays 0.
                    for (int i = 0; i < activePlayers.size(); ++i) {
                        if (!card.equals(activePlayers.get(i))) continue;

                        handIndex = i;
                    }
                    isAnimating = true;
                    isPlayLocked = true;
                    canPlay = false;
                    // A spectator has no drawn hand, so the card flies from the fixed slot 6
                    // instead.
                    if (canSeat) {
                        animateCardPlay(card);
                    } else {
                        playCardAnimation(handIndex);
                    }
                    // A play made because the timer ran out also shows a panel after 500 ms, but
                    // not for spectators.
                    if (message.has("time_out") && !canSeat && message.getInt("time_out") == 1) {
                        new Handler().postDelayed(new ShowPanelTask(this), 500);
                    }
                    bidCardCodes.add(card);
                }
            } else if (seat == leftSeat2) {
                animatePlayedCard(card);
                bidCardCodes.add(card);
            } else if (seat == rightSeat) {
                animateCardPlayFromRight(card);
                bidCardCodes.add(card);
            } else if (seat == topSeat2) {
                animatePlayedCardFromTop(card);
                bidCardCodes.add(card);
            }
            gameController.playThrowCard();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A trick ended: trick state is reset and the winner's won-hands label is updated.
     */
    final void onRoundStart(String messageData) {
        // Moves on to the next trick's tutorial step.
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
            // "w" is the seat that won the trick and "hc" its new count of tricks won.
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
                // The label reads "won / bid". Only the part after "/" is kept, with "nil" shown
                // as "00", e.g. "2 / 5" with hc 3 becomes "3 / 5". A label without "/" throws and
                // is left unchanged.
                bidScoreText.setText(String.valueOf(handWins) + " / " + bidScoreText.getText().toString().split("/")[1].replace("nil", "00").trim());
            } else if (winnerSeat == leftSeat2) {
                bidTextTwo.setText(String.valueOf(handWins) + " / " + bidTextTwo.getText().toString().split("/")[1].replace("nil", "00").trim());
            } else if (winnerSeat == rightSeat) {
                bidTextOne.setText(String.valueOf(handWins) + " / " + bidTextOne.getText().toString().split("/")[1].replace("nil", "00").trim());
            } else if (winnerSeat == topSeat2) {
                bidTextThree.setText(String.valueOf(handWins) + " / " + bidTextThree.getText().toString().split("/")[1].replace("nil", "00").trim());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears round state and the bid labels, dealer icons and opponent card backs. fullReset also
     * hides the four coin icons.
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
        // Only a full reset hides the coin icons; a reset between rounds leaves them alone.
        if (fullReset) {
            cornerIconTwo.setVisibility(View.INVISIBLE);
            leftUserBootAmount.setVisibility(View.INVISIBLE);
            bottomUserBootAmount.setVisibility(View.INVISIBLE);
            rightUserBootAmount.setVisibility(View.INVISIBLE);
        }
        hasRounds = false;
        currentIndex = 0;
        centerCardImage.setVisibility(View.INVISIBLE);
        centerCardImage.setBackgroundResource(0);
        clearAnimations();
        bidScoreText.setText("");
        bidTextTwo.setText("");
        bidTextOne.setText("");
        bidTextThree.setText("");
        leftBidSelected.setVisibility(View.INVISIBLE);
        bottomBidSelected.setVisibility(View.INVISIBLE);
        bottomBidText.setVisibility(View.INVISIBLE);
        rightBidText.setVisibility(View.INVISIBLE);
        if (avatarImage2.getAnimation() != null) {
            avatarImage2.clearAnimation();
        }
        if (avatarImage3.getAnimation() != null) {
            avatarImage3.clearAnimation();
        }
        if (avatarTop2.getAnimation() != null) {
            avatarTop2.clearAnimation();
        }
        if (avatarLeft2.getAnimation() != null) {
            avatarLeft2.clearAnimation();
        }
        avatarImage2.setVisibility(View.GONE);
        avatarImage3.setVisibility(View.GONE);
        avatarTop2.setVisibility(View.GONE);
        avatarLeft2.setVisibility(View.GONE);
        leadSuit = "N";
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // The three opponent rows hold the same number of views, so one loop hides all of them.
        for (int i = 0; i < slotViews.length; ++i) {
            slotViews[i].setVisibility(View.GONE);
            leftCardViews[i].setVisibility(View.GONE);
            rightCardViews[i].setVisibility(View.GONE);
        }
    }

    /**
     * Maps a user id to its server seat through the ids in userInfo; an unknown id gives seat 1.
     */
    private int seatForUserId(String userId) {
        return userId.equals(userInfo.get("bottom_user_id")) ? mySeat : (userId.equals(userInfo.get("left_user_id")) ? leftSeat2 : (userId.equals(userInfo.get("top_user_id")) ? topSeat2 : (userId.equals(userInfo.get("right_user_id")) ? rightSeat : 1)));
    }

    private void initViews() {
        // Binds the playing screen's views and sets up their initial state.
        this.mainFrame = (FrameLayout) findViewById(R.id.main_frame);
        this.playingFrame = (FrameLayout) findViewById(R.id.playing_frame);
        // Several fields do not match their ids: leftHandCard is the top_card view, cardSlotBottom
        // is left_card and animCardLeft2 is right_anim_card. Keep this mapping in mind when
        // changing the animations.
        this.leftHandCard = (ImageView) findViewById(R.id.top_card);
        this.rightCard = (ImageView) findViewById(R.id.right_card);
        this.cardSlotBottom = (ImageView) findViewById(R.id.left_card);
        this.bottomCard = (ImageView) findViewById(R.id.bottom_card);
        this.middleCard = (ImageView) findViewById(R.id.middle_card);
        this.middleCard2 = (ImageView) findViewById(R.id.middle_card2);
        this.animCardSelf = (ImageView) findViewById(R.id.left_anim_card);
        this.animCardTop = (ImageView) findViewById(R.id.top_anim_card);
        this.animCardLeft2 = (ImageView) findViewById(R.id.right_anim_card);
        this.animCardBottom = (ImageView) findViewById(R.id.bottom_anim_card);
        this.deckImage = (ImageView) findViewById(R.id.top_card_top);
        this.cardSlot3 = (ImageView) findViewById(R.id.right_card_right);
        this.leftCardLeft = (ImageView) findViewById(R.id.left_card_left);
        this.backCardOne = (ImageView) findViewById(R.id.top_card_turn);
        this.backCardTwo = (ImageView) findViewById(R.id.left_card_turn);
        this.avatarLeft = (ImageView) findViewById(R.id.right_card_turn);
        this.avatarTop = (ImageView) findViewById(R.id.bottom_card_turn);
        this.avatarRight2 = (ImageView) findViewById(R.id.top_card_hide);
        this.avatarBottom = (ImageView) findViewById(R.id.left_card_hide);
        this.backIcon = (ImageView) findViewById(R.id.right_card_hide);
        this.bidCardThree = (ImageView) findViewById(R.id.bottom_card_hide);
        this.pointsLayout = (LinearLayout) findViewById(R.id.boot_value_frame);
        this.bonusLabel1 = (TextView) findViewById(R.id.point_value_text);
        this.bonusLabel2 = (TextView) findViewById(R.id.point_value_text_title);
        this.avatarLeft2 = (ImageView) findViewById(R.id.top_user_dealer);
        this.avatarImage3 = (ImageView) findViewById(R.id.left_user_dealer);
        this.avatarImage2 = (ImageView) findViewById(R.id.right_user_dealer);
        this.avatarTop2 = (ImageView) findViewById(R.id.bottom_user_dealer);
        // The dealer markers and score frame start hidden.
        this.avatarLeft2.setVisibility(View.INVISIBLE);
        this.avatarImage3.setVisibility(View.INVISIBLE);
        this.avatarImage2.setVisibility(View.INVISIBLE);
        this.avatarTop2.setVisibility(View.INVISIBLE);
        this.pointsLayout.setVisibility(View.INVISIBLE);
        this.avatarRight2.setBackgroundResource(R.drawable.cb_back_card);
        this.avatarBottom.setBackgroundResource(R.drawable.cb_back_card);
        this.backIcon.setBackgroundResource(R.drawable.cb_back_card);
        this.bidCardThree.setBackgroundResource(R.drawable.cb_back_card);
        this.middleCard.setVisibility(View.GONE);
        this.middleCard2.setVisibility(View.GONE);
        this.animCardTop.setVisibility(View.GONE);
        this.animCardSelf.setVisibility(View.GONE);
        this.animCardLeft2.setVisibility(View.GONE);
        this.animCardBottom.setVisibility(View.GONE);
        this.backIcon.setVisibility(View.GONE);
        this.bidCardThree.setVisibility(View.GONE);
        this.avatarBottom.setVisibility(View.GONE);
        this.pointText = (TextView) findViewById(R.id.vibrate_text);
        this.vibrateCheckBox = (CheckBox) findViewById(R.id.vibrate_check);
        this.scoreTwo = (TextView) findViewById(R.id.sound_text);
        this.soundCheckBox = (CheckBox) findViewById(R.id.sound_check);
        setCardViewsVisible(false);

        // Looks up my_card_1 to my_card_13 by name, so the layout must define all thirteen ids.
        for (int i = 0; i < this.handCards.length; ++i) {
            this.handCards[i] = (ImageView) findViewById(getResources().getIdentifier("my_card_" + (i + 1), "id", getPackageName()));
        }

        this.bottomPlayerImage = (ImageView) findViewById(R.id.bottom_user_turn_bg);
        this.bottomSeat = (RelativeLayout) findViewById(R.id.bottom_user_frame);
        this.bottomAvatar = (ImageView) findViewById(R.id.bottom_user_image);
        this.bottomProgress = (ProgressBar) findViewById(R.id.bottom_pic_loader);
        this.bottomUserName = (TextView) findViewById(R.id.bottom_user_name);
        this.bottomUserProgress = (SquareProgressView) findViewById(R.id.bottom_user_progress);
        this.bottomUserBootAmount = (ImageView) findViewById(R.id.bottom_user_boot_amount);
        this.bidScoreText = (TextView) findViewById(R.id.bottom_user_bids);
        this.leftAnimImage = (ImageView) findViewById(R.id.top_user_turn_bg);
        this.topSeat = (RelativeLayout) findViewById(R.id.top_user_frame);
        this.topAvatar = (ImageView) findViewById(R.id.top_user_image);
        this.topProgress = (ProgressBar) findViewById(R.id.top_pic_loader);
        this.bidLabel2 = (TextView) findViewById(R.id.top_user_name);
        this.topUserProgress = (SquareProgressView) findViewById(R.id.top_user_progress);
        this.cornerIconTwo = (ImageView) findViewById(R.id.top_user_boot_amount);
        this.bidTextThree = (TextView) findViewById(R.id.top_user_bids);
        this.backImage = (ImageView) findViewById(R.id.left_user_turn_bg);
        this.leftSeat = (RelativeLayout) findViewById(R.id.left_user_frame);
        this.leftAvatar = (ImageView) findViewById(R.id.left_user_image);
        this.leftProgress = (ProgressBar) findViewById(R.id.left_pic_loader);
        this.bidLabel3 = (TextView) findViewById(R.id.left_user_name);
        this.leftUserProgress = (SquareProgressView) findViewById(R.id.left_user_progress);
        this.leftUserBootAmount = (ImageView) findViewById(R.id.left_user_boot_amount);
        this.bidTextTwo = (TextView) findViewById(R.id.left_user_bids);
        this.playerTopImage = (ImageView) findViewById(R.id.right_user_turn_bg);
        this.rightSeat2 = (RelativeLayout) findViewById(R.id.right_user_frame);
        this.rightAvatar = (ImageView) findViewById(R.id.right_user_image);
        this.rightProgress = (ProgressBar) findViewById(R.id.right_pic_loader);
        this.bidLabel4 = (TextView) findViewById(R.id.right_user_name);
        this.rightUserProgress = (SquareProgressView) findViewById(R.id.right_user_progress);
        this.rightUserBootAmount = (ImageView) findViewById(R.id.right_user_boot_amount);
        this.bidTextOne = (TextView) findViewById(R.id.right_user_bids);
        this.avatarFrame = (ImageView) findViewById(R.id.ic_star);
        this.rightUserProgress.setColor(this.getResources().getColor(R.color.user_progressbar));
        this.topUserProgress.setColor(this.getResources().getColor(R.color.user_progressbar));
        this.leftUserProgress.setColor(this.getResources().getColor(R.color.user_progressbar));
        this.bottomUserProgress.setColor(this.getResources().getColor(R.color.user_progressbar));

        // Progress rings are drawn 3 dp wide on large and extra large screens and 2 dp wide
        // elsewhere.
        if (this.isTablet()) {
            this.topUserProgress.setWidthInDp(3);
        } else {
            this.topUserProgress.setWidthInDp(2);
        }

        if (this.isTablet()) {
            this.rightUserProgress.setWidthInDp(3);
        } else {
            this.rightUserProgress.setWidthInDp(2);
        }

        if (this.isTablet()) {
            this.leftUserProgress.setWidthInDp(3);
        } else {
            this.leftUserProgress.setWidthInDp(2);
        }

        if (this.isTablet()) {
            this.bottomUserProgress.setWidthInDp(3);
        } else {
            this.bottomUserProgress.setWidthInDp(2);
        }

        this.bidTextOne.setText("");
        this.bidTextTwo.setText("");
        this.bidTextThree.setText("");
        this.bidScoreText.setText("");
        this.bidTextTwo.setText("");
        this.bidTextOne.setText("");
        this.bidTextThree.setText("");
        this.bottomSeat.setVisibility(View.VISIBLE);
        this.topSeat.setVisibility(View.VISIBLE);
        this.leftSeat.setVisibility(View.VISIBLE);
        this.rightSeat2.setVisibility(View.VISIBLE);
        this.maintenanceText = (TextView) findViewById(R.id.maintenance_text);
        this.maintenanceText.setVisibility(View.GONE);
        this.chatBox = (TextView) findViewById(R.id.chat_box);
        this.chatBox.setMaxWidth(this.screenScaler.screenHeight * 90 / 720);
        this.chatBox.setVisibility(View.INVISIBLE);
        this.leftInfoLayout = (LinearLayout) findViewById(R.id.left_user_card_linear);
        this.leftCardsLayout = (LinearLayout) findViewById(R.id.top_user_card_linear);
        this.bidInfoLayout = (LinearLayout) findViewById(R.id.right_user_card_linear);
        this.centerCardImage = (ImageView) findViewById(R.id.timeout_image);
        this.centerCardImage.setVisibility(View.GONE);
        this.avatarImage = (ImageView) findViewById(R.id.back_btn);
        this.cameraIcon = (ImageView) findViewById(R.id.camera_icon);
        this.actionButton = (Button) findViewById(R.id.score_button);
        this.infoIcon = (ImageView) findViewById(R.id.info_icon);
        this.cardSlot4 = (ImageView) findViewById(R.id.chat_icon);
        this.badgeText = (TextView) findViewById(R.id.chat_text);
        this.nameTopRight = (TextView) findViewById(R.id.private_lable);
        this.centerTextOne = (TextView) findViewById(R.id.message_text);
        this.bidResultText = (TextView) findViewById(R.id.watch_mode_text);
        this.bidResultText.setVisibility(View.GONE);
        this.centerTextOne.setVisibility(View.GONE);
        this.backMenuFrame = (FrameLayout) findViewById(R.id.back_menu_frame);
        this.actionLayout = (LinearLayout) findViewById(R.id.back_linear);
        this.closeMenu = (ImageView) findViewById(R.id.close_menu);
        this.exitIcon2 = (ImageView) findViewById(R.id.exit_icon);
        this.exitTextRef = (TextView) findViewById(R.id.exit_text);
        this.soundView = (ImageView) findViewById(R.id.sound_icon);
        this.vibrateView = (ImageView) findViewById(R.id.vibrate_icon);
        this.helpView = (ImageView) findViewById(R.id.help_icon);
        this.helpText = (TextView) findViewById(R.id.help_text);
        this.helpArrow = (ImageView) findViewById(R.id.help_arrow);
        this.requestFrame = (LinearLayout) findViewById(R.id.request_frame);
        this.bidCountView = (TextView) findViewById(R.id.request_text);
        this.closeRequest = (ImageView) findViewById(R.id.close_request);
        this.btnAcceptReq = (ImageView) findViewById(R.id.accept_request);
        this.requestFrame.setVisibility(View.GONE);
        this.bottomBidText = (TextView) findViewById(R.id.txtBidSelectedTop);
        this.bottomBidSelected = (TextView) findViewById(R.id.txtBidSelectedBottom);
        this.leftBidSelected = (TextView) findViewById(R.id.txtBidSelectedLeft);
        this.rightBidText = (TextView) findViewById(R.id.txtBidSelectedRight);
        this.overlayLayout = (FrameLayout) findViewById(R.id.bid_selection_popup);
        // Thirteen bid buttons, btnBid1 to btnBid13, each with its own BidClickListener.
        this.actionButtons = new Button[13];

        for (int i = 0; i < this.actionButtons.length; ++i) {
            this.actionButtons[i] = (Button) findViewById(getResources().getIdentifier("btnBid" + (i + 1), "id", this.getPackageName()));
            this.actionButtons[i].setOnClickListener(new BidClickListener(this));
        }

        for (int i = 0; i < this.coinViews.length; ++i) {
            this.coinViews[i] = new ImageView(this.getApplicationContext());
            this.coinViews[i].setImageResource(R.drawable.coin_icon);
            this.coinViews[i].setVisibility(View.GONE);
        }

        com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();
        builder.displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer((int) this.screenScaler.dpToPx(15.0f)));
        builder.showImageForEmptyUri(R.drawable.user_default);
        builder.showImageOnLoading(R.drawable.user_default);
        builder.showImageOnFail(R.drawable.user_default);
        builder.cacheInMemory(false);
        builder.cacheOnDisk(true);
        this.displayOptions = builder.build();

        // Looks up the views line1 to line5 by name.
        for (int i = 0; i < this.playerIcons.length; ++i) {
            this.playerIcons[i] = (ImageView) findViewById(getResources().getIdentifier("line" + (i + 1), "id", getPackageName()));
        }

        this.backMenuFrame.setVisibility(View.GONE);
        // The slide-in animation is played when the side menu opens and the slide-out when it
        // closes; their listeners enable the menu buttons at the right moment.
        this.cardAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.cb_slide_in_right);
        slideInLeftAnim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.cb_slide_in_left);
        this.cardAnimation.setAnimationListener(new ButtonEnableAnimationListener(this));
        this.slideInLeftAnim.setAnimationListener(new PlayingButtonStartListener(this));
        this.avatarAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.cb_profile_scale);
        this.cardSlideInRightAnim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.cb_slide_in_right);
        this.cardSlideInLeftAnim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.cb_slide_in_left);
        applyTypefaces();
        // Card back size from the 1280 px reference, e.g. 90 by 123 px on a 1280 px wide screen.
        int w = this.screenScaler.screenWidth * 90 / 1280;
        int h = w * 123 / 90;
        new LinearLayout.LayoutParams(w, h);

        // Opponents' hands: overlapping card backs, each shifted left by half a card width
        for (int i = 0; i < this.slotViews.length; ++i) {
            LinearLayout.LayoutParams params;

            // Every back after the first is shifted left by half its width, e.g. by -45 px, so the
            // backs overlap in a fan.
            if (i == 0) {
                params = new LinearLayout.LayoutParams(w, h);
            } else {
                params = new LinearLayout.LayoutParams(w, h);
                params.leftMargin = -(w / 2);
            }

            this.slotViews[i] = new ImageView(this.getApplicationContext());
            this.leftCardViews[i] = new ImageView(this.getApplicationContext());
            this.rightCardViews[i] = new ImageView(this.getApplicationContext());
            this.slotViews[i].setLayoutParams(params);
            this.leftCardViews[i].setLayoutParams(params);
            this.rightCardViews[i].setLayoutParams(params);
            this.slotViews[i].setBackgroundResource(R.drawable.card_c_1);
            this.leftCardViews[i].setBackgroundResource(R.drawable.card_c_1);
            this.rightCardViews[i].setBackgroundResource(R.drawable.card_c_1);
            // Backs go to the top row, the left column and the right column in that order.
            this.leftCardsLayout.addView(this.slotViews[i]);
            this.leftInfoLayout.addView(this.leftCardViews[i]);
            this.bidInfoLayout.addView(this.rightCardViews[i]);
            this.slotViews[i].setVisibility(View.GONE);
            this.leftCardViews[i].setVisibility(View.GONE);
            this.rightCardViews[i].setVisibility(View.GONE);
        }

        // Open seats start as "Invite" with the invite picture until a seat message names a
        // player.
        this.bidLabel2.setText("Invite");
        this.bidLabel4.setText("Invite");
        this.bidLabel3.setText("Invite");
        this.bottomUserBootAmount.setVisibility(View.INVISIBLE);
        this.cornerIconTwo.setVisibility(View.INVISIBLE);
        this.leftUserBootAmount.setVisibility(View.INVISIBLE);
        this.rightUserBootAmount.setVisibility(View.INVISIBLE);
        this.playingFrame.setVisibility(View.GONE);
        this.clearAnimations();
        this.bottomBidText.setVisibility(View.INVISIBLE);
        this.bottomBidSelected.setVisibility(View.INVISIBLE);
        this.leftBidSelected.setVisibility(View.INVISIBLE);
        this.rightBidText.setVisibility(View.INVISIBLE);
        this.avatarImage.setOnClickListener(this);
        this.cameraIcon.setOnClickListener(this);
        this.actionButton.setOnClickListener(this);
        this.infoIcon.setOnClickListener(this);
        this.cardSlot4.setOnClickListener(this);
        this.closeMenu.setOnClickListener(this);
        this.exitIcon2.setOnClickListener(this);
        this.exitTextRef.setOnClickListener(this);
        this.helpText.setOnClickListener(this);
        this.helpView.setOnClickListener(this);
        this.helpArrow.setOnClickListener(this);
        this.bottomAvatar.setOnClickListener(this);
        this.leftAvatar.setOnClickListener(this);
        this.topAvatar.setOnClickListener(this);
        this.rightAvatar.setOnClickListener(this);
        this.btnAcceptReq.setOnClickListener(this);
        this.closeRequest.setOnClickListener(this);
        this.backMenuFrame.setOnClickListener(new PlayingButtonClickListener(this));
        this.actionLayout.setOnClickListener(null);
        this.bottomBidText.setOnClickListener(this);
        this.leftBidSelected.setOnClickListener(this);
        this.bottomBidSelected.setOnClickListener(this);
        this.rightBidText.setOnClickListener(this);

        // The hand slots share one click and one touch listener; the click reaches onCardClicked.
        for (int i = 0; i < this.handCards.length; ++i) {
            this.handCards[i].setOnClickListener(this.cardClickListener);
            this.handCards[i].setOnTouchListener(this.cardTouchListener);
        }

        this.topAvatar.setImageResource(R.drawable.invite_play);
        this.leftAvatar.setImageResource(R.drawable.invite_play);
        this.rightAvatar.setImageResource(R.drawable.invite_play);
        this.topSeat.setBackgroundResource(0);
        this.rightSeat2.setBackgroundResource(0);
        this.leftSeat.setBackgroundResource(0);
        // The local avatar loads from the stored user picture.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(AppPreferences.getUserPicture(), this.bottomAvatar, this.displayOptions);
        this.overlayLayout.setVisibility(View.GONE);
        this.resetBoard(true);
        // The chat lists are static, so a new screen starts with an empty history.
        chatMessages.clear();
        chatHistoryByRoom.clear();
        // Sizing needs measured frames, so it is posted to run after the first layout pass.
        this.mainFrame.post(new PlayingActionRunnable(this));
    }

    // Sizes and places every view of the table, scaled from a 1280x720 reference layout.
    final void layoutViews() {
        // Reads the measured mainFrame size, so it only gives usable values after layout.
        ScreenScaler scaler = this.screenScaler;
        int screenHeight = scaler.height;
        int offset = handOffset;
        // With handOffset 0 this equals the screen height, the y the hand cards fly from.
        cardTopOffset = screenHeight - offset + offset / 7;
        // Seat frame size, e.g. 124 by 175 px on a 1280 px wide screen.
        cardWidthPx = scaler.width * 124 / 1280;
        cardHeightPx = cardWidthPx * 175 / 124;
        // Played card size, e.g. 90 by 126 px when cardBaseWidth is 1280; cardGap is a seventh of
        // the height, 18 px.
        int cardWidth = scaler.cardBaseWidth * 90 / 1280;
        int cardHeight = cardWidth * 126 / 90;
        this.playCardHeight = cardHeight;
        playCardWidth = cardWidth;
        int halfBoardWidth = mainFrame.getWidth() / 2;
        int cardGap = cardHeight / 7;
        // Trick positions on a 1280 by 720 frame: left card at x 532 and y 297, right card at x
        // 658, bottom and top cards at x 595.
        leftPlayX = halfBoardWidth - cardGap - cardWidth;
        sCardDeltaY = (int) (mainFrame.getHeight() / 2 - this.playCardHeight / 2.0F);
        FrameLayout.LayoutParams leftPlayParams = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        leftPlayParams.leftMargin = leftPlayX;
        leftPlayParams.topMargin = sCardDeltaY;
        cardSlotBottom.setLayoutParams(leftPlayParams);
        double cardWidthD = cardWidth;
        double cardStep = cardWidthD / 1.5;
        // Side pile x is two thirds of a card width, e.g. 60, and the side y comes from 323 on the
        // 720 reference.
        leftSideX = (int) cardStep;
        leftSideY = this.screenScaler.height * 323 / 720;
        FrameLayout.LayoutParams leftSideParams = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        leftSideParams.leftMargin = leftSideX;
        leftSideParams.topMargin = leftSideY;
        leftCardLeft.setLayoutParams(leftSideParams);
        rightPlayX = mainFrame.getWidth() / 2 + cardGap;
        rCardDeltaY = sCardDeltaY;
        FrameLayout.LayoutParams rightPlayParams = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        rightPlayParams.leftMargin = rightPlayX;
        rightPlayParams.topMargin = rCardDeltaY;
        rightCard.setLayoutParams(rightPlayParams);
        // The right pile is measured from the frame width minus a card height, e.g. 1280 - 126 -
        // 60 = 1094.
        double rightEdge = mainFrame.getWidth() - cardHeight;
        rightSideX = (int) (rightEdge - cardStep);
        rightSideY = leftSideY;
        FrameLayout.LayoutParams rightSideParams = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        rightSideParams.leftMargin = rightSideX;
        rightSideParams.topMargin = rightSideY;
        cardSlot3.setLayoutParams(rightSideParams);
        int centerBoardX = mainFrame.getWidth() / 2;
        int halfCardWidth = cardWidth / 2;
        bottomPlayX = centerBoardX - halfCardWidth;
        float playY = sCardDeltaY;
        float cardHeightF = this.playCardHeight;
        // The bottom card sits just below the middle, e.g. 297 + 63 + 6 = 366, and the top card
        // just above it, e.g. 297 + 56 - 126 = 227.
        handTargetY = (int) (playY + (cardHeightF / 2.0F + cardHeightF / 20.0F));
        FrameLayout.LayoutParams bottomPlayParams = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        bottomPlayParams.leftMargin = bottomPlayX;
        bottomPlayParams.topMargin = handTargetY;
        bottomCard.setLayoutParams(bottomPlayParams);
        topPlayX = bottomPlayX;
        float topPlayY = sCardDeltaY;
        float topCardHeight = this.playCardHeight;
        playTargetY = (int) (topPlayY + (topCardHeight / 2.0F - topCardHeight / 20.0F) - topCardHeight);
        FrameLayout.LayoutParams topPlayParams = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        topPlayParams.topMargin = playTargetY;
        topPlayParams.leftMargin = topPlayX;
        leftHandCard.setLayoutParams(topPlayParams);
        // The top seat's cards come from here, e.g. x 595 and y 40.
        deckX = mainFrame.getWidth() / 2 - halfCardWidth;
        deckY = this.screenScaler.height * 40 / 720;
        FrameLayout.LayoutParams deckParams = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        deckParams.leftMargin = deckX;
        deckParams.topMargin = deckY;
        deckImage.setLayoutParams(deckParams);
        double boardWidth = mainFrame.getWidth();
        // Initial hand slots start at a 5.3th of the frame width with a step of two thirds of a
        // card, e.g. 241, 301 and so on up to 961.
        cardXPositions[0] = (int) (boardWidth / 5.3);
        int index = 1;
        int[] positions;
        while (true) {
            positions = cardXPositions;
            if (index >= positions.length) {
                break;
            }
            double firstX = positions[0];
            double step = index;
            positions[index] = (int) (firstX + step * cardStep);
            index++;
        }
        int lastCardX = positions[12];
        // A negative bottom margin of a fifth of the card height lets the hand dip below the
        // screen edge, e.g. -25 px.
        handBottomMargin = (int) (-cardHeight * 0.2F);
        for (int card = 0; card < handCards.length; card++) {
            FrameLayout.LayoutParams handParams = new FrameLayout.LayoutParams(cardWidth, cardHeight, Gravity.BOTTOM);
            handParams.leftMargin = cardXPositions[card];
            handParams.bottomMargin = handBottomMargin;
            handCards[card].setLayoutParams(handParams);
        }
        centerCardX = mainFrame.getWidth() / 2 - halfCardWidth;
        int screenHeight1 = this.screenScaler.height;
        int halfScreenHeight = screenHeight1 / 2;
        int halfCardHeight = cardHeight / 2;
        centerCardY = halfScreenHeight - halfCardHeight;
        // This second assignment is the value kept, e.g. (720 - 126) / 2 + 126 - 63 = 360.
        centerCardY = (screenHeight1 - cardHeight) / 2 + cardHeight - halfCardHeight;
        FrameLayout.LayoutParams animCardParams = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        animCardParams.leftMargin = centerCardX;
        animCardParams.topMargin = centerCardY;
        animCardLeft2.setLayoutParams(animCardParams);
        animCardTop.setLayoutParams(animCardParams);
        animCardSelf.setLayoutParams(animCardParams);
        animCardBottom.setLayoutParams(animCardParams);
        animCardLeft2.setLayoutParams(animCardParams);
        animCardBottom.setLayoutParams(animCardParams);
        FrameLayout.LayoutParams backCardParams = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        backCardParams.leftMargin = centerCardX;
        backCardParams.topMargin = centerCardY;
        backCardOne.setLayoutParams(backCardParams);
        backCardTwo.setLayoutParams(backCardParams);
        avatarLeft.setLayoutParams(backCardParams);
        avatarTop.setLayoutParams(backCardParams);
        backCardOne.setBackgroundResource(com.application.onead.R.drawable.cb_back_card);
        backCardTwo.setBackgroundResource(com.application.onead.R.drawable.cb_back_card);
        avatarLeft.setBackgroundResource(com.application.onead.R.drawable.cb_back_card);
        avatarTop.setBackgroundResource(com.application.onead.R.drawable.cb_back_card);
        // Center image and its slide-ins from the four sides; each lasts 500 ms and stays at its
        // end.
        int cardImageW = this.screenScaler.width * 378 / 1280;
        int cardImageH = cardImageW * 254 / 378;
        FrameLayout.LayoutParams cardImageParams = new FrameLayout.LayoutParams(cardImageW, cardImageH);
        centerCardImage.setLayoutParams(cardImageParams);
        int bubbleWidth = this.screenScaler.width * 514 / 1280;
        int bubbleHeight = bubbleWidth * 265 / 514;
        new FrameLayout.LayoutParams(bubbleWidth, bubbleHeight);
        float bottomStartX = cardWidth / 10 + halfCardHeight;
        ScreenScaler bottomScaler = this.screenScaler;
        int halfScreenWidth = bottomScaler.width / 2;
        int halfImageW = cardImageW / 2;
        int bottomScreenHeight = bottomScaler.height;
        int bottomHalfHeight = bottomScreenHeight / 2;
        int halfImageH = cardImageH / 2;
        // The bottom slide starts near the bottom edge and ends centered.
        bottomSlideAnimation = new TranslateAnimation(bottomStartX, halfScreenWidth - halfImageW,
                bottomScreenHeight - halfCardHeight, bottomHalfHeight - halfImageH);
        bottomSlideAnimation.setDuration(500L);
        bottomSlideAnimation.setFillAfter(true);
        bottomSlideAnimation.setAnimationListener(new PlayingAnimationListener(this));
        ScreenScaler leftScaler = this.screenScaler;
        float leftEndX = leftScaler.width / 2 - halfImageW;
        int leftScreenHeight = leftScaler.height;
        float leftStartY = leftScreenHeight / 2 - halfImageH;
        float leftEndY = leftScreenHeight / 2 - halfImageH;
        leftSlideAnimation = new TranslateAnimation(0.0F, leftEndX, leftStartY, leftEndY);
        leftSlideAnimation.setDuration(500L);
        leftSlideAnimation.setFillAfter(true);
        leftSlideAnimation.setAnimationListener(new AnimationEndListener(this));
        ScreenScaler rightScaler = this.screenScaler;
        int rightScreenWidth = rightScaler.width;
        float rightEndX = rightScreenWidth / 2 - halfImageW;
        int rightScreenHeight = rightScaler.height;
        float rightStartY = rightScreenHeight / 2 - halfImageH;
        float rightEndY = rightScreenHeight / 2 - halfImageH;
        rightSlideAnimation = new TranslateAnimation(rightScreenWidth - halfImageW, rightEndX, rightStartY, rightEndY);
        rightSlideAnimation.setDuration(500L);
        rightSlideAnimation.setFillAfter(true);
        rightSlideAnimation.setAnimationListener(new ThirdAnimationListener(this));
        ScreenScaler topScaler = this.screenScaler;
        int topScreenWidth = topScaler.width;
        float topStartX = topScreenWidth / 2 - halfImageW;
        float topEndX = topScreenWidth / 2 - halfImageW;
        float topEndY = topScaler.height / 2 - halfImageH;
        topSlideAnimation = new TranslateAnimation(topStartX, topEndX, 0.0F, topEndY);
        topSlideAnimation.setDuration(500L);
        topSlideAnimation.setFillAfter(true);
        topSlideAnimation.setAnimationListener(new FourthAnimationListener(this));
        FrameLayout.LayoutParams bidInfoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        bidInfoParams.topMargin = this.screenScaler.height * 20 / 720;
        bidInfoLayout.setLayoutParams(bidInfoParams);
        // The star marker is sized square.
        FrameLayout.LayoutParams profileParams = (FrameLayout.LayoutParams) avatarFrame.getLayoutParams();
        profileParams.height = profileParams.width = this.screenScaler.width * 140 / 1280;
        FrameLayout.LayoutParams leftInfoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
        ScreenScaler leftInfoScaler = this.screenScaler;
        leftInfoParams.topMargin = leftInfoScaler.height * 225 / 720;
        leftInfoParams.leftMargin = leftInfoScaler.width * 20 / 1280;
        leftInfoLayout.setLayoutParams(leftInfoParams);
        FrameLayout.LayoutParams rightInfoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
        ScreenScaler rightInfoScaler = this.screenScaler;
        rightInfoParams.topMargin = rightInfoScaler.height * 225 / 720;
        rightInfoParams.rightMargin = rightInfoScaler.width * 20 / 1280;
        // bidInfoLayout gets new layout params here, right-aligned, replacing the centered ones
        // set a few lines above.
        bidInfoLayout.setLayoutParams(rightInfoParams);
        // Chat bubble width is 1.3 avatar widths, e.g. 167 px on a 1280 px screen.
        double profileWidth = this.screenScaler.width * 129 / 1280;
        int bidPanelWidth = (int) (profileWidth * 1.3);
        cardLayoutLeft = new FrameLayout.LayoutParams(bidPanelWidth, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT);
        FrameLayout.LayoutParams leftCardParams = cardLayoutLeft;
        ScreenScaler leftCardScaler = this.screenScaler;
        leftCardParams.leftMargin = leftCardScaler.width * 165 / 1280;
        leftCardParams.bottomMargin = leftCardScaler.height * 175 / 720;
        // The four seat frames and their turn backgrounds all take the seat size computed above.
        RelativeLayout.LayoutParams bottomUserParams = (RelativeLayout.LayoutParams) bottomSeat.getLayoutParams();
        bottomUserParams.height = cardHeightPx;
        bottomUserParams.width = cardWidthPx;
        ScreenScaler bottomUserScaler = this.screenScaler;
        bottomUserParams.leftMargin = bottomUserScaler.width * 40 / 1280;
        bottomUserParams.bottomMargin = bottomUserScaler.height * 15 / 720;
        // Solo and tournament tables use the red frame and white text for the local seat.
        if (AppPreferences.isSoloMode(AppPreferences.getCurrentMode())
                || AppPreferences.isTournamentMode(AppPreferences.getCurrentMode())) {
            bottomSeat.setBackgroundResource(com.application.onead.R.drawable.user_frame_red);
            bottomUserName.setTextColor(getResources().getColor(com.application.onead.R.color.text_white));
        }
        FrameLayout.LayoutParams bottomUser = (FrameLayout.LayoutParams) bottomPlayerImage.getLayoutParams();
        bottomUser.height = cardHeightPx;
        bottomUser.width = cardWidthPx;
        ScreenScaler bottomImageScaler = this.screenScaler;
        bottomUser.leftMargin = bottomImageScaler.width * 40 / 1280;
        bottomUser.bottomMargin = bottomImageScaler.height * 15 / 720;
        FrameLayout.LayoutParams topUserParams = (FrameLayout.LayoutParams) topSeat.getLayoutParams();
        topUserParams.height = cardHeightPx;
        topUserParams.width = cardWidthPx;
        topUserParams.topMargin = this.screenScaler.height * 10 / 720;
        FrameLayout.LayoutParams topUser = (FrameLayout.LayoutParams) leftAnimImage.getLayoutParams();
        topUser.height = cardHeightPx;
        topUser.width = cardWidthPx;
        topUser.topMargin = this.screenScaler.height * 40 / 720;
        rightBidLayout = new FrameLayout.LayoutParams(bidPanelWidth, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
        FrameLayout.LayoutParams rightBidParams = rightBidLayout;
        ScreenScaler rightBidScaler = this.screenScaler;
        rightBidParams.rightMargin = rightBidScaler.width * 715 / 1280;
        rightBidParams.topMargin = rightBidScaler.height * 125 / 720;
        rightChatParams = new FrameLayout.LayoutParams(bidPanelWidth, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
        FrameLayout.LayoutParams leftChatParams = rightChatParams;
        ScreenScaler leftChatScaler = this.screenScaler;
        leftChatParams.leftMargin = leftChatScaler.width * 165 / 1280;
        leftChatParams.topMargin = leftChatScaler.height * 260 / 720;
        FrameLayout.LayoutParams leftUserParams = (FrameLayout.LayoutParams) leftSeat.getLayoutParams();
        leftUserParams.height = cardHeightPx;
        leftUserParams.width = cardWidthPx;
        leftUserParams.leftMargin = this.screenScaler.width * 40 / 1280;
        FrameLayout.LayoutParams leftSeatUser = (FrameLayout.LayoutParams) backImage.getLayoutParams();
        leftSeatUser.height = cardHeightPx;
        leftSeatUser.width = cardWidthPx;
        leftSeatUser.leftMargin = this.screenScaler.width * 40 / 1280;
        bottomChatParams = new FrameLayout.LayoutParams(bidPanelWidth, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
        FrameLayout.LayoutParams chatParams = bottomChatParams;
        ScreenScaler chatScaler = this.screenScaler;
        chatParams.rightMargin = chatScaler.width * 155 / 1280;
        chatParams.topMargin = chatScaler.height * 275 / 720;
        FrameLayout.LayoutParams rightUserParams = (FrameLayout.LayoutParams) rightSeat2.getLayoutParams();
        rightUserParams.height = cardHeightPx;
        rightUserParams.width = cardWidthPx;
        rightUserParams.rightMargin = this.screenScaler.width * 28 / 1280;
        FrameLayout.LayoutParams rightSeatUser = (FrameLayout.LayoutParams) playerTopImage.getLayoutParams();
        rightSeatUser.height = cardHeightPx;
        rightSeatUser.width = cardWidthPx;
        int progressScreenWidth = this.screenScaler.width;
        rightSeatUser.rightMargin = progressScreenWidth * 25 / 1280;
        int avatarMargin = progressScreenWidth * 20 / 1280;
        rightProgress.setPadding(avatarMargin, avatarMargin, avatarMargin, avatarMargin);
        leftProgress.setPadding(avatarMargin, avatarMargin, avatarMargin, avatarMargin);
        topProgress.setPadding(avatarMargin, avatarMargin, avatarMargin, avatarMargin);
        bottomProgress.setPadding(avatarMargin, avatarMargin, avatarMargin, avatarMargin);
        // The four avatar views share one size, e.g. 98 by 100 px.
        bottomParams = (RelativeLayout.LayoutParams) rightAvatar.getLayoutParams();
        cardParamsThree = (RelativeLayout.LayoutParams) topAvatar.getLayoutParams();
        cardParamsTwo = (RelativeLayout.LayoutParams) leftAvatar.getLayoutParams();
        cardParamsOne = (RelativeLayout.LayoutParams) bottomAvatar.getLayoutParams();
        int avatarScreenWidth = this.screenScaler.width;
        int avatarSize = avatarScreenWidth * 98 / 1280;
        int avatarHeight = avatarSize * 100 / 98;
        RelativeLayout.LayoutParams topAvatarParams = cardParamsThree;
        RelativeLayout.LayoutParams bottomAvatarParams = cardParamsOne;
        RelativeLayout.LayoutParams leftAvatarParams = cardParamsTwo;
        RelativeLayout.LayoutParams rightAvatarParams = bottomParams;
        rightAvatarParams.height = avatarHeight;
        leftAvatarParams.height = avatarHeight;
        bottomAvatarParams.height = avatarHeight;
        topAvatarParams.height = avatarHeight;
        rightAvatarParams.width = avatarSize;
        leftAvatarParams.width = avatarSize;
        bottomAvatarParams.width = avatarSize;
        topAvatarParams.width = avatarSize;
        int avatarTopMargin = avatarHeight * 2 / 100;
        rightAvatarParams.topMargin = avatarTopMargin;
        leftAvatarParams.topMargin = avatarTopMargin;
        bottomAvatarParams.topMargin = avatarTopMargin;
        topAvatarParams.topMargin = avatarTopMargin;
        // Computed from the reference width.
        int bidTextSize = avatarScreenWidth * 46 / 1280 * 45 / 46;
        RelativeLayout.LayoutParams firstNameParams = (RelativeLayout.LayoutParams) bidLabel2.getLayoutParams();
        RelativeLayout.LayoutParams bottomNameParams = (RelativeLayout.LayoutParams) bottomUserName.getLayoutParams();
        RelativeLayout.LayoutParams thirdNameParams = (RelativeLayout.LayoutParams) bidLabel4.getLayoutParams();
        RelativeLayout.LayoutParams secondNameParams = (RelativeLayout.LayoutParams) bidLabel3.getLayoutParams();
        int nameHeight = rightUserParams.height * 33 / 175;
        thirdNameParams.height = nameHeight;
        firstNameParams.height = nameHeight;
        secondNameParams.height = nameHeight;
        bottomNameParams.height = nameHeight;
        bottomUserName.setPadding(0, this.screenScaler.height * 4 / 720, 0, 0);
        bidLabel3.setPadding(0, this.screenScaler.height * 4 / 720, 0, 0);
        bidLabel2.setPadding(0, this.screenScaler.height * 4 / 720, 0, 0);
        bidLabel4.setPadding(0, this.screenScaler.height * 4 / 720, 0, 0);
        int avatarProgressWidth = this.screenScaler.width * 87 / 1280 * 105 / 87;
        RelativeLayout.LayoutParams parent = (RelativeLayout.LayoutParams) avatarTop2.getLayoutParams();
        RelativeLayout.LayoutParams parent1 = (RelativeLayout.LayoutParams) avatarImage2.getLayoutParams();
        RelativeLayout.LayoutParams parent2 = (RelativeLayout.LayoutParams) avatarImage3.getLayoutParams();
        RelativeLayout.LayoutParams parent3 = (RelativeLayout.LayoutParams) avatarLeft2.getLayoutParams();
        ScreenScaler iconScaler = this.screenScaler;
        int iconScreenWidth = iconScaler.width;
        // Dealer icons are 39 px on a 1280 px screen and sit slightly outside their frames.
        int iconSize = iconScreenWidth * 39 / 1280;
        parent.width = iconSize;
        parent.height = iconSize;
        parent3.width = iconSize;
        parent3.height = iconSize;
        parent2.width = iconSize;
        parent2.height = iconSize;
        parent1.width = iconSize;
        parent1.height = iconSize;
        int iconTopMargin = iconScaler.height * 70 / 720;
        parent.topMargin = iconTopMargin;
        parent2.topMargin = iconTopMargin;
        parent3.topMargin = iconTopMargin;
        parent1.topMargin = iconTopMargin;
        int iconSideMargin = iconScreenWidth * -15 / 1280;
        parent.leftMargin = iconSideMargin;
        parent2.leftMargin = iconSideMargin;
        parent3.leftMargin = iconSideMargin;
        parent1.rightMargin = iconSideMargin;
        rightSeat2.invalidate();
        bottomSeat.invalidate();
        topSeat.invalidate();
        leftSeat.invalidate();
        ((RelativeLayout.LayoutParams) bidLabel4.getLayoutParams()).topMargin = this.screenScaler.height * 5 / 720;
        ((RelativeLayout.LayoutParams) bottomUserName.getLayoutParams()).topMargin = this.screenScaler.height * 5 / 720;
        ((RelativeLayout.LayoutParams) bidLabel3.getLayoutParams()).topMargin = this.screenScaler.height * 5 / 720;
        ((RelativeLayout.LayoutParams) bidLabel2.getLayoutParams()).topMargin = this.screenScaler.height * 5 / 720;
        double cardHeightD = cardHeight;
        // Back card height is the card height divided by 1.7 and its width keeps a 130 to 178
        // ratio, e.g. 74 by 54 px.
        this.cardSizeF = (int) (cardHeightD / 1.7);
        float smallCardHeight = this.cardSizeF;
        alphaLevel = 130.0F * smallCardHeight / 178.0F;
        int smallCardWidth = (int) alphaLevel;
        FrameLayout.LayoutParams bottomBidParams = new FrameLayout.LayoutParams(smallCardWidth, (int) smallCardHeight);
        int iconTenth = iconSize / 10;
        double iconTenthD = iconTenth;
        double cardHeightShift = cardHeightD / 1.5;
        double screenHeightD = this.screenScaler.height;
        double reducedCardHeight = cardHeightD / 1.2;
        double cardHeightRest = cardHeightD - reducedCardHeight;
        double halfSmallCard = this.cardSizeF / 2.0F;
        double halfReducedCard = reducedCardHeight / 2.0;
        // Places the bottom, left, top and right center card backs around the middle of the table.
        bottomBidParams.leftMargin = (int) (iconTenthD + cardHeightShift);
        bottomBidParams.topMargin = (int) (screenHeightD - cardHeightRest - halfSmallCard - halfReducedCard);
        bidCardThree.setLayoutParams(bottomBidParams);
        int leftBidWidth = (int) alphaLevel;
        int leftBidHeight = (int) this.cardSizeF;
        FrameLayout.LayoutParams leftBidParams = new FrameLayout.LayoutParams(leftBidWidth, leftBidHeight);
        double halfIcon = iconSize / 2;
        double leftBidY = this.screenScaler.height / 2 - this.cardSizeF / 2.0F;
        double sideBidShift = reducedCardHeight / 1.9;
        leftBidParams.leftMargin = (int) (halfIcon + cardHeightShift);
        leftBidParams.topMargin = (int) (leftBidY - sideBidShift);
        avatarBottom.setLayoutParams(leftBidParams);
        int topBidWidth = (int) alphaLevel;
        int topBidHeight = (int) this.cardSizeF;
        FrameLayout.LayoutParams topBidParams = new FrameLayout.LayoutParams(topBidWidth, topBidHeight);
        int topBidX = this.screenScaler.width / 2 + iconSize / 12;
        double topHalfSmallCard = this.cardSizeF / 2.0F;
        topBidParams.leftMargin = topBidX;
        topBidParams.topMargin = (int) (cardHeightD - cardHeightRest - topHalfSmallCard - halfReducedCard);
        avatarRight2.setLayoutParams(topBidParams);
        int rightBidWidth = (int) alphaLevel;
        int rightBidHeight = (int) this.cardSizeF;
        FrameLayout.LayoutParams rightBidCardParams = new FrameLayout.LayoutParams(rightBidWidth, rightBidHeight);
        ScreenScaler rightBidCardScaler = this.screenScaler;
        double rightBidEdge = rightBidCardScaler.width - iconSize;
        double iconSizeD = iconSize;
        double rightBidY = rightBidCardScaler.height / 2 - this.cardSizeF / 2.0F;
        rightBidCardParams.leftMargin = (int) (rightBidEdge - iconSizeD / 3.2);
        rightBidCardParams.topMargin = (int) (rightBidY - sideBidShift);
        backIcon.setLayoutParams(rightBidCardParams);
        int seatIconSize = this.screenScaler.width * 48 / 1280;
        new FrameLayout.LayoutParams(seatIconSize, seatIconSize, Gravity.CENTER);
        RelativeLayout.LayoutParams seatIconFourParams = (RelativeLayout.LayoutParams) avatarImage2.getLayoutParams();
        seatIconFourParams.width = seatIconSize;
        seatIconFourParams.height = seatIconSize;
        RelativeLayout.LayoutParams seatIconTwoParams = (RelativeLayout.LayoutParams) avatarImage3.getLayoutParams();
        seatIconTwoParams.width = seatIconSize;
        seatIconTwoParams.height = seatIconSize;
        RelativeLayout.LayoutParams seatIconThreeParams = (RelativeLayout.LayoutParams) avatarLeft2.getLayoutParams();
        seatIconThreeParams.width = seatIconSize;
        seatIconThreeParams.height = seatIconSize;
        RelativeLayout.LayoutParams seatIconOneParams = (RelativeLayout.LayoutParams) avatarTop2.getLayoutParams();
        seatIconOneParams.width = seatIconSize;
        seatIconOneParams.height = seatIconSize;
        int offsetScreenWidth = this.screenScaler.width;
        int bidPopupWidth = offsetScreenWidth * 310 / 1280;
        int bidPopupHeight = bidPopupWidth * 150 / 310;
        // Target x for cards collected by the local seat.
        bidOffsetX = iconTenth + bidPopupWidth / 2;
        int headerIconWidth = offsetScreenWidth * 84 / 1280;
        int headerIconHeight = headerIconWidth * 83 / 84;
        LinearLayout.LayoutParams headerIconParams = new LinearLayout.LayoutParams(headerIconWidth, headerIconHeight);
        avatarImage.setLayoutParams(headerIconParams);
        int slotWidth = this.screenScaler.width * 84 / 1280;
        int slotHeight = slotWidth * 83 / 84;
        FrameLayout.LayoutParams slotParams = new FrameLayout.LayoutParams(slotWidth, slotHeight);
        slotParams.leftMargin = slotWidth / 20;
        cardSlot4.setLayoutParams(slotParams);
        // The chat badge overlaps the chat icon's top-right corner by a quarter of its size.
        int badgeWidth = this.screenScaler.width * 30 / 1280;
        int badgeHeight = badgeWidth * 31 / 30;
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(badgeWidth, badgeHeight, Gravity.TOP | Gravity.RIGHT);
        badgeParams.rightMargin = -(badgeWidth / 4);
        badgeParams.topMargin = -(badgeHeight / 4);
        badgeText.setLayoutParams(badgeParams);
        int cameraWidth = this.screenScaler.width * 88 / 1280;
        int cameraHeight = cameraWidth * 89 / 88;
        LinearLayout.LayoutParams cameraParams = new LinearLayout.LayoutParams(cameraWidth, cameraHeight);
        cameraParams.leftMargin = cameraWidth / 17;
        cameraIcon.setLayoutParams(cameraParams);
        int actionWidth = this.screenScaler.width * 84 / 1280;
        int actionHeight = actionWidth * 83 / 84;
        LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(actionWidth, actionHeight);
        actionButton.setLayoutParams(actionParams);
        int requestWidth = this.screenScaler.width * 347 / 1280;
        int requestHeight = requestWidth * 66 / 347;
        double requestWidthD = requestWidth;
        double requestHeightD = requestHeight;
        // The table request pop-up is enlarged by 1.2.
        FrameLayout.LayoutParams requestParams = new FrameLayout.LayoutParams((int) (requestWidthD * 1.2), (int) (requestHeightD * 1.2), Gravity.TOP | Gravity.LEFT);
        ScreenScaler requestScaler = this.screenScaler;
        requestParams.topMargin = requestScaler.height * 103 / 720;
        requestParams.leftMargin = requestScaler.width * 50 / 1280;
        requestFrame.setLayoutParams(requestParams);
        FrameLayout.LayoutParams maintenanceParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        maintenanceParams.bottomMargin = this.screenScaler.height * 155 / 720;
        maintenanceText.setLayoutParams(maintenanceParams);
        int requestIconWidth = this.screenScaler.width * 33 / 1280;
        int requestIconHeight = requestIconWidth * 33 / 33;
        double requestIconWidthD = requestIconWidth;
        int scaledIconWidth = (int) (requestIconWidthD * 1.2);
        double requestIconHeightD = requestIconHeight;
        int scaledIconHeight = (int) (requestIconHeightD * 1.2);
        LinearLayout.LayoutParams requestIconParams = new LinearLayout.LayoutParams(scaledIconWidth, scaledIconHeight);
        closeRequest.setLayoutParams(requestIconParams);
        LinearLayout.LayoutParams acceptParams = new LinearLayout.LayoutParams(scaledIconWidth, scaledIconHeight);
        acceptParams.leftMargin = requestIconWidth / 4;
        btnAcceptReq.setLayoutParams(acceptParams);
        ScreenScaler textScaler = this.screenScaler;
        int text1Height = textScaler.height * 75 / 720;
        int halfWidth = textScaler.width / 2;
        FrameLayout.LayoutParams centerTextParams = new FrameLayout.LayoutParams(halfWidth, text1Height, Gravity.CENTER);
        centerTextOne.setLayoutParams(centerTextParams);
        int resultWidth = this.screenScaler.width / 2;
        FrameLayout.LayoutParams resultParams = new FrameLayout.LayoutParams(resultWidth, text1Height, Gravity.CENTER);
        resultParams.topMargin = this.screenScaler.height * 250 / 720;
        bidResultText.setLayoutParams(resultParams);
        int scoreWidth = this.screenScaler.width * 200 / 1280;
        int scoreHeight = scoreWidth * 50 / 200;
        FrameLayout.LayoutParams pointsParams = new FrameLayout.LayoutParams(scoreWidth, scoreHeight, Gravity.TOP | Gravity.LEFT);
        ScreenScaler pointsScaler = this.screenScaler;
        pointsParams.leftMargin = pointsScaler.width * 100 / 1280;
        pointsParams.topMargin = pointsScaler.height * 10 / 720;
        pointsLayout.setLayoutParams(pointsParams);
        FrameLayout.LayoutParams nameParams = new FrameLayout.LayoutParams(scoreWidth, scoreHeight, Gravity.TOP | Gravity.LEFT);
        ScreenScaler nameScaler = this.screenScaler;
        nameParams.leftMargin = nameScaler.width * 804 / 1280;
        nameParams.topMargin = nameScaler.height * 195 / 720;
        nameTopRight.setLayoutParams(nameParams);
        int bottomAvatarWidth = this.screenScaler.width * 84 / 1280;
        int bottomAvatarHeight = bottomAvatarWidth * 83 / 84;
        LinearLayout.LayoutParams bottomAvatarLayoutParams = new LinearLayout.LayoutParams(bottomAvatarWidth, bottomAvatarHeight);
        bottomAvatarLayoutParams.leftMargin = bottomAvatarWidth / 7;
        bottomAvatarLayoutParams.topMargin = bottomAvatarHeight / 7;
        bottomAvatarLayoutParams.bottomMargin = bottomAvatarHeight / 6;
        infoIcon.setLayoutParams(bottomAvatarLayoutParams);
        int buttonSize = this.screenScaler.width * 50 / 1280;
        LinearLayout.LayoutParams body1Layout = new LinearLayout.LayoutParams(buttonSize, buttonSize);
        body1Layout.rightMargin = body1Layout.leftMargin = this.screenScaler.width * 10 / 1280;
        exitIcon2.setLayoutParams(body1Layout);
        soundView.setLayoutParams(body1Layout);
        vibrateView.setLayoutParams(body1Layout);
        helpView.setLayoutParams(body1Layout);
        int smallButtonSize = this.screenScaler.width * 38 / 1280;
        LinearLayout.LayoutParams smallButtonParams = new LinearLayout.LayoutParams(smallButtonSize, smallButtonSize);
        smallButtonParams.rightMargin = this.screenScaler.width * 50 / 1280;
        helpArrow.setLayoutParams(smallButtonParams);
        int iconRowWidth = this.screenScaler.width;
        smallButtonParams.rightMargin = iconRowWidth * 40 / 1280;
        int playerIconWidth = iconRowWidth * 365 / 1280;
        LinearLayout.LayoutParams playerIconParams = new LinearLayout.LayoutParams(playerIconWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        int left = 0;
        while (true) {
            ImageView[] icons = playerIcons;
            if (left >= icons.length) {
                break;
            }
            icons[left].setLayoutParams(playerIconParams);
            left++;
        }
        FrameLayout.LayoutParams overlayParams = (FrameLayout.LayoutParams) overlayLayout.getLayoutParams();
        // The bid panel keeps an 837 to 377 ratio.
        int overlayWidth = this.screenScaler.width * 837 / 1280;
        overlayParams.height = overlayWidth * 377 / 837;
        overlayParams.width = overlayWidth;
        LinearLayout.LayoutParams titleLineParams = (LinearLayout.LayoutParams) findViewById(com.application.onead.R.id.bid_selection_title_line)
                .getLayoutParams();
        ScreenScaler titleScaler = this.screenScaler;
        int titleLineWidth = titleScaler.width * 293 / 1280;
        titleLineParams.height = titleLineWidth * 7 / 293;
        titleLineParams.width = titleLineWidth;
        titleLineParams.bottomMargin = titleScaler.height * 10 / 720;
        LinearLayout.LayoutParams buttonRowParams = (LinearLayout.LayoutParams) findViewById(com.application.onead.R.id.bids_button_linear1)
                .getLayoutParams();
        ScreenScaler buttonRowScaler = this.screenScaler;
        buttonRowParams.bottomMargin = buttonRowScaler.height * 30 / 720;
        // Bid buttons are 79 px square on a 1280 px screen, with text scaled from 30 px.
        int rightButtonSize = buttonRowScaler.width * 79 / 1280;
        int button = 0;
        while (true) {
            Button[] buttons = actionButtons;
            if (button >= buttons.length) {
                break;
            }
            LinearLayout.LayoutParams bidButtonParams = (LinearLayout.LayoutParams) buttons[button].getLayoutParams();
            bidButtonParams.width = rightButtonSize;
            bidButtonParams.height = rightButtonSize;
            ScreenScaler bidButtonScaler = this.screenScaler;
            bidButtonParams.rightMargin = bidButtonScaler.width * 15 / 1280;
            actionButtons[button].setTextSize(TypedValue.COMPLEX_UNIT_PX, bidButtonScaler.scaleSize(30.0F));
            actionButtons[button].setTypeface(FontProvider.getPoetSenOne());
            button++;
        }
        int menuRowHeight = this.screenScaler.height * 78 / 720;
        LinearLayout.LayoutParams menuParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, menuRowHeight, 1.0F);
        pointText.setLayoutParams(menuParams);
        scoreTwo.setLayoutParams(menuParams);
        exitTextRef.setLayoutParams(menuParams);
        helpText.setLayoutParams(menuParams);
        int checkBoxWidth = this.screenScaler.width * 67 / 1280;
        int checkBoxHeight = checkBoxWidth * 42 / 67;
        int checkBoxMargin = checkBoxHeight / 3;
        LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(checkBoxWidth, checkBoxHeight);
        checkBoxParams.rightMargin = checkBoxMargin;
        soundCheckBox.setLayoutParams(checkBoxParams);
        checkBoxParams.rightMargin = this.screenScaler.width * 40 / 1280;
        vibrateCheckBox.setLayoutParams(checkBoxParams);
        // The listeners are attached before setChecked, so setting the stored values also runs
        // onCheckedChanged.
        soundCheckBox.setOnCheckedChangeListener(this);
        vibrateCheckBox.setOnCheckedChangeListener(this);
        soundCheckBox.setChecked(AppPreferences.isVibrateEnabled());
        vibrateCheckBox.setChecked(AppPreferences.isSoundEnabled());
    }

    /**
     * Reset all the game values
     *
     * @param preserveChatHistory - keep the chat messages
     */
    private void wipeWorkspace(boolean preserveChatHistory) {
        // Called before a fresh table is drawn, and with preserveChatHistory set on reconnect.
        bidResultText.setVisibility(View.GONE);
        if (activePlayers != null)
            activePlayers.clear();
        passCount = 0;
        // Avatar loads still running are cancelled, so a late image cannot land on a seat that was
        // reset.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().cancelDisplayTask(bottomAvatar);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().cancelDisplayTask(leftAvatar);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().cancelDisplayTask(rightAvatar);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().cancelDisplayTask(topAvatar);

        leftProgress.setVisibility(View.GONE);
        rightProgress.setVisibility(View.GONE);
        topProgress.setVisibility(View.GONE);
        bottomProgress.setVisibility(View.GONE);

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
        if (!preserveChatHistory) {
            chatMessages.clear();
            chatHistoryByRoom.clear();
        }
        bidLabel2.setText("Invite");
        bidLabel4.setText("Invite");
        bidLabel3.setText("Invite");
        bottomUserBootAmount.setVisibility(View.INVISIBLE);
        cornerIconTwo.setVisibility(View.INVISIBLE);
        leftUserBootAmount.setVisibility(View.INVISIBLE);
        rightUserBootAmount.setVisibility(View.INVISIBLE);
        clearAnimations();
        topAvatar.setImageResource(R.drawable.invite_play);
        leftAvatar.setImageResource(R.drawable.invite_play);
        rightAvatar.setImageResource(R.drawable.invite_play);
        topSeat.setBackgroundResource(0);
        rightSeat2.setBackgroundResource(0);
        leftSeat.setBackgroundResource(0);
        // A new map forgets every seat occupant, so getUserCount is 0 until seat data arrives
        // again.
        userInfo = new HashMap<>();
        updateCardVisibility(false);
        cardSlotBottom.setVisibility(View.GONE);
        rightCard.setVisibility(View.GONE);
        cardSlotBottom.setVisibility(View.GONE);
        bottomCard.setVisibility(View.GONE);
        animCardSelf.setVisibility(View.GONE);
        animCardBottom.setVisibility(View.GONE);
        animCardLeft2.setVisibility(View.GONE);
        animCardTop.setVisibility(View.GONE);
        animCardSelf.setVisibility(View.GONE);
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
        resetCards();
    }

    /**
     * Lookup the first "K" card value above the given one
     *
     * @param doubleSuitVal - value to compare with
     * @return the higher value, or 0
     */
    private int findHigherBid(int doubleSuitVal) {
        // Returns the first hand card containing "K" whose value is above doubleSuitVal, or 0.
        // With a sorted hand this is the lowest such card, e.g. K-3, K-9, K-12 with 5 gives 9.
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
        // Hides all thirteen slots, places one slot per hand card, then sorts the codes and
        // assigns their images in order.
        try {
            if (canSeat) {
                updateCardVisibility(false);
                return;
            }
            // Any raised card drops back, because a relayout ends a pending select-then-play.
            lastClickedIndex = -1;
            double firstPos = screenScaler.screenWidth / 5.3;
            int inc = (int) firstPos;
            int increase = (int) (playCardWidth / 4);
            // Each card missing from a full 13-card hand shifts the row right by a quarter card
            // width, so a shorter hand moves toward the middle. Example: playCardWidth 100 and 10
            // cards gives count 3, a start of 203 + 75 = 278, and a step of 66 (100 / 1.5), so
            // 278, 344, 411 and so on.
            int count = 13 - activePlayers.size();
            if (activePlayers.size() > 0) {
                cardXPositions = new int[activePlayers.size()];
                cardXPositions[0] = inc + count * increase;
                for (int i = 1; i < cardXPositions.length; i++) {
                    cardXPositions[i] = (int) (cardXPositions[0] + i * (playCardWidth / 1.5));
                }
            }
            // Every slot is hidden first, so slots past the end of a shorter hand stay hidden.
            for (int i = 0; i < handCards.length; i++) {
                if (handCards[i].getAnimation() != null)
                    handCards[i].clearAnimation();
                handCards[i].setVisibility(View.GONE);
            }
            playingFrame.invalidate();
            bringOverlayToFront();
            for (int i = 0; i < activePlayers.size(); i++) {
                FrameLayout.LayoutParams cardLP = new FrameLayout.LayoutParams(
                        (int) playCardWidth, (int) playCardHeight, Gravity.BOTTOM);
                cardLP.leftMargin = cardXPositions[i];
                cardLP.bottomMargin = handBottomMargin;
                handCards[i].setLayoutParams(cardLP);
                handCards[i].setVisibility(View.VISIBLE);
                handCards[i].bringToFront();
            }
            // Slot positions do not depend on the codes, so sorting after placing is enough to
            // show the hand in suit order S, F, L, K.
            activePlayers = sortCards(activePlayers);
            for (int i = 0; i < activePlayers.size(); i++) {
                for (int j = 0; j < cardCodes.length; j++) {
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
                // The playable state is computed inside the loop, once per card, so the last run
                // sees the complete hand.
                updateHandCardStates();
            }
            playingFrame.invalidate();
        } catch (ArrayIndexOutOfBoundsException exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Animate a card played from another seat
     *
     * @param player2 - card code
     */
    private void animatePlayedCardFromTop(String player2) {
        // Animates a card played by the top seat: deckImage flies from the deck spot and
        // cardSlotBottom holds the resting image.
        if (cardSlotBottom.getAnimation() != null)
            cardSlotBottom.clearAnimation();
        cardSlotBottom.setVisibility(View.GONE);
        for (int i = 0; i < cardCodes.length; i++) {
            if (player2.contains(cardCodes[i])) {
                if (player2.contains("K")) {
                    deckImage.setBackgroundResource(cardResIds[i]);
                    cardSlotBottom.setImageResource(cardResIds[i]);
                } else {
                    deckImage.setBackgroundResource(cardDrawables[i]);
                    cardSlotBottom.setImageResource(cardDrawables[i]);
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
        float xd = topPlayX - deckX;
        // With the 1280 by 720 example the move is 0 px across and 187 px down, from y 40 to 227.
        float yd = playTargetY - deckY;
        TranslateAnimation playAnim2 = new TranslateAnimation(0, xd, 0, yd);
        playAnim2.setDuration(animDuration);
        playAnim.addAnimation(playAnim2);
        playAnim.setFillAfter(false);
        playingFrame.bringToFront();
        mainFrame.invalidate();
        playingFrame.invalidate();
        deckImage.setVisibility(View.VISIBLE);
        if (animateMoves) {
            deckImage.startAnimation(playAnim);
        } else {
            deckImage.setVisibility(View.GONE);
            cardSlotBottom.setVisibility(View.VISIBLE);
            playingFrame.invalidate();
            bringSeatViewsToFront();
        }
        bringOverlayToFront();
        playAnim.setAnimationListener(new PlayingSecondaryViewAnimationListener(this));
    }

    /**
     * @return flag value of device is tablet or not
     */
    public boolean isTablet() {
        // Large or extra large screen layouts count as tablets.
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
        animation.setDuration(500);
        // The pulse repeats without end, so clearAnimations must stop it before another seat
        // starts pulsing.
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
    void handleSeatUpdate(String data) {
        // Reads "seat", "cflag", "name", "id", "pp", "isComp", "eflag" and, for the local seat,
        // "lcflag" and "time_out".
        try {
            JSONObject requestObj = new JSONObject(data);
            JSONObject dataObject = requestObj.getJSONObject("data");
            int playerNumber = dataObject.getInt("seat");  // sequence number(position) of player in group
            // Any other cflag value changes nothing for that seat except dropping its id.
            int respondFlag = dataObject.getInt("cflag");  // 1 when the seat is taken, 0 when it is left
            String photoData = "http://www.sirkdigital.com/wp-content/uploads/2013/06/shutterstock_43165888.jpg";
            if (dataObject.has("pp"))
                photoData = dataObject.getString("pp");
            // A computer player's picture path is made absolute before loading.
            boolean compSeat = dataObject.optInt("isComp", -1) == 1;
            if (compSeat)
                photoData = cb.cyranix.utils.AppPreferences.toAbsoluteUrl(photoData);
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
            if (playerNumber == leftSeat2) {
                // The seat's id key is removed on every update, even when the seat is taken, so
                // chat bubbles for that seat stop until onUserJoined or applyPlayerInfo stores the
                // id again.
                userInfo.remove("left_user_id");
                if (respondFlag == 1) {
                    bidLabel3.setText("" + userName);
                    userInfo.put("left_user_name", userName);
                } else if (respondFlag == 0) {
                    userInfo.remove("left_user_name");
                    if (canSeat) {
                        bidLabel3.setText("Seat here");
                    } else {
                        bidLabel3.setText("Invite");
                    }
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().cancelDisplayTask(leftAvatar);
                    leftAvatar.setImageResource(R.drawable.invite_play);
                    leftSeat.setBackgroundResource(0);
                    bidTextTwo.setText("");
                    avatarImage3.setVisibility(View.INVISIBLE);
                }
            } else if (playerNumber == topSeat2) {
                userInfo.remove("top_user_id");
                if (respondFlag == 1) {
                    bidLabel2.setText(userName);
                    userInfo.put("top_user_name", userName);
                } else if (respondFlag == 0) {
                    userInfo.remove("top_user_name");
                    if (canSeat) {
                        bidLabel2.setText("Seat here");
                    } else {
                        bidLabel2.setText("Invite");
                    }
                    avatarLeft2.setVisibility(View.INVISIBLE);
                    topAvatar.setImageResource(R.drawable.invite_play);
                    topSeat.setBackgroundResource(0);
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().cancelDisplayTask(topAvatar);
                    bidTextThree.setText("");
                }
            } else if (playerNumber == rightSeat) {
                userInfo.remove("right_user_id");
                if (respondFlag == 1) {
                    bidLabel4.setText("" + userName);
                    userInfo.put("right_user_name", userName);
                } else if (respondFlag == 0) {
                    userInfo.remove("right_user_name");
                    if (canSeat) {
                        bidLabel4.setText("Seat here");
                    } else {
                        bidLabel4.setText("Invite");
                    }
                    avatarImage2.setVisibility(View.INVISIBLE);
                    rightAvatar.setImageResource(R.drawable.invite_play);
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().cancelDisplayTask(rightAvatar);
                    rightSeat2.setBackgroundResource(0);
                    bidTextOne.setText("");
                }
            } else if (playerNumber == mySeat) {
                userInfo.remove("bottom_user_id");
                if (respondFlag == 1) {
                    bottomUserName.setText("" + userName);
                    userInfo.put("bottom_user_name", userName);
                } else if (respondFlag == 0) {
                    userInfo.remove("bottom_user_name");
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
                // Only the local seat reads these two flags, and a message missing either one
                // throws and is skipped.
                int lastCardFlag = dataObject.getInt("lcflag");
                int timeoutFlag = dataObject.getInt("time_out");

                if (!isSpectator) {
                    // lcflag 1 makes a non-spectator leave the table, unless they watch or
                    // stayInTable is set. eflag 1 is passed on as arg1 = 2 in message 2009.
                    if (lastCardFlag == 1) {
                        if (!canSeat && !screenScaler.stayInTable) {
                            if (dataObject.has("fb_popup")) {
                                int canShare = dataObject.getInt("fb_popup");
                                if (canShare == 1) {
                                    cb.cyranix.utils.AppPreferences.setFacebookPopup(dataObject.getInt("fb_popup"));
                                }
                            }
                            // In the foreground and outside tournaments the close also plays the
                            // transition animation.
                            if (animateMoves && !cb.cyranix.utils.AppPreferences.isTournamentMode(cb.cyranix.utils.AppPreferences.getCurrentMode())) {
                                Message msg = new Message();
                                msg.what = 2009;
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
                        // On a time-out the player leaves at once if the default flag is set;
                        // otherwise deferredRestart stores the leave for a later leaveGame(false)
                        // call.
                        if (!canSeat && timeoutFlag == 1 && !Maintenance.visible) {
                            if (cb.cyranix.utils.AppPreferences.defaultFlag) {
                                leaveGame(true);
                            } else {
                                deferredRestart = true;
                            }
                            cyranix.sdk.EventReporter.loadUsers();
                        } else if (!Maintenance.visible && unKnownUserRound.equals(cb.cyranix.utils.AppPreferences.getId())) {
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
                    // Message 2012 with an empty payload goes to LoginActivity after every
                    // own-seat update of a player who is not spectating.
                    Message message2 = new Message();
                    message2.what = 2012;
                    message2.obj = "";
                    if (LoginActivity.uiHandler != null)
                        LoginActivity.uiHandler.sendMessage(message2);
                } else {
                    // A spectator who confirmed exit drops the static handler, passes
                    // pendingMessage and connectionRetries to LoginActivity as message 2047,
                    // resets those fields and closes.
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
                        exitConfirmed = false;
                        isSpectator = false;
                        pendingMessage = "";
                        connectionRetries = 0;
                        finish();
                    }
                }
            }
            screenScaler.userCount = getUserCount();
            // Fewer than four seated players stops the next-round countdown and shows the waiting
            // text.
            if (getUserCount() != 4) {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                centerTextOne.setText("Waiting for other players...");
                centerTextOne.setVisibility(View.VISIBLE);
            }
            // A stored join request is sent now that the seat map is current.
            sendPendingEvent();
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
        // Spectator variant of a local play: hand slot 6 serves as the flying card.
        isPlayLocked = true;
        bottomCard.setVisibility(View.INVISIBLE);
        handCards[6].setVisibility(View.VISIBLE);
        // Narrows player2 to the matched code and sets leadSuit from its suit letter when no card
        // was led yet.
        for (int i = 0; i < cardCodes.length; i++) {
            if (player2.contains(cardCodes[i])) {
                player2 = cardCodes[i];
                if (player2.contains("K")) {
                    handCards[6].setImageResource(cardResIds[i]);
                    bottomCard.setImageResource(cardResIds[i]);
                } else {
                    handCards[6].setImageResource(cardDrawables[i]);
                    bottomCard.setImageResource(cardDrawables[i]);
                }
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
        float xd = bottomPlayX - cardXPositions[6];
        // Flies from slot 6 at the hand's y to the bottom trick spot.
        float yd = handTargetY - cardTopOffset;
        TranslateAnimation playAnim2 = new TranslateAnimation(0, xd, 0, yd);
        playAnim2.setDuration(animDuration);
        playAnim.addAnimation(playAnim2);
        playAnim.setFillAfter(false);
        // When not animating the card lands at once, and isPlayLocked is cleared right away.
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
        // Halfway through the flight PlayedCardToFrontTask runs, so the card ends above the
        // others.
        handler.postDelayed(new PlayedCardToFrontTask(this), animDuration / 2);
        bringSeatViewsToFront();
        playAnim.setAnimationListener(new PlayingEndAnimationListener(this));
    }

    /**
     * Upon joining of player updates the screen
     *
     * @param jsonString - JSON Data
     */
    void onUserJoined(String jsonString) {
        // Joins announced for the local user are ignored; "s_no" gives the joining seat and only
        // the first word of the name is shown.
        try {
            JSONObject data = new JSONObject(jsonString);
            JSONObject dataObj = data.getJSONObject("data");
            String userId = dataObj.getString("id");
            if (userId.equals(cb.cyranix.utils.AppPreferences.getId()))
                return;
            String av = "http://www.sirkdigital.com/wp-content/uploads/2013/06/shutterstock_43165888.jpg";
            if (dataObj.has("pp"))
                av = dataObj.getString("pp");
            String userName = dataObj.getString("name");
            int playerNumber = dataObj.getInt("s_no");
            // A computer player's picture path is made absolute before loading.
            boolean compSeat = dataObj.optInt("isComp", -1) == 1;
            if (compSeat)
                av = cb.cyranix.utils.AppPreferences.toAbsoluteUrl(av);
            if (playerNumber == leftSeat2) {
                joinedCount++;
                bidLabel3.setText("" + cb.cyranix.utils.AppPreferences.firstWord(userName));
                userInfo.put("left_user_name", userName);
                userInfo.put("left_user_id", userId);
                loadUserAvatar(leftAvatar, av, leftProgress);
            } else if (playerNumber == rightSeat) {
                joinedCount++;
                bidLabel4.setText("" + cb.cyranix.utils.AppPreferences.firstWord(userName));
                userInfo.put("right_user_name", userName);
                userInfo.put("right_user_id", userId);
                loadUserAvatar(rightAvatar, av, rightProgress);
            } else if (playerNumber == topSeat2) {
                joinedCount++;
                bidLabel2.setText("" + cb.cyranix.utils.AppPreferences.firstWord(userName));
                userInfo.put("top_user_name", userName);
                userInfo.put("top_user_id", userId);
                loadUserAvatar(topAvatar, av, topProgress);
            } else if (playerNumber == mySeat) {
                joinedCount++;
                bottomUserName.setText("" + cb.cyranix.utils.AppPreferences.firstWord(userName));
                userInfo.put("bottom_user_name", userName);
                userInfo.put("bottom_user_id", userId);
                loadUserAvatar(bottomAvatar, av, bottomProgress);
            }
            // Keeps the shared player count in step with userInfo.
            screenScaler.userCount = getUserCount();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Share the table as a photo for Facebook logins, else show the share dialog
     */
    private void shareScreenshot() {
        // With a Facebook login the table blinks once, a toast says the photo is shared after the
        // round, and the screenshot is written; other logins are asked to sign in with Facebook.
        if (cb.cyranix.utils.AppPreferences.getLoginType().equals("FB")) {
            try {
                new com.easyandroidanimations.library.BlinkAnimation(mainFrame).setNumOfBlinks(1)
                        .setDuration(100L).animate();
                Toast.makeText(getApplicationContext(), "Photo will be shared after round get finish", Toast.LENGTH_LONG).show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            captureScreenshot();
        } else {
            showShareDialog(false);
        }
    }
    //========================= Bid updates =========================
    void applyBidUpdate(Message msg, int turnTime, int winningTricks) {
        // Shows a bid prompt. "data" becomes currentTrumpName, "s_no" is the seat to bid and "t"
        // replaces the turnTime argument.
        try {
            JSONObject content = new JSONObject(msg.obj.toString());
            JSONObject data = content.getJSONObject("data");

            currentTrumpName = data.getString("data");
            String bidderSeat = data.getString("s_no");
            turnTime = data.getInt("t");
            data.getString("mode");

            // On this seat's turn, enable the buttons and show the overlay with a countdown
            if (mySeat == Integer.parseInt(bidderSeat) && !canSeat) {
                // Only a seated player sees the panel. Chat and score screens are closed, bid
                // buttons enabled, the hand shown, and HideAfterTimeoutTimer counts turnTime down
                // in one-second ticks.
                closeAllScreens();
                for (int i = 0; i < actionButtons.length; i++) {
                    actionButtons[i].setEnabled(true);
                }
                updateCardVisibility(true);
                overlayLayout.setVisibility(View.VISIBLE);
                setActionsEnabled(false);
                updateCardVisibility(true);
                countDownTimer = new HideAfterTimeoutTimer(this, turnTime, 1000L);
                countDownTimer.start();
            } else if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
                overlayLayout.setVisibility(View.GONE);
                setActionsEnabled(true);
            }
            // winningTricks is passed as the progress start value for the seat ring.
            applyTurnUpdate(msg.obj.toString(), winningTricks);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disables or enables the avatars and header buttons together, e.g. while the side menu or bid
     * panel covers them.
     */
    void setActionsEnabled(boolean enabled) {
        bottomAvatar.setEnabled(enabled);
        leftAvatar.setEnabled(enabled);
        topAvatar.setEnabled(enabled);
        rightAvatar.setEnabled(enabled);
        cardSlot4.setEnabled(enabled);
        cameraIcon.setEnabled(enabled);
        avatarImage.setEnabled(enabled);
        infoIcon.setEnabled(enabled);
    }

    // ========================= Card visibility =========================
    private void updateCardImages(int currentPlayer) {
        // Set each card's image from its code
        for (int i = 0; i < activePlayers.size(); i++) {
            // Images are set in two passes: the normal image first, then the trumpCardDrawables
            // image overwriting it for "K" codes.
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
            // Every card is reset to the base row, then the tapped card is lifted by a fifth of
            // the card height, e.g. a bottom margin of -25 + 25 = 0, and shown with its selected
            // image.
            int raise = (int) (playCardHeight * 0.2f);
            for (int i = 0; i < activePlayers.size(); i++) {
                FrameLayout.LayoutParams cardLayout = new FrameLayout.LayoutParams(
                        (int) playCardWidth,
                        (int) playCardHeight,
                        Gravity.BOTTOM);
                cardLayout.leftMargin = cardXPositions[i];
                cardLayout.bottomMargin = handBottomMargin;
                handCards[i].setLayoutParams(cardLayout);
            }
            for (int code = 0; code < cardCodes.length; code++) {
                if (activePlayers.get(currentPlayer).contains((cardCodes[code]))) {
                    handCards[currentPlayer].setImageResource(cardBackRes[code]);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            (int) playCardWidth,
                            (int) playCardHeight,
                            Gravity.BOTTOM);
                    layoutParams.leftMargin = cardXPositions[currentPlayer];
                    layoutParams.bottomMargin = handBottomMargin + raise;
                    handCards[currentPlayer].setLayoutParams(layoutParams);
                }
            }
        }
    }

    // ========================= Screenshot & Facebook =========================
    private void captureScreenshot() {
        try {
            // Marks that a screenshot exists, which handleGameStateJson checks when the last card
            // is played.
            isLoadingAd = true;
            // The file always goes to screen.jpg in the external storage root, replacing the
            // previous one, as a JPEG at quality 100.
            String fileName = Environment.getExternalStorageDirectory().toString() + "/screen.jpg";
            View view = getWindow().getDecorView().getRootView();
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            File file = new File(fileName);
            FileOutputStream fos = new FileOutputStream(file);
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
            // The Facebook app counts as installed when its package can be looked up; any
            // exception counts as absent.
            packageManager.getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (Exception e) {
            app_installed = false;
        }
        return app_installed;
    }

    // ========================= Reset cards =========================
    final void resetCards() {
        // Clears the four trick cards and resets play flags. During the local turn the hand
        // filters are set again against leadSuit.
        canPlay = true;
        highlightEnabled = false;
        isAnimating = false;

        if (leftCardLeft.getAnimation() != null) leftCardLeft.clearAnimation();
        if (bottomCard.getAnimation() != null) bottomCard.clearAnimation();
        if (cardSlot3.getAnimation() != null) cardSlot3.clearAnimation();
        if (leftHandCard.getAnimation() != null) leftHandCard.clearAnimation();
        if (cardSlotBottom.getAnimation() != null) cardSlotBottom.clearAnimation();
        if (cardSlotBottom.getAnimation() != null) cardSlotBottom.clearAnimation();
        if (rightCard.getAnimation() != null) rightCard.clearAnimation();

        leftCardLeft.setVisibility(View.GONE);
        bottomCard.setVisibility(View.GONE);
        cardSlot3.setVisibility(View.GONE);
        leftHandCard.setVisibility(View.GONE);
        cardSlotBottom.setVisibility(View.GONE);
        
        cardSlotBottom.setVisibility(View.GONE);
        rightCard.setVisibility(View.GONE);

        // Every slot is dimmed first, including slots beyond the hand.
        for (int i = 0; i < handCards.length; i++) {
            handCards[i].setColorFilter(dimColor);
        }

        // On the local turn, lead-suit cards keep dimColor and the others get highlightColor, but
        // only if the hand holds the lead suit.
        if (isBidding2) {
            highlightEnabled = true;
            for (int i = 0; i < handCards.length; i++) {
                if (i < activePlayers.size()) {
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
        // Sizes are in 1280-reference pixels, scaled through scaledSize.
        setTextSizes(23, bidLabel2, bidLabel3, bidLabel4, bottomUserName);
        setTextSizes(25, bidTextOne, bidScoreText, bidTextThree, bidTextTwo, maintenanceText);
        setTextSizes(30, centerTextOne, bidResultText, exitTextRef, scoreTwo, pointText, helpText);
        setTextSizes(30, bottomBidText, leftBidSelected, rightBidText, bottomBidSelected);
        setTextSizes(24, bonusLabel1, bonusLabel2);
        setTextSizes(20, badgeText);
        setTextSizes(18, bidCountView);
        setTextSizes(22, chatBox, nameTopRight);

        TextView txtSelectBidTitle = findViewById(R.id.txtSelectBidTitle);
        txtSelectBidTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.scale(40.0F));
        txtSelectBidTitle.setTypeface(FontProvider.getPoetSenOne());

        setBoldTypeFace(bidLabel2, bidLabel3, bidLabel4, bottomUserName, bidTextOne, bidScoreText, bidTextTwo, bidTextThree, badgeText, exitTextRef, helpText, scoreTwo, pointText, bonusLabel1, bonusLabel2);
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
        rotateAnimation.setDuration(animDuration - 50);
        animationSet.addAnimation(rotateAnimation);

        // The left seat's card flies from leftSideY to the trick, with an x offset of leftPlayX
        // minus cardsPerRound, e.g. 532 - 1 = 531 px, and y 297 - 323 = -26 px.
        float moveX = leftPlayX - cardsPerRound;
        float moveY = sCardDeltaY - leftSideY;

        TranslateAnimation translateAnimation = new TranslateAnimation(0, moveX, 0, moveY);
        translateAnimation.setDuration(animDuration);
        animationSet.addAnimation(translateAnimation);

        animationSet.setFillAfter(false);

        playingFrame.bringToFront();
        mainFrame.invalidate();

        playingFrame.invalidate();

        leftCardLeft.setVisibility(View.VISIBLE);

        // When not animating the resting card is shown at once.
        if (animateMoves) {
            leftCardLeft.startAnimation(animationSet);
        } else {
            leftCardLeft.setVisibility(View.GONE);
            cardSlotBottom.setVisibility(View.VISIBLE);
            playingFrame.invalidate();
            bringSeatViewsToFront();
        }
        bringOverlayToFront();

        animationSet.setAnimationListener(new PlayingPrimaryViewAnimationListener(this));
    }

    // ========================= Score screen (solo) =========================
    protected void openScoreScreen(String data, boolean clicked) {
        // Opens the score screen from a stored payload; "type" is sent as both mode and type, and
        // ads stay off.
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject scoreData = jsonObject.getJSONObject("data");
            String type = scoreData.getString("type");
            Intent intent = new Intent(this, ScoreScreenSolo.class);
            intent.putExtra("mode", type);
            intent.putExtra("type", type);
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
            // Posts the turn notice only when push notifications are enabled.
            if (AppPreferences.isPushNotiEnabled()) {
                String CHANNEL_ID = getResources().getString(R.string.default_notification_channel_id);
                String CHANNEL_NAME = getResources().getString(R.string.default_notification_channel_name);

                Intent notificationIntent = new Intent(this, PlayingActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                // Tapping the notice opens a copy of this screen with ReloadData, which onResume
                // closes at once, so the running instance is what the user sees.
                notificationIntent.putExtra("ReloadData", true);
                // Uses id 556, the same id onCreate, onResume and showScoreScreen cancel.
                int notificationId = 556;
                int importance = NotificationManager.IMPORTANCE_HIGH;

                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                        notificationIntent, 0);

                Notification notification = buildNotification(this, message,
                        pendingIntent, CHANNEL_ID);

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // From Android O a channel must exist before notify; creating it again with the
                // same id is allowed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(mChannel);
                    }
                }
                AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                if (am != null) {
                    // Sound and vibration are added only in normal ringer mode; silent and vibrate
                    // modes post a quiet notice.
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

        // Sums getLeft up the parent chain until the parent is the root view, e.g. 40 inside a
        // frame at 100 gives 140.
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

    void applyGameState(String gameState) {
        // Rebuilds the table from a full state on a watch, rejoin or reconnect. The bid map starts
        // empty and is filled from the seat objects.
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

            // A watch-mode state turns on spectator mode and wipes the table with the chat; a
            // reconnect sets isRoundStarted and keeps the chat.
            if (gameData.has("watchMode") && gameData.getBoolean("watchMode")) {
                canSeat = true;
                wipeWorkspace(false);
            }
            if (gameData.has("reconnect") && gameData.getBoolean("reconnect")) {
                isRoundStarted = true;
                wipeWorkspace(true);

            }

            if (canSeat) {
                // Lay out the hand cards along the bottom edge
                int startX = 110 * screenScaler.screenWidth / 1280;
                int gap = screenScaler.screenWidth;
                double v = gap;
                double v1 = v / 5.3;
                cardXPositions = new int[13];
                cardXPositions[0] = (int) (v1);

                for (int i = 1; i < cardXPositions.length; i++) {
                    cardXPositions[i] = cardXPositions[0] + (int) ((double) i * (((double) startX / 1.5)));
                }

                cardTopOffset = screenScaler.screenHeight - (int) playCardHeight + (int) playCardHeight / 7;

                for (int i = 0; i < handCards.length; i++) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) playCardWidth, (int) playCardHeight, Gravity.BOTTOM);
                    layoutParams.leftMargin = cardXPositions[i];
                    layoutParams.bottomMargin = handBottomMargin;
                    handCards[i].setLayoutParams(layoutParams);
                }
            }
            try {
                if (gameData.has("mode")) {
                    AppPreferences.setCurrentMode(gameData.getString("mode"));
                }
                // Tournament mode turns the round flag off.
                if (AppPreferences.isTournamentMode(AppPreferences.getCurrentMode())) {
                    hasRounds = false;
                }

                if (gameData.has("round")) {
                    roundNumber2 = gameData.getInt("round");
                    bonusLabel1.setText(" " + String.valueOf(roundNumber2));
                }
                // "t_id" replaces the table id used for moves.
                if (gameData.has("t_id")) {
                    pendingData = gameData.getString("t_id");
                }
                boolean hasBid = false;
                // With "bid" present the bid count is taken from the server; without it the seat
                // loop below counts seats whose "bs" is true.
                if (gameData.has("bid")) {
                    hasBid = true;
                    bidCount3 = gameData.getInt("bid");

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
                // Type "PR" shows the private table label and hides playerIcons[2]; any other type
                // restores that icon for players who are not spectating.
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

                // animSeat ends as the last of s1 to s4 whose "bs" is false, the seat that still
                // has to bid.
                int animSeat = -1;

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


                    // The seat object whose id matches the local user decides mySeat. Its label
                    // reads "cbid / bid" with "nil" read as 0 for cbid and shown as "00" for bid,
                    // e.g. "2 / 00", and it is written only when "bs" is true.
                    if (gameData.getJSONObject("s1").getString("id").equals(AppPreferences.getId())) {
                        mySeat = 1;
                        int nameBid = 0;
                        try {
                            nameBid = Integer.parseInt(gameData.getJSONObject("s1").getString("cbid").replace("nil", "0"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            Integer.parseInt(gameData.getJSONObject("s1").getString("bid").replace("nil", "0"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (gameData.getJSONObject("s1").has("bs")) {
                            hasBidSuccess = gameData.getJSONObject("s1").getBoolean("bs");
                        }
                        if (hasBidSuccess) {
                            bidScoreText.setText(String.valueOf(nameBid) + " / " + gameData.getJSONObject("s1").getString("bid").replace("nil", "00"));
                        }

                        bottomUserName.setText("" + AppPreferences.firstWord(gameData.getJSONObject("s1").getString("name")));
                        userInfo.put("bottom_user_name", gameData.getJSONObject("s1").getString("name"));
                        userInfo.put("bottom_user_id", gameData.getJSONObject("s1").getString("id"));

                        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(AppPreferences.getUserPicture(), bottomAvatar, displayOptions);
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
                        userInfo.put("bottom_user_name", gameData.getJSONObject("s2").getString("name"));
                        userInfo.put("bottom_user_id", gameData.getJSONObject("s2").getString("id"));

                        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(AppPreferences.getUserPicture(), bottomAvatar, displayOptions);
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
                        userInfo.put("bottom_user_name", gameData.getJSONObject("s3").getString("name"));
                        userInfo.put("bottom_user_id", gameData.getJSONObject("s3").getString("id"));

                        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(AppPreferences.getUserPicture(), bottomAvatar, displayOptions);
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
                        userInfo.put("bottom_user_name", gameData.getJSONObject("s4").getString("name"));
                        userInfo.put("bottom_user_id", gameData.getJSONObject("s4").getString("id"));

                        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(AppPreferences.getUserPicture(), bottomAvatar, displayOptions);
                        loadUserAvatar(bottomAvatar, AppPreferences.getUserPicture(), bottomProgress);
                    }
                }

                // The tutorial step comes from the shared scaler's eventData.
                EventReporter.sendTutorialStep(screenScaler.eventData);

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


                // Spectators also show the bottom seat's occupant.
                if (canSeat) {
                    applyPlayerInfo(mySeat, gameData, "s" + mySeat);
                }

                // Only seats with "lock" 1 get an occupant drawn, and each goes to its rotated
                // screen position; a seat object without "lock" throws and aborts the rest of the
                // restore.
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

                // Players reset every slot to dim and disabled, then refill the hand. The "card"
                // array is what remains in activePlayers.
                if (!canSeat) {
                    for (int i = 0; i < handCards.length; i++) {
                        handCards[i].setColorFilter(dimColor);
                        handCards[i].setEnabled(false);
                    }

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

                // After a restore the hand is not in bidding mode.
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
                if (animCardSelf.getAnimation() != null) {
                    animCardSelf.clearAnimation();
                }
                if (animCardBottom.getAnimation() != null) {
                    animCardBottom.clearAnimation();
                }
                animCardLeft2.setVisibility(View.GONE);
                animCardTop.setVisibility(View.GONE);
                animCardSelf.setVisibility(View.GONE);
                animCardBottom.setVisibility(View.GONE);
                animCardSelf.setVisibility(View.GONE);
                animCardBottom.setVisibility(View.GONE);
                centerTextOne.setVisibility(View.GONE);
                if (gameData.has("cs")) {
                    leadSuit = gameData.getString("cs");
                }
                setCardViewsVisible(false);
                gameController.stopLastTen(false);

                clearAnimations();

                // The seat to act comes from "turn"; without it, the seat still to bid stands in.
                int currentSeatTurn = -1;
                if (gameData.has("turn")) {
                    currentSeatTurn = gameData.getInt("turn");
                }

                if (currentSeatTurn == -1 && animSeat != -1) {
                    currentSeatTurn = animSeat;
                }

                if (leadSuit.equals("N")) {
                    resetCards();
                    currentSeat = currentSeatTurn;

                }

                highlightEnabled = false;
                isBidding2 = false;
                // "time" is the turn length in ms. turnTimerValue is it in whole seconds minus
                // "turnTimer" in seconds, and progressValue is that as a percent, e.g. 15000 and
                // 6000 give 9 s and 60.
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
                if (turnTimerValue > 0) {
                    progressValue = (turnTimerValue * 100) / baseTime;
                }


                // The acting seat gets its progress ring, pulse and a layout listener for its
                // frame.
                if (currentSeatTurn == leftSeat2) {
                    leftUserProgress.setVisibility(View.VISIBLE);
                    pulseView(backImage);
                    startProgressTimer(leftUserProgress, progressValue, leftSeat);
                    ViewTreeObserver vto = leftSeat.getViewTreeObserver();
                    vto.addOnGlobalLayoutListener(new LeftSeatLayoutListener(this));
                } else if (currentSeatTurn == topSeat2) {
                    topUserProgress.setVisibility(View.VISIBLE);
                    topSeat.getLocationOnScreen(locationBuffer);
                    pulseView(leftAnimImage);
                    startProgressTimer(topUserProgress, progressValue, topSeat);

                    ViewTreeObserver vto = topSeat.getViewTreeObserver();
                    vto.addOnGlobalLayoutListener(new TopSeatLayoutListener(this));
                } else if (currentSeatTurn == rightSeat) {
                    rightUserProgress.setVisibility(View.VISIBLE);
                    rightSeat2.getLocationOnScreen(locationBuffer);
                    pulseView(playerTopImage);
                    startProgressTimer(rightUserProgress, progressValue, rightSeat2);
                    final ViewTreeObserver vto = rightSeat2.getViewTreeObserver();
                    vto.addOnGlobalLayoutListener(new RightSeat2LayoutListener(this));
                } else if (currentSeatTurn == mySeat) {
                    gameController.playUserTurn();
                    // Default bid id, used when the server does not send one
                    String dataName = "570245f4fc40c5413179cb0e-570248befc40c5413179cb72-1";
                    if (gameData.has("bid_id")) {
                        dataName = gameData.getString("bid_id");
                    }
                    // If the local seat's bid is still open, a bid prompt is built here and posted
                    // to the own handler as message 2016, with arg1 the remaining time in ms and
                    // arg2 the progress percent.
                    if (bidResults.get(mySeat) != null && bidResults.containsKey(mySeat) && bidResults.get(mySeat) == 0) {
                        Message autoBid = new Message();
                        autoBid.what = 2016;
                        autoBid.obj = "{\"data\":{\"data\":\"" + dataName + "\",\"s_no\":\"" + mySeat + "\",\"t\":" + dealDelay + ",\"b\":5000,\"mode\":\"" + AppPreferences.getCurrentMode() + "\",\"part\":0},\"en\":\"SBT\"}";
                        autoBid.arg1 = turnTimerValue * 1000;
                        autoBid.arg2 = progressValue;
                        if (handler != null)
                            handler.sendMessage(autoBid);
                    } else {


                        // Otherwise it is the local player's play turn: highlighting is enabled,
                        // the seat pulses and a notice or vibration follows when the app is
                        // hidden.
                        isBidding2 = true;
                        highlightEnabled = true;
                        bottomSeat.getLocationOnScreen(locationBuffer);
                        bottomUserProgress.setVisibility(View.VISIBLE);
                        pulseView(bottomPlayerImage);
                        startProgressTimer(bottomUserProgress, progressValue, bottomSeat);
                        ViewTreeObserver vto = bottomSeat.getViewTreeObserver();
                        vto.addOnGlobalLayoutListener(new BottomSeatLayoutListener(this));

                        if (!isAppInForeground() || isScreenLocked()) {
                            showNotification("Take your turn...");
                        }

                        if (AppPreferences.isVibrateEnabled()) {
                            vibrate(500);
                        }
                    }
                }

                // All four seats with "bs" 1 means bidding is over, so the score button is
                // enabled; otherwise playing stays locked.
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
                    updateHandCardStates();
                    playingFrame.invalidate();

                } else {
                    for (int i = 0; i < activePlayers.size(); i++) {
                        handCards[i].setColorFilter(dimColor);
                        handCards[i].setEnabled(false);
                    }
                }


                // "cc" holds the trick, one entry per server seat, with "U" for seats that have
                // not played yet.
                JSONArray bidCards = new JSONArray();
                if (gameData.has("cc")) {
                    bidCards = gameData.getJSONArray("cc");
                }
                // The seat after the last "U" of the first run of "U" entries acts next, e.g.
                // ["S-3-1", "U", "U", "F-2-1"] gives 2 + 2 = 4. A value of 5 wraps to seat 1
                // below.
                for (int i = 0; i < bidCards.length(); i++) {

                    if (bidCards.get(i).toString().contains("U")) {
                        int nextIdx = i + 1;
                        if (nextIdx >= bidCards.length() || !bidCards.get(nextIdx).toString().contains("U")) {
                            currentSeat = i + 2;
                            break;
                        }
                    }
                }

                // Cards already played are put back into the trick list.
                try {
                    for (int i = 0; i < bidCards.length(); i++) {
                        if (!bidCards.opt(i).toString().contains("U")) {
                            bidCardCodes.add(bidCards.opt(i).toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (currentSeat >= 5)
                    currentSeat = 1;


                // The trick cards are placed relative to mySeat: the own entry on bottomCard, the
                // next two on cardSlotBottom and the fourth on rightCard. Fewer than four entries
                // throw and abort the rest of the restore.
                if (mySeat == 1) {

                    for (int i = 0; i < cardCodes.length; i++) {
                        for (int j = 0; j < bidCards.length(); j++) {
                            if (bidCards.getString(0).contains(cardCodes[i])) {
                                setCardFace(bottomCard, i, bidCards.getString(0));
                                break;
                            } else if (bidCards.getString(1).contains(cardCodes[i])) {
                                setCardFace(cardSlotBottom, i, bidCards.getString(1));
                                break;
                            } else if (bidCards.getString(2).contains(cardCodes[i])) {
                                setCardFace(cardSlotBottom, i, bidCards.getString(2));
                                break;
                            } else if (bidCards.getString(3).contains(cardCodes[i])) {
                                setCardFace(rightCard, i, bidCards.getString(3));
                                break;
                            }
                        }
                    }
                } else if (mySeat == 2) {

                    for (int i = 0; i < cardCodes.length; i++) {
                        for (int j = 0; j < bidCards.length(); j++) {
                            if (bidCards.getString(1).contains(cardCodes[i])) {
                                setCardFace(bottomCard, i, bidCards.getString(1));
                                break;
                            } else if (bidCards.getString(2).contains(cardCodes[i])) {
                                setCardFace(cardSlotBottom, i, bidCards.getString(2));
                                break;
                            } else if (bidCards.getString(3).contains(cardCodes[i])) {
                                setCardFace(cardSlotBottom, i, bidCards.getString(3));
                                break;
                            } else if (bidCards.getString(0).contains(cardCodes[i])) {
                                setCardFace(rightCard, i, bidCards.getString(0));
                                break;
                            }
                        }
                    }
                } else if (mySeat == 3) {
                    for (int i = 0; i < cardCodes.length; i++) {
                        for (int j = 0; j < bidCards.length(); j++) {
                            if (bidCards.getString(2).contains(cardCodes[i])) {
                                setCardFace(bottomCard, i, bidCards.getString(2));
                                break;
                            } else if (bidCards.getString(3).contains(cardCodes[i])) {
                                setCardFace(cardSlotBottom, i, bidCards.getString(3));
                                break;
                            } else if (bidCards.getString(0).contains(cardCodes[i])) {
                                setCardFace(cardSlotBottom, i, bidCards.getString(0));
                                break;
                            } else if (bidCards.getString(1).contains(cardCodes[i])) {
                                setCardFace(rightCard, i, bidCards.getString(1));
                                break;
                            }
                        }
                    }
                } else if (mySeat == 4) {
                    for (int i = 0; i < cardCodes.length; i++) {
                        for (int j = 0; j < bidCards.length(); j++) {
                            if (bidCards.getString(3).contains(cardCodes[i])) {
                                setCardFace(bottomCard, i, bidCards.getString(3));
                                break;
                            } else if (bidCards.getString(0).contains(cardCodes[i])) {
                                setCardFace(cardSlotBottom, i, bidCards.getString(0));
                                break;
                            } else if (bidCards.getString(1).contains(cardCodes[i])) {
                                setCardFace(cardSlotBottom, i, bidCards.getString(1));
                                break;
                            } else if (bidCards.getString(2).contains(cardCodes[i])) {
                                setCardFace(rightCard, i, bidCards.getString(2));
                                break;
                            }
                        }
                    }
                }

                bringSeatViewsToFront();

                // A move that arrived before this state was read is replayed now.
                if (!screenScaler.pendingMove.equals(""))
                    onPlayerMove(screenScaler.pendingMove);

                // After a reconnect the hand shows only if the local bid succeeded; otherwise
                // non-spectators always see it.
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

                // "DLR" is the dealer seat, passed to showCountdownFor.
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


    private void showFacebookInterstitialAd(AdEntry slot) {
        // Loads a Facebook interstitial for the slot's ad id; the listener handles the load result
        // and the request is logged first.
        InterstitialAd ad = new InterstitialAd(this, slot.getAdId());
        ad.setAdListener(new FacebookInterstitialLoadListener(this, slot, ad));
        logAdEvent("interstitial", "D", 1, slot.getAdId());
        ad.loadAd();
    }
    
    // Shows the bid bubble beside the given seat and hides it again after a short delay.
    void showBidBubble(int seat, String bid) {
        // Placement comes from the reference layout; the top and right bubbles are shifted left
        // and up by their measured size.
        int[] location = {0, 0};
        TextView bubble = bottomBidSelected;
        TextView label = bidScoreText;
        int posX, posY;
        
        if (seat == leftSeat2) {
            leftSeat.getLocationOnScreen(location);
            posX = screenScaler.width * 165 / 1280;
            posY = screenScaler.height * 260 / 720;
            bubble = leftBidSelected;
            label = bidTextTwo;
        } else if (seat == topSeat2) {
            topSeat.getLocationOnScreen(location);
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
            // An unknown seat puts the bottom bubble at 0, 0.
            posX = posY = 0;
        }
        
        bubble.setX((float) posX);
        bubble.setY((float) posY);
        // The bubble text comes from the i_bid string with "##" replaced by the bid and "nil"
        // shown as "00", and the seat label becomes "0 / bid".
        bubble.setText(getResources().getString(R.string.i_bid).replace("##", bid.replace("nil", "00")));
        label.setText("0 / " + bid.replace("nil", "00"));
        bubble.setVisibility(View.VISIBLE);
        
        // The bubble hides again after 1.5 s.
        new Handler().postDelayed(new HideIfVisibleTask(this, bubble), 1500L);
    }
    
    private void showAlertDialog(String title, String message, String buttonText) {
        // Builds a one-button dialog from alert_dialog, sized to a 1280 by 720 reference, and
        // shows it as not cancelable.
        ScreenScaler scaler = this.screenScaler;
        Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog);
        
        ImageView bgImage = (ImageView) dialog.findViewById(R.id.background_image);
        bgImage.setImageBitmap(ImageLoader.getInstance(getApplicationContext()).getBackgroundBitmap(getApplicationContext()));
        dialog.setCancelable(false);
        
        FrameLayout frame = (FrameLayout) dialog.findViewById(R.id.main_frame);
        LinearLayout linear = (LinearLayout) dialog.findViewById(R.id.main_linear);
        TextView titleView = (TextView) dialog.findViewById(com.razorpay.R.id.title);
        ImageView divider = (ImageView) dialog.findViewById(R.id.line);
        TextView messageView = (TextView) dialog.findViewById(com.razorpay.R.id.message);
        Button button = (Button) dialog.findViewById(R.id.button1);
        
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(40.0F));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(30.0F));
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(30.0F));
        
        titleView.setTypeface(FontProvider.getPoetSenOne());
        messageView.setTypeface(FontProvider.getPoetSenOne());
        button.setTypeface(FontProvider.getPoetSenOne());

        titleView.setText(String.valueOf(title));
        messageView.setText(String.valueOf(message));
        button.setText(String.valueOf(buttonText));
        
        int frameWidth = 1280 * scaler.width / 1280;
        int frameHeight = scaler.height * 720 / 720;
        frame.setLayoutParams(new FrameLayout.LayoutParams(frameWidth, frameHeight, Gravity.CENTER));
        
        int linearWidth = scaler.width * 650 / 1280;
        linear.setLayoutParams(new FrameLayout.LayoutParams(linearWidth, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        
        int lineWidth = scaler.width * 543 / 1280;
        int lineHeight = lineWidth * 30 / 543;
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(lineWidth, lineHeight);
        lineParams.bottomMargin = lineParams.topMargin = lineHeight;
        divider.setLayoutParams(lineParams);
        
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageParams.bottomMargin = messageParams.topMargin = scaler.height * 15 / 720;
        messageView.setLayoutParams(messageParams);
        
        int buttonWidth = scaler.width * 177 / 1280;
        int buttonHeight = buttonWidth * 77 / 177;
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
        buttonParams.topMargin = buttonHeight / 5;
        button.setLayoutParams(buttonParams);
        
        button.setOnClickListener(new PlayingDialogOkListener(this, dialog));
        AppPreferences.showDialog(dialog);
    }
    
    // Marks the seat whose turn it is and, for the own seat, prepares the hand for playing.
    void handleGameStateJson(String json) {
        // Marks the seat in "seat" as acting and stores "time" in dealDelay before the ring
        // starts.
        try {
            setCardViewsVisible(false);
            gameController.stopLastTen(false);
            clearAnimations();
            
            JSONObject jsonObject = new JSONObject(json).getJSONObject("data");
            int seat = jsonObject.getInt("seat");
            dealDelay = jsonObject.getLong("time");
            
            // "N" means a new trick, so the table is cleared and currentSeat moves to the acting
            // seat.
            if (leadSuit.equals("N")) {
                resetCards();
                currentSeat = seat;
            }
            
            highlightEnabled = false;
            isBidding2 = false;
            
            if (seat == leftSeat2) {
                leftUserProgress.setVisibility(View.VISIBLE);
                // Spectators also track the acting seat's frame position.
                if (canSeat) {
                    leftSeat.getViewTreeObserver().addOnGlobalLayoutListener(new TopViewLocationListener(this));
                }
                leftSeat.getLocationOnScreen(locationBuffer);
                pulseView(backImage);
                startProgressTimer(leftUserProgress, 0, leftSeat);
            } else if (seat == topSeat2) {
                topUserProgress.setVisibility(View.VISIBLE);
                if (canSeat) {
                    topSeat.getViewTreeObserver().addOnGlobalLayoutListener(new MidViewLocationListener(this));
                }
                topSeat.getLocationOnScreen(locationBuffer);
                pulseView(leftAnimImage);
                startProgressTimer(topUserProgress, 0, topSeat);
            } else if (seat == rightSeat) {
                rightUserProgress.setVisibility(View.VISIBLE);
                if (canSeat) {
                    rightSeat2.getViewTreeObserver().addOnGlobalLayoutListener(new BottomViewLocationListener(this));
                }
                rightSeat2.getLocationOnScreen(locationBuffer);
                pulseView(playerTopImage);
                startProgressTimer(rightUserProgress, 0, rightSeat2);
            } else if (seat == mySeat) {
                // On the local turn the score and chat screens are closed first; spectators stop
                // after the ring.
                closeAllScreens();
                bottomSeat.getLocationOnScreen(locationBuffer);
                if (canSeat) {
                    bottomSeat.getViewTreeObserver().addOnGlobalLayoutListener(new PlayingLayoutListener(this));
                }
                bottomUserProgress.setVisibility(View.VISIBLE);
                pulseView(bottomPlayerImage);
                startProgressTimer(bottomUserProgress, 0, bottomSeat);
                
                if (canSeat) {
                    return;
                }
                
                // With one card left it is played at once. A screenshot taken earlier first checks
                // for the Facebook app or, from API 23, asks for storage permissions.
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
                // With more cards the hand becomes playable, and a notice or vibration follows
                // when the app is hidden or the screen is locked.
                isBidding2 = true;
                highlightEnabled = true;
                
                if (!canSeat && (!isAppInForeground() || isScreenLocked())) {
                    showNotification("Take your turn...");
                }
                
                if (!canSeat && AppPreferences.isVibrateEnabled()) {
                    vibrate(500);
                }
            }
            
            playingFrame.invalidate();
            
            // Only the local turn enables cards; otherwise all hand cards are dimmed and disabled.
            if (seat == mySeat) {
                updateHandCardStates();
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
        // No vibration when isNetworkConnected is set, when the screen is locked, or for
        // spectators.
        if (this.isNetworkConnected || isScreenLocked() || canSeat) {
            return;
        }
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate((long) duration);
        }
    }
    
    void handleChatMessage(String json) {
        try {
            // Reads "msg", "s_name" and an optional "s_id".
            JSONObject jsonObject = new JSONObject(json).getJSONObject("data");
            String msg = jsonObject.getString("msg");
            String senderId = jsonObject.has("s_id") ? jsonObject.getString("s_id") : "";
            
            // Messages from others raise the unread count shown on the badge.
            if (!senderId.equals(AppPreferences.getId())) {
                passCount++;
            }
            
            if (passCount == 0) {
                this.badgeText.setVisibility(View.GONE);
            } else {
                this.badgeText.setVisibility(View.VISIBLE);
                this.badgeText.setText("" + passCount);
            }
            
            HashMap<String, String> message = new HashMap<>();
            message.put("name", jsonObject.getString("s_name"));
            message.put("msg", msg);
            chatMessages.add(message);
            
            // Spectators only record the message.
            if (canSeat) {
                return;
            }
            
            // A bubble is drawn only when the sender id matches one of the four table ids in
            // userInfo. Senders who are not seated just update the list and the badge.
            if (!this.userInfo.containsKey("bottom_user_id") || !this.userInfo.get("bottom_user_id").equals(senderId)) {
                if (!this.userInfo.containsKey("top_user_id") || !this.userInfo.get("top_user_id").equals(senderId)) {
                    if (!this.userInfo.containsKey("left_user_id") || !this.userInfo.get("left_user_id").equals(senderId)) {
                        if (!this.userInfo.containsKey("right_user_id") || !this.userInfo.get("right_user_id").equals(senderId)) {
                            return;
                        }
                    }
                }
            }
            
            // The bubble is placed beside the sender's seat with that seat's layout params.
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
            
            if (this.autoPlayTimer != null) {
                this.autoPlayTimer.cancel();
                this.autoPlayTimer = null;
            }
            
            this.autoPlayTimer = new Timer();
            // The bubble timer restarts at every message and runs every 2 s, starting 2 s later.
            this.autoPlayTimer.scheduleAtFixedRate(new PlayingTimerTask(this), 2000, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Moves the four played cards toward the given seat.
    private void animateCardsToSeat(int seat) {
        // Sends the four trick cards toward the winner: bottomCard from the bottom trick spot,
        // cardSlotBottom from its spot and rightCard from the right, then a runnable resets the
        // table after animDuration.
        lastClickedIndex = -1;
        currentSeat = 0;
        
        if (seat == mySeat) {
            AnimationSet set1 = new AnimationSet(true);
            RotateAnimation rotate1 = new RotateAnimation(0.0F, 180.0F, 1, 0.5F, 1, 0.5F);
            rotate1.setStartOffset(50);
            rotate1.setDuration(animDuration - 50);
            set1.addAnimation(rotate1);
            
            // The local seat's pile target is x bidOffsetX at the top of the bottom seat frame.
            float translateX = (float) (bidOffsetX - bottomPlayX);
            float translateY = (float) (getAbsoluteTop(bottomSeat) - handTargetY);
            TranslateAnimation translate1 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate1.setDuration(animDuration);
            set1.addAnimation(translate1);
            set1.setFillAfter(false);
            
            AnimationSet set2 = new AnimationSet(true);
            RotateAnimation rotate2 = new RotateAnimation(0.0F, 90.0F, 1, 0.5F, 1, 0.5F);
            rotate2.setStartOffset(50);
            rotate2.setDuration(animDuration - 50);
            set2.addAnimation(rotate2);
            
            translateX = (float) (bidOffsetX - leftPlayX);
            translateY = (float) (getAbsoluteTop(bottomSeat) - sCardDeltaY);
            TranslateAnimation translate2 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate2.setDuration(animDuration);
            set2.addAnimation(translate2);
            set2.setFillAfter(false);
            
            translateX = (float) (bidOffsetX - topPlayX);
            translateY = (float) (getAbsoluteTop(bottomSeat) - playTargetY);
            TranslateAnimation translate3 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate3.setDuration(animDuration);
            translate3.setFillAfter(false);
            
            AnimationSet set3 = new AnimationSet(true);
            RotateAnimation rotate3 = new RotateAnimation(0.0F, -90.0F, 1, 0.5F, 1, 0.5F);
            rotate3.setStartOffset(50);
            rotate3.setDuration(animDuration - 50);
            set3.addAnimation(rotate3);
            
            translateX = (float) (bidOffsetX - rightPlayX);
            translateY = (float) (getAbsoluteTop(bottomSeat) - rCardDeltaY);
            TranslateAnimation translate4 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate4.setDuration(animDuration);
            set3.addAnimation(translate4);
            set3.setFillAfter(false);
            
            bottomCard.startAnimation(set1);
            cardSlotBottom.startAnimation(set2);
            cardSlotBottom.startAnimation(translate3);
            rightCard.startAnimation(set3);
            
            new Handler().postDelayed(new PlayingUiRefreshTask(this), animDuration);
            
        } else if (seat == leftSeat2) {
            AnimationSet set1 = new AnimationSet(true);
            RotateAnimation rotate1 = new RotateAnimation(0.0F, -90.0F, 1, 0.5F, 1, 0.5F);
            rotate1.setStartOffset(50);
            rotate1.setDuration(animDuration - 50);
            set1.addAnimation(rotate1);
            
            // The left winner's target is x cardsPerRound at leftSideY.
            float translateX = (float) (cardsPerRound - bottomPlayX);
            float translateY = (float) (leftSideY - handTargetY);
            TranslateAnimation translate1 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate1.setDuration(animDuration);
            set1.addAnimation(translate1);
            set1.setFillAfter(false);
            
            AnimationSet set2 = new AnimationSet(true);
            RotateAnimation rotate2 = new RotateAnimation(0.0F, -180.0F, 1, 0.5F, 1, 0.5F);
            rotate2.setStartOffset(50);
            rotate2.setDuration(animDuration - 50);
            set2.addAnimation(rotate2);
            
            translateX = (float) (cardsPerRound - leftPlayX);
            translateY = (float) (leftSideY - sCardDeltaY);
            TranslateAnimation translate2 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate2.setDuration(animDuration);
            set2.addAnimation(translate2);
            set2.setFillAfter(false);
            
            AnimationSet set3 = new AnimationSet(true);
            RotateAnimation rotate3 = new RotateAnimation(0.0F, 90.0F, 1, 0.5F, 1, 0.5F);
            rotate3.setStartOffset(50);
            rotate3.setDuration(animDuration - 50);
            set3.addAnimation(rotate3);
            
            translateX = (float) (cardsPerRound - topPlayX);
            translateY = (float) (leftSideY - playTargetY);
            TranslateAnimation translate3 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate3.setDuration(animDuration);
            translate3.setFillAfter(false);
            set3.addAnimation(translate3);
            set3.setFillAfter(false);
            
            translateX = (float) (cardsPerRound - rightPlayX);
            translateY = (float) (leftSideY - rCardDeltaY);
            TranslateAnimation translate4 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate4.setDuration(animDuration);
            translate4.setFillAfter(false);
            
            bottomCard.startAnimation(set1);
            cardSlotBottom.startAnimation(set2);
            cardSlotBottom.startAnimation(set3);
            rightCard.startAnimation(translate4);
            
            new Handler().postDelayed(new LeftSeatCardResetTask(this), animDuration);
            
        } else if (seat == topSeat2) {
            // The top winner's target is the deck spot.
            float translateX = (float) (deckX - bottomPlayX);
            float translateY = (float) (deckY - handTargetY);
            TranslateAnimation translate1 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate1.setDuration(animDuration);
            translate1.setFillAfter(false);
            
            AnimationSet set2 = new AnimationSet(true);
            RotateAnimation rotate2 = new RotateAnimation(0.0F, 90.0F, 1, 0.5F, 1, 0.5F);
            rotate2.setStartOffset(50);
            rotate2.setDuration(animDuration - 50);
            set2.addAnimation(rotate2);
            
            translateX = (float) (deckX - leftPlayX);
            translateY = (float) (deckY - sCardDeltaY);
            TranslateAnimation translate2 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate2.setDuration(animDuration);
            set2.addAnimation(translate2);
            set2.setFillAfter(false);
            
            AnimationSet set3 = new AnimationSet(true);
            RotateAnimation rotate3 = new RotateAnimation(0.0F, -180.0F, 1, 0.5F, 1, 0.5F);
            rotate3.setStartOffset(50);
            rotate3.setDuration(animDuration - 50);
            set3.addAnimation(rotate3);
            
            translateX = (float) (deckX - topPlayX);
            translateY = (float) (deckY - playTargetY);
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
            
            translateX = (float) (deckX - rightPlayX);
            translateY = (float) (deckY - rCardDeltaY);
            TranslateAnimation translate4 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate4.setDuration(animDuration);
            translate4.setFillAfter(false);
            set4.addAnimation(translate4);
            
            bottomCard.startAnimation(translate1);
            cardSlotBottom.startAnimation(set2);
            cardSlotBottom.startAnimation(set3);
            rightCard.startAnimation(set4);
            
            new Handler().postDelayed(new PlayingResetTask(this), animDuration);
            
        } else if (seat == rightSeat) {
            AnimationSet set1 = new AnimationSet(true);
            RotateAnimation rotate1 = new RotateAnimation(0.0F, 90.0F, 1, 0.5F, 1, 0.5F);
            rotate1.setStartOffset(50);
            rotate1.setDuration(animDuration - 50);
            set1.addAnimation(rotate1);
            
            // The right winner's target is x bidCount2 at rightSideY.
            float translateX = (float) (bidCount2 - bottomPlayX);
            float translateY = (float) (rightSideY - handTargetY);
            TranslateAnimation translate1 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate1.setDuration(animDuration);
            translate1.setFillAfter(false);
            set1.addAnimation(translate1);
            set1.setFillAfter(false);
            
            translateX = (float) (bidCount2 - leftPlayX);
            translateY = (float) (rightSideY - sCardDeltaY);
            TranslateAnimation translate2 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate2.setDuration(animDuration);
            translate2.setFillAfter(false);
            
            AnimationSet set3 = new AnimationSet(true);
            RotateAnimation rotate3 = new RotateAnimation(0.0F, -90.0F, 1, 0.5F, 1, 0.5F);
            rotate3.setStartOffset(50);
            rotate3.setDuration(animDuration - 50);
            set3.addAnimation(rotate3);
            
            translateX = (float) (bidCount2 - topPlayX);
            translateY = (float) (rightSideY - playTargetY);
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
            
            translateX = (float) (bidCount2 - rightPlayX);
            translateY = (float) (rightSideY - rCardDeltaY);
            TranslateAnimation translate4 = new TranslateAnimation(0.0F, translateX, 0.0F, translateY);
            translate4.setDuration(animDuration);
            translate4.setFillAfter(false);
            set4.addAnimation(translate4);
            
            bottomCard.startAnimation(set1);
            cardSlotBottom.startAnimation(translate2);
            cardSlotBottom.startAnimation(set3);
            rightCard.startAnimation(set4);
            
            new Handler().postDelayed(new PlayingUiRunnable(this), animDuration);
        }
    }


    private void applyPlayerInfo(int seatNo, JSONObject json, String userInfo) {
        // Draws one occupant from seat object userInfo in json: name, id, picture and, when "bs"
        // is present, bid result and label.
        try {
            String imagePath = json.getJSONObject(userInfo).getString("pp");
            // "isComp" is read from the object passed in, and 1 makes the picture path absolute.
            int isComputer = json.optInt("isComp", -1);
            if (isComputer == 1) {
                imagePath = AppPreferences.toAbsoluteUrl(imagePath);
            }
            // cbid is parsed with "nil" read as 0 and shown as "cbid / bid" with "nil" as "00"
            // only when "bs" is true.
            if (seatNo == leftSeat2) {
                // Left player
                int bidScore = 0;
                try {
                    String bid = json.getJSONObject(userInfo).getString("cbid");
                    bidScore = Integer.parseInt(bid.replace("nil", "0"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean rp = json.getJSONObject(userInfo).has("bs");
                if (rp) {
                    if (json.getJSONObject(userInfo).getBoolean("bs")) {
                        bidResults.put(seatNo, 1);
                        String bid = json.getJSONObject(userInfo).getString("bid");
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
                // Each drawn occupant raises joinedCount.
                joinedCount++;
                bidLabel3.setText(AppPreferences.firstWord(json.getJSONObject(userInfo).getString("name")) + "");
                this.userInfo.put("left_user_name", json.getJSONObject(userInfo).getString("name"));
                this.userInfo.put("left_user_id", json.getJSONObject(userInfo).getString("id"));
                loadUserAvatar(leftAvatar, imagePath, leftProgress);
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
                this.userInfo.put("right_user_name", json.getJSONObject(userInfo).getString("name"));
                this.userInfo.put("right_user_id", json.getJSONObject(userInfo).getString("id"));
                loadUserAvatar(rightAvatar, imagePath, rightProgress);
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
                this.userInfo.put("top_user_name", json.getJSONObject(userInfo).getString("name"));
                this.userInfo.put("top_user_id", json.getJSONObject(userInfo).getString("id"));
                loadUserAvatar(topAvatar, imagePath, topProgress);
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
                this.userInfo.put("bottom_user_name", json.getJSONObject(userInfo).getString("name"));
                this.userInfo.put("bottom_user_id", json.getJSONObject(userInfo).getString("id"));
                loadUserAvatar(bottomAvatar, imagePath, bottomProgress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    final boolean isAppInForeground() {
        // Compares the top activity of the first running task with this package; a missing
        // ActivityManager counts as background.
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

    private ArrayList<String> sortCards(ArrayList<String> cards) {
        // Rebuilds the hand in suit order S, F, L, K, each in ascending number order.
        ArrayList<String> changed = new ArrayList<>();
        // S cards first
        try {
            Collections.sort(cards);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<Integer> newCards = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).startsWith("S")) {
                // Each code is read as one number after dropping the dashes and suit, e.g.
                // "F-13-2" becomes 132 and "F-9-2" becomes 92, so rank decides first and the
                // single trailing digit second.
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
            // Three digits give a two-digit rank, e.g. 132 becomes "F-13-2"; two digits give a
            // one-digit rank, e.g. 92 becomes "F-9-2". Only codes whose last part is one digit
            // come back unchanged.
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

    private void applyTurnUpdate(String json, int timeout) {
        // Marks the seat in "s_no" as acting, stores "t" in dealDelay and starts its ring from
        // timeout.
        try {
            clearAnimations();
            JSONObject object = new JSONObject(json).getJSONObject("data");
            int seat = object.getInt("s_no");
            dealDelay = object.getLong("t");
            if (seat == leftSeat2) {
                // Left player
                leftUserProgress.setVisibility(View.VISIBLE);
                leftSeat.getLocationOnScreen(locationBuffer);
                pulseView(backImage);
                startProgressTimer(leftUserProgress, timeout, leftSeat);
            } else if (seat == topSeat2) {
                // Top player
                topUserProgress.setVisibility(View.VISIBLE);
                topSeat.getLocationOnScreen(locationBuffer);
                pulseView(leftAnimImage);
                startProgressTimer(topUserProgress, timeout, topSeat);
            } else if (seat == rightSeat) {
                // Right player
                rightUserProgress.setVisibility(View.VISIBLE);
                rightSeat2.getLocationOnScreen(locationBuffer);
                pulseView(playerTopImage);
                startProgressTimer(rightUserProgress, timeout, rightSeat2);
            } else if (seat == mySeat) {
                // On the local turn "data" is stored, and in the background the trick is reset and
                // a bid notice posted.
                currentTrumpName = object.getString("data");
                gameController.playUserTurn();
                bottomUserProgress.setVisibility(View.VISIBLE);
                bottomSeat.getLocationOnScreen(locationBuffer);
                pulseView(bottomPlayerImage);
                startProgressTimer(bottomUserProgress, timeout, bottomSeat);
                if (!isAppInForeground() || isScreenLocked()) {
                    bidPending = true;
                    resetTrickViews();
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

    void leaveGame(boolean force) {
        // Acts only when forced or when a deferred leave is pending, and clears the pending flag.
        if (!deferredRestart && !force) {
            return;
        }
        deferredRestart = false;
        // exitBlocked prevents leaving entirely.
        if (!screenScaler.exitBlocked) {
            // In the foreground LoginActivity is told with 2009 and arg1 4, but this screen does
            // not finish here.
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
            // In the background the tournament screen is told first, or LoginActivity if it is
            // gone, and then this screen closes.
            Message message = new Message();
            message.what = 2009;
            message.arg1 = 4;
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

    private boolean hasMatchingCard() {
        // True when any hand code contains leadSuit; "N" matches no code, so it is false before a
        // card is led.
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

    void startPulse(ImageView targetImage) {
        if (targetImage.getAnimation() != null) {
            try {
                targetImage.getAnimation().cancel();
                targetImage.getAnimation().reset();
                targetImage.clearAnimation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The set does not share an interpolator, so the rotation keeps its linear speed while the
        // scale runs on its own.
        AnimationSet set = new AnimationSet(false);
        ScaleAnimation scale = new ScaleAnimation(0.75f, 1.2f, 0.75f, 1.2f, 1, 0.5f, 1, 0.5f);
        scale.setDuration(500);
        scale.setRepeatCount(Animation.INFINITE); // Animation repeats indefinitely
        scale.setRepeatMode(Animation.REVERSE); // Animation reverses each time
        set.addAnimation(scale);
        RotateAnimation rotateAni = new RotateAnimation(0, 360, 1, 0.5f, 1, 0.5f);
        rotateAni.setDuration(1000);
        rotateAni.setInterpolator(new LinearInterpolator());
        rotateAni.setRepeatCount(Animation.INFINITE); // Animation repeats indefinitely
        set.addAnimation(rotateAni);
        targetImage.startAnimation(set);
    }

    private void setTextSizes(int lastCardIndex, TextView... textViews) {
        for (TextView textView : textViews) {
            // The first argument is the reference text size passed to scaledSize.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScaler.scaledSize(lastCardIndex));
        }
    }

    private void setCardFace(ImageView view, int index, String card) {
        // "K" codes use the kCardDrawables set.
        view.setVisibility(View.VISIBLE);
        if (card.contains("K")) {
            view.setImageResource(kCardDrawables[index]);
        } else {
            view.setImageResource(cardDrawables[index]);
        }
    }

    private void setCardViewsVisible(boolean visible) {
        // Stops any animation on the four center backs before changing their visibility.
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

    void animateTrickCollect(int winnerSeat) {
        // Moves the four center cards toward their seats over 50 ms each; in the background the
        // trick views are reset instead.
        setCardViewsVisible(false);

        // Bottom card collected
        float deltaY = cardTopOffset - centerCardY;
        TranslateAnimation bottomCardCollect = new TranslateAnimation(0.0f, 0.0f, 0.0f, deltaY);
        // Each collect move lasts 50 ms and does not keep its end position.
        bottomCardCollect.setDuration(50L);
        bottomCardCollect.setFillAfter(false);

        // Top card collected
        TranslateAnimation topCardCollect = new TranslateAnimation(0, 0, 0, (float) (deckY - centerCardY));
        topCardCollect.setDuration(50L);
        topCardCollect.setFillAfter(false);

        AnimationSet leftCardMove = new AnimationSet(true);
        RotateAnimation leftCardRotate = new RotateAnimation(0, -90, 1, 0.5f, 1, 0.5f);
        leftCardRotate.setDuration(50L);
        leftCardMove.addAnimation(leftCardRotate);
        // The left card turns -90 degrees while moving to x cardsPerRound at leftSideY.
        TranslateAnimation leftCardTranslate = new TranslateAnimation(0, (float) (cardsPerRound - centerCardX), 0, (float) (leftSideY - centerCardY));
        leftCardTranslate.setDuration(50L);
        leftCardMove.addAnimation(leftCardTranslate);
        leftCardMove.setFillAfter(false);

        // Right card collected
        AnimationSet rightCardMove = new AnimationSet(true);
        RotateAnimation rightCardRotate = new RotateAnimation(0, 90, 1, 0.5f, 1, 0.5f);
        rightCardRotate.setDuration(50L);
        rightCardMove.addAnimation(rightCardRotate);
        TranslateAnimation rightCardTranslate = new TranslateAnimation(0, (float) (rightSideX - centerCardX), 0, (float) (rightSideY - centerCardY));
        rightCardTranslate.setDuration(50L);
        rightCardMove.addAnimation(rightCardTranslate);
        rightCardMove.setFillAfter(false);

        playingFrame.invalidate();
        bringOverlayToFront();

        if (animCardLeft2.getAnimation() != null) {
            animCardLeft2.clearAnimation();
        }

        if (animCardSelf.getAnimation() != null) {
            animCardSelf.clearAnimation();
        }
        if (animCardBottom.getAnimation() != null) {
            animCardBottom.clearAnimation();
        }

        if (animCardTop.getAnimation() != null) {
            animCardTop.clearAnimation();
        }

        // All four are reset and shown before the moves start.
        animCardTop.setAnimation(null);
        animCardTop.setVisibility(View.VISIBLE);
        animCardSelf.setAnimation(null);
        animCardSelf.setVisibility(View.VISIBLE);
        animCardBottom.setAnimation(null);
        animCardBottom.setVisibility(View.VISIBLE);
        animCardLeft2.setAnimation(null);
        animCardLeft2.setVisibility(View.VISIBLE);
        animCardLeft2.setVisibility(View.VISIBLE);
        animCardBottom.setVisibility(View.VISIBLE);
        animCardSelf.setVisibility(View.VISIBLE);
        animCardTop.setVisibility(View.VISIBLE);
        // A collected trick ends any pending bid state.
        bidPending = false;
        bidCount4 = 0;

        if (winnerSeat == mySeat) {
            // The move order differs by winner but all four cards start in the same frame.
            if (isAppInForeground()) {
                gameController.playDealtCard();
                animCardBottom.startAnimation(bottomCardCollect);
                animCardTop.startAnimation(leftCardMove);
                animCardSelf.startAnimation(rightCardMove);
                animCardLeft2.startAnimation(topCardCollect);
            } else {
                resetTrickViews();
            }
        } else if (winnerSeat == leftSeat2) {
            if (isAppInForeground()) {
                gameController.playDealtCard();
                animCardTop.startAnimation(leftCardMove);
                animCardBottom.startAnimation(bottomCardCollect);
                animCardSelf.startAnimation(rightCardMove);
                animCardLeft2.startAnimation(topCardCollect);
            } else {
                resetTrickViews();
            }
        } else if (winnerSeat == topSeat2) {
            if (isAppInForeground()) {
                gameController.playDealtCard();
                animCardLeft2.startAnimation(topCardCollect);
                animCardBottom.startAnimation(bottomCardCollect);
                animCardTop.startAnimation(leftCardMove);
                animCardSelf.startAnimation(rightCardMove);
            } else {
                resetTrickViews();
            }
        } else if (winnerSeat == rightSeat) {
            if (isAppInForeground()) {
                gameController.playDealtCard();
                animCardSelf.startAnimation(rightCardMove);
                animCardBottom.startAnimation(bottomCardCollect);
                animCardTop.startAnimation(leftCardMove);
                animCardLeft2.startAnimation(topCardCollect);
            } else {
                resetTrickViews();
            }
        }


        // Listeners are attached after starting, which is enough because the animations run on
        // later frames.
        bottomCardCollect.setAnimationListener(new PlayingCardSlideEndListener(this, bottomCardCollect));
        topCardCollect.setAnimationListener(new PlayingCardEndListener(this, topCardCollect));
        leftCardMove.setAnimationListener(new PlayingCardSetEndListener(this, leftCardMove));
        rightCardMove.setAnimationListener(new PlayingCardThirdEndListener(this, rightCardMove));
    }


	void showExitConfirmation(boolean isExit) {
		// Leaves or asks. Spectators leave at once; seated players get a reusable confirmation
		// dialog.
		closeAllScreens();
		if (isActive) {
			if (countdownTimer2 != null) {
				countdownTimer2.cancel();
				countdownTimer2.purge();
				countdownTimer2 = null;
			}
			// A spectator's leave stops the ring timer, sends the exit tutorial step and the "W"
			// request for pendingData, and outside tournaments closes right away unless an exit
			// was already confirmed.
			EventReporter.sendTutorialStep(gameConfig.exitStep);
			if (exitConfirmed) {
				sessionManager.show();
			}
			EventReporter.enterGameOrTournament("W", pendingData);
			if (AppPreferences
					.isTournamentMode(AppPreferences.getCurrentMode())) {
			} else {
				if (!exitConfirmed) {
					finish();
					Message msg = new Message();
					msg.what = 2009;
					if (LoginActivity.uiHandler != null)
						LoginActivity.uiHandler.sendMessage(msg);
				}
			}
		} else {
			// The dialog and its banner ad spot 6005 are built once; later calls reuse them.
			if (confirmDialog == null) {
				 confirmDialog = new Dialog(PlayingActivity.this, R.style.Theme_Transparent);
				 confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				 confirmDialog.setContentView(R.layout.alert_dialog);
				ImageView img = (ImageView) confirmDialog.findViewById(R.id.background_image);
				img.setImageBitmap(ImageLoader.getInstance(
						getApplicationContext()).getBackgroundBitmap(getApplicationContext()));
				BannerAdLoader adLoader = new BannerAdLoader();
				LinearLayout ll_ad = (LinearLayout) confirmDialog.findViewById(R.id.ll_ad);
				adLoader.loadSpot(ll_ad, 6005, PlayingActivity.this);
				confirmDialog.setCancelable(false);
			}
			FrameLayout main_frame = (FrameLayout) confirmDialog
					.findViewById(R.id.main_frame);
			LinearLayout mainlinear = (LinearLayout) confirmDialog
					.findViewById(R.id.main_linear);
			TextView title = (TextView) confirmDialog.findViewById(com.razorpay.R.id.title);
			ImageView line = (ImageView) confirmDialog.findViewById(R.id.line);
			TextView message = (TextView) confirmDialog
					.findViewById(com.razorpay.R.id.message);
			Button no = (Button) confirmDialog.findViewById(R.id.button1);
			Button yes = (Button) confirmDialog.findViewById(R.id.button2);
			title.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaledTextSize(40f));
			message.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaledTextSize(30f));
			no.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaledTextSize(30f));
			yes.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaledTextSize(30f));
			title.setTypeface(FontProvider.getPoetSenOne());
			message.setTypeface(FontProvider.getPoetSenOne());
			no.setTypeface(FontProvider.getPoetSenOne());
			yes.setTypeface(FontProvider.getPoetSenOne());
			title.setText("Confirmation");
			yes.setVisibility(View.VISIBLE);
			if (hasRounds && !isActive)
				message.setText(getResources().getString(R.string.exit_message_1));
			else
				message.setText(getResources().getString(R.string.exit_message_1));
			no.setText("NO");
			yes.setText("YES");
			int MAIN_FRAME_WIDTH_HEIGHT_1 = (1280 * gameConfig.screenWidth) / 1280;
			int MAIN_FRAME_WIDTH_HEIGHT_2 = (720 * gameConfig.screenHeight) / 720;
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					MAIN_FRAME_WIDTH_HEIGHT_1, MAIN_FRAME_WIDTH_HEIGHT_2);
			params.gravity = Gravity.CENTER;
			main_frame.setLayoutParams(params);
			int MAIN_LINEAR_WIDTH = (650 * gameConfig.screenWidth) / 1280;
			FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
					MAIN_LINEAR_WIDTH, LayoutParams.WRAP_CONTENT);
			params1.gravity = Gravity.CENTER;
			mainlinear.setLayoutParams(params1);
			int LINE_WIDTH = (543 * gameConfig.screenWidth) / 1280;
			int LINE_HEIGHT = (30 * LINE_WIDTH) / 543;
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
					LINE_WIDTH, LINE_HEIGHT);
			params2.bottomMargin = 15;
			params2.topMargin = 15;
			line.setLayoutParams(params2);
			LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params3.topMargin = params3.bottomMargin = (gameConfig.screenHeight * 15) / 720;
			message.setLayoutParams(params3);
			int BTN_YES_WIDTH = (177 * gameConfig.screenWidth) / 1280;
			int BTN_YES_HEIGHT = (77 * BTN_YES_WIDTH) / 177;
			LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(
					BTN_YES_WIDTH, BTN_YES_HEIGHT);
			params4.topMargin = BTN_YES_HEIGHT / 5;
			no.setLayoutParams(params4);
			LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(
					BTN_YES_WIDTH, BTN_YES_HEIGHT);
			params5.topMargin = BTN_YES_HEIGHT / 5;
			params5.leftMargin = BTN_YES_WIDTH / 10;
			yes.setLayoutParams(params5);
			// YES runs QuitClickListener with isExit and NO runs ResetPlayClickListener.
			yes.setOnClickListener(new QuitClickListener(PlayingActivity.this, isExit));
			no.setOnClickListener(new ResetPlayClickListener(PlayingActivity.this));
			// Shown only if not already on screen.
			if (confirmDialog != null && !confirmDialog.isShowing())
				cb.cyranix.utils.AppPreferences.showDialog(confirmDialog);
		}
	}

	private void processGameData(String data) {
		// Show a stored bid message, if any
		try {
			// Shows one stored bid bubble. The four AppPreferences fields are checked in order and
			// only the first non-empty one is used and cleared; each raises the bid count.
			if (AppPreferences.userName.length() > 0) {
				try {
					bidCount3++;
					if (bidCount3 == 4) {
						actionButton.setEnabled(true);
						if (bidRaw == null) {
							EventReporter.requestSeatOrder(pendingData);
						}
					}
					clearAnimations();
					JSONObject bidJson = new JSONObject(AppPreferences.userName);
					JSONObject bidData = bidJson.getJSONObject("data");
					String bid = bidData.getString("bid");
					int sno = bidData.getInt("s_no");
					showBidBubble(sno, bid);
					AppPreferences.userName = "";
				} catch (JSONException e) {
					e.printStackTrace();
				}

			} else if (AppPreferences.deviceLabel.length() > 0) {
				try {
					bidCount3++;
					if (bidCount3 == 4) {
						actionButton.setEnabled(true);
						if (bidRaw == null) {
							EventReporter.requestSeatOrder(pendingData);
						}
					}
					clearAnimations();
					JSONObject bidJson = new JSONObject(AppPreferences.deviceLabel);
					JSONObject bidData = bidJson.getJSONObject("data");
					String bid = bidData.getString("bid");
					int sno = bidData.getInt("s_no");
					showBidBubble(sno, bid);
					AppPreferences.deviceLabel = "";
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if (AppPreferences.statusText.length() > 0) {
				try {
					bidCount3++;
					if (bidCount3 == 4) {
						actionButton.setEnabled(true);
						if (bidRaw == null) {
							EventReporter.requestSeatOrder(pendingData);
						}
					}
					clearAnimations();
					JSONObject bidJson = new JSONObject(AppPreferences.statusText);
					JSONObject bidData = bidJson.getJSONObject("data");
					String bid = bidData.getString("bid");
					int sno = bidData.getInt("s_no");
					showBidBubble(sno, bid);
					AppPreferences.statusText = "";
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if (AppPreferences.extraText.length() > 0) {
				try {
					bidCount3++;
					if (bidCount3 == 4) {
						actionButton.setEnabled(true);
						if (bidRaw == null) {
							EventReporter.requestSeatOrder(pendingData);
						}
					}
					clearAnimations();
					JSONObject bidJson = new JSONObject(AppPreferences.extraText);
					JSONObject bidData = bidJson.getJSONObject("data");
					String bid = bidData.getString("bid");
					int sno = bidData.getInt("s_no");
					showBidBubble(sno, bid);
					AppPreferences.extraText = "";
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
		// A missing "t_id" throws and skips the rest of the join.
		try {
			if (activePlayers != null)
				activePlayers.clear();
			JSONObject gameJson = new JSONObject(data);
			JSONObject gameData = gameJson.getJSONObject("data");
			if (gameData.has("round")) {
				roundNumber2 = gameData.getInt("round");
				bonusLabel1.setText(" ".concat(String.valueOf(roundNumber2)));

			}
			pendingData = gameData.getString("t_id");
			// Watch, rejoin outside watch mode, and reconnect states go to applyGameState; a fresh
			// join wipes the table.
			if (gameData.has("watchMode") && gameData.getBoolean("watchMode")) {
				isActive = true;
				applyGameState(data);
				return;
			} else if (gameData.has("rejoin") && !isActive
					&& gameData.getBoolean("rejoin")) {
				applyGameState(data);
				return;
			} else if (gameData.has("reconnect")
					&& gameData.getBoolean("reconnect")) {
				applyGameState(data);
				return;
			} else {
				wipeWorkspace(false);
			}
			if (gameData.has("mode"))
				AppPreferences.setCurrentMode(gameData.getString("mode"));
			if (gameData.has("bv"))
				bidValue = gameData.getInt("bv");
			if (gameData.has("speed"))
				gameSpeed = gameData.getInt("speed");
			if (gameData.has("category"))
				category = gameData.getString("category");
			if (gameData.has("point")) {
				pointsLayout.setVisibility(View.VISIBLE);
			}
			if (gameData.has("type")) {
				gameData.getString("type");
				nameTopRight.setVisibility(View.GONE);
				if (!isActive) {
					playerIcons[2].setVisibility(View.VISIBLE);
				}
			}
			// The seat object carrying the local user's id sets mySeat and the bottom seat.
			if (gameData.getJSONObject("s1").has("id")
					&& gameData.getJSONObject("s1").getString("id")
							.equals(AppPreferences.getId())) {
				mySeat = 1;
				Thread.currentThread().getStackTrace();
				bottomUserName.setText(""
						+ AppPreferences.firstWord(gameData.getJSONObject("s1")
								.getString("name")));
				userInfo.put("bottom_user_name",
						gameData.getJSONObject("s1").getString("name"));
				userInfo.put("bottom_user_id",
						gameData.getJSONObject("s1").getString("id"));
				com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(
						AppPreferences.getUserPicture(), bottomAvatar,
						displayOptions);
				loadUserAvatar(bottomAvatar, AppPreferences.getUserPicture(),
						bottomProgress);
			}
			if (gameData.getJSONObject("s2").has("id")
					&& gameData.getJSONObject("s2").getString("id")
							.equals(AppPreferences.getId())) {
				mySeat = 2;
				bottomUserName.setText(""
						+ AppPreferences.firstWord(gameData.getJSONObject("s2")
								.getString("name")));
				userInfo.put("bottom_user_name",
						gameData.getJSONObject("s2").getString("name"));
				userInfo.put("bottom_user_id",
						gameData.getJSONObject("s2").getString("id"));
				com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(
						AppPreferences.getUserPicture(), bottomAvatar,
						displayOptions);
				loadUserAvatar(bottomAvatar, AppPreferences.getUserPicture(),
						bottomProgress);
			}
			if (gameData.getJSONObject("s3").has("id")
					&& gameData.getJSONObject("s3").getString("id")
							.equals(AppPreferences.getId())) {
				mySeat = 3;
				bottomUserName.setText(""
						+ AppPreferences.firstWord(gameData.getJSONObject("s3")
								.getString("name")));
				userInfo.put("bottom_user_name",
						gameData.getJSONObject("s3").getString("name"));
				userInfo.put("bottom_user_id",
						gameData.getJSONObject("s3").getString("id"));
				com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(
						AppPreferences.getUserPicture(), bottomAvatar,
						displayOptions);
				loadUserAvatar(bottomAvatar, AppPreferences.getUserPicture(),
						bottomProgress);
			}
			if (gameData.getJSONObject("s4").has("id")
					&& gameData.getJSONObject("s4").getString("id")
							.equals(AppPreferences.getId())) {
				mySeat = 4;
				bottomUserName.setText(""
						+ AppPreferences.firstWord(gameData.getJSONObject("s4")
								.getString("name")));
				userInfo.put("bottom_user_name",
						gameData.getJSONObject("s4").getString("name"));
				userInfo.put("bottom_user_id",
						gameData.getJSONObject("s4").getString("id"));
				com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(
						AppPreferences.getUserPicture(), bottomAvatar,
						displayOptions);
				loadUserAvatar(bottomAvatar, AppPreferences.getUserPicture(),
						bottomProgress);
			}
			// The join tutorial step uses joinStep.
			EventReporter.sendTutorialStep(gameConfig.joinStep);
			// Map the other seats to the left, top and right positions relative to this player
			if (mySeat == 1) {
				leftSeat2 = 2;
				topSeat2 = 3;
				rightSeat = 4;
			} else if (mySeat == 2) {
				rightSeat = 1;
				leftSeat2 = 3;
				topSeat2 = 4;
			} else if (mySeat == 3) {
				topSeat2 = 1;
				rightSeat = 2;
				leftSeat2 = 4;
			} else if (mySeat == 4) {
				leftSeat2 = 1;
				topSeat2 = 2;
				rightSeat = 3;
			}
			// Occupied seats are drawn only when "lock" is 1.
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
			// Joins queued before this screen existed are replayed.
			if (!gameConfig.queuedData1.equals("")) {
				onUserJoined(gameConfig.queuedData1);
			}
			if (!gameConfig.queuedData2.equals("")) {
				onUserJoined(gameConfig.queuedData2);
			}
			if (!gameConfig.queuedData3.equals("")) {
				onUserJoined(gameConfig.queuedData3);
			}
			if(gameData.has("DLR")){
				showCountdownFor(gameData.getInt("DLR"));
			}
			// Fewer than four players shows the waiting text.
			gameConfig.userCount = getUserCount();
			if (getUserCount() != 4) {
				centerTextOne.setText("Waiting for other players...");
				centerTextOne.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void loadUserAvatar(ImageView ivAvatar, String picture,
			final ProgressBar progressBar) {
		// The listener toggles the seat's progress bar while the picture loads.
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(picture, ivAvatar, displayOptions,
				new ImageLoadProgressListener(this, progressBar, ivAvatar));
		// A profile scale animation plays on every load.
		ivAvatar.startAnimation(avatarAnimation);
		// Frame and label colors depend on the seat and, for top and bottom, on whether the table
		// is solo or tournament.
		if (ivAvatar == topAvatar) {
			if (AppPreferences.isSoloMode(AppPreferences.getCurrentMode())
					|| AppPreferences.isTournamentMode(AppPreferences
							.getCurrentMode())) {
				topSeat
						.setBackgroundResource(R.drawable.user_frame_red);
				bidTextThree.setTextColor(getResources().getColor(R.color.text_white));
			} else {
				topSeat
						.setBackgroundResource(R.drawable.user_frame_green);
				bidTextThree.setTextColor(Color.BLACK);
			}
		} else if (ivAvatar == leftAvatar) {
			leftSeat.setBackgroundResource(R.drawable.user_frame_red);
		} else if (ivAvatar == rightAvatar) {
			rightSeat2.setBackgroundResource(R.drawable.user_frame_red);
			bidTextOne.setTextColor(getResources().getColor(R.color.text_white));
		} else if (ivAvatar == bottomAvatar) {
			if (AppPreferences.isSoloMode(AppPreferences.getCurrentMode())
					|| AppPreferences.isTournamentMode(AppPreferences
							.getCurrentMode())) {
				bottomSeat
						.setBackgroundResource(R.drawable.user_frame_red);
				bidScoreText.setTextColor(getResources().getColor(R.color.text_white));
			} else {
				bottomSeat
						.setBackgroundResource(R.drawable.user_frame_green);
				bidScoreText.setTextColor(Color.BLACK);
			}
		}
	}

	void animateViewsToCenter(final int playerIndex, int seatIndex) {
		// Shows the four coin icons, moves each to the screen center over 500 ms, then
		// PlayingHideLayoutsRunnable hides them.
		bottomUserBootAmount.setVisibility(View.VISIBLE);
		leftUserBootAmount.setVisibility(View.VISIBLE);
		cornerIconTwo.setVisibility(View.VISIBLE);
		rightUserBootAmount.setVisibility(View.VISIBLE);
		EventReporter.sendTutorialStep(gameConfig.collectStep);
		// Target offset is screen center minus the icon's own position, e.g. 640 - 140 = 500 px.
		float destX_Na = gameConfig.screenWidth / 2 - getViewLeft(bottomUserBootAmount);
		float destY_Na = gameConfig.screenHeight / 2 - getAbsoluteTop(bottomUserBootAmount);
		TranslateAnimation transparentAnimation_Na = new TranslateAnimation(0,
				destX_Na, 0, destY_Na);
		transparentAnimation_Na.setDuration(500);
		transparentAnimation_Na.setFillAfter(false);
		float destX_Pa = gameConfig.screenWidth / 2 - getViewLeft(leftUserBootAmount);
		float destY_Pa = gameConfig.screenHeight / 2 - getAbsoluteTop(leftUserBootAmount);
		TranslateAnimation transparentAnimation_Pa = new TranslateAnimation(0,
				destX_Pa, 0, destY_Pa);
		transparentAnimation_Pa.setDuration(500);
		transparentAnimation_Pa.setFillAfter(false);
		float destX_Oa = gameConfig.screenWidth / 2 - getViewLeft(cornerIconTwo);
		float destY_Oa = gameConfig.screenHeight / 2 - getAbsoluteTop(cornerIconTwo);
		TranslateAnimation transparentAnimation_Oa = new TranslateAnimation(0,
				destX_Oa, 0, destY_Oa);
		transparentAnimation_Oa.setDuration(500);
		transparentAnimation_Oa.setFillAfter(false);
		float destX_Qa = gameConfig.screenWidth / 2 - getViewLeft(rightUserBootAmount);
		float destY_Qa = gameConfig.screenHeight / 2 - getAbsoluteTop(rightUserBootAmount);
		TranslateAnimation transparentAnimation_Qa = new TranslateAnimation(0,
				destX_Qa, 0, destY_Qa);
		transparentAnimation_Qa.setDuration(500);
		transparentAnimation_Qa.setFillAfter(false);
		bottomUserBootAmount.startAnimation(transparentAnimation_Na);
		leftUserBootAmount.startAnimation(transparentAnimation_Pa);
		cornerIconTwo.startAnimation(transparentAnimation_Oa);
		rightUserBootAmount.startAnimation(transparentAnimation_Qa);
		new Handler().postDelayed(new PlayingHideLayoutsRunnable(
				this), 500);
	}

	private void showAppnextInterstitialAd(final AdEntry adDetails) {

		// Builds an Appnext interstitial for the ad id with load, open, click, close and error
		// callbacks.
		final Interstitial interstitialAd = new Interstitial(
				PlayingActivity.this, adDetails.getAdId());

		interstitialAd
				.setOnAdLoadedCallback(new AppnextLoadedListener(this, adDetails, interstitialAd));

		interstitialAd
				.setOnAdOpenedCallback(new AppnextOpenedListener(this));

		interstitialAd
				.setOnAdClickedCallback(new AppnextClickedListener(this, adDetails));

		interstitialAd
				.setOnAdClosedCallback(new AppnextClosedIdleListener(this));

		interstitialAd
				.setOnAdErrorCallback(new AppnextErrorListener(this, adDetails));

		// The load time is stored so the callbacks can measure the load.
		markEventTime();
		logAdEvent("interstitial", "F", 1, adDetails.getAdId());
		// The back button may close this ad.
		interstitialAd
				.setBackButtonCanClose(true);
		interstitialAd.loadAd();
	}

	// Clears images and backgrounds of all child views, only within 8 seconds of animationStartTime
	public void recycleViewImages(ViewGroup group) {

		// Does nothing more than 8 s after animationStartTime; releaseViews sets that time just
		// before calling.
		if (SystemClock.elapsedRealtime() - animationStartTime > 8000) {
			return;
		}

		if (group == null)
			return;
		// Walks children from last to first, descending into groups and clearing images and
		// backgrounds of the rest.
		for (int i = group.getChildCount() - 1; i >= 0; i--) {
			View child = group.getChildAt(i);
			if (child instanceof ViewGroup) {
				recycleViewImages((ViewGroup) child);
			} else {
				if (child == null)
					continue;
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
    private void showMessageDialog(String title, String body, String buttonText) {
        Dialog dialog;

        // Reuses one dialog and returns without showing it if the screen is finishing or
        // destroyed, or the dialog is already shown.
        try {
            if (exitDialog == null) {
                exitDialog = new Dialog(this, R.style.Theme_Transparent);
                exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                exitDialog.setContentView(R.layout.alert_dialog);
                exitDialog.setCancelable(false);
                dialog = exitDialog;
            } else {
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
        bg.setImageBitmap(ImageLoader.getInstance(getApplicationContext()).getBackgroundBitmap(getApplicationContext()));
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
        FrameLayout.LayoutParams main_Layout_params = new FrameLayout.LayoutParams((1280 * screenScaler.screenWidth / 1280), 720 * screenScaler.screenHeight / 720, Gravity.CENTER | Gravity.CENTER);
        main_frame.setLayoutParams(main_Layout_params);

        FrameLayout.LayoutParams plain_Layout_params = new FrameLayout.LayoutParams((650 * screenScaler.screenWidth / 1280), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER | Gravity.CENTER);
        main_linear.setLayoutParams(plain_Layout_params);

        LinearLayout.LayoutParams id1ter_Layout_params = new LinearLayout.LayoutParams((543 * screenScaler.screenWidth / 1280), (543 * screenScaler.screenWidth / 1280) * 30 / 543);
        id1ter_Layout_params.bottomMargin = (543 * screenScaler.screenWidth / 1280) * 30 / 543;
        id1ter_Layout_params.topMargin = (543 * screenScaler.screenWidth / 1280) * 30 / 543;
        line_image.setLayoutParams(id1ter_Layout_params);

        LinearLayout.LayoutParams id1titileter_Layout_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        id1titileter_Layout_params.bottomMargin = id1titileter_Layout_params.topMargin = (15 * screenScaler.screenHeight / 720);
        messageText.setLayoutParams(id1titileter_Layout_params);

        LinearLayout.LayoutParams id1Button_Layout_params = new LinearLayout.LayoutParams(177 * screenScaler.screenWidth / 1280, 177 * screenScaler.screenWidth / 1280 * 77 / 177);
        id1Button_Layout_params.topMargin = (177 * screenScaler.screenWidth / 1280 * 77 / 177) / 5;
        actionButton.setLayoutParams(id1Button_Layout_params);
        actionButton.setOnClickListener(new PlayingShowDialogListener(this));
        AppPreferences.showDialog(exitDialog);
    }

    void startNewRoundTimer(final String selected) {
        // Starts the once-a-second countdown to the next round or game; the first tick runs at
        // once.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // The shown count starts from roundNumber.
        final int total = roundNumber;
        centerTextOne.bringToFront();
        mainFrame.invalidate();
        centerTextOne.setVisibility(View.VISIBLE);
        centerTextOne.setText("New "+selected+" starts in " + total + " Seconds");
        countdownTimer = new Timer();
        countdownTimer.scheduleAtFixedRate(new CountdownTask(this,selected),0,1000);
    }

    private void updateCardVisibility(boolean shouldShow) {
        // Spectators never see the hand.
        if (PlayingActivity.canSeat) {
            shouldShow = false;
        }
        if (shouldShow) {
            // Sorts and assigns images in two passes, then shows all thirteen slots; layoutHand
            // later hides slots past the hand.
            activePlayers = sortCards(activePlayers);
            for (int ph = 0; ph < activePlayers.size(); ph++) {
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

    private void playCardAnimation(final int cardIndex) {
        // Flies the hand card at cardIndex to the bottom trick spot and sets leadSuit when no card
        // was led.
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
        bottomCard.setVisibility(View.GONE);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new LinearInterpolator());
        RotateAnimation rotateAnim = new RotateAnimation(0f, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setStartOffset(50);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setDuration(animDuration - 50);
        animationSet.addAnimation(rotateAnim);
        // Moves from the card's slot x to bottomPlayX and from cardTopOffset to handTargetY.
        float translateX = bottomPlayX - cardXPositions[cardIndex];
        float translateY = handTargetY - cardTopOffset;
        TranslateAnimation translateAnim = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, translateX, TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, translateY);
        translateAnim.setDuration(animDuration);
        translateAnim.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(translateAnim);
        animationSet.setFillAfter(false);
        // DelayedAnimationListener receives cardIndex so the card can be removed from the hand
        // once the move ends.
        animationSet.setAnimationListener(new DelayedAnimationListener(this,cardIndex));
        // When not animating the card is removed at once.
        if (animateMoves)
            cardImage.startAnimation(animationSet);
        else if (isPlayLocked) {
            isPlayLocked = false;
            removeCardAt(cardIndex);
        }
        // Follow-up runnables run at half and at nine tenths of the flight, e.g. 100 and 180 ms
        // with animDuration 200.
        new Handler().postDelayed(new PlayingImageRefreshRunnable(this, cardImage), animDuration / 2);
        new Handler().postDelayed(new PlayingRefreshRunnable(this), animDuration - (animDuration / 10));
        bringSeatViewsToFront();
    }

    // Top of the view summed over its parents up to the root view.
    private int getAbsoluteTop(View view) {
        // Sums getTop up the parent chain to the root view, e.g. 15 inside a frame at 600 gives
        // 615.
        if (view.getParent() == view.getRootView()) {
            return view.getTop();
        }
        return view.getTop() + getAbsoluteTop((View) view.getParent());
    }

    void removeCardAt(int cardIndex) {
        // Shows the played card on the table, removes it from the hand and redraws; a bad index is
        // only printed.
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

    public void advanceToNextPlayer() {
        // Moves to the next ad and loads it; past the end adIndex wraps to 0 without loading, e.g.
        // size 3 and index 2 gives 0.
        adIndex++;
        if (adIndex <= adList.size() - 1)
            loadNextAd();
        else
            adIndex = 0;
    }
    void onCardClicked(View v){
        try {
            // Taps within 100 ms of the last are ignored, and only enabled cards react while it is
            // the local turn.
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

    void logAdEvent(String action, String screen, int count, String adLabel) {
        // Delegates with no extra value, so no event time is stored.
        logAdEventWithTime(action, screen, count, 0, "", adLabel);
    }

    private void logAdEventWithTime(String eventName, String screenName, int durationOrCount, int extraValue, String category, String adName) {
        Bundle bundle = new Bundle();
        // Stores an event time only when one is pending and extraValue is non-zero, then marks the
        // pending time as used with -1.
        if (pendingEventTime != -1L && extraValue != 0) {
            bundle.putLong("event_time", extraValue);
            pendingEventTime = -1L;
        }
    }

    void logEventWithParams(String event_name,String content_id,int events_count,String content_type,String event_time){
        logAdEventWithTime(event_name,content_id,events_count,0,content_type,event_time);
    }

    void logEventWithLongTime(String event_name, String content_id, int events_count, long content_type,String event_time){
        // Casts the long value to int, so values beyond int range wrap.
        logAdEventWithTime(event_name,content_id,events_count,(int)content_type,"",event_time);
    }
    private void startProgressTimer(SquareProgressView sqProgress, int secondsRemaining, RelativeLayout slotLayout) {
        // Restarts the seat ring timer. The percentage maps to a 0 to 500 scale, e.g. 60 gives
        // 300.
        slotLayout.getLocationInWindow(locationBuffer);
        int initialProgress = 0;
        if (secondsRemaining > 0) {
            initialProgress = ((500 * secondsRemaining) / 100);
        }
        // Only one ring timer runs at a time.
        if (countdownTimer2 != null) {
            countdownTimer2.cancel();
            countdownTimer2.purge();
            countdownTimer2 = null;
        }
        runOnUiThread(new HideRunnable(this));
        // 500 ticks span dealDelay, e.g. 20000 ms gives 40 ms ticks and a step of 1.0. dealDelay
        // must be at least 500 ms, because a smaller value gives a zero period, which Timer
        // rejects.
        int intervalMs = (int) (dealDelay / 500f);
        progressStep = (500f / (dealDelay / intervalMs));
        secondsLeft = (int) (dealDelay / 1000f);
        progressCounter = 0;
        elapsedSeconds = initialProgress;
        countdownTimer2 = new Timer();
        countdownTimer2.scheduleAtFixedRate(new ProgressTimerTask(this,initialProgress,sqProgress), 0, intervalMs);
        // The star marker is shown after 100 ms only if it is hidden.
        if (!(avatarFrame.getVisibility() == View.GONE || avatarFrame.getVisibility() == View.INVISIBLE)) {
            return;
        }
        new Handler().postDelayed(new ShowPlayingViewRunnable(this), 100);
    }
    final void bringSeatViewsToFront() {
        // Sets the z-order of the trick cards by currentSeat; the card raised last ends on top.
        if (currentSeat == mySeat) {
            bottomCard.bringToFront();
            cardSlotBottom.bringToFront();
            cardSlotBottom.bringToFront();
            rightCard.bringToFront();
            playingFrame.invalidate();
        } else if (currentSeat == leftSeat2) {
            cardSlotBottom.bringToFront();
            cardSlotBottom.bringToFront();
            rightCard.bringToFront();
            bottomCard.bringToFront();
            playingFrame.invalidate();
        } else if (currentSeat == topSeat2) {
            cardSlotBottom.bringToFront();
            rightCard.bringToFront();
            bottomCard.bringToFront();
            cardSlotBottom.bringToFront();
            playingFrame.invalidate();
        } else if (currentSeat == rightSeat) {
            rightCard.bringToFront();
            bottomCard.bringToFront();
            cardSlotBottom.bringToFront();
            cardSlotBottom.bringToFront();
            playingFrame.invalidate();
        }
        if (centerCardImage.getVisibility() == View.VISIBLE)
            runOnUiThread(new PlayingBringToFrontTask(this));
    }
    private void playCard(int cardIndex) {
        // Sends the move with mySeat and the table id. The card leaves the hand only when
        // onPlayerMove brings the server's echo.
        String arrangedCard = "";
        for (String code : cardCodes) {
            if (activePlayers.get(cardIndex).contains(code)) {
                arrangedCard = activePlayers.get(cardIndex);
            }
        }
        // The poll timer starts as the move is sent.
        startPollTimer();
        EventReporter.sendMove(mySeat, pendingData, arrangedCard);
        if (gameController.isLastTenPlaying()) {
            gameController.stopLastTen(true);
        }
        AppLog.error("PLAYING", "remain_card : " + activePlayers.size());
    }

    private void onCardTapped(int cardIndex) {
        // A second tap on the raised card plays it and sends that trick's tutorial step; a tap on
        // another card only raises it.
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

    private void showGoogleInterstitialAd(final AdEntry adSlot) {
        // Builds a Google publisher interstitial; debug builds mark this device as a test device
        // through its hashed ANDROID_ID.
        logAdEvent("interstitial", "CyberMedia", 1, adSlot.getAdId());
        final PublisherInterstitialAd dfpInterstitialAd = new PublisherInterstitialAd(this);
        dfpInterstitialAd.setAdUnitId(adSlot.getAdId());
        dfpInterstitialAd.setAdListener(new GoogleInterstitialListener(this,adSlot,dfpInterstitialAd));
        markEventTime();
        if (AppUtils.isDebugBuild()) {
            String deviceId = BannerAdLoader.md5Hex(android.provider.Settings.Secure.getString(this.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID)).toUpperCase();
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                    .addTestDevice(deviceId).build();
            dfpInterstitialAd.loadAd(adRequest);
        } else {
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                    .build();
            dfpInterstitialAd.loadAd(adRequest);
        }
        logAdEvent("interstitial", "CyberMedia", 1, adSlot.getAdId());
    }
    private void loadInMobiAd(final AdEntry adSlot) {
        // The ad id must be numeric; Long.parseLong throws otherwise.
        long placementId = Long.parseLong(adSlot.getAdId());
        InMobiInterstitial interstitialAd = new InMobiInterstitial(this, placementId, new InMobiInterstitialLoadListener(this,adSlot));
        AppUtils.logDebug("InMobiInterstitial", "interstitialAd.load");
        markEventTime();
        logAdEvent("interstitial", "E", 1, adSlot.getAdId());
        interstitialAd.a();
    }

    private void showAdByType(final AdEntry adSlot) {
        // Preloads the ad by type: 2 Appnext, 4 InMobi, 19 Facebook, 18 Google. Types 5, 6 and
        // unknown types just move on to the next entry.
        int adType = adSlot.getAdType();
        AppUtils.logDebug("Playing Activity", "asd tpe " + adType);
        switch (adType) {
            case 2:
                showAppnextInterstitialAd(adSlot);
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
                showFacebookInterstitialAd(adSlot);
                break;
            case 18:
                showGoogleInterstitialAd(adSlot);
                break;
            default:
                advanceToNextPlayer();
                break;
        }
    }

    private void showShareDialog(boolean isMessage) {
        Dialog dialog;
        // Reuses one dialog and returns when finishing, destroyed or already shown; isMessage
        // picks the text.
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
        bg.setImageBitmap(ImageLoader.getInstance(getApplicationContext()).getBackgroundBitmap(getApplicationContext()));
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

    private Notification buildNotification(Context context, String message, PendingIntent pendingIntent, String channelId) {
        Notification notification;
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_one_add);
        // Builds the notice for the running API level; every path auto-cancels on tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.sillhoutte)
                    .setContentTitle("Call Break")
                    .setContentText(message)
                    .setLargeIcon(icon)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);
            notification = notificationBuilder.build();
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

    private void advanceAfterAd(final AdEntry adSlot) {
        // Only moves the rotation to the next ad entry.
        advanceToNextPlayer();
    }
}
