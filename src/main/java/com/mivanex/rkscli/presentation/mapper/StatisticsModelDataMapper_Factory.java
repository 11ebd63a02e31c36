/*
 * A single enum constant serves as a Factory whose get() returns a new StatisticsModelDataMapper
 * on every call.
 */
package com.mivanex.rkscli.presentation.mapper;

import dagger.internal.Factory;

public enum StatisticsModelDataMapper_Factory implements Factory<StatisticsModelDataMapper> {
  INSTANCE;

  @Override
  public StatisticsModelDataMapper get() {
    return new StatisticsModelDataMapper();
  }

  public static Factory<StatisticsModelDataMapper> create() {
    return INSTANCE;
  }
}
