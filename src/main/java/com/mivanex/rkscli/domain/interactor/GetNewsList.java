package com.mivanex.rkscli.domain.interactor;

import com.mivanex.rkscli.domain.executor.PostExecutionThread;
import com.mivanex.rkscli.domain.executor.ThreadExecutor;
import com.mivanex.rkscli.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * This class is an implementation of {@link com.mivanex.rkscli.domain.interactor.UseCase} that
 * represents a use case for retrieving the list of availible news entries.
 */
public class GetNewsList extends UseCase {

  private final UserRepository userRepository;
  private int flag;
  /**
   * Both fields are read only when buildUseCaseObservable runs, so set them before executing the
   * use case.
   */
  private boolean notUsingCache;

  @Inject
  public GetNewsList(UserRepository userRepository, ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.userRepository = userRepository;
  }

  @Override
  public Observable buildUseCaseObservable() {
    // Passes the current flag and cache choice straight to the repository; flag defaults to 0 and
    // notUsingCache to false.
    return this.userRepository.news(this.flag, notUsingCache);
  }

  public void setFlag(int flag) {
    this.flag = flag;
  }

  public void setNotUsingCache(boolean notUsingCache) {
    this.notUsingCache = notUsingCache;
  }

}
