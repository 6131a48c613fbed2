/*
 * Sets up the password settings screen held in a PasswordBinding: the header with a back arrow,
 * the forgot-password row, and whether the screen-lock row is shown. The lock row's visibility
 * combines Firebase Remote Config flags with stored preferences. getConfig builds the Remote
 * Config instance once but starts a fetch on every call. RemoteConfigCompleteListener activates
 * that fetch later, so setup reads previously active values or the XML defaults. onSetLockClick
 * and onChangeClick start the lock-setup and change-password activities.
 */
package password.controller;

import add_more.Login.binding.PasswordBinding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.application.onead.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import lockScreen.threeDLock.threeDLockSetUp.LockScreenSetSecurityIntroActivity;

import password.activity.ChangePassword;

import utils.AppUtils;
import utils.Prefs;

public class PasswordPresenter {
     /**
      * Package-visible because the listeners use it: CloseClickListener finishes it, and
      * ForgotPasswordClickListener logs and starts activities from it.
      */
     Activity activity;
     /**
      * getConfig assigns this before it starts a fetch. RemoteConfigCompleteListener reads it when
      * that fetch completes.
      */
     FirebaseRemoteConfig remoteConfig;
    private PasswordBinding binding;

    public PasswordPresenter(Activity activity, PasswordBinding passwordBinding) {
        this.activity = activity;
        this.binding = passwordBinding;
        // This runs inside the constructor, so the binding must be fully inflated before the
        // presenter is created.
        setupViews();
    }

    private void setupViews() {
        binding.headerBinding.backArrowImg.setVisibility(View.VISIBLE);
        binding.headerBinding.headerText.setText(activity.getResources().getString(R.string.my_password));
        binding.headerBinding.backArrowImg.setOnClickListener(new CloseClickListener(this));

        remoteConfig = getConfig();
        // Three outcomes. If lock_enable is off, the row is hidden. If the stored lock pref equals
        // "true" in any letter case, the row shows when remote show_lock_screen or local
        // showLockScreenKey is true. Any other non-empty value hides the row. Example: lock_enable
        // true, pref "TRUE", show_lock_screen false and showLockScreenKey true shows the row.
        if (remoteConfig.getBoolean("lock_enable"))
        {
            if (Prefs.getString(activity, Prefs.lockEnabledKey)!=null && Prefs.getString(activity, Prefs.lockEnabledKey).equalsIgnoreCase("true"))
            {
                if (remoteConfig.getBoolean("show_lock_screen") || Prefs.getBoolean(activity,Prefs.showLockScreenKey)) {
                    binding.secondClickLayout.setVisibility(View.VISIBLE);
                    binding.viewScreenLock.setVisibility(View.VISIBLE);
                } else {
                    binding.secondClickLayout.setVisibility(View.GONE);
                    binding.viewScreenLock.setVisibility(View.GONE);
                }
            }
            else if (!Prefs.getString(activity, Prefs.lockEnabledKey).equalsIgnoreCase(""))
            {
                binding.secondClickLayout.setVisibility(View.GONE);
                binding.viewScreenLock.setVisibility(View.GONE);
            }
        }else {
            binding.secondClickLayout.setVisibility(View.GONE);
            binding.viewScreenLock.setVisibility(View.GONE);
        }
        binding.forgotPasswordLayout.setOnClickListener(new ForgotPasswordClickListener(this));
    }

    public void onSetLockClick(View view)
    {
        Intent lockIntent = new Intent(activity, LockScreenSetSecurityIntroActivity.class);
        // The extra's value is the same text as its key.
        lockIntent.putExtra("set_onead_lock", "set_onead_lock");
        activity.startActivity(lockIntent);
    }

    /**
     * The instance is created and configured only on the first call, with developer mode off and
     * defaults from remote_config_defaults. A new fetch is still started on every call.
     */
    public FirebaseRemoteConfig getConfig() {
        if (remoteConfig == null) {
            remoteConfig = FirebaseRemoteConfig.getInstance();

            FirebaseRemoteConfigSettings.Builder configBuilder = new FirebaseRemoteConfigSettings.Builder();
            configBuilder.setDeveloperModeEnabled(false);
            FirebaseRemoteConfigSettings configSettings =configBuilder
                    .build();

            remoteConfig.setConfigSettings(configSettings);
            remoteConfig.setDefaults(R.xml.remote_config_defaults);
        }

        long cacheExpiration = 3600; // 1 hour in seconds
        // Developer mode was switched off above, so the window stays 3600 seconds. A fetch within
        // an hour of the last successful one is answered from cache.
        if (remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }

        // The fetch is asynchronous. The instance returned now still holds earlier activated
        // values or defaults until the listener calls activateFetched.
        remoteConfig.fetch(cacheExpiration).addOnCompleteListener(new RemoteConfigCompleteListener(this));
        return remoteConfig;
    }

    public void onChangeClick(View view) {
        Intent mainActivity = new Intent(activity, ChangePassword.class);
        activity.startActivity(mainActivity);
    }

    /**
     * Logs a Firebase event named eventName with the screen stored under calling_from. Example:
     * the forgot-password click logs CallingSource.forgotPasswordClick with calling_from set to
     * EventNames.passwordScreen.
     */
    public void navigateWithSource(String event, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString("calling_from", event);
        AppUtils.logFirebaseEvent(activity, bundle, eventName);
    }
}
