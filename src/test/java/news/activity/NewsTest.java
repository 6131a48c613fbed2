package news.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.ContentRoutes;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news list (from the dashboard's News card), a story's details and its web page. */
public class NewsTest extends AppTest {

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView.Adapter<?> list(NewsActivity a) {
        return ((RecyclerView) a.findViewById(R.id.rcvNewsList)).getAdapter();
    }

    private static NewsActivity openList() {
        login();
        NewsActivity a = Robolectric.buildActivity(NewsActivity.class,
                new Intent(app(), NewsActivity.class)).setup().get();
        waitFor(() -> list(a) != null);
        return a;
    }

    private static void scrollToBottom(NestedScrollView scroll) {
        settle(100);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
    }

    /** Scrolls to the next page while the server fails it: the bottom spinner goes away. */
    private static void failedPage(Activity a, NestedScrollView scroll, String path) throws Exception {
        backend.route("POST", path, r -> {
            throw new Backend.HttpError(500, "down");
        });
        try {
            scrollToBottom(scroll);
            waitFor(() -> "Unable to connect to server. Try after sometime.".equals(ShadowToast.getTextOfLatestToast()));
            settle(300);
            assertEquals(View.GONE, a.findViewById(R.id.bottomProgressView).getVisibility());
        } finally {
            Method register = ContentRoutes.class.getDeclaredMethod("register", Backend.class);
            register.setAccessible(true);
            register.invoke(null, backend);
        }
    }

    @Test
    public void storyOpensFromTheListWithItsDetailsAndPage() {
        NewsActivity a = openList();
        List<Map<String, Object>> feed = ContentRoutes.feed(backend);
        // The first story heads the screen, the others fill the list.
        assertEquals(feed.get(0).get("title"), text(a, R.id.tvNewsTitle));
        RecyclerView rv = a.findViewById(R.id.rcvNewsList);
        View row = rv.getLayoutManager().findViewByPosition(0);
        assertEquals(feed.get(1).get("title"), text(row, R.id.tvNewsTitle));
        row.findViewById(R.id.llParent).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(feed.get(1).get("uuid"), open.getStringExtra("uuid"));

        NewsDetailsActivity d = Robolectric.buildActivity(NewsDetailsActivity.class, open).setup().get();
        waitFor(() -> ((RecyclerView) d.findViewById(R.id.rcvNewsDetailsList)).getAdapter() != null);
        String title = (String) feed.get(1).get("title");
        assertEquals(title, text(d, R.id.tvNewsTitle));
        assertEquals(title, text(d, R.id.header_tv));
        assertTrue(text(d, R.id.tvNewsDescription).startsWith("Story 2 of the"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.tvRelatedNews).getVisibility());

        d.findViewById(R.id.llImage).performClick();
        Intent web = shadowOf(d).getNextStartedActivity();
        assertEquals(NewsDetailsWebView.class.getName(), web.getComponent().getClassName());
        NewsDetailsWebView w = Robolectric.buildActivity(NewsDetailsWebView.class, web).setup().get();
        assertEquals(title, text(w, R.id.header_tv));
        assertEquals(feed.get(1).get("url"), shadowOf((WebView) w.findViewById(R.id.web_view_news)).getLastLoadedUrl());
        w.findViewById(R.id.back_arrow_img).performClick();
        assertTrue(w.isFinishing());
    }

    @Test
    public void listPagesByScrollingUntilAShortPageAndShowsAdSlots() {
        NewsActivity a = openList();
        List<Map<String, Object>> feed = ContentRoutes.feed(backend);
        // Entries of the feed with Id -10 are ad slots: the banner row, not a story.
        RecyclerView.Adapter<?> adapter = list(a);
        assertEquals(9, adapter.getItemCount());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertEquals(i == 4 ? -1 : 0, adapter.getItemViewType(i));
        }
        assertEquals(-10, feed.get(5).get("Id"));

        NestedScrollView scroll = a.findViewById(R.id.nestedScrollViewNews);
        scrollToBottom(scroll);
        waitFor(() -> adapter.getItemCount() == 19);
        scrollToBottom(scroll);
        // The third page is short (the last one): paging stops there.
        waitFor(() -> adapter.getItemCount() == feed.size() - 1);
        String page = "POST /secure/News/GetNews";
        int asked = Collections.frequency(backend.requests(), page);
        scrollToBottom(scroll);
        settle(300);
        assertEquals(asked, Collections.frequency(backend.requests(), page));
        assertEquals(feed.get(feed.size() - 1).get("title"),
                text(((RecyclerView) a.findViewById(R.id.rcvNewsList)).getLayoutManager()
                        .findViewByPosition(feed.size() - 2), R.id.tvNewsTitle));
    }

    @Test
    public void aPageScrolledToOfflineOrFailingIsTheNextOneOnline() throws Exception {
        NewsActivity a = openList();
        RecyclerView.Adapter<?> adapter = list(a);
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        NestedScrollView scroll = a.findViewById(R.id.nestedScrollViewNews);
        scrollToBottom(scroll);
        assertEquals(a.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(online);
        scroll.scrollTo(0, 0);
        failedPage(a, scroll, "/secure/News/GetNews");
        scroll.scrollTo(0, 0);
        scrollToBottom(scroll);
        waitFor(() -> adapter.getItemCount() > 9);
        // The second page follows the first; none is skipped.
        assertEquals(19, adapter.getItemCount());
    }

    @Test
    public void offlineListShowsRetryThatLoadsOnceBackOnline() {
        login();
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        NewsActivity a = Robolectric.buildActivity(NewsActivity.class).setup().get();
        View error = (View) a.findViewById(R.id.b_retry).getParent().getParent();
        assertEquals(View.VISIBLE, error.getVisibility());
        a.findViewById(R.id.b_retry).performClick();
        settle(200);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertNull(list(a));

        shadowOf(cm).setActiveNetworkInfo(online);
        a.findViewById(R.id.b_retry).performClick();
        waitFor(() -> list(a) != null);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(ContentRoutes.feed(backend).get(0).get("title"), text(a, R.id.tvNewsTitle));
    }

    @Test
    public void detailsShareRelatedStoriesAndAMissingStory() throws Exception {
        login();
        Intent open = new Intent(app(), NewsDetailsActivity.class).putExtra("uuid", "news-3")
                .putExtra("share_news_link", "https://news.example/3");
        NewsDetailsActivity d = Robolectric.buildActivity(NewsDetailsActivity.class, open).setup().get();
        RecyclerView related = d.findViewById(R.id.rcvNewsDetailsList);
        waitFor(() -> related.getAdapter() != null);
        // Related stories are the others, ten a page; a page that fails is the next one asked.
        assertEquals(10, related.getAdapter().getItemCount());
        NestedScrollView scroll = d.findViewById(R.id.nestedScrollViewNewsDetails);
        failedPage(d, scroll, "/secure/News/GetNewsDetails");
        scroll.scrollTo(0, 0);
        scrollToBottom(scroll);
        waitFor(() -> related.getAdapter().getItemCount() > 10);
        assertEquals(20, related.getAdapter().getItemCount());

        // Share, once per second at most.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        d.findViewById(R.id.iv_right_share).performClick();
        Intent share = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("https://news.example/3",
                share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        d.findViewById(R.id.iv_right_share).performClick();
        assertNull(shadowOf(d).getNextStartedActivity());

        // A related story replaces this one.
        related.getLayoutManager().findViewByPosition(1).findViewById(R.id.llParent).performClick();
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("news-2", next.getStringExtra("uuid"));
        assertTrue(d.isFinishing());

        // A story the server no longer has: the title it was opened with and the server's message.
        NewsDetailsActivity gone = Robolectric.buildActivity(NewsDetailsActivity.class,
                new Intent(app(), NewsDetailsActivity.class).putExtra("uuid", "gone").putExtra("title", "Old story"))
                .setup().get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This story is no longer available.", ShadowToast.getTextOfLatestToast());
        assertEquals("Old story", text(gone, R.id.header_tv));
        assertEquals(View.GONE, gone.findViewById(R.id.tvRelatedNews).getVisibility());
    }
}
