/*
 * Builds the app-wide executor, UI-thread scheduler, repository and navigator once, in onCreate,
 * and hands the same instances out through its getters.
 */
package com.mivanex.rkscli.presentation;

import android.app.Application;
import android.content.Context;

import com.mivanex.rkscli.data.cache.FileManager;
import com.mivanex.rkscli.data.cache.NewsFeedCacheImpl;
import com.mivanex.rkscli.data.cache.UserCacheImpl;
import com.mivanex.rkscli.data.cache.serializer.JsonSerializer;
import com.mivanex.rkscli.data.executor.JobExecutor;
import com.mivanex.rkscli.data.repository.UserDataRepository;
import com.mivanex.rkscli.domain.executor.PostExecutionThread;
import com.mivanex.rkscli.domain.executor.ThreadExecutor;
import com.mivanex.rkscli.domain.repository.UserRepository;
import com.mivanex.rkscli.presentation.navigation.Navigator;

/**
 * Android Main Application. It makes the objects that live as long as the app once; each
 * activity's {@link com.mivanex.rkscli.presentation.internal.di.components.UserComponent} takes
 * them from here.
 */
public class AndroidApplication extends Application {

  private ThreadExecutor threadExecutor;
  private PostExecutionThread postExecutionThread;
  private UserRepository userRepository;
  private Navigator navigator;

  /**
   * The fields are null until onCreate has run. Android calls it before any activity is created,
   * so components built by activities see them set.
   */
  @Override public void onCreate() {
    super.onCreate();
    // This one JobExecutor runs the use cases and is also passed to both caches for their file
    // writes, so both kinds of work share its three threads.
    this.threadExecutor = new JobExecutor();
    this.postExecutionThread = new UIThread();
    // One serializer and one FileManager serve both caches, which differ only by file prefix and
    // update-time key.
    JsonSerializer serializer = new JsonSerializer();
    FileManager fileManager = new FileManager();
    this.userRepository = new UserDataRepository(this,
        new NewsFeedCacheImpl(this, serializer, fileManager, threadExecutor),
        new UserCacheImpl(this, serializer, fileManager, threadExecutor));
    this.navigator = new Navigator();
  }

  public Context context() {
    return this;
  }

  public ThreadExecutor threadExecutor() {
    return threadExecutor;
  }

  public PostExecutionThread postExecutionThread() {
    return postExecutionThread;
  }

  public UserRepository userRepository() {
    return userRepository;
  }

  public Navigator navigator() {
    return navigator;
  }
}
