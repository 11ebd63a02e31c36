/*
 * Carries the exception a use case stopped with, for the views to show.
 */
package com.mivanex.rkscli.domain.exception;

/**
 * Wraps the Exception that stopped a use case.
 */
public class DefaultErrorBundle implements ErrorBundle {

  private static final String DEFAULT_ERROR_MSG = "Unknown error";

  private final Exception exception;

  public DefaultErrorBundle(Exception exception) {
    this.exception = exception;
  }

  @Override
  public Exception getException() {
    return exception;
  }

  @Override
  public String getErrorMessage() {
    // A non-null exception without a message gives null here, not "Unknown error".
    return (exception != null) ? this.exception.getMessage() : DEFAULT_ERROR_MSG;
  }
}
