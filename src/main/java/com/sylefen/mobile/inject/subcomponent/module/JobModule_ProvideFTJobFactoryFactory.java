/*
 * Supplies an FTJobFactory by fetching a map from String keys to Job providers and passing it to
 * JobModule.provideFTJobFactory, with a null result rejected.
 */
package com.sylefen.mobile.inject.subcomponent.module;

import com.evernote.android.job.Job;
import com.sylefen.mobile.service.job.FTJobFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class JobModule_ProvideFTJobFactoryFactory implements Factory<FTJobFactory> {
  private final JobModule module;
  /**
   * Yields the whole map of keyed Job providers; the map is fetched on each get(), and this
   * factory passes the Job providers inside it along without calling them.
   */
  private final Provider<Map<String, Provider<Job>>> jobProvidersProvider;
  public JobModule_ProvideFTJobFactoryFactory(JobModule module, Provider<Map<String, Provider<Job>>> jobProvidersProvider)
  {
    this.module = module;
    this.jobProvidersProvider = jobProvidersProvider;
  }
  
  @Override

  public FTJobFactory get() {
      return provideInstance(module,
            jobProvidersProvider);
    }
  public static FTJobFactory provideInstance(JobModule module, Provider<Map<String, Provider<Job>>> jobProvidersProvider)
  {
        return proxyProvideFTJobFactory(module, jobProvidersProvider
        .get());
      }

  /**
   * Static shortcut for the constructor, taking the same two arguments.
   */
  public static JobModule_ProvideFTJobFactoryFactory create(JobModule module, Provider<Map<String, Provider<Job>>> jobProvidersProvider)
  {  
    return new JobModule_ProvideFTJobFactoryFactory(module, jobProvidersProvider);
  }

  /**
   * Throws NullPointerException with the message below if provideFTJobFactory returns null.
   */
  public static FTJobFactory proxyProvideFTJobFactory(JobModule instance, Map<String, Provider<Job>> jobProviders)
  {
         return Preconditions.checkNotNull(instance.provideFTJobFactory(jobProviders), "Cannot return null from a non-@Nullable @Provides method");
       }


}
