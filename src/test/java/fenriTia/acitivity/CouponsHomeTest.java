/*
 * Checks the coupons home against the backend's catalogue. It covers the categories, the number of
 * top stores, the coupon list with its ad rows, paging on scroll, and the offers tab starting from
 * its own first page. A second test makes the backend refuse the stored session and expects the
 * screen to start AnimLottie while still showing its own title.
 */
package fenriTia.acitivity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import app.offers.coupon.ui.CouponsPresenter;
import backend.CouponsRoutes;
import backend.State;
import lottie.AnimLottie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coupons home: its categories, stores, and the coupons and offers it pages by tab. */
public class CouponsHomeTest extends CouponScreens {

    @Test
    public void homeShowsCategoriesStoresAndPagesEachTab() {
        CuponsDealsHomeActivity home = home();
        assertTrue(texts(home).containsAll(Arrays.asList("Fashion", "Electronics", "Food & Dining", "Travel",
                "Health & Beauty", "Home & Kitchen")));
        assertEquals(8, ((RecyclerView) home.findViewById(R.id.topStoriesRecyclerView)).getAdapter().getItemCount());

        // The first ten coupons, with an ad row after every fourth and one closing the page.
        List<String> coupons = CouponsRoutes.titles(backend, "", "Coupon");
        assertEquals(coupons.subList(0, 10), shown(home, coupons));
        RecyclerView.Adapter<?> list = ((RecyclerView) home.findViewById(R.id.cuponsRecyclerView)).getAdapter();
        // Ten coupons plus ad rows at positions 4 and 9 and a closing one at 12 make 13 rows.
        assertEquals(13, list.getItemCount());
        for (int i = 0; i < 13; i++) {
            assertEquals("row " + i, i == 4 || i == 9 || i == 12 ? CouponsPresenter.VIEW_TYPE_AD
                    : CouponsPresenter.VIEW_TYPE_ITEM, list.getItemViewType(i));
        }

        // Scrolling to the bottom appends the next page.
        NestedScrollView scroll = home.findViewById(R.id.nestedScrollView);
        // This scrolls to the maximum offset, which is the content height minus the viewport
        // height.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        waitFor(() -> shown(home, coupons).size() == 20);
        // Page two follows page one in backend order, giving 20 titles.
        assertEquals(coupons.subList(0, 20), shown(home, coupons));

        // The offers tab starts again from its own first page, without the coupons.
        List<String> offers = CouponsRoutes.titles(backend, "", "Offer");
        ((TabLayout) home.findViewById(R.id.tabCupons)).getTabAt(1).select();
        waitFor(() -> !shown(home, offers).isEmpty());
        assertEquals(offers.subList(0, 10), shown(home, offers));
        // No coupon titles remain, so the tab replaces the list rather than adding to it.
        assertTrue(shown(home, coupons).isEmpty());
    }

    @Test
    public void anExpiredSessionSendsTheUserToTheTokenScreen() {
        State.User user = login();
        synchronized (backend.state) {
            // The server has ended the session: the old token and its refresh token are void.
            user.token = "new-" + user.token;
            user.extra.remove("refreshToken");
        }
        CuponsDealsHomeActivity home = Robolectric.buildActivity(CuponsDealsHomeActivity.class,
                new Intent(app(), CuponsDealsHomeActivity.class)).setup().get();
        // peekNextStartedActivity leaves the intent in place so the next line can take it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(AnimLottie.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The home still shows its own title after the redirect starts.
        assertTrue(texts(home).contains("Coupons & Offers"));
    }
}
