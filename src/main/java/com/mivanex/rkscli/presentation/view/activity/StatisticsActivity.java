/*
 * Shows a statistics fragment for the item id in its intent, defaulting to 0. The same id goes
 * into UserModule, so the injected int matches the fragment's argument. The component built from
 * it is offered to the fragment through getComponent.
 */
package com.mivanex.rkscli.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mivanex.rkscli.presentation.R;
import com.mivanex.rkscli.presentation.internal.di.HasComponent;
import com.mivanex.rkscli.presentation.internal.di.components.UserComponent;
import com.mivanex.rkscli.presentation.view.fragment.StatisticsFragment;

/**
 * Hosts the statistics; the item id it was started with is the flag of the list it reads.
 */
public class StatisticsActivity extends BaseActivity implements HasComponent<UserComponent> {
    private static final String INTENT_EXTRA_PARAM_ITEM_ID = "org.rkscli.INTENT_PARAM_ITEM_ID";

    private UserComponent userComponent;

    public static Intent getCallingIntent(Context context, int itemId) {
        Intent callingIntent = new Intent(context, StatisticsActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_PARAM_ITEM_ID, itemId);
        return callingIntent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout);
        // If the extra is missing, this is 0, the value MainActivity's menu passes anyway.
        int itemId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_ITEM_ID, 0);
        // The component must exist before the fragment is added, since the fragment gets it
        // through getComponent.
        this.userComponent = buildUserComponent(itemId);
        setupToolbar();
        // The fragment is added only on first creation. On recreation the restored fragment is
        // kept and the component is built again from the same intent id.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, StatisticsFragment.newInstance(itemId));
        }
    }

    @Override
    public UserComponent getComponent() {
        return userComponent;
    }
}
