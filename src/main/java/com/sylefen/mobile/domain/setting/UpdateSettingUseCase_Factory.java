/*
 * Yields UpdateSettingUseCase objects for Dagger. It stores providers for a setting repository, a
 * thread executor and a post-execution thread, and resolves them on every get() call through
 * provideInstance, which passes the results in order to the use-case constructor. Apart from those
 * final references there is no state, so repeated calls each return a separately constructed use
 * case. create() is the static way to obtain the factory, and newUpdateSettingUseCase takes ready
 * instances instead of providers.
 */
package com.sylefen.mobile.domain.setting;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSettingUseCase_Factory implements Factory<UpdateSettingUseCase> {
  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * No provider is invoked here, so constructing the factory is cheap and cannot fail on a missing
   * dependency.
   */
  public UpdateSettingUseCase_Factory(Provider<SettingRepository> settingRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateSettingUseCase get() {
    return provideInstance(settingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static UpdateSettingUseCase provideInstance(Provider<SettingRepository> settingRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each provider is called exactly once per use case, left to right; if one throws, no
    // UpdateSettingUseCase is returned.
    return new UpdateSettingUseCase(settingRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static UpdateSettingUseCase_Factory create(Provider<SettingRepository> settingRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdateSettingUseCase_Factory(settingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Passes caller-supplied instances straight through, so no provider scoping applies to them.
   */
  public static UpdateSettingUseCase newUpdateSettingUseCase(SettingRepository settingRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new UpdateSettingUseCase(settingRepository, threadExecutor, postExecutionThread);
  }
}
