/*
 * Builds GetToolsList use cases for Dagger: each get call draws a repository, thread executor and
 * post-execution thread from their providers, constructs the use case with them and then runs the
 * members injector on it. No instance is kept, so each call returns a new one.
 */
package com.mivanex.rkscli.domain.interactor;

import com.mivanex.rkscli.domain.executor.PostExecutionThread;
import com.mivanex.rkscli.domain.executor.ThreadExecutor;
import com.mivanex.rkscli.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetToolsList_Factory implements Factory<GetToolsList> {
    private final MembersInjector<GetToolsList> membersInjector;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetToolsList_Factory(MembersInjector<GetToolsList> membersInjector,
                                Provider<UserRepository> userRepositoryProvider,
                                Provider<ThreadExecutor> threadExecutorProvider,
                                Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.membersInjector = membersInjector;
        this.userRepositoryProvider = userRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override public GetToolsList get() {
        // The provider calls appear in the constructor's parameter order: repository, executor,
        // post-execution thread.
        GetToolsList instance =
                new GetToolsList(
                        userRepositoryProvider.get(),
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get());
        // Members injection needs the built object, so it must follow the constructor call.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<GetToolsList> create(
            MembersInjector<GetToolsList> membersInjector,
            Provider<UserRepository> userRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        // Only wraps the three providers and the members injector; no provider is asked for a
        // value until get runs.
        return new GetToolsList_Factory(
                membersInjector,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }
}
