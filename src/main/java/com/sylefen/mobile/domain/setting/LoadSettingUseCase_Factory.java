/*
 * Provides LoadSettingUseCase objects for Dagger by storing providers for a setting repository, a
 * thread executor and a post-execution thread. get() calls provideInstance, which asks each
 * provider for a value in that order and hands the three values to the use-case constructor, so
 * each get() produces a new instance. The static create() builds the factory, and
 * newLoadSettingUseCase bypasses providers by taking the three instances directly.
 */
package com.sylefen.mobile.domain.setting;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadSettingUseCase_Factory implements Factory<LoadSettingUseCase> {
  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only keeps references. The providers are first called when get() runs, so a null one surfaces
   * then as a NullPointerException.
   */
  public LoadSettingUseCase_Factory(Provider<SettingRepository> settingRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoadSettingUseCase get() {
    return provideInstance(settingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static LoadSettingUseCase provideInstance(Provider<SettingRepository> settingRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Resolution order follows the argument list: repository, then thread executor, then
    // post-execution thread. A throwing provider stops construction.
    return new LoadSettingUseCase(settingRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static LoadSettingUseCase_Factory create(Provider<SettingRepository> settingRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadSettingUseCase_Factory(settingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Receives instances that are already resolved and forwards them unchanged to the constructor.
   */
  public static LoadSettingUseCase newLoadSettingUseCase(SettingRepository settingRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new LoadSettingUseCase(settingRepository, threadExecutor, postExecutionThread);
  }
}
