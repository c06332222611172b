/*
 * Supplies the endpoint String by calling NetworkModule.provideEndpoint on each get(), going
 * through provideInstance and proxyProvideEndpoint. The endpoint has no other inputs, so the
 * module is the only state involved.
 */
package com.sylefen.mobile.inject.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideEndpointFactory
    implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideEndpointFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(NetworkModule module) {
    return proxyProvideEndpoint(module);
  }

  public static NetworkModule_ProvideEndpointFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideEndpointFactory(module);
  }

  public static String proxyProvideEndpoint(NetworkModule instance) {
    // A null endpoint raises a NullPointerException with this message. Any non-null string is
    // returned exactly as the module gives it.
    return Preconditions.checkNotNull(
        instance.provideEndpoint(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
