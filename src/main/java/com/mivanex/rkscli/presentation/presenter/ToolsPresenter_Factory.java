/*
 * Builds ToolsPresenter instances for Dagger. The constructor stores a Provider for the use case
 * and one for the mapper, and get draws from both at the moment it is called.
 */
package com.mivanex.rkscli.presentation.presenter;

import com.mivanex.rkscli.domain.interactor.UseCase;
import com.mivanex.rkscli.presentation.mapper.ToolsModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolsPresenter_Factory implements Factory<ToolsPresenter> {
  private final Provider<UseCase> getToolsListProvider;

  private final Provider<ToolsModelDataMapper> toolsModelDataMapperProvider;

  public ToolsPresenter_Factory(
      Provider<UseCase> getToolsListProvider,
      Provider<ToolsModelDataMapper> toolsModelDataMapperProvider) {
    this.getToolsListProvider = getToolsListProvider;
    this.toolsModelDataMapperProvider = toolsModelDataMapperProvider;
  }

  @Override
  public ToolsPresenter get() {
    // A new presenter is built on every call, and each Provider is asked for a value each time;
    // whether those values are shared depends on the bindings behind the Providers.
    return new ToolsPresenter(
        getToolsListProvider.get(), toolsModelDataMapperProvider.get());
  }

  /**
   * Static shortcut that wraps the two Providers in a new factory without drawing any value yet.
   */
  public static Factory<ToolsPresenter> create(
      Provider<UseCase> getToolsListProvider,
      Provider<ToolsModelDataMapper> toolsModelDataMapperProvider) {
    return new ToolsPresenter_Factory(getToolsListProvider, toolsModelDataMapperProvider);
  }
}
