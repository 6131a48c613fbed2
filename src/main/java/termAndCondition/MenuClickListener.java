package termAndCondition;

import android.view.View;

/**
 * This class is used to finish the view when user click the menu icon
 * It's implements the on-click event on menuIcon
 */
class MenuClickListener implements View.OnClickListener {
    final TermandCondiion activity;

    MenuClickListener(TermandCondiion activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
