/*
 * Creates the ActivitiesViewModel for the activities fragment from six dependencies. These are the
 * fragment, the Application, a ThreadExecutor, and the GetActivitiesUseCase,
 * GetCacheActivitiesUseCase and FollowUserUseCase objects. get() forwards the stored providers to
 * provideInstance, which calls get() on each in declaration order and hands the results to
 * proxyProvideMainFragmentViewModel. That method calls the module's provideMainFragmentViewModel
 * and throws if it returns null. The factory keeps no instance of its own, so repeated get() calls
 * each reach the module; whether the same view model comes back depends on the module.
 */
package com.sylefen.mobile.inject.module.activity.main.fragment;

import android.app.Application;

import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.activity.main.fragment.ActivitiesMainFragment;
import com.sylefen.mobile.domain.activities.GetActivitiesUseCase;
import com.sylefen.mobile.domain.activities.GetCacheActivitiesUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.presentation.ActivitiesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitiesMainFragmentModule_ProvideMainFragmentViewModelFactory
    implements Factory<ActivitiesViewModel> {
  /**
   * Module that performs the construction; it is shared by every get() call on this factory.
   */
  private final ActivitiesMainFragmentModule module;

  private final Provider<ActivitiesMainFragment> activitiesMainFragmentProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Held under the network executor name; the factory itself runs nothing on it and only forwards
   * it to the module.
   */
  private final Provider<ThreadExecutor> networkExecutorProvider;

  private final Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider;

  private final Provider<GetCacheActivitiesUseCase> getCacheActivitiesUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  /**
   * Stores the seven arguments without resolving any provider, so building the factory constructs
   * none of the dependencies.
   */
  public ActivitiesMainFragmentModule_ProvideMainFragmentViewModelFactory(
      ActivitiesMainFragmentModule module,
      Provider<ActivitiesMainFragment> activitiesMainFragmentProvider,
      Provider<Application> applicationProvider,
      Provider<ThreadExecutor> networkExecutorProvider,
      Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider,
      Provider<GetCacheActivitiesUseCase> getCacheActivitiesUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    this.module = module;
    this.activitiesMainFragmentProvider = activitiesMainFragmentProvider;
    this.applicationProvider = applicationProvider;
    this.networkExecutorProvider = networkExecutorProvider;
    this.getActivitiesUseCaseProvider = getActivitiesUseCaseProvider;
    this.getCacheActivitiesUseCaseProvider = getCacheActivitiesUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
  }

  @Override
  public ActivitiesViewModel get() {
    return provideInstance(
        module,
        activitiesMainFragmentProvider,
        applicationProvider,
        networkExecutorProvider,
        getActivitiesUseCaseProvider,
        getCacheActivitiesUseCaseProvider,
        followUserUseCaseProvider);
  }

  /**
   * Resolves the six providers left to right, in the same order as the module method's parameters;
   * if any provider throws, the module is never called.
   */
  public static ActivitiesViewModel provideInstance(
      ActivitiesMainFragmentModule module,
      Provider<ActivitiesMainFragment> activitiesMainFragmentProvider,
      Provider<Application> applicationProvider,
      Provider<ThreadExecutor> networkExecutorProvider,
      Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider,
      Provider<GetCacheActivitiesUseCase> getCacheActivitiesUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    return proxyProvideMainFragmentViewModel(
        module,
        activitiesMainFragmentProvider.get(),
        applicationProvider.get(),
        networkExecutorProvider.get(),
        getActivitiesUseCaseProvider.get(),
        getCacheActivitiesUseCaseProvider.get(),
        followUserUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor; no provider is touched until get().
   */
  public static ActivitiesMainFragmentModule_ProvideMainFragmentViewModelFactory create(
      ActivitiesMainFragmentModule module,
      Provider<ActivitiesMainFragment> activitiesMainFragmentProvider,
      Provider<Application> applicationProvider,
      Provider<ThreadExecutor> networkExecutorProvider,
      Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider,
      Provider<GetCacheActivitiesUseCase> getCacheActivitiesUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    return new ActivitiesMainFragmentModule_ProvideMainFragmentViewModelFactory(
        module,
        activitiesMainFragmentProvider,
        applicationProvider,
        networkExecutorProvider,
        getActivitiesUseCaseProvider,
        getCacheActivitiesUseCaseProvider,
        followUserUseCaseProvider);
  }

  public static ActivitiesViewModel proxyProvideMainFragmentViewModel(
      ActivitiesMainFragmentModule instance,
      ActivitiesMainFragment activitiesMainFragment,
      Application application,
      ThreadExecutor networkExecutor,
      GetActivitiesUseCase getActivitiesUseCase,
      GetCacheActivitiesUseCase getCacheActivitiesUseCase,
      FollowUserUseCase followUserUseCase) {
    // The module's return value is checked so that a null view model fails at once with this
    // message rather than when the fragment first uses it.
    return Preconditions.checkNotNull(instance.provideMainFragmentViewModel(activitiesMainFragment, application, networkExecutor, getActivitiesUseCase, getCacheActivitiesUseCase, followUserUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
