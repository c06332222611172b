/*
 * Fills the j8ClientConfiguration and j8Theme fields of a J8WebViewActivity for Dagger.
 * injectMembers takes a fresh value from each provider on every call, configuration first and then
 * theme. The static inject methods assign one field from a value already in hand, so both fields
 * must be reachable from this package rather than private.
 */
package com.talbedor.sdk.activity;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the configuration and theme fields of J8WebViewActivity.
 */
public final class J8WebViewActivity_MembersInjector implements MembersInjector<J8WebViewActivity> {

    private final Provider<J8ClientConfiguration> j8ClientConfigurationProvider;
    private final Provider<J8Theme> j8ThemeProvider;

    /**
     * The providers are only stored here; nothing is created until injectMembers calls them.
     */
    public J8WebViewActivity_MembersInjector(final Provider<J8ClientConfiguration> j8ClientConfigurationProvider,
                                             final Provider<J8Theme> j8ThemeProvider) {
        this.j8ClientConfigurationProvider = j8ClientConfigurationProvider;
        this.j8ThemeProvider = j8ThemeProvider;
    }

    public static MembersInjector<J8WebViewActivity> create(final Provider<J8ClientConfiguration> j8ClientConfigurationProvider,
                                                            final Provider<J8Theme> j8ThemeProvider) {
        return new J8WebViewActivity_MembersInjector(j8ClientConfigurationProvider, j8ThemeProvider);
    }

    @Override
    public void injectMembers(final J8WebViewActivity instance) {
        injectJ8ClientConfiguration(instance, j8ClientConfigurationProvider.get());
        injectJ8Theme(instance, j8ThemeProvider.get());
    }

    public static void injectJ8ClientConfiguration(final J8WebViewActivity instance,
                                                   final J8ClientConfiguration j8ClientConfiguration) {
        instance.j8ClientConfiguration = j8ClientConfiguration;
    }

    public static void injectJ8Theme(final J8WebViewActivity instance, final J8Theme j8Theme) {
        instance.j8Theme = j8Theme;
    }
}
