package com.sylefen.mobile.inject;

import com.alvevo.lib.activity.ChhWebViewActivity;
import com.alvevo.lib.activity.ChhWebViewActivity_MembersInjector;
import com.alvevo.lib.activity.appupdate.ChhApplicationUpdateActivity;
import com.alvevo.lib.core.fcm.CoreMessagingService;
import com.alvevo.lib.core.fcm.CoreMessagingService_MembersInjector;
import com.alvevo.lib.entity.WebViewItem;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhApplicationUpdateActivity;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhWebViewActivity;
import com.alvevo.lib.inject.module.CoreModule;
import com.alvevo.lib.inject.module.activity.ChhWebViewActivityModule;
import com.alvevo.lib.inject.module.activity.ChhWebViewActivityModule_ProvideWebViewItemFactory;
import com.alvevo.lib.inject.module.activity.ChhWebViewActivityModule_ProvideWebViewItemViewModelFactoryFactory;
import com.alvevo.lib.presentation.viewmodel.WebViewItemViewModel;
import com.sylefen.mobile.SylefenApplication;
import com.sylefen.mobile.inject.module.ApplicationModule;
import com.sylefen.mobile.inject.module.ExoPlayerModule;
import com.sylefen.mobile.inject.module.FirebaseModule;
import com.sylefen.mobile.inject.module.SylefenServiceBindingModule_BindCoreMessagingService;
import com.sylefen.mobile.inject.module.LocationModule;
import com.sylefen.mobile.inject.module.MessagingModule;
import com.sylefen.mobile.inject.module.NetworkModule;
import com.sylefen.mobile.inject.module.RealmModule;
import com.sylefen.mobile.inject.module.SoundPoolManagerModule;
import com.sylefen.mobile.inject.subcomponent.BackgroundModule;
import dagger.internal.g;

/**
 * Root Dagger component. Only the nested Builder creates it: build() fills any unset optional
 * module with a default instance and requires both the Realm module and the application to be
 * supplied.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private ApplicationModule applicationModule;

    private CoreModule coreModule;

    private MessagingModule messagingModule;

    private FirebaseModule firebaseModule;

    private LocationModule locationModule;

    private SylefenApplication application;

    /**
     * Subcomponent for one CoreMessagingService. It holds no state of its own, so every dependency
     * comes from the enclosing application component.
     */
    final class CoreMessagingServiceSubcomponentImpl implements SylefenServiceBindingModule_BindCoreMessagingService.CoreMessagingServiceSubcomponent {
        private CoreMessagingServiceSubcomponentImpl(CoreMessagingServiceSubcomponentBuilder builder) {
        }

        @Override
        public void inject(CoreMessagingService service) {
            injectCoreMessagingService(service);
        }

        /**
         * Each handler, dispatcher and preferences object is fetched at the moment of injection,
         * so the service receives whatever those getters return at that time.
         */
        private CoreMessagingService injectCoreMessagingService(CoreMessagingService instance) {
            CoreMessagingService_MembersInjector.injectCoreNotificationHandler(instance, getCoreNotificationHandler());
            CoreMessagingService_MembersInjector.injectCoreNotificationDispatcher(instance, getCoreNotificationDispatcher());
            CoreMessagingService_MembersInjector.injectCorePreferences(instance, getCorePreferences());
            return instance;
        }
    }

    /**
     * Subcomponent for one ChhWebViewActivity. The module and the seed activity are copied from
     * the builder, which has already checked that both are present.
     */
    final class ChhWebViewActivitySubcomponentImpl implements CoreActivityBindingModule_BindChhWebViewActivity.ChhWebViewActivitySubcomponent {
        private ChhWebViewActivityModule chhWebViewActivityModule;

        private ChhWebViewActivity seedInstance;

        private ChhWebViewActivitySubcomponentImpl(ChhWebViewActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private WebViewItem getWebViewItem() {
            return ChhWebViewActivityModule_ProvideWebViewItemFactory.proxyProvideWebViewItem(chhWebViewActivityModule, seedInstance);
        }

        /**
         * The view model is built from the module, the seed activity and the WebViewItem, which is
         * itself obtained from that same activity. The item therefore always belongs to the
         * activity being injected.
         */
        private WebViewItemViewModel getWebViewItemViewModel() {
            return ChhWebViewActivityModule_ProvideWebViewItemViewModelFactoryFactory.proxyProvideWebViewItemViewModelFactory(chhWebViewActivityModule, seedInstance, getWebViewItem());
        }

        /**
         * This runs only from the constructor, after build() has guaranteed that neither field is
         * null.
         */
        private void initialize(ChhWebViewActivitySubcomponentBuilder builder) {
            this.chhWebViewActivityModule = builder.chhWebViewActivityModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(ChhWebViewActivity activity) {
            injectChhWebViewActivity(activity);
        }

        private ChhWebViewActivity injectChhWebViewActivity(ChhWebViewActivity instance) {
            // Each call to inject builds a fresh WebViewItem and view model, because the getters
            // cache nothing.
            ChhWebViewActivity_MembersInjector.injectViewModel(instance, getWebViewItemViewModel());
            return instance;
        }
    }

    final class ChhApplicationUpdateActivitySubcomponentBuilder extends CoreActivityBindingModule_BindChhApplicationUpdateActivity.ChhApplicationUpdateActivitySubcomponent.Builder {
        private ChhApplicationUpdateActivity seedInstance;

        private ChhApplicationUpdateActivitySubcomponentBuilder() {
        }

        @Override
        public CoreActivityBindingModule_BindChhApplicationUpdateActivity.ChhApplicationUpdateActivitySubcomponent build() {
            // The subcomponent cannot be built without the activity it serves. Forgetting to call
            // seedInstance fails here with the class name in the message.
            if (seedInstance == null) {
                throw new IllegalStateException(ChhApplicationUpdateActivity.class.getCanonicalName() + " must be set");
            }
            return new ChhApplicationUpdateActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChhApplicationUpdateActivity instance) {
            // g.a is applied to every seeded value and to every supplied module. Each null check
            // in build() assumes that such fields stay null only when they were never set.
            this.seedInstance = g.a(instance);
        }
    }

    final class CoreMessagingServiceSubcomponentBuilder extends SylefenServiceBindingModule_BindCoreMessagingService.CoreMessagingServiceSubcomponent.Builder {
        private CoreMessagingService seedInstance;

        private CoreMessagingServiceSubcomponentBuilder() {
        }

        @Override
        public SylefenServiceBindingModule_BindCoreMessagingService.CoreMessagingServiceSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CoreMessagingService.class.getCanonicalName() + " must be set");
            }
            return new CoreMessagingServiceSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CoreMessagingService instance) {
            this.seedInstance = g.a(instance);
        }
    }

    final class ChhWebViewActivitySubcomponentBuilder extends CoreActivityBindingModule_BindChhWebViewActivity.ChhWebViewActivitySubcomponent.Builder {
        private ChhWebViewActivityModule chhWebViewActivityModule;

        private ChhWebViewActivity seedInstance;

        private ChhWebViewActivitySubcomponentBuilder() {
        }

        @Override
        public CoreActivityBindingModule_BindChhWebViewActivity.ChhWebViewActivitySubcomponent build() {
            // The web view module has a no-argument default, so leaving it unset is allowed. The
            // seed activity has no default and must be set.
            if (chhWebViewActivityModule == null) {
                this.chhWebViewActivityModule = new ChhWebViewActivityModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(ChhWebViewActivity.class.getCanonicalName() + " must be set");
            }
            return new ChhWebViewActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChhWebViewActivity instance) {
            this.seedInstance = g.a(instance);
        }
    }

    /**
     * Builder for the root component. The order of the checks in build() does not matter, because
     * each one touches only its own field.
     */
    static final class Builder implements ApplicationComponent.Builder {
        private ApplicationModule applicationModule;

        private NetworkModule networkModule;

        private CoreModule coreModule;

        private RealmModule realmModule;

        private BackgroundModule backgroundModule;

        private MessagingModule messagingModule;

        private FirebaseModule firebaseModule;

        private SoundPoolManagerModule soundPoolManagerModule;

        private ExoPlayerModule exoPlayerModule;

        private LocationModule locationModule;

        private SylefenApplication application;

        private Builder() {
        }

        @Override
        public ApplicationComponent build() {
            if (applicationModule == null) {
                this.applicationModule = new ApplicationModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (coreModule == null) {
                this.coreModule = new CoreModule();
            }
            // RealmModule is the only module that must be passed in explicitly. Unlike the other
            // modules, a default instance is never created for it.
            if (realmModule == null) {
                throw new IllegalStateException(RealmModule.class.getCanonicalName() + " must be set");
            }
            if (backgroundModule == null) {
                this.backgroundModule = new BackgroundModule();
            }
            if (messagingModule == null) {
                this.messagingModule = new MessagingModule();
            }
            if (firebaseModule == null) {
                this.firebaseModule = new FirebaseModule();
            }
            if (soundPoolManagerModule == null) {
                this.soundPoolManagerModule = new SoundPoolManagerModule();
            }
            if (exoPlayerModule == null) {
                this.exoPlayerModule = new ExoPlayerModule();
            }
            if (locationModule == null) {
                this.locationModule = new LocationModule();
            }
            // The application instance has no default. Building without calling application()
            // throws, even when every module is present.
            if (application == null) {
                throw new IllegalStateException(SylefenApplication.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplicationComponent(this);
        }

        @Override
        public Builder application(SylefenApplication app) {
            this.application = g.a(app);
            return this;
        }

        /**
         * There is a setter only for the modules that callers may override: Realm, network and
         * location. All other modules always use their default instances.
         */
        @Override
        public Builder realmModule(RealmModule realmModule) {
            this.realmModule = g.a(realmModule);
            return this;
        }

        @Override
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = g.a(networkModule);
            return this;
        }

        @Override
        public Builder locationModule(LocationModule locationModule) {
            this.locationModule = g.a(locationModule);
            return this;
        }
    }
}
