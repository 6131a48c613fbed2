/*
 * Walks the FAQ screen and the support menu behind Contact us. opens clicks a view and returns the
 * intent it started, failing if there is none. The test checks which FAQ URL each language card
 * passes to the web page screen, each menu entry's target screen, the chat entry's loading overlay
 * and toast, and that both back arrows finish their screens.
 */
package support.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import news.activity.NewsDetailsWebView;
import support.helpVideos.HelpVideo;
import testsupport.AppTest;
import utils.api.ApiClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The FAQ screen of the drawer's Support and FAQ entries, and the support menu behind Contact us. */
public class SupportTest extends AppTest {

    private static Intent opens(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        // Taking the intent removes it, so each opens call sees only the start caused by its own
        // click.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertTrue("nothing started", next != null);
        return next;
    }

    @Test
    public void faqPagesAndTheSupportMenu() {
        login();
        MovetoSupportActivity faq = Robolectric.buildActivity(MovetoSupportActivity.class).setup().get();
        assertEquals("FAQ", ((TextView) faq.findViewById(R.id.header_tv)).getText().toString());
        Intent english = opens(faq, R.id.englishCardLayout);
        assertEquals(NewsDetailsWebView.class.getName(), english.getComponent().getClassName());
        // The Hindi card passes faqs0Url under "share_news_link". The English card's page is
        // checked below through the URL it actually loads.
        assertEquals(ApiClient.faqs0Url, opens(faq, R.id.hindiCardlayout).getStringExtra("share_news_link"));
        NewsDetailsWebView page = Robolectric.buildActivity(NewsDetailsWebView.class, english).setup().get();
        assertEquals(ApiClient.faqs1Url, shadowOf((WebView) page.findViewById(R.id.web_view_news)).getLastLoadedUrl());
        assertEquals("FAQ", ((TextView) page.findViewById(R.id.header_tv)).getText().toString());

        Intent contact = opens(faq, R.id.btnContactUs);
        assertEquals(SupportActivityNew.class.getName(), contact.getComponent().getClassName());
        SupportActivityNew menu = Robolectric.buildActivity(SupportActivityNew.class, contact).setup().get();
        assertEquals(MovetoSupportActivity.class.getName(), opens(menu, R.id.rl_faq).getComponent().getClassName());
        assertEquals(HelpVideo.class.getName(), opens(menu, R.id.rl_help_video).getComponent().getClassName());
        // These screens are compared by class name strings rather than class literals.
        assertEquals("aboutus.AboutUs", opens(menu, R.id.rl_about_us).getComponent().getClassName());
        assertEquals("termAndCondition.TermandCondiion", opens(menu, R.id.rl_terms_condition).getComponent().getClassName());

        // Chat: a wait while the chat service answers, then it says it is not available.
        menu.findViewById(R.id.rl_chat_support).performClick();
        // The overlay is shown as soon as the click happens, before the chat service answers.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.loadingScreen).getVisibility());
        waitFor(() -> menu.findViewById(R.id.loadingScreen).getVisibility() == View.GONE);
        // The toast comes after the overlay is hidden.
        assertEquals("Chat support is not available", ShadowToast.getTextOfLatestToast());

        menu.findViewById(R.id.back_arrow_img).performClick();
        assertTrue(menu.isFinishing());
        faq.findViewById(R.id.back_arrow_img).performClick();
        assertTrue(faq.isFinishing());
    }
}
