/*
 * Enum singleton Dagger factory; get() constructs a new ToolsEntityDataMapper on each call.
 */
package com.mivanex.rkscli.data.entity.mapper;

import dagger.internal.Factory;

public enum ToolsEntityDataMapper_Factory implements Factory<ToolsEntityDataMapper> {
  INSTANCE;

  @Override
  public ToolsEntityDataMapper get() {  
    return new ToolsEntityDataMapper();
  }

  public static Factory<ToolsEntityDataMapper> create() {
    return INSTANCE;  }
}
