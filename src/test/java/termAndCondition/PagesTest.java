package termAndCondition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import aboutus.AboutUs;
import aboutus.Winner;
import backend.State;
import loginRegistration.activity.CreatePasswordSignUp;
import privacy.Privacy;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web pages: terms and privacy from the sign-up password step, about us and winners. */
public class PagesTest extends AppTest {

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The page the screen's web view was given, as the backend serves it. */
    private static String shownPage(Activity screen) throws Exception {
        WebView web = screen.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, web.getVisibility());
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.url()));
        try (InputStream in = new URL(url).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void termsAndPrivacyFromSignUp() throws Exception {
        Intent intent = new Intent(app(), CreatePasswordSignUp.class).putExtra("mobile_no", newPhone());
        CreatePasswordSignUp signUp = Robolectric.buildActivity(CreatePasswordSignUp.class, intent).setup().get();
        signUp.findViewById(R.id.tv_term).performClick();
        assertTrue(shownPage(follow(signUp, TermandCondiion.class)).contains("<h1>Terms and Conditions</h1>"));
        signUp.findViewById(R.id.tv_privacy).performClick();
        assertTrue(shownPage(follow(signUp, Privacy.class)).contains("<h1>Privacy Policy</h1>"));
    }

    /** About us and privacy; offline they show the no-internet view, and retry loads the page once online. */
    @Test
    public void aboutUsAndPrivacyOfflineThenRetry() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();
        Privacy privacy = Robolectric.buildActivity(Privacy.class).setup().get();
        assertEquals(View.VISIBLE, about.findViewById(R.id.nointernet).getVisibility());
        assertEquals(View.GONE, about.findViewById(R.id.webView).getVisibility());
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.nointernet).getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        about.findViewById(R.id.b_retry).performClick();
        assertTrue(shownPage(about).contains("<h1>About Us</h1>"));
        assertEquals(View.GONE, about.findViewById(R.id.nointernet).getVisibility());
        privacy.findViewById(R.id.b_retry).performClick();
        assertTrue(shownPage(privacy).contains("<h1>Privacy Policy</h1>"));
    }

    /** The winners page lists the users with the most friends signed up with their code. */
    @Test
    public void winnersCountReferrals() throws Exception {
        State.User top;
        synchronized (backend.state) {
            top = backend.state.addUser(newPhone(), "x123456");
            for (int i = 0; i < 3; i++) {
                backend.state.addUser(newPhone(), "x123456").extra.put("refBy", top.referCode);
            }
        }
        Winner winner = Robolectric.buildActivity(Winner.class).setup().get();
        assertTrue(shownPage(winner).contains("<li>" + top.referCode + ": 3 friends</li>"));
    }
}
