/*
 * Closes the product search list screen after setting RESULT_OK, so an activity that started it
 * for a result sees success.
 */
package shopping.activity;

import android.app.Activity;
import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final ProductSearchListActivity activity;

    FinishClickListener(ProductSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
