/*
 * Builds and holds the SDK's object graph for an Android client. The Builder collects modules,
 * requires the client module and creates defaults for the rest, then initialize wires one provider
 * per shared dependency. Each provider is wrapped by DoubleCheck, so every value it makes is
 * created on first request and reused for the component's lifetime. The accessor methods hand
 * those shared values to callers, and the inject methods push them into activities, views, dialogs
 * and services. plus opens a marketplace subcomponent that reuses the parent's shared values but
 * builds a new service and cache store for each injection.
 */
package com.talbedor.sdk.core;

import android.content.Context;

import com.talbedor.sdk.activity.J8WebViewActivity;
import com.talbedor.sdk.activity.J8WebViewActivity_MembersInjector;
import com.talbedor.sdk.activity.camera.J8CameraActivity;
import com.talbedor.sdk.activity.camera.J8CameraActivity_MembersInjector;
import com.talbedor.sdk.activity.camera.J8CameraFragment;
import com.talbedor.sdk.activity.location.J8LocationActivity;
import com.talbedor.sdk.activity.location.J8LocationActivity_MembersInjector;
import com.talbedor.sdk.activity.location.J8LocationViewGroup;
import com.talbedor.sdk.activity.location.J8LocationViewGroup_MembersInjector;
import com.talbedor.sdk.activity.marketplace.J8AllAssetsFragment;
import com.talbedor.sdk.activity.marketplace.J8AllAssetsFragment_MembersInjector;
import com.talbedor.sdk.activity.marketplace.J8AllBrandsFragment;
import com.talbedor.sdk.activity.marketplace.J8AllBrandsFragment_MembersInjector;
import com.talbedor.sdk.activity.marketplace.J8FeaturedFragment;
import com.talbedor.sdk.activity.marketplace.J8FeaturedFragment_MembersInjector;
import com.talbedor.sdk.activity.marketplace.J8MarketPlaceActivity;
import com.talbedor.sdk.activity.marketplace.J8MarketPlaceActivity_MembersInjector;
import com.talbedor.sdk.activity.marketplace.J8MarketPlaceSubComponent;
import com.talbedor.sdk.activity.marketplace.J8MoreFragment;
import com.talbedor.sdk.activity.marketplace.J8MoreFragment_MembersInjector;
import com.talbedor.sdk.activity.udep.J8UdepActivity;
import com.talbedor.sdk.activity.udep.J8UdepActivity_MembersInjector;
import com.talbedor.sdk.core.event.J8Database;
import com.talbedor.sdk.core.event.J8EventClient;
import com.talbedor.sdk.core.event.J8EventModule;
import com.talbedor.sdk.core.event.J8EventModule_ProvideJ8ClientFactory;
import com.talbedor.sdk.core.event.J8EventModule_ProvideJ8DatabaseFactory;
import com.talbedor.sdk.core.event.J8EventModule_ProvideJ8DeliveryClientFactory;
import com.talbedor.sdk.core.event.J8EventModule_ProvideJ8SessionManagerFactory;
import com.talbedor.sdk.core.gcm.J8GcmHandler;
import com.talbedor.sdk.core.gcm.J8GcmHandler_MembersInjector;
import com.talbedor.sdk.core.location.J8LocationModule;
import com.talbedor.sdk.core.location.J8LocationModule_ProvideRxLocationFactory;
import com.talbedor.sdk.core.marketplace.J8MarketplaceJsonCacheStore;
import com.talbedor.sdk.core.marketplace.J8MarketplaceModule;
import com.talbedor.sdk.core.marketplace.J8MarketplaceModule_ProvideCacheStoreFactory;
import com.talbedor.sdk.core.marketplace.J8MarketplaceModule_ProvideMarketplaceServiceFactory;
import com.talbedor.sdk.core.marketplace.J8MarketplaceService;
import com.talbedor.sdk.core.network.J8NetworkModule;
import com.talbedor.sdk.core.network.J8NetworkModule_ProvideOkHttpClientFactory;
import com.talbedor.sdk.core.udep.J8UdepClient;
import com.talbedor.sdk.core.udep.J8UdepInquisitorService;
import com.talbedor.sdk.core.udep.J8UdepInquisitorService_MembersInjector;
import com.talbedor.sdk.core.udep.J8UdepModule;
import com.talbedor.sdk.core.udep.J8UdepModule_ProvideClientFactory;
import com.talbedor.sdk.core.udep.J8UdepModule_ProvideServiceFactory;
import com.talbedor.sdk.core.udep.J8UdepService;
import com.talbedor.sdk.core.user.J8UserClient;
import com.talbedor.sdk.core.user.J8UserModule;
import com.talbedor.sdk.core.user.J8UserModule_ProvideUserClientFactory;
import com.talbedor.sdk.core.user.J8UserModule_ProvideUserPreferenceFactory;
import com.talbedor.sdk.core.user.J8UserModule_ProvideUserServiceFactory;
import com.talbedor.sdk.data.repository.LocationRepository;
import com.talbedor.sdk.dialog.J8ConfirmationDialog;
import com.talbedor.sdk.dialog.J8ConfirmationDialog_MembersInjector;
import com.talbedor.sdk.widget.share.J8ShareScreenToolbar;
import com.talbedor.sdk.widget.share.J8ShareScreenToolbar_MembersInjector;
import com.talbedor.sdk.widget.user.J8UserProfileView;
import com.talbedor.sdk.widget.user.J8UserProfileView_MembersInjector;
import com.talbedor.sdk.widget.webview.J8WebView;
import com.talbedor.sdk.widget.webview.J8WebView_MembersInjector;
import com.patloew.rxlocation.RxLocation;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerJ8Component implements J8Component {

    /**
     * Every provider field is assigned exactly once, in initialize, before any accessor or inject
     * method can run. Each one is DoubleCheck-wrapped, so repeated get() calls return one
     * instance.
     */
    private Provider<J8ClientConfiguration> provideJ8ClientConfigurationProvider;

    private Provider<Context> provideContextProvider;

    private Provider<J8Theme> provideJ8ThemeProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<J8SharedPreference> provideJ8SharedPreferenceProvider;

    private Provider<J8ClientContext> provideClientContextProvider;

    /**
     * The location module is kept as a plain module, not as a provider, because getRxLocation
     * calls it directly on each use instead of caching the result.
     */
    private J8LocationModule j8LocationModule;

    private Provider provideUserPreferenceProvider;

    private Provider provideUserServiceProvider;

    private Provider<J8UserClient> provideUserClientProvider;

    private Provider<J8UdepService> provideServiceProvider;

    private Provider<J8UdepClient> provideClientProvider;

    private Provider provideJ8SessionManagerProvider;

    private Provider<J8Database> provideJ8DatabaseProvider;

    private Provider provideJ8DeliveryClientProvider;

    private Provider<J8EventClient> provideJ8ClientProvider;

    /**
     * Only Builder.build reaches this constructor, and build has already replaced any null
     * optional module with a default. So initialize can read every builder module without null
     * checks.
     */
    private DaggerJ8Component(Builder builder) {
        initialize(builder);
    }

    /**
     * Typical use chains the setters, for example builder().j8ClientModule(m).build(). Leaving out
     * the client module makes build throw.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new RxLocation comes back on every call, built from the shared Context. Nothing here
     * caches it.
     */
    private RxLocation getRxLocation() {
        return J8LocationModule_ProvideRxLocationFactory.proxyProvideRxLocation(j8LocationModule, provideContextProvider.get());
    }

    /**
     * A new repository is made per call, so each J8LocationActivity injection gets its own
     * LocationRepository wrapping its own RxLocation.
     */
    private LocationRepository getLocationRepository() {
        return new LocationRepository(getRxLocation());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        
        // The order of the assignments below matters. Each factory receives the current value of a
        // provider field at create time, so a field must be assigned before it is passed on.
        // Moving a line above its dependencies would hand that factory a null provider.
        // DoubleCheck.provider is lazy, so this method wires the graph but builds no objects
        // itself.
        this.provideJ8ClientConfigurationProvider =
                DoubleCheck.provider(J8ClientModule_ProvideJ8ClientConfigurationFactory.create(builder.j8ClientModule));
        
        // Context comes only from the client module. The theme, shared preference, client context,
        // user preference, database and marketplace cache store are all built from it, so it must
        // be set up before any of them.
        this.provideContextProvider =
                DoubleCheck.provider(J8ClientModule_ProvideContextFactory.create(builder.j8ClientModule));
        
        this.provideJ8ThemeProvider =
                DoubleCheck.provider(
                        J8ClientModule_ProvideJ8ThemeFactory.create(
                                builder.j8ClientModule, provideContextProvider));
        
        // A single OkHttpClient is shared by the user, udep, event and marketplace services and by
        // the classes injected below. Replacing the network module changes the HTTP client for all
        // of them at once.
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(J8NetworkModule_ProvideOkHttpClientFactory.create(builder.j8NetworkModule));
        
        // The shared preference has to exist before the client context and the session manager,
        // because both factories take this provider.
        this.provideJ8SharedPreferenceProvider =
                DoubleCheck.provider(
                        J8ClientModule_ProvideJ8SharedPreferenceFactory.create(
                                builder.j8ClientModule, provideContextProvider));
        
        // The client context depends on both Context and the shared preference, which is why it
        // follows them. The user, udep, event and marketplace services all take it.
        this.provideClientContextProvider =
                DoubleCheck.provider(
                        J8ClientModule_ProvideClientContextFactory.create(
                                builder.j8ClientModule,
                                provideContextProvider,
                                provideJ8SharedPreferenceProvider));
        
        // The module is copied out of the builder because getRxLocation needs it long after
        // construction, and the component does not keep the builder.
        this.j8LocationModule = builder.j8LocationModule;
        
        this.provideUserPreferenceProvider =
                DoubleCheck.provider(
                        J8UserModule_ProvideUserPreferenceFactory.create(
                                builder.j8UserModule, provideContextProvider));
        
        // The user service combines the shared HTTP client, client context and configuration.
        // Those three providers must all be assigned above this line.
        this.provideUserServiceProvider =
                DoubleCheck.provider(
                        J8UserModule_ProvideUserServiceFactory.create(
                                builder.j8UserModule,
                                provideOkHttpClientProvider,
                                provideClientContextProvider,
                                provideJ8ClientConfigurationProvider));
        
        // The user client is built from the user preference and user service, so it comes last in
        // the user chain. The raw Provider fields feed it without type checks, which is why the
        // method suppresses unchecked warnings.
        this.provideUserClientProvider =
                DoubleCheck.provider(
                        J8UserModule_ProvideUserClientFactory.create(
                                builder.j8UserModule,
                                provideUserPreferenceProvider,
                                provideUserServiceProvider));
        
        // The udep service uses the same HTTP client, client context and configuration as the user
        // service, but it gets its own module and its own instance.
        this.provideServiceProvider =
                DoubleCheck.provider(
                        J8UdepModule_ProvideServiceFactory.create(
                                builder.j8UdepModule,
                                provideOkHttpClientProvider,
                                provideClientContextProvider,
                                provideJ8ClientConfigurationProvider));
        
        // The udep client wraps the udep service provider. Both stay cached, so j8UdepClient and
        // J8UdepActivity share one client, and the client and J8UdepInquisitorService share one
        // service.
        this.provideClientProvider =
                DoubleCheck.provider(J8UdepModule_ProvideClientFactory.create(builder.j8UdepModule, provideServiceProvider));
        
        // The session manager reads only the shared preference. The delivery client and the event
        // client both take it, so it has to come before them.
        this.provideJ8SessionManagerProvider =
                DoubleCheck.provider(
                        J8EventModule_ProvideJ8SessionManagerFactory.create(
                                builder.j8EventModule, provideJ8SharedPreferenceProvider));
        
        // The database depends only on Context. It is cached like the other values, so the
        // delivery client always sees one database instance.
        this.provideJ8DatabaseProvider =
                DoubleCheck.provider(J8EventModule_ProvideJ8DatabaseFactory.create(builder.j8EventModule, provideContextProvider));
        
        // The delivery client depends on seven providers: context, configuration, session manager,
        // HTTP client, client context, shared preference and database. All seven are assigned
        // above, and it must be assigned before the event client, which takes it.
        this.provideJ8DeliveryClientProvider =
                DoubleCheck.provider(
                        J8EventModule_ProvideJ8DeliveryClientFactory.create(
                                builder.j8EventModule,
                                provideContextProvider,
                                provideJ8ClientConfigurationProvider,
                                provideJ8SessionManagerProvider,
                                provideOkHttpClientProvider,
                                provideClientContextProvider,
                                provideJ8SharedPreferenceProvider,
                                provideJ8DatabaseProvider));
        
        // The event client is wired last because it needs the delivery client and the session
        // manager. j8EventClient returns this single instance.
        this.provideJ8ClientProvider =
                DoubleCheck.provider(
                        J8EventModule_ProvideJ8ClientFactory.create(
                                builder.j8EventModule,
                                provideContextProvider,
                                provideJ8ClientConfigurationProvider,
                                provideJ8SharedPreferenceProvider,
                                provideJ8SessionManagerProvider,
                                provideJ8DeliveryClientProvider,
                                provideClientContextProvider));
    }

    @Override
    public final J8ClientConfiguration j8ClientConfiguration() {
        // Every call returns the same configuration object, created on the first call through the
        // DoubleCheck wrapper.
        return provideJ8ClientConfigurationProvider.get();
    }

    @Override
    public final void inject(J8CameraFragment j8CameraFragment) {
    }

    @Override
    public final J8MarketPlaceSubComponent plus(J8MarketplaceModule j8MarketplaceModule) {
        // Each call makes a new subcomponent around the given module. All of them read the
        // parent's shared providers, so singletons are not duplicated. A null module is rejected
        // in the subcomponent's initialize.
        return new J8MarketPlaceSubComponentImpl(j8MarketplaceModule);
    }

    @Override
    public final void inject(J8WebViewActivity j8WebViewActivity) {
        // Each public inject overload forwards to a private helper. The helper's return value is
        // dropped because injection changes the passed object in place.
        injectJ8WebViewActivity(j8WebViewActivity);
    }

    @Override
    public final void inject(J8CameraActivity j8CameraActivity) {
        injectJ8CameraActivity(j8CameraActivity);
    }

    @Override
    public final void inject(J8LocationActivity j8LocationActivity) {
        injectJ8LocationActivity(j8LocationActivity);
    }

    @Override
    public final void inject(J8LocationViewGroup j8LocationViewGroup) {
        injectJ8LocationViewGroup(j8LocationViewGroup);
    }

    @Override
    public final void inject(J8ConfirmationDialog j8ConfirmationDialog) {
        injectJ8ConfirmationDialog(j8ConfirmationDialog);
    }

    @Override
    public final void inject(J8ShareScreenToolbar j8ShareScreenToolbar) {
        injectJ8ShareScreenToolbar(j8ShareScreenToolbar);
    }

    @Override
    public final void inject(J8UserProfileView j8UserProfileView) {
        injectJ8UserProfileView(j8UserProfileView);
    }

    @Override
    public final void inject(J8GcmHandler j8GcmHandler) {
        injectJ8GcmHandler(j8GcmHandler);
    }

    @Override
    public final void inject(J8WebView j8WebView) {
        injectJ8WebView(j8WebView);
    }

    @Override
    public final J8SharedPreference j8SharedPreference() {
        // Returns the one shared-preference instance that the client context and session manager
        // were also built with.
        return provideJ8SharedPreferenceProvider.get();
    }

    @Override
    public final void inject(J8UdepActivity j8UdepActivity) {
        injectJ8UdepActivity(j8UdepActivity);
    }

    @Override
    public final void inject(J8UdepInquisitorService j8UdepInquisitorService) {
        injectJ8UdepInquisitorService(j8UdepInquisitorService);
    }

    @Override
    public final J8UserClient j8UserClient() {
        // Returns the shared user client. J8UserProfileView and J8GcmHandler receive this same
        // instance.
        return provideUserClientProvider.get();
    }

    @Override
    public final J8UdepClient j8UdepClient() {
        // Returns the cached udep client, the same object J8UdepActivity receives.
        return provideClientProvider.get();
    }

    @Override
    public final J8EventClient j8EventClient() {
        // The first call builds the event client and, through its providers, the session manager,
        // delivery client and database if they do not yet exist.
        return provideJ8ClientProvider.get();
    }

    @Override
    public final J8ClientContext j8ClientContext() {
        // Returns the shared client context. Its first use also creates Context and the shared
        // preference.
        return provideClientContextProvider.get();
    }

    /**
     * The configuration and the theme are set through their members-injector helpers, and then the
     * same instance is returned. The theme's first use builds it from the shared Context.
     */
    private J8WebViewActivity injectJ8WebViewActivity(J8WebViewActivity instance) {
        J8WebViewActivity_MembersInjector.injectJ8ClientConfiguration(
                instance, provideJ8ClientConfigurationProvider.get());
        J8WebViewActivity_MembersInjector.injectJ8Theme(
                instance, provideJ8ThemeProvider.get());
        return instance;
    }

    /**
     * Only the theme is supplied. Any other members of the camera activity are left to the
     * activity itself.
     */
    private J8CameraActivity injectJ8CameraActivity(J8CameraActivity instance) {
        J8CameraActivity_MembersInjector.injectJ8Theme(
                instance, provideJ8ThemeProvider.get());
        return instance;
    }

    /**
     * The location activity gets the shared HTTP client, theme, configuration and client context.
     * It also gets a fresh LocationRepository, the only value here that is not cached.
     */
    private J8LocationActivity injectJ8LocationActivity(J8LocationActivity instance) {
        J8LocationActivity_MembersInjector.injectOkHttpClient(
                instance, provideOkHttpClientProvider.get());
        J8LocationActivity_MembersInjector.injectJ8Theme(
                instance, provideJ8ThemeProvider.get());
        J8LocationActivity_MembersInjector.injectJ8ClientConfiguration(
                instance, provideJ8ClientConfigurationProvider.get());
        J8LocationActivity_MembersInjector.injectJ8ClientContext(
                instance, provideClientContextProvider.get());
        J8LocationActivity_MembersInjector.injectLocationRepository(
                instance, getLocationRepository());
        return instance;
    }

    /**
     * Only the theme is set. It is the same cached instance that the activities and dialog
     * receive.
     */
    private J8LocationViewGroup injectJ8LocationViewGroup(J8LocationViewGroup instance) {
        J8LocationViewGroup_MembersInjector.injectJ8Theme(
                instance, provideJ8ThemeProvider.get());
        return instance;
    }

    /**
     * Only the shared theme is set on the dialog.
     */
    private J8ConfirmationDialog injectJ8ConfirmationDialog(J8ConfirmationDialog instance) {
        J8ConfirmationDialog_MembersInjector.injectJ8Theme(
                instance, provideJ8ThemeProvider.get());
        return instance;
    }

    /**
     * The toolbar's injector method is named injectTheme, but it is given the same cached theme as
     * the other views.
     */
    private J8ShareScreenToolbar injectJ8ShareScreenToolbar(J8ShareScreenToolbar instance) {
        J8ShareScreenToolbar_MembersInjector.injectTheme(
                instance, provideJ8ThemeProvider.get());
        return instance;
    }

    /**
     * The profile view gets the shared user client. Its first use builds the user preference and
     * user service behind it.
     */
    private J8UserProfileView injectJ8UserProfileView(J8UserProfileView instance) {
        J8UserProfileView_MembersInjector.injectUserClient(
                instance, provideUserClientProvider.get());
        return instance;
    }

    /**
     * The handler gets the shared client context, HTTP client and user client, all cached.
     * Repeated injections therefore reuse the same objects.
     */
    private J8GcmHandler injectJ8GcmHandler(J8GcmHandler instance) {
        J8GcmHandler_MembersInjector.injectClientContext(
                instance, provideClientContextProvider.get());
        J8GcmHandler_MembersInjector.injectOkHttpClient(
                instance, provideOkHttpClientProvider.get());
        J8GcmHandler_MembersInjector.injectUserClient(
                instance, provideUserClientProvider.get());
        return instance;
    }

    /**
     * The web view gets the same configuration and client context as J8WebViewActivity, but no
     * theme.
     */
    private J8WebView injectJ8WebView(J8WebView instance) {
        J8WebView_MembersInjector.injectJ8ClientConfiguration(
                instance, provideJ8ClientConfigurationProvider.get());
        J8WebView_MembersInjector.injectJ8ClientContext(
                instance, provideClientContextProvider.get());
        return instance;
    }

    /**
     * Although the injector method is called injectService, it is passed the J8UdepClient from
     * provideClientProvider, not the J8UdepService.
     */
    private J8UdepActivity injectJ8UdepActivity(J8UdepActivity instance) {
        J8UdepActivity_MembersInjector.injectService(
                instance, provideClientProvider.get());
        return instance;
    }

    /**
     * Unlike J8UdepActivity, the inquisitor service receives the J8UdepService itself, the same
     * cached instance that the udep client wraps.
     */
    private J8UdepInquisitorService injectJ8UdepInquisitorService(J8UdepInquisitorService instance) {
        J8UdepInquisitorService_MembersInjector.injectService(
                instance, provideServiceProvider.get());
        return instance;
    }

    /**
     * Collects modules before construction. Each setter rejects null, and calling a setter twice
     * keeps the last module.
     */
    public static final class Builder {
        private J8ClientModule j8ClientModule;

        private J8NetworkModule j8NetworkModule;

        private J8LocationModule j8LocationModule;

        private J8UserModule j8UserModule;

        private J8UdepModule j8UdepModule;

        private J8EventModule j8EventModule;

        private Builder() {
        }

        /**
         * The client module is required because it supplies Context, configuration and theme.
         * Every other module falls back to a no-argument instance when not set, so build only
         * fails when the client module is missing.
         */
        public final J8Component build() {
            if (j8ClientModule == null) {
                // The message names the missing module by its canonical class name, so the error
                // shows exactly which setter was skipped.
                throw new IllegalStateException(J8ClientModule.class.getCanonicalName() + " must be set");
            }
            if (j8NetworkModule == null) {
                this.j8NetworkModule = new J8NetworkModule();
            }
            if (j8LocationModule == null) {
                this.j8LocationModule = new J8LocationModule();
            }
            if (j8UserModule == null) {
                this.j8UserModule = new J8UserModule();
            }
            if (j8UdepModule == null) {
                this.j8UdepModule = new J8UdepModule();
            }
            if (j8EventModule == null) {
                this.j8EventModule = new J8EventModule();
            }
            return new DaggerJ8Component(this);
        }

        public final Builder j8ClientModule(J8ClientModule j8ClientModule) {
            // Preconditions.checkNotNull throws at once on null, so a null module fails here
            // rather than later inside a provider.
            this.j8ClientModule = Preconditions.checkNotNull(j8ClientModule);
            return this;
        }

        public final Builder j8NetworkModule(J8NetworkModule j8NetworkModule) {
            // A network module set here replaces the default one in build, changing the shared
            // HTTP client for everything.
            this.j8NetworkModule = Preconditions.checkNotNull(j8NetworkModule);
            return this;
        }

        public final Builder j8LocationModule(J8LocationModule j8LocationModule) {
            // The location module set here is the one getRxLocation later uses for every
            // RxLocation.
            this.j8LocationModule = Preconditions.checkNotNull(j8LocationModule);
            return this;
        }

        public final Builder j8UserModule(J8UserModule j8UserModule) {
            // The user module supplies the user preference, user service and user client
            // factories.
            this.j8UserModule = Preconditions.checkNotNull(j8UserModule);
            return this;
        }

        public final Builder j8UdepModule(J8UdepModule j8UdepModule) {
            // The udep module supplies both the udep service and the client that wraps it.
            this.j8UdepModule = Preconditions.checkNotNull(j8UdepModule);
            return this;
        }

        public final Builder j8EventModule(J8EventModule j8EventModule) {
            // The event module supplies the session manager, database, delivery client and event
            // client.
            this.j8EventModule = Preconditions.checkNotNull(j8EventModule);
            return this;
        }
    }

    /**
     * The subcomponent is an inner class, so it reaches the parent's cached providers through
     * DaggerJ8Component.this. Only its module is its own state, and it caches no values.
     */
    final class J8MarketPlaceSubComponentImpl implements J8MarketPlaceSubComponent {
        private J8MarketplaceModule j8MarketplaceModule;

        private J8MarketPlaceSubComponentImpl(J8MarketplaceModule j8MarketplaceModule) {
            initialize(j8MarketplaceModule);
        }

        private J8MarketplaceService getJ8MarketplaceService() {
            // A new marketplace service is made on every call from the parent's shared HTTP
            // client, configuration and client context. Each fragment injection therefore gets its
            // own service object.
            return J8MarketplaceModule_ProvideMarketplaceServiceFactory.proxyProvideMarketplaceService(j8MarketplaceModule, DaggerJ8Component.this.provideOkHttpClientProvider.get(), DaggerJ8Component.this.provideJ8ClientConfigurationProvider.get(), DaggerJ8Component.this.provideClientContextProvider.get());
        }

        private J8MarketplaceJsonCacheStore getJ8MarketplaceJsonCacheStore() {
            // The JSON cache store is also rebuilt per call from the shared Context, so two
            // fragments injected one after the other hold separate store objects.
            return J8MarketplaceModule_ProvideCacheStoreFactory.proxyProvideCacheStore(j8MarketplaceModule, DaggerJ8Component.this.provideContextProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(J8MarketplaceModule j8MarketplaceModule) {
            
            // The module is null-checked here, because plus passes its argument straight through
            // without checking it.
            this.j8MarketplaceModule = Preconditions.checkNotNull(j8MarketplaceModule);
            
        }

        @Override
        public final void inject(J8MarketPlaceActivity j8MarketPlaceActivity) {
            // Like the parent's overloads, each inject forwards to a helper whose returned
            // instance is dropped.
            injectJ8MarketPlaceActivity(j8MarketPlaceActivity);
        }

        @Override
        public final void inject(J8AllAssetsFragment j8AllAssetsFragment) {
            injectJ8AllAssetsFragment(j8AllAssetsFragment);
        }

        @Override
        public final void inject(J8AllBrandsFragment j8AllBrandsFragment) {
            injectJ8AllBrandsFragment(j8AllBrandsFragment);
        }

        @Override
        public final void inject(J8FeaturedFragment j8FeaturedFragment) {
            injectJ8FeaturedFragment(j8FeaturedFragment);
        }

        @Override
        public final void inject(J8MoreFragment j8MoreFragment) {
            injectJ8MoreFragment(j8MoreFragment);
        }

        private J8MarketPlaceActivity injectJ8MarketPlaceActivity(J8MarketPlaceActivity instance) {
            // The marketplace activity receives only the parent's cached theme. Nothing here
            // touches the marketplace service or cache store.
            J8MarketPlaceActivity_MembersInjector.injectJ8Theme(instance, DaggerJ8Component.this.provideJ8ThemeProvider.get());
            return instance;
        }

        private J8AllAssetsFragment injectJ8AllAssetsFragment(J8AllAssetsFragment instance) {
            // The first three values come from the parent's caches. The service and cache store
            // are created fresh just for this fragment by the getters above.
            J8AllAssetsFragment_MembersInjector.injectOkHttpClient(instance, DaggerJ8Component.this.provideOkHttpClientProvider.get());
            J8AllAssetsFragment_MembersInjector.injectJ8ClientConfiguration(instance, DaggerJ8Component.this.provideJ8ClientConfigurationProvider.get());
            J8AllAssetsFragment_MembersInjector.injectJ8ClientContext(instance, DaggerJ8Component.this.provideClientContextProvider.get());
            J8AllAssetsFragment_MembersInjector.injectService(instance, getJ8MarketplaceService());
            J8AllAssetsFragment_MembersInjector.injectCacheStore(instance, getJ8MarketplaceJsonCacheStore());
            return instance;
        }

        private J8AllBrandsFragment injectJ8AllBrandsFragment(J8AllBrandsFragment instance) {
            // The same five values are injected in the same order as for the all-assets fragment.
            // Only the shared ones are identical between the two fragments.
            J8AllBrandsFragment_MembersInjector.injectOkHttpClient(instance, DaggerJ8Component.this.provideOkHttpClientProvider.get());
            J8AllBrandsFragment_MembersInjector.injectJ8ClientConfiguration(instance, DaggerJ8Component.this.provideJ8ClientConfigurationProvider.get());
            J8AllBrandsFragment_MembersInjector.injectJ8ClientContext(instance, DaggerJ8Component.this.provideClientContextProvider.get());
            J8AllBrandsFragment_MembersInjector.injectService(instance, getJ8MarketplaceService());
            J8AllBrandsFragment_MembersInjector.injectCacheStore(instance, getJ8MarketplaceJsonCacheStore());
            return instance;
        }

        private J8FeaturedFragment injectJ8FeaturedFragment(J8FeaturedFragment instance) {
            // The featured fragment is wired like the other marketplace fragments, with three
            // cached parent values plus a new service and cache store.
            J8FeaturedFragment_MembersInjector.injectOkHttpClient(instance, DaggerJ8Component.this.provideOkHttpClientProvider.get());
            J8FeaturedFragment_MembersInjector.injectJ8ClientConfiguration(instance, DaggerJ8Component.this.provideJ8ClientConfigurationProvider.get());
            J8FeaturedFragment_MembersInjector.injectJ8ClientContext(instance, DaggerJ8Component.this.provideClientContextProvider.get());
            J8FeaturedFragment_MembersInjector.injectService(instance, getJ8MarketplaceService());
            J8FeaturedFragment_MembersInjector.injectCacheStore(instance, getJ8MarketplaceJsonCacheStore());
            return instance;
        }

        private J8MoreFragment injectJ8MoreFragment(J8MoreFragment instance) {
            // This fragment gets the shared HTTP client, configuration and client context and a
            // new marketplace service, but no cache store.
            J8MoreFragment_MembersInjector.injectOkHttpClient(instance, DaggerJ8Component.this.provideOkHttpClientProvider.get());
            J8MoreFragment_MembersInjector.injectJ8ClientConfiguration(instance, DaggerJ8Component.this.provideJ8ClientConfigurationProvider.get());
            J8MoreFragment_MembersInjector.injectJ8ClientContext(instance, DaggerJ8Component.this.provideClientContextProvider.get());
            J8MoreFragment_MembersInjector.injectService(instance, getJ8MarketplaceService());
            return instance;
        }
    }
}
