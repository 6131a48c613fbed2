/*
 * Handles a click by collapsing the upgrade-membership layout in the bound spin-wheel view. It
 * then asks the presenter to reload spin data for the user key read from Prefs.
 */
package luckydraw.spin;

import android.view.View;

import luckyDraw.activity.GamePowerSpin;

import add_more.Login.binding.SpinWheelBinding;

import utils.Prefs;

/**
 * Hides the upgrade membership layout and reloads the spin data.
 */
class HideViewClickListener implements android.view.View.OnClickListener {

    private final LuckyWheelPresenter controller;
    private final SpinWheelBinding loginView;
    private final GamePowerSpin activity;

    HideViewClickListener(LuckyWheelPresenter controller, SpinWheelBinding loginView, GamePowerSpin activity) {
        this.controller = controller;
        this.loginView = loginView;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // GONE rather than INVISIBLE, so the layout also gives up its space while the reload runs.
        loginView.upgradeMembershipLayout.setVisibility(View.GONE);
        controller.loadSpinData(0, Prefs.getString(activity, Prefs.USER_KEY), true);
    }
}
