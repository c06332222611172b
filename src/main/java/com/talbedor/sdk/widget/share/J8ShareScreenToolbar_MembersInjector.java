/*
 * Dagger members injector that sets a toolbar's theme field. injectMembers asks the provider for a
 * J8Theme on each call and hands it to injectTheme. injectTheme assigns the field directly.
 */
package com.talbedor.sdk.widget.share;

import com.talbedor.sdk.core.J8Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class J8ShareScreenToolbar_MembersInjector implements MembersInjector<J8ShareScreenToolbar> {
    private final Provider<J8Theme> themeProvider;

    public J8ShareScreenToolbar_MembersInjector(Provider<J8Theme> themeProvider) {
        this.themeProvider = themeProvider;
    }

    public static MembersInjector<J8ShareScreenToolbar> create(Provider<J8Theme> themeProvider) {
        return new J8ShareScreenToolbar_MembersInjector(themeProvider);
    }

    @Override
    public final void injectMembers(J8ShareScreenToolbar instance) {
        // The provider is queried on each injection, so provider scoping decides whether instances
        // share one theme.
        injectTheme(instance, themeProvider.get());
    }

    public static void injectTheme(J8ShareScreenToolbar instance, J8Theme theme) {
        instance.theme = theme;
    }
}
