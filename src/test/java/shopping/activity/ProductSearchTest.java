/*
 * Robolectric tests of product search and of the filter screen, both opened from a category's
 * product list. The search test covers a text search sent with the keyboard's search action, then
 * sub-category suggestions that narrow as the user types, one of which opens its own results. The
 * filter test narrows by price with the range bar, then switches category through the picker
 * screen. In both, each step's result comes back through returnResult and opens a new list screen.
 */
package shopping.activity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.application.onead.R;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import org.junit.Test;

import shopping.ShopTest;
import shopping.ShoppingListActivtiy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ProductSearchTest extends ShopTest {

    /**
     * Setting the text fires the field's text watchers. The 100 ms settle lets the suggestion work
     * posted after typing run before callers look at the screen.
     */
    private static void type(ShopingSearchActivity search, String text) {
        ((EditText) search.findViewById(R.id.searchView)).setText(text);
        settle(100);
    }

    @Test
    public void searchByTitleAndBySubCategory() throws Exception {
        login();
        ShoppingListActivtiy list = openCategory("Fashion");
        waitFor(() -> find(list, "Polo T-Shirt") != null);
        list.findViewById(R.id.img_search).performClick();
        ShopingSearchActivity search = next(list, ShopingSearchActivity.class);

        type(search, "POLO");
        ((EditText) search.findViewById(R.id.searchView)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ProductSearchListActivity found = next(search, ProductSearchListActivity.class);
        waitFor(() -> find(found, "Polo T-Shirt") != null);
        // "POLO" finds "Polo T-Shirt", so matching ignores case. The header shows the text exactly
        // as typed.
        assertNull(find(found, "Cotton T-Shirt"));
        assertEquals("POLO", ((android.widget.TextView) found.findViewById(R.id.header_tv)).getText().toString());

        // The suggestions are the category's sub-categories that hold the typed text.
        type(search, "sh");
        assertNotNull(find(search, "T-Shirts"));
        // "shoe" no longer matches "T-Shirts", so the suggestions are rebuilt on each change, not
        // only added to.
        type(search, "shoe");
        assertNull(find(search, "T-Shirts"));
        // Picking a suggestion searches that sub-category, which returns both shoe products even
        // though neither title contains "shoe" in the same case.
        click(search, "Shoes");
        ProductSearchListActivity shoes = next(search, ProductSearchListActivity.class);
        waitFor(() -> find(shoes, "Running Shoes") != null && find(shoes, "Canvas Sneakers") != null);
        assertNull(find(shoes, "Polo T-Shirt"));

        // Back from the results closes the search screen too.
        shoes.onBackPressed();
        // The results screen's result is handed back by hand, and the search screen is expected to
        // finish on it.
        returnResult(search, shoes);
        assertTrue(search.isFinishing());
    }

    @Test
    public void filterByPriceRangeAndCategory() throws Exception {
        login();
        ShoppingListActivtiy list = openCategory("Fashion");
        waitFor(() -> find(list, "Polo T-Shirt") != null);
        click(list, "Filter");
        EmartFilterActivity filter = next(list, EmartFilterActivity.class);
        // The range starts at the sub-category's cheapest and dearest product.
        assertNotNull(find(filter, "399"));
        assertNotNull(find(filter, "799"));
        // The bar's range is expected to run from 399 to 799, the minimum and maximum shown above.
        CrystalRangeSeekbar bar = filter.findViewById(R.id.rangeSeekbar1);
        // Maps 650 onto the track, taking 24 px of padding at each side. For a width of 848: (650
        // − 399) / 400 × 800 = 502, so x = 526.
        float x = 24 + (650f - 399) / (799 - 399) * (bar.getWidth() - 48);
        long t = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at that point is enough for the bar to move its nearer (right)
        // thumb, so 799 is no longer shown.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        assertNotNull(find(filter, "399"));
        assertNull(find(filter, "799"));
        click(filter, "Apply");
        returnResult(list, filter);
        // Apply returns to the list, which opens a new list screen with the filter, not the same
        // one refreshed.
        ShoppingListActivtiy cheap = next(list, ShoppingListActivtiy.class);
        waitFor(() -> find(cheap, "Graphic T-Shirt") != null && find(cheap, "Cotton T-Shirt") != null);
        assertNull(find(cheap, "Polo T-Shirt"));
        // Polo is priced above 650, and Running Shoes belongs to another sub-category, so neither
        // is listed.
        assertNull(find(cheap, "Running Shoes"));

        // Another category: picked from the list the screen was given; its sub-category is dropped.
        click(cheap, "Filter");
        EmartFilterActivity again = next(cheap, EmartFilterActivity.class);
        // Tapping the current category's name opens the picker of categories the filter screen was
        // given.
        click(again, "Fashion");
        EmartFilterChangeCSActivity picker = next(again, EmartFilterChangeCSActivity.class);
        click(picker, "Electronics");
        returnResult(again, picker);
        assertNotNull(find(again, "Electronics"));
        // After the category change, the old T-Shirts sub-category is no longer shown.
        assertNull(find(again, "T-Shirts"));
        click(again, "Apply");
        returnResult(cheap, again);
        ShoppingListActivtiy electronics = next(cheap, ShoppingListActivtiy.class);
        waitFor(() -> find(electronics, "Headphones") != null && find(electronics, "Chargers") != null);
    }
}
