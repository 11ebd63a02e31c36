package com.mivanex.rkscli.domain.interactor;

/**
 * Default subscriber base class: every callback does nothing until a subclass overrides it.
 */
public class DefaultSubscriber<T> extends rx.Subscriber<T> {
  /**
   * A subclass sees only the callbacks it overrides.
   */
  @Override public void onCompleted() {
    // no-op by default.
  }

  /**
   * Unless overridden, errors are dropped without a trace.
   */
  @Override public void onError(Throwable e) {
    // no-op by default.
  }

  @Override public void onNext(T t) {
    // no-op by default.
  }
}
