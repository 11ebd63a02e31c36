package com.mivanex.rkscli.presentation.internal.di;

/**
 * Interface representing a contract for clients that contains a component for dependency
 * injection.
 */
public interface HasComponent<C> {
  /**
   * Gives the component this object holds; callers inject themselves with it.
   */
  C getComponent();
}
