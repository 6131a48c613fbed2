package shopping;

import android.support.design.widget.TabLayout;

class ShoppingTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final ShoppingListActivtiy activity;

    ShoppingTabSelectedListener(ShoppingListActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.Tab tab) {
    }

    @Override
    public void b(TabLayout.Tab tab) {

    }

    @Override
    public void c(TabLayout.Tab tab) {
        // Only the third callback stores the tab position; the other two ignore their tab.
        activity.tabIndex = tab.getPosition();
    }
}
