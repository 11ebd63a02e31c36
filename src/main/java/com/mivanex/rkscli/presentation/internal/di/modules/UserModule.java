/*
 * Binds the use cases that presenters ask for by name, each exposed as the UseCase interface,
 * together with the int id that an activity hands over when it builds its component. Every binding
 * is @PerActivity, so one component gives the same instance to each point that injects it.
 */
package com.mivanex.rkscli.presentation.internal.di.modules;

import com.mivanex.rkscli.domain.interactor.GetNewsList;
import com.mivanex.rkscli.domain.interactor.GetStatisticsList;
import com.mivanex.rkscli.domain.interactor.GetToolsList;
import com.mivanex.rkscli.domain.interactor.GetUserDetails;
import com.mivanex.rkscli.domain.interactor.GetUserList;
import com.mivanex.rkscli.domain.interactor.UseCase;
import com.mivanex.rkscli.presentation.internal.di.PerActivity;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module that provides the use cases of one activity, and the id it was started with: the
 * statistics list's flag or the user's id.
 */
@Module
public class UserModule {

  /**
   * Stays -1 when the no-argument constructor is used. MainActivity passes -1 explicitly, and
   * StatisticsActivity passes its item id.
   */
  private int id = -1;

  public UserModule() {}

  public UserModule(int id) {
    this.id = id;
  }

  /**
   * Any injected int in this component resolves here. For example, StatisticsActivity started with
   * 0 makes this return 0.
   */
  @Provides @PerActivity public int provideId() {
    return this.id;
  }

  /**
   * Dagger supplies the concrete interactor. The name is the qualifier a consumer must give, just
   * as UserDetailsPresenter asks for "userDetails" to get GetUserDetails.
   */
  @Provides @PerActivity @Named("newsList") public UseCase provideGetNewsListUseCase(GetNewsList getNewsList) {
    return getNewsList;
  }

  @Provides @PerActivity @Named("statList") public UseCase provideGetStatisticsListUseCase(GetStatisticsList getStatisticsList) {
    return getStatisticsList;
  }

  @Provides @PerActivity @Named("toolsList") public UseCase provideGetToolsListUseCase(GetToolsList getToolsList) {
    return getToolsList;
  }

  @Provides @PerActivity @Named("userList") public UseCase provideGetUserListUseCase(GetUserList getUserList) {
    return getUserList;
  }

  @Provides @PerActivity @Named("userDetails") public UseCase provideGetUserDetailsUseCase(GetUserDetails getUserDetails) {
    return getUserDetails;
  }
}
