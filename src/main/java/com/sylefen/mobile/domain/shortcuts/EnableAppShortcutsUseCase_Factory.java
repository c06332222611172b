/*
 * Produces EnableAppShortcutsUseCase objects for Dagger from eight Provider handles. They cover
 * intents, a Context, shortcut and icon builders, an SDK version source, session data and the two
 * threading objects. The constructor and create only keep the handles; get() sends them to
 * provideInstance, which resolves each one in parameter order and calls the use case constructor,
 * so each get() returns a new instance. newEnableAppShortcutsUseCase performs the same
 * construction from values the caller has already resolved.
 */
package com.sylefen.mobile.domain.shortcuts;

import android.content.Context;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.SessionRepository;
import com.sylefen.mobile.util.IconCreator;
import com.sylefen.mobile.util.SdkVersionProvider;
import com.sylefen.mobile.util.ShortcutBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableAppShortcutsUseCase_Factory
    implements Factory<EnableAppShortcutsUseCase> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ShortcutBuilder> shortcutBuilderProvider;

  /**
   * Despite its name, this field is the Provider wrapping a SdkVersionProvider, not a
   * SdkVersionProvider itself. The same name in newEnableAppShortcutsUseCase refers to the plain
   * SdkVersionProvider value.
   */
  private final Provider<SdkVersionProvider> sdkVersionProvider;

  private final Provider<IconCreator> iconCreatorProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public EnableAppShortcutsUseCase_Factory(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<Context> contextProvider,
      Provider<ShortcutBuilder> shortcutBuilderProvider,
      Provider<SdkVersionProvider> sdkVersionProvider,
      Provider<IconCreator> iconCreatorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Handles are stored unchecked, so a null one is only noticed as a NullPointerException once
    // get() calls it.
    this.intentFactoryProvider = intentFactoryProvider;
    this.contextProvider = contextProvider;
    this.shortcutBuilderProvider = shortcutBuilderProvider;
    this.sdkVersionProvider = sdkVersionProvider;
    this.iconCreatorProvider = iconCreatorProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Nothing is cached between calls, so each get() resolves all eight providers again before
   * building the use case.
   */
  @Override
  public EnableAppShortcutsUseCase get() {
    return provideInstance(
        intentFactoryProvider,
        contextProvider,
        shortcutBuilderProvider,
        sdkVersionProvider,
        iconCreatorProvider,
        sessionRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * The eight arguments are evaluated left to right, so the intent factory is resolved first and
   * the post-execution thread last. If one provider throws, the later ones are never asked and no
   * use case is built.
   */
  public static EnableAppShortcutsUseCase provideInstance(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<Context> contextProvider,
      Provider<ShortcutBuilder> shortcutBuilderProvider,
      Provider<SdkVersionProvider> sdkVersionProvider,
      Provider<IconCreator> iconCreatorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Argument order here must match the EnableAppShortcutsUseCase constructor's parameter order,
    // the same order the fields and create use.
    return new EnableAppShortcutsUseCase(
        intentFactoryProvider.get(),
        contextProvider.get(),
        shortcutBuilderProvider.get(),
        sdkVersionProvider.get(),
        iconCreatorProvider.get(),
        sessionRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static EnableAppShortcutsUseCase_Factory create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<Context> contextProvider,
      Provider<ShortcutBuilder> shortcutBuilderProvider,
      Provider<SdkVersionProvider> sdkVersionProvider,
      Provider<IconCreator> iconCreatorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new EnableAppShortcutsUseCase_Factory(
        intentFactoryProvider,
        contextProvider,
        shortcutBuilderProvider,
        sdkVersionProvider,
        iconCreatorProvider,
        sessionRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Takes already-resolved dependencies and passes them in the same order provideInstance uses,
   * without touching any provider.
   */
  public static EnableAppShortcutsUseCase newEnableAppShortcutsUseCase(
      IntentFactory intentFactory, Context context, ShortcutBuilder shortcutBuilder,
      SdkVersionProvider sdkVersionProvider, IconCreator iconCreator,
      SessionRepository sessionRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new EnableAppShortcutsUseCase(intentFactory, context, shortcutBuilder,
        sdkVersionProvider, iconCreator, sessionRepository, threadExecutor, postExecutionThread);
  }
}
