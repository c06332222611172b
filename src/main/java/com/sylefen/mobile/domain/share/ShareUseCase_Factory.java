/*
 * Creates ShareUseCase objects for Dagger from three Provider handles: an event builder plus the
 * thread executor and post-execution thread. get() passes the stored handles to provideInstance,
 * which resolves each one and calls the constructor, so each get() yields a separate ShareUseCase.
 * create only stores handles, and newShareUseCase builds one from values already at hand.
 */
package com.sylefen.mobile.domain.share;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.sdk.J8EventBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareUseCase_Factory implements Factory<ShareUseCase> {
  private final Provider<J8EventBuilder> j8EventBuilderProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ShareUseCase_Factory(
      Provider<J8EventBuilder> j8EventBuilderProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.j8EventBuilderProvider = j8EventBuilderProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ShareUseCase get() {
    return provideInstance(
        j8EventBuilderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ShareUseCase provideInstance(
      Provider<J8EventBuilder> j8EventBuilderProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are queried in argument order, event builder first. None is resolved before this
    // point, so a failing or null provider shows up only when get() runs.
    return new ShareUseCase(
        j8EventBuilderProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ShareUseCase_Factory create(
      Provider<J8EventBuilder> j8EventBuilderProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ShareUseCase_Factory(
        j8EventBuilderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path that never touches a provider; it uses the same argument order as
   * provideInstance.
   */
  public static ShareUseCase newShareUseCase(J8EventBuilder j8EventBuilder,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ShareUseCase(j8EventBuilder, threadExecutor, postExecutionThread);
  }
}
