/*
 * Connects the circle search field to SelectCircle: after every edit the whole current text goes
 * to filterCircles, and this class keeps no state of its own.
 */
package recharge.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the circle list by the typed text each time the search field changes.
 */
class SearchTextWatcher implements TextWatcher {
    final SelectCircle circle;

    SearchTextWatcher(SelectCircle circle) {
        this.circle = circle;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs once per edit, after the change, so the full text reaches the filter, including the
     * empty text left after clearing the field; the two earlier hooks do nothing.
     */
    @Override
    public void afterTextChanged(Editable s) {
        circle.filterCircles(s.toString());
    }
}
