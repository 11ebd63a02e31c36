/*
 * Builds NewsListPresenter instances for Dagger from two providers, one for the news use case and
 * one for the mapper.
 */
package com.mivanex.rkscli.presentation.presenter;

import com.mivanex.rkscli.domain.interactor.UseCase;
import com.mivanex.rkscli.presentation.mapper.NewsItemModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
    private final Provider<UseCase> getNewsListUseCaseProvider;
    private final Provider<NewsItemModelDataMapper> newsItemModelDataMapperProvider;
    public NewsListPresenter_Factory(
            Provider<UseCase> getNewsListUseCaseProvider,
            Provider<NewsItemModelDataMapper> newsItemModelDataMapperProvider) {
        this.getNewsListUseCaseProvider = getNewsListUseCaseProvider;
        this.newsItemModelDataMapperProvider = newsItemModelDataMapperProvider;
    }

    /**
     * Calls both providers on every get, so each call yields a new presenter built from whatever
     * instances the providers return.
     */
    @Override
    public NewsListPresenter get() {
        return new NewsListPresenter(getNewsListUseCaseProvider.get(), newsItemModelDataMapperProvider.get());
    }

    /**
     * Static entry point that wraps the two providers in a new factory.
     */
    public static Factory<NewsListPresenter> create(
            Provider<UseCase> getNewsListUseCaseProvider,
            Provider<NewsItemModelDataMapper> newsItemModelDataMapperProvider) {
        return new NewsListPresenter_Factory(getNewsListUseCaseProvider, newsItemModelDataMapperProvider);
    }
}
