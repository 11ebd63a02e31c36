/*
 * Wires each screen's injected members from the application's shared objects and a UserModule. Use
 * cases, presenters and adapters each get a provider, and the screens' injectors are built from
 * those providers. The application's objects are read through plain Factory providers, so every
 * get returns the app-wide instance. Anything wrapped in ScopedProvider is made on first get and
 * reused for the life of this component. build needs the application, and a default UserModule is
 * made when none was given.
 */
package com.mivanex.rkscli.presentation.internal.di.components;

import android.content.Context;

import com.mivanex.rkscli.domain.executor.PostExecutionThread;
import com.mivanex.rkscli.domain.executor.ThreadExecutor;
import com.mivanex.rkscli.domain.interactor.GetNewsList;
import com.mivanex.rkscli.domain.interactor.GetNewsList_Factory;
import com.mivanex.rkscli.domain.interactor.GetStatisticsList;
import com.mivanex.rkscli.domain.interactor.GetStatisticsList_Factory;
import com.mivanex.rkscli.domain.interactor.GetToolsList;
import com.mivanex.rkscli.domain.interactor.GetToolsList_Factory;
import com.mivanex.rkscli.domain.interactor.GetUserDetails;
import com.mivanex.rkscli.domain.interactor.GetUserList;
import com.mivanex.rkscli.domain.interactor.UseCase;
import com.mivanex.rkscli.domain.repository.UserRepository;
import com.mivanex.rkscli.presentation.AndroidApplication;
import com.mivanex.rkscli.presentation.internal.di.modules.UserModule;
import com.mivanex.rkscli.presentation.mapper.NewsItemModelDataMapper_Factory;
import com.mivanex.rkscli.presentation.mapper.StatisticsModelDataMapper_Factory;
import com.mivanex.rkscli.presentation.mapper.ToolsModelDataMapper_Factory;
import com.mivanex.rkscli.presentation.mapper.UserModelDataMapper;
import com.mivanex.rkscli.presentation.presenter.NewsListPresenter_Factory;
import com.mivanex.rkscli.presentation.presenter.StatisticsPresenter_Factory;
import com.mivanex.rkscli.presentation.presenter.ToolsPresenter_Factory;
import com.mivanex.rkscli.presentation.presenter.UserDetailsPresenter_Factory;
import com.mivanex.rkscli.presentation.presenter.UserListPresenter_Factory;
import com.mivanex.rkscli.presentation.view.activity.BaseActivity;
import com.mivanex.rkscli.presentation.view.activity.UsefulActivity;
import com.mivanex.rkscli.presentation.view.activity.UsefulActivity_MembersInjector;
import com.mivanex.rkscli.presentation.view.activity.UserDetailsActivity;
import com.mivanex.rkscli.presentation.view.activity.UserDetailsActivity_MembersInjector;
import com.mivanex.rkscli.presentation.view.activity.UserListActivity;
import com.mivanex.rkscli.presentation.view.activity.UserListActivity_MembersInjector;
import com.mivanex.rkscli.presentation.view.adapter.RecyclerAdapter;
import com.mivanex.rkscli.presentation.view.adapter.RecyclerAdapter_Factory;
import com.mivanex.rkscli.presentation.view.adapter.StatisticsAdapter;
import com.mivanex.rkscli.presentation.view.adapter.StatisticsAdapter_Factory;
import com.mivanex.rkscli.presentation.view.adapter.ToolsAdapter;
import com.mivanex.rkscli.presentation.view.adapter.ToolsAdapter_Factory;
import com.mivanex.rkscli.presentation.view.adapter.UsersAdapter;
import com.mivanex.rkscli.presentation.view.adapter.UsersAdapter_Factory;
import com.mivanex.rkscli.presentation.view.fragment.BaseFragment;
import com.mivanex.rkscli.presentation.view.fragment.NewsFragment;
import com.mivanex.rkscli.presentation.view.fragment.NewsFragment_MembersInjector;
import com.mivanex.rkscli.presentation.view.fragment.StatisticsFragment;
import com.mivanex.rkscli.presentation.view.fragment.StatisticsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * The {@link UserComponent} as Dagger 2.0.2 would write it. No annotation processor runs in this
 * build, so it is written by hand, through the *_Factory and *_MembersInjector classes; @PerActivity
 * bindings are ScopedProviders, so one activity's views share them.
 */
public final class DaggerUserComponent implements UserComponent {
  private MembersInjector<NewsFragment> newsFragmentMembersInjector;
  private MembersInjector<StatisticsFragment> statisticsFragmentMembersInjector;
  private MembersInjector<UsefulActivity> usefulActivityMembersInjector;
  private MembersInjector<UserListActivity> userListActivityMembersInjector;
  private MembersInjector<UserDetailsActivity> userDetailsActivityMembersInjector;

  private DaggerUserComponent(Builder builder) {
    // Only checked when assertions are enabled. build always passes its own non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers are final locals captured by the anonymous factories. Each must be declared
   * before the providers and injectors that use it.
   */
  private void initialize(final Builder builder) {
    final AndroidApplication androidApplication = builder.androidApplication;
    final UserModule userModule = builder.userModule;
    // Adapters get the Application context, not an activity.
    Provider<Context> contextProvider = new Factory<Context>() {
      @Override public Context get() {
        return androidApplication.context();
      }
    };
    final Provider<UserRepository> userRepositoryProvider = new Factory<UserRepository>() {
      @Override public UserRepository get() {
        return androidApplication.userRepository();
      }
    };
    final Provider<ThreadExecutor> threadExecutorProvider = new Factory<ThreadExecutor>() {
      @Override public ThreadExecutor get() {
        return androidApplication.threadExecutor();
      }
    };
    final Provider<PostExecutionThread> postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      @Override public PostExecutionThread get() {
        return androidApplication.postExecutionThread();
      }
    };
    // provideId is called once, on first use. The same Integer then goes to both the statistics
    // and the user-details use cases.
    final Provider<Integer> provideIdProvider = ScopedProvider.create(new Factory<Integer>() {
      @Override public Integer get() {
        return userModule.provideId();
      }
    });
    // One mapper instance is shared by the user-list and user-details presenters of this
    // component.
    final Provider<UserModelDataMapper> userModelDataMapperProvider = ScopedProvider.create(new Factory<UserModelDataMapper>() {
      @Override public UserModelDataMapper get() {
        return new UserModelDataMapper();
      }
    });

    // This factory makes a new GetNewsList on each get. It is only read inside the scoped provider
    // below, so this component makes one.
    final Provider<GetNewsList> getNewsListProvider = GetNewsList_Factory.create(
        MembersInjectors.<GetNewsList>noOp(), userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Keeping one use case per component means the presenter's unsubscribe stops the execution it
    // started.
    Provider<UseCase> provideGetNewsListUseCaseProvider = ScopedProvider.create(new Factory<UseCase>() {
      @Override public UseCase get() {
        return userModule.provideGetNewsListUseCase(getNewsListProvider.get());
      }
    });
    // The presenter and its mapper are scoped, but the adapter factory is not, so each injection
    // gets a new RecyclerAdapter. noOp means no BaseFragment fields are injected.
    this.newsFragmentMembersInjector = NewsFragment_MembersInjector.create(MembersInjectors.<BaseFragment>noOp(),
        ScopedProvider.create(NewsListPresenter_Factory.create(provideGetNewsListUseCaseProvider, ScopedProvider.create(NewsItemModelDataMapper_Factory.create()))),
        RecyclerAdapter_Factory.create(MembersInjectors.<RecyclerAdapter>noOp(), contextProvider));

    final Provider<GetStatisticsList> getStatisticsListProvider = GetStatisticsList_Factory.create(
        MembersInjectors.<GetStatisticsList>noOp(), provideIdProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    Provider<UseCase> provideGetStatisticsListUseCaseProvider = ScopedProvider.create(new Factory<UseCase>() {
      @Override public UseCase get() {
        return userModule.provideGetStatisticsListUseCase(getStatisticsListProvider.get());
      }
    });
    // Unlike the news mapper, the statistics mapper is not scoped. The scoped presenter is still
    // made only once, though.
    this.statisticsFragmentMembersInjector = StatisticsFragment_MembersInjector.create(MembersInjectors.<BaseFragment>noOp(),
        ScopedProvider.create(StatisticsPresenter_Factory.create(provideGetStatisticsListUseCaseProvider, StatisticsModelDataMapper_Factory.create())),
        StatisticsAdapter_Factory.create(MembersInjectors.<StatisticsAdapter>noOp(), contextProvider));

    final Provider<GetToolsList> getToolsListProvider = GetToolsList_Factory.create(
        MembersInjectors.<GetToolsList>noOp(), userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    Provider<UseCase> provideGetToolsListUseCaseProvider = ScopedProvider.create(new Factory<UseCase>() {
      @Override public UseCase get() {
        return userModule.provideGetToolsListUseCase(getToolsListProvider.get());
      }
    });
    // The tools presenter is not scoped. Each injection of UsefulActivity builds a new
    // ToolsPresenter, but all of them share the one scoped tools use case.
    this.usefulActivityMembersInjector = UsefulActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(),
        ToolsPresenter_Factory.create(provideGetToolsListUseCaseProvider, ToolsModelDataMapper_Factory.create()),
        ToolsAdapter_Factory.create(MembersInjectors.<ToolsAdapter>noOp(), contextProvider));

    // GetUserList is built with new rather than through a factory, and the scoped wrapper still
    // limits it to one instance.
    Provider<UseCase> provideGetUserListUseCaseProvider = ScopedProvider.create(new Factory<UseCase>() {
      @Override public UseCase get() {
        return userModule.provideGetUserListUseCase(new GetUserList(
            userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
      }
    });
    this.userListActivityMembersInjector = UserListActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(),
        ScopedProvider.create(UserListPresenter_Factory.create(provideGetUserListUseCaseProvider, userModelDataMapperProvider)),
        UsersAdapter_Factory.create(MembersInjectors.<UsersAdapter>noOp(), contextProvider));

    Provider<UseCase> provideGetUserDetailsUseCaseProvider = ScopedProvider.create(new Factory<UseCase>() {
      @Override public UseCase get() {
        // The id is fixed at the first get of provideIdProvider, even if the module would return a
        // different value later.
        return userModule.provideGetUserDetailsUseCase(new GetUserDetails(provideIdProvider.get(),
            userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
      }
    });
    // The details screen is given only a presenter, no adapter.
    this.userDetailsActivityMembersInjector = UserDetailsActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(),
        ScopedProvider.create(UserDetailsPresenter_Factory.create(provideGetUserDetailsUseCaseProvider, userModelDataMapperProvider)));
  }

  /**
   * If one component injects several screens, they share its scoped presenters, use cases and
   * mappers.
   */
  @Override public void inject(NewsFragment newsFragment) {
    newsFragmentMembersInjector.injectMembers(newsFragment);
  }

  @Override public void inject(StatisticsFragment statisticsFragment) {
    statisticsFragmentMembersInjector.injectMembers(statisticsFragment);
  }

  @Override public void inject(UsefulActivity usefulActivity) {
    usefulActivityMembersInjector.injectMembers(usefulActivity);
  }

  @Override public void inject(UserListActivity userListActivity) {
    userListActivityMembersInjector.injectMembers(userListActivity);
  }

  @Override public void inject(UserDetailsActivity userDetailsActivity) {
    userDetailsActivityMembersInjector.injectMembers(userDetailsActivity);
  }

  public static final class Builder {
    private UserModule userModule;
    private AndroidApplication androidApplication;

    private Builder() {
    }

    public UserComponent build() {
      // A default UserModule is made here, so the id and use cases come from that module.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (androidApplication == null) {
        // The application is required because every provider above reads from it.
        throw new IllegalStateException("androidApplication must be set");
      }
      return new DaggerUserComponent(this);
    }

    public Builder userModule(UserModule userModule) {
      // A null module is rejected as soon as it is set, not later at build.
      if (userModule == null) {
        throw new NullPointerException("userModule");
      }
      this.userModule = userModule;
      return this;
    }

    public Builder androidApplication(AndroidApplication androidApplication) {
      if (androidApplication == null) {
        throw new NullPointerException("androidApplication");
      }
      this.androidApplication = androidApplication;
      return this;
    }
  }
}
