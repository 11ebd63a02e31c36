/*
 * Sets UserListActivity's presenter and adapter for Dagger. injectMembers runs the base class's
 * injector on the same instance first, then takes one get() from each provider. create is a static
 * factory that only forwards its three arguments to the constructor.
 */
package com.mivanex.rkscli.presentation.view.activity;

import com.mivanex.rkscli.presentation.presenter.UserListPresenter;
import com.mivanex.rkscli.presentation.view.adapter.UsersAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills UserListActivity's injected fields, base class first, then the presenter and adapter from their
 * providers.
 */
public final class UserListActivity_MembersInjector implements MembersInjector<UserListActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserListPresenter> userListPresenterProvider;
  private final Provider<UsersAdapter> usersAdapterProvider;

  public UserListActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<UserListPresenter> userListPresenterProvider, Provider<UsersAdapter> usersAdapterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.userListPresenterProvider = userListPresenterProvider;
    this.usersAdapterProvider = usersAdapterProvider;
  }

  @Override
  public void injectMembers(UserListActivity instance) {
    // A null instance fails here, before the superclass injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields go first, so anything BaseActivity injects is in place before these two
    // are set.
    supertypeInjector.injectMembers(instance);
    instance.userListPresenter = userListPresenterProvider.get();
    // The adapter comes from its own provider, independently of the presenter; onCreate reads both
    // only after inject has returned.
    instance.usersAdapter = usersAdapterProvider.get();
  }

  public static MembersInjector<UserListActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<UserListPresenter> userListPresenterProvider, Provider<UsersAdapter> usersAdapterProvider) {
    return new UserListActivity_MembersInjector(supertypeInjector, userListPresenterProvider, usersAdapterProvider);
  }
}
