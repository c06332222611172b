/*
 * Fills the fields of an already constructed UploadWorker from eight providers. injectMembers
 * first sets the four fields it shares with AbstractPublishWorker through that type's static
 * injectors, then sets the four fields UploadWorker declares itself through the local static
 * methods. Each provider is read once per injectMembers call, so whether a worker gets a shared or
 * a new object depends on how each provider is scoped. The static inject methods also let a caller
 * set a single field directly, without providers.
 */
package com.sylefen.mobile.publish.uploadworker;

import com.alvevo.lib.core.fcm.CoreNotificationDispatcher;
import com.alvevo.lib.libs.preference.CorePreferences;
import com.sylefen.mobile.data.storage.publish.UploadDataDb;
import com.sylefen.mobile.presentation.UploadTaskViewModel;
import com.sylefen.mobile.publish.PublishScheduler;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.service.work.AbstractPublishWorker_MembersInjector;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadWorker_MembersInjector implements MembersInjector<UploadWorker> {

    /**
     * The first four providers feed fields handled by AbstractPublishWorker's injector; the last
     * four feed fields of UploadWorker itself.
     */
    private final Provider<UploadDataDb> uploadDataDbProvider;

    private final Provider<UploadTaskViewModel> uploadTaskViewModelProvider;

    private final Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider;

    private final Provider<PublishScheduler> publishSchedulerProvider;

    private final Provider<ApiClient> apiClientProvider;

    /**
     * Yields an ExoPlayer Cache, which is stored on the worker as exoPlayerCache.
     */
    private final Provider<Cache> exoPlayerCacheProvider;

    private final Provider<CorePreferences> corePreferencesProvider;

    private final Provider<Gson> gsonProvider;

    public UploadWorker_MembersInjector(Provider<UploadDataDb> uploadDataDbProvider,
            Provider<UploadTaskViewModel> uploadTaskViewModelProvider,
            Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider,
            Provider<PublishScheduler> publishSchedulerProvider,
            Provider<ApiClient> apiClientProvider, Provider<Cache> exoPlayerCacheProvider,
            Provider<CorePreferences> corePreferencesProvider, Provider<Gson> gsonProvider) {
        this.uploadDataDbProvider = uploadDataDbProvider;
        this.uploadTaskViewModelProvider = uploadTaskViewModelProvider;
        this.coreNotificationDispatcherProvider = coreNotificationDispatcherProvider;
        this.publishSchedulerProvider = publishSchedulerProvider;
        this.apiClientProvider = apiClientProvider;
        this.exoPlayerCacheProvider = exoPlayerCacheProvider;
        this.corePreferencesProvider = corePreferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static entry point used in place of the constructor; it adds no checks, so a null provider
     * only fails when injectMembers calls get on it.
     */
    public static MembersInjector<UploadWorker> create(
            Provider<UploadDataDb> uploadDataDbProvider,
            Provider<UploadTaskViewModel> uploadTaskViewModelProvider,
            Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider,
            Provider<PublishScheduler> publishSchedulerProvider,
            Provider<ApiClient> apiClientProvider, Provider<Cache> exoPlayerCacheProvider,
            Provider<CorePreferences> corePreferencesProvider, Provider<Gson> gsonProvider) {
        return new UploadWorker_MembersInjector(uploadDataDbProvider, uploadTaskViewModelProvider,
                coreNotificationDispatcherProvider, publishSchedulerProvider, apiClientProvider,
                exoPlayerCacheProvider, corePreferencesProvider, gsonProvider);
    }

    @Override
    public void injectMembers(UploadWorker instance) {
        // Supertype fields are set first, through AbstractPublishWorker's injector, so the
        // inherited dependencies are assigned before those UploadWorker declares.
        AbstractPublishWorker_MembersInjector.injectUploadDataDb(instance, uploadDataDbProvider.get());
        AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(instance, uploadTaskViewModelProvider.get());
        AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(instance,
                coreNotificationDispatcherProvider.get());
        AbstractPublishWorker_MembersInjector.injectPublishScheduler(instance, publishSchedulerProvider.get());
        // These setters write UploadWorker fields directly, so those fields must stay accessible
        // from this package.
        injectApiClient(instance, apiClientProvider.get());
        injectExoPlayerCache(instance, exoPlayerCacheProvider.get());
        injectCorePreferences(instance, corePreferencesProvider.get());
        // Gson is set last; nothing in this class reads the fields, so the order among these four
        // has no effect here.
        injectGson(instance, gsonProvider.get());
    }

    public static void injectApiClient(UploadWorker instance, ApiClient apiClient) {
        // Plain assignment with no null check; calling it again replaces the earlier value.
        instance.apiClient = apiClient;
    }

    public static void injectExoPlayerCache(UploadWorker instance, Cache exoPlayerCache) {
        instance.exoPlayerCache = exoPlayerCache;
    }

    public static void injectCorePreferences(UploadWorker instance,
            CorePreferences corePreferences) {
        instance.corePreferences = corePreferences;
    }

    public static void injectGson(UploadWorker instance, Gson gson) {
        instance.gson = gson;
    }
}
