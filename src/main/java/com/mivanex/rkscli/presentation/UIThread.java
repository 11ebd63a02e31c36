package com.mivanex.rkscli.presentation;

import com.mivanex.rkscli.domain.executor.PostExecutionThread;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * MainThread (UI Thread) implementation based on a {@link Scheduler} which will execute actions on
 * the Android UI thread
 */
@Singleton
public class UIThread implements PostExecutionThread {

  @Inject
  public UIThread() {}

  @Override public Scheduler getScheduler() {
    // observeOn uses this, so subscriber callbacks run on the Android main thread, where views may
    // be touched.
    return AndroidSchedulers.mainThread();
  }
}
