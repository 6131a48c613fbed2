/*
 * Browsing tests. The test goes from the home screen's Shop entry to the all-categories screen and
 * checks the trending order and paging there. Then it opens Fashion, checks the sub-category tabs,
 * and checks how the shirts are ordered under each sort option.
 */
package shopping;

import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mainActivity.MainActivity;
import shopping.activity.EMartViewAllCategory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShoppingListTest extends ShopTest {

    /** The product titles the first sub-category's page shows, in order. */
    private static List<String> shirts(ShoppingListActivtiy list) {
        // The first fragment is the T-Shirts page; the texts of the other pages are left out.
        Fragment page = list.getSupportFragmentManager().getFragments().get(0);
        List<String> out = new ArrayList<>();
        for (String t : texts(page.getView())) {
            // The "T-Shirt" suffix picks out product titles only, leaving prices and other labels
            // aside.
            if (t.endsWith("T-Shirt")) {
                out.add(t);
            }
        }
        return out;
    }

    private static void sortBy(ShoppingListActivtiy list, String option) {
        click(list, "Sort");
        click(list, option);
        // The long settle gives the list time to reload in the new order.
        settle(1500);
    }

    @Test
    public void browseFromTheShopCardAndSort() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> find(main, "Shop") != null);
        // Waits a little more after "Shop" appears, before clicking it.
        settle(500);
        click(main, "Shop");
        settle(200);
        EMartViewAllCategory all = next(main, EMartViewAllCategory.class);
        waitFor(() -> find(all, "Wireless Headphones") != null);
        // Trending: the most sold first, six to a page, the next page on scrolling to the end.
        assertTrue(texts(all).indexOf("Wireless Headphones") < texts(all).indexOf("Graphic T-Shirt"));
        assertEquals(null, find(all, "Car Charger"));
        NestedScrollView scroll = all.findViewById(R.id.emartNestedScrollView);
        // The largest scroll offset is the content height minus the viewport height: for example,
        // 2000 and 800 give 1200. Scrolling there brings in the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        waitFor(() -> texts(all).contains("Car Charger"));

        click(all, "Fashion");
        ShoppingListActivtiy list = next(all, ShoppingListActivtiy.class);
        // Waits until both the Shoes page and all three shirts have loaded.
        waitFor(() -> find(list, "Running Shoes") != null && shirts(list).size() == 3);
        // subList(1, 3) skips the first shown text, so the second and third texts must be the two
        // tab names.
        assertEquals(Arrays.asList("T-Shirts", "Shoes"), texts(list).subList(1, 3));
        assertEquals(Arrays.asList("Graphic T-Shirt", "Cotton T-Shirt", "Polo T-Shirt"), shirts(list));

        sortBy(list, "Price: low to high");
        assertEquals(Arrays.asList("Cotton T-Shirt", "Graphic T-Shirt", "Polo T-Shirt"), shirts(list));
        sortBy(list, "Price: high to low");
        assertEquals(Arrays.asList("Polo T-Shirt", "Graphic T-Shirt", "Cotton T-Shirt"), shirts(list));
        sortBy(list, "Latest");
        // Latest gives yet another order, different from the first load's.
        assertEquals(Arrays.asList("Graphic T-Shirt", "Polo T-Shirt", "Cotton T-Shirt"), shirts(list));
    }
}
