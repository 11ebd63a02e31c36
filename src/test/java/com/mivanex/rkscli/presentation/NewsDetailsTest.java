/*
 * Robolectric tests of the news screens. `open` builds MainActivity and finds the first pager
 * page's list. It clicks the row with the given title, checks that the started intent targets
 * NewsDetailsActivity, and returns a controller built from that intent, so a test can later
 * recreate the activity. The tests check which fragment the container holds and what the views
 * show. They follow WebView links by calling the shadow's WebViewClient directly and read each
 * intent the activity starts with `nextStarted`. Some repeat their checks after `recreate()` to
 * prove the state and the link handling survive it.
 */
package com.mivanex.rkscli.presentation;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.mivanex.rkscli.presentation.view.activity.MainActivity;
import com.mivanex.rkscli.presentation.view.activity.NewsDetailsActivity;
import com.mivanex.rkscli.presentation.view.activity.WebViewActivity;
import com.mivanex.rkscli.presentation.view.fragment.NewsDetailFragment;
import com.mivanex.rkscli.presentation.view.fragment.PostDetailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsDetailsTest extends AppTestBase {

    /** Clicks the row of the first tab that has this title, and starts what it asks for. */
    private static ActivityController<NewsDetailsActivity> open(String title) throws Exception {
        // `setup()` drives the activity through create, start and resume, so the pager and its
        // first page exist before the list is looked up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tag is the one FragmentPagerAdapter gives its pages, "android:switcher:" plus the
        // pager id plus the position, so ":0" selects the first tab.
        RecyclerView list = (RecyclerView) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0").getView().findViewById(R.id.rv_news);
        List<String> titles = texts(list, R.id.title_rks);
        // If no row has this title, `indexOf` returns -1 and `get(-1)` throws, which fails the
        // test. The rows come freshly created and bound from `Site.rows`, so the click reaches the
        // listener the adapter set while binding.
        Site.rows(list).get(titles.indexOf(title)).performClick();
        Intent intent = nextStarted(main);
        assertEquals(NewsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is returned rather than the activity so tests can call `recreate()` on
        // it.
        return Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup();
    }

    /**
     * Returns the fragment currently in the container, or null if none was added.
     */
    private static Fragment shown(NewsDetailsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void aNewsRowOpensTheNewsDetailsOnceWithTitleAndDate() throws Exception {
        ActivityController<NewsDetailsActivity> controller = open("News A");
        NewsDetailsActivity activity = controller.get();

        assertTrue(shown(activity) instanceof NewsDetailFragment);
        assertEquals("News A", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals("News A", ((TextView) activity.findViewById(R.id.title_det)).getText().toString());
        assertEquals("05/03/2016", ((TextView) activity.findViewById(R.id.date_det)).getText().toString());

        // `recreate()` rebuilds the activity from its saved state. A count of one fragment catches
        // the activity adding a second details fragment on top of the one the fragment manager
        // restores.
        activity = controller.recreate().get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertEquals("05/03/2016", ((TextView) activity.findViewById(R.id.date_det)).getText().toString());
    }

    @Test
    public void aPostRowOpensThePostPageWhoseLinksOpenTheWebViewOrGoOut() throws Exception {
        ActivityController<NewsDetailsActivity> controller = open("Post D");
        NewsDetailsActivity activity = controller.get();
        // A post row leads to PostDetailFragment, not NewsDetailFragment, even though both arrive
        // through the same activity.
        assertTrue(shown(activity) instanceof PostDetailFragment);
        WebView page = (WebView) activity.findViewById(R.id.webView);
        // The post body is handed to the WebView with `loadDataWithBaseURL`, and the shadow
        // records only the last such call.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h3>Post D</h3>"));

        // Calling `shouldOverrideUrlLoading` stands in for a tap on a link. A link on
        // news-host.example must start WebViewActivity, which then loads that same URL.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://news-host.example/more");
        Intent link = nextStarted(activity);
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        WebViewActivity webViewActivity = Robolectric.buildActivity(WebViewActivity.class, link).setup().get();
        assertEquals("http://news-host.example/more",
                shadowOf((WebView) webViewActivity.findViewById(R.id.webView_other)).getLastLoadedUrl());

        // A link to another host must instead start an ACTION_VIEW intent with that URI, for
        // whatever app handles it.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://t.me/channel");
        Intent out = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(Uri.parse("https://t.me/channel"), out.getData());

        // After recreation the new WebView needs JavaScript and its client set up again. Without
        // the client, `getWebViewClient()` returns nothing and the link check below cannot run.
        activity = controller.recreate().get();
        page = (WebView) activity.findViewById(R.id.webView);
        assertTrue(page.getSettings().getJavaScriptEnabled());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://news-host.example/more");
        assertEquals(WebViewActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void theWebViewFollowsLinksAfterItIsRecreated() {
        // The activity is recreated before any check, so following links must work with the state
        // the rebuilt activity sets up.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.getCallingIntent(app(), "http://news-host.example/more")).setup().recreate().get();
        WebView page = (WebView) activity.findViewById(R.id.webView_other);
        assertTrue(page.getSettings().getJavaScriptEnabled());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://news-host.example/next");
        // Following a link puts the new URL in the action bar title.
        assertEquals("http://news-host.example/next", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void theWebViewMenuOpensTheCurrentPageInABrowserAndSharesTheApp() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.getCallingIntent(app(), "http://news-host.example/more")).setup().get();
        WebView page = (WebView) activity.findViewById(R.id.webView_other);
        // The page moves to /next first, so the browser item is shown to open the current URL
        // rather than the one the activity started with.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://news-host.example/next");

        shadowOf(activity).clickMenuItem(R.id.action_sets_open_in_browser);
        Intent browser = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("http://news-host.example/next"), browser.getData());

        shadowOf(activity).clickMenuItem(R.id.action_share);
        // The share item starts a chooser, and the actual ACTION_SEND intent sits in the chooser's
        // EXTRA_INTENT extra.
        Intent share = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(app().getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
