/*
 * Hosts the lock setup flow and picks its first fragment from the launching intent's extras and
 * the saved questions. A "reset_pass" extra stores change mode in Prefs, then opens the security
 * question type screen or the password change screen. A "set_onead_lock" extra clears that mode,
 * then opens the overlay permission screen or the welcome slide. Each show method first assigns
 * currentFragment and then adds it to the single container with a back stack entry, so the
 * assignment must come before the add.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.application.onead.R;

import app.base.BaseActivity;
import utils.AnalyticsHelper;
import utils.Prefs;

public class LockScreenSetSecurityIntroActivity extends BaseActivity {
    FragmentManager fragmentManager;
    /**
     * The fragment that the next showCurrentFragment or showFragmentWithTag call adds. It must be
     * set before either call, or the add has nothing valid to show.
     */
    Fragment currentFragment;

    public void showCurrentFragment() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // add, rather than replace, layers the fragment over whatever the container already holds.
        // The back stack entry lets the back key remove it again.
        fragmentTransaction.add(R.id.fragment_security_screen_container, currentFragment);
        fragmentTransaction.addToBackStack("");
        fragmentTransaction.commit();
    }

    public void showSetPinScreen() {
        currentFragment = new WelcomeSlideFragment();
        showCurrentFragment();
    }

    public void showResetPasswordScreen() {
        Bundle bundle = new Bundle();
        // ChangePasswordFragment gets "reset_pass" set to "yes" as its arguments on this path.
        bundle.putString("reset_pass", "yes");

        currentFragment = new ChangePasswordFragment();
        currentFragment.setArguments(bundle);
        showCurrentFragment();
    }

    public void showOverlayPermissionScreen() {
        currentFragment = new OverlayPermissionFragment();
        showCurrentFragment();
    }

    /**
     * Works like showCurrentFragment but registers both the fragment and its back stack entry
     * under tag, so the fragment can later be found by that tag.
     */
    public void showFragmentWithTag(String tag) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_security_screen_container, currentFragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    public void showSecurityQuestionScreen() {
        currentFragment = new SecurityTypeFragment();
        showFragmentWithTag("security");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen_security_intro);

        fragmentManager = getSupportFragmentManager();

        String savedQuestion1 = AnalyticsHelper.getString(this, AnalyticsHelper.SAVED_QUESTION_1);
        String savedQuestion2 = AnalyticsHelper.getString(this, AnalyticsHelper.SAVED_QUESTION_2);
        Intent intent = getIntent();
        // Only a fresh launch picks a fragment. On recreation savedInstanceState is non-null and
        // the fragment manager restores the existing fragments, so adding again would stack
        // duplicates. If neither extra matches, nothing is added.
        if (savedInstanceState == null && intent != null) {
            String resetPass = intent.getStringExtra("reset_pass");
            String setLock = intent.getStringExtra("set_onead_lock");

            if (resetPass != null && resetPass.equalsIgnoreCase("reset_pass")) {

                Prefs.putString(this, Prefs.LOCK_SETUP_MODE, "change");

                // When neither saved question has a value, the user first picks a security
                // question type. Otherwise the reset password screen opens directly.
                if (TextUtils.isEmpty(savedQuestion1) && TextUtils.isEmpty(savedQuestion2)) {
                    showSecurityQuestionScreen();
                } else {
                    showResetPasswordScreen();
                }
            } else if (setLock != null && setLock.equalsIgnoreCase("set_onead_lock")) {

                Prefs.putString(this, Prefs.LOCK_SETUP_MODE, "");

                // Settings.canDrawOverlays exists only from API 23 (M), so older versions skip the
                // permission screen and go straight to the welcome slide.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                    showOverlayPermissionScreen();
                } else {
                    showSetPinScreen();
                }
            }
        }
    }
}
