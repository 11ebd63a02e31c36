package com.mivanex.rkscli.domain.interactor;

import com.mivanex.rkscli.domain.executor.PostExecutionThread;
import com.mivanex.rkscli.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture). Its work runs on the
 * {@link ThreadExecutor} and its results reach the subscriber on the {@link PostExecutionThread}.
 */
public abstract class UseCase {

  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;

  /**
   * Only the latest execution is kept, so unsubscribe stops that one.
   */
  private Subscription subscription = Subscriptions.empty();

  protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  /**
   * Builds the {@link Observable} that does the work of this use case.
   */
  protected abstract Observable buildUseCaseObservable();

  @SuppressWarnings("unchecked")
  public void execute(Subscriber useCaseSubscriber) {
    // The repository work runs on the executor's threads and the subscriber's callbacks on the
    // post-execution thread. A second execute replaces the stored subscription.
    this.subscription = this.buildUseCaseObservable()
        .subscribeOn(Schedulers.from(threadExecutor))
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(useCaseSubscriber);
  }

  public void unsubscribe() {
    // Before any execute this acts on the empty placeholder, which holds no work.
    if (!subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }
}
