/*
 * Tests the customer's search of nearby listings. A place is picked through the place picker and
 * comes back as the device's location. The list then loads the listings near it, nearest first.
 * The filter opens a category picker whose choice reloads the list from its first page. The tests
 * also cover paging, ten rows per page with the next page asked for when the last row is laid out,
 * and what the screen shows when no location can be had.
 */
package telsatra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.BusinessRoutes;
import backend.State;
import zaltanor.ListingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: local businesses near a picked place, filtered by a category. */
public class LocalBusinessListingTest extends BusinessTest {

    /**
     * Lays the list out first, so the row at that position exists.
     */
    private static String title(LocalBusinessListing list, int position, int id) {
        return ((TextView) row(list.listView, position).findViewById(id)).getText().toString();
    }

    /** Chooses the category the search finds on the picker the listing has opened. */
    private static void chooseCategory(LocalBusinessListing list, String search) {
        // The list asks for its next page as soon as its last row shows; that answer is let in
        // first, so that it is not taken for the category's.
        waitFor(() -> list.loadingLayout.getVisibility() == View.GONE);
        list.findViewById(R.id.ll_filter).performClick();
        LocalBussinessCategory picker = open(list, LocalBussinessCategory.class);
        waitFor(() -> picker.categoryAdapter != null);
        picker.searchInput.setText(search);
        // The search must narrow the categories to exactly one row.
        assertEquals(1, picker.categoryAdapter.getItemCount());
        row(picker.categoryList, 0).findViewById(R.id.ll_main).performClick();
        assertTrue(picker.isFinishing());
        returnResult(list, picker);
        // The category's answer replaces the list's rows, and the test waits until it has been
        // shown.
        waitFor(() -> list.loadingLayout.getVisibility() == View.GONE);
    }

    @Test
    public void browsesBusinessesNearThePickedPlaceByCategory() {
        login();
        State.User owner = otherUser("Asha");
        // From the device at 12.97, 77.59, the bakery is about 0.55 km away and the clinic at
        // 13.0, 77.6 about 3.5 km. The far clinic at 13.9 is about 103 km away and is left out. So
        // two rows show, bakery first.
        BusinessRoutes.addListing(backend, owner, "Green Clinic", 21, 13.0, 77.6);
        BusinessRoutes.addListing(backend, owner, "Asha Bakery", 12, 12.971, 77.595);
        BusinessRoutes.addListing(backend, owner, "Far Clinic", 21, 13.9, 77.6);
        deviceAt(12.97, 77.59);

        // The ListingActivity entry screen starts the local listing screen and finishes itself,
        // and its intent is used to build the list.
        ListingActivity entry = Robolectric.buildActivity(ListingActivity.class).setup().get();
        Intent intent = next(entry);
        assertTrue(entry.isFinishing());
        LocalBusinessListing list = Robolectric.buildActivity(LocalBusinessListing.class, intent).setup().get();
        // Before a place is picked, the location error is shown.
        assertEquals(View.VISIBLE, list.locationErrorText.getVisibility());
        list.findViewById(R.id.llSelectLocation).performClick();
        pickPlace(list);
        waitFor(() -> list.listingAdapter != null);

        assertEquals(View.GONE, list.locationErrorText.getVisibility());
        assertEquals(2, list.listingAdapter.getItemCount());
        assertEquals("Asha Bakery", title(list, 0, R.id.tvTitle));
        // The subtitle shows the name of the listing's category, Bakeries for subcategory 12.
        assertEquals("Bakeries", title(list, 0, R.id.tvSubtitle));
        assertEquals("Green Clinic", title(list, 1, R.id.tvTitle));

        chooseCategory(list, "clin");
        assertEquals(1, list.listingAdapter.getItemCount());
        assertEquals("Green Clinic", title(list, 0, R.id.tvTitle));
    }

    @Test
    public void pagesOnScrollAndStartsAgainAtPageOneForACategory() {
        login();
        State.User owner = otherUser("Ravi");
        for (int i = 0; i < 12; i++) {
            // Eleven shops have subcategory 31 and the last has 22. Each shop is 0.001 degree
            // further north, so Shop 0 is nearest and Shop 11 farthest, about 1.2 km away.
            BusinessRoutes.addListing(backend, owner, "Shop " + i, i < 11 ? 31 : 22, 19.07 + i * 0.001, 72.87);
        }
        deviceAt(19.07, 72.87);
        LocalBusinessListing list = Robolectric.buildActivity(LocalBusinessListing.class).setup().get();
        list.findViewById(R.id.llSelectLocation).performClick();
        pickPlace(list);
        waitFor(() -> list.listingAdapter != null);
        // The first page holds 10 of the 12 shops.
        assertEquals(10, list.listingAdapter.getItemCount());

        // Laying out row 9, the last of page one, makes the list ask for page two, which adds the
        // remaining 2 shops.
        row(list.listView, 9);
        waitFor(() -> list.listingAdapter.getItemCount() == 12 && list.loadingLayout.getVisibility() == View.GONE);
        row(list.listView, 11);
        // Showing row 11 asks again; the answer brings nothing, and hasMoreData turns false.
        waitFor(() -> !list.hasMoreData);
        assertEquals("Shop 11", title(list, 11, R.id.tvTitle));

        // The filter starts again from page one, and only Shop 11 has subcategory 22.
        chooseCategory(list, "pharm");
        assertEquals(1, list.listingAdapter.getItemCount());
        assertEquals("Shop 11", title(list, 0, R.id.tvTitle));
    }

    @Test
    public void noPlaceLeavesTheListEmpty() {
        login();
        // With the location permission denied, the list never gets a place. After the picker
        // returns and the looper runs 300 ms, there is still no adapter and the select-location
        // prompt stays.
        shadowOf(app()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocalBusinessListing list = Robolectric.buildActivity(LocalBusinessListing.class).setup().get();
        list.findViewById(R.id.llSelectLocation).performClick();
        pickPlace(list);
        settle(300);
        assertEquals(null, list.listingAdapter);
        assertEquals(View.VISIBLE, list.locationErrorText.getVisibility());
        assertEquals(list.getString(R.string.biz_select_location), ((TextView) list.findViewById(R.id.tvSelectLocation)).getText().toString());
    }
}
