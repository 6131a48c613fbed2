/*
 * Reacts to a subcategory tab by clearing the list, resetting paging and loading the tab's id in
 * mode 2, which leaves both tab rows as they are. Unlike CategoryTabListener it keeps
 * currentCategoryId, and the first selection after the row is rebuilt only sets subTabInit.
 */
package app.offers.coupon.ui;

import android.support.design.widget.TabLayout;

class SubCategoryTabListener implements TabLayout.OnTabSelectedListener {

    final CategoryDetailsPresenter owner;

    SubCategoryTabListener(CategoryDetailsPresenter owner) {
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
        if (owner.subTabInit) {
            if ( owner.adapter != null ) {
                owner.items.clear();
                owner.adapter.notifyDataSetChanged();
            }
            owner.page = 1;
            owner.hasMore = true;
            owner.selectedTag = (String) tab.getTag();
            owner.loadSubCategory(owner.selectedTag, 2);
        } else {
            owner.subTabInit = true;
        }
    }
}
