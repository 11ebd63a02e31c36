/*
 * Tests UsefulActivity's drill-down list, which goes from operating systems to categories to
 * tools, with a bread crumb that grows by one step at each level. `names` reads the titles of the
 * current rows, and `click` clicks the row with a given name. Choosing a tool starts
 * UsefulDetailsActivity, which fetches the tool's page from the server. Other tests rewrite the
 * served tools list to check which entries are dropped, walk back up the levels and finish from
 * the top, and show the retry panel when the list cannot be fetched.
 */
package com.mivanex.rkscli.presentation;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.mivanex.rkscli.presentation.view.activity.UsefulActivity;
import com.mivanex.rkscli.presentation.view.activity.UsefulDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UsefulActivityTest extends AppTestBase {

    private static UsefulActivity start() {
        return Robolectric.buildActivity(UsefulActivity.class, UsefulActivity.getCallingIntent(app(), 0)).setup().get();
    }

    private static List<String> names(UsefulActivity activity) throws Exception {
        // The same RecyclerView shows each level, so the names reflect whichever level is current.
        return texts((RecyclerView) activity.findViewById(R.id.rv_tools), R.id.title_rks_tools);
    }

    private static String breadCrumb(UsefulActivity activity) {
        return ((TextView) activity.findViewById(R.id.bread_crumb)).getText().toString();
    }

    private static void click(UsefulActivity activity, String name) throws Exception {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_tools);
        // An unknown name gives index -1, and `get` then throws, failing the test.
        Site.rows(list).get(names(activity).indexOf(name)).performClick();
    }

    @Test
    public void walksFromTheOsListToAToolWhosePageComesFromTheServer() throws Exception {
        UsefulActivity activity = start();
        assertEquals(Collections.singletonList("Linux"), names(activity));
        // Each level appends its name followed by " > ", so the crumb always ends with that
        // separator.
        assertEquals("OS > ", breadCrumb(activity));

        click(activity, "Linux");
        assertEquals(asList("Browser", "Other"), names(activity));
        assertEquals("OS > Linux > ", breadCrumb(activity));

        click(activity, "Browser");
        assertEquals(Collections.singletonList("Firefox Proxy"), names(activity));
        assertEquals("OS > Linux > Browser > ", breadCrumb(activity));

        click(activity, "Firefox Proxy");
        Intent tool = nextStarted(activity);
        assertEquals(UsefulDetailsActivity.class.getName(), tool.getComponent().getClassName());
        UsefulDetailsActivity details = Robolectric.buildActivity(UsefulDetailsActivity.class, tool).setup().get();
        final WebView page = (WebView) details.findViewById(R.id.webView_tool_det);
        // The page is fetched in the background, so the test waits until the WebView has received
        // data at all.
        Site.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(page).getLastLoadDataWithBaseURL();
        assertTrue(loaded.data.contains("<p>Open the proxy settings.</p>"));
        // The base URL makes relative links and images in the page resolve against the content
        // host.
        assertEquals("http://content-host.example/", loaded.baseUrl);
    }

    @Test
    public void toolsWithoutANamePathOrImageAreLeftOutAndTheRestShow() throws Exception {
        // The Linux entry has an element with only an image. The first browsers group has no name,
        // so its complete tool is dropped. In the Firefox group, DNS has no image. Under other,
        // Tor has no path. That leaves "Firefox Proxy", the group and tool names joined, and
        // "I2P".
        Files.write(site.file("http://toolsite.example/tools.json").toPath(), ("{\"Linux\": [{\"img\": \"linux.png\"},"
                + " {\"browsers\": [{\"tools\": [{\"name\": \"Proxy\", \"path\": \"ff_proxy\", \"img\": \"ff.png\"}]},"
                + " {\"name\": \"Firefox\", \"tools\": [{\"name\": \"Proxy\", \"path\": \"ff_proxy\", \"img\": \"ff.png\"},"
                + " {\"name\": \"DNS\", \"path\": \"ff_dns\"}]}]},"
                + " {\"other\": [{\"name\": \"Tor\", \"img\": \"tor.png\"}, {\"name\": \"I2P\", \"path\": \"i2p\", \"img\": \"i2p.png\"}]}]}")
                .getBytes(StandardCharsets.UTF_8));
        UsefulActivity activity = start();
        click(activity, "Linux");
        click(activity, "Browser");
        assertEquals(Collections.singletonList("Firefox Proxy"), names(activity));
        // Back from the tool list returns to the categories, so "Other" can be clicked next.
        activity.onBackPressed();
        click(activity, "Other");
        assertEquals(Collections.singletonList("I2P"), names(activity));
    }

    @Test
    public void backStepsUpFromAToolToTheCategoriesAndLeavesFromTheOsList() throws Exception {
        UsefulActivity activity = start();
        click(activity, "Linux");
        click(activity, "Browser");
        click(activity, "Firefox Proxy");

        activity.onBackPressed();
        // Back from the tool list shows the categories again.
        assertEquals(asList("Browser", "Other"), names(activity));
        activity.onBackPressed();
        // A second back shows the OS list again without finishing.
        assertEquals(Collections.singletonList("Linux"), names(activity));
        assertFalse(activity.isFinishing());
        // Only a back on the OS list finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedRequestShowsRetry() throws Exception {
        // With the file gone, the server answers 404 for this URL.
        site.file("http://toolsite.example/tools.json").delete();
        final UsefulActivity activity = start();
        Site.waitFor(() -> activity.findViewById(R.id.rl_retry).getVisibility() == View.VISIBLE);
        // The progress panel is hidden once the retry panel shows.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_progress).getVisibility());
    }
}
