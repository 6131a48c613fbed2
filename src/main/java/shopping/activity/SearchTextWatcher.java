/*
 * Copies each edit of the search box into the activity's query field and shows the clear icon only
 * while text is present. When a suggestion adapter exists, it also filters the subcategory
 * suggestions by the new text.
 */
package shopping.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

class SearchTextWatcher implements TextWatcher {
    final ShopingSearchActivity activity;
    final ImageView clearImage;

    SearchTextWatcher(final ShopingSearchActivity activity, final ImageView clearImage) {
        this.activity = activity;
        this.clearImage = clearImage;
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        this.activity.query = charSequence.toString();
        if (TextUtils.isEmpty(charSequence.toString())) {
            this.clearImage.setVisibility(View.GONE);
        }
        else {
            this.clearImage.setVisibility(View.VISIBLE);
        }
        // The suggestion adapter is only built when the screen received a "subcat" extra, hence
        // the null check.
        if (this.activity.suggestionAdapter != null) {
            this.activity.suggestionAdapter.getFilter().filter(charSequence);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }
}
