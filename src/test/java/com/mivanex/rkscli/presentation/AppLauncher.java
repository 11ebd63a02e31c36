/*
 * Starts the app the way the launcher would, under Robolectric, against a local server that serves
 * the stubs/site folder. It then prints the main screen as text: the toolbar title, the tab titles
 * with the selected one in brackets, and one line per row of the first tab's list.
 */
package com.mivanex.rkscli.presentation;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.mivanex.rkscli.presentation.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Starts the app as Android would, on the stand-in server serving stubs/site, and prints the main
 * screen once the first tab's list has come. Run by README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // The server starts before the activity so the first fetch finds it, and the finally block
        // stops it even when a step throws.
        Site site = Site.serve(new File("stubs/site"));
        try {
            android.content.Context context = RuntimeEnvironment.getApplication();
            // The launch intent is resolved from the package's launcher entry, as a real start
            // would be.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
            // The first tab's fragment is found by the tag that ViewPager's fragment pager adapter
            // gives it: "android:switcher:", the pager id, a colon and the position.
            final RecyclerView list = (RecyclerView) activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0").getView().findViewById(R.id.rv_news);
            // Rows arrive after setup returns, so this waits until the adapter holds at least one
            // item.
            Site.waitFor(() -> list.getAdapter().getItemCount() > 0);

            System.out.println("== " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle() + " ==");
            TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabLayout);
            StringBuilder tabTitles = new StringBuilder();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                // With tabs All, News and Posts and the first selected, the line ends up as "[All]
                // News Posts" after trim.
                tabTitles.append(i == tabs.getSelectedTabPosition() ? "[" + tabs.getTabAt(i).getText() + "] " : tabs.getTabAt(i).getText() + " ");
            }
            System.out.println(tabTitles.toString().trim());
            for (View row : Site.rows(list)) {
                // Each row prints its title, categories and date, separated by " | ".
                System.out.println(Site.text(row, R.id.title_rks) + " | " + Site.text(row, R.id.cats_rks) + " | " + Site.text(row, R.id.date_rks));
            }
        } finally {
            site.stop();
        }
    }
}
