/*
 * Sizes the profile tab bar and its two tab labels from the bar's measured width on each global
 * layout pass. All the math is integer, so each result is truncated. For example, a 720 px wide
 * bar gives a height of 128, text of 37 px and padding of 85, 95 and 27.
 */
package app.cyranix;

import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class ProfileLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ProfileScreen screen;

    ProfileLayoutListener(ProfileScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onGlobalLayout() {
        LinearLayout.LayoutParams tabParams = (LinearLayout.LayoutParams) screen.tabLayout.getLayoutParams();
        // Multiplying before dividing keeps precision: 720 * 170 / 951 = 122400 / 951, which
        // truncates to 128.
        int tabHeight = screen.tabLayout.getMeasuredWidth() * 170 / 951;

        tabParams.height = tabHeight;

        // The text is 50/170 of the tab height. With a height of 128, 6400 / 170 truncates to 37
        // px.
        screen.tournamentTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, (50 * tabHeight / 170));
        screen.soloTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, (50 * tabHeight / 170));
        // Left and right padding scale with width on a 720 base, and bottom padding scales with
        // height on a 125 base. With width 720 and height 128 this gives 85, 95 and 3456 / 125,
        // which truncates to 27.
        screen.tabLayout.setPadding(85 * screen.tabLayout.getMeasuredWidth() / 720, 0, 95 * screen.tabLayout.getMeasuredWidth() / 720, 27 * tabHeight / 125);
    }

}
