/*
 * Shows one user's details as the passive view of UserDetailsPresenter. onCreate reads the user id
 * from the intent, builds and injects the component and wires retry, then registers itself and
 * calls initialize. The presenter replies through renderUser and through the loading, retry and
 * error callbacks.
 */
package com.mivanex.rkscli.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivanex.rkscli.presentation.R;
import com.mivanex.rkscli.presentation.model.UserModel;
import com.mivanex.rkscli.presentation.presenter.UserDetailsPresenter;
import com.mivanex.rkscli.presentation.view.UserDetailsView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * One user's details: cover picture, full name, email, followers and description.
 */
public class UserDetailsActivity extends BaseActivity implements UserDetailsView {
    private static final String INTENT_EXTRA_PARAM_USER_ID = "org.rkscli.INTENT_PARAM_USER_ID";

    @Inject UserDetailsPresenter userDetailsPresenter;

    private View rl_progress;
    private View rl_retry;

    /**
     * The id is stored as an int extra, and onCreate reads it back with -1 as the value when the
     * extra is absent.
     */
    public static Intent getCallingIntent(Context context, int userId) {
        Intent callingIntent = new Intent(context, UserDetailsActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_PARAM_USER_ID, userId);
        return callingIntent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_details);
        // Injection comes before any use of userDetailsPresenter, which is null until this call.
        buildUserComponent(getIntent().getIntExtra(INTENT_EXTRA_PARAM_USER_ID, -1)).inject(this);
        setupToolbar();
        rl_progress = findViewById(R.id.rl_progress);
        rl_retry = findViewById(R.id.rl_retry);
        findViewById(R.id.bt_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry runs the same initialize as the first load.
                userDetailsPresenter.initialize();
            }
        });

        // The view is registered before initialize so the presenter's first callback has a target.
        userDetailsPresenter.setView(this);
        userDetailsPresenter.initialize();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        userDetailsPresenter.destroy();
    }

    @Override public void renderUser(UserModel user) {
        // The cover is loaded only for a non-null, non-empty URL; otherwise the image view keeps
        // what the layout gives it.
        if (user.getCoverUrl() != null && !user.getCoverUrl().equals("")) {
            // Picasso fetches the image and sets it into the cover view by itself, so this method
            // returns before the picture appears.
            Picasso.with(this).load(user.getCoverUrl()).into((ImageView) findViewById(R.id.user_cover));
        }
        ((TextView) findViewById(R.id.user_fullname)).setText(user.getFullName());
        ((TextView) findViewById(R.id.user_email)).setText(user.getEmail());
        ((TextView) findViewById(R.id.user_followers)).setText(getString(R.string.user_followers, user.getFollowers()));
        ((TextView) findViewById(R.id.user_description)).setText(user.getDescription());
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
