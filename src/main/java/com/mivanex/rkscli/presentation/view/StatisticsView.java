package com.mivanex.rkscli.presentation.view;

import com.mivanex.rkscli.presentation.model.StatisticsModel;

import java.util.Collection;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 * In this case is used as a view representing a Statistics Item that's going to
 * be loaded in background.
 */

public interface StatisticsView extends LoadDataView {

    /**
     * Render a Statistics Items in the UI.
     *
     * @param statisticsModelCollection  The collection of {@link StatisticsModel} that will
     * be shown.
     */
    void renderStatisticsList(Collection<StatisticsModel> statisticsModelCollection);

    /**
     * Render a Statistics Item in the UI.
     *
     * @param statisticsItemModel The {@link StatisticsModel} that will be shown.
     */
    void viewStatistics(StatisticsModel statisticsItemModel);
}
