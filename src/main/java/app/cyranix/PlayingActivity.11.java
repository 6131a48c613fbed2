package app.cyranix;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cb.cyranix.network.GameRequests;
import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.BitmapCache;
import cb.cyranix.utils.FontProvider;
import cb.cyranix.utils.GameConfig;
import cb.cyranix.utils.SessionManager;
import com.application.onead.R;
import com.appnext.ads.interstitial.Interstitial;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import cb.cyranix.utils.ImageLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import org.json.JSONException;
import org.json.JSONObject;
import utils.AdEntry;
import utils.BannerAdLoader;

@SuppressWarnings("deprecation")
public class PlayingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	/**
	 * Static so other screens can reach this activity's state and handler without holding a
	 * reference to it; the values persist across activity instances.
	 */
	public static Handler handler;
	public static String pendingData = "";
	public static ArrayList<HashMap<String, String>> chatMessages = new ArrayList<>();
	public static boolean isForeground = false;
	public static boolean isActive = false;
	private static int counter = 0;

	ImageView bottomIndicator, bottomHandImage, cornerIconTwo;
	ImageView topAvatar, leftAvatar;
	ImageView bottomAvatar, rightAvatar;
	ImageView topBootAmount;
	ImageView bottomBootAmount;
	int bidCount3;
	private int roundNumber2;
	private long animationStartTime;
	Timer countdownTimer2;
	private int playerTurn;
	private int bottomBidCount;
	private int previousTrick;
	private int topBidCount;
	private int rightBidCount;
	boolean exitConfirmed;
	int topSeat2, leftSeat2, rightSeat, mySeat;

	GameConfig gameConfig;
	Button actionButton;

	FrameLayout cardArea;
	RelativeLayout bottomSeat, topSeat;
	RelativeLayout leftSeat, rightSeat2;
	private TextView bidTextThree, bidScoreText, bottomUserName, bidTextOne;
	private TextView nameTopRight;
	TextView maintenanceText;
	TextView roundText;
	private TextView leftBidSelected, bottomBidSelected;
	private ProgressBar bottomProgress;
	private Animation avatarAnimation;
	TextView centerTextOne;
	private HashMap<String, String> bottomUserInfo;
	SessionManager sessionManager;
	int bidValue;
	LinearLayout pointsLayout;
	String bidRaw;

	ArrayList<String> activePlayers;
	private DisplayImageOptions displayOptions;

	Dialog confirmDialog;
	final int[] cardResIds;
	private final int maxCards;

	private ImageView[] playerIcons;
	private ImageView[] coinViews;

	private String category;
	private int gameSpeed;
	boolean hasRounds;


	/**
	 * Exiting differs by state. When active, it stops the countdown and sends the exit requests.
	 * When not active, it asks for confirmation first.
	 */
	private void showExitConfirmation(boolean isExit) {
		closeAllScreens();
		if (isActive) {
			// The timer is cancelled and dropped so a later tick cannot fire after the exit
			// request.
			if (countdownTimer2 != null) {
				countdownTimer2.cancel();
				countdownTimer2.purge();
				countdownTimer2 = null;
			}
			GameRequests.sendTutorialStep(gameConfig.exitStep);
			if (exitConfirmed) {
				sessionManager.show();
			}
			GameRequests.enterGameOrTournament("W", pendingData);
			// In tournament mode the activity stays open after the requests. Otherwise it closes
			// unless exit was already confirmed, and message 2009 goes to the login screen's
			// handler only if that handler exists.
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
			// The dialog, its background and its ad spot are built once and reused. Sizes, texts
			// and listeners below are reapplied on every call.
			if (confirmDialog == null) {
				 confirmDialog = new Dialog(PlayingActivity.this, R.style.Theme_Transparent);
				 confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				 confirmDialog.setContentView(R.layout.alert_dialog);
				ImageView img = (ImageView) confirmDialog.findViewById(R.id.background_image);
				img.setImageBitmap(BitmapCache.getInstance(
						getApplicationContext()).getBackground(getApplicationContext()));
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
			// Sizes are scaled from a 1280 by 720 reference layout. For example, a 1920-wide
			// screen gives the middle panel 650 × 1920 / 1280 = 975 px.
			int MAIN_FRAME_WIDTH_HEIGHT_1 = (int) ((1280 * gameConfig.screenWidth) / 1280);
			int MAIN_FRAME_WIDTH_HEIGHT_2 = (int) ((720 * gameConfig.screenHeight) / 720);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					MAIN_FRAME_WIDTH_HEIGHT_1, MAIN_FRAME_WIDTH_HEIGHT_2);
			params.gravity = Gravity.CENTER;
			main_frame.setLayoutParams(params);
			int MAIN_LINEAR_WIDTH = (int) ((650 * gameConfig.screenWidth) / 1280);
			FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
					MAIN_LINEAR_WIDTH, LayoutParams.WRAP_CONTENT);
			params1.gravity = Gravity.CENTER;
			mainlinear.setLayoutParams(params1);
			int LINE_WIDTH = (int) ((543 * gameConfig.screenWidth) / 1280);
			// The line height keeps the artwork's 543:30 ratio. A 543 px width gives 30 px.
			int LINE_HEIGHT = (int) ((30 * LINE_WIDTH) / 543);
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
					LINE_WIDTH, LINE_HEIGHT);
			params2.bottomMargin = (int) 15;
			params2.topMargin = (int) 15;
			line.setLayoutParams(params2);
			LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params3.topMargin = params3.bottomMargin = (gameConfig.screenHeight * 15) / 720;
			message.setLayoutParams(params3);
			int BTN_YES_WIDTH = (int) ((177 * gameConfig.screenWidth) / 1280);
			// Button height keeps the 177:77 ratio. At 1280 width this gives 177 × 77 px, a top
			// margin of 77 / 5 = 15, and a gap of 177 / 10 = 17 before YES.
			int BTN_YES_HEIGHT = (int) ((77 * BTN_YES_WIDTH) / 177);
			LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(
					BTN_YES_WIDTH, BTN_YES_HEIGHT);
			params4.topMargin = BTN_YES_HEIGHT / 5;
			no.setLayoutParams(params4);
			LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(
					BTN_YES_WIDTH, BTN_YES_HEIGHT);
			params5.topMargin = (int) BTN_YES_HEIGHT / 5;
			params5.leftMargin = (int) BTN_YES_WIDTH / 10;
			yes.setLayoutParams(params5);
			yes.setOnClickListener(new QuitClickListener(PlayingActivity.this, isExit));
			no.setOnClickListener(new ResetPlayClickListener(PlayingActivity.this));
			// Shown only when not already visible, so repeated calls do not stack dialogs.
			if (confirmDialog != null && !confirmDialog.isShowing())
				cb.cyranix.utils.AppPreferences.showDialog(confirmDialog);
		}
	}

	/**
	 * Handles a table snapshot. It first replays at most one stored bid message, then reads the
	 * seats. Parse or lookup failures are caught and logged, so a bad payload leaves the screen
	 * partly updated instead of crashing.
	 */
	private void processGameData(String data) {
		// Show a stored bid message, if any
		try {
			// The four stored-message fields are checked in a fixed order, and only the first
			// non-empty one is consumed per call. Any others wait for later calls.
			if (AppPreferences.userName.length() > 0) {
				try {
					// The counter must equal exactly 4 to enable the action button. The seat order
					// is requested only when no raw bid has been stored yet. Counts above 4 do
					// nothing more.
					bidCount3++;
					if (bidCount3 == 4) {
						actionButton.setEnabled(true);
						if (bidRaw == null) {
							GameRequests.requestSeatOrder(pendingData);
						}
					}
					clearAnimations();
					JSONObject obj = new JSONObject(AppPreferences.userName);
					JSONObject data2 = obj.getJSONObject("data");
					String bid = data2.getString("bid");
					int sno = data2.getInt("s_no");
					showBidBubble(sno, bid);
					// Cleared only after the bubble is shown, so a message that fails to parse
					// stays stored and is tried again on the next call.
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
							GameRequests.requestSeatOrder(pendingData);
						}
					}
					clearAnimations();
					JSONObject obj = new JSONObject(AppPreferences.deviceLabel);
					JSONObject data2 = obj.getJSONObject("data");
					String bid = data2.getString("bid");
					int sno = data2.getInt("s_no");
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
							GameRequests.requestSeatOrder(pendingData);
						}
					}
					clearAnimations();
					JSONObject obj = new JSONObject(AppPreferences.statusText);
					JSONObject data2 = obj.getJSONObject("data");
					String bid = data2.getString("bid");
					int sno = data2.getInt("s_no");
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
							GameRequests.requestSeatOrder(pendingData);
						}
					}
					clearAnimations();
					JSONObject obj = new JSONObject(AppPreferences.extraText);
					JSONObject data2 = obj.getJSONObject("data");
					String bid = data2.getString("bid");
					int sno = data2.getInt("s_no");
					showBidBubble(sno, bid);
					AppPreferences.extraText = "";
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
		try {
			// Emptied before parsing, so the list stays empty even when the payload below turns
			// out to be invalid.
			if (activePlayers != null)
				activePlayers.clear();
			JSONObject obj = new JSONObject(data);
			JSONObject data2 = obj.getJSONObject("data");
			if (data2.has("round")) {
				roundNumber2 = data2.getInt("round");
				roundText.setText(" ".concat(String.valueOf(roundNumber2)));

			}
			// Stored before the branches below, so the watch, rejoin and reconnect paths, and
			// later exit requests, all use this table id.
			pendingData = data2.getString("t_id");
			// Watch mode marks the activity active before handing over. Rejoin is honoured only
			// when not already active. Each of these paths returns early and skips the seat setup
			// below.
			if (data2.has("watchMode") && data2.getBoolean("watchMode")) {
				isActive = true;
				applyGameState(data);
				return;
			} else if (data2.has("rejoin") && !isActive
					&& data2.getBoolean("rejoin")) {
				applyGameState(data);
				return;
			} else if (data2.has("reconnect")
					&& data2.getBoolean("reconnect")) {
				applyGameState(data);
				return;
			} else {
				// Only a fresh join clears the table; restored states keep what applyGameState
				// builds.
				resetTable(false);
			}
			if (data2.has("mode"))
				AppPreferences.setCurrentMode(data2.getString("mode"));
			if (data2.has("bv"))
				bidValue = data2.getInt("bv");
			if (data2.has("speed"))
				gameSpeed = data2.getInt("speed");
			if (data2.has("category"))
				category = data2.getString("category");
			if (data2.has("point")) {
				pointsLayout.setVisibility(View.VISIBLE);
			}
			if (data2.has("type")) {
				data2.getString("type");
				nameTopRight.setVisibility(View.GONE);
				if (!isActive) {
					playerIcons[2].setVisibility(View.VISIBLE);
				}
			}
			// Each seat s1 to s4 is compared with this user's id. If no seat matches, mySeat keeps
			// its previous value, and the mapping below uses that.
			if (data2.getJSONObject("s1").has("id")
					&& data2.getJSONObject("s1").getString("id")
							.equals(AppPreferences.getId())) {
				mySeat = 1;
				Thread.currentThread().getStackTrace();
				bottomUserName.setText(""
						+ AppPreferences.firstWord(data2.getJSONObject("s1")
								.getString("name")));
				bottomUserInfo.put("bottom_user_name",
						data2.getJSONObject("s1").getString("name"));
				bottomUserInfo.put("bottom_user_id",
						data2.getJSONObject("s1").getString("id"));
				ImageLoader.getInstance().displayImage(
						AppPreferences.getUserPicture(), bottomAvatar,
						displayOptions);
				loadUserAvatar(bottomAvatar, AppPreferences.getUserPicture(),
						bottomProgress);
			}
			if (data2.getJSONObject("s2").has("id")
					&& data2.getJSONObject("s2").getString("id")
							.equals(AppPreferences.getId())) {
				mySeat = 2;
				bottomUserName.setText(""
						+ AppPreferences.firstWord(data2.getJSONObject("s2")
								.getString("name")));
				bottomUserInfo.put("bottom_user_name",
						data2.getJSONObject("s2").getString("name"));
				bottomUserInfo.put("bottom_user_id",
						data2.getJSONObject("s2").getString("id"));
				ImageLoader.getInstance().displayImage(
						AppPreferences.getUserPicture(), bottomAvatar,
						displayOptions);
				loadUserAvatar(bottomAvatar, AppPreferences.getUserPicture(),
						bottomProgress);
			}
			if (data2.getJSONObject("s3").has("id")
					&& data2.getJSONObject("s3").getString("id")
							.equals(AppPreferences.getId())) {
				mySeat = 3;
				bottomUserName.setText(""
						+ AppPreferences.firstWord(data2.getJSONObject("s3")
								.getString("name")));
				bottomUserInfo.put("bottom_user_name",
						data2.getJSONObject("s3").getString("name"));
				bottomUserInfo.put("bottom_user_id",
						data2.getJSONObject("s3").getString("id"));
				ImageLoader.getInstance().displayImage(
						AppPreferences.getUserPicture(), bottomAvatar,
						displayOptions);
				loadUserAvatar(bottomAvatar, AppPreferences.getUserPicture(),
						bottomProgress);
			}
			if (data2.getJSONObject("s4").has("id")
					&& data2.getJSONObject("s4").getString("id")
							.equals(AppPreferences.getId())) {
				mySeat = 4;
				bottomUserName.setText(""
						+ AppPreferences.firstWord(data2.getJSONObject("s4")
								.getString("name")));
				bottomUserInfo.put("bottom_user_name",
						data2.getJSONObject("s4").getString("name"));
				bottomUserInfo.put("bottom_user_id",
						data2.getJSONObject("s4").getString("id"));
				ImageLoader.getInstance().displayImage(
						AppPreferences.getUserPicture(), bottomAvatar,
						displayOptions);
				loadUserAvatar(bottomAvatar, AppPreferences.getUserPicture(),
						bottomProgress);
			}
			GameRequests.sendTutorialStep(gameConfig.joinStep);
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
			// Only seats whose lock equals 1 get player info. Unlocked seats are left as they are.
			if (mySeat == 1) {
				if (data2.getJSONObject("s2").getInt("lock") == 1) {
					applyPlayerInfo(leftSeat2, data2, "s2");
				}
				if (data2.getJSONObject("s3").getInt("lock") == 1) {
					applyPlayerInfo(topSeat2, data2, "s3");
				}
				if (data2.getJSONObject("s4").getInt("lock") == 1) {
					applyPlayerInfo(rightSeat, data2, "s4");
				}
			} else if (mySeat == 2) {
				if (data2.getJSONObject("s3").getInt("lock") == 1) {
					applyPlayerInfo(leftSeat2, data2, "s3");
				}
				if (data2.getJSONObject("s4").getInt("lock") == 1) {
					applyPlayerInfo(topSeat2, data2, "s4");
				}
				if (data2.getJSONObject("s1").getInt("lock") == 1) {
					applyPlayerInfo(rightSeat, data2, "s1");
				}
			} else if (mySeat == 3) {
				if (data2.getJSONObject("s4").getInt("lock") == 1) {
					applyPlayerInfo(leftSeat2, data2, "s4");
				}
				if (data2.getJSONObject("s1").getInt("lock") == 1) {
					applyPlayerInfo(topSeat2, data2, "s1");
				}
				if (data2.getJSONObject("s2").getInt("lock") == 1) {
					applyPlayerInfo(rightSeat, data2, "s2");
				}
			} else if (mySeat == 4) {
				if (data2.getJSONObject("s1").getInt("lock") == 1) {
					applyPlayerInfo(leftSeat2, data2, "s1");
				}
				if (data2.getJSONObject("s2").getInt("lock") == 1) {
					applyPlayerInfo(topSeat2, data2, "s2");
				}
				if (data2.getJSONObject("s3").getInt("lock") == 1) {
					applyPlayerInfo(rightSeat, data2, "s3");
				}
			}
			// Joins that arrived earlier are replayed only now, after the seat mapping exists. An
			// empty string means nothing is pending.
			if (!gameConfig.pendingJoin1.equals("")) {
				onUserJoined(gameConfig.pendingJoin1);
			}
			if (!gameConfig.pendingJoin2.equals("")) {
				onUserJoined(gameConfig.pendingJoin2);
			}
			if (!gameConfig.pendingJoin3.equals("")) {
				onUserJoined(gameConfig.pendingJoin3);
			}
			if(data2.has("DLR")){
				showCountdownFor(data2.getInt("DLR"));
			}
			gameConfig.userCount = getUserCount();
			// Any count other than 4 shows the waiting text. That text is not hidden here when the
			// table is full.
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
		ImageLoader.getInstance().displayImage(picture, ivAvatar, displayOptions,
				new ImageLoadProgressListener(this, progressBar, ivAvatar));
		ivAvatar.startAnimation(avatarAnimation);
		// Frames are picked by comparing the view instance. The top and bottom seats turn red in
		// solo or tournament mode and green otherwise, with the bid text colour changed to
		// contrast. The left and right seats are always red.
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

	/**
	 * Flies the four bottom views toward the screen centre. Each delta is centre minus the view's
	 * current position. For example, a 1280-wide screen and a left edge of 100 give a delta of
	 * 540.
	 */
	private void animateViewsToCenter(final int playerIndex, int seatIndex) {
		bottomBootAmount.setVisibility(View.VISIBLE);
		bottomIndicator.setVisibility(View.VISIBLE);
		cornerIconTwo.setVisibility(View.VISIBLE);
		bottomHandImage.setVisibility(View.VISIBLE);
		GameRequests.sendTutorialStep(gameConfig.collectStep);
		float destX_Na = gameConfig.screenWidth / 2 - getViewLeft(bottomBootAmount);
		float destY_Na = gameConfig.screenHeight / 2 - getAbsoluteTop(bottomBootAmount);
		TranslateAnimation transparentAnimation_Na = new TranslateAnimation(0,
				destX_Na, 0, destY_Na);
		transparentAnimation_Na.setDuration(500);
		// fillAfter is false, so the views jump back when the animation ends. The runnable posted
		// below hides them at the same 500 ms mark.
		transparentAnimation_Na.setFillAfter(false);
		float destX_Pa = gameConfig.screenWidth / 2 - getViewLeft(bottomIndicator);
		float destY_Pa = gameConfig.screenHeight / 2 - getAbsoluteTop(bottomIndicator);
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
		float destX_Qa = gameConfig.screenWidth / 2 - getViewLeft(bottomHandImage);
		float destY_Qa = gameConfig.screenHeight / 2 - getAbsoluteTop(bottomHandImage);
		TranslateAnimation transparentAnimation_Qa = new TranslateAnimation(0,
				destX_Qa, 0, destY_Qa);
		transparentAnimation_Qa.setDuration(500);
		transparentAnimation_Qa.setFillAfter(false);
		bottomBootAmount.startAnimation(transparentAnimation_Na);
		bottomIndicator.startAnimation(transparentAnimation_Pa);
		cornerIconTwo.startAnimation(transparentAnimation_Oa);
		bottomHandImage.startAnimation(transparentAnimation_Qa);
		// The delay matches the 500 ms animation duration. Change both together.
		new Handler().postDelayed(new PlayingHideLayoutsRunnable(
				this), 500);
	}

	/**
	 * Every callback is attached before loadAd, so no load, open, click, close or error event can
	 * arrive unhandled.
	 */
	private void showInterstitialAd(final AdEntry adDetails) {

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

		// The start time is reset and the request logged before loading starts, so the timing
		// covers the whole load.
		resetStartTime();
		logAdEvent("interstitial", "F", 1, adDetails.getAdId());
		interstitialAd
				.setBackButtonCanClose(true);
		interstitialAd.loadAd();
	}

	// Clears images and backgrounds of all child views, only within 8 seconds of animationStartTime
	public void recycleViewImages(ViewGroup group) {

		// After 8 seconds past animationStartTime this does nothing. Resetting that time
		// re-enables it.
		if (SystemClock.elapsedRealtime() - animationStartTime > 8000) {
			return;
		}

		if (group == null)
			return;
		// Children are walked from last to first, and nested groups are handled by recursion.
		// Image views lose their image, and every leaf loses its background. A failure on one
		// child is logged and the walk continues.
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
						} catch (Exception e1) {
							e1.printStackTrace();
						}
					}
					child.setBackgroundResource(0);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
