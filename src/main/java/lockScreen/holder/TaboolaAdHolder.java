/*
 * Overrides nothing and only passes itemView to the TaboolaHolder constructor, so it behaves
 * exactly as TaboolaHolder.
 */
package lockScreen.holder;

import android.view.View;

/**
 * The Taboola row under the name the dashboard uses; it holds the same container as TaboolaHolder.
 */
public class TaboolaAdHolder extends TaboolaHolder {

    public TaboolaAdHolder(View itemView) {
        super(itemView);
    }
}
