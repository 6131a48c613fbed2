/*
 * Search-icon handler for the stores screen. It builds the SearchViewActivity intent from the
 * Activity reference and starts it through the StoresDetailsActivity reference.
 */
package fenriTia.acitivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class StoresSearchClickListener implements android.view.View.OnClickListener {

    final StoresDetailsActivity storesActivity;
    final Activity activity;

    StoresSearchClickListener(StoresDetailsActivity storesActivity, Activity activity) {

        this.storesActivity = storesActivity;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // StoresDetailsActivity passes itself for both references, so the Context and the starter
        // are the same object.
        Intent intent = new Intent(this.activity, SearchViewActivity.class);
        storesActivity.startActivity(intent);
    }

}
