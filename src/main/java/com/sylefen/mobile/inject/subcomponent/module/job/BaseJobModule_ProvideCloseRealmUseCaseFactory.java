/*
 * Supplies a CloseRealmBackgroundUseCase by resolving a Realm, a ThreadExecutor and a
 * PostExecutionThread and passing them to BaseJobModule.provideCloseRealmUseCase. The path is
 * get() to provideInstance(), which resolves the three providers, to
 * proxyProvideCloseRealmUseCase(), which calls the module and rejects null. Nothing is cached, so
 * each get() asks every provider again.
 */
package com.sylefen.mobile.inject.subcomponent.module.job;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.domain.realm.CloseRealmBackgroundUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class BaseJobModule_ProvideCloseRealmUseCaseFactory implements Factory<CloseRealmBackgroundUseCase> {
  private final BaseJobModule module;
  /**
   * Realm comes first in resolution order, ahead of the two executor providers.
   */
  private final Provider<Realm> realmProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  public BaseJobModule_ProvideCloseRealmUseCaseFactory(BaseJobModule module, Provider<Realm> realmProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider)
  {
    this.module = module;
    this.realmProvider = realmProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }
  
  @Override

  public CloseRealmBackgroundUseCase get() {
      return provideInstance(module,
            realmProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    }
  /**
   * Providers are called left to right in parameter order: Realm, then ThreadExecutor, then
   * PostExecutionThread. If an earlier one throws, the later ones are not called and the module
   * method does not run.
   */
  public static CloseRealmBackgroundUseCase provideInstance(BaseJobModule module, Provider<Realm> realmProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider)
  {
        return proxyProvideCloseRealmUseCase(module, realmProvider
        .get(), threadExecutorProvider
        .get(), postExecutionThreadProvider
        .get());
      }

  /**
   * Same as calling the constructor with the same four arguments.
   */
  public static BaseJobModule_ProvideCloseRealmUseCaseFactory create(BaseJobModule module, Provider<Realm> realmProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider)
  {  
    return new BaseJobModule_ProvideCloseRealmUseCaseFactory(module, realmProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Given a null from the module, checkNotNull throws NullPointerException with the message below.
   */
  public static CloseRealmBackgroundUseCase proxyProvideCloseRealmUseCase(BaseJobModule instance, Realm realm, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread)
  {
         return Preconditions.checkNotNull(instance.provideCloseRealmUseCase(realm, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
       }


}
