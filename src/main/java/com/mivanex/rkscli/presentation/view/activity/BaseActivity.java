package com.mivanex.rkscli.presentation.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.mivanex.rkscli.presentation.AndroidApplication;
import com.mivanex.rkscli.presentation.R;
import com.mivanex.rkscli.presentation.internal.di.components.DaggerUserComponent;
import com.mivanex.rkscli.presentation.internal.di.components.UserComponent;
import com.mivanex.rkscli.presentation.internal.di.modules.UserModule;
import com.mivanex.rkscli.presentation.navigation.Navigator;

/**
 * Base {@link android.app.Activity} class for every Activity in this application.
 */
public abstract class BaseActivity extends AppCompatActivity {

  protected Navigator navigator;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This is set after super.onCreate, so subclasses may use navigator only after their own call
    // to super.onCreate returns.
    this.navigator = ((AndroidApplication) getApplication()).navigator();
  }

  /**
   * Adds a {@link Fragment} to this activity's layout.
   *
   * @param containerViewId The container view to where add the fragment.
   * @param fragment The fragment to be added.
   */
  protected void addFragment(int containerViewId, Fragment fragment) {
    // The fragment is not put on the back stack, so Back leaves the activity instead of removing
    // it.
    FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
    fragmentTransaction.add(containerViewId, fragment);
    fragmentTransaction.commit();
  }

  /**
   * Builds the component that injects this activity's views; id is the flag or the user id the
   * activity was started with.
   */
  protected UserComponent buildUserComponent(int id) {
    // Each call builds a new component with fresh per-activity instances, so a caller builds it
    // once and keeps it.
    return DaggerUserComponent.builder()
        .androidApplication((AndroidApplication) getApplication())
        .userModule(new UserModule(id))
        .build();
  }

  /**
   * Makes the layout's toolbar the action bar, with a back arrow that closes the screen.
   */
  protected void setupToolbar() {
    // This needs a view with id toolbar in the current layout, so call it after setContentView.
    // getSupportActionBar is set only by the setSupportActionBar call before it.
    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The arrow finishes this activity; it does not start a parent screen.
        BaseActivity.this.finish();
      }
    });
  }
}
