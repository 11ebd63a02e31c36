package com.mivanex.rkscli.domain.executor;

import java.util.concurrent.Executor;

/**
 * Executor implementation can be based on different frameworks or techniques of asynchronous
 * execution, but every implementation will execute the a
 * {@link com.mivanex.rkscli.domain.interactor.UseCase} out of the UI thread.
 *
 * Note that this interface extends from the standard Java {@link java.util.concurrent.Executor}.
 */
public interface ThreadExecutor extends Executor{ }
