/*
 * Startup screen that picks the first destination. onCreate caches the stored id, login result,
 * user id, lock-screen ads and a message-key flag, and applies the language. It then checks the
 * install path: a blocked path shows a dialog and stops. Otherwise response messages are loaded,
 * from the server when the rescode file is missing or the flag is set, and ads are initialised.
 * launchStartScreen and routeToNextScreen both read the cached login fields to choose between
 * SplashTimerThread, language selection, AnimLottie, MainActivity and Waiting.
 */
package splash;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import app.ads.AdData;

import applicationclass.OneAdApp;

import app.cyranix.PlayingActivity;

import com.application.onead.R;

import app.db.AdDatabaseHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import loginRegistration.activity.NewLoginActivity;
import loginRegistration.response.loginapihelper.LoginResponse;

import lottie.AnimLottie;

import mainActivity.MainActivity;

import selectlanguage.SelectLanguage;

import utils.AdPlacement;
import utils.AppSignatureHelper;
import utils.AppUtils;
import utils.PreferenceHelper;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

import waiting.activity.Waiting;

public class SplashActivity extends app.base.BaseActivity {

    /**
     * Static, so it outlives the activity; each writeResponseCode call assigns a new writer and
     * closes it in finally.
     */
    private static FileWriter responseCodeWriter;
    Activity activity;
    String storedId;
    File responseCodeFile;
    /**
     * Null, or a zero userId, counts as not logged in for launchStartScreen and routeToNextScreen.
     */
    LoginResponse.RemoteApiResult loginResult;
    int userId;
    /**
     * Non-empty sends routeToNextScreen to MainActivity; null or empty sends it to Waiting.
     */
    private List<AdData> launchItems;
    /**
     * True forces initResponseCode to refetch messages even when the rescode file exists.
     */
    private boolean msgKeyChanged;
    String savedUserValue;

    /**
     * mkdir returns false for an existing directory and createNewFile false for an existing file,
     * so the isDirectory and isFile checks still let the write go ahead. FileWriter then replaces
     * any old contents.
     */
    final void writeResponseCode(String responseCodeText) throws IOException {
        File responseCodeDirectory;
        File responseCodeFile;
        try {

            responseCodeDirectory = new File("data/data/com.application.onead/responsecode");

            if (responseCodeDirectory.exists()) {
                // Deletes the directory only when it is empty; a non-empty one (it also holds the
                // language file) stays and is written into.
                responseCodeDirectory.delete();
            }


            if (responseCodeDirectory.mkdir() || responseCodeDirectory.isDirectory()) {
                responseCodeFile = new File("data/data/com.application.onead/responsecode/rescode.text");

                if (responseCodeFile.createNewFile() || responseCodeFile.isFile()) {
                    responseCodeWriter = new FileWriter(responseCodeFile);
                    responseCodeWriter.write(responseCodeText);
                }

            }


        } catch (FileNotFoundException e) {
        } catch (IOException e) {
            // Other I/O errors are printed, while a FileNotFoundException is dropped silently; the
            // finally block runs in both cases.
            e.printStackTrace();
        } finally {
            if (responseCodeWriter != null) {
                responseCodeWriter.close();
            }
            // Runs after the close attempt whether the write succeeded or failed, so startup
            // continues either way.
            launchStartScreen();
        }

    }

    /**
     * A blocked install path shows only the OK dialog; initResponseCode and then initAds run only
     * when the path is not blocked.
     */
    private void verifyAppIntegrity() {
        AppUtils.logDebug("TAG", "********************* app id " + "com.application.onead");
        if (AppUtils.isBlockedInstallPath(this)) {
            AppUtils.showOkDialog(getResources().getString(R.string.clone_app_msg), this, new BackClickListener(this));
        } else {
            initResponseCode();
            ((OneAdApp) getApplication()).initAds();
        }
    }

    /**
     * When another activity sits below this one in its task, the splash just finishes without
     * routing.
     */
    final void routeToNextScreen() {
        if (!this.isTaskRoot()) {
            this.finish();
            return;
        }

        Prefs.setPref(this.getApplicationContext(), Prefs.SYNC_STATE, "sync");
        if (PlayingActivity.handler != null) {
            PlayingActivity.handler.sendEmptyMessage(2020);

        }


        // Together with the else branch: when not logged in, any non-null storedId, empty or not,
        // opens SelectLanguage for request 123, while a null storedId or a logged-in user reaches
        // the ad check. Example: storedId "" with userId 0 fails this test but passes the inner
        // equals("") test.
        if (storedId != null && !storedId.equals("") && ((loginResult == null) || (userId == 0))) {

            Intent langselect = new Intent(this, SelectLanguage.class);
            langselect.putExtra("newlogin", "newlogin");

            startActivityForResult(langselect, 123);
            return;

        } else {
            if ((loginResult == null) || (userId == 0)) {
                if (storedId != null && storedId.equals("")) {
                    Intent langselect = new Intent(this, SelectLanguage.class);
                    langselect.putExtra("newlogin", "newlogin");

                    startActivityForResult(langselect, 123);
                    return;
                }
            }
        }

        if (launchItems != null && launchItems.size() > 0) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(SplashActivity.this, Waiting.class));
            finish();
        }

    }

    /**
     * Only the file's existence is checked, not its contents; any exception falls back to
     * AppUtils.fetchResponseMessages.
     */
    private void initResponseCode() {
        try {

            responseCodeFile = new File("data/data/com.application.onead/responsecode/rescode.text");
            if (!responseCodeFile.exists() || msgKeyChanged) {
                fetchResponseMessage(this);
            } else {
                launchStartScreen();
            }
        } catch (Exception e) {
            AppUtils.fetchResponseMessages(this);
        }

    }

    /**
     * Online, the reply goes to SplashMessageCallback. Offline, a Retry/Cancel dialog appears
     * unless the activity is finishing, plus a no-internet toast.
     */
    public void fetchResponseMessage(Context context) {
        if (isNetworkAvailable()) {
            ApiClient.getRetrofit(context).create(AuthApiHelper.class).GetResponseMsg(AppUtils.buildRequestMeta(), "application/json").enqueue(new SplashMessageCallback(this));

        } else {
            if (!isFinishing())
                showErrorDialog(getResources().getString(R.string.something_wrong), this);
            Toast.makeText(activity, getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    int requestCode = 136;
    private boolean started = false;

    @Override

    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Whatever result SelectLanguage returns for request 123, the user moves on to
        // NewLoginActivity and the splash closes.
        if (requestCode == 123) {

            startActivity(new Intent(SplashActivity.this, NewLoginActivity.class));
            finish();

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splass_new);
        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(this);
        appSignatureHelper.getAppSignatures();
        activity = this;
        savedUserValue = Prefs.getPref(this, Prefs.SAVED_USER);
        launchItems = new AdDatabaseHelper(this).getAdsBySlot(true, AdPlacement.LockScreenNew.getSlotId());
        msgKeyChanged = Prefs.getBoolPref(this, "msg_key_changed");

        // storedId is read first so it survives a later throw. A null login response or inner
        // response is swallowed and leaves userId at 0, which reads as not logged in.
        try {
            storedId = PreferenceHelper.getPreference(this, "Id");
            loginResult = Prefs.getLoginResponse(this);
            userId = loginResult.getResponse().getId();

        } catch (Exception e) {
        }


        // A null or empty FIRST_TIME is set to "0" once, and the language is applied either way.
        if (Prefs.getPref(activity, Prefs.FIRST_TIME) == null || Prefs.getPref(activity, Prefs.FIRST_TIME).isEmpty()) {
            Prefs.setPref(activity, Prefs.FIRST_TIME, "0");
            AppUtils.setAppLanguage(this);
        } else {
            AppUtils.setAppLanguage(this);
        }

        verifyAppIntegrity();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Being not logged in, or holding an access token, starts SplashTimerThread. A logged-in user
     * without a token goes to SelectLanguage when no language is stored, and to AnimLottie
     * otherwise.
     */
    public void launchStartScreen() {

        String accessToken = Prefs.getPref(this, Prefs.ACCESS_TOKEN);
        String lang = Prefs.getPref(this, Prefs.USER_LANGUAGE);
        if ((loginResult == null) || (userId == 0) || !TextUtils.isEmpty(accessToken)) {
            SplashTimerThread timerThread = new SplashTimerThread(this);
            timerThread.start();
        } else {

            if (TextUtils.isEmpty(lang)) {
                Intent langselect = new Intent(this, SelectLanguage.class);
                langselect.putExtra("newlogin", "newlogin");
                startActivityForResult(langselect, 123);
            } else {
                startActivity(new Intent(this, AnimLottie.class));
                finish();
            }
        }
    }

    /**
     * If show() throws, the exception is swallowed and no dialog appears. The dialog cannot be
     * dismissed with back, only through Retry or Cancel.
     */
    public void showErrorDialog(String msg, final Context context) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton(context.getString(R.string.retry),
                new SplashDialogCancelListener(this));
        builder.setNegativeButton(context.getString(R.string.cancel_button), new SplashExitDialogListener(this));
        AlertDialog alertDialog = builder.create();
        try {
            alertDialog.show();
        } catch (Exception e) {
            return;
        }

    }
}
