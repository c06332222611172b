package com.sylefen.mobile.inject;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.work.Worker;

import com.alvevo.lib.activity.ChhWebViewActivity;
import com.alvevo.lib.activity.app.ChhAppActivity;
import com.alvevo.lib.activity.appupdate.ChhApplicationUpdateActivity;
import com.alvevo.lib.activity.login.ChhLoginActivity;
import com.alvevo.lib.activity.login.twitter.ChhTwitterAuthActivity;
import com.alvevo.lib.core.fcm.CoreFcmHandler;
import com.alvevo.lib.core.fcm.CoreMessagingManager;
import com.alvevo.lib.core.fcm.CoreNotificationDispatcher;
import com.alvevo.lib.core.fcm.CoreNotificationHandler;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhAppActivity;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhApplicationUpdateActivity;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhTwitterAuthActivity;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhWebViewActivity;
import com.alvevo.lib.inject.module.CoreModule;
import com.alvevo.lib.inject.module.CoreModule_ProvideCorePreferenceFactory;
import com.alvevo.lib.inject.module.CoreModule_ProvideInstagramSessionManagerFactory;
import com.alvevo.lib.libs.preference.CorePreferences;
import com.alvevo.lib.sns.instagram.InstagramSessionManager;
import com.sylefen.mobile.LoginWorkerFragment;
import com.sylefen.mobile.activity.SplashActivity;
import com.sylefen.mobile.activity.addlocation.AddLocationActivity;
import com.sylefen.mobile.activity.captionchooser.CaptionChooserActivity;
import com.sylefen.mobile.activity.comment.CommentActivity;
import com.sylefen.mobile.activity.confirmregistration.ConfirmRegistrationActivity;
import com.sylefen.mobile.activity.contentpreview.ContentPreviewActivity;
import com.sylefen.mobile.activity.countrylist.CountryListActivity;
import com.sylefen.mobile.activity.detail.DetailActivity;
import com.sylefen.mobile.activity.discover.DiscoverPostActivity;
import com.sylefen.mobile.activity.discoveruser.DiscoverUserActivity;
import com.sylefen.mobile.activity.main.MainActivity;
import com.sylefen.mobile.activity.maps.MapsPreviewActivity;
import com.sylefen.mobile.activity.pendingpublish.PendingPublishActivity;
import com.sylefen.mobile.activity.postcreation.PostCreationActivity;
import com.sylefen.mobile.activity.previewavatar.PreviewAvatarActivity;
import com.sylefen.mobile.activity.profile.ProfileActivity;
import com.sylefen.mobile.activity.publish.PublishActivity;
import com.sylefen.mobile.activity.reactions.ReactionsActivity;
import com.sylefen.mobile.activity.search.SearchActivity;
import com.sylefen.mobile.activity.searchuser.SearchUserActivity;
import com.sylefen.mobile.activity.setting.SettingActivity;
import com.sylefen.mobile.activity.settingaccount.SettingAccountActivity;
import com.sylefen.mobile.activity.settingnotification.SettingNotificationActivity;
import com.sylefen.mobile.activity.sharecontent.ShareContentActivity;
import com.sylefen.mobile.activity.smsinvite.SmsInviteActivity;
import com.sylefen.mobile.activity.socialinvite.SocialInviteActivity;
import com.sylefen.mobile.activity.suspension.SuspensionActivity;
import com.sylefen.mobile.activity.userlist.UserListActivity;
import com.sylefen.mobile.activity.usersetting.UserSettingActivity;
import com.sylefen.mobile.activity.webview.WebViewActivity;
import com.sylefen.mobile.base.NewSylefenActivity;
import com.sylefen.mobile.data.SessionRepository;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;
import com.sylefen.mobile.domain.session.StartSessionUseCase;
import com.sylefen.mobile.fcm.SylefenFcmHandler;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindAddLocationActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindCaptionChooserActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindCommentActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindConfirmRegistrationActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindContentPreviewActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindCountryListActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindDetailActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindDiscoverPostActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindDiscoverUserActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindLoginActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindMainActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindNewSylefenActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindNewMapsPreviewActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindPendingPublishActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindPostCreationActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindPreviewAvatarActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindProfileActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindPublishActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindReactionsActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSearchActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSearchUserActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSettingAccountActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSettingActivity;
import com.sylefen.mobile.inject.module.MessagingModule;
import com.sylefen.mobile.inject.module.MessagingModule_ProvideCoreFcmHandlerFactory;
import com.sylefen.mobile.inject.module.MessagingModule_ProvideCoreNotificationDispacherFactory;
import com.sylefen.mobile.inject.module.MessagingModule_ProvideCoreNotificationHandlerFactory;
import com.sylefen.mobile.libs.deeplink.DeepLinkCamera;
import com.sylefen.mobile.libs.deeplink.DeepLinkDiscovery;
import com.sylefen.mobile.libs.deeplink.DeepLinkPost;
import com.sylefen.mobile.libs.deeplink.DeepLinkProfile;
import com.sylefen.mobile.libs.deeplink.DeepLinkUser;
import com.sylefen.mobile.presentation.SessionViewModel;
import com.sylefen.mobile.publish.assetworker.AnimatedAssetWorker;
import com.sylefen.mobile.publish.assetworker.AnimatedAssetWorkerForImage;
import com.sylefen.mobile.publish.assetworker.DefaultAssetWorker;
import com.sylefen.mobile.publish.cleanupworker.CleanUpWorker;
import com.sylefen.mobile.publish.contentworker.CombineVideoWorker;
import com.sylefen.mobile.publish.contentworker.ImageWorker;
import com.sylefen.mobile.publish.contentworker.ResizeVideoWorker;
import com.sylefen.mobile.publish.contentworker.ResizingImageWorker;
import com.sylefen.mobile.publish.savetogalleryworker.SaveToGalleryWorker;
import com.sylefen.mobile.publish.uploadworker.UploadWorker;
import com.sylefen.mobile.service.work.AbstractPublishWorker;
import com.sylefen.mobile.service.work.FeedPreFetchingWorker;
import com.sylefen.mobile.service.work.PostDataCleaningWorker;
import com.sylefen.mobile.util.BugsnagManager;
import com.google.common.b.t;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.b_2;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that wires the app and core library together. Each get* helper below builds its
 * object on every call rather than caching it, so two callers receive separate instances unless
 * the provider or module method itself hands back a shared one.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept as a field because module methods are called through static proxy methods that take the
   * module instance explicitly, as in getCorePreferences and getInstagramSessionManager.
   */
  private CoreModule coreModule;

  /**
   * Passed to every MessagingModule proxy call, so it must be set before any messaging or
   * notification helper runs.
   */
  private MessagingModule messagingModule;

  /**
   * Each builder provider below is a map value in the activity map. An activity class that is not
   * listed there has no entry for the dispatcher to look up, so it cannot be injected this way.
   */
  private Provider<CoreActivityBindingModule_BindChhAppActivity.ChhAppActivitySubcomponent.Builder>
      chhAppActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBindingModule_BindChhApplicationUpdateActivity.ChhApplicationUpdateActivitySubcomponent.Builder>
      chhApplicationUpdateActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindLoginActivity.ChhLoginActivitySubcomponent.Builder>
      chhLoginActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBindingModule_BindChhTwitterAuthActivity.ChhTwitterAuthActivitySubcomponent.Builder>
      chhTwitterAuthActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBindingModule_BindChhWebViewActivity.ChhWebViewActivitySubcomponent.Builder>
      chhWebViewActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindCommentActivity.CommentActivitySubcomponent.Builder>
      commentActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindConfirmRegistrationActivity.ConfirmRegistrationActivitySubcomponent.Builder>
      confirmRegistrationActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindContentPreviewActivity.ContentPreviewActivitySubcomponent.Builder>
      contentPreviewActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindCountryListActivity.CountryListActivitySubcomponent.Builder>
      countryListActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindDetailActivity.DetailActivitySubcomponent.Builder>
      detailActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindDiscoverPostActivity.DiscoverPostActivitySubcomponent.Builder>
      discoverPostActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindDiscoverUserActivity.DiscoverUserActivitySubcomponent.Builder>
      discoverUserActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindPendingPublishActivity.PendingPublishActivitySubcomponent.Builder>
      pendingPublishActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindPostCreationActivity.PostCreationActivitySubcomponent.Builder>
      postCreationActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindPreviewAvatarActivity.PreviewAvatarActivitySubcomponent.Builder>
      previewAvatarActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindReactionsActivity.ReactionsActivitySubcomponent.Builder>
      reactionsActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindSearchUserActivity.SearchUserActivitySubcomponent.Builder>
      searchUserActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent.Builder>
      settingActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindSettingAccountActivity.SettingAccountActivitySubcomponent.Builder>
      settingAccountActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindNewMapsPreviewActivity.MapsPreviewActivitySubcomponent.Builder>
      mapsPreviewActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindNewSylefenActivity.NewSylefenActivitySubcomponent.Builder>
      newSylefenActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindPublishActivity.PublishActivitySubcomponent.Builder>
      publishActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindProfileActivity.ProfileActivitySubcomponent.Builder>
      profileActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindAddLocationActivity.AddLocationActivitySubcomponent.Builder>
      addLocationActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindCaptionChooserActivity.CaptionChooserActivitySubcomponent.Builder>
      captionChooserActivitySubcomponentBuilderProvider;

  /**
   * Activity-to-builder map that backs the activity dispatcher. Keys are concrete activity
   * classes, so a subclass needs its own entry and does not fall back to a parent's entry. Core
   * library screens (the Chh* activities) sit in the same map as app screens, so one dispatcher
   * serves both. Adding a screen means adding both its builder provider field and an entry here,
   * and each class may appear only once as a key.
   */
  private Map<
          Class<? extends Activity>,
          Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return t.e().a(
            ChhWebViewActivity.class, chhWebViewActivitySubcomponentBuilderProvider)
        .a(
            ChhApplicationUpdateActivity.class,
            chhApplicationUpdateActivitySubcomponentBuilderProvider)
        .a(ChhAppActivity.class, chhAppActivitySubcomponentBuilderProvider)
        .a(
            ChhTwitterAuthActivity.class,
            chhTwitterAuthActivitySubcomponentBuilderProvider)
        .a(ChhLoginActivity.class, chhLoginActivitySubcomponentBuilderProvider)
        .a(WebViewActivity.class, webViewActivitySubcomponentBuilderProvider)
        .a(
            ConfirmRegistrationActivity.class,
            confirmRegistrationActivitySubcomponentBuilderProvider)
        .a(MainActivity.class, mainActivitySubcomponentBuilderProvider)
        .a(ProfileActivity.class, profileActivitySubcomponentBuilderProvider)
        .a(UserSettingActivity.class, userSettingActivitySubcomponentBuilderProvider)
        .a(PreviewAvatarActivity.class, previewAvatarActivitySubcomponentBuilderProvider)
        .a(SettingActivity.class, settingActivitySubcomponentBuilderProvider)
        .a(
            SettingNotificationActivity.class,
            settingNotificationActivitySubcomponentBuilderProvider)
        .a(DetailActivity.class, detailActivitySubcomponentBuilderProvider)
        .a(CommentActivity.class, commentActivitySubcomponentBuilderProvider)
        .a(
            SettingAccountActivity.class,
            settingAccountActivitySubcomponentBuilderProvider)
        .a(SplashActivity.class, splashActivitySubcomponentBuilderProvider)
        .a(SmsInviteActivity.class, smsInviteActivitySubcomponentBuilderProvider)
        .a(SuspensionActivity.class, suspensionActivitySubcomponentBuilderProvider)
        .a(
            ShareContentActivity.class,
            shareContentActivitySubcomponentBuilderProvider)
        .a(
            SocialInviteActivity.class,
            socialInviteActivitySubcomponentBuilderProvider)
        .a(PublishActivity.class, publishActivitySubcomponentBuilderProvider)
        .a(
            ContentPreviewActivity.class,
            contentPreviewActivitySubcomponentBuilderProvider)
        .a(
            CaptionChooserActivity.class,
            captionChooserActivitySubcomponentBuilderProvider)
        .a(AddLocationActivity.class, addLocationActivitySubcomponentBuilderProvider)
        .a(UserListActivity.class, userListActivitySubcomponentBuilderProvider)
        .a(ReactionsActivity.class, reactionsActivitySubcomponentBuilderProvider)
        .a(
            DiscoverPostActivity.class,
            discoverPostActivitySubcomponentBuilderProvider)
        .a(
            PendingPublishActivity.class,
            pendingPublishActivitySubcomponentBuilderProvider)
        .a(CountryListActivity.class, countryListActivitySubcomponentBuilderProvider)
        .a(SearchActivity.class, searchActivitySubcomponentBuilderProvider)
        .a(MapsPreviewActivity.class, mapsPreviewActivitySubcomponentBuilderProvider)
        .a(
            DiscoverUserActivity.class,
            discoverUserActivitySubcomponentBuilderProvider)
        .a(
            SearchUserActivity.class,
            searchUserActivitySubcomponentBuilderProvider)
        .a(
            PostCreationActivity.class,
            postCreationActivitySubcomponentBuilderProvider)
        .a(NewSylefenActivity.class, newSylefenActivitySubcomponentBuilderProvider)
        .a();
  }

  /**
   * Rebuilds the map on every call, so the dispatcher always sees the full set of entries written
   * in the method above.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return b_2.a(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Only LoginWorkerFragment is registered, so any other fragment has no entry in this map.
   */
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf3() {
    return t.b(
        LoginWorkerFragment.class,
        loginWorkerFragmentSubcomponentBuilderProvider);
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return b_2.a(getMapOfClassOfAndProviderOfFactoryOf3());
  }

  /**
   * Worker-to-builder map. AbstractPublishWorker is keyed by its own class, so each concrete
   * publish worker (image, video, upload, gallery, clean-up and the others) still needs its own
   * entry to be found.
   */
  private Map<Class<? extends Worker>, Provider<AndroidInjector.Factory<? extends Worker>>>
      getMapOfClassOfAndProviderOfFactoryOf4() {
    return t.e().a(
            PostDataCleaningWorker.class,
            postDataCleaningSubcomponentBuilderProvider)
        .a(
            FeedPreFetchingWorker.class,
            feedPreFetchingSubcomponentBuilderProvider)
        .a(
            DefaultAssetWorker.class, defaultAssetWorkerSubcomponentBuilderProvider)
        .a(AnimatedAssetWorker.class, animatedAssetWorkerSubcomponentBuilderProvider)
        .a(
            AnimatedAssetWorkerForImage.class,
            animatedAssetWorkerForImageSubcomponentBuilderProvider)
        .a(ImageWorker.class, imageWorkerSubcomponentBuilderProvider)
        .a(
            ResizingImageWorker.class,
            resizingImageWorkerSubcomponentBuilderProvider)
        .a(
            CombineVideoWorker.class, combineVideoWorkerSubcomponentBuilderProvider)
        .a(ResizeVideoWorker.class, resizeVideoWorkerSubcomponentBuilderProvider)
        .a(UploadWorker.class, uploadWorkerSubcomponentBuilderProvider)
        .a(
            SaveToGalleryWorker.class,
            saveToGalleryWorkerSubcomponentBuilderProvider)
        .a(CleanUpWorker.class, cleanupWorkerSubcomponentBuilderProvider)
        .a(
            AbstractPublishWorker.class,
            abstractPublishWorkerSubcomponentBuilderProvider)
        .a();
  }

  private DispatchingAndroidInjector<Worker> getDispatchingAndroidInjectorOfWorker() {
    return b_2.a(getMapOfClassOfAndProviderOfFactoryOf4());
  }

  /**
   * Runs the module's provider method on every call and passes it the current context from
   * provideContextProvider. Callers such as getStartSessionUseCase reach this method more than
   * once in a single graph build, through getCoreMessagingManager and directly.
   */
  private CorePreferences getCorePreferences() {
    return CoreModule_ProvideCorePreferenceFactory.proxyProvideCorePreference(
        coreModule, provideContextProvider.get());
  }

  /**
   * The four arguments are positional and must match the SessionRepository constructor order: api
   * client, core preferences, app preferences, Realm configuration.
   */
  private SessionRepository getSessionRepository() {
    return new SessionRepository(
        provideApiClientProvider.get(),
        getCorePreferences(),
        providePreferenceProvider$app_appReleaseProvider.get(),
        provideRealmConfigurationProvider.get());
  }

  /**
   * The thread executor comes before the post-execution thread, matching the constructor order.
   * Swapping them would still compile only if the two types matched, so keep this order.
   */
  private CheckSessionUseCase getCheckSessionUseCase() {
    return new CheckSessionUseCase(
        getSessionRepository(),
        provideThreadExecutor$app_appReleaseProvider.get(),
        providePostExecutionThread$app_appReleaseProvider.get());
  }

  /**
   * The concrete app handler. It is wrapped by getCoreFcmHandler so that core library code depends
   * only on the CoreFcmHandler type.
   */
  private SylefenFcmHandler getSylefenFcmHandler() {
    return new SylefenFcmHandler(
        provideApiClientProvider.get(),
        providePreferenceProvider$app_appReleaseProvider.get(),
        provideIntentFactoryProvider.get(),
        webLinkIntentProvider.get());
  }

  /**
   * Each call builds a new SylefenFcmHandler before handing it to the module, so
   * getCoreMessagingManager and getCoreNotificationHandler each end up with their own handler
   * instance.
   */
  private CoreFcmHandler getCoreFcmHandler() {
    return MessagingModule_ProvideCoreFcmHandlerFactory.proxyProvideCoreFcmHandler(
        messagingModule, getSylefenFcmHandler());
  }

  /**
   * Depends on the FCM handler chain above, so building it also builds a SylefenFcmHandler and one
   * more CorePreferences.
   */
  private CoreMessagingManager getCoreMessagingManager() {
    return new CoreMessagingManager(
        provideApplicationProvider.get(), getCoreFcmHandler(), getCorePreferences());
  }

  /**
   * The widest graph here. One call builds a SessionRepository, a CoreMessagingManager (with its
   * own FCM handler and preferences), a BugsnagManager and two worker factories. The factories are
   * created with new, so they never come from the worker map above. Argument order must follow the
   * StartSessionUseCase constructor, with the two thread arguments last.
   */
  private StartSessionUseCase getStartSessionUseCase() {
    return new StartSessionUseCase(
        provideApplicationProvider.get(),
        provideJobManagerProvider.get(),
        provideWorkManagerProvider.get(),
        getCorePreferences(),
        getSessionRepository(),
        getCoreMessagingManager(),
        new BugsnagManager(),
        new PostDataCleaningWorker.Factory(),
        new FeedPreFetchingWorker.Factory(),
        provideThreadExecutor$app_appReleaseProvider.get(),
        providePostExecutionThread$app_appReleaseProvider.get());
  }

  /**
   * Uses getCoreFcmHandler, so every notification handler gets its own SylefenFcmHandler. Gson
   * comes from the shared provider.
   */
  private CoreNotificationHandler getCoreNotificationHandler() {
    return MessagingModule_ProvideCoreNotificationHandlerFactory.proxyProvideCoreNotificationHandler(
        messagingModule, getCorePreferences(), getCoreFcmHandler(), provideGsonProvider.get());
  }

  /**
   * Needs the application together with the intent factory, so notification intents are built from
   * the same factory that the FCM handler and deep links use.
   */
  private CoreNotificationDispatcher getCoreNotificationDispatcher() {
    return MessagingModule_ProvideCoreNotificationDispacherFactory.proxyProvideCoreNotificationDispacher(
        messagingModule, provideApplicationProvider.get(), provideIntentFactoryProvider.get());
  }

  /**
   * Built through the core module with the current context, and rebuilt on every call.
   */
  private InstagramSessionManager getInstagramSessionManager() {
    return CoreModule_ProvideInstagramSessionManagerFactory.proxyProvideInstagramSessionManager(
        coreModule, provideContextProvider.get());
  }

  /**
   * Each view model gets its own CheckSessionUseCase and, through it, its own SessionRepository.
   */
  private SessionViewModel getSessionViewModel() {
    return new SessionViewModel(getCheckSessionUseCase());
  }

  /**
   * The DeepLink* helpers below all take context and intent factory in that order. Each call
   * returns a new instance.
   */
  private DeepLinkDiscovery getDeepLinkDiscovery() {
    return new DeepLinkDiscovery(provideContextProvider.get(), provideIntentFactoryProvider.get());
  }

  private DeepLinkProfile getDeepLinkProfile() {
    return new DeepLinkProfile(provideContextProvider.get(), provideIntentFactoryProvider.get());
  }

  private DeepLinkCamera getDeepLinkCamera() {
    return new DeepLinkCamera(provideContextProvider.get(), provideIntentFactoryProvider.get());
  }

  private DeepLinkUser getDeepLinkUser() {
    return new DeepLinkUser(provideContextProvider.get(), provideIntentFactoryProvider.get());
  }

  private DeepLinkPost getDeepLinkPost() {
    return new DeepLinkPost(provideContextProvider.get(), provideIntentFactoryProvider.get());
  }

}
