/*
 * A ScrollView whose scrolling can be switched off through setScrollingEnabled, and which starts
 * enabled. While disabled, it does not intercept touches meant for its children and refuses each
 * new gesture at ACTION_DOWN, so a drag never begins.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LockableScrollView extends ScrollView {
    private boolean scrollingEnabled = true;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false while disabled leaves every touch with the child views instead of
        // turning it into a scroll.
        return this.scrollingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Refusing only ACTION_DOWN is enough. A view that returns false for the down
                // event is not sent the rest of that gesture, while a gesture already in progress
                // continues normally.
                return this.scrollingEnabled && super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setScrollingEnabled(boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
    }
}
