package com.mivanex.rkscli.domain.exception;

/**
 * Interface to represent an error in the domain layer. Every exception
 * that is generated in the domain layer should implement this interface so
 * the presentation can handle it accordingly.
 */
public interface ErrorBundle {
  /**
   * The exception this bundle wraps; getErrorMessage gives the text for the presentation layer.
   */
  Exception getException();

  String getErrorMessage();
}
