/*
 * Shows a tournament bracket of seven four-seat tables: four first-round tables, two second-round
 * tables and one final table, rebuilt from JSON round payloads. Payloads arrive as messages with
 * what 2023 on the static uiHandler, whose callback is a NewTournamentHandler; onCreate queues
 * stored round payloads from SocketManager in round order so earlier tables exist before later
 * ones are drawn. setTUD picks the round and updateTables fills seats, records which earlier seats
 * advanced, flies players from their old seats and marks losers; round 3 hands over to
 * NewTournamentWinner. The close button, back key and three reusable dialogs route to separate
 * listener classes, and onDestroy clears the handler and strips drawables under an 8-second
 * budget.
 */
package app.cyranix;

import app.base.BaseActivity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import org.json.JSONArray;
import org.json.JSONObject;

import cyranix.sdk.EventReporter;
import cyranix.sdk.SocketManager;
import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.FontProvider;
import cb.cyranix.utils.ImageLoader;
import cb.cyranix.utils.LoadingDialog;
import cb.cyranix.utils.ScreenScaler;
import cb.cyranix.utils.SoundManager;
import cb.cyranix.widgets.UserView;

/**
 * Implements OnClickListener only for the close button; each dialog button gets its own listener
 * object that receives this activity.
 */
public class NewTournament extends BaseActivity implements View.OnClickListener {

	private final String tag = "NEW_TOURNAMENT";

	ConstraintLayout mainLayout;
	TextView titleText, greetingText, waitingText;
	ImageView trophyLeft, trophyRight, titleDivider;
	Button closeButton;

	private ScreenScaler scaler;

	ImageView[] tableViews;
	TextView finalRoundText;
	ImageView arrowLine1, arrowLine2, arrowLine3;

	UserView[] table1Seats, table2Seats, table3Seats, table4Seats, table5Seats, table6Seats, table7Seats;
	/**
	 * Rows 0 to 3 are the first-round tables, 4 and 5 the second-round tables and 6 the final;
	 * each row holds seats in left, top, right, bottom order, and updateTables indexes it as
	 * [table][seat].
	 */
	UserView[][] seatGrid;
	Dialog exitDialog;
	Dialog tournamentDialog;
	Dialog timeOutDialog;

	/**
	 * Static so other code can post to the live screen; it is created in onCreate, recreated in
	 * onResume when null, and set to null in onDestroy, so senders can find it null after this
	 * screen is gone.
	 */
	public static Handler uiHandler;
	SoundManager tracker;
	LoadingDialog session;
	/**
	 * Indexed [first-round table][seat]; set true when a round-1 payload names that seat through
	 * its gn and oi fields as the origin of an advancing player, and read after each round-1
	 * update to mark every other seat of that table as a loser.
	 */
	private boolean[][] groupWinnerFlags = { { false, false, false, false }, { false, false, false, false }, { false, false, false, false }, { false, false, false, false } };

	/**
	 * One flag per source seat, so each advancing player flies from the previous seat only once
	 * even when the same round payload is replayed; rows are reached as gn in round 1 and gn + 4
	 * in round 2, so rows 0 to 5 are the ones indexed.
	 */
	private boolean[][] animatedSeats = { { false, false, false, false }, { false, false, false, false }, { false, false, false, false }, { false, false, false, false }, { false, false, false, false }, { false, false, false, false }, { false, false, false, false } };

	/**
	 * True for a first-round table once any of its players appears in a round-1 payload; winner
	 * and loser states are applied only to completed tables.
	 */
	private boolean[] groupCompleted = { false, false, false, false };

	/**
	 * Round-2 counterpart of groupWinnerFlags, indexed [second-round table 0 or 1][seat], covering
	 * tables 4 and 5 of seatGrid.
	 */
	private boolean[][] secondGroupWinnerFlags = { { false, false, false, false }, { false, false, false, false } };

	/**
	 * Round-2 counterpart of groupCompleted for tables 4 and 5.
	 */
	private boolean[] secondGroupCompleted = { false, false };

	boolean tournamentLost = false;

	String lastData = "";
	private long lastClickTime = 0;

	int totalPlayers = 16, seatsFilled = 0, maxProgress = 100;
	int selectedTable = -1;
	private long cleanupStartTime = 0;
	/**
	 * Time budget for clearViews, measured from cleanupStartTime; subtrees reached after it has
	 * passed are left untouched.
	 */
	private static final long CLEANUP_TIMEOUT = 8000; // 8 seconds

	/**
	 * Setup order matters: views are bound before layoutViews and applyFonts touch them, and the
	 * handler exists before any round message is queued. The queued messages run on this thread's
	 * looper after onCreate returns, in the order they were sent.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tournament_new);
		// When the shared flag is off the whole task is sent to the background, yet setup still
		// continues so the screen is complete if it is brought back.
		if (!AppPreferences.defaultFlag) {
			moveTaskToBack(true);

		}
		tracker = SoundManager.getInstance(getApplicationContext());
		scaler = ScreenScaler.getInstance();
		bindViews();
		layoutViews();
		applyFonts();
		bindListeners();
		createHandler();
		session = new LoadingDialog(this, session);
		tournamentLost = false;
		Bundle bundle = getIntent().getExtras();
		session.show();
		// With a bv extra, a TournamentRefreshTask is posted 750 ms later and the SocketManager
		// replay branch below is not taken.
		if (bundle != null && bundle.containsKey("bv")) {
			new Handler().postDelayed(new TournamentRefreshTask(this), 750);
		}
		// The finish timer is started 20 seconds past the given time, with a 1000 ms interval; a
		// time extra of 40 starts it with 60.
		if (bundle != null && bundle.containsKey("time")) {
			int seconds = 0;
			seconds = bundle.getInt("time");
			new TournamentFinishTimer(this, seconds + 20, 1000).start();

		}
		// With a payload, earlier rounds are replayed from SocketManager first, without the
		// emptiness checks used further down, so tables and winner flags exist before the
		// payload's own round is drawn; round 3 opens the winner screen at once and finishes.
		if (bundle != null && bundle.containsKey("tudData")) {
			try {
				JSONObject object = new JSONObject(bundle.getString("tudData"));
				int status = object.getJSONObject("data").getInt("round");
				switch (status) {
				case 0:
					break;
				case 1:
					/*replay the data of the first round*/
					Message roundMessage = new Message();
					roundMessage.what = 2023;
					roundMessage.obj = SocketManager.round0Data;
					uiHandler.sendMessage(roundMessage);
					break;
				case 2:
					/*replay the data of the first two rounds*/
					Message r0Message = new Message();
					r0Message.what = 2023;
					r0Message.obj = SocketManager.round0Data;
					uiHandler.sendMessage(r0Message);

					Message r1Message = new Message();
					r1Message.what = 2023;
					r1Message.obj = SocketManager.round1Data;
					uiHandler.sendMessage(r1Message);
					break;
				case 3:
					Intent mIntent = new Intent(NewTournament.this, NewTournamentWinner.class);
					mIntent.putExtra("tudData", bundle.getString("tudData"));
					startActivity(mIntent);
					finish();
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The payload is queued last, behind any replays, with arg1 set to 10.
			Message mMessage = new Message();
			mMessage.what = 2023;
			mMessage.obj = bundle.getString("tudData");
			mMessage.arg1 = 10;
			uiHandler.sendMessage(mMessage);

		} else if (bundle == null || (bundle != null && !bundle.containsKey("bv"))) {
			if (SocketManager.round0Data.length() > 0) {
				Message mMessage = new Message();
				mMessage.what = 2023;
				mMessage.obj = SocketManager.round0Data;
				uiHandler.sendMessage(mMessage);
			}
			if (SocketManager.round1Data.length() > 0) {
				Message mMessage = new Message();
				mMessage.what = 2023;
				mMessage.obj = SocketManager.round1Data;
				uiHandler.sendMessage(mMessage);
			}

			if (SocketManager.round2Data.length() > 0) {
				Message mMessage = new Message();
				mMessage.what = 2023;
				mMessage.obj = SocketManager.round2Data;
				uiHandler.sendMessage(mMessage);
			}

		}
	}

	/**
	 * Clearing the static handler means later posts from other code find null instead of reaching
	 * this destroyed screen; the timeout dialog is dismissed and drawables released, each step
	 * guarded so one failure does not stop the next.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		uiHandler = null;
		try {
			if (timeOutDialog != null && timeOutDialog.isShowing()) {
				AppPreferences.dismissDialog(timeOutDialog);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			releaseViews();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Starts the 8-second budget that clearViews checks on each recursive call, then strips
	 * drawables from the whole content tree under the root layout.
	 */
	private void releaseViews() {
		try {
			cleanupStartTime = SystemClock.elapsedRealtime();
			clearViews(mainLayout);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Rebuilds the handler if the static field was cleared, then points SocketManager's context
	 * and the scaler's gameHandler at this screen and its handler.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (uiHandler == null) {
			createHandler();
		}
		SocketManager.setContext(this);
		scaler.gameHandler = uiHandler;
	}

	/**
	 * Each call replaces the static handler; its callback holds this activity, so messages sent
	 * afterwards reach the newest instance.
	 */
	private void createHandler() {
		uiHandler = new Handler(new NewTournamentHandler(this));
	}

	/**
	 * Greeting and waiting texts start hidden. Each table's seats are gathered in left, top,
	 * right, bottom order and collected into seatGrid, which the layout, reset and update methods
	 * all index.
	 */
	private void bindViews() {
		mainLayout = (ConstraintLayout) findViewById(R.id.main_bg);
		titleText = (TextView) findViewById(R.id.tournament_title);
		greetingText = (TextView) findViewById(R.id.greeting_text);
		waitingText = (TextView) findViewById(R.id.waiting_text);
		trophyLeft = (ImageView) findViewById(R.id.trophy_left);
		trophyRight = (ImageView) findViewById(R.id.trophy_right);
		titleDivider = (ImageView) findViewById(R.id.title_divider);

		closeButton = (Button) findViewById(R.id.close);

		finalRoundText = (TextView) findViewById(R.id.final_round_text);
		greetingText.setVisibility(View.INVISIBLE);
		waitingText.setVisibility(View.INVISIBLE);
		tableViews = new ImageView[] { (ImageView) findViewById(R.id.table_1), (ImageView) findViewById(R.id.table_2), (ImageView) findViewById(R.id.table_3), (ImageView) findViewById(R.id.table_4), (ImageView) findViewById(R.id.table_5), (ImageView) findViewById(R.id.table_6), (ImageView) findViewById(R.id.table_7) };

		arrowLine1 = (ImageView) findViewById(R.id.line_arrow_1);
		arrowLine2 = (ImageView) findViewById(R.id.line_arrow_2);
		arrowLine3 = (ImageView) findViewById(R.id.line_arrow_3);

		table1Seats = new UserView[] { (UserView) findViewById(R.id.table_1_left), (UserView) findViewById(R.id.table_1_top), (UserView) findViewById(R.id.table_1_right), (UserView) findViewById(R.id.table_1_bottom) };

		table2Seats = new UserView[] { (UserView) findViewById(R.id.table_2_left), (UserView) findViewById(R.id.table_2_top), (UserView) findViewById(R.id.table_2_right), (UserView) findViewById(R.id.table_2_bottom) };
		table3Seats = new UserView[] { (UserView) findViewById(R.id.table_3_left), (UserView) findViewById(R.id.table_3_top), (UserView) findViewById(R.id.table_3_right), (UserView) findViewById(R.id.table_3_bottom) };

		table3Seats = new UserView[] { (UserView) findViewById(R.id.table_3_left), (UserView) findViewById(R.id.table_3_top), (UserView) findViewById(R.id.table_3_right), (UserView) findViewById(R.id.table_3_bottom) };

		table4Seats = new UserView[] { (UserView) findViewById(R.id.table_4_left), (UserView) findViewById(R.id.table_4_top), (UserView) findViewById(R.id.table_4_right), (UserView) findViewById(R.id.table_4_bottom) };

		table5Seats = new UserView[] { (UserView) findViewById(R.id.table_5_left), (UserView) findViewById(R.id.table_5_top), (UserView) findViewById(R.id.table_5_right), (UserView) findViewById(R.id.table_5_bottom) };
		table6Seats = new UserView[] { (UserView) findViewById(R.id.table_6_left), (UserView) findViewById(R.id.table_6_top), (UserView) findViewById(R.id.table_6_right), (UserView) findViewById(R.id.table_6_bottom) };
		table7Seats = new UserView[] { (UserView) findViewById(R.id.table_7_left), (UserView) findViewById(R.id.table_7_top), (UserView) findViewById(R.id.table_7_right), (UserView) findViewById(R.id.table_7_bottom) };

		// Row order here fixes the table numbering that updateTables reaches through its offsets
		// 0, 4 and 6.
		seatGrid = new UserView[][] { table1Seats, table2Seats, table3Seats, table4Seats, table5Seats, table6Seats, table7Seats };

	}

	private void bindListeners() {
		closeButton.setOnClickListener(this);
	}

	private void layoutViews() {
		// Arguments are the view, then height and width in design units, with -2 meaning wrap
		// content, then four margins.
		scaler.setViewLayout(titleText, -2, -2, 0, 7, 0, 0);
		scaler.setViewLayout(trophyLeft, 70, 62, 0, 0, 20, 0);
		scaler.setViewLayout(trophyRight, 70, 62, 20, 0, 0, 0);

		scaler.setViewLayout(closeButton, 80, 80, 0, 14, 18, 0);

		scaler.setViewLayout(titleDivider, 30, 920, 0, 0, 0, 0);

		// Table artwork grows with the round: indices 0 to 3 get 130 by 172 design units, 4 and 5
		// get 200 by 240, and the final at index 6 gets 260 by 350.
		for (int index = 0; index < tableViews.length; index++) {
			if (index <= 3) {
				scaler.setViewLayout(tableViews[index], 130, 172, 0, 0, 0, 0);
			} else if (index == 4 || index == 5) {
				scaler.setViewLayout(tableViews[index], 200, 240, 0, 0, 0, 0);
			} else {
				scaler.setViewLayout(tableViews[index], 260, 350, 0, 0, 0, 0);
			}

		}

		scaler.setViewLayout(arrowLine1, 160, 60, 10, 0, 10, 0);
		scaler.setViewLayout(arrowLine2, 160, 60, 10, 0, 10, 0);
		scaler.setViewLayout(arrowLine3, 280, 60, 10, 0, 10, 0);

		scaler.setViewLayout(waitingText, -2, -2, 0, 0, 0, 10);
		// Seat boxes follow the same tiers: 60 by 40 for first-round tables, 90 by 60 for
		// second-round tables and 120 by 80 for the final, with a small margin on the left, top or
		// right seat.
		scaler.setViewLayout(table1Seats[0], 60, 40, 6, 0, 0, 0);
		scaler.setViewLayout(table1Seats[1], 60, 40, 0, 6, 0, 0);
		scaler.setViewLayout(table1Seats[2], 60, 40, 0, 0, 6, 0);
		scaler.setViewLayout(table1Seats[3], 60, 40, 0, 0, 0, 0);

		scaler.setViewLayout(table2Seats[0], 60, 40, 6, 0, 0, 0);
		scaler.setViewLayout(table2Seats[1], 60, 40, 0, 6, 0, 0);
		scaler.setViewLayout(table2Seats[2], 60, 40, 0, 0, 6, 0);
		scaler.setViewLayout(table2Seats[3], 60, 40, 0, 0, 0, 0);

		scaler.setViewLayout(table3Seats[0], 60, 40, 6, 0, 0, 0);
		scaler.setViewLayout(table3Seats[1], 60, 40, 0, 6, 0, 0);
		scaler.setViewLayout(table3Seats[2], 60, 40, 0, 0, 6, 0);
		scaler.setViewLayout(table3Seats[3], 60, 40, 0, 0, 0, 0);

		scaler.setViewLayout(table4Seats[0], 60, 40, 6, 0, 0, 0);
		scaler.setViewLayout(table4Seats[1], 60, 40, 0, 6, 0, 0);
		scaler.setViewLayout(table4Seats[2], 60, 40, 0, 0, 6, 0);
		scaler.setViewLayout(table4Seats[3], 60, 40, 0, 0, 0, 0);

		scaler.setViewLayout(table5Seats[0], 90, 60, 8, 0, 0, 0);
		scaler.setViewLayout(table5Seats[1], 90, 60, 0, 8, 0, 0);
		scaler.setViewLayout(table5Seats[2], 90, 60, 0, 0, 8, 0);
		scaler.setViewLayout(table5Seats[3], 90, 60, 0, 0, 0, 0);

		scaler.setViewLayout(table6Seats[0], 90, 60, 8, 0, 0, 0);
		scaler.setViewLayout(table6Seats[1], 90, 60, 0, 8, 0, 0);
		scaler.setViewLayout(table6Seats[2], 90, 60, 0, 0, 8, 0);
		scaler.setViewLayout(table6Seats[3], 90, 60, 0, 0, 0, 0);

		scaler.setViewLayout(table7Seats[0], 120, 80, 10, 0, 0, 0);
		scaler.setViewLayout(table7Seats[1], 120, 80, 0, 10, 0, 0);
		scaler.setViewLayout(table7Seats[2], 120, 80, 0, 0, 10, 0);
		scaler.setViewLayout(table7Seats[3], 120, 80, 0, 0, 0, 0);


		// Each seat view is also given its own inner size per tier, using the same number pairs as
		// its box above, so the user picture fits that box.
		table1Seats[0].applySize(40, 60);
		table1Seats[1].applySize(40, 60);
		table1Seats[2].applySize(40, 60);
		table1Seats[3].applySize(40, 60);

		table2Seats[0].applySize(40, 60);
		table2Seats[1].applySize(40, 60);
		table2Seats[2].applySize(40, 60);
		table2Seats[3].applySize(40, 60);

		table3Seats[0].applySize(40, 60);
		table3Seats[1].applySize(40, 60);
		table3Seats[2].applySize(40, 60);
		table3Seats[3].applySize(40, 60);

		table4Seats[0].applySize(40, 60);
		table4Seats[1].applySize(40, 60);
		table4Seats[2].applySize(40, 60);
		table4Seats[3].applySize(40, 60);

		table5Seats[0].applySize(60, 90);
		table5Seats[1].applySize(60, 90);
		table5Seats[2].applySize(60, 90);
		table5Seats[3].applySize(60, 90);

		table6Seats[0].applySize(60, 90);
		table6Seats[1].applySize(60, 90);
		table6Seats[2].applySize(60, 90);
		table6Seats[3].applySize(60, 90);

		table7Seats[0].applySize(80, 120);
		table7Seats[1].applySize(80, 120);
		table7Seats[2].applySize(80, 120);
		table7Seats[3].applySize(80, 120);


	}

	private void applyFonts() {
		// Sizes are set in raw pixels from the scaler, so text follows the screen scaling rather
		// than the system font-size setting.
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(50));
		titleText.setTypeface(FontProvider.getPoetSenOne());

		greetingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(30));
		greetingText.setTypeface(FontProvider.getPoetSenOne());

		waitingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(30));
		waitingText.setTypeface(FontProvider.getPoetSenOne());

		finalRoundText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(36));
		finalRoundText.setTypeface(FontProvider.getPoetSenOne());

	}

	/**
	 * Parses data.round and dispatches: 0 fills the first-round tables from key group, 1 fills
	 * tables 4 and 5 from group2, 2 fills the final from group3, and 3 opens the winner screen and
	 * finishes. Any other round value draws nothing, and a parse failure is caught and printed.
	 */
	final void setTUD(String data) {

		try {
			JSONObject object = new JSONObject(data);
			int status = object.getJSONObject("data").getInt("round");
			switch (status) {
			case 0:
				updateTables(data, "group", 0);
				break;
			case 1:
				updateTables(data, "group2", 4);
				break;
			case 2:
				updateTables(data, "group3", 6);
				break;
			case 3:/*open the winner screen*/
				Intent mIntent = new Intent(NewTournament.this, NewTournamentWinner.class);
				mIntent.putExtra("tudData", data);
				startActivity(mIntent);
				finish();
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Uses the same branching as the close button: after a loss the flag is cleared and the screen
	 * finishes; in round 0 a new tournament is requested and the screen finishes; in any later
	 * round the exit confirmation dialog is shown.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (tournamentLost) {
			tournamentLost = false;
			AppLog.error(tag, "ON BACK PRESSED: FINISH AFTER TOURNAMENT LOST: " + SocketManager.currentRound);
			finish();
		} else {
			AppLog.error(tag, "ON BACK PRESSED: ON CLOSE CLICK ROUND: " + SocketManager.currentRound);
			if (SocketManager.currentRound == 0) {
				EventReporter.requestTournament();
				finish();
			} else {
				AppLog.error(tag, "ON BACK PRESSED: EXIT CONFIRM OPEN, ROUND: " + SocketManager.currentRound);
				showExitDialog();
			}
		}

	}

	@Override
	public void onClick(View v) {
		// Ignores taps within 1000 ms of the last accepted one; taps at 0 ms and 600 ms accept
		// only the first, and a tap at 1200 ms is accepted again.
		if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();
		if (v == closeButton) {
			tracker.playButtonClick();
			if (tournamentLost) {
				tournamentLost = false;
				AppLog.error(tag, "FINISH AFTER TOURNAMENT LOST: " + SocketManager.currentRound);
				finish();
			} else {
				AppLog.error(tag, "ON CLOSE CLICK ROUND: " + SocketManager.currentRound);
				if (SocketManager.currentRound == 0) {
					EventReporter.requestTournament();
					finish();
				} else {
					AppLog.error(tag, "EXIT CONFIRM OPEN, ROUND: " + SocketManager.currentRound);
					showExitDialog();
				}
			}
		}
	}

	/**
	 * Builds the dialog once and reuses it; a later call shows it again only if the activity is
	 * not finishing, not destroyed on API 17 and up, and the dialog is not already showing. The
	 * check is split because isDestroyed exists only from API 17.
	 */
	final void showTimeOutDialog() {
		try {
			boolean allowToShow = false;
			if (timeOutDialog == null) {
				allowToShow = true;
				timeOutDialog = new Dialog(this, R.style.Theme_Transparent);
				timeOutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				timeOutDialog.setContentView(R.layout.alert_dialog);
				timeOutDialog.setCancelable(false);
			} else {
				if (Build.VERSION.SDK_INT >= 17) {
					if (isFinishing() || isDestroyed() || timeOutDialog.isShowing()) {
						allowToShow = false;
					} else {
						allowToShow = true;
					}
				} else {
					if (isFinishing() || timeOutDialog.isShowing()) {
						allowToShow = false;
					} else {
						allowToShow = true;
					}
				}

			}
			if (!allowToShow) {
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// Views are restyled and resized on every show, so a reused dialog picks up current scaler
		// values.
		ImageView backgroundImage = (ImageView) timeOutDialog.findViewById(R.id.background_image);
		backgroundImage.setImageBitmap(ImageLoader.getInstance(getApplicationContext()).getBackgroundBitmap(getApplicationContext()));

		FrameLayout mainFrame = (FrameLayout) timeOutDialog.findViewById(R.id.main_frame);
		LinearLayout mainLinear = (LinearLayout) timeOutDialog.findViewById(R.id.main_linear);

		TextView title = (TextView) timeOutDialog.findViewById(com.razorpay.R.id.title);
		ImageView line = (ImageView) timeOutDialog.findViewById(R.id.line);
		TextView message = (TextView) timeOutDialog.findViewById(com.razorpay.R.id.message);
		Button closeButton = (Button) timeOutDialog.findViewById(R.id.button1);
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(40));
		message.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(30));
		closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(30));
		title.setTypeface(FontProvider.getPoetSenOne());
		message.setTypeface(FontProvider.getPoetSenOne());
		closeButton.setTypeface(FontProvider.getPoetSenOne());

		title.setText("" + "Time out");
		message.setText("" + "You didn't take action 2 times, so system automatically lead you to dashboard. ");
		closeButton.setText("" + "OK");

		// Both factors cancel, so the outer frame fills the screen, for example 1920 by 1080.
		int dWidth = (1280 * scaler.screenWidth) / 1280;
		int dHeight = (720 * scaler.screenHeight) / 720;

		LayoutParams params = new LayoutParams(dWidth, dHeight, Gravity.CENTER);
		mainFrame.setLayoutParams(params);

		// Sizes scale from a 1280-wide design; on a 1920-wide screen the content column is 650 *
		// 1920 / 1280 = 975 px.
		int w = (650 * scaler.screenWidth) / 1280;
		LayoutParams params2 = new LayoutParams(w, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		mainLinear.setLayoutParams(params2);

		// The divider keeps its 543:30 aspect; at 1920 wide it is 814 px wide and 814 * 30 / 543 =
		// 44 px high after integer division.
		int lineWidth = (543 * scaler.screenWidth) / 1280;
		int lineHeight = (lineWidth * 30) / 543;

		LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(lineWidth, lineHeight);
		lineParams.bottomMargin = 15;
		lineParams.topMargin = 15;
		line.setLayoutParams(lineParams);

		LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		// Vertical margin scales from a 720-high design: 15 * 1080 / 720 = 22 px on a 1080-high
		// screen.
		int margin = (15 * scaler.screenHeight) / 720;
		messageParams.topMargin = margin;
		messageParams.bottomMargin = margin;
		message.setLayoutParams(messageParams);

		// The button keeps a 177:77 aspect; at 1920 wide it is 265 by 115 px with a top margin of
		// 23 px.
		int bWidth = (177 * scaler.screenWidth) / 1280;
		int bHeight = (bWidth * 77) / 177;

		LinearLayout.LayoutParams butParams = new LinearLayout.LayoutParams(bWidth, bHeight);
		butParams.topMargin = bHeight / 5;

		closeButton.setLayoutParams(butParams);

		// The OK button is the only exit, since the dialog was made non-cancelable.
		closeButton.setOnClickListener(new TournamentBackListener(this));

		AppPreferences.showDialog(timeOutDialog);
	}

	/**
	 * Shows the tournament dialog with sd as its message; the corner close icon goes to
	 * TournamentFinishListener and the main button to TournamentStartListener. It follows the same
	 * create-once, show-when-allowed rules as the timeout dialog.
	 */
	void showTournamentDialog(String st, String sd, String msg) {
		try {
			boolean allowToShow = false;
			if (tournamentDialog == null) {
				allowToShow = true;
				tournamentDialog = new Dialog(this, R.style.Theme_Transparent);
				tournamentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				tournamentDialog.setContentView(R.layout.alert_dialog);
				tournamentDialog.setCancelable(false);
			} else {
				if (Build.VERSION.SDK_INT >= 17) {
					if (isFinishing() || isDestroyed() || tournamentDialog.isShowing()) {
						allowToShow = false;
					} else {
						allowToShow = true;
					}
				} else {
					if (isFinishing() || tournamentDialog.isShowing()) {
						allowToShow = false;
					} else {
						allowToShow = true;
					}
				}

			}
			if (!allowToShow) {
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		ImageView backgroundImage = (ImageView) tournamentDialog.findViewById(R.id.background_image);
		backgroundImage.setImageBitmap(ImageLoader.getInstance(getApplicationContext()).getBackgroundBitmap(getApplicationContext()));

		FrameLayout mainFrame = (FrameLayout) tournamentDialog.findViewById(R.id.main_frame);
		LinearLayout mainLinear = (LinearLayout) tournamentDialog.findViewById(R.id.main_linear);

		TextView title = (TextView) tournamentDialog.findViewById(com.razorpay.R.id.title);
		ImageView line = (ImageView) tournamentDialog.findViewById(R.id.line);
		TextView message = (TextView) tournamentDialog.findViewById(com.razorpay.R.id.message);
		Button closeButton = (Button) tournamentDialog.findViewById(R.id.button1);
		ImageView close = (ImageView) tournamentDialog.findViewById(R.id.close);
		close.setVisibility(View.VISIBLE);
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(40));
		message.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(30));
		closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(30));
		title.setTypeface(FontProvider.getPoetSenOne());
		message.setTypeface(FontProvider.getPoetSenOne());
		closeButton.setTypeface(FontProvider.getPoetSenOne());

		title.setText("Tournament");
		message.setText("" + sd);
		closeButton.setText("Start New Tournament");

		int dWidth = (1280 * scaler.screenWidth) / 1280;
		int dHeight = (720 * scaler.screenHeight) / 720;

		LayoutParams params = new LayoutParams(dWidth, dHeight, Gravity.CENTER);
		mainFrame.setLayoutParams(params);

		int w = (650 * scaler.screenWidth) / 1280;
		LayoutParams params2 = new LayoutParams(w, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		mainLinear.setLayoutParams(params2);

		int lineWidth = (543 * scaler.screenWidth) / 1280;
		int lineHeight = (lineWidth * 30) / 543;

		LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(lineWidth, lineHeight);
		// Unlike the other two dialogs, the divider margins here equal its own scaled height
		// rather than a fixed 15 px.
		lineParams.bottomMargin = lineHeight;
		lineParams.topMargin = lineHeight;
		line.setLayoutParams(lineParams);

		LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		int margin = (15 * scaler.screenHeight) / 720;
		messageParams.topMargin = margin;
		messageParams.bottomMargin = margin;
		message.setLayoutParams(messageParams);

		// The wider button keeps a 360:90 aspect; at 1920 wide it is 540 by 135 px.
		int bWidth = (360 * scaler.screenWidth) / 1280;
		int bHeight = (bWidth * 90) / 360;

		LinearLayout.LayoutParams butParams = new LinearLayout.LayoutParams(bWidth, bHeight);
		butParams.topMargin = bHeight / 5;

		closeButton.setLayoutParams(butParams);

		// The close icon is square, 84 * 1920 / 1280 = 126 px at 1920 wide, pinned top right with
		// scaled 14-unit margins.
		int closeWidth = (84 * scaler.screenWidth) / 1280;
		int closeHeight = (closeWidth * 84) / 84;
		FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(closeWidth, closeHeight, Gravity.RIGHT | Gravity.TOP);
		closeParams.rightMargin = (14 * scaler.screenWidth) / 1280;
		closeParams.topMargin = (14 * scaler.screenHeight) / 720;
		close.setLayoutParams(closeParams);

		close.setOnClickListener(new TournamentFinishListener(this));

		closeButton.setOnClickListener(new TournamentStartListener(this));

		AppPreferences.showDialog(tournamentDialog);
	}

	/**
	 * Clears the loss flag, hides the greeting and resets every seat in seatGrid; the winner,
	 * completion and animation flag arrays keep their values.
	 */
	final void resetTables() {
		tournamentLost = false;
		greetingText.setVisibility(View.INVISIBLE);
		for (int i = 0; i < seatGrid.length; i++) {
			for (int j = 0; j < seatGrid[i].length; j++) {
				seatGrid[i][j].reset();
			}
		}

		for (int i = 0; i < tableViews.length; i++) {
			// The final table, index 6, uses its own background; all others return to the plain
			// table artwork.
			if (i == 6) {
				tableViews[i].setBackgroundResource(R.drawable.user_group_win);
			} else {
				tableViews[i].setBackgroundResource(R.drawable.user_group);
			}
		}
	}

	/**
	 * Sums getTop up the parent chain until the parent is the root view, giving the top offset
	 * within the root; the view must sit under that root, since each parent is cast to View.
	 */
	final int getAbsoluteTop(View view) {

		if (view.getParent() == view.getRootView())
			return view.getTop();
		else
			return view.getTop() + getAbsoluteTop((View) view.getParent());
	}

	/**
	 * Fills table i + oldIndex from group i of the payload, seat j from user j. In rounds 1 and 2
	 * a changed seat is animated from the player's previous seat, named by gn and oi, instead of
	 * being bound directly. After the pass, completed earlier tables get winner or loser states.
	 * Any exception is caught and printed, leaving the seats already drawn in place.
	 */
	private void updateTables(String data, String key, int oldIndex) {
		try {
			// Expected path is data.user.<key>.user, an array of groups, each holding its players
			// under data.
			JSONArray groupsData = new JSONObject(data).getJSONObject("data").getJSONObject("user").getJSONObject(key).getJSONArray("user");
			for (int i = 0; i < groupsData.length(); i++) {
				JSONArray groupData = ((JSONObject) groupsData.get(i)).getJSONArray("data");
				for (int j = 0; j < groupData.length(); j++) {
					JSONObject user = (JSONObject) groupData.get(j);
					try {
						// gn and oi name the player's table and seat in the previous round; a
						// failure reading or indexing them here is caught per player so the rest
						// still render.
						if (oldIndex == 4) {
							groupWinnerFlags[user.getInt("gn")][user.getInt("oi")] = true;
							groupCompleted[user.getInt("gn")] = true;
						} else if (oldIndex == 6) {
							secondGroupWinnerFlags[user.getInt("gn")][user.getInt("oi")] = true;
							secondGroupCompleted[user.getInt("gn")] = true;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					// Even positions get FIRST and odd positions SECOND: j = 0 gives (0 + 1) % 2 =
					// 1, so FIRST; j = 1 gives 0, so SECOND.
					UserView.WinState winState = (j + 1) % 2 == 0 ? UserView.WinState.SECOND : UserView.WinState.FIRST;
					// A seat already showing the same user id is left untouched, so replayed
					// payloads do not rebind or re-animate it.
					if (seatGrid[i + oldIndex][j].getUserID() != null && seatGrid[i + oldIndex][j].getUserID().equals(user.getString("id"))) {
						/*the same user already sits here*/
					} else {
						if (key.equalsIgnoreCase("group")) {/*rendering your seats in round 0*/
							seatGrid[i + oldIndex][j].bindUser(user, winState);
						} else {
							// The source row is gn for round 1 and gn + 4 for round 2; a bad gn or
							// oi here throws to the outer catch and stops the remaining players.
							if (!animatedSeats[user.getInt("gn") + (oldIndex == 4 ? 0 : 4)][user.getInt("oi")]) {/*animate from previous rounds seats to current seat in round 1 and round2*/
								animatedSeats[user.getInt("gn") + (oldIndex == 4 ? 0 : 4)][user.getInt("oi")] = true;
								AppLog.error(tag, "ANIMATE: " + (user.getInt("gn") + (oldIndex == 4 ? 0 : 4)) + " AND " + (user.getInt("oi")));
								// The scale passed to the fly runnable is 1.5 for round 1 and 1.3
								// for round 2.
								animateSeatResult(seatGrid[user.getInt("gn") + (oldIndex == 4 ? 0 : 4)][user.getInt("oi")], seatGrid[i + oldIndex][j], user, winState, oldIndex == 4 ? 1.5f : 1.3f);
							} else {
								AppLog.error(tag, "SKIP: " + (user.getInt("gn") + (oldIndex == 4 ? 0 : 4)) + " AND " + (user.getInt("oi")));
							}
						}
					}
				}
			}
			// For each completed table, seats never flagged become losers and switch the table to
			// the completed background; flagged seats become FIRST for the first one met and
			// SECOND after. Flags false, true, false, true give LOOSER, FIRST, LOOSER, SECOND.
			if (oldIndex == 4) {
				for (int x = 0; x < groupWinnerFlags.length; x++) {
					boolean iter = true;
					for (int m = 0; m < groupWinnerFlags[x].length; m++) {
						if (groupWinnerFlags[x][m] == false && groupCompleted[x]) {
							tableViews[x].setBackgroundResource(R.drawable.user_group_completed);
							seatGrid[x][m].setIsWin(UserView.WinState.LOOSER);
						} else {
							if (groupCompleted[x]) {
								seatGrid[x][m].setIsWin(iter ? UserView.WinState.FIRST : UserView.WinState.SECOND);
								iter = false;
							}
						}
					}
				}
			} else if (oldIndex == 6) {
				// Same marking for the second-round tables, offset by 4 into tableViews and
				// seatGrid.
				for (int x = 0; x < secondGroupWinnerFlags.length; x++) {
					boolean iter = true;
					for (int m = 0; m < secondGroupWinnerFlags[x].length; m++) {
						if (secondGroupWinnerFlags[x][m] == false && secondGroupCompleted[x]) {
							tableViews[x + 4].setBackgroundResource(R.drawable.user_group_completed);
							seatGrid[x + 4][m].setIsWin(UserView.WinState.LOOSER);
						} else {
							if (secondGroupCompleted[x]) {
								seatGrid[x + 4][m].setIsWin(iter ? UserView.WinState.FIRST : UserView.WinState.SECOND);
								iter = false;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Captures the start seat's screen position and picture in a new hidden ImageView placed at
	 * those coordinates, then hands it with both seats, the player and win state to
	 * TournamentCardFlyRunnable after 300 ms. Failures are caught and printed, so that player
	 * simply is not animated.
	 */
	private void animateSeatResult(UserView start, UserView end, JSONObject user, UserView.WinState winState, final float scale) {
		try {
			int[] location = new int[2];
			start.getLocationOnScreen(location);

			final ImageView myImageView = new ImageView(this);
			myImageView.setImageBitmap(start.getUserPic());
			ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(start.getHeight(), start.getWidth());
			params.leftMargin = location[0];
			params.topMargin = location[1];
			myImageView.setLayoutParams(params);
			myImageView.setVisibility(View.INVISIBLE);

			new Handler().postDelayed(new TournamentCardFlyRunnable(this, myImageView, end, start, scale, user, winState), 300);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Horizontal counterpart of getAbsoluteTop, summing getLeft up to the root view under the same
	 * precondition.
	 */
	int getAbsoluteLeft(View myView) {

		if (myView.getParent() == myView.getRootView())

			return myView.getLeft();

		else

			return myView.getLeft() + getAbsoluteLeft((View) myView.getParent());
	}

	/**
	 * Confirm-exit dialog with Yes and No buttons, following the same create-once,
	 * show-when-allowed rules as the other dialogs.
	 */
	private void showExitDialog() {
		try {
			boolean allowToShow = false;
			if (exitDialog == null) {
				allowToShow = true;
				exitDialog = new Dialog(this, R.style.Theme_Transparent);
				exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				exitDialog.setContentView(R.layout.alert_dialog);
				exitDialog.setCancelable(false);
			} else {
				if (Build.VERSION.SDK_INT >= 17) {
					if (isFinishing() || isDestroyed() || exitDialog.isShowing()) {
						allowToShow = false;
					} else {
						allowToShow = true;
					}
				} else {
					if (isFinishing() || exitDialog.isShowing()) {
						allowToShow = false;
					} else {
						allowToShow = true;
					}
				}

			}
			if (!allowToShow) {
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		ImageView backgroundImage = (ImageView) exitDialog.findViewById(R.id.background_image);
		backgroundImage.setImageBitmap(ImageLoader.getInstance(getApplicationContext()).getBackgroundBitmap(getApplicationContext()));

		FrameLayout mainFrame = (FrameLayout) exitDialog.findViewById(R.id.main_frame);
		LinearLayout mainLinear = (LinearLayout) exitDialog.findViewById(R.id.main_linear);

		TextView title = (TextView) exitDialog.findViewById(com.razorpay.R.id.title);
		ImageView line = (ImageView) exitDialog.findViewById(R.id.line);
		TextView message = (TextView) exitDialog.findViewById(com.razorpay.R.id.message);
		Button exitButton = (Button) exitDialog.findViewById(R.id.button1);
		Button replayButton = (Button) exitDialog.findViewById(R.id.button2);

		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(40));
		message.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(30));
		exitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(30));
		replayButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scale(30));
		title.setTypeface(FontProvider.getPoetSenOne());
		message.setTypeface(FontProvider.getPoetSenOne());
		exitButton.setTypeface(FontProvider.getPoetSenOne());
		replayButton.setTypeface(FontProvider.getPoetSenOne());

		title.setText("" + "Confirm Exit");
		replayButton.setVisibility(View.VISIBLE);
		message.setText("" + "Do you want to leave a tournament?");
		exitButton.setText("" + "Yes");
		replayButton.setText("" + "No");

		int dWidth = (1280 * scaler.screenWidth) / 1280;
		int dHeight = (720 * scaler.screenHeight) / 720;

		LayoutParams params = new LayoutParams(dWidth, dHeight, Gravity.CENTER);
		mainFrame.setLayoutParams(params);

		int w = (650 * scaler.screenWidth) / 1280;
		LayoutParams params2 = new LayoutParams(w, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		mainLinear.setLayoutParams(params2);

		int lineWidth = (543 * scaler.screenWidth) / 1280;
		int lineHeight = (lineWidth * 30) / 543;

		LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(lineWidth, lineHeight);
		lineParams.bottomMargin = 15;
		lineParams.topMargin = 15;
		line.setLayoutParams(lineParams);

		LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		int margin = (15 * scaler.screenHeight) / 720;
		messageParams.topMargin = margin;
		messageParams.bottomMargin = margin;
		message.setLayoutParams(messageParams);

		int bWidth = (177 * scaler.screenWidth) / 1280;
		int bHeight = (bWidth * 77) / 177;

		LinearLayout.LayoutParams butParams = new LinearLayout.LayoutParams(bWidth, bHeight);
		butParams.topMargin = bHeight / 5;

		exitButton.setLayoutParams(butParams);

		LinearLayout.LayoutParams replayParams = new LinearLayout.LayoutParams(bWidth, bHeight);
		replayParams.topMargin = bHeight / 5;
		// The second button sits beside the first, separated by a tenth of the button width.
		replayParams.leftMargin = bWidth / 10;

		replayButton.setLayoutParams(replayParams);

		// Yes goes to TournamentExitConfirmListener and No to TournamentExitListener; the dialog
		// is non-cancelable, so one of them must close it.
		exitButton.setOnClickListener(new TournamentExitConfirmListener(this));
		replayButton.setOnClickListener(new TournamentExitListener(this));

		AppPreferences.showDialog(exitDialog);
	}

	/**
	 * Walks the tree depth first, dropping ImageView contents and every leaf's background so their
	 * drawables can be released; views themselves stay attached. Null input returns at once.
	 */
	public void clearViews(ViewGroup viewGroup) {
		long time = SystemClock.elapsedRealtime();
		long timeout = time - cleanupStartTime;
		// The budget is checked on entry to each recursive call, so once more than 8000 ms have
		// passed since releaseViews started, every remaining subtree is skipped.
		if (timeout > CLEANUP_TIMEOUT)
			return;

		if (viewGroup == null)
			return;

		// Children are visited from last to first; nested ViewGroups are recursed into, and only
		// non-group children are cleared here.
		for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
			View child = viewGroup.getChildAt(i);
			if (child instanceof ViewGroup) {
				clearViews((ViewGroup) child);
			} else {
				if (child != null) {
					try {
						// Both the resource and the bitmap are cleared, each inside its own guard
						// so a failure does not skip the background step.
						if (child instanceof ImageView) {
							try {
								((ImageView) child).setImageResource(0);
								((ImageView) child ).setImageBitmap(null);
							} catch (Exception e){
								e.printStackTrace();
							}

						}
						// Resource id 0 removes the background drawable.
						child.setBackgroundResource(0);
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}
		}
	}

}
