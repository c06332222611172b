/*
 * Supplies an InstagramActivityResult by passing an IntentFactory to
 * PublishActivityModule.provideInstagramActivityResult. get resolves the IntentFactory Provider on
 * each call, then proxyProvideInstagramActivityResult calls the module and rejects a null result.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.activity.login.instagram.InstagramActivityResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishActivityModule_ProvideInstagramActivityResultFactory implements Factory<InstagramActivityResult> {
  private final PublishActivityModule module;

  private final Provider<IntentFactory> intentFactoryProvider;

  public PublishActivityModule_ProvideInstagramActivityResultFactory(
      PublishActivityModule module, Provider<IntentFactory> intentFactoryProvider) {  
    this.module = module;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public final InstagramActivityResult get() {  
    return provideInstance(module, intentFactoryProvider);
  }

  public static InstagramActivityResult provideInstance(PublishActivityModule module,
      Provider<IntentFactory> intentFactoryProvider) {  
    // The IntentFactory is fetched at call time. If its Provider throws, the module method is
    // never reached.
    return proxyProvideInstagramActivityResult(module, intentFactoryProvider.get());
  }

  public static PublishActivityModule_ProvideInstagramActivityResultFactory create(
      PublishActivityModule module, Provider<IntentFactory> intentFactoryProvider) {  
    return new PublishActivityModule_ProvideInstagramActivityResultFactory(module, intentFactoryProvider);
  }

  public static InstagramActivityResult proxyProvideInstagramActivityResult(
      PublishActivityModule instance, IntentFactory intentFactory) {  
    // The module is the receiver and the IntentFactory its only argument. A null result becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideInstagramActivityResult(intentFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
