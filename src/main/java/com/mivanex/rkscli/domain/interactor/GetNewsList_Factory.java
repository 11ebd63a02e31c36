/*
 * Builds GetNewsList use cases for Dagger: each get call draws a repository, thread executor and
 * post-execution thread from their providers, constructs the use case and then runs the members
 * injector on it. Nothing is cached, so each call returns a new object.
 */
package com.mivanex.rkscli.domain.interactor;

import com.mivanex.rkscli.domain.executor.PostExecutionThread;
import com.mivanex.rkscli.domain.executor.ThreadExecutor;
import com.mivanex.rkscli.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewsList_Factory implements Factory<GetNewsList> {
  private final MembersInjector<GetNewsList> membersInjector;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetNewsList_Factory(MembersInjector<GetNewsList> membersInjector,
                             Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider,
                             Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.membersInjector = membersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override public GetNewsList get() {
    GetNewsList instance = new GetNewsList(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Members injection needs a built object, so it comes after the constructor; flag and
    // notUsingCache stay 0 and false until their setters run.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetNewsList> create(MembersInjector<GetNewsList> membersInjector,
                                            Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider,
                                            Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the providers; none of them is asked for a value until get.
    return new GetNewsList_Factory(membersInjector, userRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

}
