/*
 * Loads the statistics list for a single view and keeps the mapped result so that items can be
 * fetched by position. The caller sets the view with setView and then calls initialize, which
 * hides retry, shows loading and executes the use case with a subscriber. That subscriber's
 * callbacks render the list, hide loading, or show an error with retry. The view helpers use
 * statisticsView without a null check, so setView must come before initialize, and destroy
 * unsubscribes before it clears the view.
 */
package com.mivanex.rkscli.presentation.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.mivanex.rkscli.domain.Statistics;
import com.mivanex.rkscli.domain.exception.DefaultErrorBundle;
import com.mivanex.rkscli.domain.exception.ErrorBundle;
import com.mivanex.rkscli.domain.interactor.DefaultSubscriber;
import com.mivanex.rkscli.domain.interactor.UseCase;
import com.mivanex.rkscli.presentation.exception.ErrorMessageFactory;
import com.mivanex.rkscli.presentation.internal.di.PerActivity;
import com.mivanex.rkscli.presentation.mapper.StatisticsModelDataMapper;
import com.mivanex.rkscli.presentation.model.StatisticsModel;
import com.mivanex.rkscli.presentation.view.StatisticsView;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * {@link Presenter} that controls communication between views and models of the presentation
 * layer.
 */
@PerActivity
public class StatisticsPresenter implements Presenter {
    private StatisticsView statisticsView;
    /**
     * Holds the last list mapped from onNext; it stays null until the first result arrives and is
     * read by getStatisticsModelItem.
     */
    private Collection<StatisticsModel> statisticsModelCollection;

    private final UseCase getStatisticsListUseCase;
    private final StatisticsModelDataMapper statisticsModelDataMapper;

    @Inject
    public StatisticsPresenter(@Named("statList") UseCase getStatisticsListUseCase,
                          StatisticsModelDataMapper statisticsModelDataMapper) {
        this.getStatisticsListUseCase = getStatisticsListUseCase;
        this.statisticsModelDataMapper = statisticsModelDataMapper;
    }

    public void setView(@NonNull StatisticsView view) {
        this.statisticsView = view;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.getStatisticsListUseCase.unsubscribe();
        this.statisticsView = null;
    }

    /**
     * Initializes the presenter by start retrieving the statistics list.
     */
    public void initialize() {
        this.loadStatistics();
    }

    /**
     * Loads the statistics list.
     */
    private void loadStatistics() {

        this.hideViewRetry();
        this.showViewLoading();
        this.getStatisticsList();
    }


    private void showViewLoading() {
        this.statisticsView.showLoading();
    }

    private void hideViewLoading() {
        this.statisticsView.hideLoading();
    }

    private void showViewRetry() {
        this.statisticsView.showRetry();
    }

    private void hideViewRetry() {
        this.statisticsView.hideRetry();
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.statisticsView.context(),
                errorBundle.getException());
        this.statisticsView.showError(errorMessage);
    }

    /**
     * The mapper receives the view's context as well as the list; the result is stored before
     * rendering, so later lookups by position see the same rows the view shows.
     */
    private void showStatisticsInView(List<Statistics> statisticsList) {
        // The dataset needs to be transformed to presenter layer objects.
        this.statisticsModelCollection =
                this.statisticsModelDataMapper.transform(this.statisticsView.context(), statisticsList);
        this.statisticsView.renderStatisticsList(statisticsModelCollection);
    }

    /**
     * Returns null before any result has arrived; otherwise the stored collection is cast to List,
     * so pos must be within its size.
     */
    public StatisticsModel getStatisticsModelItem(int pos){
        return statisticsModelCollection != null ?  ((List<StatisticsModel>)statisticsModelCollection).get(pos) : null;
    }

    private void getStatisticsList() {
        this.getStatisticsListUseCase.execute(new StatisticsSubscriber());
    }

    @RxLogSubscriber
    private final class StatisticsSubscriber extends DefaultSubscriber<List<Statistics>> {

        @Override
        public void onCompleted() {
            StatisticsPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            StatisticsPresenter.this.hideViewLoading();
            StatisticsPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            // Retry is shown on every error here, even when a list was rendered before, unlike the
            // news presenter, which first checks the item count.
            StatisticsPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(List<Statistics> statisticsList) {
            StatisticsPresenter.this.showStatisticsInView(statisticsList);
        }
    }

}
