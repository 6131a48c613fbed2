/*
 * Shows a user profile, either the signed-in user's own or another player's chosen by intent
 * extras. initViews sizes every view from ScreenScaler's screen width and height against a
 * 1280x720 base, shows the loading dialog and asks EventReporter for the user's info. The JSON
 * reply reaches handleProfileResponse through the static onProfileResponse and fills the level
 * bar, stats tabs, chips, friend count and friend/block buttons. On the own profile the name and
 * picture can be changed. On API 23 and up that path first walks the storage permissions one by
 * one, then opens a picture dialog; a picked image is copied to tempPhotoFile and sent to the crop
 * activity. Clicks are throttled by lastClickTime and blocked until clickEnableTime.
 */
package app.cyranix;

import app.base.BaseActivity;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONObject;

import com.application.onead.R;

import cyranix.sdk.EventReporter;
import cyranix.sdk.SocketManager;
import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.ImageLoader;
import cb.cyranix.utils.FontProvider;
import cb.cyranix.utils.LoadingDialog;
import cb.cyranix.utils.ScreenScaler;
import cb.cyranix.utils.SoundManager;
import eu.janmuller.android.simplecropimage.CropImage;

public class ProfileScreen extends BaseActivity implements View.OnClickListener {
	/**
	 * Request codes that run in parallel with storagePermissions and are picked by
	 * permissionIndex, so the write permission is asked with 3005 and the read permission with
	 * 3010.
	 */
	private static final int[] pRequestCode = new int[]{3005, 3010};
	/**
	 * Rebuilt by createHandler on each onCreate, so it holds the Handler of the newest instance.
	 * onCreate and onResume copy it into screenScaler.gameHandler.
	 */
	public static Handler mainHandler;
	/**
	 * Static, so its value outlives this activity instance. It moves past each permission that is
	 * asked for or already granted, and onRequestPermissionsResult steps it back by one on a
	 * denial so that permission is asked again on the next try.
	 */
	private static int permissionIndex=0;
	/**
	 * Built once in onCreate: no memory cache, disk cache on, and corners rounded with a radius of
	 * scaleDp(15). Both the own-picture load in onResume and the profile-picture load in
	 * handleProfileResponse use it.
	 */
	com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;
	/**
	 * Created in onCreate while the field is still null, so null is what the constructor receives.
	 * initViews shows it just before each user-info request.
	 */
	LoadingDialog profileHelper;
	SoundManager clickSoundPlayer;
	private ImageView vipIconView;
	Dialog editNameDialog;
	Dialog profilePicDialog;
	/**
	 * Scratch file for the picture flow: the gallery copy is written here and its path goes to the
	 * crop activity. initViews puts it on external storage when mounted, else in the app's files
	 * directory.
	 */
	File tempPhotoFile;
	Dialog alertDialog;

	TextView userNameView;
	ImageView userImageView;
	TextView userIdView;
	ProgressBar picProgressBar;
	private ImageView progressIndicator;
	TextView totalCoinsView;
	private TextView totalFriendsView;

	private Button addFriendButton;
	private Button blockButton;
	TextView soloTab;
	TextView tournamentTab;
	LinearLayout tabLayout;
	private TextView gamesWonView;
	private TextView gamesPlayedView;
	private TextView successRateView;
	private TextView gamesPlayedLabel;
	private TextView gamesWonLabel;
	private Button messageButton;
	private SeekBar levelProgressBar;
	private TextView progressText;
	private TextView currentLevelView;
	/**
	 * Read from the "FromWhere" extra for the own profile only. While true, which is the default,
	 * the change-picture and change-name controls are hidden.
	 */
	private boolean fromWhere=true;
	/**
	 * Set from the "watchMode" extra. initViews applies it after the own/other setup, so it hides
	 * the statistics, add-friend, gift, report and block buttons and the three button rows in
	 * either mode.
	 */
	private boolean watchMode=false;
	private boolean isMyProfile = true;
	private boolean isBlocked = false;
	/**
	 * True means the next add-friend click removes the buddy rather than sending a request.
	 * handleProfileResponse sets it true when the reply says the user is already a buddy.
	 */
	private boolean isRequestSent = false;
	/**
	 * Pixel width given to the level seek bar in initViews. handleProfileResponse uses it to place
	 * progressIndicator under the matching point of the bar.
	 */
	private int progressBarWidth=0;
	/**
	 * Taken from the "user" int extra; -1 means no target, and then the gift click closes the
	 * screen without posting a message.
	 */
	private int targetUserId=-1;

	private String profilePicUrl="";
	private String profileUserId="";
	private ScreenScaler screenScaler=ScreenScaler.getInstance();
	/**
	 * Clicks arriving before this time are ignored. It starts at creation time, so at first there
	 * is no lockout; onResume moves it 3000 ms ahead after the picture dialog was shown.
	 */
	private long clickEnableTime=SystemClock.elapsedRealtime();

	/**
	 * Stats objects kept from the last reply so the tab clicks can switch between them without a
	 * new request. Each stays null until a reply carries that result.
	 */
	private JSONObject soloResult=null;
	private JSONObject tournamentResult=null;
	/**
	 * Asked one at a time in this order by requestStoragePermissions; the index into this array is
	 * permissionIndex.
	 */
	private String[] storagePermissions = new String[] {
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_EXTERNAL_STORAGE};
	private long lastClickTime = 0;
	/**
	 * Set when the picture dialog is actually shown and cleared by the next onResume, which then
	 * applies the 3 s click lockout.
	 */
	private boolean awaitingPermissionReturn = false;
	/**
	 * Stamped in onDestroy just before recycleViews runs. recycleViews stops working once more
	 * than 8000 ms have passed since this time.
	 */
	private long recycleStartTime=0;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// -1 is Activity.RESULT_OK, so cancelled or failed results from the gallery, camera or
		// crop screens fall through and do nothing.
		if (resultCode == -1) {
			// Request code 1 brings a content Uri in the intent data. Its bytes are copied into
			// tempPhotoFile, and both streams are closed before the crop activity starts so it
			// reads a complete file.
			if (requestCode == 1) {

				try {
					InputStream inputStream = getContentResolver().openInputStream(intent.getData());
					FileOutputStream fileOutputStream = new FileOutputStream(this.tempPhotoFile);
					ProfileScreen.copyStream(inputStream, fileOutputStream);
					fileOutputStream.close();
					inputStream.close();
					this.startCropActivity();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// Request code 2 leaves nothing to copy here, so cropping starts directly on
				// tempPhotoFile.
				if (requestCode == 2) {
					this.startCropActivity();
					return;
				}
				// Code 3 is the request code startCropActivity uses, so this is the crop screen's
				// result, which carries the "image-path" extra.
				if (requestCode == 3) {
					String imagePath = intent.getStringExtra("image-path");
					if (imagePath == null) {

					}
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Uses the same pair of transition animations as the close button and the other exits from
		// this screen.
		this.finish();
		this.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View view) {
		// One-second throttle counted from the last accepted click, because ignored clicks never
		// update lastClickTime. Example: an accepted click at 5000 ms means a click at 5600 ms is
		// dropped and one at 6000 ms goes through.
		if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;

		// Lockout set by onResume after the picture dialog; for 3 s after returning, every click
		// is dropped.
		if (clickEnableTime > SystemClock.elapsedRealtime())
			return;
		// Stamped only after both guards pass, so a burst of rejected taps cannot keep pushing the
		// window forward.
		lastClickTime = SystemClock.elapsedRealtime();
		switch (view.getId()) {
			case R.id.btn_add_friend: {
				Button button = (Button) view;
				this.clickSoundPlayer.playButtonClick();
				// When a request is out or the user is already a buddy, the click removes the
				// buddy using the own id and the profile id, then restores the enabled add-friend
				// look at a text size of scaleDp(28).
				if (this.isRequestSent) {
					this.isRequestSent = false;
					EventReporter.removeBuddy(AppPreferences.getId(), this.profileUserId);

					button.setText(this.getResources().getString(R.string.add_friend));
					button.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleDp(28.0f));
					button.setEnabled(true);
					button.setBackgroundResource(R.drawable.button);
					break;
				}
				// Otherwise the request goes out through EventReporter.acceptBuddyRequest. The
				// button is then disabled, so it stays inert until a later reply or a reload of
				// the screen changes it.
				this.isRequestSent = true;
				EventReporter.acceptBuddyRequest(this.profileUserId);
				button.setText(this.getResources().getString(R.string.request_sent));
				button.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleDp(28.0f));
				button.setBackgroundResource(R.drawable.button_disabled);
				button.setEnabled(false);
				break;
			}
			case R.id.btn_block: {
				this.clickSoundPlayer.playButtonClick();
				// Toggles blocking. The message button is enabled only while the user is not
				// blocked, which matches how handleProfileResponse sets both from the "isblock"
				// field.
				if (this.isBlocked) {
					EventReporter.updateBuddy(this.profileUserId);
					((Button) view).setText(this.getResources().getString(R.string.block));
					this.isBlocked = false;
					this.messageButton.setEnabled(true);
					break;
				}
				EventReporter.blockUser(profileUserId);
				((Button) view).setText(this.getResources().getString(R.string.unblock));
				this.isBlocked = true;
				this.messageButton.setEnabled(false);
				break;
			}
			case R.id.btn_message: {
				// Sends screenScaler.buddyRequestId through EventReporter.acceptBuddyRequest
				// before any hand-off, then posts what 2052 with the profile id in obj to
				// PlayingActivity.handler.
				EventReporter.acceptBuddyRequest(this.screenScaler.buddyRequestId);
				clickSoundPlayer.playButtonClick();
				// If PlayingActivity has no handler, nothing is posted, but the screen still
				// closes.
				if (PlayingActivity.handler != null) {
					Message message = new Message();
					message.obj = profileUserId;
					message.what = 2052;
					PlayingActivity.handler.sendMessage(message);
				}
				finish();
				this.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
				break;
			}
			case R.id.btn_send_gift: {
				clickSoundPlayer.playButtonClick();
				// Posts what 2028 with the target id in arg1 only when a "user" extra was given
				// and PlayingActivity has a handler. The screen closes in every case.
				if (targetUserId != -1) {
					if (PlayingActivity.handler != null) {
						Message message = new Message();
						message.arg1 = targetUserId;
						message.what = 2028;
						PlayingActivity.handler.sendMessage(message);
					}
				}
				finish();
				this.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
				break;
			}
			case R.id.change_name: {
				clickSoundPlayer.playButtonClick();
				showEditNameDialog();
				break;
			}
			case R.id.change_profile: {
				clickSoundPlayer.playButtonClick();
				// Only the own profile can change its picture. From API 23 (M) storage permissions
				// are granted at run time, so the permission chain runs first. Older versions
				// grant them at install and go straight to the dialog.
				if (ProfileScreen.this.isMyProfile) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							requestStoragePermissions();
					} else {
						showProfilePicDialog();
					}
				}
				break;
			}
			case R.id.close: {
				clickSoundPlayer.playButtonClick();
				this.finish();
				this.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
				break;
			}
			case R.id.lable_solo: {
				clickSoundPlayer.playButtonClick();
				this.soloTab.setTextColor(getResources().getColor(R.color.title_selected));
				this.tournamentTab.setTextColor(getResources().getColor(R.color.title_normal));
				// The tab strip background depends on whether tournaments are on: one centred
				// background when only the solo tab is visible, otherwise one marking the left
				// (solo) tab as selected.
				if(AppPreferences.getIsTournamentOn()==0) {
					this.tabLayout.setBackgroundResource(R.drawable.message_center);
				} else {
					this.tabLayout.setBackgroundResource(R.drawable.message_left);
				}
				showGameStats(this.soloResult,"Game");
				break;
			}
			case R.id.lable_tournament: {
				this.clickSoundPlayer.playButtonClick();
				this.soloTab.setTextColor(getResources().getColor(R.color.title_normal));
				this.tournamentTab.setTextColor(getResources().getColor(R.color.title_selected));
				// Mirrors the solo case; with tournaments on, the background marks the right-hand
				// tab instead.
				if(AppPreferences.getIsTournamentOn()==0) {
					this.tabLayout.setBackgroundResource(R.drawable.message_center);
				} else {
					this.tabLayout.setBackgroundResource(R.drawable.message_right);
				}
				showGameStats(this.tournamentResult, "Tournament");
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.profile_screen);

		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Must be built before initViews, which calls show() on it before requesting user info.
		this.profileHelper = new LoadingDialog(this, this.profileHelper);
		this.clickSoundPlayer = SoundManager.getInstance(this.getApplicationContext());
		com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();
		builder.cacheInMemory(false);
		builder.cacheOnDisk(true);
		// The corner radius is scaled by screen density, so the rounding looks the same on every
		// screen.
		builder.displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer((int) this.screenScaler.scaleDp(15.0f)));
		this.imageOptions = builder.build();
		// Creates the Handler before it is published to screenScaler on the next line. In the
		// other order, screenScaler would get the previous instance's Handler or null.
		this.createHandler();
		this.screenScaler.gameHandler=ProfileScreen.mainHandler;
		SocketManager.setContext(this);

		// Runs last because it needs profileHelper, the sound player and the published handler; it
		// ends by sending the user-info request.
		this.initViews();
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		try {
			// Gives recycleViews a start time; it gives up once 8 s have passed from this moment.
			recycleStartTime=SystemClock.elapsedRealtime();
			this.recycleViews((ViewGroup) this.findViewById(R.id.main_frame));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Each dialog is dismissed in its own try block, so a failure on one still lets the
			// others be dismissed.
			if (this.alertDialog != null && this.alertDialog.isShowing()) {
				AppPreferences.dismissDialog(this.alertDialog);
			}
		} catch (Exception e) {

		}
		try {
			if (this.editNameDialog!=null && this.editNameDialog.isShowing()) {
				AppPreferences.dismissDialog(this.editNameDialog);
			}
		} catch (Exception e) {

		}
		try {
			if (this.profilePicDialog!=null && this.profilePicDialog.isShowing()) {
				AppPreferences.dismissDialog(this.profilePicDialog);
			}
		} catch (Exception e) {

		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {
		// The request index was already advanced when the permission was asked, so a grant
		// continues the chain with the next permission or opens the picture dialog. An empty
		// result array, which happens when the request is interrupted, counts as a denial.
		if (grantResults.length > 0	&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			requestStoragePermissions();
		} else {
			// Steps back to the denied permission. Example: index 0 was asked and moved to 1; a
			// denial brings it back to 0, so the next tap on change-picture asks for the write
			// permission again.
			permissionIndex--;
			showPermissionDeniedDialog();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Coming back from the picture dialog's flow, such as the gallery, camera or permission
		// screens, locks clicks for 3000 ms so a stray tap does not fire at once.
		if (this.awaitingPermissionReturn) {
			this.awaitingPermissionReturn = false;
			this.clickEnableTime = SystemClock.elapsedRealtime() + 3000;
		}
		// Set on every resume, not only in onCreate, so these shared references point back at this
		// screen whenever it returns to the front.
		this.screenScaler.gameHandler=ProfileScreen.mainHandler;
		SocketManager.setContext(this);
		// For the own profile, the name and picture are reloaded from preferences so a change made
		// elsewhere shows on return. ProfileImageStateListener follows the image load.
		if (this.isMyProfile) {

			this.userNameView.setText("" + AppPreferences.getUserName());
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(AppPreferences.getUserPicture(), userImageView, this.imageOptions,
					new ProfileImageStateListener(this));
		}
		// Chips are refreshed from preferences only for the own profile.
		if (this.isMyProfile)
			this.totalCoinsView.setText(""+ AppPreferences.formatCompactNumber(AppPreferences.getChips()));
	}

	/**
	 * Builds a new non-cancelable dialog on every call rather than reusing a field. Its single
	 * button dismisses it through ProfileDialogDismissListener.
	 */
	private void showInfoDialog(String title, String content, String buttonLable) {
		Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alert_dialog);

		ImageView background = (ImageView) dialog.findViewById(R.id.background_image);
		Bitmap gameTable = ImageLoader.getInstance(this.getApplicationContext()).getBackgroundBitmap(this.getApplicationContext());
		background.setImageBitmap(gameTable);
		dialog.setCancelable(false);

		FrameLayout mainFrame = (FrameLayout) dialog.findViewById(R.id.main_frame);
		LinearLayout mainLinear = (LinearLayout) dialog.findViewById(R.id.main_linear);
		TextView titleTextView = (TextView) dialog.findViewById(R.id.title);
		ImageView lineIv = (ImageView) dialog.findViewById(R.id.line);
		TextView contentTextView = (TextView) dialog.findViewById(R.id.message);
		Button button1 = (Button) dialog.findViewById(R.id.button1);

		titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(40.0f));
		contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(30.0f));
		button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(30.0f));
		titleTextView.setTypeface(FontProvider.getPoetSenOne());
		contentTextView.setTypeface(FontProvider.getPoetSenOne());
		button1.setTypeface(FontProvider.getPoetSenOne());

		// String.valueOf on a null String argument gives the text "null", so a null title, content
		// or label shows as that word.
		titleTextView.setText(String.valueOf(title));
		contentTextView.setText(String.valueOf(content));
		button1.setText(String.valueOf(buttonLable));

		// Sizes are worked out from a 1280x720 design, so multiplying by 1280/1280 just gives the
		// full screen width. A 1920-wide screen gets a 975 px panel, a 814x44 px divider and a
		// 265x115 px button with a 23 px top gap, because integer division truncates.
		int width=this.screenScaler.screenWidth*1280/1280;
		int height = this.screenScaler.screenHeight * 720 / 720;
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height,
																				Gravity.CENTER);
		mainFrame.setLayoutParams(layoutParams);


		width = this.screenScaler.screenWidth * 650 / 1280;
		layoutParams = new FrameLayout.LayoutParams(width,
				android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		mainLinear.setLayoutParams(layoutParams);

		width = this.screenScaler.screenWidth * 543 / 1280;
		height = width * 30 / 543;
		LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(width, height);
		// The divider's top and bottom margins equal its own height, so the spacing grows with the
		// screen.
		layoutParams2.bottomMargin=height;
		layoutParams2.topMargin=height;
		lineIv.setLayoutParams(layoutParams2);

		layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams2.topMargin = this.screenScaler.screenHeight * 15 / 720;
		layoutParams2.bottomMargin =layoutParams2.topMargin;
		contentTextView.setLayoutParams(layoutParams2);

		width = this.screenScaler.screenWidth * 177 / 1280;
		height = width * 77 / 177;
		layoutParams2 = new LinearLayout.LayoutParams(width, height);
		layoutParams2.topMargin = height / 5;
		button1.setLayoutParams(layoutParams2);

		button1.setOnClickListener(new ProfileDialogDismissListener(this, dialog));

		AppPreferences.showDialog(dialog);
	}

	private void showEditNameDialog() {
		try {
			boolean canShowDialog = false;
			// A single dialog is reused. It is created on the first call; after that it is shown
			// again only if the activity is not finishing, not destroyed (isDestroyed exists from
			// API 17), and the dialog is not already showing. Any exception in this check aborts
			// the call.
			if (this.editNameDialog == null) {
				this.editNameDialog = new Dialog(this, R.style.Theme_Transparent);
				this.editNameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				this.editNameDialog.setContentView(R.layout.alert_dialog);
				this.editNameDialog.setCancelable(false);
				canShowDialog=true;
			}
			else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				if (!this.isFinishing()) {
					if (!this.isDestroyed()) {
						if (!this.editNameDialog.isShowing()) {
							canShowDialog = true;
						}
					}
				}
			}
			else if (!this.isFinishing() && !this.editNameDialog.isShowing()){
				canShowDialog = true;
			}

			if (!canShowDialog) return;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		ImageView background = (ImageView) this.editNameDialog.findViewById(R.id.background_image);
		Bitmap gameTable = ImageLoader.getInstance(this.getApplicationContext()).getBackgroundBitmap(this.getApplicationContext());
		background.setImageBitmap(gameTable);

		FrameLayout mainFrame = (FrameLayout) this.editNameDialog.findViewById(R.id.main_frame);
		LinearLayout mainLinear = (LinearLayout) this.editNameDialog.findViewById(R.id.main_linear);
		TextView titleTextView = (TextView) this.editNameDialog.findViewById(R.id.title);
		ImageView lineIv = (ImageView) this.editNameDialog.findViewById(R.id.line);
		TextView contentTextView = (TextView) this.editNameDialog.findViewById(R.id.message);
		Button button1 = (Button) this.editNameDialog.findViewById(R.id.button1);
		EditText editName = (EditText) this.editNameDialog.findViewById(R.id.edit_name);

		titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(40.0f));
		contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(30.0f));
		editName.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(30.0f));
		button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(30.0f));

		titleTextView.setTypeface(FontProvider.getPoetSenOne());
		editName.setTypeface(FontProvider.getPoetSenOne());
		button1.setTypeface(FontProvider.getPoetSenOne());

		// Reuses the plain alert layout: the message text is hidden and the edit field is shown.
		contentTextView.setVisibility(View.GONE);
		editName.setVisibility(View.VISIBLE);

		titleTextView.setText("Edit Name" );
		button1.setText("OK");
		// Prefills the field with the current name; the "" + join turns a null name into the text
		// "null".
		editName.setText("" + AppPreferences.getUserName());

		int width= this.screenScaler.screenWidth*1280/1280;
		int height=this.screenScaler.screenHeight*720/720;
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width,height,
				Gravity.CENTER);
		mainFrame.setLayoutParams(layoutParams);


		width = this.screenScaler.screenWidth * 650 / 1280;
		layoutParams = new FrameLayout.LayoutParams(width,
				android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		mainLinear.setLayoutParams(layoutParams);

		width = this.screenScaler.screenWidth * 543 / 1280;
		height = width * 30 / 543;
		LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(width, height);
		// These margins are a fixed 15 px and are not scaled like the sizes around them.
		layoutParams2.bottomMargin=15;
		layoutParams2.topMargin=15;
		lineIv.setLayoutParams(layoutParams2);

		width = this.screenScaler.screenWidth * 550 / 1280;
		height = width * 60 / 550;
		layoutParams2 = new LinearLayout.LayoutParams(width,height);
		layoutParams2.bottomMargin=15;
		layoutParams2.topMargin=15;
		editName.setLayoutParams(layoutParams2);
		// Horizontal padding inside the field is 15/1280 of the screen width, e.g. 22 px on a
		// 1920-wide screen.
		width = this.screenScaler.screenWidth*15/1280;
		editName.setPadding(width,0, width,0);
		width = this.screenScaler.screenWidth * 177 / 1280;
		height = width * 77 / 177;
		layoutParams2 = new LinearLayout.LayoutParams(width, height);
		layoutParams2.topMargin = height / 5;
		button1.setLayoutParams(layoutParams2);

		// The listener receives the edit field so it can read the typed name when OK is pressed.
		button1.setOnClickListener(new NameChangeClickListener(this, editName));

		AppPreferences.showDialog(this.editNameDialog);
	}

	private void createHandler() {
		// Handler(Callback) binds to the looper of the calling thread, which is the main thread
		// here because onCreate calls this. Messages go to ProfileScreenHandler, which holds this
		// instance.
		mainHandler = new Handler(new ProfileScreenHandler(this));
	}

	// Requests the storage permissions one at a time, then opens the picture dialog
	final void requestStoragePermissions() {
		// Example: index 0 and write not granted, so it is requested with 3005, the index becomes
		// 1, and the call returns to wait for onRequestPermissionsResult. If read is already
		// granted, the next call moves to index 2 and recursion opens the dialog. After a full
		// pass the static index stays past the end, so later taps go straight to the dialog.
		if (permissionIndex <= storagePermissions.length-1) {
			if (ContextCompat.checkSelfPermission(this,storagePermissions[permissionIndex]) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this,
																	new String[]{storagePermissions[permissionIndex]}, pRequestCode[permissionIndex]);
				// Advanced right after the request, so the result callback carries on with the
				// next permission.
				permissionIndex++;
			} else {
				permissionIndex++;
				requestStoragePermissions();
			}
		}
		else {
			showProfilePicDialog();
		}
	}

	@SuppressLint({"NewApi", "WrongViewCast"})
	private void initViews() {
		// Every extra is optional; missing keys keep the field defaults (own profile, not watch
		// mode, no target user).
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			if(bundle.containsKey("MyProfile"))
				this.isMyProfile = bundle.getBoolean("MyProfile");
			if(bundle.containsKey("watchMode"))
				this.watchMode=bundle.getBoolean("watchMode");
			if(bundle.containsKey("user"))
				this.targetUserId=bundle.getInt("user");
		}

		// Six decoration views found by resource name, "decor0" to "decor5", through
		// getIdentifier. Each is resized further down to 40/1280 of the screen width at a 40:14
		// ratio.
		View[] viewList= new View[6];

		this.userNameView = (TextView) this.findViewById(R.id.user_name);
		TextView profileLabel = (TextView) this.findViewById(R.id.profile_label);
		ImageView changeName = (ImageView) this.findViewById(R.id.change_name);
		View vRightSaperator = this.findViewById(R.id.vertical_saperator);
		LinearLayout leftLinear = (LinearLayout) this.findViewById(R.id.left_linear);
		FrameLayout userFrame = (FrameLayout) this.findViewById(R.id.user_frame);
		this.userImageView = (ImageView) this.findViewById(R.id.user_image);
		this.picProgressBar = (ProgressBar) this.findViewById(R.id.pic_loader);
		LinearLayout userPicChipsLinear = (LinearLayout) this.findViewById(R.id.user_pic_chips);
		ImageView changeImage = (ImageView) this.findViewById(R.id.change_profile);
		for (int i=0; i<viewList.length; i++){
			viewList[i] = this.findViewById(this.getResources().getIdentifier("decor"+i,
																		"id", this.getPackageName()));
		}

		TextView labelTotalCoins = (TextView) this.findViewById(R.id.label_total_coins);
		this.totalCoinsView = (TextView) this.findViewById(R.id.total_coins);
		TextView labelTotalFriends = (TextView) this.findViewById(R.id.label_friends);
		this.totalFriendsView = (TextView) this.findViewById(R.id.total_friends);
		LinearLayout userIdLinear = (LinearLayout) this.findViewById(R.id.user_id_linear);
		TextView labelUserId = (TextView) this.findViewById(R.id.label_user_id);
		this.userIdView = (TextView) this.findViewById(R.id.user_id);

		LinearLayout buttonLine1= (LinearLayout) this.findViewById(R.id.button_line1);
		LinearLayout buttonLine2= (LinearLayout) this.findViewById(R.id.button_line2);
		LinearLayout buttonLine3= (LinearLayout) this.findViewById(R.id.button_line3);

		Button statistics = (Button) this.findViewById(R.id.btn_statistics);
		this.messageButton = (Button) this.findViewById(R.id.btn_message);
		Button giftButton = (Button) this.findViewById(R.id.btn_send_gift);
		this.addFriendButton = (Button) this.findViewById(R.id.btn_add_friend);
		Button report = (Button) this.findViewById(R.id.btn_report);
		this.blockButton = (Button) this.findViewById(R.id.btn_block);
		View hLineSaperator = this.findViewById(R.id.horizontal_saperator);
		LinearLayout rightLinear = (LinearLayout) this.findViewById(R.id.right_linear);
		this.tabLayout = (LinearLayout) this.findViewById(R.id.tab_linear);
		this.soloTab = (TextView) this.findViewById(R.id.lable_solo);
		this.tournamentTab = (TextView) this.findViewById(R.id.lable_tournament);
		LinearLayout.LayoutParams soloLayoutParams =(LinearLayout.LayoutParams )soloTab.getLayoutParams();
		// With tournaments off, the tournament tab is made invisible but still takes part in the
		// layout, and the solo tab's weight goes to 2 with a centred background. With tournaments
		// on, both tabs show and solo gets weight 1.
		if(AppPreferences.getIsTournamentOn()==0) {
			this.tournamentTab.setVisibility(View.INVISIBLE);
			this.tabLayout.setBackgroundResource(R.drawable.message_center);
			soloLayoutParams.weight=2.0f;
		} else {
			this.tournamentTab.setVisibility(View.VISIBLE);
			this.tabLayout.setBackgroundResource(R.drawable.message_left);
			soloLayoutParams.weight=1.0f;
		}
		LinearLayout labelLinear1 = (LinearLayout) this.findViewById(R.id.score_linear1);
		LinearLayout labelLinear2 = (LinearLayout) this.findViewById(R.id.score_linear2);
		this.gamesPlayedLabel = (TextView) this.findViewById(R.id.label_game_played);
		this.gamesPlayedView = (TextView) this.findViewById(R.id.game_played);
		this.gamesWonLabel = (TextView) this.findViewById(R.id.label_game_won);
		this.gamesWonView = (TextView) this.findViewById(R.id.game_won);
		TextView lblSuccessRate = (TextView) this.findViewById(R.id.label_success_rate);
		this.successRateView = (TextView) this.findViewById(R.id.success_rate);

		ImageView closeImage = (ImageView)findViewById(R.id.close);
		LinearLayout progressLinear=(LinearLayout)findViewById(R.id.user_progress);
		this.levelProgressBar = (SeekBar)findViewById(R.id.profile_progress);
		this.progressText = (TextView)findViewById(R.id.progress_text);
		TextView levelLabel = (TextView)findViewById(R.id.lbl_level);
		this.currentLevelView = (TextView)findViewById(R.id.cur_level);
		ImageView levelDivider= (ImageView)this.findViewById(R.id.level_divider);
		this.progressIndicator=(ImageView)this.findViewById(R.id.progress_indicator);
		FrameLayout vipIconFrame = (FrameLayout) this.findViewById(R.id.frame_vip_icon);
		vipIconView = (ImageView) this.findViewById(R.id.img_vip_icon);

		// Listeners for message and gift are set in every mode. For the own profile both buttons
		// are invisible, and the gift button is invisible for other profiles too.
		this.messageButton.setOnClickListener(ProfileScreen.this);
		giftButton.setOnClickListener(ProfileScreen.this);

		// Own profile: all social buttons and their rows are hidden, and the unique id row is
		// shown with the id saved in preferences.
		if(this.isMyProfile){
			statistics.setVisibility(View.INVISIBLE);
			this.addFriendButton.setVisibility(View.INVISIBLE);
			giftButton.setVisibility(View.INVISIBLE);
			this.messageButton.setVisibility(View.INVISIBLE);
			report.setVisibility(View.INVISIBLE);
			this.blockButton.setVisibility(View.INVISIBLE);
			userIdLinear.setVisibility(View.VISIBLE);
			this.userIdView.setText( AppPreferences.getUserUniqueId());
			this.levelProgressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.profile_dash_progress));
			changeImage.setOnClickListener(this);
			progressLinear.setOnClickListener(this);
			buttonLine1.setVisibility(View.GONE);
			buttonLine2.setVisibility(View.GONE);
			buttonLine3.setVisibility(View.GONE);
		}
		else{
			this.addFriendButton.setVisibility(View.VISIBLE);
			this.messageButton.setVisibility(View.VISIBLE);
			report.setVisibility(View.VISIBLE);
			this.blockButton.setVisibility(View.VISIBLE);
			giftButton.setVisibility(View.INVISIBLE);
			userIdLinear.setVisibility(View.GONE);
			this.levelProgressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.profile_dash_progress));
			changeImage.setVisibility(View.GONE);
			this.addFriendButton.setOnClickListener(this);
			this.blockButton.setOnClickListener(this);

		}
		// Applied after the own/other branch, so it overrides it. On another user's profile in
		// watch mode, only the message button is left of the action buttons.
		if(this.watchMode){
			statistics.setVisibility(View.INVISIBLE);
			this.addFriendButton.setVisibility(View.INVISIBLE);
			giftButton.setVisibility(View.INVISIBLE);
			report.setVisibility(View.INVISIBLE);
			this.blockButton.setVisibility(View.INVISIBLE);
			buttonLine1.setVisibility(View.GONE);
			buttonLine2.setVisibility(View.GONE);
			buttonLine3.setVisibility(View.GONE);

		}
		
		this.levelProgressBar.setOnTouchListener(new ProfileTouchBlocker(this));
		closeImage.setOnClickListener(this);
		// The change-picture listener is attached in every mode, but for other profiles the view
		// is GONE and onClick also checks isMyProfile.
		changeImage.setOnClickListener(this);
		this.soloTab.setOnClickListener(this);
		this.tournamentTab.setOnClickListener(this);
		changeName.setOnClickListener(this);
		report.setOnClickListener(this);
		// Renaming is hidden for the "FB" login type and for profiles other than the user's own.
		if (AppPreferences.getLoginType().equals("FB") || !this.isMyProfile){
			changeName.setVisibility(View.GONE);
		}
		// Close button: 84/1280 of the width at an 84:83 ratio, anchored top-right. On a 1280-wide
		// screen it is 84x83 px with margins of 18 px right and 14/720 of the height on top.
		int width=this.screenScaler.screenWidth*84/1280;
		int height=width*83/84;
		FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(width,height, Gravity.TOP | Gravity.RIGHT);
		frameLayoutParams.rightMargin=this.screenScaler.screenWidth*18/1280;
		frameLayoutParams.topMargin=this.screenScaler.screenHeight*14/720;
		closeImage.setLayoutParams(frameLayoutParams);

		LinearLayout.LayoutParams linearLayoutParams =(LinearLayout.LayoutParams )vRightSaperator.getLayoutParams();
		width= this.screenScaler.screenWidth*800/1280;
		height=width*28/800;
		linearLayoutParams.height = height;
		linearLayoutParams.width = width;
		linearLayoutParams.topMargin = this.screenScaler.screenHeight*10/720;
		linearLayoutParams.bottomMargin =linearLayoutParams.topMargin;

		width=this.screenScaler.screenWidth*56/1280;
		height=width;
		linearLayoutParams = new LinearLayout.LayoutParams(width, height);
		linearLayoutParams.leftMargin = width/3;
		linearLayoutParams.topMargin =this.screenScaler.screenHeight*10/720;
		changeName.setLayoutParams(linearLayoutParams);
		linearLayoutParams =(LinearLayout.LayoutParams )this.userNameView.getLayoutParams();
		linearLayoutParams.topMargin = this.screenScaler.screenHeight*10/720;
		linearLayoutParams =(LinearLayout.LayoutParams )leftLinear.getLayoutParams();
		linearLayoutParams.rightMargin=this.screenScaler.screenWidth*30/1280;
		RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams )userFrame.getLayoutParams();
		// The picture frame is square, 200/1280 of the screen width, e.g. 300 px on a 1920-wide
		// screen. Its top margin is also taken from the width.
		width=this.screenScaler.screenWidth*200/1280;
		relativeLayoutParams.height=width;
		relativeLayoutParams.width = width;
		relativeLayoutParams.rightMargin = this.screenScaler.screenWidth*30/1280;
		relativeLayoutParams.topMargin =this.screenScaler.screenWidth*24/1280;

		relativeLayoutParams =(RelativeLayout.LayoutParams )changeImage.getLayoutParams();
		// The change-picture badge is 56/160 of the frame side, e.g. 300*56/160 = 105 px.
		relativeLayoutParams.width=width*56/160;
		relativeLayoutParams.height=width*56/160;

		relativeLayoutParams = (RelativeLayout.LayoutParams) vipIconFrame.getLayoutParams();
		relativeLayoutParams.width= this.screenScaler.screenWidth*44/1280;
		relativeLayoutParams.height=relativeLayoutParams.width;
		relativeLayoutParams.topMargin = this.screenScaler.screenHeight*2/720;
		// The negative left margin pulls the badge half its width (22 of 44 design pixels) outside
		// its anchor so it overlaps the picture's edge.
		relativeLayoutParams.leftMargin = this.screenScaler.screenWidth*-22/1280;

		this.screenScaler.scaleImage(vipIconView, 24, 24, 0,0,0,0);

		width=this.screenScaler.screenWidth*40/1280;
		height=width*14/40;
		for(int i=0; i<viewList.length; i++){
			linearLayoutParams =(LinearLayout.LayoutParams )viewList[i].getLayoutParams();
			linearLayoutParams.height=height;
			linearLayoutParams.width=width;
		}
		
		TextView[] txtViewArray={labelTotalCoins, labelTotalFriends, labelUserId, this.gamesPlayedLabel, this.gamesWonLabel, lblSuccessRate};
		
		for(int i=0; i<txtViewArray.length; i++){
			linearLayoutParams =(LinearLayout.LayoutParams )txtViewArray[i].getLayoutParams();
			linearLayoutParams.leftMargin=this.screenScaler.screenWidth*12/1280;
			linearLayoutParams.rightMargin=linearLayoutParams.leftMargin;
		}
		linearLayoutParams =(LinearLayout.LayoutParams )buttonLine1.getLayoutParams();
		linearLayoutParams.topMargin=this.screenScaler.screenHeight*3/720;
		linearLayoutParams =(LinearLayout.LayoutParams )statistics.getLayoutParams();
		// Interim sizes of 210 design pixels at a 210:70 ratio. The loop over all six buttons
		// below runs later and replaces them with the 262:87 size.
		width= this.screenScaler.screenWidth*210/1280;
		height = width*70/210;
		linearLayoutParams.width=width;
		linearLayoutParams.height=height;

		linearLayoutParams = (LinearLayout.LayoutParams )this.messageButton.getLayoutParams();
		linearLayoutParams.width=width;
		linearLayoutParams.height=height;

		linearLayoutParams =(LinearLayout.LayoutParams )buttonLine2.getLayoutParams();
		linearLayoutParams.topMargin=this.screenScaler.screenHeight*3/720;
		linearLayoutParams = (LinearLayout.LayoutParams )giftButton.getLayoutParams();
		linearLayoutParams.rightMargin=this.screenScaler.screenWidth*20/1280;
		linearLayoutParams.width=width;
		linearLayoutParams.height=height;

		linearLayoutParams = (LinearLayout.LayoutParams )this.addFriendButton.getLayoutParams();
		linearLayoutParams.width=width;
		linearLayoutParams.height=height;
		linearLayoutParams.rightMargin=this.screenScaler.screenWidth*20/1280;
		linearLayoutParams =(LinearLayout.LayoutParams )buttonLine3.getLayoutParams();
		linearLayoutParams.topMargin=this.screenScaler.screenHeight*3/720;
		linearLayoutParams = (LinearLayout.LayoutParams )report.getLayoutParams();
		linearLayoutParams.width=width;
		linearLayoutParams.height=height;
		linearLayoutParams = (LinearLayout.LayoutParams )this.blockButton.getLayoutParams();
		linearLayoutParams.width=width;
		linearLayoutParams.height=height;

		linearLayoutParams = (LinearLayout.LayoutParams )hLineSaperator.getLayoutParams();
		height=500*this.screenScaler.screenHeight/720;
		width=height*10/500;
		linearLayoutParams.height = height;
		linearLayoutParams.width = width;
		linearLayoutParams =(LinearLayout.LayoutParams )rightLinear.getLayoutParams();
		linearLayoutParams.rightMargin = this.screenScaler.screenWidth*30/1280;
				linearLayoutParams.leftMargin = linearLayoutParams.rightMargin;
		linearLayoutParams.height=490*this.screenScaler.screenHeight/720;

		// ProfileLayoutListener runs after the tab strip is laid out, when its measured size is
		// known.
		this.tabLayout.getViewTreeObserver().addOnGlobalLayoutListener( new ProfileLayoutListener(this));

		linearLayoutParams =(LinearLayout.LayoutParams )labelLinear1.getLayoutParams();
		linearLayoutParams.bottomMargin=this.screenScaler.screenHeight*38/1280;

		linearLayoutParams =(LinearLayout.LayoutParams )labelLinear2.getLayoutParams();
		linearLayoutParams.bottomMargin=this.screenScaler.screenHeight*38/1280;

		// Final size for all six action buttons: 262/1280 of the width at a 262:87 ratio, e.g.
		// 262x87 px on a 1280-wide screen or 393x130 px on a 1920-wide one.
		Button[] btnArray={statistics, this.messageButton, giftButton, this.addFriendButton, report, this.blockButton};
		int btnWidth=this.screenScaler.screenWidth*262/1280;
		int btnHeight=btnWidth*87/262;
		
		for(int i=0; i<btnArray.length; i++){
			linearLayoutParams =(LinearLayout.LayoutParams )btnArray[i].getLayoutParams();
			linearLayoutParams.height=btnHeight;
			linearLayoutParams.width=btnWidth;
		}
		progressLinear.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 51.0f));

		int margin=this.screenScaler.screenWidth*4/1280;
		int divWidth=this.screenScaler.screenWidth*99/1280;
		int divHeight=divWidth*8/99;
		linearLayoutParams=new LinearLayout.LayoutParams(divWidth, divHeight);
		linearLayoutParams.bottomMargin=divHeight/2;
		linearLayoutParams.topMargin=linearLayoutParams.bottomMargin;
		levelDivider.setLayoutParams(linearLayoutParams);
		margin=this.screenScaler.screenWidth*36/1280;
		// Level bar: 440/1280 of the width and 12/440 of that for height, e.g. 660x18 px on a
		// 1920-wide screen. Half the height is used as the bottom margin.
		int seekBarWidth=this.screenScaler.screenWidth*440/1280;
		int seekBarHeight=seekBarWidth*12/440;
		linearLayoutParams=new LinearLayout.LayoutParams(seekBarWidth, seekBarHeight);
		linearLayoutParams.bottomMargin=seekBarHeight/2;
		linearLayoutParams.leftMargin = margin/2;
		linearLayoutParams.rightMargin = linearLayoutParams.leftMargin;
		this.levelProgressBar.setLayoutParams(linearLayoutParams);
		linearLayoutParams=(LinearLayout.LayoutParams)this.findViewById(R.id.level_container).getLayoutParams();
		linearLayoutParams.bottomMargin = linearLayoutParams.bottomMargin = seekBarHeight/2;
		
		// Kept so handleProfileResponse can turn the "l_p" value into a pixel offset along this
		// same width.
		this.progressBarWidth=seekBarWidth;
		margin=this.screenScaler.screenWidth*36/1280;
		// The progress indicator is 36/1280 of the width at a 36:43 ratio. handleProfileResponse
		// rebuilds these params with the same size plus a left margin.
		divHeight=margin*43/36;
		linearLayoutParams=new LinearLayout.LayoutParams(margin, divHeight);
		this.progressIndicator.setLayoutParams(linearLayoutParams);

		margin = this.screenScaler.screenWidth*6/1280;
		linearLayoutParams= (LinearLayout.LayoutParams)this.gamesPlayedLabel.getLayoutParams();
		// Both stat labels get the same weight, so they share the row equally whatever the number.
		linearLayoutParams.weight=this.screenScaler.screenWidth * 160 / 1280;
		linearLayoutParams.setMargins(margin,0,margin,0);
		linearLayoutParams= (LinearLayout.LayoutParams)this.gamesWonLabel.getLayoutParams();
		linearLayoutParams.weight=this.screenScaler.screenWidth * 160 / 1280;
		linearLayoutParams.setMargins(margin,0,margin,0);
		
		labelTotalCoins.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		this.totalCoinsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		labelTotalFriends.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		this.totalFriendsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		labelUserId.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		this.userIdView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		statistics.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		this.messageButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		giftButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		this.addFriendButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		report.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		this.blockButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		this.gamesPlayedLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		this.gamesPlayedView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		this.gamesWonLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		this.gamesWonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		lblSuccessRate.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		this.successRateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		this.soloTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		this.tournamentTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(32.0f));
		this.userNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(50.0f));
		profileLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(26.0f));
		this.progressText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(26.0f));
		levelLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(26.0f));
		this.currentLevelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(26.0f));

		levelLabel.setTypeface(FontProvider.getPoetSenOne());
		this.currentLevelView.setTypeface(FontProvider.getPoetSenOne());
		this.progressText.setTypeface(FontProvider.getPoetSenOne());
		labelTotalCoins.setTypeface(FontProvider.getPoetSenOne());
		this.totalCoinsView.setTypeface(FontProvider.getPoetSenOne());
		labelTotalFriends.setTypeface(FontProvider.getPoetSenOne());
		this.totalFriendsView.setTypeface(FontProvider.getPoetSenOne());
		labelUserId.setTypeface(FontProvider.getPoetSenOne());
		this.userIdView.setTypeface(FontProvider.getPoetSenOne());
		statistics.setTypeface(FontProvider.getPoetSenOne());
		this.messageButton.setTypeface(FontProvider.getPoetSenOne());
		giftButton.setTypeface(FontProvider.getPoetSenOne());
		this.addFriendButton.setTypeface(FontProvider.getPoetSenOne());
		report.setTypeface(FontProvider.getPoetSenOne());
		this.blockButton.setTypeface(FontProvider.getPoetSenOne());
		this.soloTab.setTypeface(FontProvider.getPoetSenOne());
		this.tournamentTab.setTypeface(FontProvider.getPoetSenOne());
		this.gamesPlayedLabel.setTypeface(FontProvider.getPoetSenOne());
		this.gamesPlayedView.setTypeface(FontProvider.getPoetSenOne());
		this.gamesWonLabel.setTypeface(FontProvider.getPoetSenOne());
		this.gamesWonView.setTypeface(FontProvider.getPoetSenOne());
		lblSuccessRate.setTypeface(FontProvider.getPoetSenOne());
		this.successRateView.setTypeface(FontProvider.getPoetSenOne());
		this.userNameView.setTypeface(FontProvider.getPoetSenOne());
		profileLabel.setTypeface(FontProvider.getPoetSenOne());
	
		// Both branches show the loading dialog and send one info request: the own profile uses
		// the stored own id, and another profile uses the "ID" string extra.
		if(this.isMyProfile) {
			this.profileHelper.show();
			EventReporter.requestUserInfo(AppPreferences.getId());

			if (bundle != null) {
				if(bundle.containsKey("FromWhere"))
					this.fromWhere=bundle.getBoolean("FromWhere");
			}
			if (this.fromWhere) {
				changeImage.setVisibility(View.GONE);
				changeName.setVisibility(View.GONE);
			}
		}  else{
			if(bundle != null)
				this.profileUserId = this.getIntent().getExtras().getString("ID");

			this.profileHelper.show();
			EventReporter.requestUserInfo(this.profileUserId);
			changeImage.setVisibility(View.GONE);
		}

		// "mounted" is the value of Environment.MEDIA_MOUNTED; without mounted external storage
		// the file goes to the app's private files directory.
		if ("mounted".equals(Environment.getExternalStorageState())) {
			this.tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
		}
		else {
			this.tempPhotoFile = new File(this.getFilesDir(), "temp_photo.jpg");
		}
	}

	private void startCropActivity() {
		try {
			// The extras give the crop screen the file path, scaling, and a 6:6 (square) aspect.
			// Request code 3 is the one onActivityResult expects for the crop result.
			Intent intent = new Intent(this.getApplicationContext(), CropImage.class);
			intent.putExtra("image-path", this.tempPhotoFile.getPath());
			intent.putExtra("scale", true);
			intent.putExtra("aspectX", 6);
			intent.putExtra("aspectY", 6);
			this.startActivityForResult(intent, 3);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}		
	
	private void showPermissionDeniedDialog() {
		// Shown through showInfoDialog, so each denial opens a new dialog rather than reusing a
		// field.
		String content =
						"Cyranix needs minimum following permissions to proceed. \n\nExternal Storage Access" +
						"\n\nPlease go back and grant those permissions. Your data is safe and secure with us!";
		this.showInfoDialog("Stop!", content, "Ok");
	}

	/**
	 * Static entry point that takes the target screen explicitly, so code holding only a reference
	 * to the instance can hand it the raw JSON reply.
	 */
	static void onProfileResponse(ProfileScreen screen, String response) {
		screen.handleProfileResponse(response);
	}

	private void showGameStats(JSONObject jsonObject, String mode){
		// "gp" is shown as played and "gw" as won; optString yields an empty string for a missing
		// key. The labels read "<mode> Played" and "<mode> Won".
		try{
			this.gamesPlayedLabel.setText(mode +" Played");
			gamesWonLabel.setText(mode+" Won");
			this.gamesPlayedView.setText(jsonObject.optString("gp"));
			this.gamesWonView.setText(jsonObject.optString("gw"));
			try {
				// Integer percentage that truncates: gw 7 and gp 9 give 700/9 = 77, so "77%". A
				// zero or missing "gp" makes optInt return 0, so the division throws
				// ArithmeticException and the rate shows "0%".
				this.successRateView.setText(String.valueOf(jsonObject.optInt("gw") * 100 / jsonObject.optInt("gp")) + "%");
			}catch(ArithmeticException e){
				this.successRateView.setText("0%");
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	void handleProfileResponse(String resp){
		try {
			JSONObject object=new JSONObject(resp);
			// Only a reply without a true "err" flag is used. A missing flag reads as false, so
			// such a reply is still processed.
			if(!object.optBoolean("err")){
				JSONObject data=object.optJSONObject("data");
				// The level is set as progress first and then replaced a few steps below by "l_p",
				// so the bar ends up showing level progress.
				this.levelProgressBar.setProgress(data.optInt("level"));

				if(data.has("result")) {
					JSONObject result = data.optJSONObject("result");
					// A solo result also selects the solo tab and shows its stats, so the first
					// reply always opens on solo. A tournament result is only kept until its tab
					// is clicked.
					if (result.has("solo")) {
						this.soloResult = result.optJSONObject("solo");
						this.soloTab.setTextColor(this.getResources().getColor(R.color.title_selected));
						this.tournamentTab.setTextColor(this.getResources().getColor(R.color.title_normal));
						if (AppPreferences.getIsTournamentOn() == 0) {
							this.tabLayout.setBackgroundResource(R.drawable.message_center);
						} else {
							this.tabLayout.setBackgroundResource(R.drawable.message_left);
						}
						showGameStats(this.soloResult, "Game");
					}
					if (result.has("tournament")) {
						this.tournamentResult = result.optJSONObject("tournament");
					}
				}

				// Falls back to the stored own name when the reply has no "un".
				this.userNameView.setText(data.optString("un", AppPreferences.getUserName()));
				this.profilePicUrl=data.optString("pp", null);
				// The default picture is set before any load, so a missing "pp" key or a failed
				// download leaves the placeholder. The URL is made absolute before loading.
				this.userImageView.setImageResource(R.drawable.user_default);
				if (this.profilePicUrl != null){
					com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(AppPreferences.toAbsoluteUrl(this.profilePicUrl), this.userImageView, this.imageOptions,
							new ProfileImageLoadListener(this));
				}
				int levelProgress=data.optInt("l_p");
				this.levelProgressBar.setProgress(levelProgress);
				// Offsets the indicator in proportion to the bar width. Example: a 660 px bar with
				// "l_p" at 45 gives 660*45/100 = 297 px of left margin. The indicator size matches
				// initViews.
				int indicatorMargin=this.progressBarWidth*levelProgress/100;
				int width=this.screenScaler.screenWidth*36/1280;
				int height=width*43/36;
				LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(width, height);
				linearLayoutParams.leftMargin = indicatorMargin;
				this.progressIndicator.setLayoutParams(linearLayoutParams);
				
				// For the own profile, the unique id is stored only when none is saved yet, and is
				// never overwritten after that.
				if(this.isMyProfile && AppPreferences.getUserUniqueId().equals("")){
					AppPreferences.setUserUniqueId(data.optString("uin"));
				}
				this.userIdView.setText(AppPreferences.getUserUniqueId());
				// Chips come from the reply in compact form for any profile. For the own profile
				// they are also saved below, and onResume later reads them back from preferences.
				this.totalCoinsView.setText(AppPreferences.formatCompactNumber(data.optLong("chips")));
				if(data.has("level")) {
					// The level number is shown with a trailing space, followed by the level name
					// in parentheses when "l_name" is present and not empty.
					this.progressText.setText(String.valueOf(data.optInt("level") + " "));
				}
				if(data.has("l_name")&& !data.optString("l_name").equalsIgnoreCase(""))
					this.currentLevelView.setText("(".concat(data.optString("l_name")).concat(")"));
				this.totalFriendsView.setText(String.valueOf(data.optInt("ffc")));
				// Only the own profile writes back to preferences: chips and level progress
				// always, coins when "Coins" is present, and points into screenScaler when "pt" is
				// present.
				if(this.isMyProfile){
					AppPreferences.setChips(data.optLong("chips"));
					AppPreferences.setLevelProgress(levelProgress);
					if(data.has("Coins")){
						AppPreferences.setCoins(data.optLong("Coins"));
					}
					if(data.has("pt"))
						this.screenScaler.points=data.optInt("pt");
				} else {
					boolean flag = false;
					// For a robot, only the block state is set from "isblock"; the add-friend
					// button keeps its layout defaults.
					if (data.optInt("isRobot") == 1) {
						if (data.has("isblock") && data.optInt("isblock") == 1)
							flag = true;
						if (flag) {
							this.blockButton.setText("UnBlock");
							this.isBlocked = true;
							this.messageButton.setEnabled(false);
						} else {
							this.blockButton.setText("Block");
							this.isBlocked = false;
							this.messageButton.setEnabled(true);
						}
					} else {
						// Checked in order, first match wins: "isFB" shows remove-buddy disabled,
						// "isRS" shows request-sent disabled, "isbuddy" shows remove-buddy
						// enabled, otherwise add-friend enabled. isRequestSent is set so the next
						// click does the matching action.
						if (data.optInt("isFB") == 1) {
							Resources r=this.getResources();
							this.addFriendButton.setText(r.getString(R.string.remove_buddy));
							this.addFriendButton.setBackgroundResource(R.drawable.button_disabled);
							this.addFriendButton.setEnabled(false);
						} else if (data.optInt("isRS") == 1) {
							this.addFriendButton.setText(this.getResources().
																		 getString(R.string.request_sent));
							this.addFriendButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleDp(28.0f));
							this.addFriendButton.setBackgroundResource(R.drawable.button_disabled);
							this.addFriendButton.setEnabled(false);
						} else if (data.optInt("isbuddy") == 1) {
							this.addFriendButton.setText(this.getResources().
																		 getString(R.string.remove_buddy));
							this.addFriendButton.setBackgroundResource(R.drawable.button);
							this.addFriendButton.setEnabled(true);
							this.isRequestSent = true;
							this.addFriendButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleDp(23.0f));
						} else {
							this.addFriendButton.setText(this.getResources().
																		 getString(R.string.add_friend));
							
							this.addFriendButton.setBackgroundResource(R.drawable.button);
							this.addFriendButton.setEnabled(true);
							this.isRequestSent = false;
						}
						// Block state is read for every non-robot user, whichever friend branch
						// matched above.
						if (data.optInt("isblock") == 1) {
							this.blockButton.setText("UnBlock");
							this.isBlocked = true;
							this.messageButton.setEnabled(false);
						} else {
							this.blockButton.setText("Block");
							this.isBlocked = false;
							this.messageButton.setEnabled(true);
						}

					}
				}

			}
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	private void showProfilePicDialog() {

		boolean canShowDialog = false;
		try {
			// Same reuse guard as the other dialogs: create once, then show again only if the
			// activity is alive and the dialog is not already up.
			if (this.profilePicDialog== null) {
				this.profilePicDialog = new Dialog(this, R.style.Theme_Transparent);
				this.profilePicDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				this.profilePicDialog.setContentView(R.layout.alert_dialog);
				this.profilePicDialog.setCancelable(false);
				canShowDialog = true;
			}
			else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				if (!this.isFinishing()) {
					if (!this.isDestroyed()) {
						if (!this.profilePicDialog.isShowing()) {
							canShowDialog = true;
						}
					}
				}
			}
			else if (!this.isFinishing() && !this.profilePicDialog.isShowing()){
				canShowDialog = true;
			}

			if (!canShowDialog) return;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		// Set only when the dialog will really be shown, so the 3 s click lockout in onResume
		// follows only this flow.
		this.awaitingPermissionReturn = true;
		ImageView background = (ImageView) this.profilePicDialog.findViewById(R.id.background_image);
		Bitmap gameTable = ImageLoader.getInstance(this.getApplicationContext()).getBackgroundBitmap(this.getApplicationContext());
		background.setImageBitmap(gameTable);

		FrameLayout mainFrame = (FrameLayout) this.profilePicDialog.findViewById(R.id.main_frame);
		LinearLayout mainLinear = (LinearLayout) this.profilePicDialog.findViewById(R.id.main_linear);
		TextView titleTextView = (TextView) this.profilePicDialog.findViewById(R.id.title);
		ImageView lineIv = (ImageView) this.profilePicDialog.findViewById(R.id.line);
		TextView contentTextView = (TextView) this.profilePicDialog.findViewById(R.id.message);
		Button button1 = (Button) this.profilePicDialog.findViewById(R.id.button1);
		Button button2 = (Button) this.profilePicDialog.findViewById(R.id.button2);
		Button button3 = (Button) this.profilePicDialog.findViewById(R.id.button3);
		Button button4 = (Button) this.profilePicDialog.findViewById(R.id.button4);

		titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(40.0f));
		contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(35.0f));
		button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(30.0f));
		button2.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(30.0f));
		button3.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(30.0f));
		button4.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(30.0f));

		titleTextView.setTypeface(FontProvider.getPoetSenOne());
		contentTextView.setTypeface(FontProvider.getPoetSenOne());
		button1.setTypeface(FontProvider.getPoetSenOne());
		button2.setTypeface(FontProvider.getPoetSenOne());
		button3.setTypeface(FontProvider.getPoetSenOne());
		button4.setTypeface(FontProvider.getPoetSenOne());

		button1.setText("Avatar Store");
		button2.setText("Gallery");
		button3.setText("Camera");
		button4.setText("Cancel");

		titleTextView.setText("Profile Pic!" );
		contentTextView.setText("Select Avatar from");
		// All four buttons of the shared alert layout are made visible here; the other dialogs
		// leave only the first one in use.
		button1.setVisibility(View.VISIBLE);
		button2.setVisibility(View.VISIBLE);
		button3.setVisibility(View.VISIBLE);
		button4.setVisibility(View.VISIBLE);

		int width= this.screenScaler.screenWidth*1280/1280;
		int height=this.screenScaler.screenHeight*720/720;
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width,height,
																	  Gravity.CENTER);
		mainFrame.setLayoutParams(layoutParams);


		width = this.screenScaler.screenWidth * 650 / 1280;
		layoutParams = new FrameLayout.LayoutParams(width,
				android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		mainLinear.setLayoutParams(layoutParams);


		width = this.screenScaler.screenWidth * 543 / 1280;
		height=width*30/543;
		LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(width, height);
		layoutParams2.bottomMargin=15;
		layoutParams2.topMargin=15;
		lineIv.setLayoutParams(layoutParams2);

		layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
													  LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams2.bottomMargin = this.screenScaler.screenHeight*15/720;
		layoutParams2.topMargin = layoutParams2.bottomMargin;
		contentTextView.setLayoutParams(layoutParams2);
		width=this.screenScaler.screenWidth*210/1280;
		height=width*80/210;
		layoutParams2= new LinearLayout.LayoutParams(width, height);
		layoutParams2.topMargin = height/5;
		// Avatar Store and Camera share one params object; Gallery and Cancel share another with a
		// left gap of a tenth of the button width. Each button is 210/1280 of the screen width at
		// a 210:80 ratio.
		button1.setLayoutParams(layoutParams2);
		button3.setLayoutParams(layoutParams2);

		layoutParams2= new LinearLayout.LayoutParams(width, height);
		layoutParams2.topMargin = height/5;
		layoutParams2.leftMargin=width/10;
		button2.setLayoutParams(layoutParams2);
		button4.setLayoutParams(layoutParams2);

		// The buttons map, in order, to the avatar store, a gallery pick, the camera and cancel,
		// each handled by its own listener class holding this activity.
		button1.setOnClickListener(new ProfileActionClickListener(this));
		button2.setOnClickListener(new GalleryPickClickListener(this));
		button3.setOnClickListener(new ProfileCameraClickListener(this));
		button4.setOnClickListener(new ProfileClickListener(this));

		AppPreferences.showDialog(this.profilePicDialog);
	}

	private static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
		// Copies in 1 KB chunks until read returns -1. Neither stream is closed here;
		// onActivityResult closes both after the copy.
		byte[] buffer = new byte[1024];
		while (true) {
			int read;
			if ((read = inputStream.read(buffer)) == -1) {
				break;
			}
			outputStream.write(buffer, 0, read);
		}
	}

	public void recycleViews(ViewGroup viewGroup) {
		// Works only within 8000 ms of recycleStartTime, which onDestroy sets just before the
		// call. If called without that stamp, it compares against 0 and returns at once on any
		// device up for more than 8 s.
		if (SystemClock.elapsedRealtime() - this.recycleStartTime > 8000) {
			return;
		}
		if (viewGroup == null) {
			return;
		}
		// Walks the children from last to first and recurses into nested groups. Only leaf views
		// lose their image and background; the groups' own backgrounds are left as they are.
		int index = viewGroup.getChildCount() - 1;
		while (index >= 0) {
			View view = viewGroup.getChildAt(index);
			if (view instanceof ViewGroup) {
				this.recycleViews((ViewGroup) view);
			} else if (view != null) {
				try {
					// Passing resource id 0 clears the image, and the same applies to the
					// background below. Each step has its own try so a failure on one view does
					// not stop the walk.
					if (view instanceof ImageView) {
						try {
							((ImageView) view).setImageResource(0);
						} catch (Exception exception) {
							exception.printStackTrace();
						}
					}
					view.setBackgroundResource(0);
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}
			--index;
		}
		return;
	}

	final void showAlertDialog(String title, String content, String buttonLable) {
		boolean canShowDialog = false;
		try {
			// One reused dialog with the same alive-and-not-showing guard as the edit-name and
			// picture dialogs. A call made while it is already showing is ignored rather than
			// queued.
			if (this.alertDialog == null) {
				this.alertDialog = new Dialog(this, R.style.Theme_Transparent);
				this.alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				this.alertDialog.setContentView(R.layout.alert_dialog);
				this.alertDialog.setCancelable(false);
				canShowDialog = true;
			}
			else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				if (!this.isFinishing()) {
					if (!this.isDestroyed()) {
						if (!this.alertDialog.isShowing()) {
							canShowDialog = true;
						}
					}
				}
			}
			else if (!this.isFinishing() && !this.alertDialog.isShowing()){
				canShowDialog = true;
			}

			if (!canShowDialog) return;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		ImageView background = (ImageView) this.alertDialog.findViewById(R.id.background_image);
		Bitmap gameTable = ImageLoader.getInstance(this.getApplicationContext()).getBackgroundBitmap(this.getApplicationContext());
		background.setImageBitmap(gameTable);

		FrameLayout mainFrame = (FrameLayout) this.alertDialog.findViewById(R.id.main_frame);
		LinearLayout mainLinear = (LinearLayout) this.alertDialog.findViewById(R.id.main_linear);
		TextView titleTextView = (TextView) this.alertDialog.findViewById(R.id.title);
		ImageView lineIv = (ImageView) this.alertDialog.findViewById(R.id.line);
		TextView contentTextView = (TextView) this.alertDialog.findViewById(R.id.message);
		Button button1 = (Button) this.alertDialog.findViewById(R.id.button1);

		titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(40.0f));
		contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(30.0f));
		button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.screenScaler.scaleText(30.0f));

		titleTextView.setTypeface(FontProvider.getPoetSenOne());
		contentTextView.setTypeface(FontProvider.getPoetSenOne());
		button1.setTypeface(FontProvider.getPoetSenOne());


		// Joining with "" turns any null argument into the text "null" instead of failing.
		titleTextView.setText(title + "");
		contentTextView.setText(content + "");
		button1.setText("" + buttonLable);

		int width= this.screenScaler.screenWidth*1280/1280;
		int height=this.screenScaler.screenHeight*720/720;
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width,height,
																				  Gravity.CENTER);
		mainFrame.setLayoutParams(layoutParams);


		width = this.screenScaler.screenWidth * 650 / 1280;
		layoutParams = new FrameLayout.LayoutParams(width,
				android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		mainLinear.setLayoutParams(layoutParams);

		width = this.screenScaler.screenWidth * 543 / 1280;
		height = width * 30 / 543;
		LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(width, height);
		layoutParams2.bottomMargin=15;
		layoutParams2.topMargin=15;
		lineIv.setLayoutParams(layoutParams2);

		layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams2.bottomMargin = this.screenScaler.screenHeight*15/720;
		layoutParams2.topMargin = layoutParams2.bottomMargin;
		contentTextView.setLayoutParams(layoutParams2);


		width = this.screenScaler.screenWidth * 177 / 1280;
		height = width * 77 / 177;
		layoutParams2 = new LinearLayout.LayoutParams(width, height);
		layoutParams2.topMargin = height / 5;
		button1.setLayoutParams(layoutParams2);

		// The only button closes the dialog through ProfileCloseListener, which holds this
		// activity.
		button1.setOnClickListener(new ProfileCloseListener(this));

		AppPreferences.showDialog(this.alertDialog);
	}
}
