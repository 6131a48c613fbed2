/*
 * Back-icon handler for SearchViewActivity, bound to iv_back rather than the shared back arrow: a
 * tap finishes the search screen.
 */
package fenriTia.acitivity;

import android.view.View;

class SearchFinishClickListener implements android.view.View.OnClickListener {

    final SearchViewActivity activity;

    SearchFinishClickListener(SearchViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
