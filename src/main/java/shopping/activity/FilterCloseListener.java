/*
 * Closes the filter screen without setting a result, so no chosen filter is sent back.
 */
package shopping.activity;

import android.view.View;

class FilterCloseListener implements View.OnClickListener {
    final EmartFilterActivity activity;

    FilterCloseListener(EmartFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
