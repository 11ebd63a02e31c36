/*
 * Builds GetStatisticsList use cases for Dagger: each get call draws the flag, repository, thread
 * executor and post-execution thread from their providers. It constructs the use case, then runs
 * the members injector on it, returning a new object every time.
 */
package com.mivanex.rkscli.domain.interactor;

import com.mivanex.rkscli.domain.executor.PostExecutionThread;
import com.mivanex.rkscli.domain.executor.ThreadExecutor;
import com.mivanex.rkscli.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStatisticsList_Factory implements Factory<GetStatisticsList> {
  private final MembersInjector<GetStatisticsList> membersInjector;
  /**
   * The Integer it yields is unboxed into the constructor's int flag, so a null here throws
   * NullPointerException inside get.
   */
  private final Provider<Integer> flagProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetStatisticsList_Factory(MembersInjector<GetStatisticsList> membersInjector,
                                   Provider<Integer> flagProvider, Provider<UserRepository> userRepositoryProvider,
                                   Provider<ThreadExecutor> threadExecutorProvider,
                                   Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.membersInjector = membersInjector;
    this.flagProvider = flagProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override public GetStatisticsList get() {
    // Arguments follow the constructor's order: flag, repository, executor, post-execution thread.
    GetStatisticsList instance = new GetStatisticsList(
        flagProvider.get(), userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Runs after construction because members injection works on an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetStatisticsList> create(MembersInjector<GetStatisticsList> membersInjector,
                                                  Provider<Integer> flagProvider, Provider<UserRepository> userRepositoryProvider,
                                                  Provider<ThreadExecutor> threadExecutorProvider,
                                                  Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the providers; none is called until get.
    return new GetStatisticsList_Factory(membersInjector, flagProvider, userRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

}
