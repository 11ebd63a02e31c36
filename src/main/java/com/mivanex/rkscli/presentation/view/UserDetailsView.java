package com.mivanex.rkscli.presentation.view;

import com.mivanex.rkscli.presentation.model.UserModel;

/**
 * Interface representing a View that will use to load data of a {@link UserModel}.
 */

public interface UserDetailsView extends LoadDataView {

    /**
     * Render a {@link UserModel} in the UI.
     *
     * @param user The {@link UserModel} that will be shown.
     */
    void renderUser(final UserModel user);

}
