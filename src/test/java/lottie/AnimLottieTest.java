/*
 * Covers the splash path for a logged-in user with no access token: the splash opens AnimLottie,
 * which trades the refresh token for a new access token and goes on to Waiting. When the backend
 * refuses the refresh token, AnimLottie clears the access token and opens the login screen. next
 * is the helper that waits for each started activity.
 */
package lottie;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.State;
import loginRegistration.activity.NewLoginActivity;
import splash.SplashActivity;
import testsupport.AppTest;
import utils.Prefs;
import waiting.activity.Waiting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AnimLottieTest extends AppTest {

    /**
     * Waits because the start follows a network reply. getNextStartedActivity also takes the
     * intent off the queue, so a later call sees only newer starts.
     */
    private static String next(android.app.Activity a) {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void refreshTokenGetsNewAccessTokenElseLogin() {
        State.User user = login();
        // Emptying the access token is what sends the splash down the refresh route.
        Prefs.putString(app(), Prefs.ACCESS_TOKEN, "");
        Prefs.putString(app(), Prefs.LANGUAGE, "1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(AnimLottie.class.getName(), next(splash));

        AnimLottie refresh = Robolectric.buildActivity(AnimLottie.class).setup().get();
        assertEquals(Waiting.class.getName(), next(refresh));
        assertEquals("Bearer " + user.token, Prefs.getString(app(), Prefs.ACCESS_TOKEN));

        // A refresh token the server did not issue: the user signs in again.
        Prefs.putString(app(), Prefs.REFRESH_TOKEN, "not-issued");
        AnimLottie refused = Robolectric.buildActivity(AnimLottie.class).setup().get();
        assertEquals(NewLoginActivity.class.getName(), next(refused));
        assertEquals("", Prefs.getString(app(), Prefs.ACCESS_TOKEN));
    }
}
