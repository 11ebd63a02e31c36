/*
 * Runs the tool catalogue screen as a passive view that ToolsPresenter drives. onCreate builds the
 * component from the intent's item id and injects the presenter and adapter. It then wires the
 * list and the retry button, registers itself with the presenter and starts the load. The
 * presenter answers through the ToolsView callbacks: it fills the adapter, sets the bread crumb,
 * shows or hides the loading and retry panels, or asks to open a tool's detail. Row clicks and the
 * back key are passed to the presenter.
 */
package com.mivanex.rkscli.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mivanex.rkscli.presentation.R;
import com.mivanex.rkscli.presentation.model.ToolPresentationModel;
import com.mivanex.rkscli.presentation.presenter.ToolsPresenter;
import com.mivanex.rkscli.presentation.view.ToolsView;
import com.mivanex.rkscli.presentation.view.adapter.ToolsAdapter;
import com.mivanex.rkscli.presentation.view.adapter.UsersLayoutManager;

import java.util.Collection;

import javax.inject.Inject;

/**
 * The catalogue of useful tools: operating systems, their categories, their tools. Back steps up
 * a level until the OS list, and leaves the screen from there.
 */
public class UsefulActivity extends BaseActivity implements ToolsView {
    private static final String INTENT_EXTRA_PARAM_ITEM_ID = "org.rkscli.INTENT_PARAM_ITEM_ID";

    @Inject ToolsPresenter toolsPresenter;
    @Inject ToolsAdapter toolsAdapter;

    private TextView breadCrumb;
    private View rl_progress;
    private View rl_retry;

    /**
     * itemId travels as an int extra under a private key, and onCreate reads it back with 0 as the
     * value when the extra is missing.
     */
    public static Intent getCallingIntent(Context context, int itemId) {
        Intent callingIntent = new Intent(context, UsefulActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_PARAM_ITEM_ID, itemId);
        return callingIntent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_useful);
        // Injection must come after setContentView and before any use of toolsPresenter or
        // toolsAdapter below, because both fields stay null until inject fills them.
        buildUserComponent(getIntent().getIntExtra(INTENT_EXTRA_PARAM_ITEM_ID, 0)).inject(this);
        setupToolbar();
        breadCrumb = (TextView) findViewById(R.id.bread_crumb);
        rl_progress = findViewById(R.id.rl_progress);
        rl_retry = findViewById(R.id.rl_retry);
        findViewById(R.id.bt_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry only calls initialize again; the list and listeners wired here are kept.
                toolsPresenter.initialize();
            }
        });

        RecyclerView rv_tools = (RecyclerView) findViewById(R.id.rv_tools);
        rv_tools.setLayoutManager(new UsersLayoutManager(this));
        rv_tools.setAdapter(toolsAdapter);
        toolsAdapter.setOnItemClickListener(new ToolsAdapter.OnItemClickListener() {
            @Override
            public void onToolsItemClicked(ToolPresentationModel toolItem) {
                toolsPresenter.onToolItemClicked(toolItem);
            }
        });

        // setView must come before initialize so the presenter has a view to call when the first
        // result arrives.
        toolsPresenter.setView(this);
        toolsPresenter.initialize();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        toolsPresenter.destroy();
    }

    @Override public void onBackPressed() {
        // The default back behaviour, which closes the screen, runs only when the presenter allows
        // it; otherwise the press is swallowed here.
        if (toolsPresenter.canPressBack()) {
            super.onBackPressed();
        }
    }

    @Override public void renderToolsList(Collection<ToolPresentationModel> toolsModelCollection) {
        toolsAdapter.setToolsCollection(toolsModelCollection);
    }

    @Override public void viewTool(ToolPresentationModel toolPresentationModel) {
        navigator.navigateToUsefulDetail(this, toolPresentationModel);
    }

    @Override public void renderBreadCrumb(String breadCrumb) {
        this.breadCrumb.setText(breadCrumb);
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
