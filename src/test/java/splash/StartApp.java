/*
 * Runs the app screen by screen for a person to look at, not to assert. start resets process
 * state, starts the backend, then picks the first intent: the splash, or the named activity after
 * a login. The loop builds each activity from the intent the previous one started and lets it run
 * for 3 seconds of real time. It then prints the visible texts and writes a PNG. It stops after
 * start.screens screens (4 by default) or when a screen starts nothing.
 */
package splash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): not a test of its own, so surefire leaves it out unless named
 * with -Dtest=StartApp. It starts the backend stand-in, boots the app through the manifest's
 * Application, launches the launcher activity (or the activity named by -Dstart.activity, as a
 * user made through the backend), follows the screens it starts, and for each prints the visible
 * texts and writes a screenshot to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        testsupport.AppTest.newProcess();
        Backend backend = Backend.start();
        // The app's responsecode directory is made under the working directory before the app
        // runs, so writes there do not fail.
        new File("data/data/com.application.onead/responsecode").mkdirs();
        System.out.println("backend stand-in at " + backend.url());
        // An empty or unset property means a normal launch through the splash.
        String first = System.getProperty("start.activity", "");
        Intent intent;
        if (first.isEmpty()) {
            intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class);
        } else {
            // A named screen is opened as a logged-in user, since it is entered without going
            // through splash and login.
            testsupport.AppTest.login();
            intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Class.forName(first));
        }
        File dir = new File("screens");
        dir.mkdirs();
        // 0 or a negative value shows no screen at all.
        int screens = Integer.getInteger("start.screens", 4);
        for (int n = 1; n <= screens && intent != null; n++) {
            @SuppressWarnings("unchecked")
            ActivityController<Activity> c = Robolectric.buildActivity(
                    (Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
            Activity activity = c.setup().get();
            // Real-time settling lets network answers from the backend arrive before the texts are
            // read.
            settle(3000);
            String name = activity.getClass().getSimpleName();
            System.out.println("== screen " + n + ": " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            for (String t : texts(root, new ArrayList<>())) {
                System.out.println("   " + t);
            }
            File png = new File(dir, n + "-" + name + ".png");
            shoot(root, png);
            System.out.println("   screenshot: " + png);
            // Null when the screen started nothing, which ends the loop. Screens started for a
            // result are not seen here.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Lets the main looper run the app's posted work and network answers for about ms, its clock going on with real time. */
    private static void settle(long ms) throws InterruptedException {
        // About ms / 50 rounds, for example 60 for 3000. Each round advances the looper clock 50
        // ms and sleeps 50 ms, so both clocks move together.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Pre-order walk: a view's own text comes before its children's. A view that is not VISIBLE is
     * skipped along with its whole subtree. Blank texts are dropped, and line breaks become spaces
     * so each text prints on one line.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim().replace('\n', ' '));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), out);
            }
        }
        return out;
    }

    private static void shoot(View root, File png) throws Exception {
        // A view that has not been laid out has size 0, so 480×800 is used instead to keep
        // createBitmap from failing.
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Real pixels are drawn because the class runs in NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
