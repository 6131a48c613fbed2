/*
 * Builds a vertical list of top categories from the category JSON that CategoryCallback cached in
 * preferences, without making a request. The list is filled once in the constructor and handed to
 * a TopCategoryAdapter together with the selection listener. It is not refreshed if the cache
 * changes later.
 */
package app.offers.coupon.ui;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import java.util.ArrayList;

import fenriTia.response.categoryResponse.CategoryResponseWithSubCategory;
import fenriTia.response.categoryResponse.ResponseCollection;

import add_more.Login.binding.TopCategoryBinding;

import app.offers.adapters.TopCategoryAdapter;

import utils.Prefs;

import com.google.gson.GsonBuilder;

public class CategoryListPresenter {
    /**
     * The adapter holds this same list instance, so it stays empty when nothing usable was cached.
     */
    private ArrayList<ResponseCollection> categories = new ArrayList<>();

    public CategoryListPresenter(Context activity, TopCategoryBinding binding, TopCategoryAdapter.CategorySelectListener listener) {
        setupList(activity, binding, listener);
    }

    private void setupList(Context activity, TopCategoryBinding binding, TopCategoryAdapter.CategorySelectListener listener) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        // categories cached by the coupons screen
        CategoryResponseWithSubCategory categoryList = gsonBuilder.create().fromJson(Prefs.getPref(activity, Prefs.CATEGORY_DATA_KEY), CategoryResponseWithSubCategory.class);
        // A missing cache or a response without a collection leaves categories empty, so the
        // screen shows an empty list.
        if (categoryList != null) {
            if (categoryList.getResponseCollection()!=null){
                categories.addAll(categoryList.getResponseCollection());
            }
        }
        // A LinearLayoutManager built from only a context lays the rows out vertically.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        binding.topCategoryRecyclerView.setLayoutManager(mLayoutManager);
        binding.topCategoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.topCategoryRecyclerView.setAdapter(new TopCategoryAdapter(activity, categories, listener));
    }
}
