/*
 * Displays one page of news items in a RecyclerView and acts as the NewsView that
 * NewsListPresenter drives. Every presenter call carries the page position read from the fragment
 * arguments. onViewCreated registers the view and starts loading, onResume and onPause are
 * forwarded, and teardown calls destroy. The presenter pushes back loading, retry, error and list
 * updates. Taps on items, the retry button and swipe-to-refresh go to the presenter, and items it
 * chooses to open reach the host activity when it implements NewsListListener.
 */
package com.mivanex.rkscli.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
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
import com.mivanex.rkscli.presentation.model.NewsItemModel;
import com.mivanex.rkscli.presentation.presenter.NewsListPresenter;
import com.mivanex.rkscli.presentation.view.NewsView;
import com.mivanex.rkscli.presentation.view.adapter.RecyclerAdapter;
import com.mivanex.rkscli.presentation.view.adapter.UsersLayoutManager;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Fragment that shows a list of news.
 */
public class NewsFragment extends BaseFragment implements NewsView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Interface for listening news list events.
     */
    public interface NewsListListener {
        void onNewsItemClicked(NewsItemModel newsItemModel);
    }

    @Bind(R.id.rv_news) RecyclerView rv_news;
    @Bind(R.id.rl_progress) RelativeLayout rl_progress;
    @Bind(R.id.rl_retry) RelativeLayout rl_retry;
    @Bind(R.id.bt_retry) Button bt_retry;
    @Bind(R.id.swipeNews) SwipeRefreshLayout swipeRefreshLayout;

    private final static String POSITION_KEY = "ITEMS_COUNT_KEY";
    private final static String NEWSPAGE_TITLE = "NEWSPAGE_TITLE";

    /**
     * Page index passed with every presenter call; stays 0 when the arguments lack it.
     */
    private int position;
    private String title;

    @Inject
    RecyclerAdapter recyclerAdapter;

    @Inject
    NewsListPresenter newsListPresenter;

    /**
     * Position and title are stored as arguments, so they survive the system recreating the
     * fragment.
     */
    public static NewsFragment newInstance(int position, String title) {
        NewsFragment newsFragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION_KEY, position);
        bundle.putString(NEWSPAGE_TITLE, title);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    private NewsListListener newsListListener;

    public NewsFragment() {
        // A retained instance is kept across configuration changes, so the injected presenter, the
        // adapter and the fields survive while the view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host that does not implement the interface leaves the listener null, and viewNewsItem
        // then does nothing.
        if (activity instanceof NewsListListener) {
            this.newsListListener = (NewsListListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills recyclerAdapter and newsListPresenter; this has to happen before onCreateView,
        // which uses both.
        this.getComponent(UserComponent.class).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Expects the arguments set by newInstance; a missing key leaves the field's previous
        // value in place.
        Bundle bundle = this.getArguments();
        if (bundle.containsKey(POSITION_KEY)) {
            position = bundle.getInt(POSITION_KEY, 0);
        }
        if (bundle.containsKey(NEWSPAGE_TITLE)) {
            title = bundle.getString(NEWSPAGE_TITLE);
        }
        final View fragmentView = inflater.inflate(R.layout.fragment_news_list, container, false);
        ButterKnife.bind(this, fragmentView);
        // Runs after binding, since swipeRefreshLayout and rv_news are null until ButterKnife
        // fills them.
        swipeRefreshLayout.setOnRefreshListener(this);
        this.setupRecyclerView();

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is registered under its position before loading starts, so the presenter has a
        // view for this page when initialize runs.
        newsListPresenter.addView(position, this);
        // Only a first creation starts a load here; with saved state present, no load is started.
        if (savedInstanceState == null) {
            this.loadNewsList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.newsListPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.newsListPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter first makes the retained adapter stop observing the RecyclerView
        // that is about to be discarded.
        rv_news.setAdapter(null);
        ButterKnife.unbind(this);
        // A retained fragment can lose its view without onDestroy, so destroy runs here on each
        // view teardown and again in onDestroy when the fragment itself ends.
        this.newsListPresenter.destroy(position);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        this.newsListPresenter.destroy(position);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.newsListListener = null;
    }

    @Override
    public void showLoading() {
        rl_progress.setVisibility(View.VISIBLE);
        this.getActivity().setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public void hideLoading() {
        rl_progress.setVisibility(View.GONE);
        this.getActivity().setProgressBarIndeterminateVisibility(false);
    }

    @Override
    public void showRetry() {
        rl_retry.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        rl_retry.setVisibility(View.GONE);
    }

    @Override
    public void renderNewsList(Collection<NewsItemModel> newsItemModelCollection) {
        // Turns off the spinner a pull-to-refresh started, since the new list answers that
        // refresh.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A null collection leaves the adapter's current items in place.
        if (newsItemModelCollection != null) {
            this.recyclerAdapter.setNewsCollection(newsItemModelCollection);
        }
    }

    @Override
    public void viewNewsItem(NewsItemModel newsItemModel) {
        if (this.newsListListener != null) {
            this.newsListListener.onNewsItemClicked(newsItemModel);
        }
    }

    @Override
    public int itemCount() {
        // Reports 0 while the adapter has not been injected yet.
        if (this.recyclerAdapter != null)
            return this.recyclerAdapter.getItemCount();
        else
            return 0;
    }

    @Override
    public void showError(String message) {
        this.showToastMessage(message);
    }

    @Override
    public Context context() {
        return this.getActivity().getApplicationContext();
    }

    private void setupRecyclerView() {
        // Item taps go through onItemClickListener to the presenter rather than straight to the
        // host.
        this.recyclerAdapter.setOnItemClickListener(onItemClickListener);
        this.rv_news.setLayoutManager(new UsersLayoutManager(context()));
        this.rv_news.setAdapter(recyclerAdapter);
    }

    private void loadNewsList() {
        this.newsListPresenter.initialize(position);
    }

    @OnClick(R.id.bt_retry)
    void onButtonRetryClick() {
        NewsFragment.this.loadNewsList();
    }


    @Override
    public void onRefresh() {
        // The refresh spinner started by the swipe is turned off in renderNewsList.
        this.newsListPresenter.onSwipeRefresh(position);
    }

    private RecyclerAdapter.OnItemClickListener onItemClickListener =
            new RecyclerAdapter.OnItemClickListener() {
        @Override
        public void onNewsItemClicked(NewsItemModel newsItemModel) {
            // Taps before injection or without a model are ignored.
            if (NewsFragment.this.newsListPresenter != null && newsItemModel != null) {
                NewsFragment.this.newsListPresenter.onNewsItemClicked(position, newsItemModel);
            }
        }
    };
}
