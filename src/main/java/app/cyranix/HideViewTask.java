/*
 * Sets the text view held by its HideIfVisibleTask to INVISIBLE, which keeps its layout space.
 */
package app.cyranix;

import android.view.View;

class HideViewTask implements Runnable {

    final HideIfVisibleTask task;

    HideViewTask(HideIfVisibleTask hideIfVisibleTask) {
        this.task = hideIfVisibleTask;
    }

    @Override
    public void run() {
        this.task.view.setVisibility(View.INVISIBLE);
    }
}
