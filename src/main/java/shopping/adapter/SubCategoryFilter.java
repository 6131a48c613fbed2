/*
 * Filters the adapter's subcategories to those whose name contains the typed text, ignoring case,
 * and publishes the matches as the adapter's shown list.
 */
package shopping.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import shopping.category.ProductSubCategory;

class SubCategoryFilter extends Filter {

    final SubCategoryAdapter adapter;

    SubCategoryFilter(SubCategoryAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {

        String inputString = charSequence.toString();
        List<ProductSubCategory> result;
        // Empty input restores the full list reference itself rather than a copy.
        if (inputString.isEmpty()) {
            result = adapter.subCategories;
        } else {

            List<ProductSubCategory> filteredList = new ArrayList<>();
            for (int i = 0; i < adapter.subCategories.size(); i++) {
                // Both sides are lower-cased, so typing shi keeps an entry named T-Shirts; matches
                // keep their original order.
                if (adapter.subCategories.get(i).getProductSubCategory().toLowerCase().contains(inputString.toLowerCase())) {

                    filteredList.add(adapter.subCategories.get(i));
                }
            }

            result = filteredList;

        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

        // Filter calls performFiltering on a worker thread and this method on the UI thread, so
        // the shown list is swapped and the rows rebound only here.
        adapter.filteredSubCategories = (ArrayList<ProductSubCategory>) filterResults.values;
        adapter.notifyDataSetChanged();

    }
}
