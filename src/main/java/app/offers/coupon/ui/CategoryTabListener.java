/*
 * Reacts to a tab chosen in the upper row by clearing the list, resetting paging and loading the
 * tab's id in mode 1, which rebuilds only the subcategory row. The first selection after the row
 * is rebuilt is TabLayout's own and only sets mainTabInit.
 */
package app.offers.coupon.ui;

import android.support.design.widget.TabLayout;

class CategoryTabListener implements TabLayout.OnTabSelectedListener {

    final CategoryDetailsPresenter owner;

    CategoryTabListener(CategoryDetailsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (owner.mainTabInit) {
            if ( owner.adapter != null ) {
                owner.items.clear();
                owner.adapter.notifyDataSetChanged();
            }
            owner.page = 1;
            owner.hasMore = true;
            owner.selectedTag = (String) tab.getTag();
            // Storing the id here makes the ALL tab of the next subcategory row point at this
            // category.
            owner.currentCategoryId = owner.selectedTag;
            owner.loadSubCategory(owner.selectedTag, 1);
        } else {
            owner.mainTabInit = true;
        }
    }
}
