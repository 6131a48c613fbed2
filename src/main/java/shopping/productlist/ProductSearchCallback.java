/*
 * Applies one GetProductSearch result to its fragment. It hides the progress bar on every outcome;
 * on success it either appends the page or shows the empty view, and on error or failure it stops
 * paging and shows a toast.
 */
package shopping.productlist;

import android.view.View;

import com.application.onead.R;

import shopping.category.CategoryProductsResponse;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

/** Handles the GetProductSearch API response. */
class ProductSearchCallback extends ApiCallback<CategoryProductsResponse> {

  private final ProductListFragment owner;
  /**
   * Page number of the request this callback answers, fixed when the request is sent.
   */
  private final int page;

  ProductSearchCallback(ProductListFragment owner, int page) {
    this.owner = owner;
    this.page = page;
  }

  @Override
  protected void onComplete() {}

  @Override
  protected void onError(ApiError apiError) {
    // Errors and failures both stop scroll paging and show the same not-data-found toast.
    owner.hasMore = false;
    owner.progressBar.setVisibility(View.GONE);
    AppUtils.showLongToast(owner.context, owner.getString(R.string.not_data_found));
  }

  @Override
  protected void onFailure(String message) {
    owner.hasMore = false;
    owner.progressBar.setVisibility(View.GONE);
    AppUtils.showLongToast(owner.context, owner.getString(R.string.not_data_found));
  }

  @Override
  protected void onSuccess(Object data, String message) {
    CategoryProductsResponse result = (CategoryProductsResponse) data;
    owner.progressBar.setVisibility(View.GONE);
    // An empty or null result shows the coming-soon view and hides the grid, leaving hasMore as it
    // was.
    if (result == null
        || result.getResponseCollection() == null
        || result.getResponseCollection().isEmpty()) {
      owner.comingSoonView.setVisibility(View.VISIBLE);
      owner.productList.setVisibility(View.GONE);
    } else {
      owner.comingSoonView.setVisibility(View.GONE);
      owner.productList.setVisibility(View.VISIBLE);
      owner.setData(result.getResponseCollection());
      // Set only after a non-empty page, so a later scroll to the bottom may request the next
      // page.
      owner.hasMore = true;
    }
    // On later pages the grid is forced back to visible; for example, an empty page 3 after pages
    // 1 and 2 keeps the loaded items on screen instead of the empty view.
    if (page > 1) {
      owner.productList.setVisibility(View.VISIBLE);
      owner.comingSoonView.setVisibility(View.GONE);
    }
  }
}
