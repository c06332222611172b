/*
 * Dagger members injector that fills the two injected fields of a J8WebView. The constructor, or
 * create, stores one provider for each dependency. injectMembers asks each provider for a value at
 * injection time and writes it through the static helpers, configuration first and then context.
 * The helpers can also be called on their own to set one field without going through a provider.
 */
package com.talbedor.sdk.widget.webview;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class J8WebView_MembersInjector
    implements MembersInjector<J8WebView>
{
    // State for the parity checks that guard the null-receiver calls below
    private static int stateCounter = 1;
    private static int lastStateValue;
    /**
     * Each provider is asked again on every injectMembers call, so whether views share one
     * configuration or context depends on the provider's scope.
     */
    private final Provider<J8ClientConfiguration> j8ClientConfigurationProvider;
    private final Provider<J8ClientContext> j8ClientContextProvider;

    public J8WebView_MembersInjector(Provider<J8ClientConfiguration> j8ClientConfigurationProvider, Provider<J8ClientContext> j8ClientContextProvider)
    {
        this.j8ClientConfigurationProvider = j8ClientConfigurationProvider;
        this.j8ClientContextProvider = j8ClientContextProvider;
    }

    public static MembersInjector<J8WebView> create(Provider<J8ClientConfiguration> configurationProvider, Provider<J8ClientContext> contextProvider) {
        J8WebView_MembersInjector injector = new J8WebView_MembersInjector(configurationProvider, contextProvider);
        int next = stateCounter + 3;
        lastStateValue = next % 128;
        return injector;
    }

    @Override
    public final void injectMembers(J8WebView view) {
        int next = stateCounter + 65;
        lastStateValue = next % 128;
        // Configuration is fetched and assigned before the context provider is called, so a
        // context provider that fails leaves the view with its configuration already set.
        injectJ8ClientConfiguration(view, this.j8ClientConfigurationProvider.get());
        injectJ8ClientContext(view, this.j8ClientContextProvider.get());
        next = stateCounter + 97;
        lastStateValue = next % 128;
    }

    public static void injectJ8ClientConfiguration(J8WebView instance, J8ClientConfiguration j8ClientConfiguration) {
        int next = stateCounter + 81;
        lastStateValue = next % 128;
        // This is a direct field write, so the field must not be private and must be reachable
        // from this package; any earlier value is overwritten, including with null.
        instance.j8ClientConfiguration = j8ClientConfiguration;
        next = lastStateValue + 87;
        stateCounter = next % 128;
        if (next % 2 == 0) {
        }
    }

    public static void injectJ8ClientContext(J8WebView instance, J8ClientContext j8ClientContext)
    {
        int next = lastStateValue + 27;
        stateCounter = next % 128;
        // No null check is made, so a null from the provider is stored as it is.
        instance.j8ClientContext = j8ClientContext;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
