package com.mivanex.rkscli.domain.interactor;

import com.mivanex.rkscli.domain.executor.PostExecutionThread;
import com.mivanex.rkscli.domain.executor.ThreadExecutor;
import com.mivanex.rkscli.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for retrieving
 * the details of one user.
 */
public class GetUserDetails extends UseCase {

  /**
   * Fixed at construction, so one instance always loads the same user; another user needs a new
   * instance.
   */
  private final int userId;
  private final UserRepository userRepository;

  @Inject
  public GetUserDetails(int userId, UserRepository userRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.userId = userId;
    this.userRepository = userRepository;
  }

  @Override public Observable buildUseCaseObservable() {
    // Built again on every execute, so the cache check happens at execute time.
    return this.userRepository.user(this.userId);
  }
}
