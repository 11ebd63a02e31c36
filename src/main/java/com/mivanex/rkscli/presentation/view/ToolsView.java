package com.mivanex.rkscli.presentation.view;

import com.mivanex.rkscli.presentation.model.ToolPresentationModel;

import java.util.Collection;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 * In this case is used as a View representing a Tool Item that's going to
 * be loaded in background.
 */

public interface ToolsView extends LoadDataView {

    /**
     * Render a Tools Item in the UI.
     *
     * @param toolsModelCollection  The collection of {@link ToolPresentationModel} that will
     * be shown.
     */
    void renderToolsList(Collection<ToolPresentationModel> toolsModelCollection);

    /**
     * Render a Tool Item in the UI.
     *
     * @param toolPresentationModel The {@link ToolPresentationModel} that will be shown.
     */
    void viewTool(ToolPresentationModel toolPresentationModel);

    /**
     * Render a Bread Crumb in the UI.
     *
     * @param breadCrumb The {@link String} that will be shown.
     */
    void renderBreadCrumb(String breadCrumb);
}
