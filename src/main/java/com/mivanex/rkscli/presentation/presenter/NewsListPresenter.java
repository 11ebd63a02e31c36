/*
 * Drives several news tabs from one presenter and keeps each tab's view in a map keyed by tab
 * position. initialize or onSwipeRefresh configures the shared news use case for a position and
 * executes it with a subscriber bound to that same position. The subscriber's callbacks look the
 * view up again by position, so a result reaches only its own tab and is dropped if that tab has
 * been removed. The map is created in addView, so addView must come before the other calls, and
 * destroy unsubscribes once no tabs remain.
 */
package com.mivanex.rkscli.presentation.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.mivanex.rkscli.domain.NewsItem;
import com.mivanex.rkscli.domain.exception.DefaultErrorBundle;
import com.mivanex.rkscli.domain.exception.ErrorBundle;
import com.mivanex.rkscli.domain.interactor.DefaultSubscriber;
import com.mivanex.rkscli.domain.interactor.GetNewsList;
import com.mivanex.rkscli.domain.interactor.UseCase;
import com.mivanex.rkscli.presentation.exception.ErrorMessageFactory;
import com.mivanex.rkscli.presentation.internal.di.PerActivity;
import com.mivanex.rkscli.presentation.mapper.NewsItemModelDataMapper;
import com.mivanex.rkscli.presentation.model.NewsItemModel;
import com.mivanex.rkscli.presentation.view.NewsView;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * {@link SlidingTabPresenter} that controls communication between views and models of the presentation
 * layer.
 */
@PerActivity
public class NewsListPresenter implements SlidingTabPresenter {

    private final UseCase getNewsListUseCase;
    private final NewsItemModelDataMapper newsItemModelDataMapper;
    /**
     * Maps each tab position to its view; it stays null until the first addView call.
     */
    private Map<Integer, NewsView> newsViewMap;

    @Inject
    public NewsListPresenter(@Named("newsList") UseCase getNewsListUseCase,
                              NewsItemModelDataMapper newsItemModelDataMapper) {
        this.getNewsListUseCase = getNewsListUseCase;
        this.newsItemModelDataMapper = newsItemModelDataMapper;
    }


    public void addView(Integer pos, @NonNull NewsView view) {
        if (newsViewMap == null)
            newsViewMap = new HashMap<>();

        newsViewMap.put(pos, view);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy(Integer pos) {
        newsViewMap.remove(pos);

        // Only the last removal unsubscribes, so closing one tab does not cancel a load that
        // another tab is still waiting on.
        if (newsViewMap.size() == 0)
            getNewsListUseCase.unsubscribe();
    }

    /**
     * Initializes the presenter by start retrieving the news list.
     */
    public void initialize(Integer pos) {
        loadNewsList(pos);
    }

    /**
     * Loads the news list for the given tab position.
     */
    private void loadNewsList(Integer pos) {
        this.hideViewRetry(pos);
        this.showViewLoading(pos);
        this.getNewsList(pos, false);
    }

    /**
     * Refetches with notUsingCache set to true and, unlike initialize, leaves the retry and
     * loading indicators untouched.
     */
    public void onSwipeRefresh(Integer pos){
        this.getNewsList(pos, true);
    }

    public void onNewsItemClicked(Integer pos, NewsItemModel newsItemModel) {
        NewsView newsView = newsViewMap.get(pos);

        if (newsView != null) {
            newsView.viewNewsItem(newsItemModel);
        }
    }

    /**
     * Each view helper looks the view up by position and does nothing if that tab is no longer
     * registered, for example when a response arrives after destroy.
     */
    private void showViewLoading(Integer pos) {
        NewsView newsView = newsViewMap.get(pos);
        if (newsView != null) {
            newsView.showLoading();
        }
    }

    private void hideViewLoading(Integer pos) {
        NewsView newsView = newsViewMap.get(pos);
        if (newsView != null) {
            newsView.hideLoading();
        }
    }

    private void showViewRetry(Integer pos) {
        NewsView newsView = newsViewMap.get(pos);
        if (newsView != null) {
            newsView.showRetry();
        }
    }

    private void hideViewRetry(Integer pos) {
        NewsView newsView = newsViewMap.get(pos);
        if (newsView != null) {
            newsView.hideRetry();
        }
    }

    private void showErrorMessage(Integer pos, ErrorBundle errorBundle) {
        NewsView newsView = newsViewMap.get(pos);
        if (newsView != null) {
            String errorMessage = ErrorMessageFactory.create(newsView.context(),
                    errorBundle.getException());
            newsView.showError(errorMessage);
        }
    }

    private void showNewsCollectionInView(Integer pos, Collection<NewsItem> newsCollection) {
        NewsView newsView = newsViewMap.get(pos);
        if (newsView != null) {
            final Collection<NewsItemModel> newsItemsModel =
                    newsItemModelDataMapper.transform(newsCollection);
            newsView.renderNewsList(newsItemsModel);
            Log.d("newsPresenter" ,"news rendered, pos=" + pos.toString());
        }

    }

    /**
     * All tabs share one use case instance, so the flag and cache setting are set just before
     * execute, and the next tab's call replaces them; a UseCase of any other type is executed
     * without them.
     */
    private void getNewsList(Integer pos, boolean notUsingCache) {
        if (getNewsListUseCase instanceof GetNewsList){
            ((GetNewsList) getNewsListUseCase).setFlag(pos);
            ((GetNewsList) getNewsListUseCase).setNotUsingCache(notUsingCache);
        }
        getNewsListUseCase.execute(new NewsListSubscriber(pos));
    }

    /**
     * Does nothing; views are registered per tab through addView instead.
     */
    public void setView(@NonNull NewsView view) {
        //Nothing to do. NewsListPresenter does not using common view for all fragments
    }

    /**
     * Keeps the position that started the request so that its callbacks update that tab and no
     * other.
     */
    private final class NewsListSubscriber extends DefaultSubscriber<List<NewsItem>> {
        final Integer pos;

        public NewsListSubscriber(Integer pos){
            this.pos = pos;
        }

        @Override
        public void onCompleted() {
            NewsListPresenter.this.hideViewLoading(pos);
        }

        @Override
        public void onError(Throwable e) {
            NewsListPresenter.this.hideViewLoading(pos);
            NewsListPresenter.this.showErrorMessage(pos, new DefaultErrorBundle((Exception) e));
            // Shows retry only when the tab has nothing to display: a tab that already shows 10
            // items gets the error message but keeps its list, while an empty tab also gets the
            // retry control.
            if (getViewItemCount(pos) <= 0)
                NewsListPresenter.this.showViewRetry(pos);
        }

        @Override
        public void onNext(List<NewsItem> newsItems) {
            NewsListPresenter.this.showNewsCollectionInView(pos, newsItems);
        }
    }

    /**
     * Returns 0 when no view is registered at pos; the int is autoboxed for the map lookup.
     */
    private int getViewItemCount(int pos){
        NewsView newsView = newsViewMap.get(pos);
        return newsView != null ? newsView.itemCount() : 0;
    }
}
