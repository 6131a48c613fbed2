/*
 * Opens coupon and offer details from the coupons home and checks the code reveal, the clipboard
 * and the deal link. Expected titles and codes come from CouponsRoutes, so the test follows
 * whatever the backend serves. The last part builds the detail screen directly from an intent
 * whose code extra is empty.
 */
package fenriTia.acitivity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.CouponsRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A coupon's or offer's detail: revealing and copying the code, or opening the deal. */
public class OfferDetailTest extends CouponScreens {

    @Test
    public void aCouponShowsItsDetailAndCopiesItsCode() {
        CuponsDealsHomeActivity home = home();
        // The second coupon title is used, and the store and discount checked below are what the
        // backend has for it.
        String title = CouponsRoutes.titles(backend, "", "Coupon").get(1);
        click(home, title);
        OfferDetailActivity detail = next(home, OfferDetailActivity.class);
        assertTrue(texts(detail).containsAll(Arrays.asList("Coupon Details", "StyleHub", "Coupon", "15% OFF", title,
                "Get Coupon Code", "Get 15% OFF on Women's Wear from StyleHub.")));

        String code = CouponsRoutes.code(backend, title);
        // Revealing the code copies it at once, hides the reveal button and leaves the code in
        // view.
        click(detail, "Get Coupon Code");
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.btnGetCupon).getVisibility());
        assertTrue(texts(detail).contains(code));

        // The clipboard is emptied first, so the next check proves that Copy Code wrote the code
        // again.
        clipboard.setText("");
        click(detail, "Copy Code");
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Coupon code copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOfferOpensItsDealAndACouponWithoutCodeSaysSo() {
        CuponsDealsHomeActivity home = home();
        ((TabLayout) home.findViewById(R.id.tabCupons)).getTabAt(1).select();
        List<String> offers = CouponsRoutes.titles(backend, "", "Offer");
        click(home, offers.get(0));
        OfferDetailActivity detail = next(home, OfferDetailActivity.class);
        assertTrue(texts(detail).contains("Offer Details"));
        click(detail, "View Deal");
        // The deal opens as an ACTION_VIEW intent that carries the offer's link.
        Intent deal = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, deal.getAction());
        assertEquals("https://gadgetzone.example/deal/3", deal.getDataString());

        // A coupon the server gave no code: nothing to reveal.
        Intent intent = new Intent(app(), OfferDetailActivity.class);
        // Only the type and an empty code are set, so the screen must cope without any other
        // extras.
        intent.putExtra("type", "Coupon");
        intent.putExtra("copyCodeValue", "");
        OfferDetailActivity empty = Robolectric.buildActivity(OfferDetailActivity.class, intent).setup().get();
        click(empty, "Get Coupon Code");
        assertEquals("This offer has no coupon code", ShadowToast.getTextOfLatestToast());
        // After the refusal, the code box stays hidden.
        assertEquals(View.GONE, empty.findViewById(R.id.ll_cupon_code).getVisibility());
    }
}
