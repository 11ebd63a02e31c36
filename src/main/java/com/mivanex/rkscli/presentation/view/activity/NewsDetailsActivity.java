/*
 * Displays one DetailItemModel. The model arrives as a Parcelable intent extra on first launch, or
 * from the saved state after recreation. Depending on the model's news item id, the activity adds
 * a post or a news detail fragment, which reads the model back through IDataDetails. The toolbar
 * title comes from the model's short header.
 */
package com.mivanex.rkscli.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mivanex.rkscli.presentation.R;
import com.mivanex.rkscli.presentation.model.DetailItemModel;
import com.mivanex.rkscli.presentation.navigation.Navigator;
import com.mivanex.rkscli.presentation.view.fragment.NewsDetailFragment;
import com.mivanex.rkscli.presentation.view.fragment.PostDetailFragment;

/**
 * Details of one news item (tag 1) or post (tag 2), which its fragment reads through
 * IDataDetails.getDetailItemModel().
 */
public class NewsDetailsActivity extends BaseActivity implements IDataDetails {
    /**
     * The intent extra key and the saved-state key are separate, because the model is read from
     * the intent on first launch and from the Bundle on recreation.
     */
    private static final String INTENT_EXTRA_PARAM_DIM = "org.rkscli.INTENT_PARAM_DIM";
    private static final String INSTANCE_STATE_PARAM_DIM = "org.rkscli.STATE_PARAM_DIM";

    private DetailItemModel detailItemModel;

    /**
     * The model travels as a Parcelable extra.
     */
    public static Intent getCallingIntent(Context context, DetailItemModel model) {
        Intent callingIntent = new Intent(context, NewsDetailsActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_PARAM_DIM, model);
        return callingIntent;
    }

    @Override
    public DetailItemModel getDetailItemModel() {
        return detailItemModel;
    }

    @Override
    public Navigator getNavigator() {
        return navigator;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // A restored fragment reads the model when it attaches, inside super.onCreate, so the
        // model is taken first.
        if (savedInstanceState == null) {
            detailItemModel = getIntent().getParcelableExtra(INTENT_EXTRA_PARAM_DIM);
        } else {
            detailItemModel = savedInstanceState.getParcelable(INSTANCE_STATE_PARAM_DIM);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout);
        // Only the first creation adds a fragment. After recreation the fragment manager restores
        // the old one, and adding another would stack two in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer,
                    detailItemModel.getNewsItemId() == 2 ? new PostDetailFragment() : new NewsDetailFragment());
        }
        setupToolbar();
        // This runs after setupToolbar has made the toolbar the action bar. For example, a model
        // with short header "Update" shows "Update" as the title.
        getSupportActionBar().setTitle(detailItemModel.getShortHeader());
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putParcelable(INSTANCE_STATE_PARAM_DIM, detailItemModel);
        }
        super.onSaveInstanceState(outState);
    }
}
