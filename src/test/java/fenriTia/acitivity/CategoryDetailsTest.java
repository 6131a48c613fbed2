/*
 * Walks the coupon category and store screens from the coupons home. Each screen is checked
 * against the titles, ids and stores that CouponsRoutes reports from the test backend. calls()
 * counts search-list requests so paging can be checked by request count. shown() filters the
 * visible texts down to the expected titles so their order can be compared. The store-grid test
 * seeds a cached store list in Prefs, and the last test opens the details screen with an id that
 * has no coupons.
 */
package fenriTia.acitivity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.application.onead.R;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.CouponsRoutes;
import fenriTia.response.storeResponse.StoreAllResponse;
import fenriTia.response.storeResponse.StoreAllResponseCollection;
import utils.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** All categories, a category's coupons with its tab rows and paging, the stores' grid and a store's coupons. */
public class CategoryDetailsTest extends CouponScreens {

    /**
     * How many POSTs this path receives tells how many coupon pages were fetched.
     */
    private static final String SEARCH_LIST = "/contest/UploadData/GetCouponSearchList";

    @Test
    @Config(qualifiers = "w360dp-h2400dp") // a store's coupons and their filled banners all show at once
    public void allCategoriesOpenACategoryWithItsTabsAndPages() {
        // The count is taken before anything opens. Up to the scroll check, the whole flow must
        // add exactly one search-list request, the one for the second page.
        int pages = calls(SEARCH_LIST);
        CuponsDealsHomeActivity home = home();
        click(home, "See All");
        SeeAllCategoryActivity all = next(home, SeeAllCategoryActivity.class);
        assertEquals(Arrays.asList("Top Categories", "Fashion", "Electronics", "Food & Dining", "Travel",
                "Health & Beauty", "Home & Kitchen"), texts(all));

        click(all, "Fashion");
        CategoryDetailsActivity details = next(all, CategoryDetailsActivity.class);
        // The category id is looked up in the backend, so the expected titles are whatever it
        // serves for Fashion.
        String fashion = CouponsRoutes.id(backend, "Fashion");
        List<String> coupons = CouponsRoutes.titles(backend, fashion, "");
        waitFor(() -> !shown(details, coupons).isEmpty());
        assertEquals("Fashion", ((android.widget.TextView) details.findViewById(R.id.header_tv)).getText().toString());
        TabLayout stores = details.findViewById(R.id.tabLayoutStores);
        TabLayout subs = details.findViewById(R.id.tabLayoutCategory);
        // The store tabs are ALL followed by the category's stores in the backend's order.
        List<String> storeTabs = new ArrayList<>(Arrays.asList("ALL"));
        storeTabs.addAll(CouponsRoutes.stores(backend, fashion));
        assertEquals(storeTabs, tabs(stores));
        assertEquals(Arrays.asList("ALL", "Men's Wear", "Women's Wear", "Footwear"), tabs(subs));

        // Twelve coupons: the first ten come with the category, the rest as the list's end shows,
        // with a banner after every fourth coupon and one at the end of a short page.
        RecyclerView list = details.findViewById(R.id.categoryDetailsRecyclerview);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        // The 15 rows hold coupons at 0-3, a banner at 4, coupons at 5-8, a banner at 9, coupons
        // at 10-13 and the closing banner at 14. View type 3 is a banner and 1 is a coupon.
        for (int i = 0; i < 15; i++) {
            assertEquals("row " + i, i == 4 || i == 9 || i == 14 ? 3 : 1, list.getAdapter().getItemViewType(i));
        }
        list.scrollToPosition(14);
        settle(300);
        // Scrolling to the closing row again fetches nothing more, so the count stays one request
        // above the start.
        assertEquals(pages + 1, calls(SEARCH_LIST));

        // A sub-category tab lists its coupons only; a store tab the store's, paged again.
        subs.getTabAt(2).select();
        List<String> women = CouponsRoutes.titles(backend, CouponsRoutes.id(backend, "Women's Wear"), "");
        // The list then shows exactly the Women's Wear titles, in order, all of which are among
        // Fashion's coupons.
        waitFor(() -> shown(details, coupons).equals(women));
        // Tab 1 is the first store after ALL.
        stores.getTabAt(1).select();
        List<String> store = CouponsRoutes.titles(backend, CouponsRoutes.id(backend, storeTabs.get(1)), "");
        // More than ten coupons means the store's list needs a second page as well.
        assertTrue(store.size() > 10);
        // The scroll happens inside the wait, so it repeats until every store title shows in
        // backend order, second page included.
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return shown(details, store).equals(store);
        });
    }

    @Test
    public void topStoresOpenAStoresCoupons() {
        CuponsDealsHomeActivity home = home();
        click(home, "Top Stores");
        StoresDetailsActivity stores = next(home, StoresDetailsActivity.class);
        RecyclerView grid = stores.findViewById(R.id.rcv_stores);
        // The grid shows the backend's eight top stores.
        assertEquals(8, grid.getAdapter().getItemCount());
        // The card at position 2 opens GadgetZone, as the checks on the details screen show.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_store_logo).performClick();

        CategoryDetailsActivity details = next(stores, CategoryDetailsActivity.class);
        assertTrue(texts(details).contains("GadgetZone"));
        List<String> coupons = CouponsRoutes.titles(backend, CouponsRoutes.id(backend, "GadgetZone"), "");
        waitFor(() -> shown(details, coupons).equals(coupons));
        // A store has no stores of its own: its categories take the top row.
        assertEquals("ALL", tabs(details.findViewById(R.id.tabLayoutStores)).get(0));
        assertTrue(tabs(details.findViewById(R.id.tabLayoutStores)).contains("Fashion"));
    }

    @Test
    public void theThirteenthStoreShowsAfterTheGridsBanner() {
        login();
        // The stores' list as the coupons home keeps it, with thirteen stores.
        List<StoreAllResponseCollection> list = new ArrayList<>();
        // Ids run from 501 to 513 and names from Store 1 to Store 13.
        for (int i = 1; i <= 13; i++) {
            StoreAllResponseCollection store = new StoreAllResponseCollection();
            store.setStoreId("" + (500 + i));
            store.setStoreName("Store " + i);
            list.add(store);
        }
        StoreAllResponse cached = new StoreAllResponse();
        cached.setResponseCollection(list);
        // The list is stored as JSON under Prefs.STORE_LIST, which is where the screen reads it
        // from.
        Prefs.putString(app(), Prefs.STORE_LIST, new Gson().toJson(cached));

        StoresDetailsActivity stores = Robolectric.buildActivity(StoresDetailsActivity.class).setup().get();
        RecyclerView grid = stores.findViewById(R.id.rcv_stores);
        // Thirteen stores plus one banner make 14 rows, so the thirteenth store sits at position
        // 13, after the banner.
        assertEquals(14, grid.getAdapter().getItemCount());
        grid.scrollToPosition(13);
        // scrollToPosition binds the row only on a later layout pass, which settle lets run.
        settle(100);
        grid.findViewHolderForAdapterPosition(13).itemView.findViewById(R.id.iv_store_logo).performClick();
        Intent open = shadowOf(stores).getNextStartedActivity();
        // The store's name is passed on as the catName extra.
        assertEquals("Store 13", open.getStringExtra("catName"));
    }

    @Test
    public void anIdTheServerDoesNotKnowShowsNoCoupons() {
        login();
        Intent intent = new Intent(app(), CategoryDetailsActivity.class);
        intent.putExtra("catName", "Closed store");
        intent.putExtra("catId", "999");
        CategoryDetailsActivity details = Robolectric.buildActivity(CategoryDetailsActivity.class, intent).setup().get();
        // With this id no coupons come back, so the screen must end in its empty state: the
        // message is shown and both the list and the loader are hidden.
        waitFor(() -> details.findViewById(R.id.txtNoDataFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.findViewById(R.id.categoryDetailsRecyclerview).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.ll_loading).getVisibility());
    }
}
