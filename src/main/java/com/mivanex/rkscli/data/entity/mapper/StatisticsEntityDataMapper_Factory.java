/*
 * Dagger factory held in one enum constant; every get() call constructs a separate
 * StatisticsEntityDataMapper.
 */
package com.mivanex.rkscli.data.entity.mapper;

import dagger.internal.Factory;

public enum StatisticsEntityDataMapper_Factory implements Factory<StatisticsEntityDataMapper> {
  INSTANCE;

  @Override
  public StatisticsEntityDataMapper get() {  
    return new StatisticsEntityDataMapper();
  }

  public static Factory<StatisticsEntityDataMapper> create() {
    return INSTANCE;  }
}
