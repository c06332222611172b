/*
 * Fills J8ConfirmationDialog's injected J8Theme field. On each call, injectMembers fetches a theme
 * from the stored provider and passes it to injectJ8Theme. That method assigns the field directly,
 * which compiles only because the field is package-visible and this class is in the same package.
 */
package com.talbedor.sdk.dialog;

import com.talbedor.sdk.core.J8Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class J8ConfirmationDialog_MembersInjector implements MembersInjector<J8ConfirmationDialog> {
  private final Provider<J8Theme> j8ThemeProvider;

  public J8ConfirmationDialog_MembersInjector(Provider<J8Theme> j8ThemeProvider) {
    this.j8ThemeProvider = j8ThemeProvider;
  }

  public static MembersInjector<J8ConfirmationDialog> create(Provider<J8Theme> j8ThemeProvider) {
    return new J8ConfirmationDialog_MembersInjector(j8ThemeProvider);
  }

  @Override
  public void injectMembers(J8ConfirmationDialog instance) {
    injectJ8Theme(instance, j8ThemeProvider.get());
  }

  public static void injectJ8Theme(J8ConfirmationDialog instance, J8Theme j8Theme) {
    instance.j8Theme = j8Theme;
  }
}
