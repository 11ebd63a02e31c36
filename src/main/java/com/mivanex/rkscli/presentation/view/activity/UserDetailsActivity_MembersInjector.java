/*
 * Sets UserDetailsActivity's one injected field for Dagger, after the base class's injector has
 * run on the same instance. create is a static factory that only forwards its two arguments to the
 * constructor.
 */
package com.mivanex.rkscli.presentation.view.activity;

import com.mivanex.rkscli.presentation.presenter.UserDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills UserDetailsActivity's injected field, base class first, then the presenter from its
 * provider.
 */
public final class UserDetailsActivity_MembersInjector implements MembersInjector<UserDetailsActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserDetailsPresenter> userDetailsPresenterProvider;

  public UserDetailsActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<UserDetailsPresenter> userDetailsPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.userDetailsPresenterProvider = userDetailsPresenterProvider;
  }

  @Override
  public void injectMembers(UserDetailsActivity instance) {
    // Null is rejected up front, so neither the supertype injector nor the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection takes its own get() from the provider, so scoping of that provider decides
    // whether presenters are shared.
    instance.userDetailsPresenter = userDetailsPresenterProvider.get();
  }

  public static MembersInjector<UserDetailsActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<UserDetailsPresenter> userDetailsPresenterProvider) {
    return new UserDetailsActivity_MembersInjector(supertypeInjector, userDetailsPresenterProvider);
  }
}
