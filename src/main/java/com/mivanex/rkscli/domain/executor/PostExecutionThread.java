package com.mivanex.rkscli.domain.executor;

import rx.Scheduler;

/**
 * Thread abstraction created to change the execution context from any thread
 * to any other thread.
 *
 * Every implementation of this interface **must** run the task on a different
 * thread.
 */
public interface PostExecutionThread {
  /**
   * Scheduler on which use case results are delivered back to the caller.
   */
  Scheduler getScheduler();
}
