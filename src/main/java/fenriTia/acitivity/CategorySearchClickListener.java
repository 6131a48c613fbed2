/*
 * Search-icon handler for CategoryDetailsActivity: a tap starts SearchViewActivity, using the
 * activity's self-reference field, set in onCreate, as the Context.
 */
package fenriTia.acitivity;

import android.content.Intent;
import android.view.View;

class CategorySearchClickListener implements android.view.View.OnClickListener {

    final CategoryDetailsActivity activity;

    CategorySearchClickListener(CategoryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.activity, SearchViewActivity.class);
        activity.startActivity(intent);
    }
}
