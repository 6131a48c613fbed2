/*
 * Drives a listing's customer side and its owner side through real activities that talk to the
 * backend. The owner logs in and adds a listing. A second login then replaces the app's stored
 * token, so the customer can browse, open the listing and use its call, mail, map and call-back
 * actions. The owner's token is saved before that second login and written back afterwards, so the
 * marketing, listings, detail and call-back screens then load as the owner. The second test covers
 * a listing id with no listing behind it and an owner with no listings.
 */
package telsatra.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;


import backend.BusinessRoutes;
import backend.State;
import utils.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: a listing's details (call, mail, directions, call back) and the owner's view of the call backs. */
public class BusinessDetailActivityTest extends BusinessTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Presses the positive button of the newest alert dialog, then runs the looper briefly so the
     * work the click posts is carried out. The call and call-back actions both ask for this
     * confirmation before they act.
     */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(50);
    }

    @Test
    public void customerCallsMailsFindsAndAsksForACallBackThatTheOwnerSees() {
        State.User owner = login();
        // The token is kept here because the customer's login overwrites it; the owner's half of
        // the test puts it back.
        String ownerToken = Prefs.getString(app(), Prefs.KEY_ACCESS_TOKEN);
        BusinessRoutes.addListing(backend, owner, "Meera Sweets", 12, 22.57, 88.36);
        State.User customer = login();
        // The device is 0.01 degree of latitude north of the listing on the same longitude,
        // roughly 1.1 km away, and the detail screen shows this as "1 Km away".
        deviceAt(22.58, 88.36);

        LocalBusinessListing list = Robolectric.buildActivity(LocalBusinessListing.class).setup().get();
        list.findViewById(R.id.llSelectLocation).performClick();
        pickPlace(list);
        waitFor(() -> list.listingAdapter != null);
        row(list.listView, 0).findViewById(R.id.rl_main).performClick();
        BusinessDetailActivity detail = open(list, BusinessDetailActivity.class);
        waitFor(() -> detail.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals("Meera Sweets", text(detail, R.id.tvBussinessTitleTop));
        // The shown number has a space after the country code; the dial intent below has none.
        assertEquals("+91 " + owner.phone, text(detail, R.id.tvPhone));
        assertEquals("1 Km away", text(detail, R.id.tvdistance));

        detail.findViewById(R.id.tvCAll).performClick();
        confirm();
        Intent dial = next(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+91" + owner.phone, dial.getDataString());
        detail.findViewById(R.id.tvEmail).performClick();
        assertEquals("mailto:" + detail.contact.getEmailId(), next(detail).getDataString());
        detail.findViewById(R.id.tvdistance).performClick();
        // The map intent carries the listing's coordinates, not the device's.
        assertEquals("geo:22.57,88.36?q=22.57,88.36", next(detail).getDataString());

        detail.findViewById(R.id.tvCAllRequest).performClick();
        confirm();
        // The call-back request goes to the backend, and the button's text changes only once the
        // answer arrives, so the test waits for it.
        waitFor(() -> detail.getString(R.string.call_requested).equals(text(detail, R.id.tvCAllRequest)));

        // The owner: marketing screen -> own listings -> the listing -> its call backs -> dial.
        Prefs.putString(app(), Prefs.KEY_ACCESS_TOKEN, ownerToken);
        OneAdMarketingActivity marketing = Robolectric.buildActivity(OneAdMarketingActivity.class).setup().get();
        // The marketing screen starts the owner's listings screen by itself once it learns the
        // owner has listings; the second test shows it staying put when there are none.
        waitFor(() -> shadowOf(marketing).peekNextStartedActivity() != null);
        BusinessListingActivity mine = open(marketing, BusinessListingActivity.class);
        row((android.support.v7.widget.RecyclerView) mine.findViewById(R.id.businessListingRecyclerView), 0)
                .findViewById(R.id.mainLayout).performClick();
        BusinessListingDetailActivity stats = open(mine, BusinessListingDetailActivity.class);
        // Both counters are 1: the one call back just asked for, and the customer's single opening
        // of the detail screen counted as a view.
        assertEquals("1", text(stats, R.id.tvCallback));
        assertEquals("1", text(stats, R.id.tvDetailsView));
        stats.findViewById(R.id.viewCallBack).performClick();
        ViewCallBackActivity callBacks = open(stats, ViewCallBackActivity.class);
        View request = row((android.support.v7.widget.RecyclerView) callBacks.findViewById(R.id.callBackList), 0);
        assertEquals("Test User", ((TextView) request.findViewById(R.id.tvName)).getText().toString());
        request.findViewById(R.id.rl_call).performClick();
        // Calling from a call-back row dials the customer who asked, not the owner.
        assertEquals("tel:+91" + customer.phone, next(callBacks).getDataString());
    }

    @Test
    public void unknownListingShowsNoDetailsAndAnOwnerWithoutListingsStaysOnMarketing() {
        login();
        BusinessDetailActivity detail = Robolectric.buildActivity(BusinessDetailActivity.class,
                new Intent(app(), BusinessDetailActivity.class).putExtra("id", 987654)).setup().get();
        // Waiting for mainLayout to hide shows the answer has come back; with no listing, contact
        // stays null and no content is shown.
        waitFor(() -> detail.mainLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, detail.contentLayout.getVisibility());
        assertNull(detail.contact);

        OneAdMarketingActivity marketing = Robolectric.buildActivity(OneAdMarketingActivity.class).setup().get();
        waitFor(() -> marketing.listingLayout.getVisibility() == View.GONE);
        // A user without listings stays on the marketing screen until the create button is
        // pressed.
        assertNull(next(marketing));
        marketing.findViewById(R.id.tvCreateBusiness).performClick();
        assertEquals(CreateBusinessActivity.class.getName(),
                next(marketing).getComponent().getClassName());
    }
}
