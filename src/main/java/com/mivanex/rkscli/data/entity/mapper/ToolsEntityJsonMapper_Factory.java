/*
 * Dagger factory as one enum constant; each get() builds a new ToolsEntityJsonMapper with its own
 * parser.
 */
package com.mivanex.rkscli.data.entity.mapper;

import dagger.internal.Factory;

public enum ToolsEntityJsonMapper_Factory implements Factory<ToolsEntityJsonMapper> {
  INSTANCE;

  @Override
  public ToolsEntityJsonMapper get() {  
    return new ToolsEntityJsonMapper();
  }

  public static Factory<ToolsEntityJsonMapper> create() {
    return INSTANCE;  }
}
