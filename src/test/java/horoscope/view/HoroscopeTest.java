package horoscope.view;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.application.onead.R;
import com.cyratra.android.globalNotifications.GlobalNotificationReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.db.AdDatabaseHelper;
import testsupport.AppTest;
import utils.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sunsign grid (from the dashboard's Horoscope card) and a sign's predictions. */
@Config(qualifiers = "w360dp-h2000dp")
public class HoroscopeTest extends AppTest {

    private static List<String> rows(RecyclerView rv, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            texts.add(t == null ? "(ad)" : t.getText().toString());
        }
        return texts;
    }

    /** Receivers the banner's widget network has registered on the app. */
    private static long bannerReceivers() {
        return shadowOf(app()).getRegisteredReceivers().stream()
                .filter(w -> w.getBroadcastReceiver() instanceof GlobalNotificationReceiver).count();
    }

    private static HoroscopeDetailK detail(Intent intent) {
        HoroscopeDetailK d = Robolectric.buildActivity(HoroscopeDetailK.class, intent).setup().get();
        settle(300);
        return d;
    }

    @Test
    public void signOpensFromTheGridWithItsPredictions() {
        login();
        long receivers = bannerReceivers();
        ActivityController<HoroscopeListK> screen = Robolectric.buildActivity(HoroscopeListK.class,
                new Intent(app(), HoroscopeListK.class)).setup();
        HoroscopeListK list = screen.get();
        RecyclerView grid = list.findViewById(R.id.rcvHoroscope);
        waitFor(() -> grid.getChildCount() == 12);
        assertEquals(View.GONE, list.findViewById(R.id.rl_main).getVisibility());
        assertEquals("Leo", rows(grid, R.id.tv_title).get(4));
        grid.getChildAt(4).findViewById(R.id.ll_main).performClick();
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertEquals(HoroscopeDetailK.class.getName(), open.getComponent().getClassName());
        assertEquals(5, open.getIntExtra("id", 0));
        assertEquals("Leo", open.getStringExtra("name"));
        // The click is counted: the dashboard's card shows the most clicked sign first.
        assertEquals(1, new AdDatabaseHelper(app()).getHoroscopeClickCount("5"));
        assertEquals("Leo", new AdDatabaseHelper(app()).getHoroscope().get(0).getValue());
        // The banner asked on create and the one asked again with the list are both released.
        screen.pause().stop().destroy();
        assertEquals(receivers, bannerReceivers());

        HoroscopeDetailK d = detail(open);
        assertEquals("Showing Prediction For Leo", ((TextView) d.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView rv = d.findViewById(R.id.rcvHoroscope);
        waitFor(() -> rv.getChildCount() == 7);
        List<String> titles = rows(rv, R.id.tvTitle);
        assertEquals("[Health, Personal Life, (ad), Travel, Profession, Luck, Emotions]", titles.toString());
        assertTrue(rows(rv, R.id.tv_dis).get(0).startsWith("For Leo on "));
    }

    @Test
    public void hindiTitleOfflineGridAndUnknownSign() {
        login();
        Prefs.putString(app(), Prefs.KEY_LANGUAGE, "0");
        HoroscopeDetailK d = detail(new Intent(app(), HoroscopeDetailK.class).putExtra("id", 1).putExtra("name", "Aries"));
        assertEquals("Aries के लिए भविष्यवाणी दिखा रहे है", ((TextView) d.findViewById(R.id.tvTitle)).getText().toString());
        waitFor(() -> ((RecyclerView) d.findViewById(R.id.rcvHoroscope)).getChildCount() == 7);

        // Opened without a sign: the server knows none, no rows appear.
        HoroscopeDetailK none = detail(new Intent(app(), HoroscopeDetailK.class));
        settle(300);
        assertNull(((RecyclerView) none.findViewById(R.id.rcvHoroscope)).getAdapter());

        // Offline the grid asks nothing and says so.
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        long asked = backend.requests().stream().filter(r -> r.contains("GetSunsign")).count();
        HoroscopeListK list = Robolectric.buildActivity(HoroscopeListK.class).setup().get();
        settle(200);
        assertEquals(app().getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(asked, backend.requests().stream().filter(r -> r.contains("GetSunsign")).count());
        assertFalse(((RecyclerView) list.findViewById(R.id.rcvHoroscope)).getChildCount() > 0);
    }
}
