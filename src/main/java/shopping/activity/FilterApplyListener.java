/*
 * Sends the filter screen's current choices back to the screen that opened it, then closes the
 * filter screen.
 */
package shopping.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class FilterApplyListener implements View.OnClickListener {
    final EmartFilterActivity activity;

    FilterApplyListener(EmartFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("catid", activity.catId);
        intent.putExtra("catname", activity.catName);
        intent.putExtra("categorylist", activity.categoryList);
        intent.putExtra("subcatid", activity.subCatId);
        intent.putExtra("fromprice", activity.minPriceKey);
        intent.putExtra("toprice", activity.maxPriceKey);
        // The result is RESULT_OK with extras catid, catname, categorylist, subcatid, fromprice
        // and toprice. The two price values are the strings kept by FilterPriceRangeListener.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
