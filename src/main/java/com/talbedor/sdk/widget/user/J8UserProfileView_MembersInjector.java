/*
 * Dagger members injector for J8UserProfileView. Each injectMembers call takes a J8UserClient from
 * the provider and stores it in the view's userClient field through injectUserClient.
 */
package com.talbedor.sdk.widget.user;

import com.talbedor.sdk.core.user.J8UserClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class J8UserProfileView_MembersInjector implements MembersInjector<J8UserProfileView> {
  private final Provider<J8UserClient> userClientProvider;

  public J8UserProfileView_MembersInjector(Provider<J8UserClient> userClientProvider) {
    this.userClientProvider = userClientProvider;
  }

  public static MembersInjector<J8UserProfileView> create(Provider<J8UserClient> userClientProvider) {
    MembersInjector<J8UserProfileView> membersInjector = new J8UserProfileView_MembersInjector(userClientProvider);
    return membersInjector;
  }

  @Override
  public final void injectMembers(J8UserProfileView instance) {
    injectUserClient(instance, userClientProvider.get());
  }

  /**
   * Assigns the field directly, so a client can be set without going through a provider.
   */
  public static void injectUserClient(J8UserProfileView instance, J8UserClient userClient) {
    instance.userClient = userClient;
  }
}
