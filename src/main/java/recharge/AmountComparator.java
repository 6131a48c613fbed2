/*
 * Sorts plan details by their amount strings, each parsed to a Long through
 * AppUtils.parseAmountToInt.
 */
package recharge;

import java.util.Comparator;

import recharge.Response.plan.PlanDetail;
import utils.AppUtils;

// Orders plans by ascending amount.
class AmountComparator implements Comparator<PlanDetail> {
    final BrowsePlanFragment fragment;

    AmountComparator(BrowsePlanFragment browsePlanFragment) {
        this.fragment = browsePlanFragment;
    }

    @Override
    public int compare(PlanDetail op1, PlanDetail op2) {
        Long long1 = AppUtils.parseAmountToInt(op1.getAmount());
        Long long2 = AppUtils.parseAmountToInt(op2.getAmount());
        // The comparison is numeric, not textual: "99" sorts before "149", though as plain strings
        // "149" would come first.
        return long1.compareTo(long2);
    }
}
