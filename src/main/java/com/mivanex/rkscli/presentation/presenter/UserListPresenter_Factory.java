/*
 * Builds UserListPresenter instances for Dagger. The constructor keeps a Provider for the list use
 * case and one for the user model mapper, and get pulls from both to construct a presenter.
 */
package com.mivanex.rkscli.presentation.presenter;

import com.mivanex.rkscli.domain.interactor.UseCase;
import com.mivanex.rkscli.presentation.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserListPresenter_Factory implements Factory<UserListPresenter> {
  private final Provider<UseCase> getUserListUserCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public UserListPresenter_Factory(
      Provider<UseCase> getUserListUserCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.getUserListUserCaseProvider = getUserListUserCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override
  public UserListPresenter get() {
    // A fresh presenter is built on each call, with the use case passed before the mapper to match
    // the constructor.
    return new UserListPresenter(
        getUserListUserCaseProvider.get(), userModelDataMapperProvider.get());
  }

  /**
   * Static shortcut returning a new factory over the given Providers; nothing is drawn from them
   * here.
   */
  public static Factory<UserListPresenter> create(
      Provider<UseCase> getUserListUserCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new UserListPresenter_Factory(getUserListUserCaseProvider, userModelDataMapperProvider);
  }
}
