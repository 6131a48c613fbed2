/*
 * Helpers for the shopping tests, built on AppTest. Screens are built the way the app opens them:
 * openCategory fetches the categories through the API client and packs them into the
 * ShoppingListActivtiy intent, and detail builds ShoppingDetailActivity and waits for its loading
 * view to go. next and returnResult move between screens through the Robolectric shadow queues,
 * and cart reads the cart straight from AdDatabaseHelper. cacheDashboard stores a fresh dashboard
 * in Prefs so checkout sees the current balance. The text helpers walk the view tree depth first,
 * skipping anything not VISIBLE, so tests can find and click controls by the text they show.
 */
package shopping;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import com.application.onead.R;
import com.google.gson.GsonBuilder;

import app.db.AdDatabaseHelper;
import mainActivity.referral.ReferralResponse;
import mainActivity.request.ReloadRequest;
import shopping.orders.ProductCategoryResponse;
import shopping.product.CartProduct;
import testsupport.AppTest;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the shopping tests: open the screen an activity started, find and click shown texts. */
public abstract class ShopTest extends AppTest {

    /** The product list of a category, opened as the category row opens it (CategoryClickListener). */
    protected static ShoppingListActivtiy openCategory(String name) throws Exception {
        // The list is fetched synchronously with execute(), through the same AuthApiHelper
        // interface the app uses.
        ArrayList<ProductCategoryResponse.ProductCategory> all = new ArrayList<>(ApiClient.getClient(app())
                .create(AuthApiHelper.class).getShoppingCategory("application/json").execute().body().getResponseCollection());
        Intent intent = new Intent(app(), ShoppingListActivtiy.class);
        for (ProductCategoryResponse.ProductCategory c : all) {
            // The names must match exactly. If several categories share a name, the last one sets
            // the extras, and the id goes in as a String.
            if (c.getProductCategory().equals(name)) {
                intent.putExtra("catid", "" + c.getId());
                intent.putExtra("catname", name);
            }
        }
        // The whole category list is passed along, not only the matching one.
        intent.putExtra("categorylist", all);
        return Robolectric.buildActivity(ShoppingListActivtiy.class, intent).setup().get();
    }

    /** The detail screen of a product as a product tile opens it, once loaded. */
    protected static ShoppingDetailActivity detail(int id, int sizeId) {
        Intent intent = new Intent(app(), ShoppingDetailActivity.class);
        // The empty title and the "0" cashback only fill the extras; the tests here vary just id
        // and sizeId.
        intent.putExtra("title", "");
        intent.putExtra("id", id);
        intent.putExtra("sizeId", sizeId);
        intent.putExtra("oneadCashback", "0");
        ShoppingDetailActivity d = Robolectric.buildActivity(ShoppingDetailActivity.class, intent).setup().get();
        // Loading counts as done once rl_main is GONE, and only then is the screen returned.
        waitFor(() -> d.findViewById(R.id.rl_main).getVisibility() == View.GONE);
        return d;
    }

    /** The cart the app keeps. */
    protected static List<CartProduct> cart() {
        // A new helper reads the database on every call, so a list returned earlier does not show
        // later changes.
        return new AdDatabaseHelper(app()).getShopingCartData();
    }

    /** Fetches and keeps the dashboard (with the balance) as the home screen does on its sync. */
    protected static void cacheDashboard() throws Exception {
        ReloadRequest request = new ReloadRequest();
        // The user id comes from the saved login and is sent as a String. The access token below
        // also comes from Prefs.
        request.setUserId("" + Prefs.getUser(app()).getResponse().getId());
        request.setForceReload(true);
        ReferralResponse answer = ApiClient.getClient(app()).create(AuthApiHelper.class).NewGetDashboardData(request,
                Prefs.getString(app(), Prefs.accessTokenKey), "application/json", "en").execute().body();
        // serializeNulls writes null fields out instead of leaving them out, so the stored JSON
        // keeps every field of the response.
        Prefs.putString(app(), Prefs.DASHBOARD_RESPONSE, new GsonBuilder().serializeNulls().create().toJson(answer));
    }

    /** Builds the screen that `from` started last, after checking its class. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes only the newest start off the queue. If another screen was started after the
        // expected one, the class check below fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " not started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the result `callee` finished with to `caller`, for the request that started it. */
    protected static void returnResult(Activity caller, Activity callee) {
        // Answers the next request started for a result on caller. The callee must already have
        // set its result code and intent.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        // Gives the caller's onActivityResult work time to finish.
        settle(50);
    }

    /** The visible texts under a view, in screen order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    protected static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts are trimmed, and texts that are empty or only whitespace are left out.
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The visible text view showing exactly this text, or null. */
    public static TextView find(View v, String text) {
        // Returns the first match in depth-first order. The trimmed text must equal the given text
        // exactly, case included.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    public static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** Waits until the text shows, then clicks it or the nearest clickable view holding it. */
    public static void click(Activity a, String text) {
        waitFor(() -> find(a, text) != null);
        View v = find(a, text);
        // Climbs from the matched text up to the first ancestor with a click listener. The climb
        // stops at the top view, whose parent is not a View.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Lets the click's work settle before the test goes on.
        settle(50);
    }
}
