/*
 * Keeps packageId and planIndex in step with the checked radio button, then recomputes cashback
 * for the new plan's price.
 */
package telsatra.activity;

import android.widget.RadioGroup;

/**
 * A plan's radio button carries the plan id: it becomes packageId, and planIndex points at the
 * plan in plans.
 */
class AdverstingRadioListener implements RadioGroup.OnCheckedChangeListener {

    private final AdverstingActivity activity;

    AdverstingRadioListener(AdverstingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.packageId = checkedId;
        for (int i = 0; i < activity.plans.length; i++) {
            if (activity.plans[i].getId() == checkedId) {
                // If no plan id matches, planIndex keeps its old value; when ids repeat, the last
                // match wins.
                activity.planIndex = i;
            }
        }
        AdverstingPayCheckListener.updateCashback(activity);
    }
}
