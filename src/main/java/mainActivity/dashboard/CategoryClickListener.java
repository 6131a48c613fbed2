/*
 * Opens the shopping list screen for the tapped category. It passes the category's id and name as
 * strings, plus the adapter's whole category list, so the next screen receives every category and
 * not just the tapped one.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import shopping.ShoppingListActivtiy;
import shopping.orders.ProductCategoryResponse;

class CategoryClickListener implements View.OnClickListener {

    final ShopCategoryAdapter adapter;
    final ProductCategoryResponse.ProductCategory category;

    CategoryClickListener(
            ShopCategoryAdapter adapter,
            ProductCategoryResponse.ProductCategory category){
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ShoppingListActivtiy.class);
        // The "" + concatenation turns both values into strings, so a null name arrives as the
        // text "null" rather than as a missing extra.
        intent.putExtra("catid", "" + category.getId());
        intent.putExtra("catname", "" + category.getProductCategory());
        intent.putExtra("categorylist", adapter.categories);
        adapter.context.startActivity(intent);
    }
}
