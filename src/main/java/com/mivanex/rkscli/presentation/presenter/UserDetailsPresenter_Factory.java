/*
 * Builds UserDetailsPresenter instances for Dagger. The constructor keeps a Provider for the
 * details use case and one for the user model mapper, and get combines their current values into a
 * new presenter.
 */
package com.mivanex.rkscli.presentation.presenter;

import com.mivanex.rkscli.domain.interactor.UseCase;
import com.mivanex.rkscli.presentation.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsPresenter_Factory implements Factory<UserDetailsPresenter> {
  private final Provider<UseCase> getUserDetailsUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public UserDetailsPresenter_Factory(
      Provider<UseCase> getUserDetailsUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override
  public UserDetailsPresenter get() {
    // Arguments follow the presenter constructor order, use case first and then mapper; nothing is
    // cached, so each call yields a separate presenter.
    return new UserDetailsPresenter(
        getUserDetailsUseCaseProvider.get(), userModelDataMapperProvider.get());
  }

  /**
   * Static shortcut that wraps the two Providers in a new factory; no value is drawn until get
   * runs.
   */
  public static Factory<UserDetailsPresenter> create(
      Provider<UseCase> getUserDetailsUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new UserDetailsPresenter_Factory(getUserDetailsUseCaseProvider, userModelDataMapperProvider);
  }
}
