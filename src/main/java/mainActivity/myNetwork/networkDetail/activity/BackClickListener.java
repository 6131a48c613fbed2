package mainActivity.myNetwork.networkDetail.activity;

import android.view.View;

/**
 * Goes back when clicked.
 */
class BackClickListener implements View.OnClickListener {
    final NetworkActivity activity;

    BackClickListener(NetworkActivity activity) {
        this.activity = activity;
    }


    /**
     * Performs the back action of the activity.
     *
     * @param v View class.
     */
    @Override
    public void onClick(View v) {
        // Routes through the activity's normal back handling instead of calling finish directly.
        activity.onBackPressed();
    }
}
