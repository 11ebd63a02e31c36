/*
 * Single-constant enum factory: create() returns INSTANCE, whose get() makes a new
 * StatisticsEntityJsonMapper every time.
 */
package com.mivanex.rkscli.data.entity.mapper;

import dagger.internal.Factory;

public enum StatisticsEntityJsonMapper_Factory implements Factory<StatisticsEntityJsonMapper> {
  INSTANCE;

  @Override
  public StatisticsEntityJsonMapper get() {  
    return new StatisticsEntityJsonMapper();
  }

  public static Factory<StatisticsEntityJsonMapper> create() {
    return INSTANCE;  }
}
