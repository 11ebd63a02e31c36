/*
 * Use case that asks the repository for statistics chosen by an integer flag. The flag comes in
 * through the constructor and may be replaced by setFlag, and buildUseCaseObservable reads the
 * value current when it runs, so setFlag must come first to take effect.
 */
package com.mivanex.rkscli.domain.interactor;

import com.mivanex.rkscli.domain.executor.PostExecutionThread;
import com.mivanex.rkscli.domain.executor.ThreadExecutor;
import com.mivanex.rkscli.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Отримуємо статистику
 * flag - индекс списка, по разным параметрам
 */
public class GetStatisticsList extends UseCase {

  private UserRepository userRepository;
  private int flag;


  @Inject
  public GetStatisticsList(int _flag,
                           UserRepository userRepository, ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.flag = _flag;
    this.userRepository = userRepository;
  }

  @Override
  public Observable buildUseCaseObservable() {
    return this.userRepository.statistics(this.flag);
  }

  /**
   * Способ установки флага
   * @param flag
   */
  public void setFlag(int flag) {
    this.flag = flag;
  }
}
