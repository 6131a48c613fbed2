/*
 * Supplies shared behaviour to the app's activities through inheritance. onCreate styles the
 * status bar and builds one non-cancelable progress dialog, which showProgress and dismissProgress
 * later reuse. onResume compares the stored last-open time with now to clear the daily flag on a
 * new calendar day, then stores the current time. Banner fragments go into the
 * frame_layout_banner_loader container. Every dialog helper adds its fragment under one shared tag
 * after dismissing whatever is already there, so a new dialog replaces the previous one. Several
 * public methods are alternate names that forward to a single implementation.
 */
package app.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.application.onead.R;

import java.util.Calendar;
import java.util.Date;

import luckyDraw.activity.GamePowerSpin;

import mainActivity.ReferCodeDialogFragment;

import utils.AppUtils;
import utils.BannerFragment;
import utils.ConnectionDialogs;
import utils.InfoPopUpDialog;
import utils.InfoPopupDialog;
import utils.InfoPopupFragment;
import utils.PasswordVerifyDialog;
import utils.Prefs;
import utils.SpinDialog;
import utils.SpinResultDialog;

/**
 * Base activity with the processes shared by the activities: status bar styling,
 * the progress dialog, hiding the keyboard, banner and dialog fragments,
 * and checking for a new day.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Shared tag for every dialog fragment added here. Each show method looks it up to dismiss the
     * previous dialog, so whatever is stored under it must be a DialogFragment or the cast fails.
     */
    private String dialogTag = "dialog";
    /**
     * Created in onCreate and reused for the activity's lifetime. It is null before then, which is
     * why showProgress and dismissProgress check for null.
     */
    private ProgressDialog progressDialog;
    /**
     * Last challenge dialog created by showChallengeFragment, kept public so callers can reach it
     * later. It is replaced on each call and never cleared here.
     */
    public ReferCodeDialogFragment challengeFragment;

    /**
     * Clears Prefs.DAILY_FLAG when now falls on a later calendar day than lastSavedTime. It
     * compares year and day-of-year in the device's default time zone rather than elapsed hours.
     * For example, saved at 23:50 on day 100 and reopened at 00:10 on day 101 gives a difference
     * of 1 and resets the flag, while saved at 00:10 and reopened at 23:50 the same day does not.
     */
    private void resetDailyFlagIfNewDay(long lastSavedTime) {
        Calendar sCa = Calendar.getInstance();
        sCa.setTime(new Date(lastSavedTime));
        Calendar nCa = Calendar.getInstance();
        nCa.setTime(new Date());
        // A later year always counts as a new day, which covers the step from 31 December to 1
        // January, where day-of-year falls from 365 or 366 back to 1.
        if (nCa.get(Calendar.YEAR) > sCa.get(Calendar.YEAR)
                || (nCa.get(Calendar.YEAR) == sCa.get(Calendar.YEAR)
                && (nCa.get(Calendar.DAY_OF_YEAR) - sCa.get(Calendar.DAY_OF_YEAR)) >= 1)) {
            Prefs.putBoolean(getApplicationContext(), Prefs.DAILY_FLAG, false);
        }
    }

    /**
     * Called from onCreate so every subclass gets the primary-colour status bar. Any exception is
     * logged and the window keeps its default look.
     */
    private void applyStatusBarStyle() {
        try {
            Window window = getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Clearing translucency first stops the window from drawing behind the status bar;
                // otherwise the colour set below would not show.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // setStatusBarColor takes effect only while the window draws the system bar
                // backgrounds, so this flag must be set first.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }
        } catch(Exception e) {
            AppUtils.logDebug("oneadInMObi", e.getMessage());
        }
    }

    /**
     * Hides the soft keyboard for the view focused in the given activity, using this activity's
     * input method service. Does nothing when no view has focus.
     */
    public void hideKeyboardFor(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * Replaces the banner container's content with a new BannerFragment whose "key" argument is
     * pos. commitNow runs the transaction at once and does not add it to the back stack. If the
     * fragment manager refuses it, such as after the state has been saved, the
     * IllegalStateException is logged and no banner is shown.
     */
    public void showBannerFragment(int pos) {
		Fragment mFragment = new BannerFragment();
		Bundle mBundle = new Bundle();
		mBundle.putInt("key", pos);
		mFragment.setArguments(mBundle);
        try {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout_banner_loader, mFragment).commitNow();
        } catch (IllegalStateException e) {
            AppUtils.logDebug("***base", e.getMessage());
        }
	}

    /**
     * Alternate name that behaves exactly like showBannerFragment.
     */
    public void showBanner(int pos) {
        showBannerFragment(pos);
    }

    /**
     * Same as hideKeyboardFor(this).
     */
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Dismisses the dialog only when it exists, is showing and the activity is not finishing.
     * Every other case, and any exception from dismiss, leaves it alone.
     */
    public void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
                progressDialog.dismiss();
            }
        } catch(Exception e) {
            AppUtils.logDebug("oneadInMObi", e.getMessage());
        }
    }

    /**
     * True when there is an active network that is connected or still connecting, so a link that
     * is not yet usable also counts. No active network gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public boolean isNetworkConnected() {
        return isNetworkAvailable();
    }

    /**
     * Same status bar steps as applyStatusBarStyle but with the yellow primary colour. Calling it
     * after onCreate overrides the colour set there.
     */
    public void applyYellowStatusBar() {
        try {
            Window window = getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary_yellow));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On Android 6.0 and later, the light status bar flag makes the bar's icons
                    // dark so they stay readable on yellow. This call sets the whole visibility
                    // value, so other system UI flags already set on the decor view are replaced.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        } catch(Exception e) {
            AppUtils.logDebug("oneadInMObi", e.getMessage());
        }
    }

    /**
     * Shows the shared dialog built in onCreate. The user cannot cancel it, so a matching
     * dismissProgress call is needed to close it.
     */
    public void showProgress() {
        try {
            if (progressDialog != null && !isFinishing()) {
                progressDialog.show();
            }
        } catch(Exception e) {
            AppUtils.logDebug("oneadInMObi", e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // With more than one entry, back pops only the top one. With one entry, it is popped and
        // the default back handling then leaves the screen, as it does with none.
        if(getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        if(getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarStyle();
        // Built once per activity. The message comes from the loading string, and
        // setCancelable(false) keeps back presses from closing it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable (false);

        ConnectionDialogs.subscribeDailyActive();

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The time is stored as a decimal string of epoch milliseconds. An empty value skips
            // the check. A value that fails to parse is caught below without stopping the update
            // that follows.
            String lastDate = Prefs.getString(getApplicationContext(), Prefs.LAST_OPEN_TIME);
            if (!TextUtils.isEmpty(lastDate))
                resetDailyFlagIfNewDay(Long.parseLong(lastDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Written after the check so the comparison above sees the previous open time rather than
        // now. Each resume moves the reference point forward.
        Prefs.putString(getApplicationContext(), Prefs.LAST_OPEN_TIME,System.currentTimeMillis() + "");
    }

	/**
	 * Unlike showBannerFragment, this version also passes requestCode as the "type" argument,
	 * commits asynchronously and adds the transaction to the back stack, so onBackPressed pops
	 * this banner before leaving the screen.
	 */
	public void showBanner(int pos, int requestCode) {
		Fragment mFragment = new BannerFragment();
		Bundle mBundle = new Bundle();
		mBundle.putInt("key", pos);
		mBundle.putInt("type", requestCode);
		mFragment.setArguments(mBundle);
		getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout_banner_loader, mFragment).addToBackStack(null).commit();
	}

    /**
     * Both showOptionDialog overloads pass empty option texts; the listener type alone selects
     * which dialog class is built.
     */
    public void showOptionDialog(int txt, int optionsTxt, String optionYes, boolean isCancel,
            InfoPopupDialog.InfoPopupCallback isInfo) {
        showOptionDialogWithTexts(txt, optionsTxt, optionYes, isCancel, isInfo, "", "");
    }

    public void showOptionDialog(int txt, int optionsTxt, String optionYes, boolean isCancel,
            InfoPopUpDialog.OnDialogActionListener listener) {
        showOptionDialogWithTexts(txt, optionsTxt, optionYes, isCancel, listener, "", "");
    }

    /**
     * Builds an InfoPopupDialog, dismisses any dialog still under the shared tag, then adds the
     * new one. commitAllowingStateLoss lets this run even after the activity state is saved, but
     * the dialog is then not restored if the activity is recreated.
     */
    public void showOptionDialogWithTexts(int txt, int optionsTxt, String optionYes, boolean isCancel,
            InfoPopupDialog.InfoPopupCallback isInfo, String option1_text, String option2_text) {
        InfoPopupDialog dialog = InfoPopupDialog.newInstance(optionYes, txt, isInfo, isCancel, option1_text, option2_text,
                optionsTxt);
        Fragment prev = getSupportFragmentManager().findFragmentByTag(dialogTag);
        if (prev != null) {
            ((DialogFragment) prev).dismissAllowingStateLoss();
        }
        getSupportFragmentManager().beginTransaction().add(dialog, dialogTag).commitAllowingStateLoss();
    }

    /**
     * Same steps as the InfoPopupDialog version, but with InfoPopUpDialog and its action listener.
     */
    public void showOptionDialogWithTexts(int txt, int optionsTxt, String optionYes, boolean isCancel,
            InfoPopUpDialog.OnDialogActionListener listener, String option1_text, String option2_text) {
        InfoPopUpDialog dialog = InfoPopUpDialog.newInstance(optionYes, txt, listener, isCancel, option1_text, option2_text,
                optionsTxt);
        Fragment prev = getSupportFragmentManager().findFragmentByTag(dialogTag);
        if (prev != null) {
            ((DialogFragment) prev).dismissAllowingStateLoss();
        }
        getSupportFragmentManager().beginTransaction().add(dialog, dialogTag).commitAllowingStateLoss();
    }

    /** The option dialog with the title and two choices (option 1, option 2) the photo pickers pass. */
    public void showOptionDialog(int txt, int optionsTxt, String optionYes, String option1_text, String option2_text,
            InfoPopupDialog.InfoPopupCallback isInfo) {
        // Always cancelable, since true is passed for isCancel.
        showOptionDialogWithTexts(txt, optionsTxt, optionYes, true, isInfo, option1_text, option2_text);
    }

    /** The information form the balance screen uses: text with two more lines under it. */
    public void showInfoDialog(int txt, int optionsTxt, String optionYes, boolean isCancel,
            InfoPopupDialog.InfoPopupCallback isInfo, String option1_text, String option2_text) {
        showOptionDialogWithTexts(txt, optionsTxt, optionYes, isCancel, isInfo, option1_text, option2_text);
    }

	/**
	 * Shows a SpinDialog for the given GamePowerSpin, with the same replace-under-the-shared-tag
	 * steps as the other dialogs.
	 */
	public void showSpinDialog(int footer, InfoPopupDialog.InfoPopupCallback isInfo, GamePowerSpin powerSpinObj) {
		SpinDialog dialog = SpinDialog.newInstance(footer, isInfo, powerSpinObj);
		Fragment prev = getSupportFragmentManager().findFragmentByTag(dialogTag);
		if (prev != null) {
			((DialogFragment) prev).dismissAllowingStateLoss();
		}
		getSupportFragmentManager().beginTransaction().add(dialog, dialogTag).commitAllowingStateLoss();
	}

    /**
     * Builds an InfoPopupFragment from header and message ids plus the button text, URL and credit
     * strings, then replaces the dialog under the shared tag.
     */
    public void showInfoDialog(int header, int msg, String optionYes, String optionUrl, String credit,
            InfoPopupDialog.InfoPopupCallback isInfo) {
        InfoPopupFragment dialog = InfoPopupFragment.newInstance(header, msg, optionYes, optionUrl, credit, isInfo);
        Fragment prev = getSupportFragmentManager().findFragmentByTag(dialogTag);
        if (prev != null) {
            ((DialogFragment) prev).dismissAllowingStateLoss();
        }
        getSupportFragmentManager().beginTransaction().add(dialog, dialogTag).commitAllowingStateLoss();
    }

    public void showConfirmDialog(boolean isHorizontal, int confirmButtonId, int cancelButtonId, String msg,
            boolean isCancel, InfoPopupDialog.InfoPopupCallback isInfo) {
        DialogFragment dialog = PasswordVerifyDialog.newInstance(isHorizontal, msg, confirmButtonId, isInfo, isCancel,
                cancelButtonId);
        Fragment prev = getSupportFragmentManager().findFragmentByTag(dialogTag);
        if (prev != null) {
            ((DialogFragment) prev).dismissAllowingStateLoss();
        }
        // A cancelButtonId of 51 makes the dialog non-cancelable regardless of isCancel.
        // setCancelable is called before the fragment is added, so it applies when the dialog
        // first shows.
        if(51 == cancelButtonId) {
            dialog.setCancelable(false);
        }
        getSupportFragmentManager().beginTransaction().add(dialog, dialogTag).commitAllowingStateLoss();
    }

    /** The password dialog, under the names the screens that ask for a password use. */
    public void showPasswordDialog(boolean isHorizontal, int confirmButtonId, int cancelButtonId, String msg,
            boolean isCancel, InfoPopupDialog.InfoPopupCallback isInfo) {
        showConfirmDialog(isHorizontal, confirmButtonId, cancelButtonId, msg, isCancel, isInfo);
    }

    /**
     * Another name for showConfirmDialog with identical arguments, as is showPasswordDialog.
     */
    public void showAlertDialog(boolean isHorizontal, int confirmButtonId, int cancelButtonId, String msg,
            boolean isCancel, InfoPopupDialog.InfoPopupCallback isInfo) {
        showConfirmDialog(isHorizontal, confirmButtonId, cancelButtonId, msg, isCancel, isInfo);
    }

	/**
	 * Passes creadits and type on to a SpinResultDialog for powerSpinObj and shows it under the
	 * shared tag, replacing the previous dialog.
	 */
	public void showSpinResultDialog(int type, int msg, String creadits, boolean isCancel,
									 InfoPopupDialog.InfoPopupCallback isInfo, GamePowerSpin powerSpinObj) {
		SpinResultDialog dialog = SpinResultDialog.newInstance(creadits, msg, isCancel, isInfo, type, powerSpinObj);
		Fragment prev = getSupportFragmentManager().findFragmentByTag(dialogTag);
		if (prev != null) {
			((DialogFragment) prev).dismissAllowingStateLoss();
		}
		getSupportFragmentManager().beginTransaction().add(dialog, dialogTag).commitAllowingStateLoss();
	}

    /**
     * Stores the new dialog in challengeFragment before adding it and returns that same instance,
     * so the caller and the field refer to one object. The add is committed asynchronously, so the
     * fragment may not be attached yet when this returns.
     */
    public ReferCodeDialogFragment showChallengeFragment(InfoPopupDialog.InfoPopupCallback isInfo) {
        challengeFragment = ReferCodeDialogFragment.ChallengeFactory.newInstance(isInfo);
        Fragment prev = getSupportFragmentManager().findFragmentByTag(dialogTag);
        if (prev != null) {
            ((DialogFragment) prev).dismissAllowingStateLoss();
        }
        getSupportFragmentManager().beginTransaction().add(challengeFragment, dialogTag).commitAllowingStateLoss();
        return challengeFragment;
    }
}
