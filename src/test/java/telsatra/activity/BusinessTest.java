/*
 * Shared helpers for the business screens' tests, which move between screens without a real
 * activity stack. next takes the last intent an activity started. open checks that intent's target
 * class and builds that activity from it. returnResult hands a finished activity's result back to
 * the activity that started it, and pickPlace chains open and returnResult for the place picker.
 * The other helpers add backend users the app is not logged in as, place the device through the
 * shadowed location manager, and lay out a RecyclerView so a wanted row exists.
 */
package telsatra.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.location.places.ui.PlacePickerActivity;

import org.robolectric.Robolectric;

import backend.State;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the business screens' tests share: other users, the device's place, the place picker, list rows. */
abstract class BusinessTest extends AppTest {

    /** A backend user who is not logged in on the app (the owner of other businesses). */
    static State.User otherUser(String name) {
        // Takes the lock on the backend's state, as every direct change to it in these tests does.
        synchronized (backend.state) {
            State.User u = backend.state.addUser(newPhone(), "secret12");
            u.name = name;
            return u;
        }
    }

    /** Puts the device at lat/lon, as its location provider would. */
    static void deviceAt(double lat, double lon) {
        // The permission is granted and the GPS provider enabled before the fix is simulated, so
        // the app is allowed to read the location it is given.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    /** What from has just started, taken off Robolectric's lists of started activities. */
    static Intent next(Activity from) {
        // Both Robolectric lists are popped so they stay in step when an activity was started for
        // a result. The plain intent is returned, or null when nothing was started, which some
        // tests assert.
        shadowOf(from).getNextStartedActivityForResult();
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the activity that from has just started. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = next(from);
        // Fails with both class names when the screen started something else. When nothing was
        // started, the null intent throws instead.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the place picker the activity has just started and hands its result back. */
    static void pickPlace(Activity activity) {
        returnResult(activity, open(activity, PlacePickerActivity.class));
    }

    /** Hands the result the finished activity set back to the one that started it. */
    static void returnResult(Activity from, Activity finished) {
        // The finished activity's own starting intent tells Robolectric which request this result
        // answers, so it must be the intent the activity was built from.
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The row at position of a laid-out list. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView makes view holders only when measured and laid out. An exact 480 by 2000
        // pass creates the rows that fit, and the asked-for row must be among them. Laying out
        // also binds rows, which is how the listing tests make the list show its last row and ask
        // for more.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
