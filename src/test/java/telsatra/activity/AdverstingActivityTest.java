/*
 * Tests the create-ad flow for an owner's business listing. ownerWith logs in and sets two
 * balances on their own: the backend's and the one the app cached from the dashboard. It then adds
 * one listing. openAd opens the listing's statistics screen and from it the create-ad screen, and
 * waits for the plans. Three outcomes are covered: the balance pays in full, the rest goes to
 * online payment, and the backend refuses a balance the app still shows.
 */
package telsatra.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.BusinessRoutes;
import backend.State;
import recharge.PaymentActivity;
import utils.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: an ad for the owner's listing on a package, paid from the balance or online. */
public class AdverstingActivityTest extends BusinessTest {

    /**
     * Set by ownerWith, which every test calls first.
     */
    private State.User owner;
    private int listingId;

    /** The owner's listing, its balance on the backend and as the app's dashboard last stored it. */
    private void ownerWith(double backendBalance, double appBalance, double lat) {
        owner = login();
        synchronized (backend.state) {
            owner.balance = backendBalance;
        }
        // The app takes the balance from this cached response, not from the backend. A larger
        // value than the backend's lets a test make the app offer money the user no longer has.
        Prefs.putString(app(), Prefs.REFERRAL_RESPONSE, "{\"Response\":{\"Balance\":" + appBalance + "}}");
        listingId = BusinessRoutes.addListing(backend, owner, "Lake View Hotel", 11, lat, 80.27);
    }

    /** The listing's statistics screen (opened as from the owner's list) and its "create ad" screen. */
    private AdverstingActivity openAd() {
        Map<String, Object> mine = BusinessRoutes.listingsOf(backend, owner.id).get(0);
        // The backend's listing map goes through JSON into the app's model, so the detail screen
        // gets the same object the owner's list would pass.
        catalog.BusinessListing listing = new com.google.gson.Gson().fromJson(
                Backend.GSON.toJson(mine), catalog.BusinessListing.class);
        BusinessListingDetailActivity detail = Robolectric.buildActivity(BusinessListingDetailActivity.class,
                new Intent(app(), BusinessListingDetailActivity.class).putExtra("listingDetail", listing)).setup().get();
        detail.findViewById(R.id.rl_create_ad).performClick();
        AdverstingActivity ad = open(detail, AdverstingActivity.class);
        // Plans load asynchronously, and the first package is chosen only once they arrive.
        waitFor(() -> ad.plans != null);
        return ad;
    }

    private List<Map<String, Object>> ads() {
        // Unchecked cast: the backend keeps ad summaries as a list of maps under "ad_summary".
        return (List<Map<String, Object>>) BusinessRoutes.listingsOf(backend, owner.id).get(0).get("ad_summary");
    }

    @Test
    public void aPlanCoveredByTheBalanceGoesLive() {
        ownerWith(500, 500, 13.08);
        AdverstingActivity ad = openAd();
        // Three payment options, with package 1 chosen by default.
        assertEquals(3, ad.paymentGroup.getChildCount());
        assertEquals(1, ad.packageId);
        ad.cashbackCheckBox.performClick();
        // A balance of 500 covers package 1's price, so cashback is applied in full: 99. The
        // balance then drops from 500 to 401.
        assertEquals(99.0, ad.cashbackUsed, 0);
        ad.nextButton.performClick();
        waitFor(() -> shadowOf(ad).peekNextStartedActivity() != null);

        PaymentRecivedActivity done = open(ad, PaymentRecivedActivity.class);
        assertEquals(401.0, owner.balance, 0);
        assertEquals(1, ads().size());
        // Paying in full makes both the new ad and the listing active at once.
        assertEquals("Active", ads().get(0).get("status"));
        assertEquals("Active", BusinessRoutes.listingsOf(backend, owner.id).get(0).get("status"));
        done.findViewById(R.id.tvDone).performClick();
        returnResult(ad, done);
        assertTrue(ad.isFinishing());
        // Done returns RESULT_OK through the create-ad screen, which then finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(ad).getResultCode());
    }

    @Test
    public void theRestGoesToOnlinePaymentWhichAnswersUnpaid() {
        ownerWith(100, 100, 13.5);
        AdverstingActivity ad = openAd();
        ((RadioGroup) ad.findViewById(R.id.radioGroup)).check(2);
        ad.cashbackCheckBox.performClick();
        ad.nextButton.performClick();

        PaymentActivity payment = open(ad, PaymentActivity.class);
        // The balance part is taken off the price, and only the rest, 199, is sent to online
        // payment.
        assertEquals(199.0, payment.getIntent().getDoubleExtra("amount", 0), 0);
        settle(100);
        // The payment screen finishes on its own without being paid.
        assertTrue(payment.isFinishing());
        returnResult(ad, payment);
        settle(300);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).getResultCode());
        // An unpaid answer starts no next screen, creates no ad and leaves the backend balance at
        // 100.
        assertNull(next(ad));
        assertEquals(0, ads().size());
        assertEquals(100.0, owner.balance, 0);
    }

    @Test
    public void theBackendRefusesABalanceTheUserNoLongerHas() {
        // The app believes it has 500 but the backend holds 50. The app applies 99 of cashback,
        // which the backend refuses.
        ownerWith(50, 500, 14.0);
        AdverstingActivity ad = openAd();
        ad.cashbackCheckBox.performClick();
        ad.nextButton.performClick();
        // The main layout is hidden while the request runs. The settle then lets the refusal
        // arrive before the checks.
        waitFor(() -> ad.mainLayout.getVisibility() == View.GONE);
        settle(300);
        assertNull(next(ad));
        assertEquals(0, ads().size());
        assertEquals(50.0, owner.balance, 0);
    }
}
