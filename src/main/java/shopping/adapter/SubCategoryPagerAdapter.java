/*
 * Supplies a ViewPager with one ProductListFragment per subcategory, titled by its name. Each
 * fragment is created with the subcategory's id and price range, the category names and the
 * current query. setQuery stores a new query, signals the observable and calls
 * notifyDataSetChanged. The pager then asks getItemPosition about each live fragment, and that
 * method reloads the fragment with the query while keeping it in place.
 */
package shopping.adapter;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import shopping.productlist.ObservableNotifier;
import shopping.productlist.ProductListFragment;
import shopping.category.ProductSubCategory;

public class SubCategoryPagerAdapter extends FragmentStatePagerAdapter {

    List<ProductSubCategory> subCategories;
    String categoryName, parentCategory;
    ProductListFragment currentFragment = null;
    private Observable observable = new ObservableNotifier();
    /**
     * Passed to each fragment when it is created, so pages made after setQuery start with the
     * latest query.
     */
    String query = "";
    boolean loaded = false;

    public SubCategoryPagerAdapter(FragmentManager fm, List<ProductSubCategory> subCategories, String categoryName, String parentCategory) {
        super(fm);
        this.subCategories = subCategories;
        this.categoryName = categoryName;
        this.parentCategory = parentCategory;
    }

    public void setQuery(String query) {

        this.query = query;
        observable.notifyObservers();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {

        // Observers are cleared first, so only the most recently created fragment stays registered
        // with the observable.
        observable.deleteObservers();
        currentFragment = ProductListFragment.newInstance(subCategories.get(position).getId() + "", subCategories.get(position).getProductSubCategory(),
                subCategories.get(position).getMinPrice(), subCategories.get(position).getMaxPrice(), categoryName, parentCategory, query);
        if (currentFragment instanceof Observer) {
            observable.addObserver((Observer) currentFragment);
        }
        return currentFragment;
    }

    @Override
    public int getCount() {

        return subCategories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return subCategories.get(position).getProductSubCategory();
    }

    @Override
    public int getItemPosition(Object object) {
        ProductListFragment f = (ProductListFragment) object;
        if (f != null) {
            f.reloadWithSorting(query);
        }
        // The inherited answer keeps the fragment at its position, so pages are reloaded rather
        // than rebuilt.
        return super.getItemPosition(object);
    }
}
