/*
 * Supplies the JobManager by calling BackgroundModule.provideJobManager with the Application and a
 * BackgroundComponent.Builder, each taken from its own provider. The providers are kept from
 * construction and resolved on every get. A null JobManager from the module is rejected. The class
 * stores no JobManager, so single-instance behaviour, if any, comes from the module method or from
 * how this factory is wrapped.
 */
package com.sylefen.mobile.inject.subcomponent;

import android.app.Application;

import com.evernote.android.job.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundModule_ProvideJobManagerFactory implements Factory<JobManager> {
  private final BackgroundModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<BackgroundComponent.Builder> backgroundComponentBuilderProvider;

  public BackgroundModule_ProvideJobManagerFactory(BackgroundModule module,
      Provider<Application> applicationProvider,
      Provider<BackgroundComponent.Builder> backgroundComponentBuilderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.backgroundComponentBuilderProvider = backgroundComponentBuilderProvider;
  }

  @Override
  public JobManager get() {
    return provideInstance(module, applicationProvider, backgroundComponentBuilderProvider);
  }

  public static JobManager provideInstance(BackgroundModule module,
      Provider<Application> applicationProvider,
      Provider<BackgroundComponent.Builder> backgroundComponentBuilderProvider) {
    // The Application is resolved before the builder, following argument order. Both are requested
    // again on every call rather than reused from an earlier one.
    return proxyProvideJobManager(module, applicationProvider.get(), backgroundComponentBuilderProvider.get());
  }

  public static BackgroundModule_ProvideJobManagerFactory create(BackgroundModule module,
      Provider<Application> applicationProvider,
      Provider<BackgroundComponent.Builder> backgroundComponentBuilderProvider) {
    return new BackgroundModule_ProvideJobManagerFactory(module, applicationProvider, backgroundComponentBuilderProvider);
  }

  public static JobManager proxyProvideJobManager(BackgroundModule instance, Application application,
      BackgroundComponent.Builder backgroundComponent) {
    // checkNotNull throws a NullPointerException with this message if provideJobManager returns
    // null. It is public and static so a caller that already holds the Application and builder can
    // obtain the manager directly.
    return Preconditions.checkNotNull(instance.provideJobManager(application, backgroundComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
