/*
 * Back-arrow handler for SelectCircle that closes it with RESULT_CANCELED and no data, so no
 * circle reaches the caller.
 */
package recharge.activity;

import android.app.Activity;
import android.view.View;

class SelectCircleBackListener implements View.OnClickListener {
    final SelectCircle circle;

    SelectCircleBackListener(SelectCircle circle) {
        this.circle = circle;
    }

    @Override
    public void onClick(View v) {
        circle.setResult(Activity.RESULT_CANCELED);
        circle.finish();
    }
}
