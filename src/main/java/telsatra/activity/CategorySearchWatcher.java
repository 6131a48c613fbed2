/*
 * Text watcher that rebuilds filteredCategories from the full categories list after every edit and
 * sets a fresh LocalCategoryAdapter on categoryList.
 */
package telsatra.activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.listing.ui.LocalCategoryAdapter;
import catalog.CategoryList;

/**
 * Shows only the categories whose name contains the search text, ignoring case.
 */
class CategorySearchWatcher implements TextWatcher {

    private final LocalBussinessCategory activity;

    CategorySearchWatcher(LocalBussinessCategory activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The query is trimmed and lower-cased once; an empty query matches every named category,
        // because contains("") is true.
        String text = s.toString().trim().toLowerCase();
        activity.filteredCategories.clear();
        for (CategoryList.SubCategory2 category : activity.categories) {
            // A category with a null name never matches, even for an empty query; "Food" matches
            // the search " fo ".
            if (category.getName() != null && category.getName().toLowerCase().contains(text)) {
                activity.filteredCategories.add(category);
            }
        }
        activity.categoryAdapter = new LocalCategoryAdapter(activity, activity.filteredCategories, activity);
        activity.categoryList.setAdapter(activity.categoryAdapter);
    }
}
