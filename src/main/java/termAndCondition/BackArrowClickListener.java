package termAndCondition;

import android.view.View;

/**
 * This class is used to finish the view when user click the backArrow
 * It's implements the on-click event on backArrow
 */
class BackArrowClickListener implements View.OnClickListener {
    final TermandCondiion activity;

    BackArrowClickListener(TermandCondiion activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
