/*
 * Supplies a CloseRealmBackgroundUseCase by resolving a Realm, a ThreadExecutor and a
 * PostExecutionThread and passing them to the BaseWorkerModule's provideCloseRealmUseCase method.
 * get() hands off to provideInstance, which pulls the three providers and forwards their values to
 * the proxy, where the module is called and a null result is refused. Nothing is stored between
 * calls, so each get() asks the realm provider again and calls the module again.
 */
package com.sylefen.mobile.inject.module;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.domain.realm.CloseRealmBackgroundUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class BaseWorkerModule_ProvideCloseRealmUseCaseFactory implements Factory<CloseRealmBackgroundUseCase> {
  private final BaseWorkerModule module;

  /**
   * Read on every get(); whatever Realm it hands out goes straight to the module, so the factory
   * holds no Realm of its own.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BaseWorkerModule_ProvideCloseRealmUseCaseFactory(BaseWorkerModule module,
      Provider<Realm> realmProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CloseRealmBackgroundUseCase get() {
    return provideInstance(module, realmProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CloseRealmBackgroundUseCase provideInstance(BaseWorkerModule module,
      Provider<Realm> realmProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are resolved left to right, realm first. If one throws, the ones after it and the
    // module method are skipped.
    return proxyProvideCloseRealmUseCase(module, realmProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static BaseWorkerModule_ProvideCloseRealmUseCaseFactory create(BaseWorkerModule module,
      Provider<Realm> realmProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BaseWorkerModule_ProvideCloseRealmUseCaseFactory(module, realmProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CloseRealmBackgroundUseCase proxyProvideCloseRealmUseCase(BaseWorkerModule instance,
      Realm realm, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCloseRealmUseCase(realm, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
