/*
 * On click, launches the power spin game with a member-type extra chosen from the adapter's
 * memberType.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import luckyDraw.activity.GamePowerSpin;
import utils.IntentKeys;

class PowerSpinBannerClickListener implements View.OnClickListener {
    final DashboardAdapter parent;

    PowerSpinBannerClickListener(DashboardAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // The threshold is inclusive: memberType 2 gets MEMBER_TYPE_UP_TO_TWO and 3 gets
        // MEMBER_TYPE_ABOVE_TWO. Zero and negative values also take the first branch.
        if (parent.memberType <= 2) {
            parent.context.startActivity(new Intent(parent.context, GamePowerSpin.class)
                    .putExtra("MemberType", IntentKeys.MEMBER_TYPE_UP_TO_TWO));
        } else {
            parent.context.startActivity(new Intent(parent.context, GamePowerSpin.class)
                    .putExtra("MemberType", IntentKeys.MEMBER_TYPE_ABOVE_TWO));
        }
    }
}
