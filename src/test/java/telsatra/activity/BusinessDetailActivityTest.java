package telsatra.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.application.onead.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.Map;

import backend.Backend;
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

    /** The backend stand-in's handlers by "METHOD /path". */
    @SuppressWarnings("unchecked")
    private static Map<String, Backend.Handler> routes() {
        try {
            Field f = Backend.class.getDeclaredField("routes");
            f.setAccessible(true);
            return (Map<String, Backend.Handler>) f.get(backend);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(50);
    }

    @Test
    public void customerCallsMailsFindsAndAsksForACallBackThatTheOwnerSees() {
        State.User owner = login();
        String ownerToken = Prefs.getString(app(), Prefs.KEY_ACCESS_TOKEN);
        BusinessRoutes.addListing(backend, owner, "Meera Sweets", 12, 22.57, 88.36);
        State.User customer = login();
        deviceAt(22.58, 88.36);

        LocalBusinessListing list = Robolectric.buildActivity(LocalBusinessListing.class).setup().get();
        list.findViewById(R.id.llSelectLocation).performClick();
        pickPlace(list);
        waitFor(() -> list.listingAdapter != null);
        row(list.listView, 0).findViewById(R.id.rl_main).performClick();
        BusinessDetailActivity detail = open(list, BusinessDetailActivity.class);
        waitFor(() -> detail.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals("Meera Sweets", text(detail, R.id.tvBussinessTitleTop));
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
        assertEquals("geo:22.57,88.36?q=22.57,88.36", next(detail).getDataString());

        // The call back request names the customer, who is to be called back.
        JsonObject[] sent = new JsonObject[1];
        Map<String, Backend.Handler> routes = routes();
        Backend.Handler kept = routes.get("PUT /api/v1/request-callback-listing");
        routes.put("PUT /api/v1/request-callback-listing", r -> {
            sent[0] = r.json();
            return kept.handle(r);
        });
        try {
            detail.findViewById(R.id.tvCAllRequest).performClick();
            confirm();
            waitFor(() -> detail.getString(R.string.call_requested).equals(text(detail, R.id.tvCAllRequest)));
        } finally {
            routes.put("PUT /api/v1/request-callback-listing", kept);
        }
        assertEquals(customer.phone, sent[0].get("phoneNumber").getAsString());
        assertEquals("Test User", sent[0].get("userName").getAsString());

        // The owner: marketing screen -> own listings -> the listing -> its call backs -> dial.
        Prefs.putString(app(), Prefs.KEY_ACCESS_TOKEN, ownerToken);
        OneAdMarketingActivity marketing = Robolectric.buildActivity(OneAdMarketingActivity.class).setup().get();
        waitFor(() -> shadowOf(marketing).peekNextStartedActivity() != null);
        BusinessListingActivity mine = open(marketing, BusinessListingActivity.class);
        row((android.support.v7.widget.RecyclerView) mine.findViewById(R.id.businessListingRecyclerView), 0)
                .findViewById(R.id.mainLayout).performClick();
        BusinessListingDetailActivity stats = open(mine, BusinessListingDetailActivity.class);
        assertEquals("1", text(stats, R.id.tvCallback));
        assertEquals("1", text(stats, R.id.tvDetailsView));
        stats.findViewById(R.id.viewCallBack).performClick();
        ViewCallBackActivity callBacks = open(stats, ViewCallBackActivity.class);
        View request = row((android.support.v7.widget.RecyclerView) callBacks.findViewById(R.id.callBackList), 0);
        assertEquals("Test User", ((TextView) request.findViewById(R.id.tvName)).getText().toString());
        request.findViewById(R.id.rl_call).performClick();
        assertEquals("tel:+91" + customer.phone, next(callBacks).getDataString());
    }

    @Test
    public void unknownListingShowsNoDetailsAndAnOwnerWithoutListingsStaysOnMarketing() {
        login();
        BusinessDetailActivity detail = Robolectric.buildActivity(BusinessDetailActivity.class,
                new Intent(app(), BusinessDetailActivity.class).putExtra("id", 987654)).setup().get();
        waitFor(() -> detail.mainLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, detail.contentLayout.getVisibility());
        assertNull(detail.contact);

        OneAdMarketingActivity marketing = Robolectric.buildActivity(OneAdMarketingActivity.class).setup().get();
        waitFor(() -> marketing.listingLayout.getVisibility() == View.GONE);
        assertNull(next(marketing));
        marketing.findViewById(R.id.tvCreateBusiness).performClick();
        assertEquals(CreateBusinessActivity.class.getName(),
                next(marketing).getComponent().getClassName());
    }
}
