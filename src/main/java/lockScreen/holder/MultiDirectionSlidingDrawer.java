/*
 * opened holds the wanted state while translationY carries the motion. open shows the view and
 * animates it to 0; close animates it down by its own height and hides it when that ends. Both
 * moves take 250 ms.
 */
package lockScreen.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Drawer that slides its content up from the bottom edge when opened and back down when closed.
 * It starts closed.
 */
public class MultiDirectionSlidingDrawer extends FrameLayout {

    private boolean opened;

    public MultiDirectionSlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // INVISIBLE rather than GONE, so the drawer is still laid out and getHeight() is known the
        // first time it opens.
        setVisibility(INVISIBLE);
    }

    public boolean isOpened() {
        return opened;
    }

    public void open() {
        opened = true;
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            // Starting one full height down places the content just below its bottom edge before
            // it slides up.
            setTranslationY(getHeight());
        }
        animate().translationY(0).setDuration(250);
    }

    public void close() {
        opened = false;
        animate().translationY(getHeight()).setDuration(250).withEndAction(new Runnable() {
            @Override
            public void run() {
                // If open() is called before the close ends, opened is true again and the drawer
                // stays visible.
                if (!opened) {
                    setVisibility(INVISIBLE);
                }
            }
        });
    }
}
