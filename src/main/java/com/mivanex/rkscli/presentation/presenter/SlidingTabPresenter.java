package com.mivanex.rkscli.presentation.presenter;

/**
 * Interface that represents a Presenter serving several tab views, each identified by a key.
 * Have no setView method
 */
public interface SlidingTabPresenter {

  /**
   * Method that control the lifecycle of the view. It should be called in the view's
   * (Activity or Fragment) onResume() method.
   */
  void resume();

  /**
   * Method that control the lifecycle of the view. It should be called in the view's
   * (Activity or Fragment) onPause() method.
   */
  void pause();

  /**
   * Method that control the lifecycle of the view. It should be called in the view's
   * (Activity or Fragment) onDestroy() method.
   */
  void destroy(Integer flag);
}
