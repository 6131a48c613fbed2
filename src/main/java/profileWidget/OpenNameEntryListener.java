/*
 * Click listener that starts EnterYourNameActivity with a plain startActivity; nothing is finished
 * and no result comes back to the show screen.
 */
package profileWidget;

import android.content.Intent;
import android.view.View;

class OpenNameEntryListener implements View.OnClickListener {
    final ShowPersonalImageActivity activity;

    OpenNameEntryListener(ShowPersonalImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, EnterYourNameActivity.class);
        activity.startActivity(intent);
    }
}
