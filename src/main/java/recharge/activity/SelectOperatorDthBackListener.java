/*
 * Back-arrow handler for SelectOperatorDthActivity that closes it with RESULT_CANCELED and no
 * extras, so no DTH operator reaches the caller.
 */
package recharge.activity;

import android.app.Activity;
import android.view.View;

class SelectOperatorDthBackListener implements View.OnClickListener {
    final SelectOperatorDthActivity activity;

    SelectOperatorDthBackListener(SelectOperatorDthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
