/*
 * Shows the detail screen for one DetailItemModel. getCallingIntent packs the model into the
 * launch intent as a parcelable extra. onCreate then calls initializeActivity, which reads the
 * model back and adds ToolsDetailsFragment only on first creation, and onCreate titles the toolbar
 * from the model's short header. After recreation the model comes instead from the bundle written
 * by onSaveInstanceState. getDetailItemModel hands the same instance to any code holding this
 * activity as an IDataDetails.
 */
package com.mivanex.rkscli.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import com.mivanex.rkscli.presentation.R;
import com.mivanex.rkscli.presentation.model.DetailItemModel;
import com.mivanex.rkscli.presentation.navigation.Navigator;
import com.mivanex.rkscli.presentation.view.fragment.ToolsDetailsFragment;

public class UsefulDetailsActivity extends BaseActivity implements IDataDetails {
    /**
     * The intent key and the saved-state key are kept apart so each path reads only what it wrote;
     * WebViewActivity uses the same strings to carry a URL string instead.
     */
    private static final String INTENT_EXTRA_PARAM_DIM = "org.rkscli.INTENT_PARAM_DIM";
    private static final String INSTANCE_STATE_PARAM_DIM = "org.rkscli.STATE_PARAM_DIM";

    @Override
    public DetailItemModel getDetailItemModel() {
        // Null until initializeActivity has run inside onCreate, or if the launching intent
        // carried no model.
        return detailItemModel;
    }

    /**
     * @return The intent to start the details activity.
     */
    public static Intent getCallingIntent(Context context,DetailItemModel model) {
        Intent callingIntent = new Intent(context, UsefulDetailsActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_PARAM_DIM, model);
        return callingIntent;
    }

    private DetailItemModel detailItemModel;

    @Override
    public Navigator getNavigator() {
        throw new UnsupportedOperationException("not implemented");
    }


    @Override protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before super.onCreate and setContentView; Android
        // throws if it is requested after content is set.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_useful_details);
        ButterKnife.bind(this);
        // Must run before the title code below, which reads detailItemModel.
        initializeActivity(savedInstanceState);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Up navigation just closes this screen and returns to whatever started it.
                UsefulDetailsActivity.this.finish();
            }
        });
        // With no model or no short header the action bar keeps its default title.
        if(detailItemModel != null && detailItemModel.getShortHeader() != null)
            getSupportActionBar().setTitle(detailItemModel.getShortHeader());
    }


    @Override protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // A null model is written as null and comes back null in initializeActivity.
            outState.putParcelable(INSTANCE_STATE_PARAM_DIM, detailItemModel);
        }
        super.onSaveInstanceState(outState);
    }


    private void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            detailItemModel = getIntent().getParcelableExtra(INTENT_EXTRA_PARAM_DIM);
            // The fragment is added only here because after recreation the system restores the
            // earlier fragment, and adding again would place a second one in the container.
            addFragment(R.id.fragmentContainer, new ToolsDetailsFragment());
        } else {
            // On recreation the intent extra is ignored and the saved copy is used.
            detailItemModel = savedInstanceState.getParcelable(INSTANCE_STATE_PARAM_DIM);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
