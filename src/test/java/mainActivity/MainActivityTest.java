package mainActivity;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.onead.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import applicationclass.OneAdApp;
import backend.ContentRoutes;
import backend.MainRoutes;
import backend.State;
import splash.SplashActivity;
import testsupport.AppTest;
import utils.AdgebraAdActivity;
import utils.Prefs;
import utils.SwitchButton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard of MainActivity with its cards, and the drawer. */
@Config(qualifiers = "w360dp-h6000dp")
public class MainActivityTest extends AppTest {

    private MainActivity main;
    private State.User user;

    private RecyclerView start(int count) {
        user = login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> {
            RecyclerView cards = main.findViewById(R.id.homeRecyclerView);
            return cards != null && cards.getChildCount() == count;
        });
        return main.findViewById(R.id.homeRecyclerView);
    }

    private static View card(RecyclerView cards, int type, int id) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            RecyclerView.ViewHolder h = cards.getChildViewHolder(cards.getChildAt(i));
            if (h.getItemViewType() == type) {
                return h.itemView.findViewById(id);
            }
        }
        throw new AssertionError("no card of type " + type);
    }

    /** Clicks the view and names what the app started: the activity's class, else the action. */
    private Intent click(View v) {
        v.performClick();
        settle(100);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertTrue("nothing started", next != null);
        return next;
    }

    private String opens(View v) {
        Intent next = click(v);
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void dashboardCardsOpenTheirScreens() {
        RecyclerView cards = start(15);
        // The referral card shows the code the server gave the user and shares it.
        assertEquals(user.referCode, ((TextView) card(cards, 103, R.id.txt_referal_code)).getText().toString());
        Intent share = click(card(cards, 103, R.id.referlayout));
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains(user.referCode));

        String[] header = {"fenriTia.acitivity.CuponsDealsHomeActivity", "shopping.activity.EMartViewAllCategory",
                "recharge.SelectRecharge", "news.activity.NewsActivity", "horoscope.view.HoroscopeListK",
                "zaltanor.ListingActivity", "luckyDraw.activity.GamePowerSpin",
                "mainActivity.myBalance.MyBalanceActivityPre", "mainActivity.myNetwork.MyNetworkActivity"};
        ViewGroup items = (ViewGroup) card(cards, 101, R.id.ll_main);
        assertEquals(header.length, items.getChildCount());
        for (int i = 0; i < header.length; i++) {
            assertEquals(header[i], opens(items.getChildAt(i)));
        }

        assertEquals("luckyDraw.activity.GamePowerSpin", opens(card(cards, 112, R.id.referlayout)));
        Intent prepaid = click(card(cards, 104, R.id.ll_prepaid));
        assertEquals("recharge.Recharge", prepaid.getComponent().getClassName());
        assertEquals(1, prepaid.getIntExtra("type", 0));
        assertFalse(prepaid.getBooleanExtra("isPostpaid", true));
        assertEquals("recharge.SelectRecharge", opens(card(cards, 104, R.id.ll_postpaid)));
        assertEquals("recharge.DTHRechargeActivity", opens(card(cards, 104, R.id.ll_dth)));
        assertEquals(4, click(card(cards, 104, R.id.ll_data_card)).getIntExtra("type", 0));
        assertEquals("game.OneADGamingActivity", opens(card(cards, 107, R.id.ll_game)));
        assertEquals("telsatra.activity.OneAdMarketingActivity", opens(card(cards, 108, R.id.ll_marketing)));
        assertEquals("horoscope.view.HoroscopeListK", opens(card(cards, 113, R.id.tv_horoscope_see_all)));
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                opens(card(cards, 123, R.id.tv_enable_notification)));
        // The shop card's count sits in its cart box and its pager in the pager's container, hidden with them.
        assertEquals(card(cards, 122, R.id.rl_cart_count), card(cards, 122, R.id.tv_cart_count).getParent());
        assertEquals(card(cards, 122, R.id.rl_shop_pager), card(cards, 122, R.id.vp_shop).getParent());
    }

    @Test
    public void memberBadgeOpensTheUpgradeForBronzeAndDiamondMembers() throws Exception {
        remoteOrdering("{\"do\":[{\"t\":\"bal\"}]}");
        try {
            RecyclerView cards = start(1);
            waitFor(() -> card(cards, 145, R.id.ll_member).getVisibility() == View.VISIBLE);
            // A new user is an executive member: the upgrade screen has nothing for that type.
            card(cards, 145, R.id.ll_member).performClick();
            settle(100);
            assertEquals(null, shadowOf(main).getNextStartedActivity());

            // A bronze member's badge opens the upgrade; the dashboard shows what its last start kept.
            synchronized (backend.state) {
                user.extra.put("memberType", 2);
            }
            Robolectric.buildActivity(MainActivity.class).setup();
            waitFor(() -> Prefs.getString(main, Prefs.DASHBOARD_RESPONSE).contains("\"MemberType\":2"));
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView bronze = main.findViewById(R.id.homeRecyclerView);
            waitFor(() -> bronze.getChildCount() == 1 && card(bronze, 145, R.id.ll_member).getVisibility() == View.VISIBLE);
            Intent upgrade = click(card(bronze, 145, R.id.ll_member));
            assertEquals("splash.MemberShipUpgradeActivity", upgrade.getComponent().getClassName());
            assertEquals(2, upgrade.getIntExtra("MemberType", 0));
        } finally {
            remoteOrdering(null);
        }
    }

    @Test
    public void newsCardShowsTheFeedsTopNewsAndOpensAStory() {
        start(15);
        // The ads feed of this start carries the top news; the next start shows them in a news card.
        waitFor(() -> !Prefs.getString(main, Prefs.TOP_NEWS).isEmpty());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.<RecyclerView>findViewById(R.id.homeRecyclerView).getChildCount() == 16);
        RecyclerView cards = main.findViewById(R.id.homeRecyclerView);
        List<Map<String, Object>> top = ContentRoutes.topNews(backend, 3);
        assertEquals(top.get(0).get("title"), ((TextView) card(cards, 102, R.id.tv_top_news_title)).getText().toString());
        assertEquals(top.get(1).get("title"), ((TextView) card(cards, 102, R.id.tv_middle_news_title)).getText().toString());
        Intent story = click(card(cards, 102, R.id.ll_middle_news));
        assertEquals("news.activity.NewsDetailsActivity", story.getComponent().getClassName());
        assertEquals(top.get(1).get("uuid"), story.getStringExtra("uuid"));
    }

    private static View row(RecyclerView drawer, String name) {
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View row = drawer.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.txt_nav_name)).getText().toString())) {
                return row.findViewById(R.id.lyt_nav);
            }
        }
        throw new AssertionError("no drawer row " + name);
    }

    @Test
    public void drawerOpensItsScreensAndBackLeaves() throws Exception {
        ((OneAdApp) app()).getConfig();
        remoteValue("fixNotificationEnable", "true");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        start(15);
        RecyclerView drawer = main.findViewById(R.id.drawer_list);
        // After the sync the drawer shows what the server enabled: my task and spin.
        assertEquals("mainActivity.home.activity.StepsActivity", opens(row(drawer, "My task")));
        assertEquals("luckyDraw.activity.GamePowerSpin", opens(row(drawer, "Spin & Earn")));
        assertEquals("mainActivity.mySetting.activity.SettingActivity", opens(row(drawer, "My account")));
        assertEquals("support.activity.MovetoSupportActivity", opens(row(drawer, "Support")));
        assertEquals("support.activity.MovetoSupportActivity", opens(row(drawer, "FAQ")));
        assertEquals("game.OneADGamingActivity", opens(row(drawer, "Games for fun")));
        assertEquals(Intent.ACTION_CHOOSER, opens(row(drawer, "Refer")));
        assertEquals("updateProfile.UpdateProfileNewActivity", opens(main.findViewById(R.id.profileLayout)));
        assertEquals("mainActivity.mySetting.activity.SettingActivity", opens(main.findViewById(R.id.iv_header_setting)));
        // The lock-screen switch turned on still shows on when its row is bound again.
        ((SwitchButton) row(drawer, "Enable lock screen").findViewById(R.id.switchLock)).setChecked(true);
        drawer.getAdapter().notifyDataSetChanged();
        settle(100);
        assertTrue(((SwitchButton) row(drawer, "Enable lock screen").findViewById(R.id.switchLock)).isChecked());

        // Back on the dashboard leaves the app through the exit screen.
        main.onBackPressed();
        settle(100);
        assertEquals("calriRo.ExitSplashScreen", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnTheDashboardShowsTheInterstitialLoadedAtTheAppsStart() {
        login();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The start asks the remote config's first network, the app's own Adgebra ads from the ad host.
        waitFor(() -> ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.contains("ad_network=Adgebra")
                && l.msg.contains("event_type=5")));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(app()).clearNextStartedActivities();

        main.onBackPressed();
        Intent shown = shadowOf(app()).getNextStartedActivity();
        assertEquals(AdgebraAdActivity.class.getName(), shown.getComponent().getClassName());
        AdgebraAdActivity ad = Robolectric.buildActivity(AdgebraAdActivity.class, shown).setup().get();
        View first = ad.<ViewGroup>findViewById(R.id.ll_loader).getChildAt(0);
        assertTrue(((TextView) first.findViewById(R.id.tvTitle)).getText().toString().matches("Ad \\d+ for YOUR_PUBLISHER_ID"));
    }

    /** What a Firebase server would send: a dashboard ordering (the in-app defaults have none). */
    public static void remoteOrdering(String json) throws Exception {
        remoteValue("dashboard_ordering", json);
    }

    /** A value a Firebase server would send for the key; null drops it. */
    @SuppressWarnings("unchecked")
    private static void remoteValue(String key, String json) throws Exception {
        Field values = FirebaseRemoteConfig.class.getDeclaredField("values");
        values.setAccessible(true);
        Map<String, String> map = (Map<String, String>) values.get(FirebaseRemoteConfig.getInstance());
        synchronized (map) {
            if (json == null) {
                map.remove(key);
            } else {
                map.put(key, json);
            }
        }
    }

    @Test(timeout = 60000)
    public void networkCardOpensWithItsLevelChart() throws Exception {
        remoteOrdering("{\"do\":[{\"t\":\"network\"}]}");
        try {
            // One active member on level 1 gives the chart's first bar a height.
            user = login();
            State.User member;
            synchronized (backend.state) {
                member = backend.state.addUser(newPhone(), "secret12");
                member.extra.put("referrer", user.id);
            }
            MainRoutes.addPoints(backend, member, 5, "Reward");
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).create();
            // The time limit only interrupts the test: a layout that repeats without end stops here then.
            screen.get().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                    () -> assertFalse("the layout repeats without end", Thread.interrupted()));
            main = screen.start().postCreate(null).resume().visible().get();
            waitFor(() -> main.findViewById(R.id.homeRecyclerView) != null
                    && main.<RecyclerView>findViewById(R.id.homeRecyclerView).getChildCount() == 1);
            RecyclerView cards = main.findViewById(R.id.homeRecyclerView);
            ViewGroup chart = (ViewGroup) card(cards, 125, R.id.bar_chart_network);
            assertEquals(5, chart.getChildCount());
            assertEquals("5", ((TextView) ((ViewGroup) chart.getChildAt(4)).getChildAt(2)).getText().toString());
            waitFor(() -> ((ViewGroup) chart.getChildAt(0)).getChildAt(1).getHeight() > 0);
        } finally {
            remoteOrdering(null);
        }
    }

    @Test
    public void dailyStepCardShowsTodaysStepUntilItIsDone() throws Exception {
        remoteOrdering("{\"do\":[{\"t\":\"ec\"},{\"t\":\"step\"},{\"t\":\"ref\"}]}");
        try {
            RecyclerView cards = start(3);
            ViewPager steps = (ViewPager) card(cards, 144, R.id.vp_step_guide);
            waitFor(() -> steps.getChildCount() == 1);
            View today = steps.getChildAt(0);
            assertEquals("Your daily tasks\nSee what to do each day", ((TextView) today.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("mainActivity.home.activity.HeloActivity", opens(today));

            // Done for today: the next start shows no daily step card.
            MainRoutes.completeDailyStep(backend, user, 101);
            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle(500);
            RecyclerView now = again.findViewById(R.id.homeRecyclerView);
            assertEquals(2, now.getAdapter().getItemCount());
            for (int i = 0; i < now.getAdapter().getItemCount(); i++) {
                assertTrue(now.getAdapter().getItemViewType(i) != 144);
            }
        } finally {
            remoteOrdering(null);
        }
    }
}
