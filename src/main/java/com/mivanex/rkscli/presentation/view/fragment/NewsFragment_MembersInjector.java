/*
 * Fills NewsFragment's injected fields: the BaseFragment injector runs first for inherited
 * members, then newsListPresenter and recyclerAdapter each receive a value from their provider. A
 * null instance is rejected with a NullPointerException before any provider is called.
 */
package com.mivanex.rkscli.presentation.view.fragment;

import com.mivanex.rkscli.presentation.presenter.NewsListPresenter;
import com.mivanex.rkscli.presentation.view.adapter.RecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<NewsListPresenter> newsListPresenterProvider;
  private final Provider<RecyclerAdapter> recyclerAdapterProvider;

  public NewsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NewsListPresenter> newsListPresenterProvider,
      Provider<RecyclerAdapter> recyclerAdapterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.newsListPresenterProvider = newsListPresenterProvider;
    this.recyclerAdapterProvider = recyclerAdapterProvider;
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, so inherited members are set before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the providers again; whether that yields a shared or a fresh object
    // depends on the provider's scope.
    instance.newsListPresenter = newsListPresenterProvider.get();
    instance.recyclerAdapter = recyclerAdapterProvider.get();
  }

  public static MembersInjector<NewsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NewsListPresenter> newsListPresenterProvider,
      Provider<RecyclerAdapter> recyclerAdapterProvider) {
    return new NewsFragment_MembersInjector(
        supertypeInjector, newsListPresenterProvider, recyclerAdapterProvider);
  }
}
