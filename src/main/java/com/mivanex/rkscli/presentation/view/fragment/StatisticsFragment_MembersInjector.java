/*
 * Fills the injected fields of a StatisticsFragment. It first runs the BaseFragment injector, then
 * sets the presenter and the adapter from their Providers, calling get on each every time
 * injectMembers runs. create is a static factory that takes the same three collaborators as the
 * constructor.
 */
package com.mivanex.rkscli.presentation.view.fragment;

import com.mivanex.rkscli.presentation.presenter.StatisticsPresenter;
import com.mivanex.rkscli.presentation.view.adapter.StatisticsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsFragment_MembersInjector implements MembersInjector<StatisticsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<StatisticsPresenter> statisticsPresenterProvider;
  private final Provider<StatisticsAdapter> statisticsAdapterProvider;
  
  public StatisticsFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<StatisticsPresenter> statisticsPresenterProvider, Provider<StatisticsAdapter> statisticsAdapterProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.statisticsPresenterProvider = statisticsPresenterProvider;
    this.statisticsAdapterProvider = statisticsAdapterProvider;
  }

  @Override
  public void injectMembers(StatisticsFragment instance) {  
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so they are in place before this class's own fields
    // are set.
    supertypeInjector.injectMembers(instance);
    // Whether get returns a new object or a shared one depends on how each Provider is bound.
    instance.statisticsPresenter = statisticsPresenterProvider.get();    instance.statisticsAdapter = statisticsAdapterProvider.get();  }

  public static MembersInjector<StatisticsFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<StatisticsPresenter> statisticsPresenterProvider, Provider<StatisticsAdapter> statisticsAdapterProvider) {  
      return new StatisticsFragment_MembersInjector(supertypeInjector, statisticsPresenterProvider, statisticsAdapterProvider);
  }
}
