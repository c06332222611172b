/*
 * A Dagger members injector that fills J8LocationViewGroup's theme field. injectMembers asks the
 * provider for a value on each call and passes it to injectJ8Theme. injectJ8Theme writes the field
 * directly, so the field must stay non-private and in this package.
 */
package com.talbedor.sdk.activity.location;

import com.talbedor.sdk.core.J8Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class J8LocationViewGroup_MembersInjector implements MembersInjector<J8LocationViewGroup> {

    private final Provider<J8Theme> j8ThemeProvider;


    public J8LocationViewGroup_MembersInjector(Provider<J8Theme> j8ThemeProvider) {
        this.j8ThemeProvider = j8ThemeProvider;
    }

    public static MembersInjector<J8LocationViewGroup> create(Provider<J8Theme> j8ThemeProvider) {
        return new J8LocationViewGroup_MembersInjector(j8ThemeProvider);
    }

    @Override
    public final void injectMembers(J8LocationViewGroup jet8LocationViewGroup) {
        injectJ8Theme(jet8LocationViewGroup, j8ThemeProvider.get());
    }

    public static void injectJ8Theme(J8LocationViewGroup jet8LocationViewGroup, J8Theme j8Theme) {
        jet8LocationViewGroup.j8Theme = j8Theme;
    }
}
