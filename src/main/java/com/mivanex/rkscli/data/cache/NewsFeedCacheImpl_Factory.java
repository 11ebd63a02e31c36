/*
 * Dagger factory that builds a new NewsFeedCacheImpl each time get() is called. It holds four
 * providers, and on every get() it asks each one for its current value and passes the values to
 * the constructor in the order context, serializer, file manager, executor. Whether those values
 * are shared or fresh depends on the providers.
 */
package com.mivanex.rkscli.data.cache;

import android.content.Context;

import com.mivanex.rkscli.data.cache.serializer.JsonSerializer;
import com.mivanex.rkscli.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsFeedCacheImpl_Factory implements Factory<NewsFeedCacheImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonSerializer> newsCacheSerializerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ThreadExecutor> executorProvider;

  public NewsFeedCacheImpl_Factory(
      Provider<Context> contextProvider,
      Provider<JsonSerializer> newsCacheSerializerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> executorProvider) {
    this.contextProvider = contextProvider;
    this.newsCacheSerializerProvider = newsCacheSerializerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Nothing is kept here, so two calls give two separate cache objects.
   */
  @Override
  public NewsFeedCacheImpl get() {
    return new NewsFeedCacheImpl(
        contextProvider.get(),
        newsCacheSerializerProvider.get(),
        fileManagerProvider.get(),
        executorProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no provider is queried until get().
   */
  public static Factory<NewsFeedCacheImpl> create(
      Provider<Context> contextProvider,
      Provider<JsonSerializer> newsCacheSerializerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> executorProvider) {
    return new NewsFeedCacheImpl_Factory(
        contextProvider, newsCacheSerializerProvider, fileManagerProvider, executorProvider);
  }
}
