/*
 * Drives a tools screen that drills down through a tool catalogue. It runs the tools use case,
 * keeps the mapped result, and then redraws the view from that stored collection on each click or
 * back press. A level counter, together with the chosen OS and tool-type pairs, decides which
 * mapper call supplies the list and which breadcrumb is shown. The view must be attached with
 * setView before initialize, and destroy unsubscribes the use case and drops the view.
 */
package com.mivanex.rkscli.presentation.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.mivanex.rkscli.domain.ToolsCollection.OSData;
import com.mivanex.rkscli.domain.exception.DefaultErrorBundle;
import com.mivanex.rkscli.domain.exception.ErrorBundle;
import com.mivanex.rkscli.domain.interactor.DefaultSubscriber;
import com.mivanex.rkscli.domain.interactor.UseCase;
import com.mivanex.rkscli.presentation.R;
import com.mivanex.rkscli.presentation.exception.ErrorMessageFactory;
import com.mivanex.rkscli.presentation.mapper.ToolsModelDataMapper;
import com.mivanex.rkscli.presentation.model.ToolPresentationModel;
import com.mivanex.rkscli.presentation.model.ToolsCollection.OSDataModel;
import com.mivanex.rkscli.presentation.view.ToolsView;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * {@link Presenter} that controls communication between views and models of the presentation
 * layer.
 */

public class ToolsPresenter implements Presenter{

    /**
     * Null until setView and again after destroy; the click handler checks for null, but the
     * loading, retry and error helpers dereference it directly.
     */
    private ToolsView toolsView;

    private final UseCase getToolsListUseCase ;
    /**
     * Mapped result of the latest emission; every level is drawn by passing this same collection
     * to the mapper, so moving between levels makes no new request.
     */
    private Collection<OSDataModel> toolsModelCollection;

    /**
     * Id and name of the item chosen at level 1, used as the first breadcrumb entry and as a
     * filter key for levels 1 to 3.
     */
    private breadCrumbPair osType;
    /**
     * Id and name of the item chosen at level 2, used in the level 2 breadcrumb and as a filter
     * key for levels 2 and 3.
     */
    private breadCrumbPair toolType;
    private int toolId;
    /**
     * Drill depth: 0 lists OS entries, 1 lists entries for the chosen OS, 2 lists tools for the
     * chosen OS and type, 3 shows one tool. It is reset to 0 on each emission.
     */
    private int inheritanceLevel;

    private final ToolsModelDataMapper toolsModelDataMapper ;

    /**
     * The Named qualifier selects the UseCase binding named toolsList.
     */
    @Inject
    public ToolsPresenter(@Named("toolsList") UseCase getToolsListUseCase, ToolsModelDataMapper toolsModelDataMapper) {
        this.getToolsListUseCase = getToolsListUseCase;
        this.toolsModelDataMapper = toolsModelDataMapper;
    }

    public void setView(@NonNull ToolsView view) {
        this.toolsView = view;
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void destroy() {
        this.getToolsListUseCase.unsubscribe();
        this.toolsView = null;
    }

    /**
     * Initializes the presenter by start retrieving the tools list.
     */
    public void initialize() {
        this.loadTools();
    }

    /**
     * Loads all the tools.
     */
    private void loadTools() {
        // Retry is hidden and the spinner shown before the request starts, so a retry after a
        // failure shows the loading state again; ToolsSubscriber hides the spinner on completion
        // or error.
        hideViewRetry();
        showViewLoading();
        getToolsList();
    }

    /**
     * Called when an item of the tools list is clicked by the user.
     *
     * @param toolPresentationModel {@link ToolPresentationModel}
     */
    public void onToolItemClicked(ToolPresentationModel toolPresentationModel) {

        // The counter stops at 3: a click at level 3 keeps the level and only replaces toolId. For
        // example, clicks at levels 0, 1 and 2 move to 1, 2 and 3 and store osType, toolType and
        // then toolId.
        if(inheritanceLevel <= 2) inheritanceLevel++;

        if (inheritanceLevel == 1) {
            osType = new breadCrumbPair(toolPresentationModel.getId(), toolPresentationModel.getName());
        } else if (inheritanceLevel == 2) {
            toolType = new breadCrumbPair(toolPresentationModel.getId(), toolPresentationModel.getName());
        } else if (inheritanceLevel == 3) {
            toolId = toolPresentationModel.getId();
        }

        if (this.toolsView != null) {
            showToolsInView();
        }
    }

    private void setTools(List<OSData> toolsList) {
        this.toolsModelCollection = this.toolsModelDataMapper.transform(toolsList);
    }

    private void refreshBreadCrumbParams() {
        // Restarts navigation at the OS list whenever new data arrives; -1 marks that no tool is
        // chosen.
        inheritanceLevel = 0;
        osType = null;
        toolType = null;
        toolId = -1;
    }

    private void showViewLoading() {
        this.toolsView.showLoading();
    }

    private void hideViewLoading() {
        this.toolsView.hideLoading();
    }

    private void showViewRetry() {
        this.toolsView.showRetry();
    }

    private void hideViewRetry() {
        this.toolsView.hideRetry();
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // Builds the message text from the exception using the view's Context, so a view must be
        // attached.
        String errorMessage = ErrorMessageFactory.create(this.toolsView.context(),
                errorBundle.getException());
        this.toolsView.showError(errorMessage);
    }

    private void showToolsInView() {
        // Each level passes the choices made above it to the mapper; level 3 opens a single tool
        // through viewTool and does not redraw the breadcrumb.
        if (inheritanceLevel == 0) {

            Collection<ToolPresentationModel> toolsList = toolsModelDataMapper.transform_os(this.toolsModelCollection);
            toolsView.renderBreadCrumb(constructBreadCrumb());
            toolsView.renderToolsList(toolsList);

        } else if (inheritanceLevel == 1) {

            // Both URL strings are read from resources through the view's Context and passed to
            // the mapper along with the chosen OS id.
            Collection<ToolPresentationModel> toolsList = toolsModelDataMapper.transform_browser(this.toolsModelCollection,
                    osType.getItemId(),
                    this.toolsView.context().getResources().getString(R.string.browsers_url),
                    this.toolsView.context().getResources().getString(R.string.other_url));

            toolsView.renderBreadCrumb(constructBreadCrumb());
            toolsView.renderToolsList(toolsList);

        } else if (inheritanceLevel == 2) {

            Collection<ToolPresentationModel> toolsList = toolsModelDataMapper.transform_tool_list(this.toolsModelCollection, osType.getItemId(), toolType.getItemId());
            toolsView.renderBreadCrumb(constructBreadCrumb());
            toolsView.renderToolsList(toolsList);

        } else if (inheritanceLevel == 3) {

            ToolPresentationModel toolPresentationModel = toolsModelDataMapper.transform_tool_list_item(this.toolsModelCollection, osType.getItemId(), toolType.getItemId(), toolId);
            toolsView.viewTool(toolPresentationModel);

        }
    }

    public boolean canPressBack() {
        // Returns true at level 0 or below without redrawing; otherwise it lowers the level,
        // redraws, and returns false. Level 3 drops two steps, 3 to 2 to 1, while level 2 or 1
        // drops one.
        if (inheritanceLevel <= 0) {
            return true;
        } else {
            if (inheritanceLevel>=3) inheritanceLevel--;
            inheritanceLevel--;
            showToolsInView();
            return false;
        }
    }

    private String constructBreadCrumb() {
        // Level 0 gives "OS > ", level 1 adds the OS name, and level 2 adds the OS and type names;
        // with OS Linux and type Browsers, level 2 gives "OS > Linux > Browsers > ". Any other
        // level falls back to "OS > ".
        String breadCrumb = "OS > ";

        if (inheritanceLevel == 1) {
            breadCrumb = breadCrumb +
                    osType.getItemName() +
                    " > ";
        } else if (inheritanceLevel == 2) {
            breadCrumb = breadCrumb +
                    osType.getItemName() +
                    " > " +
                    toolType.getItemName() +
                    " > ";
        }

        return breadCrumb;
    }

    private void getToolsList() {
        // Results arrive only through ToolsSubscriber, which makes all view changes for this
        // request.
        this.getToolsListUseCase.execute(new ToolsSubscriber());
    }

    /**
     * Each onNext replaces the data and returns to level 0. onCompleted hides the spinner, and
     * onError hides it, shows a message and shows retry.
     */
    @RxLogSubscriber
    private final class ToolsSubscriber extends DefaultSubscriber<List<OSData>> {

        @Override public void onCompleted() {
            ToolsPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            ToolsPresenter.this.hideViewLoading();
            ToolsPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            ToolsPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(List<OSData> toolsList) {
            ToolsPresenter.this.setTools(toolsList);
            ToolsPresenter.this.refreshBreadCrumbParams();
            ToolsPresenter.this.showToolsInView();
        }
    }


    /**
     * Holds the id and name of the selection at one level; the id filters mapper output and the
     * name feeds the breadcrumb.
     */
    private class breadCrumbPair {
        private int itemId;
        private String itemName;

        public breadCrumbPair(int itemId, String itemName) {
            this.itemId = itemId;
            this.itemName = itemName;
        }

        public int getItemId() {
            return this.itemId;
        }

        public String getItemName() {
            return this.itemName;
        }

    }

}
