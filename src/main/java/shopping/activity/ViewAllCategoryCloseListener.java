/*
 * Closes the view-all category screen when its close control is tapped.
 */
package shopping.activity;

import android.view.View;

class ViewAllCategoryCloseListener implements View.OnClickListener {
    final EMartViewAllCategory category;

    ViewAllCategoryCloseListener(EMartViewAllCategory category) {
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        category.finish();
    }
}
