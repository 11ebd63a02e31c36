package com.mivanex.rkscli.presentation.view.activity;

import com.mivanex.rkscli.presentation.model.DetailItemModel;
import com.mivanex.rkscli.presentation.navigation.Navigator;

/**
 * An activity that shows one {@link DetailItemModel}; the fragments it hosts read the model and
 * the {@link Navigator} from it.
 */
public interface IDataDetails {
    /**
     * The model must be ready before a fragment attaches, since the fragment reads it on attach.
     */
    DetailItemModel getDetailItemModel();

    Navigator getNavigator();
}
