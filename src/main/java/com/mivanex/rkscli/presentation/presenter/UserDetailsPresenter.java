/*
 * Drives a user-details view through loading, result and error states. After setView, initialize
 * hides the retry control, shows loading and runs the "userDetails" use case with an inner
 * subscriber. That subscriber maps each User to a UserModel for the view, hides loading on
 * completion, and on error shows a message and the retry control. destroy unsubscribes and drops
 * the view, so the view is held only between setView and destroy.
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
import com.mivanex.rkscli.presentation.view.UserDetailsView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * {@link Presenter} that controls communication between views and models of the presentation
 * layer.
 */
@PerActivity
public class UserDetailsPresenter implements Presenter {

    /**
     * Set by setView and cleared by destroy. Every helper below dereferences it, so setView must
     * come before initialize.
     */
    private UserDetailsView viewDetailsView;

    private final UseCase getUserDetailsUseCase;
    private final UserModelDataMapper userModelDataMapper;

    @Inject
    public UserDetailsPresenter(@Named("userDetails") UseCase getUserDetailsUseCase,
                                UserModelDataMapper userModelDataMapper) {
        this.getUserDetailsUseCase = getUserDetailsUseCase;
        this.userModelDataMapper = userModelDataMapper;
    }

    public void setView(@NonNull UserDetailsView view) {
        this.viewDetailsView = view;
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void destroy() {
        // The use case is unsubscribed before the view is dropped, because any subscriber callback
        // that reached the helpers after that point would dereference a null view.
        this.getUserDetailsUseCase.unsubscribe();
        this.viewDetailsView = null;
    }

    /**
     * Initializes the presenter by start retrieving the user details.
     */
    public void initialize() {
        this.loadUserDetails();
    }

    private void loadUserDetails() {
        // The order is retry hidden, then loading shown, then the request started. A retry left
        // over from an earlier failure disappears before the new attempt begins.
        this.hideViewRetry();
        this.showViewLoading();
        this.getUserDetails();
    }

    private void showViewLoading() {
        this.viewDetailsView.showLoading();
    }

    private void hideViewLoading() {
        this.viewDetailsView.hideLoading();
    }

    private void showViewRetry() {
        this.viewDetailsView.showRetry();
    }

    private void hideViewRetry() {
        this.viewDetailsView.hideRetry();
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // Turns the exception into display text using the view's context.
        String errorMessage = ErrorMessageFactory.create(this.viewDetailsView.context(),
                errorBundle.getException());
        this.viewDetailsView.showError(errorMessage);
    }

    private void showUserDetailsInView(User user) {
        final UserModel userModel = this.userModelDataMapper.transform(user);
        this.viewDetailsView.renderUser(userModel);
    }

    private void getUserDetails() {
        this.getUserDetailsUseCase.execute(new UserDetailsSubscriber());
    }

    /**
     * Receives the use case's results. onNext renders each User it gets, while onCompleted and
     * onError both end the loading state.
     */
    private final class UserDetailsSubscriber extends DefaultSubscriber<User> {

        @Override
        public void onCompleted() {
            UserDetailsPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            UserDetailsPresenter.this.hideViewLoading();
            // Wraps the Throwable as an Exception so ErrorMessageFactory can pick the text.
            UserDetailsPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            UserDetailsPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(User user) {
            UserDetailsPresenter.this.showUserDetailsInView(user);
        }
    }
}
