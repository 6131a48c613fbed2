/*
 * Exercises the lock-screen feed end to end against the fake backend. Each test logs in, starts
 * the overlay service and waits until LAST_SYNC_TIME shows the ad sync is done. It then fires
 * SCREEN_ON and builds the LockScreenPassActivity that the broadcast started. The feed is read
 * through the RecyclerView's LockScreenAdapter, where view type 1 is an ad card and 221 the
 * top-news card. The tests check the ad cards against the synced database rows, the picture
 * request, the news card's click-through and the setup card shown when there is no news.
 */
package app.news2;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdData;
import app.db.AdDatabaseHelper;
import lockScreen.activity.LockScreenPassActivity;
import lockScreen.threeDLock.threeDLockSetUp.LockScreenSetSecurityIntroActivity;
import news.activity.NewsDetailsActivity;
import lockScreen.LockTestSupport;
import testsupport.AppTest;
import utils.AdPlacement;
import utils.Prefs;

import static lockScreen.LockTestSupport.click;
import static lockScreen.LockTestSupport.idle;
import static lockScreen.LockTestSupport.startOverlayService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The very tall screen lets the RecyclerView attach every card at once. The loops over getChildAt
 * only see attached children.
 */
@Config(qualifiers = "w360dp-h4000dp")
public class LockScreenFeedTest extends AppTest {

    /**
     * SCREEN_ON must lead the app to start LockScreenPassActivity. The started intent is checked,
     * then used to build the activity so it gets the same extras.
     */
    private static LockScreenPassActivity screenOn() {
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(LockScreenPassActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(LockScreenPassActivity.class, started).setup().get();
    }

    private static LockScreenAdapter adapter(LockScreenPassActivity a) {
        return (LockScreenAdapter) ((RecyclerView) a.findViewById(R.id.adsRecyclerView)).getAdapter();
    }

    /**
     * Collects the ids of type-1 positions in adapter order, so comparing with the synced list
     * checks order as well as membership.
     */
    private static List<String> adCards(LockScreenAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == 1) {
                ids.add(adapter.items.get(i).getAdId());
            }
        }
        return ids;
    }

    @Test
    public void syncedAdsBecomeCardsOfTheLockScreen() {
        login();
        startOverlayService();
        // The sync time stays empty until the ad sync has finished; before that the lock-screen
        // slot in the database may still be empty.
        waitFor(() -> !TextUtils.isEmpty(Prefs.getString(app(), Prefs.LAST_SYNC_TIME)));
        List<String> synced = new ArrayList<>();
        // The same slot query, with network assumed, whose ids and order the ad cards must match.
        for (AdData ad : new AdDatabaseHelper(app()).getAdsBySlot(true, AdPlacement.LockScreenNew.getSlotId())) {
            synced.add(ad.getAdId());
        }
        assertFalse(synced.isEmpty());

        LockScreenPassActivity a = screenOn();
        assertEquals(synced, adCards(adapter(a)));
        assertTrue(backend.requests().contains("POST /secure/AddView/GetAllAdsWith_V2"));
    }

    @Test
    public void adCardShowsTheAdsPictureFromTheServer() {
        login();
        startOverlayService();
        waitFor(() -> !TextUtils.isEmpty(Prefs.getString(app(), Prefs.LAST_SYNC_TIME)));
        LockScreenPassActivity a = screenOn();
        RecyclerView list = a.findViewById(R.id.adsRecyclerView);
        View card = null;
        // Takes the first attached child whose holder is an ad card and stops once one is found.
        for (int i = 0; i < list.getChildCount() && card == null; i++) {
            if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() == 1) {
                card = list.getChildAt(i);
            }
        }
        ImageView picture = card.findViewById(R.id.oneAdImage);
        // The picture loads asynchronously, so wait until a BitmapDrawable has been set on it.
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
        // Maps the card back to its adapter position to learn which ad's picture must have been
        // requested.
        String ad = adapter(a).items.get(list.getChildAdapterPosition(card)).getAdId();
        assertTrue(backend.requests().contains("GET /pictures/ads/" + ad + ".png"));
    }

    @Test
    public void topNewsCardOpensTheStoryAndClosesTheLock() {
        login();
        startOverlayService();
        waitFor(() -> !TextUtils.isEmpty(Prefs.getString(app(), Prefs.LAST_SYNC_TIME)));
        // The feed as the ad sync keeps it (AllAdsCallback), with two top stories.
        Prefs.putString(app(), Prefs.KEY_NEWS_FEED, "{\"TopNewsList\":[{\"uuid\":\"n-1\",\"title\":\"Rain in the city\","
                + "\"url\":\"https://news.example/1\"},{\"uuid\":\"n-2\",\"title\":\"Markets up\",\"url\":\"https://news.example/2\"}]}");
        LockScreenPassActivity a = screenOn();
        RecyclerView list = a.findViewById(R.id.adsRecyclerView);
        LinearLayout titles = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reaches the title container of the news card; if several children matched, the last
            // one would win.
            if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() == 221) {
                titles = list.getChildAt(i).findViewById(R.id.news_item__inflate_layout);
            }
        }
        assertEquals(2, titles.getChildCount());
        titles.getChildAt(1).performClick();
        idle();

        // Opening the story also finishes the lock screen.
        assertTrue(a.isFinishing());
        Intent story = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), story.getComponent().getClassName());
        assertEquals("n-2", story.getStringExtra("uuid"));
    }

    @Test
    public void withoutTopNewsThereIsNoNewsCardAndTheSetupCardOpensLockSetup() {
        login();
        startOverlayService();
        waitFor(() -> !TextUtils.isEmpty(Prefs.getString(app(), Prefs.LAST_SYNC_TIME)));
        // A feed whose top news list is empty.
        Prefs.putString(app(), Prefs.KEY_NEWS_FEED, "{\"TopNewsList\":[]}");
        LockScreenPassActivity a = screenOn();
        LockScreenAdapter adapter = adapter(a);
        // An empty TopNewsList leaves no type-221 item anywhere in the adapter, not only among the
        // attached views.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertFalse(adapter.getItemViewType(i) == 221);
        }
        // The setup card must open the security intro with the set_onead_lock marker extra and
        // finish the lock screen.
        click(a.getWindow().getDecorView(), R.id.tvConfigureSettingOpen);
        Intent setup = shadowOf(app()).getNextStartedActivity();
        assertEquals(LockScreenSetSecurityIntroActivity.class.getName(), setup.getComponent().getClassName());
        assertEquals("set_onead_lock", setup.getStringExtra("set_onead_lock"));
        assertTrue(a.isFinishing());
    }
}
