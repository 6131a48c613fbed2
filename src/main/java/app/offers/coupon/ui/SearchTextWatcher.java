/*
 * Sends the trimmed text of the search field to the presenter after every edit; only
 * afterTextChanged does work, and the other two callbacks stay empty.
 */
package app.offers.coupon.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches the coupons for the search field's text each time it changes, once it holds more than
 * blanks.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchPresenter presenter;

    SearchTextWatcher(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming means "  pizza " searches "pizza", and a field of only spaces counts as empty,
        // so clearing the field starts no search.
        String query = s.toString().trim();
        if (!query.isEmpty()) {
            presenter.search(query);
        }
    }
}
