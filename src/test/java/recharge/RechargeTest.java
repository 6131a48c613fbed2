package recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.RechargeRoutes;
import backend.State;
import recharge.activity.SelectCircle;
import recharge.activity.SelectOperator;
import recharge.activity.SelectOperatorDthActivity;
import utils.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recharge screens from the choice of kind to the payment, against the backend stand-in. */
public class RechargeTest extends RechargeScreens {

    @Test
    public void chooseKindOpensItsScreen() {
        user(0);
        SelectRecharge select = home();
        int[] kinds = {R.id.txt_prepaid, R.id.txt_postpaid, R.id.txt_data_card, R.id.txt_dth};
        String[] screens = {Recharge.class.getName(), Recharge.class.getName(), Recharge.class.getName(),
                DTHRechargeActivity.class.getName()};
        Intent[] opened = new Intent[4];
        for (int i = 0; i < 4; i++) {
            select.findViewById(kinds[i]).performClick();
            opened[i] = next(select).intent;
            assertEquals(screens[i], opened[i].getComponent().getClassName());
        }
        assertFalse(opened[0].getBooleanExtra("isPostpaid", true));
        assertTrue(opened[1].getBooleanExtra("isPostpaid", false));
        assertEquals(4, opened[2].getIntExtra("type", 0));

        Recharge postpaid = start(Recharge.class, opened[1]);
        assertEquals("Mobile recharge", text(postpaid, R.id.header_tv));
        assertTrue(((android.widget.RadioButton) postpaid.findViewById(R.id.rb_postpaid)).isChecked());
        assertEquals("Data card recharge", text(start(Recharge.class, opened[2]), R.id.header_tv));
    }

    @Test
    public void enterNumberFindsOperatorAndInvalidNumberIsRefused() {
        user(0);
        Recharge r = Robolectric.buildActivity(Recharge.class, new Intent(app(), Recharge.class)
                .putExtra("isPostpaid", false).putExtra("type", 1)).setup().get();
        r.findViewById(R.id.btn_proceed).performClick();
        assertEquals(r.getString(R.string.please_enter_correct_mobileno), ShadowToast.getTextOfLatestToast());

        EditText number = r.findViewById(R.id.edt_mobile_number);
        number.setText("+91 9912345678");
        waitFor(() -> text(r, R.id.edt_operator).length() > 0);
        assertEquals("Vodafone - Mumbai", text(r, R.id.edt_operator));

        // A short number goes to the server's check, which refuses it in an error dialog.
        number.setText("+91 99123");
        ((EditText) r.findViewById(R.id.edt_amount)).setText("149");
        r.findViewById(R.id.btn_proceed).performClick();
        waitFor(() -> dialogText() != null);
        assertEquals("Please enter a valid 10 digit mobile number.", dialogText());
        assertNull(shadowOf(r).getNextStartedActivityForResult());
    }

    @Test
    public void pickOperatorCircleAndPlan() {
        user(0);
        Recharge r = Robolectric.buildActivity(Recharge.class, new Intent(app(), Recharge.class)
                .putExtra("isPostpaid", false).putExtra("type", 1)).setup().get();
        r.findViewById(R.id.edt_operator).performClick();
        ShadowActivity.IntentForResult askOperator = next(r);
        SelectOperator operators = start(SelectOperator.class, askOperator.intent);
        clickRow(operators.findViewById(R.id.rcvOperatorList), "Airtel");
        ShadowActivity.IntentForResult askCircle = next(operators);
        SelectCircle circles = start(SelectCircle.class, askCircle.intent);
        ((EditText) circles.findViewById(R.id.edt_search)).setText("mum");
        RecyclerView circleList = circles.findViewById(R.id.rcvOperatorList);
        settle(50);
        assertEquals(1, circleList.getAdapter().getItemCount());
        clickRow(circleList, "Mumbai");
        result(operators, askCircle, circles);
        result(r, askOperator, operators);
        assertEquals("Airtel - Mumbai", text(r, R.id.edt_operator));

        r.findViewById(R.id.txt_browse_plan).performClick();
        ShadowActivity.IntentForResult askPlan = next(r);
        SelectPlan plans = start(SelectPlan.class, askPlan.intent);
        assertEquals(TabLayout.MODE_SCROLLABLE, plans.<TabLayout>findViewById(R.id.tabLayoutCategory).getTabMode());
        RecyclerView list = plans.findViewById(R.id.list_browse_plan);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);
        assertEquals(plans.getString(R.string.Rs) + " 10", ((TextView) list.getChildAt(0).findViewById(R.id.txt_amount_box)).getText().toString());
        list.getChildAt(1).performClick();
        result(r, askPlan, plans);
        assertEquals("20", text(r, R.id.edt_amount));

        // An MTNL operator has one circle, so no circle is asked.
        r.findViewById(R.id.txt_edit_operator).performClick();
        askOperator = next(r);
        operators = start(SelectOperator.class, askOperator.intent);
        clickRow(operators.findViewById(R.id.rcvOperatorList), "MTNL Delhi");
        result(r, askOperator, operators);
        assertEquals("MTNL Delhi - Delhi/NCR", text(r, R.id.edt_operator));
    }

    @Test
    public void payFromWalletDebitsBalanceAndShowsSuccess() {
        State.User u = user(500);
        SelectRecharge select = home();
        select.findViewById(R.id.txt_prepaid).performClick();
        Recharge r = start(Recharge.class, next(select).intent);
        ((EditText) r.findViewById(R.id.edt_mobile_number)).setText("+91 9812345678");
        waitFor(() -> text(r, R.id.edt_operator).length() > 0);
        assertEquals("Available balance: 500.00", text(r, R.id.txt_balance));
        ((EditText) r.findViewById(R.id.edt_amount)).setText("149");
        ((CheckBox) r.findViewById(R.id.chk_pay)).setChecked(true);
        r.findViewById(R.id.btn_proceed).performClick();
        waitFor(() -> shadowOf(r).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult askConfirm = next(r);
        RechargeConfirmActivity confirm = start(RechargeConfirmActivity.class, askConfirm.intent);
        assertTrue(((CheckBox) confirm.findViewById(R.id.cboneAD)).isChecked());

        confirm.findViewById(R.id.btn_confirm_payment).performClick();
        password(confirm, "secret12");
        waitFor(() -> shadowOf(confirm).peekNextStartedActivityForResult() != null);
        RechargePaymentResultActivity done = start(RechargePaymentResultActivity.class, next(confirm).intent);
        assertEquals("Recharge successful", text(done, R.id.txt_result_msg));
        assertEquals("9812345678", text(done, R.id.txt_number));
        synchronized (backend.state) {
            assertEquals(351.0, u.balance, 0.001);
        }
        List<Map<String, Object>> made = RechargeRoutes.recharges(u.id);
        assertEquals("Success", made.get(0).get("Status"));
        assertEquals("AT", made.get(0).get("OperatorCode"));
        assertTrue(Prefs.getString(app(), Prefs.DASHBOARD_RESPONSE).contains("\"Balance\":351.0"));
    }

    @Test
    public void payOnlineEndsUnpaid() {
        State.User u = user(0);
        Recharge r = mobile("9812345678");
        assertEquals(View.GONE, r.findViewById(R.id.ll_check_box).getVisibility());
        ((EditText) r.findViewById(R.id.edt_amount)).setText("149");
        r.findViewById(R.id.btn_proceed).performClick();
        waitFor(() -> shadowOf(r).peekNextStartedActivityForResult() != null);
        RechargeConfirmActivity confirm = start(RechargeConfirmActivity.class, next(r).intent);
        assertTrue(((CheckBox) confirm.findViewById(R.id.cbPayment)).isChecked());
        confirm.findViewById(R.id.btn_confirm_payment).performClick();
        password(confirm, "secret12");
        waitFor(() -> shadowOf(confirm).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult askPay = next(confirm);
        assertEquals(149.0, askPay.intent.getDoubleExtra("amount", 0), 0.001);
        PaymentActivity pay = start(PaymentActivity.class, askPay.intent);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
        result(confirm, askPay, pay);
        settle(300);
        assertNull(shadowOf(confirm).getNextStartedActivityForResult());
        assertTrue(RechargeRoutes.recharges(u.id).isEmpty());
    }

    @Test
    public void amountOffPlanWarnsAndOutOfRangeIsRefused() {
        user(0);
        Recharge r = mobile("9812345678");
        EditText amount = r.findViewById(R.id.edt_amount);
        amount.setText("5");
        r.findViewById(R.id.btn_proceed).performClick();
        waitFor(() -> dialogText() != null);
        assertEquals("The recharge amount must be from Rs 10 to Rs 10000.", dialogText());
        assertNull(shadowOf(r).getNextStartedActivityForResult());

        amount.setText("123");
        r.findViewById(R.id.btn_proceed).performClick();
        waitFor(() -> "This amount is not a plan of your operator. Recharge anyway?".equals(dialogText()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("123", next(r).intent.getStringExtra("amount"));
    }

    /** An amount check that gets no answer says so, on the mobile and the DTH screen. */
    @Test
    public void amountCheckWithoutAnAnswerSaysSo() {
        user(0);
        new RechargeCallback(mobile("9812345678")).onFailure(null, new SocketTimeoutException());
        assertEquals("Unable to connect to server. Try after sometime.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        new DthRechargeCallback(Robolectric.buildActivity(DTHRechargeActivity.class).setup().get())
                .onFailure(null, new SocketTimeoutException());
        assertEquals("Unable to connect to server. Try after sometime.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void walletPaymentBelowElevenPaysFeeAndWrongPasswordPaysNothing() {
        State.User u = user(100);
        Recharge r = mobile("9812345678");
        ((EditText) r.findViewById(R.id.edt_amount)).setText("10");
        ((CheckBox) r.findViewById(R.id.chk_pay)).setChecked(true);
        r.findViewById(R.id.btn_proceed).performClick();
        waitFor(() -> shadowOf(r).peekNextStartedActivityForResult() != null);
        Intent confirmIntent = next(r).intent;

        RechargeConfirmActivity wrong = start(RechargeConfirmActivity.class, confirmIntent);
        wrong.findViewById(R.id.btn_confirm_payment).performClick();
        password(wrong, "not-it");
        waitFor(() -> "The password is not correct.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(wrong).getNextStartedActivityForResult());

        RechargeConfirmActivity confirm = start(RechargeConfirmActivity.class, confirmIntent);
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.txt_fees).getVisibility());
        assertEquals("Rs 12.50", text(confirm, R.id.tvOneadBalance));
        confirm.findViewById(R.id.btn_confirm_payment).performClick();
        password(confirm, "secret12");
        waitFor(() -> shadowOf(confirm).peekNextStartedActivityForResult() != null);
        synchronized (backend.state) {
            assertEquals(87.5, u.balance, 0.001);
        }
        assertTrue(Prefs.getString(app(), Prefs.DASHBOARD_RESPONSE).contains("\"Balance\":87.5"));
    }

    @Test
    public void dthRechargeWaitsForPendingStatus() {
        State.User u = user(1000);
        DTHRechargeActivity dth = Robolectric.buildActivity(DTHRechargeActivity.class,
                new Intent(app(), DTHRechargeActivity.class)).setup().get();
        ShadowActivity.IntentForResult askOperator = next(dth);
        SelectOperatorDthActivity operators = start(SelectOperatorDthActivity.class, askOperator.intent);
        clickRow(operators.findViewById(R.id.rcvOperatorList), "TATASKY");
        result(dth, askOperator, operators);
        assertEquals("TATASKY", text(dth, R.id.edt_operator));

        EditText id = dth.findViewById(R.id.edt_mobile_number);
        id.setText("1234");
        ((EditText) dth.findViewById(R.id.edt_amount)).setText("153");
        dth.findViewById(R.id.btn_proceed).performClick();
        waitFor(() -> dialogText() != null);
        assertEquals("Please enter a valid customer id of 8 to 12 digits.", dialogText());

        id.setText("1234567890");
        dth.findViewById(R.id.txt_browse_plan).performClick();
        ShadowActivity.IntentForResult askPlan = next(dth);
        SelectPlanDTH plans = start(SelectPlanDTH.class, askPlan.intent);
        RecyclerView list = plans.findViewById(R.id.list_browse_plan);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);
        list.getChildAt(1).performClick();
        result(dth, askPlan, plans);
        assertEquals("299", text(dth, R.id.edt_amount));
        ((CheckBox) dth.findViewById(R.id.chk_pay)).setChecked(true);
        dth.findViewById(R.id.btn_proceed).performClick();
        waitFor(() -> shadowOf(dth).peekNextStartedActivityForResult() != null);
        RechargeConfirmActivity confirm = start(RechargeConfirmActivity.class, next(dth).intent);
        confirm.findViewById(R.id.btn_confirm_payment).performClick();
        password(confirm, "secret12");
        waitFor(() -> shadowOf(confirm).peekNextStartedActivityForResult() != null);
        RechargeCheckingStatusActivity checking = start(RechargeCheckingStatusActivity.class, next(confirm).intent);
        assertEquals("Pending", RechargeRoutes.recharges(u.id).get(0).get("Status"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        waitFor(() -> shadowOf(checking).peekNextStartedActivityForResult() != null);
        RechargePaymentResultActivity done = start(RechargePaymentResultActivity.class, next(checking).intent);
        assertEquals("Recharge successful", text(done, R.id.txt_result_msg));
        assertEquals("DTH recharge", text(done, R.id.header_tv));
        assertEquals("Success", RechargeRoutes.recharges(u.id).get(0).get("Status"));
        synchronized (backend.state) {
            assertEquals(701.0, u.balance, 0.001);
        }

        // Picking the recent recharge instead of an operator: its plans are those of TATASKY (code 94).
        DTHRechargeActivity again = Robolectric.buildActivity(DTHRechargeActivity.class,
                new Intent(app(), DTHRechargeActivity.class)).setup().get();
        next(again);
        RecyclerView recent = again.findViewById(R.id.rcy_recharge_recent);
        waitFor(() -> recent.getAdapter() != null && recent.getChildCount() > 0);
        recent.getChildAt(0).findViewById(R.id.txt_amount_box).performClick();
        again.findViewById(R.id.txt_browse_plan).performClick();
        assertEquals("94", next(again).intent.getStringExtra("operatorCode"));
    }
}
