/*
 * A single enum constant serves as a Factory whose get() returns a new DetailItemModelDataMapper
 * on every call.
 */
package com.mivanex.rkscli.presentation.mapper;

import dagger.internal.Factory;

public enum DetailItemModelDataMapper_Factory implements Factory<DetailItemModelDataMapper> {
  INSTANCE;

  @Override
  public DetailItemModelDataMapper get() {
    return new DetailItemModelDataMapper();
  }

  public static Factory<DetailItemModelDataMapper> create() {
    return INSTANCE;
  }
}
