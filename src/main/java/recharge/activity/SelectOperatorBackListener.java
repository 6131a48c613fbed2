/*
 * Back-arrow handler for SelectOperator that closes it with RESULT_CANCELED and no data, so no
 * operator or circle reaches the caller.
 */
package recharge.activity;

import android.app.Activity;
import android.view.View;

class SelectOperatorBackListener implements View.OnClickListener {
    final SelectOperator operator;

    SelectOperatorBackListener(SelectOperator operator) {
        this.operator = operator;
    }

    @Override
    public void onClick(View v) {
        operator.setResult(Activity.RESULT_CANCELED);
        operator.finish();
    }
}
