/*
 * Statistics screen with one tab page per statistics item. Dagger injects the presenter in
 * onCreate. onCreateView binds the views and creates a fresh pager adapter, and onViewCreated
 * makes this fragment the presenter's view and asks it to load. The presenter calls back through
 * the StatisticsView methods: to toggle the progress and retry panels, to report errors, and to
 * render items, which adds one tab title per model. Each tab's page is a StatisticsDetailsFragment
 * built from the presenter's model at that position. The presenter follows the fragment's resume,
 * pause and destroy.
 */
package com.mivanex.rkscli.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivanex.rkscli.presentation.R;
import com.mivanex.rkscli.presentation.internal.di.components.UserComponent;
import com.mivanex.rkscli.presentation.model.StatisticsModel;
import com.mivanex.rkscli.presentation.presenter.StatisticsPresenter;
import com.mivanex.rkscli.presentation.view.StatisticsView;
import com.mivanex.rkscli.presentation.view.adapter.StatisticsAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class StatisticsFragment extends BaseFragment implements StatisticsView {

    /**
     * Read from the "ITEMS_COUNT_KEY" argument in onCreateView, with 0 when the bundle has no such
     * key.
     */
    private int flag;
    public static StatisticsFragment newInstance(int flag) {
        StatisticsFragment fragment = new StatisticsFragment();
        Bundle args = new Bundle();
        args.putInt("ITEMS_COUNT_KEY", flag);
        fragment.setArguments(args);
        return fragment;
    }

    public StatisticsFragment() {
        // A retained instance keeps this object, and with it the injected presenter, across
        // configuration changes; only the view is torn down and rebuilt.
        setRetainInstance(true);
    }

    @Inject
    public StatisticsPresenter statisticsPresenter;
    @Inject
    StatisticsAdapter statisticsAdapter;

    @Bind(R.id.tabLayout_stat) TabLayout tabLayout;
    @Bind(R.id.viewPager_stat) ViewPager viewPager;
    @Bind(R.id.rl_progress) RelativeLayout rl_progress;
    @Bind(R.id.rl_retry) RelativeLayout rl_retry;
    @Bind(R.id.bt_retry) Button bt_retry;
    /**
     * Replaced each time the view is created; its title list decides how many pages and tabs
     * exist.
     */
    PagerAdapter pagerAdapter;

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish here, before onViewCreated hands this fragment to the presenter.
        this.getComponent(UserComponent.class).inject(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        final Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("ITEMS_COUNT_KEY")) {
                this.flag = args.getInt("ITEMS_COUNT_KEY", 0);
            }
        }

        final View fragmentView = inflater.inflate(R.layout.fragment_statistics, container, false);
        ButterKnife.bind(this, fragmentView);
        initViewPagerAndTabs(fragmentView);

        return fragmentView;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.statisticsPresenter.setView(this);
        // Loading starts only when there is no saved state; after a restore, the retry button is
        // the only path in this fragment that calls initialize again.
        if (savedInstanceState == null) {
            loadStatisticsList();
        }
    }

    @Override public void onResume() {
        super.onResume();
        this.statisticsPresenter.resume();
    }

    @Override public void onPause() {
        super.onPause();
        this.statisticsPresenter.pause();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. The fragment is retained, so without this it would keep views
        // from a destroyed layout.
        ButterKnife.unbind(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Runs only when the fragment itself is destroyed, which for a retained fragment does not
        // happen on a configuration change.
        this.statisticsPresenter.destroy();
    }

    @Override public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showLoading() {
        this.rl_progress.setVisibility(View.VISIBLE);
        this.getActivity().setProgressBarIndeterminateVisibility(true);
    }

    @Override public void hideLoading() {
        this.rl_progress.setVisibility(View.GONE);
        this.getActivity().setProgressBarIndeterminateVisibility(false);
    }

    @Override
    public void showRetry() {
        this.rl_retry.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        this.rl_retry.setVisibility(View.GONE);
    }

    @Override
    public void renderStatisticsList(Collection<StatisticsModel> statisticsModels) {
        // A null collection changes nothing. Titles are appended to those the adapter already
        // holds; for example, three models give three more pages.
        if (statisticsModels != null) {
            for (StatisticsModel item:statisticsModels) {
                pagerAdapter.addFragment(item.getName());
            }
            pagerAdapter.notifyDataSetChanged();
            // Rebuilds the tab strip from the adapter's titles once the page count has changed.
            tabLayout.setTabsFromPagerAdapter(pagerAdapter);
        }
    }

    @Override
    public void viewStatistics(StatisticsModel statisticsModel) {
    }

    @Override
    public void showError(String message) {
        this.showToastMessage(message);
    }

    @Override
    public Context context() {
        // Returns the application context rather than the activity, so holders of it do not keep
        // the activity alive.
        return this.getActivity().getApplicationContext();
    }

    /**
     * Init ViewPager and Tabs.
     */
    private void initViewPagerAndTabs(View fragmentView) {
        // The child fragment manager owns the page fragments, because they are nested inside this
        // fragment.
        pagerAdapter = new PagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Scrollable mode lets any number of tabs fit, instead of squeezing them to the screen
        // width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }


    /**
     * Loads all Statistics.
     */
    private void loadStatisticsList() {
        this.statisticsPresenter.initialize();
    }

    @OnClick(R.id.bt_retry)
    void onButtonRetryClick() {
        // Runs the same initialize call as the first load.
        StatisticsFragment.this.loadStatisticsList();
    }

    private void setupRecyclerView() {
    }

    /**
     * Page count and titles come from fragmentTitleList, while page contents are built on demand
     * by getItem from the presenter's data.
     */
    class PagerAdapter extends FragmentPagerAdapter {
        private final List<String> fragmentTitleList = new ArrayList<>();

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(String title) {
            fragmentTitleList.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when it has no fragment stored for that
            // position; the position is used directly as an index into the presenter's items.
            return StatisticsDetailsFragment.newInstance(statisticsPresenter.getStatisticsModelItem(position));
        }

        @Override
        public int getCount() {
                return fragmentTitleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position ranges from 0 to getCount() minus 1, so it always indexes a title that
            // exists.
            return fragmentTitleList.get(position);
        }

    }
}
