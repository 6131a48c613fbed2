/*
 * On click, launches the power spin game with MEMBER_TYPE_ALL, whatever the adapter's memberType
 * is. Unlike the tiered listeners, it makes no comparison.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import luckyDraw.activity.GamePowerSpin;
import utils.IntentKeys;

class PowerSpinPremiumClickListener implements View.OnClickListener {
    final DashboardAdapter parent;

    PowerSpinPremiumClickListener(DashboardAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.context.startActivity(new Intent(parent.context, GamePowerSpin.class)
                .putExtra("MemberType", IntentKeys.MEMBER_TYPE_ALL));
    }
}
