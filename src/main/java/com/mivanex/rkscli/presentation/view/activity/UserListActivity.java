/*
 * Lists users as the passive view of UserListPresenter. onCreate injects the presenter and
 * adapter, attaches the adapter to the RecyclerView, passes row clicks to the presenter and starts
 * the load. The presenter answers through renderUserList, viewUser and the loading, retry and
 * error callbacks. Opening a user goes through the navigator with that user's id only.
 */
package com.mivanex.rkscli.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.mivanex.rkscli.presentation.R;
import com.mivanex.rkscli.presentation.model.UserModel;
import com.mivanex.rkscli.presentation.presenter.UserListPresenter;
import com.mivanex.rkscli.presentation.view.UserListView;
import com.mivanex.rkscli.presentation.view.adapter.UsersAdapter;
import com.mivanex.rkscli.presentation.view.adapter.UsersLayoutManager;

import java.util.Collection;

import javax.inject.Inject;

/**
 * The users list; a row opens that user's details.
 */
public class UserListActivity extends BaseActivity implements UserListView {

    @Inject UserListPresenter userListPresenter;
    @Inject UsersAdapter usersAdapter;

    private View rl_progress;
    private View rl_retry;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, UserListActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        // This screen has no item id, so -1 is passed to the component builder.
        buildUserComponent(-1).inject(this);
        setupToolbar();
        rl_progress = findViewById(R.id.rl_progress);
        rl_retry = findViewById(R.id.rl_retry);
        findViewById(R.id.bt_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userListPresenter.initialize();
            }
        });

        RecyclerView rv_users = (RecyclerView) findViewById(R.id.rv_users);
        rv_users.setLayoutManager(new UsersLayoutManager(this));
        rv_users.setAdapter(usersAdapter);
        // The listener is set once here, and UsersAdapter reads it at click time, so every bound
        // row reaches the presenter.
        usersAdapter.setOnItemClickListener(new UsersAdapter.OnItemClickListener() {
            @Override
            public void onUserItemClicked(UserModel userModel) {
                userListPresenter.onUserClicked(userModel);
            }
        });

        // Registering the view before initialize lets the first result be rendered.
        userListPresenter.setView(this);
        userListPresenter.initialize();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        userListPresenter.destroy();
    }

    @Override public void renderUserList(Collection<UserModel> userModelCollection) {
        // setUsersCollection throws on null and casts to List, so the presenter must pass a
        // non-null List.
        usersAdapter.setUsersCollection(userModelCollection);
    }

    @Override public void viewUser(UserModel userModel) {
        // Only the id is passed; the details screen loads the user again from that id.
        navigator.navigateToUserDetails(this, userModel.getUserId());
    }

    @Override public void showLoading() {
        rl_progress.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoading() {
        rl_progress.setVisibility(View.GONE);
    }

    @Override public void showRetry() {
        rl_retry.setVisibility(View.VISIBLE);
    }

    @Override public void hideRetry() {
        rl_retry.setVisibility(View.GONE);
    }

    @Override public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override public Context context() {
        return getApplicationContext();
    }
}
