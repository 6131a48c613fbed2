/*
 * Opens the category picker from the filter screen and flags that a top-level category, not a
 * sub-category, is being chosen.
 */
package shopping.activity;

import android.content.Intent;
import android.view.View;

class FilterOpenCategoryListener implements View.OnClickListener {
    final EmartFilterActivity activity;

    FilterOpenCategoryListener(EmartFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectingCategory = true;
        Intent intent = new Intent(activity, EmartFilterChangeCSActivity.class);
        intent.putExtra("categorylist", activity.categoryList);
        intent.putExtra("catId", activity.catId);
        intent.putExtra("isCallCat", activity.selectingCategory);
        // Request code 11 is also used by the sub-category launch. The selectingCategory flag left
        // on the activity is the value that differs between the two.
        activity.startActivityForResult(intent, 11);
    }
}
