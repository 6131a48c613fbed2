/*
 * Subclassing TypeToken keeps List<String> as a runtime type, which FilterPresenter gives Gson to
 * read the saved filter ids.
 */
package app.offers.coupon.ui;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class StringListTypeToken extends TypeToken<List<String>> {
    final FilterPresenter presenter;

    StringListTypeToken(FilterPresenter presenter) {
        this.presenter = presenter;
    }
}
