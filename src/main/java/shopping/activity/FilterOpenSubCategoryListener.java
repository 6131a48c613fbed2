/*
 * Opens the same picker as the category button but with selectingCategory false, passing isCallCat
 * false along with the current catId and category list.
 */
package shopping.activity;

import android.content.Intent;
import android.view.View;

class FilterOpenSubCategoryListener implements View.OnClickListener {
    final EmartFilterActivity activity;

    FilterOpenSubCategoryListener(EmartFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectingCategory = false;
        Intent intent = new Intent(activity, EmartFilterChangeCSActivity.class);
        intent.putExtra("categorylist", activity.categoryList);
        intent.putExtra("catId", activity.catId);
        intent.putExtra("isCallCat", activity.selectingCategory);
        // Uses request code 11 like the category launch. The selectingCategory flag kept on the
        // activity is what tells the two launches apart.
        activity.startActivityForResult(intent, 11);
    }
}
