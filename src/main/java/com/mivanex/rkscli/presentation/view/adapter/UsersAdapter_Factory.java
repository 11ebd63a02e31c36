/*
 * Builds a UsersAdapter for Dagger in two steps: the constructor receives a Context taken from the
 * context provider, then the members injector fills the adapter's injected fields before it is
 * returned. Each get() call constructs a new adapter.
 */
package com.mivanex.rkscli.presentation.view.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersAdapter_Factory implements Factory<UsersAdapter> {
  private final MembersInjector<UsersAdapter> usersAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public UsersAdapter_Factory(
      MembersInjector<UsersAdapter> usersAdapterMembersInjector,
      Provider<Context> contextProvider) {
    this.usersAdapterMembersInjector = usersAdapterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public UsersAdapter get() {
    UsersAdapter usersAdapter = new UsersAdapter(contextProvider.get());
    // Field injection runs after construction because it needs an existing instance to write into.
    usersAdapterMembersInjector.injectMembers(usersAdapter);
    return usersAdapter;
  }

  public static Factory<UsersAdapter> create(
      MembersInjector<UsersAdapter> usersAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new UsersAdapter_Factory(usersAdapterMembersInjector, contextProvider);
  }
}
