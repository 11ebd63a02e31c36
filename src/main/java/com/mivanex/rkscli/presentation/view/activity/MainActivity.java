/*
 * Builds its component with id -1 and serves it through getComponent to the NewsFragment instances
 * it hosts. It sets up a ViewPager with one fragment per title, linked to the TabLayout. News item
 * clicks arrive through NewsListListener, and they go to the Navigator like the options-menu
 * choices, which open statistics, useful, about and feedback screens.
 */
package com.mivanex.rkscli.presentation.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.mivanex.rkscli.presentation.R;
import com.mivanex.rkscli.presentation.internal.di.HasComponent;
import com.mivanex.rkscli.presentation.internal.di.components.UserComponent;
import com.mivanex.rkscli.presentation.model.NewsItemModel;
import com.mivanex.rkscli.presentation.view.fragment.NewsFragment;

/**
 * The launcher: the news feeds in three tabs, whose positions are the feed flags: 0 all the items,
 * 1 the news, 2 the posts.
 */
public class MainActivity extends BaseActivity implements HasComponent<UserComponent>,
        NewsFragment.NewsListListener {

    private UserComponent userComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The component is built before the pager gets an adapter, because getComponent returns
        // null until this line runs.
        this.userComponent = buildUserComponent(-1);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // The array order fixes each tab's position, and that position is passed to NewsFragment
        // as its first argument. For example, the second title, news, gives
        // NewsFragment.newInstance(1, ...).
        final String[] titles = {getString(R.string.all_news), getString(R.string.news), getString(R.string.posts)};
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        // FragmentPagerAdapter calls getItem only when the manager holds no fragment for a
        // position yet, so recreated tabs keep their existing fragments.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return NewsFragment.newInstance(position, titles[position]);
            }

            @Override
            public int getCount() {
                // Counting the titles keeps the tab count, page count and getItem indices in step.
                // Adding a title adds a page.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }

    @Override
    public UserComponent getComponent() {
        return userComponent;
    }

    @Override
    public void onNewsItemClicked(NewsItemModel newsItemModel) {
        // The item is forwarded to the Navigator, which opens the news details screen for it.
        this.navigator.navigateToNewsDetails(this, newsItemModel);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each screen is opened with item id 0. StatisticsActivity reads that 0 as the flag of the
        // list it shows.
        if (id == R.id.action_statistics) {
            this.navigator.navigateToStatistics(this, 0);
        } else if (id == R.id.action_useful) {
            this.navigator.navigateToUseful(this, 0);
        } else if (id == R.id.action_about) {
            this.navigator.navigateToAboutUs(this, 0);
        } else if (id == R.id.action_feedback) {
            this.navigator.navigateToFeedback(this, 0);
        } else {
            // Items not matched above go to the superclass. Matched ones fall through to return
            // true and count as handled.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
