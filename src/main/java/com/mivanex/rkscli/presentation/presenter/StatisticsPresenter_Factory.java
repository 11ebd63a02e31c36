/*
 * Builds StatisticsPresenter instances for Dagger from a provider of the statistics use case and a
 * provider of its mapper.
 */
package com.mivanex.rkscli.presentation.presenter;

import com.mivanex.rkscli.domain.interactor.UseCase;
import com.mivanex.rkscli.presentation.mapper.StatisticsModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsPresenter_Factory implements Factory<StatisticsPresenter> {
    private final Provider<UseCase> getStatisticsListProvider;
    private final Provider<StatisticsModelDataMapper> statisticsModelDataMapperProvider;
    public StatisticsPresenter_Factory(
            Provider<UseCase> getStatisticsListProvider,
            Provider<StatisticsModelDataMapper> statisticsModelDataMapperProvider) {
        this.getStatisticsListProvider = getStatisticsListProvider;
        this.statisticsModelDataMapperProvider = statisticsModelDataMapperProvider;
    }

    /**
     * Both providers are queried on every call, so each get returns a new presenter.
     */
    @Override
    public StatisticsPresenter get() {
        return new StatisticsPresenter(getStatisticsListProvider.get(), statisticsModelDataMapperProvider.get());
    }

    /**
     * Static entry point that wraps the two providers in a new factory.
     */
    public static Factory<StatisticsPresenter> create(
            Provider<UseCase> getStatisticsListProvider,
            Provider<StatisticsModelDataMapper> statisticsModelDataMapperProvider) {
        return new StatisticsPresenter_Factory(getStatisticsListProvider, statisticsModelDataMapperProvider);
    }
}
