/*
 * Drives MainActivity under Robolectric against the local server that AppTestBase starts, and
 * checks the news screen end to end. It covers the toolbar and the three tabs, the rows each tab
 * shows, how row dates are worded, the two cache files and their expiry, the failure and retry
 * path, and the menu's four targets. Rows are compared as "title | categories | date" strings
 * built from each row's three text views. Server traffic is checked by counting requests for the
 * news feed.
 */
package com.mivanex.rkscli.presentation;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.mivanex.rkscli.presentation.model.NewsItemModel;
import com.mivanex.rkscli.presentation.view.activity.AboutActivity;
import com.mivanex.rkscli.presentation.view.activity.FeedbackActivity;
import com.mivanex.rkscli.presentation.view.activity.MainActivity;
import com.mivanex.rkscli.presentation.view.activity.StatisticsActivity;
import com.mivanex.rkscli.presentation.view.activity.UsefulActivity;
import com.mivanex.rkscli.presentation.view.adapter.RecyclerAdapter;
import com.mivanex.rkscli.presentation.view.adapter.UsersLayoutManager;
import com.mivanex.rkscli.presentation.view.fragment.NewsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    /**
     * requestsOf(FEED) counts the server's hits on this feed, so the cache tests can tell a cached
     * read from a fetch.
     */
    private static final String FEED = "http://news-host.example/rss/feed.xml";

    /**
     * Finds one tab's NewsFragment by the "android:switcher:<pager id>:<position>" tag that
     * ViewPager's fragment adapter gives its pages.
     */
    private static NewsFragment tab(MainActivity activity, int position) {
        return (NewsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
    }

    /**
     * Each texts call waits for rows and then reads one view id from every row, so the three lists
     * line up by index and are joined row by row.
     */
    private static List<String> rows(MainActivity activity, int position) throws Exception {
        RecyclerView list = (RecyclerView) tab(activity, position).getView().findViewById(R.id.rv_news);
        List<String> titles = texts(list, R.id.title_rks);
        List<String> categories = texts(list, R.id.cats_rks);
        List<String> dates = texts(list, R.id.date_rks);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            rows.add(titles.get(i) + " | " + categories.get(i) + " | " + dates.get(i));
        }
        return rows;
    }

    /**
     * Cache file name is "news_" plus a number inside the app's cache folder; the tests wait for
     * numbers 0 and 1 after a first load.
     */
    private File cached(int flag) {
        return new File(app().getCacheDir(), "news_" + flag);
    }

    @Test
    public void startsThroughTheApplicationWithToolbarAndThreeNewsTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getApplication() instanceof AndroidApplication);
        assertEquals("News", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals(asList("All", "News", "Posts"),
                asList(tabs.getTabAt(0).getText(), tabs.getTabAt(1).getText(), tabs.getTabAt(2).getText()));
    }

    @Test
    public void eachTabShowsItsRowsFromBothFeeds() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Newest first, with the newest post moved up to the third row.
        assertEquals(asList("News A | News | 05.03.2016", "News B | News | 04.03.2016",
                "Post D | Posts | 02.03.2016", "News C | News | 03.03.2016", "Post E | Posts | 01.03.2016"),
                rows(activity, 0));
        assertEquals(asList("News A | News | 05.03.2016", "News B | News | 04.03.2016", "News C | News | 03.03.2016"),
                rows(activity, 1));
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        // The third page is read only after it is selected, because by default the pager builds
        // only the pages next to the current one.
        assertEquals(asList("Post D | Posts | 02.03.2016", "Post E | Posts | 01.03.2016"), rows(activity, 2));
    }

    @Test
    public void rowDatesAreWordedByHowLongAgo() throws Exception {
        Calendar calendar = Calendar.getInstance();
        List<NewsItemModel> items = new ArrayList<>();
        // Ninety seconds back is expected to read "2 min ago", so the minute count is not cut down
        // to the one whole minute that has passed.
        items.add(new NewsItemModel(1, null, "Now", "", new Date(calendar.getTimeInMillis() - 90 * 1000), ""));
        // Each step moves back one calendar day from now, giving the items for yesterday and the
        // day before.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        items.add(new NewsItemModel(1, null, "Yesterday", "", calendar.getTime(), ""));
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        items.add(new NewsItemModel(1, null, "Before", "", calendar.getTime(), ""));
        RecyclerAdapter adapter = new RecyclerAdapter(app());
        adapter.setNewsCollection(items);
        RecyclerView list = new RecyclerView(app());
        list.setLayoutManager(new UsersLayoutManager(app()));
        list.setAdapter(adapter);

        // Three ages, three wordings: minutes for the recent item, then the two day names.
        assertEquals(asList("2 min ago", "Yesterday", "The day before yesterday"), texts(list, R.id.date_rks));
    }

    @Test
    public void aSecondStartReadsTheCacheAndASwipeFetchesPastItAndStoresWhatCame() throws Exception {
        // The first run loads tab 0 and waits until both cache files exist before it is destroyed,
        // so the second run has a cache to read.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        rows(first.get(), 0);
        Site.waitFor(() -> cached(0).exists() && cached(1).exists());
        first.pause().stop().destroy();

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("News A | News | 05.03.2016", rows(second, 0).get(0));
        // Still two requests after the second start means its first row came from the cache, not
        // the feed.
        assertEquals(2, site.requestsOf(FEED));

        File feed = site.file(FEED);
        // The served feed is changed so that a fresh fetch can be told apart from the cached copy.
        Files.write(feed.toPath(), new String(Files.readAllBytes(feed.toPath()), "UTF-8")
                .replace("News A", "News A, updated").getBytes("UTF-8"));
        // A refresh fetches past the cache, which makes the third request, and the new content
        // must reach both the cache file and the list.
        tab(second, 0).onRefresh();
        Site.waitFor(() -> new String(Files.readAllBytes(cached(0).toPath()), "UTF-8").contains("News A, updated")
                && rows(second, 0).get(0).equals("News A, updated | News | 05.03.2016"));
        assertEquals(3, site.requestsOf(FEED));
    }

    @Test
    public void anExpiredCacheIsFetchedAgain() throws Exception {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        rows(first.get(), 0);
        Site.waitFor(() -> cached(0).exists() && cached(1).exists());
        first.pause().stop().destroy();

        // The feeds were stored eleven minutes ago: past the ten that the cache keeps them.
        app().getSharedPreferences("com.mivanex.rkscli.SETTINGS", 0).edit()
                .putLong("last_news_cache_update", System.currentTimeMillis() - 11 * 60 * 1000).commit();
        // Only the stored timestamp is moved back; the cache files stay as the first run wrote
        // them.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        rows(second, 0);
        rows(second, 1);
        // Two requests came from the first start, so four means the second start fetched the feed
        // again rather than reading the cache.
        assertEquals(4, site.requestsOf(FEED));
    }

    @Test
    public void aFailedRequestShowsTheMessageAndRetryWhileTheTabIsEmptyAndRetryLoadsAgain() throws Exception {
        File feed = site.file(FEED);
        byte[] content = Files.readAllBytes(feed.toPath());
        // Deleting the file makes the feed request fail; its bytes are kept so it can be restored
        // before the retry.
        feed.delete();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View page = tab(activity, 0).getView();
        // The failure arrives after setup, so the test waits for the retry panel instead of
        // checking it at once.
        Site.waitFor(() -> page.findViewById(R.id.rl_retry).getVisibility() == View.VISIBLE);
        assertEquals("Could not reach the server", ShadowToast.getTextOfLatestToast());

        Files.write(feed.toPath(), content);
        // Retry on the same page loads again: all five rows of the first tab come in and the retry
        // panel is hidden.
        page.findViewById(R.id.bt_retry).performClick();
        assertEquals(5, rows(activity, 0).size());
        assertEquals(View.GONE, page.findViewById(R.id.rl_retry).getVisibility());
    }

    @Test
    public void theMenuOpensStatisticsToolsAboutAndFeedback() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays pair by index: each menu item must start the screen at the same position.
        int[] items = {R.id.action_statistics, R.id.action_useful, R.id.action_about, R.id.action_feedback};
        Class<?>[] screens = {StatisticsActivity.class, UsefulActivity.class, AboutActivity.class, FeedbackActivity.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(activity).clickMenuItem(items[i]);
            // nextStarted removes each started intent from the shadow's queue, so every step sees
            // only the intent its own click produced.
            assertEquals(screens[i].getName(), nextStarted(activity).getComponent().getClassName());
        }
    }
}
