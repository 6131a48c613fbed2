/*
 * Handles the reply to the coupon request made by CategoryDetailsPresenter.loadSubCategory,
 * writing straight into the presenter's fields and views. The caller's mode decides how much of
 * the tab rows is rebuilt: mode 0 rebuilds the upper row with stores or categories and the lower
 * row with subcategories, mode 1 rebuilds only the lower row, and mode 2 rebuilds neither. On
 * success the coupons, with banner entries mixed in, are appended to the presenter's items and the
 * list is shown or hidden. The tab listeners and onActivityResult clear items before such a load,
 * since this class only appends.
 */
package app.offers.coupon.ui;

import android.view.View;

import java.util.List;

import fenriTia.response.catSubcatCouponsResponse.CatSubcatCouponsResponse;
import fenriTia.response.categoryResponse.ResponseCollection;
import fenriTia.response.catSubcatCouponsResponse.StoreResponse;
import fenriTia.response.categoryResponse.SubCategory;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class CategoryCouponCallback extends ApiCallback<CatSubcatCouponsResponse> {

    final CategoryDetailsPresenter owner;
    // 0: first load, 1: category tab selected, 2: sub category tab selected
    final int mode;

    CategoryCouponCallback(CategoryDetailsPresenter owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    protected void onStart() {
        AppUtils.startAccessTokenActivity(owner.activity);
    }

    @Override
    protected void onResponse(Object r, String message) {
        // The loading row shown by loadSubCategory is hidden before any check, so it also goes
        // away on an empty or failed reply.
        owner.binding.loadingLayout.setVisibility(View.GONE);

        // Kept on the presenter because CouponScrollListener pages through searchCoupons only
        // while this response holds coupons.
        owner.response = (CatSubcatCouponsResponse) r;
        // Success needs status 1 and at least one coupon; tab rows are only touched in that case.
        if (owner.response != null && owner.response.getResponseStatus() == 1 && owner.response.getResponseCollection() != null && owner.response.getResponseCollection().size() > 0) {
            List<StoreResponse> storelist = owner.response.getResponseStoreList();
            List<ResponseCollection> cateogrylist = owner.response.getResponseCateogryList();

            if (mode == 0) {
                // With stores, the upper row lists the stores and the lower row lists the
                // subcategories of the first category.
                if (storelist != null && storelist.size() > 0) {
                    owner.setupStoreData(storelist);
                    if (cateogrylist != null && cateogrylist.size() > 0) {
                        List<SubCategory> categorylist = cateogrylist.get(0).getSubCategory();
                        owner.setLevelTwoData(categorylist);
                        // This shows the subcategory row even where setLevelTwoData has just
                        // hidden it for an empty subcategory list.
                        owner.binding.tabLayoutCategory.setVisibility(View.VISIBLE);
                    } else {
                        owner.binding.tabLayoutCategory.setVisibility(View.GONE);
                    }
                } else {
                    // Without stores, setCategory fills the upper row with the categories instead.
                    if (cateogrylist != null && cateogrylist.size() > 0) {
                        List<SubCategory> categorylist = cateogrylist.get(0).getSubCategory();
                        owner.setLevelTwoData(categorylist);
                        owner.setCategory(cateogrylist);
                    } else {
                        owner.binding.tabLayoutCategory.setVisibility(View.GONE);
                        owner.binding.tabLayoutStores.setVisibility(View.GONE);
                    }
                }
            }
            // Both branches do the same thing: only the subcategory row is rebuilt, and the upper
            // row keeps the tab the user chose.
            if (mode == 1) {
                if (storelist != null && storelist.size() > 0) {
                    if (cateogrylist != null && cateogrylist.size() > 0) {
                        List<SubCategory> categorylist = cateogrylist.get(0).getSubCategory();
                        owner.setLevelTwoData(categorylist);
                    }
                } else {
                    if (cateogrylist != null && cateogrylist.size() > 0) {
                        List<SubCategory> categorylist = cateogrylist.get(0).getSubCategory();
                        owner.setLevelTwoData(categorylist);
                    }
                }
            }


            // insertBannerAds changes the response list itself before it is appended; for example,
            // 5 coupons become 6 entries with a banner at index 4.
            owner.items.addAll(owner.insertBannerAds(owner.response.getResponseCollection()));

            if (owner.items != null && owner.items.size() > 0) {
                owner.showContent();
            } else {
                owner.showEmpty();
            }
            owner.setupList();
        } else {
            owner.showEmpty();
        }
    }

    @Override
    protected void onError(ApiError errorBody) {
        // Only the loading row is hidden; items and tabs stay as they were.
        owner.binding.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onMessage(String message) {

    }
}
