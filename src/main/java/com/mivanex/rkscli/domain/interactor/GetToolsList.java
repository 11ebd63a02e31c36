/*
 * Use case that fetches the tools list from the repository with no parameters, so each build makes
 * the same repository call; the executor and post-execution thread are only passed up to the
 * UseCase constructor.
 */
package com.mivanex.rkscli.domain.interactor;

import com.mivanex.rkscli.domain.executor.PostExecutionThread;
import com.mivanex.rkscli.domain.executor.ThreadExecutor;
import com.mivanex.rkscli.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetToolsList extends UseCase {

    private UserRepository userRepository;

    @Inject
    public GetToolsList(UserRepository userRepository, ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.tools();
    }
}
