/*
 * Checks HelpActivity's three tabs and its back handling. Picking the chat tab asks the chat
 * service, which here answers with a toast saying chat is unavailable. Back first steps to the
 * first tab and only then finishes the screen. The second test makes sure an answer that arrives
 * after the screen is destroyed shows nothing.
 */
package help.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Help: how to use, videos and chat in tabs; back returns to the first tab before leaving. */
public class HelpActivityTest extends AppTest {

    @Test
    public void tabsAndBack() {
        login();
        HelpActivity a = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals("Help", ((TextView) a.findViewById(R.id.header_tv)).getText().toString());
        TabLayout tabs = a.findViewById(R.id.tabs_help);
        assertEquals(3, tabs.getTabCount());
        assertEquals("How to Use", tabs.getTabAt(0).getText().toString());
        assertEquals("Chat", tabs.getTabAt(2).getText().toString());

        // The chat tab asks the chat service, which is not available.
        ViewPager pager = a.findViewById(R.id.viewPager);
        tabs.getTabAt(2).select();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Chat support is not available", ShadowToast.getTextOfLatestToast());
        assertEquals(2, pager.getCurrentItem());

        // On a later tab, back only moves the pager to tab 0 and the screen stays open; a back on
        // the first tab finishes it.
        a.findViewById(R.id.back_arrow_img).performClick();
        settle(100);
        assertEquals(0, pager.getCurrentItem());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void leavingBeforeTheChatAnswersClosesQuietly() {
        login();
        ActivityController<HelpActivity> screen = Robolectric.buildActivity(HelpActivity.class).setup();
        TabLayout tabs = screen.get().findViewById(R.id.tabs_help);
        tabs.getTabAt(2).select();
        // The user leaves before the chat service's answer arrives.
        screen.pause().stop().destroy();
        // settle gives the late answer time to arrive; a destroyed screen must show no toast.
        settle(300);
        assertNull(ShadowToast.getLatestToast());
    }
}
