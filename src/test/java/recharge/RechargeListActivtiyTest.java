package recharge;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.RechargeRoutes;
import backend.State;
import recharge.Response.RechargeDetailConfirmationActivity;
import recharge.request.RechargePaymentRequest;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recharge history, a recharge's details and a dispute raised on it. */
public class RechargeListActivtiyTest extends RechargeScreens {

    /** Makes a recharge paid from the balance through the app's own recharge call. */
    private static void recharge(State.User u, String number, String operator, int amount, int type) throws Exception {
        RechargePaymentRequest request = new RechargePaymentRequest();
        request.setMobile(number);
        request.setOperatorCode(operator);
        request.setPassword("secret12");
        request.setRazorpayAmount("");
        request.setTotalamount("" + amount);
        request.setType(type);
        request.setUserid("" + u.id);
        request.setRazorpayPaymentid("");
        assertTrue(ApiClient.getClient(app()).create(AuthApiHelper.class)
                .getRechargeResult(request, "application/json").execute().isSuccessful());
    }

    private static RechargeDetailConfirmationActivity detail(Intent intent) {
        RechargeDetailConfirmationActivity d = Robolectric.buildActivity(RechargeDetailConfirmationActivity.class, intent).setup().get();
        waitFor(() -> d.isFinishing() || d.findViewById(R.id.scroll).getVisibility() == View.VISIBLE);
        return d;
    }

    @Test
    @Config(qualifiers = "w360dp-h480dp")
    public void historyPagesOpenDetailAndRaiseDispute() throws Exception {
        State.User u = user(5000);
        for (int i = 0; i < 11; i++) {
            recharge(u, "98000000" + (10 + i), "AT", 149, 1);
        }
        recharge(u, "1234567890", "TS", 299, 3);
        int asked = Collections.frequency(backend.requests(), "POST /secure/Recharge/GetRechargeList");

        RechargeListActivtiy list = Robolectric.buildActivity(RechargeListActivtiy.class,
                new Intent(app(), RechargeListActivtiy.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_recharge_detail);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 10);
        // A next page that gets no answer (server unreachable) is asked for again by the next scroll.
        System.setProperty("onead.backend", "http://127.0.0.1:1/");
        newProcess();
        rows.scrollToPosition(9);
        settle(300);
        waitFor(() -> !list.isLoading);
        System.setProperty("onead.backend", backend.url());
        newProcess();
        rows.scrollToPosition(0);
        settle(100);
        rows.scrollToPosition(9);
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        rows.scrollToPosition(11);
        settle(300);
        assertEquals(asked + 2, Collections.frequency(backend.requests(), "POST /secure/Recharge/GetRechargeList"));
        rows.scrollToPosition(0);
        settle(100);
        assertEquals("Pending", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_result)).getText().toString());
        assertEquals("9800000020", ((TextView) rows.getChildAt(1).findViewById(R.id.txt_number)).getText().toString());

        rows.getChildAt(1).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertNotNull(open);
        RechargeDetailConfirmationActivity d = detail(open);
        assertEquals("Success", text(d, R.id.txt_result_msg));
        assertEquals("+91 9800000020", text(d, R.id.txt_number));
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_dispute).getVisibility());
        d.findViewById(R.id.tv_dispute).performClick();
        waitFor(d::isFinishing);
        assertEquals("Chat support is not available", ShadowToast.getTextOfLatestToast());
        assertNotNull(RechargeRoutes.recharges(u.id).get(10).get("Dispute"));

        // Once disputed, and while pending, no dispute can be raised; an unknown recharge closes the screen.
        assertEquals(View.GONE, detail(open).findViewById(R.id.tv_dispute).getVisibility());
        RechargeDetailConfirmationActivity pending = detail(new Intent(app(), RechargeDetailConfirmationActivity.class).putExtra("id", (Integer) RechargeRoutes.recharges(u.id).get(11).get("Id")));
        assertEquals("Pending", text(pending, R.id.txt_result_msg));
        assertEquals(View.GONE, pending.findViewById(R.id.tv_dispute).getVisibility());
        assertTrue(detail(new Intent(app(), RechargeDetailConfirmationActivity.class).putExtra("id", 999)).isFinishing());
    }
}
