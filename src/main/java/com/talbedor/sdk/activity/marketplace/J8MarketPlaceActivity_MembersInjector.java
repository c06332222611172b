/*
 * Dagger members injector for J8MarketPlaceActivity with a single dependency. injectMembers takes
 * one J8Theme from its provider and stores it in the activity's j8Theme field, and the static
 * injectJ8Theme does the same assignment for a caller that already holds the theme.
 */
package com.talbedor.sdk.activity.marketplace;

import com.talbedor.sdk.core.J8Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class J8MarketPlaceActivity_MembersInjector implements MembersInjector<J8MarketPlaceActivity> {
  private final Provider<J8Theme> j8ThemeProvider;

  public J8MarketPlaceActivity_MembersInjector(Provider<J8Theme> j8ThemeProvider) {
    this.j8ThemeProvider = j8ThemeProvider;
  }

  public static MembersInjector<J8MarketPlaceActivity> create(
      Provider<J8Theme> j8ThemeProvider) {
    return new J8MarketPlaceActivity_MembersInjector(j8ThemeProvider);
  }

  @Override
  public void injectMembers(J8MarketPlaceActivity instance) {
    injectJ8Theme(instance, j8ThemeProvider.get());
  }

  public static void injectJ8Theme(J8MarketPlaceActivity instance, J8Theme j8Theme) {
    instance.j8Theme = j8Theme;
  }
}
