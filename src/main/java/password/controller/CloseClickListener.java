/*
 * Header back-arrow handler for the password screen that finishes the activity held by the owning
 * PasswordPresenter.
 */
package password.controller;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final PasswordPresenter presenter;


    CloseClickListener(PasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.activity.finish();
    }
}
