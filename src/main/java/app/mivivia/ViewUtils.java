/*
 * Formats a minute count and decides whether an ad container can currently be seen.
 * checkViewValidity runs a fixed chain of checks on the container and then on each ancestor
 * ViewGroup by recursion. It stores the first failed check as a query-string fragment in
 * reasonParam and returns it. System services come from Logger.context, and exceptions fall back
 * to a fixed default in each method.
 */
package app.mivivia;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.os.PowerManager;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import java.util.List;

public class ViewUtils {

    /**
     * Holds the fragment from the latest checkViewValidity call; it is overwritten on each call
     * and never cleared.
     */
    public String reasonParam;

    /**
     * Splits minutes into two-digit hours and minutes, e.g. 125 gives h=2, m=5 and "02:05"; 6000
     * gives "100:00", and -5 gives "00:-5".
     */
    public static String formatMinutes(int duration)
    {
        int h = duration / 60;
        int m = duration % 60;
        String rtime;
        rtime = String.format("%02d", h) + ":" + String.format("%02d", m);
        return rtime;
    }

    /**
     * This function returns whether the app's process is in the foreground
     * (true if this cannot be determined)
    */
    public static boolean isAppInForeground() {
        // Starts as true, so any exception (such as a null context or a null process list) reports
        // the app as being in the foreground.
        boolean inForeground = true;

        try {
            ActivityManager activityManager = (ActivityManager) Logger.context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> services = activityManager.getRunningAppProcesses();
            boolean found = false;
            String currentPackageName = Logger.context.getPackageName();
            // A match needs foreground importance and a process name equal to the package name, so
            // a separately named process of the app does not count.
            for (ActivityManager.RunningAppProcessInfo appProcess : services) {

                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(currentPackageName)) {
                    found = true;
                }
            }
            inForeground = found;
        } catch (Exception ex) { }
        return inForeground;
    }

    /**
     * This function checks if the ad container is visible on the screen
    */
    public boolean isVisibleOnScreen(ViewGroup through) {
        try {
            int width;
            int height;
            int[] viewResolution = {-1, -1};
            through.getLocationOnScreen(viewResolution);
            // Check window edges
            if (viewResolution[0] + through.getWidth() < 0) return false;
            // The view is off screen when its right or bottom edge is below 0, e.g. x=-300 with
            // width 200 gives -100.
            if (viewResolution[1] + through.getHeight() < 0) return false;

            WindowManager windowManager = (WindowManager) Logger.context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            try {
                Point size = new Point();
                display.getSize(size);
                width = size.x;
                height = size.y;
            } catch (java.lang.NoSuchMethodError ignore) { // Older device
                width = display.getWidth();
                height = display.getHeight();
            }

            // Only the top-left corner is compared, and the test is strictly greater, so a view at
            // x=1080 on a 1080-wide display still passes.
            if (viewResolution[0] > width) return false;
            if (viewResolution[1] > height) return false;
        } catch (Exception ex) { }
        // Exceptions also reach here, so failures count as visible.
        return true;
    }

    public String checkViewValidity(ViewGroup through) {
        try {
            PowerManager pm = (PowerManager) Logger.context.getSystemService(Context.POWER_SERVICE);
            // The first failing check sets the fragment: not in foreground gives cause 4, screen
            // off 5, alpha below 1 cause 3, INVISIBLE 1 and GONE 2, all with kvalid=1.
            if(!isAppInForeground())
                reasonParam="&kvalid=1&kcause=4";
            //Check if screen is on
            else if(!pm.isScreenOn())
                reasonParam="&kvalid=1&kcause=5";
            else if(!(through.getAlpha()>=1))
                reasonParam="&kvalid=1&kcause=3";
            else if(through.getVisibility()!=View.VISIBLE) {
                if(through.getVisibility()==View.INVISIBLE)
                    reasonParam="&kvalid=1&kcause=1";
                else
                    reasonParam="&kvalid=1&kcause=2";
            }
            else if(!isVisibleOnScreen(through))
                reasonParam="&kvalid=0&kcause=2";
            else {
                // A parent whose toString names ViewRootImpl marks the top of the hierarchy and is
                // treated as no parent.
                ViewParent parent = through.getParent();
                if (parent != null) {
                    final String parentName = parent.toString();
                    if (parentName.contains("android.view.ViewRootImpl")) {
                        parent = null;
                    }
                }
                // Reaching the root therefore yields kvalid=0&kcause=1, even when the view and
                // every ancestor passed all checks.
                if (parent == null)
                    reasonParam="&kvalid=0&kcause=1";
                else
                {
                    try {
                        // The ancestor's fragment is returned directly; a parent that is not a
                        // ViewGroup ends the walk with kvalid=0&kcause=1.
                        return checkViewValidity((ViewGroup) parent);
                    }
                    catch (ClassCastException ex)
                    {
                        reasonParam="&kvalid=0&kcause=1";
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Any other exception, such as a null context or container, also gives
            // kvalid=0&kcause=1.
            reasonParam="&kvalid=0&kcause=1";
        }

        return reasonParam;
    }
}
