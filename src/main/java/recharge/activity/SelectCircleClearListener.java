/*
 * Clear-icon handler for SelectCircle that empties the search field, notifying any text watcher on
 * it just as typed input would.
 */
package recharge.activity;

import android.view.View;

class SelectCircleClearListener implements View.OnClickListener {
    final SelectCircle circle;

    SelectCircleClearListener(SelectCircle circle) {
        this.circle = circle;
    }

    @Override
    public void onClick(View v) {
        circle.searchField.setText("");
    }
}
