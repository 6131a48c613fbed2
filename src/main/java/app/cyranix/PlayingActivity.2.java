package app.cyranix;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import applicationclass.OneAdApp;

import com.application.onead.R;
import com.appnext.ads.interstitial.Interstitial;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.inmobi.ads.InMobiInterstitial;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cyranix.sdk.EventReporter;
import cyranix.sdk.SocketManager;
import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.ForegroundTracker;
import cb.cyranix.utils.ImageLoader;
import cb.cyranix.utils.LoadingDialog;
import cb.cyranix.utils.ScreenScaler;
import cb.cyranix.utils.SoundManager;
import utils.AdEntry;
import utils.AdgebraAdActivity;
import utils.AppUtils;
import utils.IntentKeys;
import utils.NativeAdLayoutFullScreen;

public class PlayingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	public static Handler handler;
	public static String tableId = "";
	public static ArrayList<HashMap<String, String>> chatMessages = new ArrayList<>();
	public static HashMap<String, ArrayList<HashMap<String, String>>> chatHistoryByRoom = new HashMap<>();
	public static boolean isActive = false;
	public static boolean canSeat = false;
	public static boolean isActive2 = false;
	private static int[] reservedMessageCodes = {3005, 3010};
	private static int counter = 0;
	FrameLayout overlayLayout;
	private TextView bottomBidText;
	FrameLayout boardLayout;
	private TextView bottomBidSelected;
	FrameLayout cardArea;
	private TextView leftBidSelected;
	private ImageView avatarImage;
	private TextView rightBidText;
	private ImageView cameraIcon;
	private Animation cardAnimation;
	private ImageView chatButton;
	Animation slideInLeftAnim;
	Dialog resultDialog;
	Button actionButton;
	Dialog confirmDialog;
	private TextView badgeText;
	com.google.firebase.remoteconfig.a_2 remoteConfig;
	ImageView cardSlotLeft;
	public ArrayList<AdEntry> adList;
	ImageView cardSlotRight;
	ImageView cardSlotTop;
	ImageView cardSlotBottom;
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
	LinearLayout pointsLayout;
	private int handTargetY;
	String lastMessage;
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
	private ImageView backIcon;
	Timer countdownTimer2;
	ImageView avatarLeft2;
	private ImageView bidCardThree;
	ImageView avatarImage3;
	private ImageView playerTopImage;
	SoundManager gameController;
	ImageView avatarTop2;
	private ImageView bottomPlayerImage;
	ImageView turnIndicator;
	private ImageView leftAnimImage;
	FrameLayout backMenuFrame;
	private ImageView backImage;
	RelativeLayout rightSeat2;
	private ImageView menuCloseButton;
	RelativeLayout bottomSeat;
	private ImageView bottomButtonOne;
	LoadingDialog sessionManager;
	String bidRaw1;
	RelativeLayout topSeat;
	RelativeLayout leftSeat;
	ImageView bottomAvatar;
	ImageView topAvatar;
	ImageView rightAvatar;
	private TextView exitText;
	ImageView leftAvatar;
	final int[] seatPositions;
	public boolean animateMoves;
	boolean isGameRunning;
	int cardWidthPx;
	int joinedCount;
	int tricksLeft;
	int tricksTop;
	int tricksRight;
	int tricksBottom;
	private ImageView[] playerIcons;
	ArrayList<String> activePlayers;
	ArrayList<String> handCardCodes;
	boolean isBidding;
	String lastCardCode;
	boolean isSpectator;
	private boolean isBotEnabled;
	ScreenScaler screenScaler;
	private boolean isAdShowing;
	private int passCount;
	long lastTapTime;
	private long animationStartTime;
	private View.OnTouchListener cardTouchListener;
	private View.OnClickListener cardClickListener;
	private Handler uiHandler;
	private Runnable pollRunnable;
	private long pendingEventTime;

	@Override
	public void onClick(View view) {
		// Taps within 1000 ms of the previous accepted tap are dropped, so a double tap cannot
		// open the menu twice or send a request twice.
		if (SystemClock.elapsedRealtime() - lastTapTime < 1000) {
			return;
		}
		// Taps are also ignored for 1000 ms after the last socket activity, so input does not race
		// a server update that is still being applied.
		if (SystemClock.elapsedRealtime() - SocketManager.lastActivityTime < 1000) {
			return;
		}
		// The timestamp is set only after both guards pass, so ignored taps do not push the window
		// forward.
		lastTapTime = SystemClock.elapsedRealtime();
		if (view == menuCloseButton) {
			gameController.playButtonClick();
			backMenuFrame.setVisibility(View.GONE);
			backMenuFrame.startAnimation(slideInLeftAnim);

			setActionsEnabled(true);
		} else if (view == bottomButtonOne || view == exitText) {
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
			boardLayout.invalidate();
			backMenuFrame.setVisibility(View.VISIBLE);
			backMenuFrame.startAnimation(cardAnimation);
			// Board actions stay disabled while the menu is showing, and every branch that hides
			// the menu turns them back on.
			setActionsEnabled(false);
		} else if (view == actionButton) {
			// With a stored score payload the score screen opens. Without one the button asks the
			// server for the seat order on this table.
			if (bidRaw1 != null && bidRaw1.length() > 0) {
				AppLog.error("PLAYING", "SHOW SCORE SCREEN: " + bidRaw1);
				AppLog.error("SCORE_", "WINNER SCREEN,  OPEN SCORE SCREEN BY CLICK");
				openScoreScreen(bidRaw1, true);
			} else {
				EventReporter.requestSeatOrder(tableId);
			}
		} else if (view == cameraIcon) {
			gameController.playButtonClick();
			// From API 23 on, storage access has to be granted at runtime before a screenshot can
			// be shared, so permissions are requested first.
			if (Build.VERSION.SDK_INT >= 23) {
				requestNextPermission();
			} else {
				shareScreenshot();
			}


		} else if (view == chatButton) {
			EventReporter.acceptBuddyRequest(screenScaler.buddyRequestId);
			gameController.playButtonClick();

			Intent intent = new Intent(this, ChatScreen.class);
			intent.putExtra("DATA", chatMessages);
			intent.putExtra("type", "public");
			intent.putExtra("other", chatMessages);
			intent.putExtra("rid", AppPreferences.getId());
			startActivity(intent);
			overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
			// Opening chat counts all pending messages as read, so the else branch below cannot
			// run here. The same badge logic is used in onResume.
			passCount = 0;
			if (passCount == 0) {
				badgeText.setVisibility(View.GONE);
			} else {
				badgeText.setVisibility(View.VISIBLE);
				badgeText.setText(passCount + "");
			}
		} else if (view == leftAvatar || view == topAvatar || view == bottomAvatar || view == rightAvatar) {
			// taps on the player avatars do nothing
		} else if (view == acceptRequest) {
			gameController.playButtonClick();

			sessionManager.show();
			// The player is marked as a spectator before joining, so layoutHand is skipped in
			// onResume until that flag changes.
			isSpectator = true;
			EventReporter.joinGame(lastCardCode, lastTrump, 0);
			EventReporter.sendNotificationId(lastMessage);
			requestFrame.setVisibility(View.GONE);
			requestFrame.startAnimation(cardSlideInLeftAnim);
		} else if (view == avatarRight) {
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

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			requestNextPermission();
		} else {
			// A denied or cancelled request steps counter back by one, so the same permission is
			// asked for again on the next attempt.
			counter--;
			showPermissionDenied();
		}
	}

	@Override
	protected void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// isActive2 is set before super.onCreate and cleared in onDestroy, so other code can tell
		// whether this screen exists at all.
		isActive2 = true;
		super.onCreate(savedInstanceState);
		// This turns on the legacy merge sort for the whole process. It stops sorts with
		// inconsistent comparators from throwing "Comparison method violates its general
		// contract".
		System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
		setContentView(R.layout.playing_screen);
		ImageView bg = (ImageView) findViewById(R.id.background_image);
		ImageLoader imageLoader = ImageLoader.getInstance(getApplicationContext());
		bg.setImageBitmap(imageLoader.getBackgroundBitmap(getApplicationContext()));
		if (!AppPreferences.defaultFlag) {
			// When the preference flag is off, the task is sent to the background right away, even
			// though setup below still runs.
			moveTaskToBack(true);
		}
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		sessionManager = new LoadingDialog(this, sessionManager);
		gameController = SoundManager.getInstance(getApplicationContext());
		initViews();
		// The handler is static and is created only once. onDestroy sets it to null only when
		// isBotEnabled is false, so a reload keeps the existing handler.
		if (handler == null) {
			initHandler();
		}
		AppUtils.saveAudianceValue(this, IntentKeys.GAME_NAME_KEY, "Call Break");
		try {
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			if (notificationManager != null) {
				// The notification with id 556 is cancelled here and again in onResume, so it goes
				// away whichever entry point brings the screen up.
				notificationManager.cancel(556);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey("isWatchingMode")) {
				if (bundle.getBoolean("isWatchingMode")) {
					canSeat = true;
				}
			}
		}
		ForegroundTracker.register(this, new PlayingForegroundListener(this));
		if (bundle != null && bundle.containsKey("Rejoin")) {
			if (bundle.getBoolean("Rejoin")) {
				AppLog.error("PLAYING", "REJOIN: " + bundle.getString("DATA") + "\nTUT: " + bundle.getInt("TUT"));
			}
		}
		// The group is saved only when both DATA and TUT are present and data.group exists.
		// Malformed JSON is logged and skipped.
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
		initState();
	}

	@Override
	protected void onDestroy() {
		isActive2 = false;

		super.onDestroy();
		// Message 2099 is sent twice when the login handler exists. Any change to this has to keep
		// the number of 2099 messages the login screen receives.
		if (LoginActivity.uiHandler != null) {
			LoginActivity.uiHandler.sendEmptyMessage(2099);
			LoginActivity.uiHandler.sendEmptyMessage(2111);
		}
		if (LoginActivity.uiHandler != null) {
			LoginActivity.uiHandler.sendEmptyMessage(2099);
		}
		try {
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
		// isBotEnabled is set to true only by the ReloadData path in onResume. In that case the
		// seat data, the static handler and the timer are kept for the next instance.
		if (!isBotEnabled) {
			screenScaler.seatDataOne = "";
			screenScaler.seatDataTwo = "";
			screenScaler.seatDataThree = "";
			screenScaler.seatDataFour = "";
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
			releaseViews();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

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

	@Override
	protected void onResume() {
		super.onResume();
		// The ProgressTimerTask2 runs 2100 ms after every resume, not only the first one.
		new Handler().postDelayed(new ProgressTimerTask2(this), 2100);
		animateMoves = true;
		// This runs before screenScaler is refreshed on the next line, so on the first resume
		// screenScaler must already have been set, or this line throws a NullPointerException.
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
		// The hand is laid out again only outside bidding and only for a seated player. Index and
		// null errors are caught, so a hand that is only partly built does not crash the resume.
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
			cardArea.invalidate();
			boardLayout.invalidate();
		}

		// isAdShowing makes sure the intent extras are used only once per instance. Later resumes
		// skip the join or rejoin processing.
		if (!isAdShowing) {
			if (getIntent().getExtras() != null) {
				isAdShowing = true;
				if (getIntent().hasExtra("ReloadData")) {
					// For ReloadData, isBotEnabled is set before finish() so that onDestroy keeps
					// the shared game state.
					isBotEnabled = true;
					finish();
					overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
				} else {
					cardArea.setVisibility(View.VISIBLE);
					updateCardVisibility(false);
					// A rejoin restores the full game state and clears the stored rejoin status. A
					// normal join processes the initial game data instead.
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
		// Player count data that arrived while the screen was away is passed to the handler again
		// as message 1016.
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
			// The list is cleared first, so each call rebuilds it from the "game_ad" remote config
			// value and entries are not duplicated.
			adList.clear();
			JSONObject jsonObject = new JSONObject(remoteConfig.c("game_ad"));
			JSONArray jsonArray = jsonObject.getJSONArray("do");
			AppUtils.logDebug("BANNER_TRACKING_A", "jsonArray " + jsonArray.toString());
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject adDataObj = jsonArray.getJSONObject(i);
				AdEntry adEntry = new AdEntry();
				if (adDataObj != null) {
					// Each entry keeps its index in the "do" array. An entry is added even if its
					// object is null, and in that case it has no type or id.
					adEntry.setPosition(i);
					adEntry.setAdType(((OneAdApp) getApplicationContext()).getInterstitialAdType(adDataObj.getString("t").toLowerCase()));
					// Only type 5 entries read a count from "c". Other types never read that key,
					// so it may be missing for them.
					if (adEntry.getAdType() == 5)
						adEntry.setCount(adDataObj.getInt("c"));
					adEntry.setAdId(adDataObj.getString("ui"));
				}
				adList.add(adEntry);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If parsing fails partway, the entries added so far are still used. An empty list stops
		// the recursion with loadNextAd.
		if (!adList.isEmpty()) {
			loadNextAd();
		}
	}

	//Global Interstatial ads
	final void showInterstitialAd() {
		Log.e("PLAYING", "showad called");
		AdEntry adEntry = getInterstatialAds();
		// With no interstitial, a native full-screen ad is shown if one is available. Otherwise
		// the miss is logged with status 9 and the login screen is told the ad has closed, so play
		// goes on.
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
				case 2:
					AppUtils.logDebug("Playing Activity", "APPNEXT");
					Interstitial interstatial = (Interstitial) adEntry.getAd();
					AppUtils.logAdEvent(this, new Bundle(), "GAMEF", "interstitial", "F", 4, adEntry.getAdId(), "");
					interstatial.showAd();
					interstatial.setOnAdClosedCallback(new AppnextClosedListener(this));
					interstatial.setOnAdClickedCallback(new InterstitialClickLogger(this, adEntry));
					break;
				case 4:
					AppUtils.logDebug("Playing Activity", "INMOBI");
					AppUtils.logAdEvent(this, new Bundle(), "GAMEF", "interstitial", "E", 4, adEntry.getAdId(), "");

					((InMobiInterstitial) adEntry.getAd()).b();
					((InMobiInterstitial) adEntry.getAd()).setListener(new InMobiInterstitialListener(this));
					break;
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
				case 19:
					AppUtils.logAdEvent(this, new Bundle(), "GAMEF", "interstitial", "D", 4, adEntry.getAdId(), "");
					((InterstitialAd) adEntry.getAd()).show();
					((InterstitialAd) adEntry.getAd()).setAdListener(new FacebookInterstitialListener(this, adEntry));
					break;
				case 18:
					AppUtils.logAdEvent(this, new Bundle(), "GAMEF", "interstitial", "CyberMedia", 4, adEntry.getAdId(), "");
					PublisherInterstitialAd admobInterstitialAd = (PublisherInterstitialAd) adEntry.getAd();
					// A Publisher ad that is not loaded is treated as already closed, so the flow
					// does not wait for a callback that will never come.
					if (admobInterstitialAd != null && admobInterstitialAd.isLoaded()) {
						admobInterstitialAd.show();
						admobInterstitialAd.setAdListener(new PlayingInterstitialAdListener(this, adEntry));
					} else {
						notifyOneAdClosed();
					}
					break;
				case 6:
					AppUtils.logDebug("Playing Activity", "NATIVE_ADMOB");
					Intent intent = new Intent(this, NativeAdLayoutFullScreen.class);
					intent.putExtra("adUnitID", adEntry.getAdId());
					intent.putExtra("spotName", "GAMEF");

					startActivityForResult(intent, 505);
					break;
				// Unknown ad types do not show anything and move straight on to the next player.
				default:
					AppUtils.logDebug("Playing Activity", "increaseCount");
					advanceToNextPlayer();
			}
		}
	}

	private void releaseViews() {
		try {
			backMenuFrame.setBackgroundResource(0);
			overlayLayout.setBackgroundResource(0);
			cameraIcon.setImageResource(0);
			actionButton.setBackgroundResource(0);
			chatButton.setImageResource(0);
			deckImage.setBackgroundResource(0);
			leftCardLeft.setBackgroundResource(0);
			playedCardView.setBackgroundResource(0);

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

			cardSlotLeft.setBackgroundResource(0);
			cardSlotRight.setBackgroundResource(0);
			cardSlotTop.setBackgroundResource(0);

			cardSlotBottom.setBackgroundResource(0);

			animCardSelf.setBackgroundResource(0);
			animCardExtra.setBackgroundResource(0);

			animCardTop.setImageResource(0);
			animCardLeft2.setImageResource(0);
			animCardRight2.setImageResource(0);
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

			// The card listeners are set to null so the released views no longer hold on to this
			// activity's handlers.
			cardClickListener = null;
			cardTouchListener = null;
			try {
				animationStartTime = SystemClock.elapsedRealtime();
				recycleViewImages(boardLayout);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception rec) {
			rec.printStackTrace();
		}
	}

	final void moveNextCard() {
		// The first card moves from handCardCodes to activePlayers and the hand is laid out again.
		// Nothing happens when the hand is empty.
		if (handCardCodes.size() > 0) {
			activePlayers.add(handCardCodes.get(0));
			handCardCodes.remove(0);
			layoutHand();
		}
	}

	final void notifyOneAdClosed() {
		AppUtils.logDebug("oneadadclosed", "oneadadclosed called");
		if (LoginActivity.uiHandler != null) {
			AppUtils.logDebug("oneadadclosed", "play now fired");
			LoginActivity.uiHandler.sendEmptyMessage(2108);
		} else {
			AppUtils.logDebug("oneadadclosed", "handled is null");
		}
	}

	final void showTurnIndicator() {
		if (turnIndicator.getVisibility() == View.GONE || turnIndicator.getVisibility() == View.INVISIBLE) {
			turnIndicator.setVisibility(View.VISIBLE);
		}
		animateImage(turnIndicator);
	}

	private void startPollTimer() {
		// Any pending poll is removed first, so only one poll can be scheduled at a time.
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
				// removeCallbacksAndMessages(null) clears every pending task on uiHandler, not
				// only pollRunnable.
				uiHandler.removeCallbacksAndMessages(null);
			}
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		// The loading dialog is dismissed even when uiHandler is null.
		sessionManager.dismiss();
	}

	private void showPermissionDenied() {
		showAlertDialog("Stop!", "Cyranix needs minimum following permissions to proceed. \n\nExternal Storage Access\n\nPlease go back and grant those permissions. Your data is safe and secure with us!", "Ok");

	}
}
