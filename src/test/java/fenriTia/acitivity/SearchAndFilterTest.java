package fenriTia.acitivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.CouponsRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Searching categories and stores, and filtering a category's coupons. */
public class SearchAndFilterTest extends CouponScreens {

    @Test
    public void searchFindsCategoriesAndStoresAndOpensOne() {
        CuponsDealsHomeActivity home = home();
        home.findViewById(R.id.search_).performClick();
        SearchViewActivity search = next(home, SearchViewActivity.class);
        EditText field = search.findViewById(R.id.searchEditText);
        RecyclerView list = search.findViewById(R.id.search_recycler_view);

        field.setText("wear");
        waitFor(() -> find(search, "Footwear") != null);
        assertEquals(Arrays.asList("Men's Wear", "Women's Wear", "Footwear"), texts(list));

        field.setText("no such thing");
        waitFor(() -> search.findViewById(R.id.noDatafound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        field.setText("hub");
        click(search, "StyleHub");
        CategoryDetailsActivity details = next(search, CategoryDetailsActivity.class);
        List<String> coupons = CouponsRoutes.titles(backend, CouponsRoutes.id(backend, "StyleHub"), "");
        waitFor(() -> shown(details, coupons).equals(coupons));
        assertTrue(texts(details).contains("StyleHub"));
    }

    @Test
    public void filterNarrowsACategorysCouponsAndResetRestoresThem() {
        CuponsDealsHomeActivity home = home();
        click(home, "Fashion");
        CategoryDetailsActivity details = next(home, CategoryDetailsActivity.class);
        List<String> all = CouponsRoutes.titles(backend, "", "");
        List<String> fashion = CouponsRoutes.titles(backend, CouponsRoutes.id(backend, "Fashion"), "");
        waitFor(() -> !shown(details, all).isEmpty());

        // The filter offers the types, categories and stores of the category's coupons.
        FilleterActivity filter = openFilter(details);
        assertEquals(View.GONE, filter.findViewById(R.id.reset_tv).getVisibility());
        click(filter, "Offer Type");
        click(filter, "Categories");
        assertTrue(texts(filter).containsAll(Arrays.asList("Coupon", "Offer", "Fashion", "Stores")));
        assertTrue(!texts(filter).contains("Electronics"));
        click(filter, "Stores");
        check(filter, "StyleHub").performClick();
        filter.findViewById(R.id.card_view_apply).performClick();
        assertTrue(filter.isFinishing());
        returnResult(details, filter);
        List<String> styleHub = CouponsRoutes.titles(backend, CouponsRoutes.id(backend, "StyleHub"), "");
        waitFor(() -> shown(details, all).equals(styleHub));
        assertEquals(View.GONE, details.findViewById(R.id.tabLayoutStores).getVisibility());

        // Opened again it keeps the choice; reset brings back the whole category.
        FilleterActivity again = openFilter(details);
        assertEquals(View.VISIBLE, again.findViewById(R.id.reset_tv).getVisibility());
        click(again, "Stores");
        assertTrue(check(again, "StyleHub").isChecked());
        click(again, "Reset");
        returnResult(details, again);
        // The whole category from its first page (the next page may already follow it).
        waitFor(() -> {
            List<String> shown = shown(details, all);
            return shown.size() >= 10 && shown.size() <= fashion.size() && shown.equals(fashion.subList(0, shown.size()));
        });
        assertEquals(View.VISIBLE, details.findViewById(R.id.tabLayoutStores).getVisibility());

        // A wide filter pages through all its coupons, none lost, and the list stays at the end.
        FilleterActivity types = openFilter(details);
        click(types, "Offer Type");
        check(types, "Coupon").performClick();
        types.findViewById(R.id.card_view_apply).performClick();
        returnResult(details, types);
        List<String> coupons = CouponsRoutes.titles(backend, "", "Coupon");
        RecyclerView list = details.findViewById(R.id.categoryDetailsRecyclerview);
        List<String> seen = new ArrayList<>();
        // The rows on screen are taken before each scroll, so a first page that came before the
        // first scroll is read from its top.
        waitFor(() -> {
            for (String t : shown(details, coupons)) {
                if (!seen.contains(t)) {
                    seen.add(t);
                }
            }
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            settle(100);
            return seen.size() >= coupons.size();
        });
        settle(300);
        assertEquals(coupons, seen);
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void checkingAGroupsOnlyEntryFiltersByThatEntryAlone() {
        login();
        String electronics = CouponsRoutes.id(backend, "Electronics");
        Intent intent = new Intent(app(), CategoryDetailsActivity.class);
        intent.putExtra("catName", "Electronics");
        intent.putExtra("catId", electronics);
        CategoryDetailsActivity details = Robolectric.buildActivity(CategoryDetailsActivity.class, intent).setup().get();
        List<String> all = CouponsRoutes.titles(backend, "", "");
        List<String> coupons = CouponsRoutes.titles(backend, electronics, "");
        waitFor(() -> shown(details, all).equals(coupons));

        // The category checks the "Categories" row above it too, which is no choice of its own.
        FilleterActivity filter = openFilter(details);
        click(filter, "Categories");
        check(filter, "Electronics").performClick();
        filter.findViewById(R.id.card_view_apply).performClick();
        assertEquals(electronics + ",104,105", shadowOf(filter).getResultIntent().getStringExtra("category_result"));
        returnResult(details, filter);
        waitFor(() -> details.findViewById(R.id.tabLayoutStores).getVisibility() == View.GONE);
        waitFor(() -> shown(details, all).equals(coupons));
    }

    /** A filter chosen while the list is empty (a category with nothing in it) still lists its coupons. */
    @Test
    public void filterOnAnEmptyListListsTheFilteredCoupons() {
        login();
        Intent intent = new Intent(app(), CategoryDetailsActivity.class).putExtra("catName", "Closed store").putExtra("catId", "999");
        CategoryDetailsActivity details = Robolectric.buildActivity(CategoryDetailsActivity.class, intent).setup().get();
        waitFor(() -> details.findViewById(R.id.txtNoDataFound).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.filter_icon).performClick();
        String styleHub = CouponsRoutes.id(backend, "StyleHub");
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, 501,
                new Intent().putExtra("store_result", styleHub).putExtra("catId", "999"));
        List<String> coupons = CouponsRoutes.titles(backend, styleHub, "");
        waitFor(() -> shown(details, CouponsRoutes.titles(backend, "", "")).equals(coupons));
        assertEquals(View.GONE, details.findViewById(R.id.txtNoDataFound).getVisibility());
    }

    private static FilleterActivity openFilter(CategoryDetailsActivity details) {
        details.findViewById(R.id.filter_icon).performClick();
        FilleterActivity filter = next(details, FilleterActivity.class);
        waitFor(() -> find(filter, "Stores") != null);
        return filter;
    }

    /** The checkbox of the filter row showing this text. */
    private static CheckBox check(Activity a, String text) {
        return ((View) find(a, text).getParent()).findViewById(R.id.item_data);
    }
}
