/*
 * Reports a tapped subcategory row to the adapter's listener. It sends the entry's id as a String
 * and its name, both read from the filtered list at the position fixed when the row was bound.
 */
package shopping.adapter;

import android.view.View;

class SubCategoryClickListener implements View.OnClickListener {

    final SubCategoryAdapter adapter;
    final int position;

    SubCategoryClickListener(SubCategoryAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        adapter.listener.onSubCategorySelected(adapter.filteredSubCategories.get(position).getId() + "",
                adapter.filteredSubCategories.get(position).getProductSubCategory());
    }
}
