package splash;

import android.view.View;

/**
 * Closes the membership screen when the back arrow is clicked.
 */
class MemberShipBackListener implements View.OnClickListener {

    private final MemberShipActivity activity;

    /**
     * Instantiates a new member ship back listener.
     *
     * @param activity the activity
     */
    MemberShipBackListener(MemberShipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
