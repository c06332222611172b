/*
 * Supplies a CloseRealmUseCase by calling BaseActivityModule.provideCloseRealmUseCase with a
 * RealmManager, a ThreadExecutor and a PostExecutionThread drawn from three providers. get
 * forwards to provideInstance, which resolves the providers and passes the results to
 * proxyProvideCloseRealmUseCase, where the module call and null check happen.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.storage.RealmManager;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvideCloseRealmUseCaseFactory implements Factory<CloseRealmUseCase> {
  private final BaseActivityModule module;

  /**
   * Resolved on every get, so each use case built here receives whatever RealmManager this
   * provider returns at that moment.
   */
  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BaseActivityModule_ProvideCloseRealmUseCaseFactory(BaseActivityModule module,
      Provider<RealmManager> realmManagerProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.realmManagerProvider = realmManagerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public final CloseRealmUseCase get() {
    return provideInstance(module, realmManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CloseRealmUseCase provideInstance(BaseActivityModule module,
      Provider<RealmManager> realmManagerProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments evaluate left to right, so the RealmManager is fetched before the two executor
    // types. An exception from any provider stops the build before the module is called.
    return proxyProvideCloseRealmUseCase(module, realmManagerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static BaseActivityModule_ProvideCloseRealmUseCaseFactory create(
      BaseActivityModule module, Provider<RealmManager> realmManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BaseActivityModule_ProvideCloseRealmUseCaseFactory(module, realmManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CloseRealmUseCase proxyProvideCloseRealmUseCase(BaseActivityModule instance,
      RealmManager realmManager, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Throws NullPointerException with this message if the module method returns null, so
    // injection sites never receive a null use case.
    return Preconditions.checkNotNull(
        instance.provideCloseRealmUseCase(realmManager, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
