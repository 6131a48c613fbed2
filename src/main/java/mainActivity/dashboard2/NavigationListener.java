/*
 * Dialog-result callback that decides where the dashboard goes next by reading and clearing flags
 * on DashboardController. Confirm and cancel run the same three-way choice. A pending refresh
 * wins; otherwise a pending view-all opens EMartViewAllCategory with the owner's category list;
 * otherwise the target class given at construction is started.
 */
package mainActivity.dashboard2;

import android.content.Intent;

import java.io.Serializable;

import shopping.activity.EMartViewAllCategory;

import utils.IntentKeys;
import utils.ResultCallback;

class NavigationListener implements ResultCallback {
    final DashboardController owner;
    /**
     * Activity class that is started only when neither shouldRefresh nor viewAllPending is set.
     */
    final Class target;

    NavigationListener(DashboardController owner, Class target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        // Only one branch runs per call, and each flag is cleared after its action, so a later
        // callback falls through to the next case.
        if (owner.shouldRefresh) {
            owner.refreshDashboard();
            owner.shouldRefresh = false;
        } else if (owner.viewAllPending) {
            Intent intent = new Intent(owner.activity, EMartViewAllCategory.class);
            // categoryItems travels as a Serializable extra under CATEGORY_LIST, so its runtime
            // list type must implement Serializable or the cast throws ClassCastException.
            intent.putExtra(IntentKeys.CATEGORY_LIST, (Serializable) owner.categoryItems);
            owner.activity.startActivity(intent);
            owner.viewAllPending = false;
        } else {
            Intent intent = new Intent(owner.activity, target);
            owner.activity.startActivity(intent);
        }
    }

    @Override
    public void onCancel() {
        // Mirrors onConfirm step for step, so dismissing the dialog navigates exactly as
        // confirming it does.
        if (owner.shouldRefresh) {
            owner.refreshDashboard();
            owner.shouldRefresh = false;
        } else if (owner.viewAllPending) {
            Intent intent = new Intent(owner.activity, EMartViewAllCategory.class);
            intent.putExtra(IntentKeys.CATEGORY_LIST, (Serializable) owner.categoryItems);
            owner.activity.startActivity(intent);
            owner.viewAllPending = false;
        } else {
            Intent intent = new Intent(owner.activity, target);
            owner.activity.startActivity(intent);
        }
    }
}
