/*
 * On click, launches the power spin game with a member-type extra chosen from the adapter's
 * memberType, split at four.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import luckyDraw.activity.GamePowerSpin;
import utils.IntentKeys;

class PowerSpinMidTierClickListener implements View.OnClickListener {
    final DashboardAdapter parent;

    PowerSpinMidTierClickListener(DashboardAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // The threshold is inclusive: memberType 4 gets MEMBER_TYPE_UP_TO_FOUR and 5 gets
        // MEMBER_TYPE_ABOVE_FOUR. Zero and negative values also take the first branch.
        if (parent.memberType <= 4) {
            parent.context.startActivity(new Intent(parent.context, GamePowerSpin.class)
                    .putExtra("MemberType", IntentKeys.MEMBER_TYPE_UP_TO_FOUR));
        } else {
            parent.context.startActivity(new Intent(parent.context, GamePowerSpin.class)
                    .putExtra("MemberType", IntentKeys.MEMBER_TYPE_ABOVE_FOUR));
        }
    }
}
