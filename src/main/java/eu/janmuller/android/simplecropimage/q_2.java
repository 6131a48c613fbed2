package eu.janmuller.android.simplecropimage;

import android.app.Activity;

import java.util.ArrayList;

/**
 * An activity that tells its registered listeners when it starts, stops and is destroyed.
 */
public class q_2 extends Activity {

    private final ArrayList<a_2> listeners = new ArrayList<a_2>();

    public void a(a_2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void b(a_2 listener) {
        listeners.remove(listener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (a_2 listener : new ArrayList<a_2>(listeners)) {
            listener.b(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (a_2 listener : new ArrayList<a_2>(listeners)) {
            listener.d(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (a_2 listener : new ArrayList<a_2>(listeners)) {
            listener.a(this);
        }
    }

    /**
     * Life cycle listener: a is called on destroy, b on start, d on stop.
     */
    public static class a_2 {

        public void a(q_2 activity) {
        }

        public void b(q_2 activity) {
        }

        public void d(q_2 activity) {
        }
    }
}
