/*
 * Builds a TwitterRepository from a single TwitterApiParam. The factory keeps the parameter's
 * provider, and each get passes it to the static provideInstance, which reads the provider once
 * and calls the constructor.
 */
package com.alvevo.lib.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitterRepository_Factory implements Factory<TwitterRepository> {
  private final Provider<TwitterRepository.TwitterApiParam> twitterApiParamProvider;

  public TwitterRepository_Factory(Provider<TwitterRepository.TwitterApiParam> twitterApiParamProvider) {
    this.twitterApiParamProvider = twitterApiParamProvider;
  }

  @Override
  public TwitterRepository get() {
    return provideInstance(twitterApiParamProvider);
  }

  public static TwitterRepository provideInstance(
      Provider<TwitterRepository.TwitterApiParam> twitterApiParamProvider) {
    // No repository is cached, so every call creates a new TwitterRepository. Its parameter comes
    // from the same kind of provider that ChhTwitterAuthActivity_MembersInjector uses.
    return new TwitterRepository(twitterApiParamProvider.get());
  }

  public static TwitterRepository_Factory create(
      Provider<TwitterRepository.TwitterApiParam> twitterApiParamProvider) {
    return new TwitterRepository_Factory(twitterApiParamProvider);
  }

  /**
   * This is the form for callers that already hold a TwitterApiParam and want no provider lookup.
   */
  public static TwitterRepository newTwitterRepository(TwitterRepository.TwitterApiParam twitterApiParam) {
    return new TwitterRepository(twitterApiParam);
  }
}
