package mainActivity.myNetwork.networkDetail.activity;

import android.view.View;

/**
 * Closes the filter screen.
 */
class CloseClickListener implements View.OnClickListener {
    final NetworkFilterActivity activity;

    CloseClickListener(NetworkFilterActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishes the activity.
     *
     * @param v View class.
     */
    @Override
    public void onClick(View v) {
        // Closes without calling setResult, so the caller gets a cancelled result and keeps its
        // filter.
        activity.finish();
    }
}
