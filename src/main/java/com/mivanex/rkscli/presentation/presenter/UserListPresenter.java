/*
 * Drives a user-list view through loading, result and error states. After setView, initialize
 * hides the retry control, shows loading and runs the "userList" use case with an inner
 * subscriber. That subscriber maps each emitted List of Users to UserModels for rendering, hides
 * loading on completion, and on error shows a message followed by the retry control. onUserClicked
 * hands a tapped user back to the view, and destroy unsubscribes and drops the view.
 */
package com.mivanex.rkscli.presentation.presenter;

import android.support.annotation.NonNull;

import com.mivanex.rkscli.domain.User;
import com.mivanex.rkscli.domain.exception.DefaultErrorBundle;
import com.mivanex.rkscli.domain.exception.ErrorBundle;
import com.mivanex.rkscli.domain.interactor.DefaultSubscriber;
import com.mivanex.rkscli.domain.interactor.UseCase;
import com.mivanex.rkscli.presentation.exception.ErrorMessageFactory;
import com.mivanex.rkscli.presentation.internal.di.PerActivity;
import com.mivanex.rkscli.presentation.mapper.UserModelDataMapper;
import com.mivanex.rkscli.presentation.model.UserModel;
import com.mivanex.rkscli.presentation.view.UserListView;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * {@link Presenter} that controls communication between views and models of the presentation
 * layer.
 */
@PerActivity
public class UserListPresenter implements Presenter {

    /**
     * Set by setView and cleared by destroy. The helpers and onUserClicked all dereference it, so
     * setView has to come first.
     */
    private UserListView viewListView;

    private final UseCase getUserListUseCase;
    private final UserModelDataMapper userModelDataMapper;

    @Inject
    public UserListPresenter(@Named("userList") UseCase getUserListUserCase,
                             UserModelDataMapper userModelDataMapper) {
        this.getUserListUseCase = getUserListUserCase;
        this.userModelDataMapper = userModelDataMapper;
    }

    public void setView(@NonNull UserListView view) {
        this.viewListView = view;
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void destroy() {
        // Unsubscribing first means the list request stops before the view is gone, since the
        // callbacks reach the view through the helpers.
        this.getUserListUseCase.unsubscribe();
        this.viewListView = null;
    }

    /**
     * Initializes the presenter by start retrieving the user list.
     */
    public void initialize() {
        this.loadUserList();
    }

    private void loadUserList() {
        // A retry control from a failed earlier load is hidden before loading is shown and the
        // list is requested again.
        this.hideViewRetry();
        this.showViewLoading();
        this.getUserList();
    }

    /**
     * Leaves navigation to the view and only forwards the tapped model.
     */
    public void onUserClicked(UserModel userModel) {
        this.viewListView.viewUser(userModel);
    }

    private void showViewLoading() {
        this.viewListView.showLoading();
    }

    private void hideViewLoading() {
        this.viewListView.hideLoading();
    }

    private void showViewRetry() {
        this.viewListView.showRetry();
    }

    private void hideViewRetry() {
        this.viewListView.hideRetry();
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.viewListView.context(),
                errorBundle.getException());
        this.viewListView.showError(errorMessage);
    }

    private void showUsersCollectionInView(Collection<User> usersCollection) {
        // The mapper converts the whole domain collection at once, and the view renders the result
        // as a single list.
        final Collection<UserModel> userModelsCollection =
                this.userModelDataMapper.transform(usersCollection);
        this.viewListView.renderUserList(userModelsCollection);
    }

    private void getUserList() {
        this.getUserListUseCase.execute(new UserListSubscriber());
    }

    /**
     * Each List passed to onNext replaces what the view shows with a new render. onCompleted and
     * onError both end the loading state.
     */
    private final class UserListSubscriber extends DefaultSubscriber<List<User>> {

        @Override
        public void onCompleted() {
            UserListPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            UserListPresenter.this.hideViewLoading();
            // The Throwable is cast to Exception so it can be wrapped for ErrorMessageFactory.
            UserListPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            UserListPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(List<User> users) {
            UserListPresenter.this.showUsersCollectionInView(users);
        }
    }
}
