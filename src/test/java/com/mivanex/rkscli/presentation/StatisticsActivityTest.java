/*
 * Tests StatisticsActivity against the statistics file served from the site folder. The tabs
 * appear only after the list loads in the background, so `tabTitles` waits for them with
 * `Site.waitFor`. `counts` selects a pager position and reads the four count fields of that page.
 * The second test breaks the served file, waits for the retry panel, restores the file and
 * retries.
 */
package com.mivanex.rkscli.presentation;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.mivanex.rkscli.presentation.view.activity.StatisticsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

public class StatisticsActivityTest extends AppTestBase {

    private static StatisticsActivity start() {
        // The 0 is passed to `getCallingIntent` as it stands; the tests rely only on the screen it
        // opens.
        return Robolectric.buildActivity(StatisticsActivity.class, StatisticsActivity.getCallingIntent(app(), 0)).setup().get();
    }

    private static List<String> tabTitles(final StatisticsActivity activity) throws Exception {
        final TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabLayout_stat);
        // `waitFor` idles the main looper on each pass, so results posted from background threads
        // reach the views before the tab count is read again.
        Site.waitFor(() -> tabs.getTabCount() > 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        return titles;
    }

    /** The four counts that the tab at this position shows. */
    private static List<String> counts(StatisticsActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.viewPager_stat)).setCurrentItem(position);
        // The statistics fragment sits in the activity's container, but the pages belong to its
        // child fragment manager, so the tag lookup must go through `getChildFragmentManager()`.
        // Selecting the position first makes the pager create that page before it is looked up.
        Fragment statistics = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        View page = statistics.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager_stat + ":" + position).getView();
        List<String> counts = new ArrayList<>();
        // The counts are read in this fixed order: locked, unlocked, locked companies, unlocked
        // companies. The expected lists in the tests follow the same order.
        for (int id : new int[]{R.id.lock_txt, R.id.unlock_txt, R.id.lock_cmp_txt, R.id.unlock_cmp_txt}) {
            counts.add(((TextView) page.findViewById(id)).getText().toString());
        }
        return counts;
    }

    @Test
    public void showsTheTotalsTabFirstThenARegionATab() throws Exception {
        StatisticsActivity activity = start();

        assertEquals(asList("Total", "North", "South"), tabTitles(activity));
        // The companies' count adds the blocked companies to the unblocked ones.
        assertEquals(asList("10", "4", "2", "3"), counts(activity, 1));
        // The totals tab at position 0 is read after a region tab, so switching back to the first
        // page must still show its own counts.
        assertEquals(asList("16", "7", "3", "4"), counts(activity, 0));
    }

    @Test
    public void anUnreadableListShowsTheGenericMessageAndRetryLoadsAgain() throws Exception {
        File list = site.file("http://stats-host.example/statistics.json");
        // The original bytes are kept so the file can be restored before the retry.
        byte[] content = Files.readAllBytes(list.toPath());
        // Text that is not a list makes the load fail in parsing, not in the network.
        Files.write(list.toPath(), "not a list".getBytes("UTF-8"));
        final StatisticsActivity activity = start();
        Site.waitFor(() -> activity.findViewById(R.id.rl_retry).getVisibility() == View.VISIBLE);
        // A parse failure shows the generic toast, not a connection message.
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());

        // The file is restored before the click so the retry's new request gets the good list.
        Files.write(list.toPath(), content);
        activity.findViewById(R.id.bt_retry).performClick();
        assertEquals(asList("Total", "North", "South"), tabTitles(activity));
        // After a successful retry the retry panel is hidden again.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_retry).getVisibility());
    }
}
