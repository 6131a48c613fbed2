/*
 * Opens the forgot-password flow from the password screen. It first logs an analytics event naming
 * the password screen as the calling source, then starts ForgotPasswordNewActivity.
 */
package password.controller;

import android.content.Intent;
import android.view.View;

import app.net.keys.ParamKeys;

import loginRegistration.activity.ForgotPasswordNewActivity;

import utils.CallingSource;
import utils.EventNames;

class ForgotPasswordClickListener implements View.OnClickListener {
    final PasswordPresenter presenter;


    ForgotPasswordClickListener(PasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // navigateWithSource only logs the event and does no navigation, which is why the intent
        // is built here.
        presenter.navigateWithSource(EventNames.passwordScreen, CallingSource.forgotPasswordClick);

        Intent passwordIntent = new Intent(presenter.activity, ForgotPasswordNewActivity.class);
        // The boolean extra is set to true under forgotPassInternalKey for the started activity to
        // read.
        passwordIntent.putExtra(ParamKeys.forgotPassInternalKey, true);
        presenter.activity.startActivity(passwordIntent);
    }
}
