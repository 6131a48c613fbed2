package app.db;

import android.content.ContentValues;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.AdData;
import app.ads.AdStats;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The ads the app keeps for its screens (TABLE_SAVE_AD_NEW), as the waiting screen stores them. */
public class AdDatabaseHelperTest extends AppTest {

    @Test
    public void slotAdsComeByNumericPriorityAndWithoutNetworkOnlyTypeOne() {
        AdDatabaseHelper db = new AdDatabaseHelper(app());
        save(db, "1", "1", "10", "1", "Ten");
        save(db, "2", "2", "9", "1", "Nine");
        save(db, "3", "1", "1", "2", "Other screen");

        assertEquals(Arrays.asList("Nine", "Ten"), titles(db.getAdsBySlot(true, 1)));
        assertEquals(Arrays.asList("Ten"), titles(db.getAdsBySlot(false, 1)));
        assertEquals(3, db.getAllAdOffline().size());

        db.clearSaveAdNew();
        assertTrue(db.getAdsBySlot(true, 1).isEmpty());
    }

    @Test
    public void horoscopeShortcutsComeByNumericClickCount() {
        AdDatabaseHelper db = new AdDatabaseHelper(app());
        for (int sign = 1; sign <= 5; sign++) {
            db.insertHoroscope("" + sign, "Sign " + sign, "Sign " + sign, "0", "0", "icon" + sign);
            db.updateHoroscopeClicks("" + sign, "" + (sign == 1 ? 10 : sign), "" + System.currentTimeMillis());
        }
        assertEquals("1", db.getHoroscope().get(0).getId());
    }

    @Test
    public void adViewClickStatsAreReadFromTheirTable() {
        AdDatabaseHelper db = new AdDatabaseHelper(app());
        ContentValues row = new ContentValues();
        row.put("Date", "05-01-2024");
        row.put("AdId", "7");
        row.put("Screen", "1");
        row.put("TotalView", "3");
        row.put("TotalClick", "1");
        row.put("IO", "0");
        db.getWritableDatabase().insert("TABLE_ADS_VIEW_CLICK", null, row);
        List<AdStats> stats = db.getADSViewClickJsonData();
        assertEquals(1, stats.size());
        assertEquals("7 3 1", stats.get(0).getAdId() + " " + stats.get(0).getTotal_view() + " " + stats.get(0).getTotal_click());
    }

    /** One ad as Waiting.handleAdsResponse stores it: id, vendor as type, priority, screen type as slot. */
    private static void save(AdDatabaseHelper db, String id, String type, String priority, String slot, String title) {
        db.insertSaveAd(id, type, "1", "ad_" + id + ".png", "null", priority, slot, "0", "ad_" + id + ".png",
                "0", "0", "", "", "false", title, "#FFFFFF");
    }

    private static List<String> titles(List<AdData> ads) {
        List<String> titles = new ArrayList<>();
        for (AdData ad : ads) {
            titles.add(ad.getAdsTitle());
        }
        return titles;
    }
}
