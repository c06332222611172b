/*
 * Sets the input field of a CleanUpWorker from a single provider. Each injectMembers call pulls
 * one CleanUpWorker.Input and assigns it, and no publish-worker fields are involved.
 */
package com.sylefen.mobile.publish.cleanupworker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CleanUpWorker_MembersInjector implements MembersInjector<CleanUpWorker> {
  private final Provider<CleanUpWorker.Input> inputProvider;

  public CleanUpWorker_MembersInjector(Provider<CleanUpWorker.Input> inputProvider) {
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<CleanUpWorker> create(Provider<CleanUpWorker.Input> inputProvider) {
    return new CleanUpWorker_MembersInjector(inputProvider);
  }

  @Override
  public void injectMembers(CleanUpWorker instance) {
    injectInput(instance, inputProvider.get());
  }

  /**
   * Direct field write with no null check, so a null input is stored as is and a null worker
   * throws NullPointerException.
   */
  public static void injectInput(CleanUpWorker instance, CleanUpWorker.Input input) {
    instance.input = input;
  }
}
