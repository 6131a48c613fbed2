/*
 * When run, selects the tab at the stored position in the list screen's subcategory tabs, so a tab
 * selection can be posted to run later.
 */
package shopping;

class TabSelectRunnable implements Runnable {
    final ShoppingListActivtiy activity;
    final int position;

    TabSelectRunnable(ShoppingListActivtiy activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        activity.subCategoryTabs.getTabAt(position).select();
    }
}
