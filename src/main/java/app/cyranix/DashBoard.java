/*
 * Runs the main dashboard screen. Three image buttons pick solo play, tournament or profile, and
 * exit, timeout and rejoin dialogs are built on the shared alert_dialog layout scaled from a
 * 1280x720 design. Two timers run beside it: an instance ping timer every 5 seconds, and a static
 * one-second idle timer that startTickTimer restarts. The static handler wraps DashBoardHandler;
 * it is created in onCreate, copied to ss.gameHandler in onResume and cleared in onDestroy, which
 * also cancels the timers, dismisses dialogs, frees images and disconnects the socket. onClick
 * accepts at most one tap per second.
 */
package app.cyranix;

import app.base.BaseActivity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.lang.ref.WeakReference;
import java.util.Timer;

import cyranix.sdk.EventReporter;
import cyranix.sdk.SocketManager;
import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.FontProvider;
import cb.cyranix.utils.ImageLoader;
import cb.cyranix.utils.LoadingDialog;
import cb.cyranix.utils.ScreenScaler;
import cb.cyranix.utils.SoundManager;

public class DashBoard extends BaseActivity implements View.OnClickListener {
	/**
	 * Static, so DashBoard.handler points at the latest instance's handler; it is null before
	 * onCreate and after onDestroy, and every send in this class checks for null first.
	 */
	public static Handler handler;
	static String TAG = "DASHBOARD";

	/**
	 * Shared by all instances; startTickTimer and onDestroy replace it with a fresh Timer after
	 * cancelling, because a cancelled java.util.Timer rejects new tasks.
	 */
	static Timer timer = new Timer();
	/**
	 * Reset to zero whenever startTickTimer restarts the idle timer.
	 */
	static int tickCount;

	private ImageView soloButton, tournamentButton, profileButton;
	LoadingDialog soloLoader, tournamentLoader, joinLoader, spareLoader;
	/**
	 * Room sent with a solo play request; onClick sets it back to 0 before each one.
	 */
	int roomId = 0;
	SoundManager adController;
	Dialog timeoutDialog;
	Dialog rejoinDialog;
	ScreenScaler ss = ScreenScaler.getInstance();
	/**
	 * Set once onResume has sent the rejoin message, so later resumes of this instance do not send
	 * it again.
	 */
	private boolean resumeHandled = false;
	/**
	 * Time of the last accepted click, from elapsedRealtime, used for the one-second debounce.
	 */
	private long lastClickTime;
	/**
	 * Stamped in onDestroy just before recycleViews, which only does its work within 8 seconds of
	 * this time.
	 */
	private long lastPauseTime;
	/**
	 * Keep-alive ping timer owned by this instance; startKeepAliveTimer cancels any previous one
	 * before replacing it.
	 */
	Timer t = null;
	int actionCount = 0;

	@Override
	public void onBackPressed() {
		// Back toggles the exit dialog: it shows the dialog when not yet built or hidden, and
		// dismisses it when it is already showing.
		if (exitDialog == null) {
			showExitDialog();
		} else if (exitDialog != null && !exitDialog.isShowing()) {
			showExitDialog();
		} else {
			try {
				AppPreferences.dismissDialog(exitDialog);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Taps within 1000 ms of the last accepted one are dropped and do not move lastClickTime;
		// e.g. accepted at 5000 ms, a tap at 5600 ms is ignored and one at 6000 ms passes.
		if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();
		if (v == soloButton) {
			adController.playButtonClick();
			roomId = 0;

			// Solo shows the loader, stores solo as the current mode and requests a game in room 0
			// with 1 as the second argument.
			soloLoader.show();
			AppPreferences.setCurrentMode(AppPreferences.getModeSolo());
			EventReporter.playGame(roomId, 1, AppPreferences.getModeSolo());

		} else if (v == tournamentButton) {
			adController.playButtonClick();

			AppLog.error(TAG, "OPEN TOURNAMENT 5");

			Intent intent = new Intent(DashBoard.this, NewTournament.class);
			// bv is passed as 0; the transition runs only if startActivity did not throw.
			intent.putExtra("bv", 0);

			try {
				startActivity(intent);
				overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (v == profileButton) {
			adController.playButtonClick();
			// The player's own profile, where the name can be changed.
			startActivity(new Intent(DashBoard.this, ProfileScreen.class).putExtra("FromWhere", false));
			overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The ping timer is scheduled before super.onCreate, so it exists even before the layout
		// is set; its first ping comes 5 seconds later.
		startKeepAliveTimer();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cb_dashboard);
		soloButton = (ImageView) findViewById(R.id.solo_button);
		tournamentButton = (ImageView) findViewById(R.id.tournament_button);
		soloButton.setOnClickListener(this);
		tournamentButton.setOnClickListener(this);
		profileButton = (ImageView) findViewById(R.id.profile_button);
		profileButton.setOnClickListener(this);
		// FontProvider gets only a weak reference, so holding it does not keep this activity
		// alive.
		FontProvider.setActivityReference(new WeakReference<>(DashBoard.this));
		soloLoader = new LoadingDialog(DashBoard.this, soloLoader);
		tournamentLoader = new LoadingDialog(DashBoard.this, soloLoader);
		joinLoader = new LoadingDialog(DashBoard.this, soloLoader);
		joinLoader.setMessage("Joining game");
		spareLoader = new LoadingDialog(DashBoard.this, soloLoader);
		adController = SoundManager.getInstance(getApplicationContext());
		// The static handler must exist before onResume, which copies it into ss.gameHandler.
		initHandler();

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Launch extras are acted on only when no notification message is pending; a pending
			// one is handled in onResume instead.
			if (AppPreferences.lastMessage.equals("")) {
				// A tournament screen opens when the rjtud extra is true or SocketManager flagged
				// one pending. The flag is cleared either way, and the screen is skipped while
				// PlayingActivity.handler is non-null.
				if ((extras.containsKey("rjtud") && extras.getBoolean("rjtud")) || SocketManager.tournamentOpenPending) {
					SocketManager.tournamentOpenPending = false;
					if (PlayingActivity.handler == null) {
						AppLog.error(TAG, "OPEN TOURNAMENT 2");

						Intent tournamentIntent = new Intent(DashBoard.this, NewTournament.class);
						startActivity(tournamentIntent);
						overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
					}
				}

				// Without a rejoin extra, a solo game in room 0 is requested right away.
				if (!getIntent().getBooleanExtra("rejoin", false)) {
					EventReporter.playGame(0, 1, AppPreferences.getModeSolo());
				}
			}
		}
		EventReporter.findOnlineUsers();
		EventReporter.acceptBuddyRequest(ss.pendingBuddyRequest);
		// When AppPreferences.defaultFlag is false, the whole task is sent to the background after
		// setup.
		if (!AppPreferences.defaultFlag) {
			moveTaskToBack(true);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Each cleanup step sits in its own try, so a failure in one does not skip the rest.
			if (t != null) {
				try {
					t.cancel();
				} catch (Exception e) {
					e.printStackTrace();
				}
				t = new Timer();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			if (timer != null) {
				try {
					timer.cancel();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The static idle timer is replaced rather than nulled, so later code still finds
				// a Timer object.
				timer = new Timer();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			if (timeoutDialog != null && timeoutDialog.isShowing()) {

				AppPreferences.dismissDialog(timeoutDialog);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			if (exitDialog != null && exitDialog.isShowing()) {

				AppPreferences.dismissDialog(exitDialog);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			if (rejoinDialog != null && rejoinDialog.isShowing()) {

				AppPreferences.dismissDialog(rejoinDialog);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			adController.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
		AppPreferences.setIsAppisRunning(false);
		if (t != null) {
			try {
				t.cancel();
			} catch (Exception e) {
				e.printStackTrace();
			}

			t = null;
		}
		try {
			lastPauseTime = SystemClock.elapsedRealtime();
			// lastPauseTime is stamped first, so the 8-second check in recycleViews lets this call
			// through.
			recycleViews((FrameLayout) findViewById(R.id.main_frame));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The shared SocketManager.socket is disconnected if connected; a null socket throws
			// here and is caught.
			if (SocketManager.socket.connected()) {
				SocketManager.socket.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Cleared so that null checks on DashBoard.handler, like those in onResume and
		// showTimeoutDialog, find no live handler.
		handler = null;

	}

	@Override
	protected void onResume() {
		super.onResume();
		AppLog.error(TAG, " <----- DASHBOARD RESUME ----->");
		// Publishes this screen's handler as the game handler; the comparison with
		// PlayingActivity.handler below relies on this assignment.
		ss.gameHandler = handler;
		SocketManager.setContext(DashBoard.this);

		// A pending rejoin is forwarded once as message 1082 carrying getRejoinData(true). If
		// handler is null, nothing is sent and resumeHandled stays false, so the next resume tries
		// again.
		if ((AppPreferences.getRejoinData(false) != null) && !resumeHandled) {
			Message msg = new Message();
			msg.what = 1082;
			msg.obj = AppPreferences.getRejoinData(true);
			if (handler != null) {
				resumeHandled = true;
				handler.sendMessage(msg);
			}
		}

		// A pending notification message shows the join loader. When the game handler is not
		// PlayingActivity's, NotificationPlayingOpenRunnable runs 3 seconds later; otherwise the
		// loader is dismissed at once.
		if (AppPreferences.lastMessage.length() > 0)
		{
			AppLog.error(TAG, "SHOW LOADER FOR OPEN PLAYING FROM NOTIFICATION");
			joinLoader.show();
			if (ss.gameHandler != PlayingActivity.handler) {
				Handler mHandler = new Handler();
				mHandler.postDelayed(new NotificationPlayingOpenRunnable(DashBoard.this), 3000);
			} else {
				joinLoader.dismiss();
			}

		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		try {
			// onTrimMemory with TRIM_MEMORY_UI_HIDDEN is called directly, and only on API 17 and
			// later.
			if (Build.VERSION.SDK_INT >= 17) {
				onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Built lazily by showExitDialog and reused on every later back press.
	 */
	Dialog exitDialog = null;

	private void showExitDialog() {
		// A newly built dialog is always shown. A reused one is shown only when the activity is
		// neither finishing nor destroyed (isDestroyed needs API 17) and the dialog is not already
		// showing. If building throws, shouldBeShown stays false and nothing is shown.
		boolean shouldBeShown = false;
		try {
			if (exitDialog == null) {
				exitDialog = new Dialog(DashBoard.this, R.style.Theme_Transparent);
				exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				exitDialog.setContentView(R.layout.alert_dialog);
				exitDialog.setCancelable(false);
				shouldBeShown = true;
			} else {
				if (Build.VERSION.SDK_INT >= 17) {
					shouldBeShown = !isFinishing() && !isDestroyed() && !exitDialog.isShowing();
				} else {
					shouldBeShown = !isFinishing() && !exitDialog.isShowing();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (!shouldBeShown) {
			return;
		}
		// Views are resized on every call from the 1280x720 design base; on a 1920x1080 screen the
		// panel is 650*1920/1280 = 975 px wide.
		ImageView backgroundImage = (ImageView) exitDialog.findViewById(R.id.background_image);
		Bitmap b = ImageLoader.getInstance(getApplicationContext()).getBackgroundBitmap(getApplicationContext());
		backgroundImage.setImageBitmap(b);
		FrameLayout mainFrame = (FrameLayout) exitDialog.findViewById(R.id.main_frame);
		LinearLayout main_linear = (LinearLayout) exitDialog.findViewById(R.id.main_linear);

		TextView title = (TextView) exitDialog.findViewById(com.razorpay.R.id.title);
		ImageView line = (ImageView) exitDialog.findViewById(R.id.line);
		TextView message = (TextView) exitDialog.findViewById(com.razorpay.R.id.message);
		Button button1 = (Button) exitDialog.findViewById(R.id.button1);
		Button button2 = (Button) exitDialog.findViewById(R.id.button2);

		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ss.scale(40));
		message.setTextSize(TypedValue.COMPLEX_UNIT_PX, ss.scale(30));
		button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ss.scale(30));
		button2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ss.scale(30));

		title.setTypeface(FontProvider.getPoetSenOne());
		message.setTypeface(FontProvider.getPoetSenOne());
		button1.setTypeface(FontProvider.getPoetSenOne());
		button2.setTypeface(FontProvider.getPoetSenOne());
		title.setText("Confirm Exit");
		button2.setVisibility(View.VISIBLE);

		message.setText("Are you sure you want to quit this great game?");
		button1.setText("Yes");
		button2.setText("No");

		android.widget.FrameLayout.LayoutParams fp = new android.widget.FrameLayout.LayoutParams(
				1280 * ss.screenWidth / 1280, 720 * ss.screenHeight / 720, Gravity.CENTER);
		mainFrame.setLayoutParams(fp);

		android.widget.FrameLayout.LayoutParams mfp = new android.widget.FrameLayout.LayoutParams(
				650 * ss.screenWidth / 1280, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		main_linear.setLayoutParams(mfp);

		// The divider keeps the 543:30 ratio: at width 1920 it is 543*1920/1280 = 814 px wide and
		// 30*814/543 = 44 px tall; its 15 px margins are not scaled.
		android.widget.LinearLayout.LayoutParams lnp = new android.widget.LinearLayout.LayoutParams(
				543 * ss.screenWidth / 1280, 30 * (543 * ss.screenWidth / 1280) / 543);
		lnp.bottomMargin = 15;
		lnp.topMargin = 15;
		line.setLayoutParams(lnp);

		android.widget.LinearLayout.LayoutParams mlnp = new android.widget.LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Message margins scale with height: 15*1080/720 = 22 px on a 1080-pixel-tall screen.
		mlnp.topMargin = mlnp.bottomMargin = 15 * ss.screenHeight / 720;
		message.setLayoutParams(mlnp);

		// Buttons are 177 design units wide with a 177:77 ratio; at width 1920 that is 265 by 115
		// px, with a top margin of a fifth of the height, 23 px.
		android.widget.LinearLayout.LayoutParams blnp = new android.widget.LinearLayout.LayoutParams(
				177 * ss.screenWidth / 1280, (177 * ss.screenWidth / 1280) * 77 / 177);
		blnp.topMargin = 77 * (177 * ss.screenWidth / 1280) / 177 / 5;

		button1.setLayoutParams(blnp);
		android.widget.LinearLayout.LayoutParams b2lnp = new android.widget.LinearLayout.LayoutParams(
				177 * ss.screenWidth / 1280, (177 * ss.screenWidth / 1280) * 77 / 177);
		b2lnp.topMargin = blnp.topMargin;
		// The gap between the two buttons is a tenth of a button width, 26 px at width 1920.
		b2lnp.leftMargin = (177 * ss.screenWidth / 1280) / 10;
		button2.setLayoutParams(b2lnp);

		// Yes goes to DashBoardExitListener and No to DashBoardPlayListener, both given this
		// activity.
		button1.setOnClickListener(new DashBoardExitListener(this));
		button2.setOnClickListener(new DashBoardPlayListener(this));
		AppPreferences.showDialog(exitDialog);
	}

	final void showTimeoutDialog() {
		// Uses the same build-once, show-if-hidden check as showExitDialog, but has a single OK
		// button wired to DashBoardExitClickListener.
		boolean shouldBeShown = false;
		try {
			if (timeoutDialog == null) {
				timeoutDialog = new Dialog(DashBoard.this, R.style.Theme_Transparent);
				timeoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				timeoutDialog.setContentView(R.layout.alert_dialog);
				timeoutDialog.setCancelable(false);
				shouldBeShown = true;
			} else {
				if (Build.VERSION.SDK_INT >= 17) {
					shouldBeShown = !isFinishing() && !isDestroyed() && !timeoutDialog.isShowing();
				} else {
					shouldBeShown = !isFinishing() && !timeoutDialog.isShowing();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (!shouldBeShown) {
			return;
		}

		ImageView backgroundImage = (ImageView) timeoutDialog.findViewById(R.id.background_image);
		Bitmap b = ImageLoader.getInstance(getApplicationContext()).getBackgroundBitmap(getApplicationContext());
		backgroundImage.setImageBitmap(b);

		FrameLayout mainFrame = (FrameLayout) timeoutDialog.findViewById(R.id.main_frame);
		LinearLayout main_linear = (LinearLayout) timeoutDialog.findViewById(R.id.main_linear);

		TextView title = (TextView) timeoutDialog.findViewById(com.razorpay.R.id.title);
		ImageView line = (ImageView) timeoutDialog.findViewById(R.id.line);
		TextView message = (TextView) timeoutDialog.findViewById(com.razorpay.R.id.message);
		Button button1 = (Button) timeoutDialog.findViewById(R.id.button1);

		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ss.scale(40));
		message.setTextSize(TypedValue.COMPLEX_UNIT_PX, ss.scale(30));
		button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ss.scale(30));

		title.setTypeface(FontProvider.getPoetSenOne());
		message.setTypeface(FontProvider.getPoetSenOne());
		button1.setTypeface(FontProvider.getPoetSenOne());

		title.setText("Time out");

		message.setText("You didn't take action 2 times, so system automatically lead you to dashboard. ");
		button1.setText("OK");

		android.widget.FrameLayout.LayoutParams fp = new android.widget.FrameLayout.LayoutParams(
				1280 * ss.screenWidth / 1280, 720 * ss.screenHeight / 720, Gravity.CENTER);
		mainFrame.setLayoutParams(fp);

		android.widget.FrameLayout.LayoutParams mfp = new android.widget.FrameLayout.LayoutParams(
				650 * ss.screenWidth / 1280, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		main_linear.setLayoutParams(mfp);

		android.widget.LinearLayout.LayoutParams lnp = new android.widget.LinearLayout.LayoutParams(
				543 * ss.screenWidth / 1280, 30 * (543 * ss.screenWidth / 1280) / 543);
		lnp.bottomMargin = 15;
		lnp.topMargin = 15;
		line.setLayoutParams(lnp);

		android.widget.LinearLayout.LayoutParams mlnp = new android.widget.LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mlnp.topMargin = mlnp.bottomMargin = 15 * ss.screenHeight / 720;
		message.setLayoutParams(mlnp);

		android.widget.LinearLayout.LayoutParams blnp = new android.widget.LinearLayout.LayoutParams(
				177 * ss.screenWidth / 1280, (177 * ss.screenWidth / 1280) * 77 / 177);
		blnp.topMargin = 77 * (177 * ss.screenWidth / 1280) / 177 / 5;

		button1.setLayoutParams(blnp);

		button1.setOnClickListener(new DashBoardExitClickListener(this));

		// After setup it plays the click sound and dismisses the timeout dialog. It then sends
		// message 2009 to the handler, or finishes the activity when there is no handler.
		adController.playButtonClick();
		AppPreferences.dismissDialog(timeoutDialog);

		Message m = new Message();
		m.what = 2009;
		if (handler != null) {
			handler.sendMessage(m);
		} else {
			finish();
		}

	}

	final void startTickTimer() {
		// A cancelled Timer cannot take new tasks, so the old one is cancelled and replaced;
		// tickCount is reset in both branches.
		if (timer != null) {
			try {
				timer.cancel();

			} catch (Exception e) {
				e.printStackTrace();
			}
			tickCount = 0;
			timer = null;
			timer = new Timer();
		} else {
			timer = new Timer();
			tickCount = 0;
		}

		// IdleTimerTask runs at once, then every 1000 ms at a fixed rate on the Timer's own
		// thread.
		timer.scheduleAtFixedRate(new IdleTimerTask(DashBoard.this), 0, 1000);
	}

	private void startKeepAliveTimer() {
		// If cancel throws, t is left as is and is overwritten just below.
		if (t != null) {
			try {
				t.cancel();
				t = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		t = new Timer();
		int delay = 5000; // delay for 5 sec.
		int period = 5000; // repeat every 5 sec.

		// PingTimerTask first runs after 5 s, then every 5 s at a fixed rate, until onDestroy
		// cancels t.
		t.scheduleAtFixedRate(new PingTimerTask(DashBoard.this), delay, period);
	}

	private void initHandler() {
		// The handler binds to the looper of the thread running onCreate, the main thread, so
		// DashBoardHandler processes messages there.
		handler = new Handler(new DashBoardHandler(this));
	}

	// Lets other classes of this package open the private rejoin dialog.
	static void openRejoinDialog(DashBoard board, String message) {
		board.showRejoinDialog(message);
	}

	public void recycleViews(ViewGroup testGroup) {
		// Does nothing more than 8 seconds after lastPauseTime, nor for a null group.
		if (SystemClock.elapsedRealtime() - lastPauseTime > 8 * 1000) {
			return;
		}
		if (testGroup == null)
			return;
		int testCount = testGroup.getChildCount();
		// Walks children from last to first, recursing into nested groups. Each leaf drops its
		// background and, for an ImageView, its image; the image step has its own try, so a
		// failure there still clears the background.
		for (int i = testCount - 1; i >= 0; i--) {
			View testView = testGroup.getChildAt(i);
			if (testView instanceof ViewGroup) {
				recycleViews((ViewGroup) testView);
			} else {
				if (testView != null) {
					try {
						if (testView instanceof ImageView) {
							try {
								((ImageView) testView).setImageResource(0);
								((ImageView) testView).setImageBitmap(null);
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
						testView.setBackgroundResource(0);
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

			}
		}
	}

	private void showRejoinDialog(String message) {
		// Uses the same build-once, show-if-hidden check as showExitDialog. The message argument
		// is not displayed, since the text below is fixed, but is passed to the Yes listener.
		boolean shouldBeShown = false;
		try {
			if (rejoinDialog == null) {
				rejoinDialog = new Dialog(DashBoard.this, R.style.Theme_Transparent);
				rejoinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				rejoinDialog.setContentView(R.layout.alert_dialog);
				rejoinDialog.setCancelable(false);
				shouldBeShown = true;
			} else {
				if (Build.VERSION.SDK_INT >= 17) {
					shouldBeShown = !isFinishing() && !isDestroyed() && !rejoinDialog.isShowing();
				} else {
					shouldBeShown = !isFinishing() && !rejoinDialog.isShowing();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (!shouldBeShown) {
			return;
		}

		ImageView backgroundImage = (ImageView) rejoinDialog.findViewById(R.id.background_image);
		Bitmap b = ImageLoader.getInstance(getApplicationContext()).getBackgroundBitmap(getApplicationContext());
		backgroundImage.setImageBitmap(b);

		FrameLayout mainFrame = (FrameLayout) rejoinDialog.findViewById(R.id.main_frame);
		LinearLayout main_linear = (LinearLayout) rejoinDialog.findViewById(R.id.main_linear);

		TextView title = (TextView) rejoinDialog.findViewById(com.razorpay.R.id.title);
		ImageView line = (ImageView) rejoinDialog.findViewById(R.id.line);
		TextView textMessage = (TextView) rejoinDialog.findViewById(com.razorpay.R.id.message);
		Button button1 = (Button) rejoinDialog.findViewById(R.id.button1);
		Button button2 = (Button) rejoinDialog.findViewById(R.id.button2);

		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ss.scale(40));
		textMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ss.scale(30));
		button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ss.scale(30));
		button2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ss.scale(30));

		title.setTypeface(FontProvider.getPoetSenOne());
		textMessage.setTypeface(FontProvider.getPoetSenOne());
		button1.setTypeface(FontProvider.getPoetSenOne());
		button2.setTypeface(FontProvider.getPoetSenOne());

		title.setText("Rejoin");
		textMessage.setText("Would you like to join your previous table?");

		button1.setText("Yes");
		button2.setText("No");

		button2.setVisibility(View.VISIBLE);

		android.widget.FrameLayout.LayoutParams fp = new android.widget.FrameLayout.LayoutParams(
				1280 * ss.screenWidth / 1280, 720 * ss.screenHeight / 720, Gravity.CENTER);
		mainFrame.setLayoutParams(fp);

		android.widget.FrameLayout.LayoutParams mfp = new android.widget.FrameLayout.LayoutParams(
				650 * ss.screenWidth / 1280, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		main_linear.setLayoutParams(mfp);

		android.widget.LinearLayout.LayoutParams lnp = new android.widget.LinearLayout.LayoutParams(
				543 * ss.screenWidth / 1280, 30 * (543 * ss.screenWidth / 1280) / 543);
		lnp.bottomMargin = 15;
		lnp.topMargin = 15;
		line.setLayoutParams(lnp);

		android.widget.LinearLayout.LayoutParams mlnp = new android.widget.LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mlnp.topMargin = mlnp.bottomMargin = 15 * ss.screenHeight / 720;
		textMessage.setLayoutParams(mlnp);

		android.widget.LinearLayout.LayoutParams blnp = new android.widget.LinearLayout.LayoutParams(
				177 * ss.screenWidth / 1280, (177 * ss.screenWidth / 1280) * 77 / 177);
		blnp.topMargin = 77 * (177 * ss.screenWidth / 1280) / 177 / 5;

		button1.setLayoutParams(blnp);
		android.widget.LinearLayout.LayoutParams b2lnp = new android.widget.LinearLayout.LayoutParams(
				177 * ss.screenWidth / 1280, (177 * ss.screenWidth / 1280) * 77 / 177);
		b2lnp.topMargin = blnp.topMargin;
		b2lnp.leftMargin = (177 * ss.screenWidth / 1280) / 10;
		button2.setLayoutParams(b2lnp);

		// Yes hands the caller's message to DashBoardProfileListener; No goes to
		// DashBoardShareListener.
		button1.setOnClickListener(new DashBoardProfileListener(this, message));
		button2.setOnClickListener(new DashBoardShareListener(this));

		AppPreferences.showDialog(rejoinDialog);
	}

}
