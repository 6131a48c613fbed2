/*
 * Shared setup for the coupon tests. It logs in, builds each screen from the intent the previous
 * screen started, and reads the screen as strings. Texts are collected depth-first from the
 * content view, keeping only visible, non-blank text, so assertions compare ordered lists rather
 * than views. Finding and clicking by text are handed to ShopTest, and request counting reads the
 * backend's request log.
 */
package fenriTia.acitivity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import shopping.ShopTest;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the coupons tests share: the home screen once loaded, following started screens, shown texts. */
@Config(qualifiers = "w360dp-h2000dp")
public abstract class CouponScreens extends AppTest {

    /** The coupons home as the dashboard opens it, for a logged-in user, once its first coupons show. */
    static CuponsDealsHomeActivity home() {
        // Logging in comes first so the screen starts with a logged-in user.
        login();
        CuponsDealsHomeActivity home = Robolectric.buildActivity(CuponsDealsHomeActivity.class,
                new Intent(app(), CuponsDealsHomeActivity.class)).setup().get();
        // The first "Copy Code" text shows that coupon rows have been bound.
        waitFor(() -> find(home, "Copy Code") != null);
        return home;
    }

    /** Builds the screen that `from` started last, after checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " not started", intent);
        // Comparing class names catches a screen that started a different activity than expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The visible texts under a view, in screen order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A hidden or gone view skips its whole subtree, so texts inside it never appear even when
        // the inner views are visible themselves.
        if (v.getVisibility() == View.VISIBLE) {
            // Texts are trimmed and blank ones dropped, so layout padding does not affect the
            // comparisons.
            if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
                out.add(((TextView) v).getText().toString().trim());
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return out;
    }

    static List<String> texts(Activity a) {
        // The walk starts at android.R.id.content, the activity's own layout.
        return texts(a.findViewById(android.R.id.content));
    }

    /** The shown texts that are among the given ones, in screen order. */
    static List<String> shown(Activity a, List<String> among) {
        List<String> out = new ArrayList<>(texts(a));
        // retainAll keeps the screen's order and duplicates, so a title shown twice appears twice,
        // and every unexpected text is dropped.
        out.retainAll(among);
        return out;
    }

    /** The visible text view showing exactly this text, or null. */
    static TextView find(Activity a, String text) {
        return ShopTest.find(a, text);
    }

    /** Waits until the text shows, then clicks it or the nearest clickable view holding it. */
    static void click(Activity a, String text) {
        ShopTest.click(a, text);
    }

    /** Hands the result `callee` finished with to `caller`, for the request that started it. */
    static void returnResult(Activity caller, Activity callee) {
        // The caller's pending request is taken off its list, and its intent lets Robolectric
        // match the request code the caller used.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        // The short settle lets the work that follows the result run.
        settle(50);
    }

    /** The texts of a tab row. */
    static List<String> tabs(TabLayout row) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < row.getTabCount(); i++) {
            // String.valueOf turns a missing tab title into "null" instead of throwing.
            out.add(String.valueOf(row.getTabAt(i).getText()));
        }
        return out;
    }

    /** How many requests to the path the backend has served so far. */
    static int calls(String path) {
        int n = 0;
        for (String r : backend.requests()) {
            // Entries in the log read "POST " plus the path, and only exact matches count.
            if (r.equals("POST " + path)) {
                n++;
            }
        }
        return n;
    }
}
