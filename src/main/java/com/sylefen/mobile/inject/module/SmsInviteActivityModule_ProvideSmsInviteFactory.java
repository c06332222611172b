/*
 * Builds an InviteContactViewModel from the SmsInviteActivity and a LoadContactsUseCase by calling
 * SmsInviteActivityModule.provideSmsInvite. Calling get() passes the two stored providers to
 * provideInstance, which resolves them and calls proxyProvideSmsInvite. Both inputs stay
 * unresolved until a view model is requested, so creating the factory creates neither. Nothing is
 * cached between calls, so every get() reaches the module method again.
 */
package com.sylefen.mobile.inject.module;

import com.sylefen.mobile.activity.smsinvite.SmsInviteActivity;
import com.sylefen.mobile.domain.contact.LoadContactsUseCase;
import com.sylefen.mobile.presentation.InviteContactViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsInviteActivityModule_ProvideSmsInviteFactory
    implements Factory<InviteContactViewModel> {
  private final SmsInviteActivityModule module;
  /**
   * The activity and use-case providers are only read inside get(), so the objects they return are
   * those current at request time.
   */
  private final Provider<SmsInviteActivity> smsInviteActivityProvider;
  private final Provider<LoadContactsUseCase> loadContactUseCaseProvider;

  public SmsInviteActivityModule_ProvideSmsInviteFactory(
      SmsInviteActivityModule module,
      Provider<SmsInviteActivity> smsInviteActivityProvider,
      Provider<LoadContactsUseCase> loadContactUseCaseProvider) {
    this.module = module;
    this.smsInviteActivityProvider = smsInviteActivityProvider;
    this.loadContactUseCaseProvider = loadContactUseCaseProvider;
  }

  @Override
  public InviteContactViewModel get() {
    return provideInstance(module, smsInviteActivityProvider, loadContactUseCaseProvider);
  }

  public static InviteContactViewModel provideInstance(
      SmsInviteActivityModule module,
      Provider<SmsInviteActivity> smsInviteActivityProvider,
      Provider<LoadContactsUseCase> loadContactUseCaseProvider) {
    // The arguments are resolved left to right, the activity first and then the use case. An
    // exception from either provider stops the view model from being built.
    return proxyProvideSmsInvite(module, smsInviteActivityProvider.get(), loadContactUseCaseProvider.get());
  }

  public static SmsInviteActivityModule_ProvideSmsInviteFactory create(
      SmsInviteActivityModule module,
      Provider<SmsInviteActivity> smsInviteActivityProvider,
      Provider<LoadContactsUseCase> loadContactUseCaseProvider) {
    // The resulting factory is equivalent to one built by the constructor, with both providers
    // stored unresolved.
    return new SmsInviteActivityModule_ProvideSmsInviteFactory(module, smsInviteActivityProvider, loadContactUseCaseProvider);
  }

  public static InviteContactViewModel proxyProvideSmsInvite(
      SmsInviteActivityModule instance, SmsInviteActivity smsInviteActivity,
      LoadContactsUseCase loadContactsUseCase) {
    // A null view model from the module is turned into a NullPointerException with this message
    // before it reaches the activity.
    return Preconditions.checkNotNull(
        instance.provideSmsInvite(smsInviteActivity, loadContactsUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
