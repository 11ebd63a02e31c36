/*
 * Enum singleton factory for Dagger; create() hands out INSTANCE, and get() returns a new XML
 * mapper on each call.
 */
package com.mivanex.rkscli.data.entity.mapper;

import dagger.internal.Factory;

public enum NewsItemEntityXMLMapper_Factory implements Factory<NewsItemEntityXMLMapper> {
  INSTANCE;

  @Override
  public NewsItemEntityXMLMapper get() {  
    return new NewsItemEntityXMLMapper();
  }

  public static Factory<NewsItemEntityXMLMapper> create() {
    return INSTANCE;  }
}
