/*
 * Declares the Dagger component that fills the @Inject fields of three activities and two
 * fragments, each through its own inject method. Its objects come from UserModule and from the
 * provision methods of AndroidApplication, its component dependency. The @PerActivity scope keeps
 * one instance of each scoped binding per built component, so each activity that builds one gets
 * its own set.
 */
package com.mivanex.rkscli.presentation.internal.di.components;

import com.mivanex.rkscli.presentation.AndroidApplication;
import com.mivanex.rkscli.presentation.internal.di.PerActivity;
import com.mivanex.rkscli.presentation.internal.di.modules.UserModule;
import com.mivanex.rkscli.presentation.view.activity.UsefulActivity;
import com.mivanex.rkscli.presentation.view.activity.UserDetailsActivity;
import com.mivanex.rkscli.presentation.view.activity.UserListActivity;
import com.mivanex.rkscli.presentation.view.fragment.NewsFragment;
import com.mivanex.rkscli.presentation.view.fragment.StatisticsFragment;

import dagger.Component;

/**
 * A scope {@link PerActivity} component. Injects the views of one activity; the app-wide objects
 * come from the {@link AndroidApplication}.
 */
@PerActivity
@Component(dependencies = AndroidApplication.class, modules = UserModule.class)
public interface UserComponent {
  /**
   * A view's injected fields stay null until its host's component is passed in here.
   */
  void inject(NewsFragment newsFragment);

  void inject(StatisticsFragment statisticsFragment);

  void inject(UsefulActivity usefulActivity);

  void inject(UserListActivity userListActivity);

  void inject(UserDetailsActivity userDetailsActivity);
}
