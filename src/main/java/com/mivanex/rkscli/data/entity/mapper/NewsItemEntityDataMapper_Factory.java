/*
 * Dagger factory as an enum singleton: create() returns INSTANCE, and each get() builds a fresh
 * NewsItemEntityDataMapper.
 */
package com.mivanex.rkscli.data.entity.mapper;

import dagger.internal.Factory;

public enum NewsItemEntityDataMapper_Factory implements Factory<NewsItemEntityDataMapper> {
  INSTANCE;

  @Override
  public NewsItemEntityDataMapper get() {  
    return new NewsItemEntityDataMapper();
  }

  public static Factory<NewsItemEntityDataMapper> create() {
    return INSTANCE;  }
}
