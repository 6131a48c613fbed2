package luckyDraw.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.GamesRoutes;
import backend.State;
import testsupport.AppTest;
import splash.MemberShipUpgradeActivity;
import utils.IntentKeys;
import utils.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SpinAndWinTest extends AppTest {

    /** Runs the main looper's clock forward (the wheel's turns, the delayed refreshes). */
    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static GamePowerSpin open(Intent intent) {
        GamePowerSpin spin = Robolectric.buildActivity(GamePowerSpin.class, intent).setup().get();
        waitFor(() -> {
            advance(100);
            return spin.findViewById(R.id.fulldata_layout).getVisibility() == View.VISIBLE;
        });
        return spin;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A spin turns the wheel to the segment the server drew, and its price is added to the wheel points. */
    @Test
    public void spinWinsTheDrawnSegment() {
        State.User user = login();
        int price = GamesRoutes.nextPrice(backend, user, "main");
        GamePowerSpin spin = open(new Intent(app(), GamePowerSpin.class));
        assertEquals("0", text(spin, R.id.tvpoints));

        spin.findViewById(R.id.ll_play).performClick();
        spin.findViewById(R.id.luckyWheelEarnMoneyNew).performClick();
        waitFor(() -> GamesRoutes.lives(backend, user) == 4);
        settle(200);
        advance(15000);
        waitFor(() -> !spin.getSupportFragmentManager().getFragments().isEmpty());
        DialogFragment result = (DialogFragment) spin.getSupportFragmentManager().getFragments().get(0);
        assertEquals(String.valueOf(price), ((TextView) result.getDialog().findViewById(R.id.tv_wining_amount)).getText().toString());
        assertEquals(String.valueOf(price), text(spin, R.id.tvpoints));
        assertEquals(price, GamesRoutes.wheelPoints(backend, user));
        // The spin's points are kept as well.
        assertEquals(String.valueOf(price), Prefs.getString(app(), "SPIN_POINT"));
    }

    /** The wheel points are redeemed into the balance; back on the wheel they read 0. */
    @Test
    public void redeemMovesWheelPointsToBalance() {
        State.User user = login();
        GamesRoutes.addWheelPoints(backend, user, 30);
        GamePowerSpin spin = open(new Intent(app(), GamePowerSpin.class));
        assertEquals("30", text(spin, R.id.tvpoints));
        spin.findViewById(R.id.redeem_click).performClick();
        ShadowActivity.IntentForResult started = shadowOf(spin).getNextStartedActivityForResult();
        assertEquals(RedeemActivityConest.class.getName(), started.intent.getComponent().getClassName());

        RedeemActivityConest redeem = Robolectric.buildActivity(RedeemActivityConest.class, started.intent).setup().get();
        redeem.findViewById(R.id.tv_redeem_submit).performClick();
        waitFor(() -> redeem.findViewById(R.id.ll_congratulation).getVisibility() == View.VISIBLE);
        synchronized (backend.state) {
            assertEquals(30.0, user.balance, 0.001);
        }
        assertEquals(0, GamesRoutes.wheelPoints(backend, user));
        redeem.findViewById(R.id.tv_redeem_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(redeem).getResultCode());

        shadowOf(spin).receiveResult(started.intent, Activity.RESULT_OK, null);
        waitFor(() -> "0".equals(text(spin, R.id.tvpoints)));
    }

    /** A spin the server refuses (the lives ran out meanwhile) stops the wheel with its message. */
    @Test
    public void refusedSpinStopsTheWheelWithTheMessage() {
        State.User user = login();
        GamePowerSpin spin = open(new Intent(app(), GamePowerSpin.class));
        GamesRoutes.setLives(backend, user, 0);
        spin.findViewById(R.id.ll_play).performClick();
        spin.findViewById(R.id.luckyWheelEarnMoneyNew).performClick();
        waitFor(() -> {
            advance(100);
            return "You have no lives left. Please wait for the next life.".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    /**
     * Without lives the wheel waits and a tap does not spin; with no points redeem only says so; a
     * redemption above the wheel points is refused with the server's message.
     */
    @Test
    public void noLivesAndNoPointsAreRefused() {
        State.User user = login();
        GamesRoutes.setLives(backend, user, 0);
        GamePowerSpin spin = open(new Intent(app(), GamePowerSpin.class));
        assertEquals(spin.getString(R.string.wait), text(spin, R.id.taptospiin_tv));
        assertEquals(View.VISIBLE, spin.findViewById(R.id.ll_no_lifes).getVisibility());
        long plays = backend.requests().stream().filter(r -> r.contains("PlayGame")).count();
        spin.findViewById(R.id.ll_play).performClick();
        spin.findViewById(R.id.luckyWheelEarnMoneyNew).performClick();
        settle(300);
        assertEquals(plays, backend.requests().stream().filter(r -> r.contains("PlayGame")).count());

        spin.findViewById(R.id.redeem_click_new).performClick();
        assertEquals(spin.getString(R.string.no_point_for_redeem), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(spin).getNextStartedActivity());

        GamesRoutes.addWheelPoints(backend, user, 5);
        RedeemActivityConest redeem = Robolectric.buildActivity(RedeemActivityConest.class,
                new Intent(app(), RedeemActivityConest.class).putExtra("points", "50")).setup().get();
        redeem.findViewById(R.id.tv_redeem_submit).performClick();
        waitFor(() -> redeem.getSupportFragmentManager().getFragments().size() > 0);
        assertEquals(View.GONE, redeem.findViewById(R.id.ll_congratulation).getVisibility());
        assertEquals(5, GamesRoutes.wheelPoints(backend, user));
    }

    /**
     * The paid wheel (members above tier 2) asks to pay its charge first, then spins on the paid
     * participation; a tier-2 member is sent to the upgrade screen instead.
     */
    @Test
    public void paidWheelChargesBeforeSpin() {
        State.User user = login();
        GamesRoutes.addWheelPoints(backend, user, 30);
        int price = GamesRoutes.nextPrice(backend, user, "spin2");
        GamePowerSpin spin = open(new Intent(app(), GamePowerSpin.class).putExtra("MemberType", IntentKeys.MEMBER_TYPE_ABOVE_TWO));
        spin.findViewById(R.id.ll_play).performClick();
        assertEquals(View.VISIBLE, spin.findViewById(R.id.ll_upgrade_membership).getVisibility());
        assertTrue(text(spin, R.id.tvUpgradeTitle).contains("10"));
        spin.findViewById(R.id.tv_ok).performClick();
        waitFor(() -> "20".equals(text(spin, R.id.tvpoints)));

        spin.findViewById(R.id.ll_play).performClick();
        spin.findViewById(R.id.luckyWheelEarnMoneyNew).performClick();
        waitFor(() -> GamesRoutes.lives(backend, user) == 4);
        settle(200);
        advance(15000);
        waitFor(() -> String.valueOf(20 + price).equals(text(spin, R.id.tvpoints)));
        assertEquals(20 + price, GamesRoutes.wheelPoints(backend, user));

        GamePowerSpin tier2 = open(new Intent(app(), GamePowerSpin.class).putExtra("MemberType", IntentKeys.MEMBER_TYPE_UP_TO_TWO));
        tier2.findViewById(R.id.ll_play).performClick();
        assertEquals(MemberShipUpgradeActivity.class.getName(), shadowOf(tier2).getNextStartedActivity().getComponent().getClassName());
    }
}
