/*
 * Adds horizontal spacing around the inner items of a RecyclerView only.
 */
package utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * The dimension resource is converted to whole pixels before use.
     */
    public SpacingItemDecoration(Context context, int spacingResId) {
        this(context.getResources().getDimensionPixelSize(spacingResId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With 5 items, positions 1 to 3 get spacing on both sides, so neighbours among them sit 2
        // × spacing apart; a list of 2 items gets none.
        if (parent.getChildAdapterPosition(view) != 0
                && parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.set(spacing, 0, spacing, 0);
        }
    }
}
