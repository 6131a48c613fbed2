/*
 * Dashboard listener that answers a news click by reloading the daily steps through the owner's
 * loadDailySteps.
 */
package mainActivity.dashboard2;

class ReloadListener implements DashboardController.DashboardListener {
    final DashboardController owner;

    ReloadListener(DashboardController owner) {
        this.owner = owner;
    }

    @Override
    public void onNewsClick() {
        owner.loadDailySteps();
    }
}
