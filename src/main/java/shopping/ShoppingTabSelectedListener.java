package shopping;

import android.support.design.widget.TabLayout;

class ShoppingTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final ShoppingListActivtiy activity;

    ShoppingTabSelectedListener(ShoppingListActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only the selection callback stores the tab position; the other two ignore their tab.
        activity.tabIndex = tab.getPosition();
    }
}
