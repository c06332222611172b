/*
 * Supplies a CoreNotificationDispatcher by resolving an Android Context and an IntentFactory and
 * passing both to J8NotificationJobModule.provideCoreNotificationDispatcher. get() calls
 * provideInstance(), which resolves the two providers, and then
 * proxyProvideCoreNotificationDispatcher(), which runs the module and rejects null.
 */
package com.sylefen.mobile.inject.subcomponent.module.job;

import android.content.Context;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.core.fcm.CoreNotificationDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class J8NotificationJobModule_ProvideCoreNotificationDispatcherFactory implements Factory<CoreNotificationDispatcher> {
  private final J8NotificationJobModule module;
  /**
   * Context and IntentFactory are resolved on each get(), with Context first.
   */
  private final Provider<Context> contextProvider;
  private final Provider<IntentFactory> intentFactoryProvider;
  public J8NotificationJobModule_ProvideCoreNotificationDispatcherFactory(J8NotificationJobModule module, Provider<Context> contextProvider, Provider<IntentFactory> intentFactoryProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }
  
  @Override

  public CoreNotificationDispatcher get() {
      return provideInstance(module,
            contextProvider,
            intentFactoryProvider);
    }
  /**
   * Left-to-right argument evaluation asks contextProvider before intentFactoryProvider; if the
   * first throws, the second is not asked and no dispatcher is built.
   */
  public static CoreNotificationDispatcher provideInstance(J8NotificationJobModule module, Provider<Context> contextProvider, Provider<IntentFactory> intentFactoryProvider)
  {
        return proxyProvideCoreNotificationDispatcher(module, contextProvider
        .get(), intentFactoryProvider
        .get());
      }

  /**
   * Same result as the constructor with these three arguments.
   */
  public static J8NotificationJobModule_ProvideCoreNotificationDispatcherFactory create(J8NotificationJobModule module, Provider<Context> contextProvider, Provider<IntentFactory> intentFactoryProvider)
  {  
    return new J8NotificationJobModule_ProvideCoreNotificationDispatcherFactory(module, contextProvider, intentFactoryProvider);
  }

  /**
   * If provideCoreNotificationDispatcher returns null, checkNotNull throws NullPointerException
   * with the message below.
   */
  public static CoreNotificationDispatcher proxyProvideCoreNotificationDispatcher(J8NotificationJobModule instance, Context context, IntentFactory intentFactory)
  {
         return Preconditions.checkNotNull(instance.provideCoreNotificationDispatcher(context, intentFactory), "Cannot return null from a non-@Nullable @Provides method");
       }


}
