package com.mivanex.rkscli.presentation.view;

import com.mivanex.rkscli.presentation.model.NewsItemModel;

import java.util.Collection;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 * In this case is used as a news list view representing a News Item that's going to
 * be loaded in background.
 */

public interface NewsView extends LoadDataView {

    /**
     * Render a content list in the UI.
     *
     * @param newsItemModelCollection The collection of {@link NewsItemModel} that will be shown.
     */
    void renderNewsList(Collection<NewsItemModel> newsItemModelCollection);

    /**
     * Render a News Item in the UI.
     *
     * @param newsItemModel The News Item that will be shown.
     */
    void viewNewsItem(NewsItemModel newsItemModel);

    /**
     * Get the number of items in the News list
     */
    int itemCount();

}
