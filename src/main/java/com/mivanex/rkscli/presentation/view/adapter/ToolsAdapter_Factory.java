/*
 * Builds a ToolsAdapter for Dagger. Each get call constructs a new adapter from the context the
 * provider supplies, runs member injection on it and returns it. create is the static entry point
 * that wires the two dependencies.
 */
package com.mivanex.rkscli.presentation.view.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolsAdapter_Factory implements Factory<ToolsAdapter> {
  private final MembersInjector<ToolsAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public ToolsAdapter_Factory(MembersInjector<ToolsAdapter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ToolsAdapter get() {
    // A new adapter on every call; nothing is cached here.
    ToolsAdapter instance = new ToolsAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ToolsAdapter> create(MembersInjector<ToolsAdapter> membersInjector, Provider<Context> contextProvider) {
    return new ToolsAdapter_Factory(membersInjector, contextProvider);
  }
}
