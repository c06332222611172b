/*
 * Builds a DiscoverUserViewModel on demand. It pulls seven dependencies from their providers and
 * passes them, with the module, to the module's provideDicoverUserViewModel method. The
 * constructor and create only store the module and providers, so nothing is resolved until get
 * runs. Each get call resolves every provider again and calls the module again, so whether callers
 * share one view model depends on the providers and the module, not on this class. A null result
 * from the module is raised as a NullPointerException instead of being returned.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.activity.discoveruser.DiscoverUserActivity;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.LoadDiscoverUserUseCase;
import com.sylefen.mobile.presentation.DiscoverUserViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DiscoverUserActivityModule_ProvideDicoverUserViewModelFactory implements Factory<DiscoverUserViewModel> {
  /**
   * The module whose provideDicoverUserViewModel method builds the view model; it is held here and
   * called only from get or the static helpers.
   */
  private final DiscoverUserActivityModule module;

  private final Provider<DiscoverUserActivity> discoverUserActivityProvider;

  /**
   * Supplies the list of user id strings, which goes to the module as is; the list is fetched
   * afresh on each get call.
   */
  private final Provider<List<String>> userIdsProvider;

  private final Provider<CheckSessionUseCase> checkSessionUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<LoadDiscoverUserUseCase> loadDiscoverUserUseCaseProvider;

  private final Provider<CloseRealmUseCase> closeRealmUseCaseProvider;

  /**
   * Supplies the executor passed last to the module. It is resolved after all the use cases, so it
   * is never asked for if an earlier provider throws.
   */
  private final Provider<ThreadExecutor> networkExecutorProvider;

  public DiscoverUserActivityModule_ProvideDicoverUserViewModelFactory(
      DiscoverUserActivityModule module,
      Provider<DiscoverUserActivity> discoverUserActivityProvider,
      Provider<List<String>> userIdsProvider, Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<LoadDiscoverUserUseCase> loadDiscoverUserUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider,
      Provider<ThreadExecutor> networkExecutorProvider) {
    this.module = module;
    this.discoverUserActivityProvider = discoverUserActivityProvider;
    this.userIdsProvider = userIdsProvider;
    this.checkSessionUseCaseProvider = checkSessionUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.loadDiscoverUserUseCaseProvider = loadDiscoverUserUseCaseProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
    this.networkExecutorProvider = networkExecutorProvider;
  }

  @Override
  public DiscoverUserViewModel get() {
    // Delegates to the static path, so get and callers holding only providers share one resolution
    // order.
    return provideInstance(module, discoverUserActivityProvider, userIdsProvider, checkSessionUseCaseProvider, followUserUseCaseProvider, loadDiscoverUserUseCaseProvider, closeRealmUseCaseProvider, networkExecutorProvider);
  }

  public static DiscoverUserViewModel provideInstance(DiscoverUserActivityModule module,
      Provider<DiscoverUserActivity> discoverUserActivityProvider,
      Provider<List<String>> userIdsProvider, Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<LoadDiscoverUserUseCase> loadDiscoverUserUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider,
      Provider<ThreadExecutor> networkExecutorProvider) {
    // Java evaluates these arguments left to right, so the providers are asked in this order:
    // activity, user ids, check session, follow user, load discover user, close realm, executor.
    // If one throws, the later ones are not called and no view model is built.
    return proxyProvideDicoverUserViewModel(module, discoverUserActivityProvider.get(), userIdsProvider.get(), checkSessionUseCaseProvider.get(), followUserUseCaseProvider.get(), loadDiscoverUserUseCaseProvider.get(), closeRealmUseCaseProvider.get(), networkExecutorProvider.get());
  }

  public static DiscoverUserActivityModule_ProvideDicoverUserViewModelFactory create(
      DiscoverUserActivityModule module,
      Provider<DiscoverUserActivity> discoverUserActivityProvider,
      Provider<List<String>> userIdsProvider, Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<LoadDiscoverUserUseCase> loadDiscoverUserUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider,
      Provider<ThreadExecutor> networkExecutorProvider) {
    // Stores the arguments without null checks; a null provider fails with a NullPointerException
    // only when get later calls it.
    return new DiscoverUserActivityModule_ProvideDicoverUserViewModelFactory(module, discoverUserActivityProvider, userIdsProvider, checkSessionUseCaseProvider, followUserUseCaseProvider, loadDiscoverUserUseCaseProvider, closeRealmUseCaseProvider, networkExecutorProvider);
  }

  public static DiscoverUserViewModel proxyProvideDicoverUserViewModel(
      DiscoverUserActivityModule instance, DiscoverUserActivity discoverUserActivity,
      List<String> userIds, CheckSessionUseCase checkSessionUseCase,
      FollowUserUseCase followUserUseCase, LoadDiscoverUserUseCase loadDiscoverUserUseCase,
      CloseRealmUseCase closeRealmUseCase, ThreadExecutor networkExecutor) {
    // Takes values that are already resolved, so it can be used without any providers.
    // checkNotNull throws a NullPointerException carrying the given message when the module
    // returns null, and otherwise returns that same reference.
    return Preconditions.checkNotNull(instance.provideDicoverUserViewModel(discoverUserActivity, userIds, checkSessionUseCase, followUserUseCase, loadDiscoverUserUseCase, closeRealmUseCase, networkExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
