/*
 * Fills a UsefulActivity's injected fields for Dagger. injectMembers first runs the base class's
 * injector on the same instance, then sets each field from one get() on its provider. The static
 * create factory only passes its three arguments to the constructor.
 */
package com.mivanex.rkscli.presentation.view.activity;

import com.mivanex.rkscli.presentation.presenter.ToolsPresenter;
import com.mivanex.rkscli.presentation.view.adapter.ToolsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills UsefulActivity's injected fields, base class first, then the presenter and adapter from their
 * providers.
 */
public final class UsefulActivity_MembersInjector implements MembersInjector<UsefulActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ToolsPresenter> toolsPresenterProvider;
  private final Provider<ToolsAdapter> toolsAdapterProvider;

  public UsefulActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ToolsPresenter> toolsPresenterProvider, Provider<ToolsAdapter> toolsAdapterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.toolsPresenterProvider = toolsPresenterProvider;
    this.toolsAdapterProvider = toolsAdapterProvider;
  }

  @Override
  public void injectMembers(UsefulActivity instance) {
    // A null target fails here, before either injector touches anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's fields are filled before this class's own, so the superclass is complete when
    // the presenter and adapter are set.
    supertypeInjector.injectMembers(instance);
    instance.toolsPresenter = toolsPresenterProvider.get();
    instance.toolsAdapter = toolsAdapterProvider.get();
  }

  public static MembersInjector<UsefulActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ToolsPresenter> toolsPresenterProvider, Provider<ToolsAdapter> toolsAdapterProvider) {
    return new UsefulActivity_MembersInjector(supertypeInjector, toolsPresenterProvider, toolsAdapterProvider);
  }
}
