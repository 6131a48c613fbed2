/*
 * Lets the user redeem points only when the points text holds a positive whole number. If so, it
 * starts the redemption activity with those points and the stored user key. Otherwise it shows a
 * short toast.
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
class RedeemPointsClickListener implements android.view.View.OnClickListener {

    private final LuckyWheelPresenter controller;
    private final SpinWheelBinding loginView;
    private final GamePowerSpin activity;

    RedeemPointsClickListener(LuckyWheelPresenter controller, SpinWheelBinding loginView, GamePowerSpin activity) {
        this.controller = controller;
        this.loginView = loginView;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The displayed points text is the only source of the balance checked here.
        String available = loginView.pointsText.getText().toString();
        // Empty text goes straight to the toast. Otherwise parseInt runs: "15" launches
        // redemption, "0" shows the toast, and text that is not an integer, such as "12.5", throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(available) && Integer.parseInt(available) > 0) {
            Intent intent = new Intent(activity, RedeemActivityConest.class);
            // The text is read again rather than reused, so the extra carries the same string that
            // passed the check, not a parsed number.
            intent.putExtra("points", loginView.pointsText.getText().toString());
            intent.putExtra("key", Prefs.getString(activity, Prefs.USER_KEY));
            // Request code 1 routes the outcome back to the activity's onActivityResult.
            activity.startActivityForResult(intent, 1);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.no_point_for_redeem), Toast.LENGTH_SHORT).show();
        }
    }
}
