/*
 * Reads the points shown in the bound view and opens the redemption screen when they are a
 * positive integer. It passes the points string and the stored user key as extras, and otherwise
 * warns with a toast.
 */
package luckydraw.spin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.application.onead.R;

import luckyDraw.activity.GamePowerSpin;
import luckyDraw.activity.RedeemActivityConest;

import add_more.Login.binding.SpinWheelBinding;

import utils.Prefs;

/**
 * Opens the redemption screen when eligible points are available.
 */
class RedeemPointsFallbackListener implements android.view.View.OnClickListener {

    private final LuckyWheelPresenter controller;
    private final SpinWheelBinding loginView;
    private final GamePowerSpin activity;

    RedeemPointsFallbackListener(LuckyWheelPresenter controller, SpinWheelBinding loginView, GamePowerSpin activity) {
        this.controller = controller;
        this.loginView = loginView;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The balance comes from the on-screen points label, not from the presenter.
        String available = loginView.pointsText.getText().toString();
        // With "", the redemption screen is skipped and the toast is shown. With "3", it opens.
        // With "0" or a negative number, the toast is shown. Non-numeric text makes parseInt
        // throw.
        if (!TextUtils.isEmpty(available) && Integer.parseInt(available) > 0) {
            Intent intent = new Intent(activity, RedeemActivityConest.class);
            intent.putExtra("points", loginView.pointsText.getText().toString());
            intent.putExtra("key", Prefs.getString(activity, Prefs.USER_KEY));
            // The result returns to the activity's onActivityResult under request code 1.
            activity.startActivityForResult(intent, 1);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.no_point_for_redeem), Toast.LENGTH_SHORT).show();
        }
    }
}
