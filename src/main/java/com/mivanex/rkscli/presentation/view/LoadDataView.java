package com.mivanex.rkscli.presentation.view;

import android.content.Context;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 * In this case is used as a view representing a media content that's going to
 * be loaded in background.
 */

public interface LoadDataView {

    /**
     * Show a retry option in case of an error when retrieve data from the cloud.
     */
    void showRetry();

    /**
     * Hide a retry option for retrieve data from the cloud.
     */
    void hideRetry();

    /**
     * Show a view with a progress bar indicating a loading process.
     */
    void showLoading();

    /**
     * Hide a loading view.
     */
    void hideLoading();

    /**
     * Show a error message
     *
     * @param message A string representing an error.
     */
    void showError(String message);

    /**
     * Get a {@link Context}.
     */
    Context context();

}
