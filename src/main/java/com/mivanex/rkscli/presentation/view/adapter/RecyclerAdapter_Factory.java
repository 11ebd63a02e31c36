/*
 * Builds a RecyclerAdapter for Dagger. Each get call constructs a new adapter from the context the
 * provider supplies, runs member injection on it and returns it. create is the static entry point
 * that wires the two dependencies.
 */
package com.mivanex.rkscli.presentation.view.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecyclerAdapter_Factory implements Factory<RecyclerAdapter> {
  private final MembersInjector<RecyclerAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public RecyclerAdapter_Factory(MembersInjector<RecyclerAdapter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerAdapter get() {
    // A new adapter on every call; nothing is cached here.
    RecyclerAdapter instance = new RecyclerAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RecyclerAdapter> create(MembersInjector<RecyclerAdapter> membersInjector, Provider<Context> contextProvider) {
    return new RecyclerAdapter_Factory(membersInjector, contextProvider);
  }
}
