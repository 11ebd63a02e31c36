/*
 * A single enum constant serves as a Factory whose get() returns a new NewsItemModelDataMapper on
 * every call.
 */
package com.mivanex.rkscli.presentation.mapper;

import dagger.internal.Factory;

public enum NewsItemModelDataMapper_Factory implements Factory<NewsItemModelDataMapper> {
  INSTANCE;

  @Override
  public NewsItemModelDataMapper get() {
    return new NewsItemModelDataMapper();
  }

  public static Factory<NewsItemModelDataMapper> create() {
    return INSTANCE;
  }
}
