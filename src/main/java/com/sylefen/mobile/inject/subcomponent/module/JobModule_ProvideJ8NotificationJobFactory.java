/*
 * Supplies a Job by giving JobModule.provideJ8NotificationJob a J8NotificationJobComponent.Builder
 * taken from its provider. get() goes through provideInstance(), which resolves the builder, to
 * proxyProvideJ8NotificationJob(), which rejects null.
 */
package com.sylefen.mobile.inject.subcomponent.module;

import com.evernote.android.job.Job;
import com.sylefen.mobile.inject.subcomponent.module.job.J8NotificationJobComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobModule_ProvideJ8NotificationJobFactory implements Factory<Job> {
  private final JobModule module;
  /**
   * Asked for a builder on every get(), so each Job comes from whatever builder the provider
   * returns at that moment.
   */
  private final Provider<J8NotificationJobComponent.Builder> j8NotificationJobComponentBuilderProvider;
  public JobModule_ProvideJ8NotificationJobFactory(JobModule module, Provider<J8NotificationJobComponent.Builder> j8NotificationJobComponentBuilderProvider)
  {
    this.module = module;
    this.j8NotificationJobComponentBuilderProvider = j8NotificationJobComponentBuilderProvider;
  }
  
  @Override

  public Job get() {
      return provideInstance(module,
            j8NotificationJobComponentBuilderProvider);
    }
  /**
   * Static so it works with just the module and the builder provider, with no factory object
   * needed.
   */
  public static Job provideInstance(JobModule module, Provider<J8NotificationJobComponent.Builder> j8NotificationJobComponentBuilderProvider)
  {
        return proxyProvideJ8NotificationJob(module, j8NotificationJobComponentBuilderProvider
        .get());
      }

  public static JobModule_ProvideJ8NotificationJobFactory create(JobModule module, Provider<J8NotificationJobComponent.Builder> j8NotificationJobComponentBuilderProvider)
  {  
    return new JobModule_ProvideJ8NotificationJobFactory(module, j8NotificationJobComponentBuilderProvider);
  }

  /**
   * A null from the module method turns into a NullPointerException with the message below.
   */
  public static Job proxyProvideJ8NotificationJob(JobModule instance, J8NotificationJobComponent.Builder j8NotificationJobComponentBuilder)
  {
         return Preconditions.checkNotNull(instance.provideJ8NotificationJob(j8NotificationJobComponentBuilder), "Cannot return null from a non-@Nullable @Provides method");
       }


}
