/*
 * Builds a StatisticsAdapter for Dagger. Each get call constructs a new adapter from the context
 * the provider supplies, runs member injection on it and returns it. create is the static entry
 * point that wires the two dependencies.
 */
package com.mivanex.rkscli.presentation.view.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsAdapter_Factory implements Factory<StatisticsAdapter> {
  private final MembersInjector<StatisticsAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public StatisticsAdapter_Factory(MembersInjector<StatisticsAdapter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public StatisticsAdapter get() {
    // A new adapter on every call; nothing is cached here.
    StatisticsAdapter instance = new StatisticsAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StatisticsAdapter> create(MembersInjector<StatisticsAdapter> membersInjector, Provider<Context> contextProvider) {
    return new StatisticsAdapter_Factory(membersInjector, contextProvider);
  }
}
