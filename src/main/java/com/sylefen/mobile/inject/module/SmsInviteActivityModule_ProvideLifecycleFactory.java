/*
 * Supplies the Lifecycle of the SmsInviteActivity by passing the activity to
 * SmsInviteActivityModule.provideLifecycle. Calling get() runs provideInstance, which resolves the
 * activity from its provider and then calls proxyProvideLifecycle. The only state is the module
 * and the activity provider stored at construction.
 */
package com.sylefen.mobile.inject.module;

import androidx.lifecycle.Lifecycle;

import com.sylefen.mobile.activity.smsinvite.SmsInviteActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsInviteActivityModule_ProvideLifecycleFactory
    implements Factory<Lifecycle> {
  private final SmsInviteActivityModule module;
  /**
   * Holding a provider rather than the activity means the activity is looked up at each get(), not
   * when the factory is built.
   */
  private final Provider<SmsInviteActivity> smsInviteActivityProvider;

  public SmsInviteActivityModule_ProvideLifecycleFactory(
      SmsInviteActivityModule module,
      Provider<SmsInviteActivity> smsInviteActivityProvider) {
    this.module = module;
    this.smsInviteActivityProvider = smsInviteActivityProvider;
  }

  @Override
  public Lifecycle get() {
    return provideInstance(module, smsInviteActivityProvider);
  }

  public static Lifecycle provideInstance(SmsInviteActivityModule module,
      Provider<SmsInviteActivity> smsInviteActivityProvider) {
    // Each call resolves the activity again before asking the module, so nothing is cached here.
    return proxyProvideLifecycle(module, smsInviteActivityProvider.get());
  }

  public static SmsInviteActivityModule_ProvideLifecycleFactory create(
      SmsInviteActivityModule module,
      Provider<SmsInviteActivity> smsInviteActivityProvider) {
    return new SmsInviteActivityModule_ProvideLifecycleFactory(module, smsInviteActivityProvider);
  }

  public static Lifecycle proxyProvideLifecycle(
      SmsInviteActivityModule instance, SmsInviteActivity smsInviteActivity) {
    // A null Lifecycle from the module becomes a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        instance.provideLifecycle(smsInviteActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
