/*
 * A single enum constant serves as a Factory whose get() returns a new ToolsModelDataMapper on
 * every call.
 */
package com.mivanex.rkscli.presentation.mapper;

import dagger.internal.Factory;

public enum ToolsModelDataMapper_Factory implements Factory<ToolsModelDataMapper> {
  INSTANCE;

  @Override
  public ToolsModelDataMapper get() {
    return new ToolsModelDataMapper();
  }

  public static Factory<ToolsModelDataMapper> create() {
    return INSTANCE;
  }
}
