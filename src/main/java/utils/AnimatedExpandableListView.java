/*
 * A RecyclerView subclass that adds only the three standard View constructors, so it can be
 * created in code or inflated from layout XML.
 */
package utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The balance list: a RecyclerView whose items expand in place.
 */
public class AnimatedExpandableListView extends RecyclerView {

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    /**
     * This is the constructor the layout inflater uses.
     */
    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
