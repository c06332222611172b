package com.sylefen.mobile.inject;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.loader.app.LoaderManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.work.WorkManager;
import androidx.work.Worker;
import com.alvevo.lib.activity.ChhWebViewActivity;
import com.alvevo.lib.activity.ChhWebViewActivity_MembersInjector;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.activity.app.ChhAppActivity;
import com.alvevo.lib.activity.app.ChhAppActivity_MembersInjector;
import com.alvevo.lib.activity.maxpost.ChhMaxPostActivity;
import com.alvevo.lib.activity.maxpost.ChhMaxPostActivity_MembersInjector;
import com.alvevo.lib.activity.appupdate.ChhApplicationUpdateActivity;
import com.alvevo.lib.activity.login.ChhLoginActivity;
import com.alvevo.lib.activity.login.ChhLoginActivity_MembersInjector;
import com.alvevo.lib.activity.login.GetLoginRemoteConfigUseCase;
import com.alvevo.lib.activity.login.email.EmailActivityResult;
import com.alvevo.lib.activity.login.instagram.InstagramActivityResult;
import com.alvevo.lib.activity.login.twitter.ChhTwitterAuthActivity;
import com.alvevo.lib.activity.login.twitter.ChhTwitterAuthActivity_MembersInjector;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.arch.executor.ThreadPoolExecutor_Factory;
import com.alvevo.lib.arch.executor.UIThreadExecutor;
import com.alvevo.lib.arch.executor.UIThread_Factory;
import com.alvevo.lib.core.fcm.CoreFcmHandler;
import com.alvevo.lib.core.fcm.CoreMessagingManager;
import com.alvevo.lib.core.fcm.CoreMessagingService;
import com.alvevo.lib.core.fcm.CoreMessagingService_MembersInjector;
import com.alvevo.lib.core.fcm.CoreNotificationDispatcher;
import com.alvevo.lib.core.fcm.CoreNotificationHandler;
import com.alvevo.lib.data.AppRepository;
import com.alvevo.lib.data.FacebookRepository;
import com.alvevo.lib.data.TwitterRepository;
import com.alvevo.lib.domain.GetAppUseCase;
import com.alvevo.lib.domain.GetTwitterAccessTokenUseCase;
import com.alvevo.lib.domain.GetTwitterAuthUrlUseCase;
import com.alvevo.lib.downloader.FileLruCache;
import com.alvevo.lib.entity.WebViewItem;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhAppActivity;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhMaxPostActivity;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhApplicationUpdateActivity;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhTwitterAuthActivity;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhWebViewActivity;
import com.alvevo.lib.inject.module.CoreModule;
import com.alvevo.lib.inject.module.CoreModule_ProvideCorePreferenceFactory;
import com.alvevo.lib.inject.module.CoreModule_ProvideInstagramSessionManagerFactory;
import com.alvevo.lib.inject.module.activity.ChhAppActivityModule;
import com.alvevo.lib.inject.module.activity.ChhAppActivityModule_ProvideWebViewItemViewModelFactoryFactory;
import com.alvevo.lib.inject.module.activity.ChhMaxPostActivityModule;
import com.alvevo.lib.inject.module.activity.ChhMaxPostActivityModule_ProvideWebViewItemViewModelFactoryFactory;
import com.alvevo.lib.inject.module.activity.ChhTwitterAuthActivityModule;
import com.alvevo.lib.inject.module.activity.ChhTwitterAuthActivityModule_ProvideTwitterParamFactory;
import com.alvevo.lib.inject.module.activity.ChhTwitterAuthActivityModule_ProvideTwitterViewModelFactory;
import com.alvevo.lib.inject.module.activity.ChhWebViewActivityModule;
import com.alvevo.lib.inject.module.activity.ChhWebViewActivityModule_ProvideWebViewItemFactory;
import com.alvevo.lib.inject.module.activity.ChhWebViewActivityModule_ProvideWebViewItemViewModelFactoryFactory;
import com.alvevo.lib.libs.preference.CorePreferences;
import com.alvevo.lib.manager.ImageManager;
import com.alvevo.lib.presentation.viewmodel.AppViewModel;
import com.alvevo.lib.presentation.viewmodel.LoginRemoteConfigViewModel;
import com.alvevo.lib.presentation.viewmodel.LoginViewModel;
import com.alvevo.lib.presentation.viewmodel.LogoutViewModel;
import com.alvevo.lib.presentation.viewmodel.TwitterViewModel;
import com.alvevo.lib.presentation.viewmodel.WebViewItemViewModel;
import com.alvevo.lib.sns.instagram.InstagramSessionManager;
import com.alvevo.lib.util.ProductUtil;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.facebook.CallbackManager;
import com.sylefen.mobile.SylefenApplication;
import com.sylefen.mobile.context.WebLinkIntent;
import com.sylefen.mobile.data.PublishDataRepository;
import com.sylefen.mobile.data.SessionRepository_Factory;
import com.sylefen.mobile.data.storage.FileManager_Factory;
import com.sylefen.mobile.data.storage.publish.UploadDataDb;
import com.sylefen.mobile.data.storage.publish.UploadDataQueryHelper_Factory;
import com.sylefen.mobile.domain.session.CheckSessionUseCase_Factory;
import com.sylefen.mobile.inject.module.ApplicationModule;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideFileCacheNameFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideFileCacheSizeFactory;
import com.sylefen.mobile.inject.module.FirebaseModule;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindAddLocationActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindCaptionChooserActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindCommentActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindConfirmRegistrationActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindContentPreviewActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindCountryListActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindDetailActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindDiscoverPostActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindDiscoverUserActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindFollowerListActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindLoginActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindLoginWorkerFragment;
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
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSettingNotificationActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindShareContentActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSmsInviteActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSocialInviteActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSplashActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSuspensionActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindUserSettingActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindWebViewActivity;
import com.sylefen.mobile.inject.module.SylefenServiceBindingModule_BindCoreMessagingService;
import com.sylefen.mobile.inject.module.LocationModule;
import com.sylefen.mobile.inject.module.MessagingModule;
import com.sylefen.mobile.inject.module.NetworkModule_ProvideEndpointFactory;
import com.sylefen.mobile.inject.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.sylefen.mobile.inject.module.NetworkModule_ProvideOkHttpClientFactory;
import com.sylefen.mobile.inject.module.NetworkModule_ProvideRetrofitFactory;
import com.sylefen.mobile.inject.subcomponent.AbstractPublishWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.AnimatedAssetWorkerForImageSubcomponent;
import com.sylefen.mobile.inject.subcomponent.AnimatedAssetWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.BackgroundComponent;
import com.sylefen.mobile.inject.subcomponent.CleanupWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.CombineVideoWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.DefaultAssetWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.FeedPreFetchingSubcomponent;
import com.sylefen.mobile.inject.subcomponent.ImageWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.PostDataCleaningSubcomponent;
import com.sylefen.mobile.inject.subcomponent.ResizeVideoWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.SaveToGalleryWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.UploadWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.module.ResizingImageWorkerSubcomponent;
import com.sylefen.mobile.presentation.LoginDetectionViewModel;
import com.sylefen.mobile.presentation.SessionViewModel_Factory;
import com.sylefen.mobile.presentation.UploadTaskViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.publish.PublishManagerImpl;
import com.sylefen.mobile.publish.PublishScheduler;
import com.sylefen.mobile.publish.TaskComposer_Factory;
import com.sylefen.mobile.publish.assetworker.AssetWorker_Factory_Factory;
import com.sylefen.mobile.publish.cleanupworker.CleanUpWorker_Factory_Factory;
import com.sylefen.mobile.publish.contentworker.VideoWorker_Factory_Factory;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.rest.app.interceptor.ApiErrorInterceptor_Factory;
import com.sylefen.mobile.rest.app.interceptor.ApiRequestInterceptor_Factory;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.tracker.Firebase;
import com.sylefen.mobile.util.DeviceContext;
import com.sylefen.mobile.util.SoundPoolManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheEvictor;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.patloew.rxlocation.RxLocation;
import com.sylefen.mobile.LoginWorkerFragment;
import com.sylefen.mobile.LoginWorkerFragment_MembersInjector;
import com.sylefen.mobile.SylefenApplication_MembersInjector;
import com.sylefen.mobile.activity.SplashActivity;
import com.sylefen.mobile.activity.SplashActivity_MembersInjector;
import com.sylefen.mobile.activity.addlocation.AddLocationActivity;
import com.sylefen.mobile.activity.addlocation.AddLocationActivity_MembersInjector;
import com.sylefen.mobile.activity.captionchooser.CaptionChooserActivity;
import com.sylefen.mobile.activity.captionchooser.CaptionChooserActivity_MembersInjector;
import com.sylefen.mobile.activity.comment.CommentActivity;
import com.sylefen.mobile.activity.comment.CommentActivity_MembersInjector;
import com.sylefen.mobile.activity.confirmregistration.ConfirmRegistrationActivity;
import com.sylefen.mobile.activity.confirmregistration.ConfirmRegistrationActivity_MembersInjector;
import com.sylefen.mobile.activity.contentpreview.ContentPreviewActivity;
import com.sylefen.mobile.activity.contentpreview.ContentPreviewActivity_MembersInjector;
import com.sylefen.mobile.activity.countrylist.CountryListActivity;
import com.sylefen.mobile.activity.countrylist.CountryListActivity_MembersInjector;
import com.sylefen.mobile.activity.countrylist.CountryListViewModel;
import com.sylefen.mobile.activity.detail.DetailActivity;
import com.sylefen.mobile.activity.detail.DetailActivity_MembersInjector;
import com.sylefen.mobile.activity.discover.DiscoverPostActivity;
import com.sylefen.mobile.activity.discover.DiscoverPostActivity_MembersInjector;
import com.sylefen.mobile.activity.discover.DiscoverPostFragment;
import com.sylefen.mobile.activity.discover.DiscoverPostFragmentViewModel;
import com.sylefen.mobile.activity.discover.DiscoverPostFragment_MembersInjector;
import com.sylefen.mobile.activity.discover.DiscoverPostViewModel;
import com.sylefen.mobile.activity.discoveruser.DiscoverUserActivity;
import com.sylefen.mobile.activity.discoveruser.DiscoverUserActivity_MembersInjector;
import com.sylefen.mobile.activity.main.MainActivity;
import com.sylefen.mobile.activity.main.MainActivity_MembersInjector;
import com.sylefen.mobile.activity.main.fragment.ActivitiesMainFragment;
import com.sylefen.mobile.activity.main.fragment.ActivitiesMainFragment_MembersInjector;
import com.sylefen.mobile.activity.main.fragment.MainDiscoverFragment;
import com.sylefen.mobile.activity.main.fragment.MainDiscoverFragment_MembersInjector;
import com.sylefen.mobile.activity.main.fragment.MainFragment;
import com.sylefen.mobile.activity.main.fragment.MainFragment_MembersInjector;
import com.sylefen.mobile.activity.maps.MapsPreviewActivity;
import com.sylefen.mobile.activity.maps.MapsPreviewActivity_MembersInjector;
import com.sylefen.mobile.activity.maps.MapsPreviewViewModel;
import com.sylefen.mobile.activity.pendingpublish.PendingPublishActivity;
import com.sylefen.mobile.activity.pendingpublish.PendingPublishActivity_MembersInjector;
import com.sylefen.mobile.activity.pendingpublish.PendingPublishFragment;
import com.sylefen.mobile.activity.pendingpublish.PendingPublishFragment_MembersInjector;
import com.sylefen.mobile.activity.postcreation.PostCreationActivity;
import com.sylefen.mobile.activity.postcreation.PostCreationActivity_MembersInjector;
import com.sylefen.mobile.activity.previewavatar.PreviewAvatarActivity;
import com.sylefen.mobile.activity.previewavatar.PreviewAvatarActivity_MembersInjector;
import com.sylefen.mobile.activity.profile.MainUserProfileFragment;
import com.sylefen.mobile.activity.profile.MainUserProfileFragment_MembersInjector;
import com.sylefen.mobile.activity.profile.ProfileActivity;
import com.sylefen.mobile.activity.profile.ProfileActivity_MembersInjector;
import com.sylefen.mobile.activity.profile.UserProfileFragment;
import com.sylefen.mobile.activity.profile.UserProfileFragment_MembersInjector;
import com.sylefen.mobile.activity.publish.PublishActivity;
import com.sylefen.mobile.activity.publish.PublishActivity_MembersInjector;
import com.sylefen.mobile.activity.reactions.ReactionsActivity;
import com.sylefen.mobile.activity.reactions.ReactionsActivity_MembersInjector;
import com.sylefen.mobile.activity.reactions.ReactionsViewModel;
import com.sylefen.mobile.activity.search.SearchActivity;
import com.sylefen.mobile.activity.search.SearchActivity_MembersInjector;
import com.sylefen.mobile.activity.search.SearchResultFragment;
import com.sylefen.mobile.activity.search.SearchResultFragment_MembersInjector;
import com.sylefen.mobile.activity.search.SearchSuggestionFragment;
import com.sylefen.mobile.activity.search.SearchSuggestionFragment_MembersInjector;
import com.sylefen.mobile.activity.searchuser.SearchUserActivity;
import com.sylefen.mobile.activity.searchuser.SearchUserActivity_MembersInjector;
import com.sylefen.mobile.activity.setting.SettingActivity;
import com.sylefen.mobile.activity.setting.SettingActivity_MembersInjector;
import com.sylefen.mobile.activity.settingaccount.SettingAccountActivity;
import com.sylefen.mobile.activity.settingaccount.SettingAccountActivity_MembersInjector;
import com.sylefen.mobile.activity.settingnotification.SettingNotificationActivity;
import com.sylefen.mobile.activity.settingnotification.SettingNotificationActivity_MembersInjector;
import com.sylefen.mobile.activity.sharecontent.ShareContentActivity;
import com.sylefen.mobile.activity.sharecontent.ShareContentActivity_MembersInjector;
import com.sylefen.mobile.activity.smsinvite.ContactsLoaderManager;
import com.sylefen.mobile.activity.smsinvite.ContactsMapper;
import com.sylefen.mobile.activity.smsinvite.SmsInviteActivity;
import com.sylefen.mobile.activity.smsinvite.SmsInviteActivity_MembersInjector;
import com.sylefen.mobile.activity.socialinvite.SocialInviteActivity;
import com.sylefen.mobile.activity.socialinvite.SocialInviteActivity_MembersInjector;
import com.sylefen.mobile.activity.suspension.SuspensionActivity;
import com.sylefen.mobile.activity.suspension.SuspensionActivity_MembersInjector;
import com.sylefen.mobile.activity.userlist.UserListActivity;
import com.sylefen.mobile.activity.userlist.UserListActivity_MembersInjector;
import com.sylefen.mobile.activity.usersetting.UserSettingActivity;
import com.sylefen.mobile.activity.usersetting.UserSettingActivity_MembersInjector;
import com.sylefen.mobile.activity.webview.WebViewActivity;
import com.sylefen.mobile.activity.webview.WebViewActivity_MembersInjector;
import com.sylefen.mobile.adapter.ActivitiesAdapter;
import com.sylefen.mobile.adapter.AssetDescriptionAdapter;
import com.sylefen.mobile.adapter.CommentAdapter;
import com.sylefen.mobile.adapter.CountriesAdapter;
import com.sylefen.mobile.adapter.CurrentProfileAdapter;
import com.sylefen.mobile.adapter.InviteContactAdapter;
import com.sylefen.mobile.adapter.MainPostAdapter;
import com.sylefen.mobile.adapter.PostAdapter;
import com.sylefen.mobile.adapter.SearchTagsAdapter;
import com.sylefen.mobile.adapter.SearchablesAdapter;
import com.sylefen.mobile.adapter.UserListAdapter;
import com.sylefen.mobile.adapter.UserProfileAdapter;
import com.sylefen.mobile.base.NewSylefenActivity;
import com.sylefen.mobile.context.WebLinkIntent_Factory;
import com.sylefen.mobile.data.AccountRepository;
import com.sylefen.mobile.data.AccountRepository_Factory;
import com.sylefen.mobile.data.ActivitiesRepository;
import com.sylefen.mobile.data.CommentRepository;
import com.sylefen.mobile.data.CommentRepository_Factory;
import com.sylefen.mobile.data.ContactsRepository;
import com.sylefen.mobile.data.FeedRepository;
import com.sylefen.mobile.data.FileRepository;
import com.sylefen.mobile.data.FileRepository_Factory;
import com.sylefen.mobile.data.LocationRepository;
import com.sylefen.mobile.data.PostRepository;
import com.sylefen.mobile.data.PublishDataRepository_Factory;
import com.sylefen.mobile.data.ReactionRepository;
import com.sylefen.mobile.data.ReactionRepository_Factory;
import com.sylefen.mobile.data.SessionRepository;
import com.sylefen.mobile.data.SettingRepository;
import com.sylefen.mobile.data.UserRepository;
import com.sylefen.mobile.data.UserRepository_Factory;
import com.sylefen.mobile.data.VenueRepository;
import com.sylefen.mobile.data.storage.FileManager;
import com.sylefen.mobile.data.storage.RealmManager;
import com.sylefen.mobile.data.storage.RealmManager_Factory;
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog;
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog_MembersInjector;
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog;
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog_MembersInjector;
import com.sylefen.mobile.domain.account.AddNewAccountUseCase;
import com.sylefen.mobile.domain.account.GetAllAccountUseCase;
import com.sylefen.mobile.domain.activities.GetActivitiesUseCase;
import com.sylefen.mobile.domain.activities.GetCacheActivitiesUseCase;
import com.sylefen.mobile.domain.asset.FetchAnimatedStickerAssetUseCase;
import com.sylefen.mobile.domain.asset.FetchAssetUseCase;
import com.sylefen.mobile.domain.asset.FetchFrameAssetUseCase;
import com.sylefen.mobile.domain.asset.FetchStaticStickerAssetUseCase;
import com.sylefen.mobile.domain.bitmap.FetchAnimationFramesUseCase;
import com.sylefen.mobile.domain.bitmap.FetchBitmapForTransformationUseCase;
import com.sylefen.mobile.domain.bitmap.FetchBitmapUseCase;
import com.sylefen.mobile.domain.bitmap.FetchCroppedBitmapUseCase;
import com.sylefen.mobile.domain.comment.AddCommentUseCase;
import com.sylefen.mobile.domain.comment.LoadCommentsUseCase;
import com.sylefen.mobile.domain.comment.LoadLatestCommentsUseCase;
import com.sylefen.mobile.domain.comment.LoadSavedCommentsUseCase;
import com.sylefen.mobile.domain.contact.LoadContactsUseCase;
import com.sylefen.mobile.domain.content.FetchContentUseCase;
import com.sylefen.mobile.domain.feed.GetCacheFollowingPostUseCase;
import com.sylefen.mobile.domain.feed.GetCacheUserProfileUseCase;
import com.sylefen.mobile.domain.feed.GetDiscoveryFeedUseCase;
import com.sylefen.mobile.domain.feed.GetFollowingPostUseCase;
import com.sylefen.mobile.domain.feed.GetOpenFeedUseCase;
import com.sylefen.mobile.domain.feed.GetSocialPendingUseCase;
import com.sylefen.mobile.domain.feed.GetUserFeedsUseCase;
import com.sylefen.mobile.domain.feed.PullCustomFeedsUseCase;
import com.sylefen.mobile.domain.feed.PullSearchFeedsUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.feed.SaveFollowingFeedsUseCase;
import com.sylefen.mobile.domain.file.ClearImageUseCase;
import com.sylefen.mobile.domain.file.CreatePostThumbnailFileUseCase;
import com.sylefen.mobile.domain.location.CheckIsLocationEnableUseCase;
import com.sylefen.mobile.domain.location.SearchCurrentLocationUseCase;
import com.sylefen.mobile.domain.post.CheckCanPublishUseCase;
import com.sylefen.mobile.domain.post.CreatePostDataUseCase;
import com.sylefen.mobile.domain.post.DeleteOldPostUseCase;
import com.sylefen.mobile.domain.post.DeletePostUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ExportPostUseCase;
import com.sylefen.mobile.domain.post.FindPostCacheUseCase;
import com.sylefen.mobile.domain.post.GetPostUseCase;
import com.sylefen.mobile.domain.post.NewPostUploadUseCase;
import com.sylefen.mobile.domain.post.PublishUseCase;
import com.sylefen.mobile.domain.post.ReportPostUseCase;
import com.sylefen.mobile.domain.post.SocialPublishUseCase;
import com.sylefen.mobile.domain.post.SubscribeToPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.post.UnsubscribeToPostUseCase;
import com.sylefen.mobile.domain.reaction.LoadReactionsUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmBackgroundUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;
import com.sylefen.mobile.domain.session.EmailLoginUseCase;
import com.sylefen.mobile.domain.session.FacebookLoginUseCase;
import com.sylefen.mobile.domain.session.FacebookPublishPermissionUseCase;
import com.sylefen.mobile.domain.session.FacebookReadPermissionUseCase;
import com.sylefen.mobile.domain.session.FacebookRefreshTokenUseCase;
import com.sylefen.mobile.domain.session.InstagramLoginUseCase;
import com.sylefen.mobile.domain.session.LogoutUseCase;
import com.sylefen.mobile.domain.session.StartSessionUseCase;
import com.sylefen.mobile.domain.session.StopSessionUseCase;
import com.sylefen.mobile.domain.session.ValidateEmailUseCase;
import com.sylefen.mobile.domain.setting.LoadSettingUseCase;
import com.sylefen.mobile.domain.setting.UpdateSettingUseCase;
import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase;
import com.sylefen.mobile.domain.user.FindUserUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.LoadDiscoverUserUseCase;
import com.sylefen.mobile.domain.user.LoadFollowersUseCase;
import com.sylefen.mobile.domain.user.LoadFollowingUseCase;
import com.sylefen.mobile.domain.user.LoadLikeUseCase;
import com.sylefen.mobile.domain.user.LoadSuggestedUseCase;
import com.sylefen.mobile.domain.user.SaveUserUseCase;
import com.sylefen.mobile.domain.user.SaveUsersUseCase;
import com.sylefen.mobile.domain.user.UnfollowUserUseCase;
import com.sylefen.mobile.domain.venue.PullVenueFeedsUseCase;
import com.sylefen.mobile.domain.venue.SearchVenueUseCase;
import com.sylefen.mobile.entity.PostData;
import com.sylefen.mobile.fcm.SylefenFcmHandler;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideApplicationFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideContextFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideDeeplinkDispatcherFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideDeviceId$app_appReleaseFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideDeviceManager$app_appReleaseFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideFileCacheFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideIntentFactoryFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideLocalBroadcastManagerFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvidePostExecutionThread$app_appReleaseFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvidePreferenceProvider$app_appReleaseFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideSharedPreferenceFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideThreadExecutor$app_appReleaseFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideUploadDataDbFactory;
import com.sylefen.mobile.inject.module.BaseWorkerModule;
import com.sylefen.mobile.inject.module.BaseWorkerModule_ProvideCloseRealmUseCaseFactory;
import com.sylefen.mobile.inject.module.BaseWorkerModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.BaseWorkerModule_ProvideRealmFactory;
import com.sylefen.mobile.inject.module.CommentActivityModule;
import com.sylefen.mobile.inject.module.CommentActivityModule_ProvideCommentAdapterFactory;
import com.sylefen.mobile.inject.module.CommentActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.CommentActivityModule_ProvideViewModelFactory;
import com.sylefen.mobile.inject.module.ExoPlayerModule;
import com.sylefen.mobile.inject.module.ExoPlayerModule_ProvideBandwidthMeterFactory;
import com.sylefen.mobile.inject.module.ExoPlayerModule_ProvideCacheEvictorFactory;
import com.sylefen.mobile.inject.module.ExoPlayerModule_ProvideCacheFileFactory;
import com.sylefen.mobile.inject.module.ExoPlayerModule_ProvideDataSourceFactoryFactory;
import com.sylefen.mobile.inject.module.ExoPlayerModule_ProvideUserAgentFactory;
import com.sylefen.mobile.inject.module.ExoPlayerModule_ProvideVideoCacheFactory;
import com.sylefen.mobile.inject.module.FirebaseModule_ProvideFirebaseFactory;
import com.sylefen.mobile.inject.module.FirebaseModule_ProvideFirebaseRemoteConfigFactory;
import com.sylefen.mobile.inject.module.LocationModule_ProvideLocationRepositoryFactory;
import com.sylefen.mobile.inject.module.LocationModule_ProvideRxLocationFactory;
import com.sylefen.mobile.inject.module.MessagingModule_ProvideCoreFcmHandlerFactory;
import com.sylefen.mobile.inject.module.MessagingModule_ProvideCoreNotificationDispacherFactory;
import com.sylefen.mobile.inject.module.MessagingModule_ProvideCoreNotificationHandlerFactory;
import com.sylefen.mobile.inject.module.NetworkModule;
import com.sylefen.mobile.inject.module.NetworkModule_ProvideApiClientFactory;
import com.sylefen.mobile.inject.module.NetworkModule_ProvideGsonFactory;
import com.sylefen.mobile.inject.module.RealmModule;
import com.sylefen.mobile.inject.module.RealmModule_ProvideRealmConfigurationFactory;
import com.sylefen.mobile.inject.module.SmsInviteActivityModule;
import com.sylefen.mobile.inject.module.SmsInviteActivityModule_ProvideAdapterFactory;
import com.sylefen.mobile.inject.module.SmsInviteActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.SmsInviteActivityModule_ProvideLoaderManagerFactory;
import com.sylefen.mobile.inject.module.SmsInviteActivityModule_ProvideSmsInviteFactory;
import com.sylefen.mobile.inject.module.SoundPoolManagerModule;
import com.sylefen.mobile.inject.module.SoundPoolManagerModule_ProvideSoundPoolFactory;
import com.sylefen.mobile.inject.module.activity.AddLocationActivityModule;
import com.sylefen.mobile.inject.module.activity.AddLocationActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.AddLocationActivityModule_ProvideWebUrlViewModelFactory;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideCloseRealmUseCaseFactory;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideRealmFactory;
import com.sylefen.mobile.inject.module.activity.CaptionChooserActivityModule;
import com.sylefen.mobile.inject.module.activity.CaptionChooserActivityModule_ProvideAdapterFactory;
import com.sylefen.mobile.inject.module.activity.CaptionChooserActivityModule_ProvideCaptionListFactory;
import com.sylefen.mobile.inject.module.activity.CaptionChooserActivityModule_ProvideCaptionViewModelFactory;
import com.sylefen.mobile.inject.module.activity.ConfirmRegistrationActivityModule;
import com.sylefen.mobile.inject.module.activity.ConfirmRegistrationActivityModule_ProvideWebUrlViewModelFactory;
import com.sylefen.mobile.inject.module.activity.ContentPreviewActivityModule;
import com.sylefen.mobile.inject.module.activity.ContentPreviewActivityModule_ProvideContentPreviewViewModelFactory;
import com.sylefen.mobile.inject.module.activity.ContentPreviewActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.ContentPreviewActivityModule_ProvidePostDataFactory;
import com.sylefen.mobile.inject.module.activity.CountryListActivityModule;
import com.sylefen.mobile.inject.module.activity.CountryListActivityModule_ProvideCountriesFactory;
import com.sylefen.mobile.inject.module.activity.CountryListActivityModule_ProvideCountryAdapterFactory;
import com.sylefen.mobile.inject.module.activity.CountryListActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.CountryListActivityModule_ProvideViewModelFactory;
import com.sylefen.mobile.inject.module.activity.DetailActivityModule;
import com.sylefen.mobile.inject.module.activity.DetailActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.DetailActivityModule_ProvideContentPreviewViewModelFactory;
import com.sylefen.mobile.inject.module.activity.DetailActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.DetailActivityModule_ProvidePostIdFactory;
import com.sylefen.mobile.inject.module.activity.DetailActivityModule_ProvideShareContentUtilFactory;
import com.sylefen.mobile.inject.module.activity.DetailActivityModule_ProvideShareViewModelFactory;
import com.sylefen.mobile.inject.module.activity.DiscoverUserActivityModule;
import com.sylefen.mobile.inject.module.activity.DiscoverUserActivityModule_ProvideDicoverUserViewModelFactory;
import com.sylefen.mobile.inject.module.activity.DiscoverUserActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.DiscoverUserActivityModule_ProvideTitleFactory;
import com.sylefen.mobile.inject.module.activity.DiscoverUserActivityModule_ProvideUserIdsFactory;
import com.sylefen.mobile.inject.module.activity.DiscoverUserActivityModule_ProvideUserListAdapterFactory;
import com.sylefen.mobile.inject.module.activity.LoginActivityModule;
import com.sylefen.mobile.inject.module.activity.LoginActivityModule_ProvideActivityFactory;
import com.sylefen.mobile.inject.module.activity.LoginActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.LoginActivityModule_ProvideLoginViewModelFactory;
import com.sylefen.mobile.inject.module.activity.LoginActivityModule_ProvideLogoutViewModelFactory;
import com.sylefen.mobile.inject.module.activity.LoginActivityModule_ProvidePrivacyClickableSpanFactory;
import com.sylefen.mobile.inject.module.activity.LoginActivityModule_ProvideToCClickableSpanFactory;
import com.sylefen.mobile.inject.module.activity.LoginActivityModule_ProvideWebUrlViewModelFactory;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule_ProvidePostAdapterFactory;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule_ProvideShareContentUtilFactory;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule_ProvideShareViewModelFactory;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule_ProvideStartingParameterFactory;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule_ProvideVenueIdFactory;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule_ProvideViewModelFactory;
import com.sylefen.mobile.inject.module.activity.PostCreationActivityModule;
import com.sylefen.mobile.inject.module.activity.PostCreationActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.PostCreationActivityModule_ProvideViewModelFactory;
import com.sylefen.mobile.inject.module.activity.PreviewAvatarActivityModule;
import com.sylefen.mobile.inject.module.activity.PreviewAvatarActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.PreviewAvatarActivityModule_ProvidePreviewAvatarViewModelFactory;
import com.sylefen.mobile.inject.module.activity.PublishActivityModule;
import com.sylefen.mobile.inject.module.activity.PublishActivityModule_ProvideActivityFactory;
import com.sylefen.mobile.inject.module.activity.PublishActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.PublishActivityModule_ProvideInstagramActivityResultFactory;
import com.sylefen.mobile.inject.module.activity.PublishActivityModule_ProvidePostDataFactory;
import com.sylefen.mobile.inject.module.activity.PublishActivityModule_ProvidePublishViewModelFactory;
import com.sylefen.mobile.inject.module.activity.ReactionsActivityModule;
import com.sylefen.mobile.inject.module.activity.ReactionsActivityModule_ProvideReactionsViewModelFactory;
import com.sylefen.mobile.inject.module.activity.SearchUserActivityModule;
import com.sylefen.mobile.inject.module.activity.SearchUserActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.SearchUserActivityModule_ProvideParamStringFactory;
import com.sylefen.mobile.inject.module.activity.SearchUserActivityModule_ProvideSearchUserViewModelFactory;
import com.sylefen.mobile.inject.module.activity.SearchUserActivityModule_ProvideUserListAdapterFactory;
import com.sylefen.mobile.inject.module.activity.SettingAccountActivityModule;
import com.sylefen.mobile.inject.module.activity.SettingAccountActivityModule_ProvideAccountViewModelFactory;
import com.sylefen.mobile.inject.module.activity.SettingActivityModule;
import com.sylefen.mobile.inject.module.activity.SettingActivityModule_ProvideSettingViewModelFactory;
import com.sylefen.mobile.inject.module.activity.SettingNotificationActivityModule;
import com.sylefen.mobile.inject.module.activity.SettingNotificationActivityModule_ProvideSettingNotificationFactory;
import com.sylefen.mobile.inject.module.activity.ShareContentActivityModule;
import com.sylefen.mobile.inject.module.activity.ShareContentActivityModule_ProvideSessionViewModelProviderFactory;
import com.sylefen.mobile.inject.module.activity.SocialInviteActivityModule;
import com.sylefen.mobile.inject.module.activity.SocialInviteActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.SplashActivityModule;
import com.sylefen.mobile.inject.module.activity.SplashActivityModule_ProvideSessionViewModelProviderFactory;
import com.sylefen.mobile.inject.module.activity.SuspensionActivityModule;
import com.sylefen.mobile.inject.module.activity.SuspensionActivityModule_ProvideWebUrlViewModelFactory;
import com.sylefen.mobile.inject.module.activity.UserListActivityModule;
import com.sylefen.mobile.inject.module.activity.UserListActivityModule_ProvideFollowerListViewModelFactory;
import com.sylefen.mobile.inject.module.activity.UserListActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.UserListActivityModule_ProvideUserIdFactory;
import com.sylefen.mobile.inject.module.activity.UserListActivityModule_ProvideUserListAdapterFactory;
import com.sylefen.mobile.inject.module.activity.WebViewActivityModule;
import com.sylefen.mobile.inject.module.activity.WebViewActivityModule_ProvideWebViewItemViewModelFactoryFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostActivityFragmentModule_BindDiscoverPostFragment;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostActivityModule;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostActivityModule_ProvideInitialEndpointFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostActivityModule_ProvideInitialTitleFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostActivityModule_ProvideViewModelFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostFragmentModule;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostFragmentModule_ProvideEndpointFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostFragmentModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostFragmentModule_ProvidePostAdapterFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostFragmentModule_ProvideShareContentUtilFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostFragmentModule_ProvideShareViewModelFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostFragmentModule_ProvideStartingParameterFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostFragmentModule_ProvideViewModelFactory;
import com.sylefen.mobile.inject.module.activity.main.MainActivityFragmentModule_ActivitiesMainFragmentInjector;
import com.sylefen.mobile.inject.module.activity.main.MainActivityFragmentModule_ActivitiesProfileMainFragment;
import com.sylefen.mobile.inject.module.activity.main.MainActivityFragmentModule_DiscoverMainFragmentInjector;
import com.sylefen.mobile.inject.module.activity.main.MainActivityFragmentModule_MainFragmentInjector;
import com.sylefen.mobile.inject.module.activity.main.MainActivityModule;
import com.sylefen.mobile.inject.module.activity.main.MainActivityModule_ProvideActivityFactory;
import com.sylefen.mobile.inject.module.activity.main.MainActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.main.MainActivityModule_ProvideMainFragmentAdapterFactory;
import com.sylefen.mobile.inject.module.activity.main.MainActivityModule_ProvideMainViewModelFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.ActivitiesMainFragmentModule;
import com.sylefen.mobile.inject.module.activity.main.fragment.ActivitiesMainFragmentModule_ProvideActivitiesAdapterFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.ActivitiesMainFragmentModule_ProvideAsyncDifferConfigFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.ActivitiesMainFragmentModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.ActivitiesMainFragmentModule_ProvideMainFragmentViewModelFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.MainDiscoverFragmentModule;
import com.sylefen.mobile.inject.module.activity.main.fragment.MainDiscoverFragmentModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.MainDiscoverFragmentModule_ProvideViewModelFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.MainFragmentModule;
import com.sylefen.mobile.inject.module.activity.main.fragment.MainFragmentModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.MainFragmentModule_ProvideMainFragmentViewModelFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.MainFragmentModule_ProvidePostAdapterFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.MainFragmentModule_ProvideShareContentUtilFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.MainFragmentModule_ProvideShareViewModelFactory;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishActivityFragmentModule_BindFragment;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishActivityModule;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishActivityModule_ProvideViewModelFactory;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishFragmentModule;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishFragmentModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishFragmentModule_ProvidePostAdapterFactory;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishFragmentModule_ProvideShareContentUtilFactory;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishFragmentModule_ProvideShareViewModelFactory;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishFragmentModule_ProvideViewModelFactory;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule_ProvidePostIdFactory;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_ReportOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule_ProvidePostIdFactory;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule_ProvideReportAdapterFactory;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule_ProvideReportOptionViewModelFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideAdapterFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideCurrentUserIdFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideMainFragmentViewModelFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideShareContentUtilFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideShareViewModelFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideStartingParameterFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideStubHelperFactory;
import com.sylefen.mobile.inject.module.activity.profile.ProfileActivityFragmentModule_BindMainUserProfileFragment;
import com.sylefen.mobile.inject.module.activity.profile.ProfileActivityFragmentModule_BindUserProfileFragment;
import com.sylefen.mobile.inject.module.activity.profile.ProfileActivityModule;
import com.sylefen.mobile.inject.module.activity.profile.ProfileActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.profile.ProfileActivityModule_ProvideProfileViewModelFactory;
import com.sylefen.mobile.inject.module.activity.profile.ProfileActivityModule_ProvideUserIdFactory;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule_ProvideAdapterFactory;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule_ProvideShareContentUtilFactory;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule_ProvideShareViewModelFactory;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule_ProvideStartingParameterFactory;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule_ProvideStubHelperFactory;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule_ProvideUserIdFactory;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule_ProvideUserProfileViewModelFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchActivityFragmentModule_BindSearchResultFragment;
import com.sylefen.mobile.inject.module.activity.search.SearchActivityFragmentModule_BindSearchSuggestionFragment;
import com.sylefen.mobile.inject.module.activity.search.SearchActivityModule;
import com.sylefen.mobile.inject.module.activity.search.SearchActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchActivityModule_ProvideSearchTagsFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchActivityModule_ProvideViewModelFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchResultFragmentModule;
import com.sylefen.mobile.inject.module.activity.search.SearchResultFragmentModule_ProvideCurrentUserIdFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchResultFragmentModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchResultFragmentModule_ProvideSearchParamsFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchResultFragmentModule_ProvideSearchResultViewModelFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchResultFragmentModule_ProvideSearchablesAdapterFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchResultFragmentModule_ProvideShareContentUtilFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchResultFragmentModule_ProvideShareViewModelFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchSuggestionFragmentModule;
import com.sylefen.mobile.inject.module.activity.search.SearchSuggestionFragmentModule_ProvideSearchTagAdapterFactory;
import com.sylefen.mobile.inject.subcomponent.AnimatedAssetWorkerSubcomponent_AnimatedAssetWorkerModule_ProvideInputFactory;
import com.sylefen.mobile.inject.subcomponent.BackgroundModule;
import com.sylefen.mobile.inject.subcomponent.BackgroundModule_ProvideJobManagerFactory;
import com.sylefen.mobile.inject.subcomponent.BackgroundModule_ProvideWorkManagerFactory;
import com.sylefen.mobile.inject.subcomponent.CleanupWorkerSubcomponent_WorkerModule_ProvideInputFactory;
import com.sylefen.mobile.inject.subcomponent.CombineVideoWorkerSubcomponent_CombineVideoWorkerModule_ProvideAssetWorkerOutputFactory;
import com.sylefen.mobile.inject.subcomponent.CombineVideoWorkerSubcomponent_CombineVideoWorkerModule_ProvideInputFactory;
import com.sylefen.mobile.inject.subcomponent.DefaultAssetWorkerSubcomponent_DefaultAssetWorkerModule_ProvideInputFactory;
import com.sylefen.mobile.inject.subcomponent.ResizeVideoWorkerSubcomponent_ResizeVideoWorkerModule_ProvideInputFactory;
import com.sylefen.mobile.inject.subcomponent.module.JobModule;
import com.sylefen.mobile.inject.subcomponent.module.JobModule_ProvideFTJobFactoryFactory;
import com.sylefen.mobile.inject.subcomponent.module.JobModule_ProvideJ8NotificationJobFactory;
import com.sylefen.mobile.inject.subcomponent.module.job.J8NotificationJobComponent;
import com.sylefen.mobile.inject.subcomponent.module.job.J8NotificationJobModule;
import com.sylefen.mobile.inject.subcomponent.module.job.J8NotificationJobModule_ProvideCheckSessionUseCaseFactory;
import com.sylefen.mobile.inject.subcomponent.module.job.J8NotificationJobModule_ProvideCoreNotificationDispatcherFactory;
import com.sylefen.mobile.inject.subcomponent.module.job.J8NotificationJobModule_ProvideIntentFactoryFactory;
import com.sylefen.mobile.inject.subcomponent.module.job.J8NotificationJobModule_ProvideJ8NotificationJobFactory;
import com.sylefen.mobile.libs.deeplink.DeepLink;
import com.sylefen.mobile.libs.deeplink.DeepLinkCamera;
import com.sylefen.mobile.libs.deeplink.DeepLinkDiscovery;
import com.sylefen.mobile.libs.deeplink.DeepLinkHostName;
import com.sylefen.mobile.libs.deeplink.DeepLinkPost;
import com.sylefen.mobile.libs.deeplink.DeepLinkProfile;
import com.sylefen.mobile.libs.deeplink.DeepLinkUser;
import com.sylefen.mobile.libs.exoplayer.VideoManager;
import com.sylefen.mobile.libs.exoplayer.VideoManager_Factory;
import com.sylefen.mobile.model.Country;
import com.sylefen.mobile.model.DownloadRequest;
import com.sylefen.mobile.model.SearchParam;
import com.sylefen.mobile.model.account.AccountDao;
import com.sylefen.mobile.model.account.AccountDao_Factory;
import com.sylefen.mobile.model.activities.Activities;
import com.sylefen.mobile.model.activities.ActivitiesDao;
import com.sylefen.mobile.model.comment.CommentDao;
import com.sylefen.mobile.model.comment.CommentDao_Factory;
import com.sylefen.mobile.model.feed.FeedDao;
import com.sylefen.mobile.model.post.PostDao;
import com.sylefen.mobile.model.reactions.ReactionDao;
import com.sylefen.mobile.model.reactions.ReactionDao_Factory;
import com.sylefen.mobile.model.setting.SettingDao;
import com.sylefen.mobile.model.user.UserDao;
import com.sylefen.mobile.model.user.UserDao_Factory;
import com.sylefen.mobile.model.user.UserFollowersDao;
import com.sylefen.mobile.model.user.UserFollowersDao_Factory;
import com.sylefen.mobile.model.user.UserFollowingDao;
import com.sylefen.mobile.model.user.UserFollowingDao_Factory;
import com.sylefen.mobile.presentation.AccountViewModel;
import com.sylefen.mobile.presentation.ActivitiesViewModel;
import com.sylefen.mobile.presentation.AddLocationViewModel;
import com.sylefen.mobile.presentation.CaptionViewModel;
import com.sylefen.mobile.presentation.CommentViewModel;
import com.sylefen.mobile.presentation.ContentPreviewViewModel;
import com.sylefen.mobile.presentation.DetailViewModel;
import com.sylefen.mobile.presentation.DiscoverUserViewModel;
import com.sylefen.mobile.presentation.InviteContactViewModel;
import com.sylefen.mobile.presentation.LoginDetectionViewModel_Factory;
import com.sylefen.mobile.presentation.MainDiscoverFragmentViewModel;
import com.sylefen.mobile.presentation.MainFragmentViewModel;
import com.sylefen.mobile.presentation.MainUserProfileViewModel;
import com.sylefen.mobile.presentation.MainViewModel;
import com.sylefen.mobile.presentation.MenuOptionViewModel;
import com.sylefen.mobile.presentation.PendingPublishFragmentViewModel;
import com.sylefen.mobile.presentation.PendingPublishViewModel;
import com.sylefen.mobile.presentation.PostCreationViewModel;
import com.sylefen.mobile.presentation.PreviewAvatarViewModel;
import com.sylefen.mobile.presentation.ProfileViewModel;
import com.sylefen.mobile.presentation.PublishViewModel;
import com.sylefen.mobile.presentation.ReportOptionViewModel;
import com.sylefen.mobile.presentation.SearchResultViewModel;
import com.sylefen.mobile.presentation.SearchViewModel;
import com.sylefen.mobile.presentation.SessionViewModel;
import com.sylefen.mobile.presentation.SettingNotificationViewModel;
import com.sylefen.mobile.presentation.SettingViewModel;
import com.sylefen.mobile.presentation.ShareViewModel;
import com.sylefen.mobile.presentation.SuspensionViewModel;
import com.sylefen.mobile.presentation.UploadTaskViewModel_Factory;
import com.sylefen.mobile.presentation.UserListViewModel;
import com.sylefen.mobile.presentation.UserProfileViewModel;
import com.sylefen.mobile.presentation.WebUrlViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory_Factory;
import com.sylefen.mobile.presentation.post.PostViewModel;
import com.sylefen.mobile.publish.PublishManagerImpl_Factory;
import com.sylefen.mobile.publish.PublishScheduler_Factory;
import com.sylefen.mobile.publish.WorkerData;
import com.sylefen.mobile.publish.assetworker.AnimatedAssetWorker;
import com.sylefen.mobile.publish.assetworker.AnimatedAssetWorkerForImage;
import com.sylefen.mobile.publish.assetworker.AnimatedAssetWorkerForImage_MembersInjector;
import com.sylefen.mobile.publish.assetworker.AnimatedAssetWorker_MembersInjector;
import com.sylefen.mobile.publish.assetworker.AssetWorker;
import com.sylefen.mobile.publish.assetworker.AssetWorker_Mapper_Factory;
import com.sylefen.mobile.publish.assetworker.DefaultAssetWorker;
import com.sylefen.mobile.publish.assetworker.DefaultAssetWorker_MembersInjector;
import com.sylefen.mobile.publish.cleanupworker.CleanUpWorker;
import com.sylefen.mobile.publish.cleanupworker.CleanUpWorker_Mapper_Factory;
import com.sylefen.mobile.publish.cleanupworker.CleanUpWorker_MembersInjector;
import com.sylefen.mobile.publish.contentworker.CombineVideoWorker;
import com.sylefen.mobile.publish.contentworker.CombineVideoWorker_MembersInjector;
import com.sylefen.mobile.publish.contentworker.ImageWorker;
import com.sylefen.mobile.publish.contentworker.ImageWorker_Factory_Factory;
import com.sylefen.mobile.publish.contentworker.ImageWorker_MembersInjector;
import com.sylefen.mobile.publish.contentworker.ResizeVideoWorker;
import com.sylefen.mobile.publish.contentworker.ResizeVideoWorker_MembersInjector;
import com.sylefen.mobile.publish.contentworker.ResizingImageWorker;
import com.sylefen.mobile.publish.contentworker.ResizingImageWorker_Factory_Factory;
import com.sylefen.mobile.publish.contentworker.ResizingImageWorker_MembersInjector;
import com.sylefen.mobile.publish.contentworker.VideoWorker;
import com.sylefen.mobile.publish.contentworker.VideoWorker_Mapper_Factory;
import com.sylefen.mobile.publish.savetogalleryworker.SaveToGalleryWorker;
import com.sylefen.mobile.publish.savetogalleryworker.SaveToGalleryWorker_Factory_Factory;
import com.sylefen.mobile.publish.savetogalleryworker.SaveToGalleryWorker_MembersInjector;
import com.sylefen.mobile.publish.uploadworker.UploadWorker;
import com.sylefen.mobile.publish.uploadworker.UploadWorker_Factory_Factory;
import com.sylefen.mobile.publish.uploadworker.UploadWorker_MembersInjector;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;
import com.sylefen.mobile.sdk.J8EventBuilder;
import com.sylefen.mobile.service.animationsticker.AnimationFileDecoderBuilder;
import com.sylefen.mobile.service.job.FTJobFactory;
import com.sylefen.mobile.service.job.J8NotificationJob;
import com.sylefen.mobile.service.work.AbstractPublishWorker;
import com.sylefen.mobile.service.work.AbstractPublishWorker_MembersInjector;
import com.sylefen.mobile.service.work.FeedPreFetchingWorker;
import com.sylefen.mobile.service.work.FeedPreFetchingWorker_MembersInjector;
import com.sylefen.mobile.service.work.PostDataCleaningWorker;
import com.sylefen.mobile.service.work.PostDataCleaningWorker_MembersInjector;
import com.sylefen.mobile.util.BugsnagManager;
import com.sylefen.mobile.util.IconCreator;
import com.sylefen.mobile.util.IntentBroadcaster;
import com.sylefen.mobile.util.SdkVersionProvider;
import com.sylefen.mobile.util.ShareContentManager;
import com.sylefen.mobile.util.ShortcutBuilder;
import com.sylefen.mobile.util.SoundPoolManager_Factory;
import com.sylefen.mobile.util.StringEncoder_Factory;
import com.sylefen.mobile.util.UriParser_Factory;
import com.sylefen.mobile.view.stubholder.EmptyCurrentProfileHelper;
import com.sylefen.mobile.view.stubholder.EmptyProfileHelper;
import com.talbedor.sdk.core.marketplace.J8MarketplaceBrandDescription;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/*
 * Application-level dependency graph: holds the provider fields and
 * builds the injectors for broadcast receivers and services.
 *
 * Root component that wires the app and core library together. Each get* helper below builds its
 * object on every call rather than caching it, so two callers receive separate instances unless
 * the provider or module method itself hands back a shared one.
 *
 * Application-wide component. Every provider field is filled once in initialize, and the methods
 * below read those fields, so nothing here may run before initialize has finished.
 *
 * Hand-wired dependency graph for the application. Worker and screen subcomponents are inner
 * classes so they can read the application-wide providers below through
 * DaggerApplicationComponent.this. Each subcomponent adds only its own Realm, DAO and module
 * bindings on top of those shared providers.
 *
 * Root dependency graph of the application. Shared dependencies live here as Provider fields, and
 * the activity and fragment subcomponents below read those fields directly, so every object they
 * build draws on the same application-level providers.
 *
 * Root Dagger component. Its fields hold application-wide providers that the nested activity and
 * fragment subcomponents read through DaggerApplicationComponent.this, so each subcomponent must
 * be created from an instance whose providers are already set.
 *
 * Root component that holds the app-wide providers shared by every nested subcomponent below.
 * Nested classes reach these fields through DaggerApplicationComponent.this, so they are read at
 * injection time, not when a subcomponent is built.
 *
 * Application-wide component. Its provider fields are shared by every activity subcomponent
 * created from it, so executors, the API client, preferences and the view model factory are the
 * same across activities whenever those providers are scoped.
 *
 * Application-level providers are held as fields and shared by every activity subcomponent. Inner
 * classes read them directly, so they must be assigned before any subcomponent is built.
 *
 * Holds the application-wide providers that the activity subcomponents below read through
 * DaggerApplicationComponent.this.
 *
 * Dagger component for the application. Application-wide bindings are held as Provider fields so
 * nested subcomponents can reach them through the enclosing instance instead of rebuilding them.
 *
 * Root object graph for the application. Bindings held as Provider fields are resolved through the
 * provider on every use, while the private get methods build a fresh object each time they are
 * called. Fields are declared here and assigned before any subcomponent reads them, because the
 * nested classes read these providers directly from the outer instance.
 *
 * Generated component that wires the providers and the fragment subcomponents
 * used by the main activity and its fragments.
 *
 * Root injection graph. Holds application-wide providers that every nested activity and fragment
 * subcomponent reads directly through the enclosing instance. A provider field left unassigned
 * here fails in each subcomponent that uses it, not where it is declared.
 *
 * Root Dagger component. Only the nested Builder creates it: build() fills any unset optional
 * module with a default instance and requires both the Realm module and the application to be
 * supplied.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Module instances are kept as fields so that provider fields built from them during
  // construction can share the same module objects rather than each creating their own.
  private ApplicationModule applicationModule;

  private LocationModule locationModule;

  private FirebaseModule firebaseModule;

  // Fields typed as concrete factory classes, rather than as Provider, are still usable wherever a
  // Provider of their value is expected, and they are read like the other provider fields.
  private NetworkModule_ProvideHttpLoggingInterceptorFactory provideHttpLoggingInterceptorProvider;

  private NetworkModule_ProvideOkHttpClientFactory provideOkHttpClientProvider;

  private ApplicationModule_ProvideFileCacheSizeFactory provideFileCacheSizeProvider;

  private ApplicationModule_ProvideFileCacheNameFactory provideFileCacheNameProvider;

  /**
   * Kept as a field because module methods are called through static proxy methods that take the
   * module instance explicitly, as in getCorePreferences and getInstagramSessionManager.
   */
  private CoreModule coreModule;

  private NetworkModule_ProvideEndpointFactory provideEndpointProvider;

  private NetworkModule_ProvideRetrofitFactory provideRetrofitProvider;

    /**
     * Passed directly, not through a provider, to FetchAnimationFramesUseCase, which takes the
     * application object itself.
     */
    private SylefenApplication application;

  /**
   * Application-wide providers. The nested subcomponents reach them through
   * DaggerApplicationComponent.this, so those subcomponents can exist only inside an instance of
   * this class.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<PublishManagerImpl> publishManagerImplProvider;

  // The ViewModel map is keyed by the exact ViewModel class. A ViewModel whose class has no entry
  // here cannot be supplied through this map.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<JobManager> provideJobManagerProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  private Provider<
          CoreActivityBindingModule_BindChhWebViewActivity.ChhWebViewActivitySubcomponent.Builder>
      chhWebViewActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBindingModule_BindChhTwitterAuthActivity
          .ChhTwitterAuthActivitySubcomponent.Builder>
      chhTwitterAuthActivitySubcomponentBuilderProvider;

  /**
   * Each builder provider below is a map value in the activity map. An activity class that is not
   * listed there has no entry for the dispatcher to look up, so it cannot be injected this way.
   */
  private Provider<CoreActivityBindingModule_BindChhAppActivity.ChhAppActivitySubcomponent.Builder>
      chhAppActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBindingModule_BindChhMaxPostActivity.ChhMaxPostActivitySubcomponent.Builder>
      chhMaxPostActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBindingModule_BindChhApplicationUpdateActivity
          .ChhApplicationUpdateActivitySubcomponent.Builder>
      chhApplicationUpdateActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindSuspensionActivity.SuspensionActivitySubcomponent
              .Builder>
      suspensionActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindPublishActivity.PublishActivitySubcomponent.Builder>
      publishActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindNewSylefenActivity
              .NewSylefenActivitySubcomponent.Builder>
      newSylefenActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindNewMapsPreviewActivity
              .MapsPreviewActivitySubcomponent.Builder>
      mapsPreviewActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindContentPreviewActivity
              .ContentPreviewActivitySubcomponent.Builder>
      contentPreviewActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindAddLocationActivity.AddLocationActivitySubcomponent
              .Builder>
      addLocationActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindCaptionChooserActivity
              .CaptionChooserActivitySubcomponent.Builder>
      captionChooserActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindLoginActivity
          .ChhLoginActivitySubcomponent.Builder>
      chhLoginActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindConfirmRegistrationActivity
              .ConfirmRegistrationActivitySubcomponent.Builder>
      confirmRegistrationActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent.Builder>
      settingActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindUserSettingActivity.UserSettingActivitySubcomponent
              .Builder>
      userSettingActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindWebViewActivity
          .WebViewActivitySubcomponent.Builder>
      webViewActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindDetailActivity
          .DetailActivitySubcomponent.Builder>
      detailActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindPendingPublishActivity
          .PendingPublishActivitySubcomponent.Builder>
      pendingPublishActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindReactionsActivity.ReactionsActivitySubcomponent
              .Builder>
      reactionsActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindCountryListActivity.CountryListActivitySubcomponent
              .Builder>
      countryListActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindSearchActivity
          .SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindSearchUserActivity.SearchUserActivitySubcomponent
              .Builder>
      searchUserActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindDiscoverUserActivity.DiscoverUserActivitySubcomponent
              .Builder>
      discoverUserActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindSmsInviteActivity
          .SmsInviteActivitySubcomponent.Builder>
      smsInviteActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindSocialInviteActivity
          .SocialInviteActivitySubcomponent.Builder>
      socialInviteActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindProfileActivity
          .ProfileActivitySubcomponent.Builder>
      profileActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindPreviewAvatarActivity
          .PreviewAvatarActivitySubcomponent.Builder>
      previewAvatarActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindSettingAccountActivity
          .SettingAccountActivitySubcomponent.Builder>
      settingAccountActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindSettingNotificationActivity
          .SettingNotificationActivitySubcomponent.Builder>
      settingNotificationActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindDiscoverPostActivity.DiscoverPostActivitySubcomponent
              .Builder>
      discoverPostActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindPostCreationActivity
          .PostCreationActivitySubcomponent.Builder>
      postCreationActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindFollowerListActivity.UserListActivitySubcomponent
              .Builder>
      userListActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindCommentActivity
          .CommentActivitySubcomponent.Builder>
      commentActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindShareContentActivity
          .ShareContentActivitySubcomponent.Builder>
      shareContentActivitySubcomponentBuilderProvider;

  private Provider<SylefenServiceBindingModule_BindCoreMessagingService
          .CoreMessagingServiceSubcomponent.Builder>
      coreMessagingServiceSubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindLoginWorkerFragment
          .LoginWorkerFragmentSubcomponent.Builder>
      loginWorkerFragmentSubcomponentBuilderProvider;

  private Provider<IntentFactory> provideIntentFactoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<AbstractPublishWorkerSubcomponent.Builder>
      abstractPublishWorkerSubcomponentBuilderProvider;

  private Provider<AnimatedAssetWorkerForImageSubcomponent.Builder>
      animatedAssetWorkerForImageSubcomponentBuilderProvider;

  private Provider<AnimatedAssetWorkerSubcomponent.Builder>
      animatedAssetWorkerSubcomponentBuilderProvider;

  private ApiErrorInterceptor_Factory apiErrorInterceptorProvider;

  private ApiRequestInterceptor_Factory apiRequestInterceptorProvider;

  private Provider<SylefenApplication> applicationProvider;

  private Provider<BackgroundComponent.Builder> backgroundComponentBuilderProvider;

  private CheckSessionUseCase_Factory checkSessionUseCaseProvider;

  private Provider<CleanupWorkerSubcomponent.Builder> cleanupWorkerSubcomponentBuilderProvider;

  private Provider<CombineVideoWorkerSubcomponent.Builder>
      combineVideoWorkerSubcomponentBuilderProvider;

  private Provider<DefaultAssetWorkerSubcomponent.Builder>
      defaultAssetWorkerSubcomponentBuilderProvider;

  // The factoryProvider, factoryProvider2 and factoryProvider3 names differ only by suffix. Tell
  // them apart by their declared types, not by their names.
  private AssetWorker_Factory_Factory factoryProvider;

  private VideoWorker_Factory_Factory factoryProvider2;

  private CleanUpWorker_Factory_Factory factoryProvider3;

  private Provider<FeedPreFetchingSubcomponent.Builder> feedPreFetchingSubcomponentBuilderProvider;

  private FileManager_Factory fileManagerProvider;

  private Provider<ImageWorkerSubcomponent.Builder> imageWorkerSubcomponentBuilderProvider;

  private Provider<LoginDetectionViewModel> loginDetectionViewModelProvider;

  /**
   * Passed to every MessagingModule proxy call, so it must be set before any messaging or
   * notification helper runs.
   */
  private MessagingModule messagingModule;

  private Provider<PostDataCleaningSubcomponent.Builder>
      postDataCleaningSubcomponentBuilderProvider;

  private Provider<DefaultBandwidthMeter> provideBandwidthMeterProvider;

  private Provider<CacheEvictor> provideCacheEvictorProvider;

  private Provider<File> provideCacheFileProvider;

  private Provider<Context> provideContextProvider;

  private CoreModule_ProvideCorePreferenceFactory provideCorePreferenceProvider;

  private Provider<DataSource.Factory> provideDataSourceFactoryProvider;

  private Provider<String> provideDeviceId$app_appReleaseProvider;

  private Provider<DeviceContext> provideDeviceManager$app_appReleaseProvider;

  private Provider<FileLruCache> provideFileCacheProvider;

  private Provider<Firebase> provideFirebaseProvider;

  private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<RxLocation> provideRxLocationProvider;

  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  private Provider<SoundPool> provideSoundPoolProvider;

  private Provider<UploadDataDb> provideUploadDataDbProvider;

  private Provider<String> provideUserAgentProvider;

  private Provider<Cache> provideVideoCacheProvider;

  private Provider<WorkManager> provideWorkManagerProvider;

  private Provider<PublishDataRepository> publishDataRepositoryProvider;

  private Provider<PublishScheduler> publishSchedulerProvider;

  private Provider<ResizeVideoWorkerSubcomponent.Builder>
      resizeVideoWorkerSubcomponentBuilderProvider;

  private Provider<ResizingImageWorkerSubcomponent.Builder>
      resizingImageWorkerSubcomponentBuilderProvider;

  private Provider<SaveToGalleryWorkerSubcomponent.Builder>
      saveToGalleryWorkerSubcomponentBuilderProvider;

  private SessionRepository_Factory sessionRepositoryProvider;

  private SessionViewModel_Factory sessionViewModelProvider;

  private Provider<SoundPoolManager> soundPoolManagerProvider;

  private TaskComposer_Factory taskComposerProvider;

  private UploadDataQueryHelper_Factory uploadDataQueryHelperProvider;

  private Provider<UploadTaskViewModel> uploadTaskViewModelProvider;

  private Provider<UploadWorkerSubcomponent.Builder> uploadWorkerSubcomponentBuilderProvider;

  private Provider<WebLinkIntent> webLinkIntentProvider;

  // Every field above is still null until initialize and initialize2 return. Nothing in this class
  // may read a provider field before construction has finished.
  private DaggerApplicationComponent(Builder builder) {

    // The setup runs in two passes, and both passes read the same builder. Keep this order:
    // initialize runs first and initialize2 runs second, so the second pass sees whatever the
    // first pass has already assigned.
    initialize(builder);
    initialize2(builder);
  }

  // Each call returns a new, independent builder, so two components built from separate builders
  // share no provider instances.
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  // This method builds the service injector map. It has exactly one entry, for
  // CoreMessagingService. A service of any other class has no factory here, so injecting it
  // through the service injector finds nothing to dispatch to. A fresh immutable map is built on
  // every call, and no map is cached.
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The raw Provider cast is needed because the builder provider's declared type does not match
    // Provider<AndroidInjector.Factory<? extends Service>> as a generic type. The unchecked and
    // rawtypes warnings raised by this cast are what the class-level @SuppressWarnings covers. If
    // the entry's builder type stops implementing AndroidInjector.Factory, the mismatch will not
    // show here at compile time; it will fail as a ClassCastException when the service is
    // injected.
    return ImmutableMap
        .<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>of(
            CoreMessagingService.class, (Provider) coreMessagingServiceSubcomponentBuilderProvider);
  }

  // The broadcast receiver injector is backed by an empty map, so no BroadcastReceiver can be
  // injected through it. To make a receiver injectable, give it an entry keyed by its class, with
  // its factory provider, the same way the service map does. Each call creates a new injector over
  // a new empty map.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    // The explicit type witnesses pin the map's key and value types. Without them, the no-argument
    // ImmutableMap.of() would infer types that do not match the map parameter
    // newDispatchingAndroidInjector expects.
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newDispatchingAndroidInjector(ImmutableMap
        .<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>of());
  }

  // Each call wraps a newly built service map in a new DispatchingAndroidInjector. Callers that
  // hold the result keep their own instance. A later call returns a different injector, though it
  // is built from the same single entry.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    // The service map is read at this point, so coreMessagingServiceSubcomponentBuilderProvider
    // must already be assigned. That holds once the constructor's two initialization passes have
    // run.
    return DispatchingAndroidInjector_Factory.<Service>newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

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
    return (Map) ImmutableMap.builder().put(
            ChhWebViewActivity.class, chhWebViewActivitySubcomponentBuilderProvider)
        .put(
            ChhApplicationUpdateActivity.class,
            chhApplicationUpdateActivitySubcomponentBuilderProvider)
        .put(ChhAppActivity.class, chhAppActivitySubcomponentBuilderProvider)
        .put(ChhMaxPostActivity.class, chhMaxPostActivitySubcomponentBuilderProvider)
        .put(
            ChhTwitterAuthActivity.class,
            chhTwitterAuthActivitySubcomponentBuilderProvider)
        .put(ChhLoginActivity.class, chhLoginActivitySubcomponentBuilderProvider)
        .put(WebViewActivity.class, webViewActivitySubcomponentBuilderProvider)
        .put(
            ConfirmRegistrationActivity.class,
            confirmRegistrationActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, mainActivitySubcomponentBuilderProvider)
        .put(ProfileActivity.class, profileActivitySubcomponentBuilderProvider)
        .put(UserSettingActivity.class, userSettingActivitySubcomponentBuilderProvider)
        .put(PreviewAvatarActivity.class, previewAvatarActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, settingActivitySubcomponentBuilderProvider)
        .put(
            SettingNotificationActivity.class,
            settingNotificationActivitySubcomponentBuilderProvider)
        .put(DetailActivity.class, detailActivitySubcomponentBuilderProvider)
        .put(CommentActivity.class, commentActivitySubcomponentBuilderProvider)
        .put(
            SettingAccountActivity.class,
            settingAccountActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, splashActivitySubcomponentBuilderProvider)
        .put(SmsInviteActivity.class, smsInviteActivitySubcomponentBuilderProvider)
        .put(SuspensionActivity.class, suspensionActivitySubcomponentBuilderProvider)
        .put(
            ShareContentActivity.class,
            shareContentActivitySubcomponentBuilderProvider)
        .put(
            SocialInviteActivity.class,
            socialInviteActivitySubcomponentBuilderProvider)
        .put(PublishActivity.class, publishActivitySubcomponentBuilderProvider)
        .put(
            ContentPreviewActivity.class,
            contentPreviewActivitySubcomponentBuilderProvider)
        .put(
            CaptionChooserActivity.class,
            captionChooserActivitySubcomponentBuilderProvider)
        .put(AddLocationActivity.class, addLocationActivitySubcomponentBuilderProvider)
        .put(UserListActivity.class, userListActivitySubcomponentBuilderProvider)
        .put(ReactionsActivity.class, reactionsActivitySubcomponentBuilderProvider)
        .put(
            DiscoverPostActivity.class,
            discoverPostActivitySubcomponentBuilderProvider)
        .put(
            PendingPublishActivity.class,
            pendingPublishActivitySubcomponentBuilderProvider)
        .put(CountryListActivity.class, countryListActivitySubcomponentBuilderProvider)
        .put(SearchActivity.class, searchActivitySubcomponentBuilderProvider)
        .put(MapsPreviewActivity.class, mapsPreviewActivitySubcomponentBuilderProvider)
        .put(
            DiscoverUserActivity.class,
            discoverUserActivitySubcomponentBuilderProvider)
        .put(
            SearchUserActivity.class,
            searchUserActivitySubcomponentBuilderProvider)
        .put(
            PostCreationActivity.class,
            postCreationActivitySubcomponentBuilderProvider)
        .put(NewSylefenActivity.class, newSylefenActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Rebuilds the map on every call, so the dispatcher always sees the full set of entries written
   * in the method above.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Only LoginWorkerFragment is registered, so any other fragment has no entry in this map.
   */
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf3() {
    return ImmutableMap.of(
        LoginWorkerFragment.class,
        (Provider) loginWorkerFragmentSubcomponentBuilderProvider);
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf3());
  }

  /**
   * Worker-to-builder map. AbstractPublishWorker is keyed by its own class, so each concrete
   * publish worker (image, video, upload, gallery, clean-up and the others) still needs its own
   * entry to be found.
   */
  private Map<Class<? extends Worker>, Provider<AndroidInjector.Factory<? extends Worker>>>
      getMapOfClassOfAndProviderOfFactoryOf4() {
    return (Map) ImmutableMap.builder().put(
            PostDataCleaningWorker.class,
            postDataCleaningSubcomponentBuilderProvider)
        .put(
            FeedPreFetchingWorker.class,
            feedPreFetchingSubcomponentBuilderProvider)
        .put(
            DefaultAssetWorker.class, defaultAssetWorkerSubcomponentBuilderProvider)
        .put(AnimatedAssetWorker.class, animatedAssetWorkerSubcomponentBuilderProvider)
        .put(
            AnimatedAssetWorkerForImage.class,
            animatedAssetWorkerForImageSubcomponentBuilderProvider)
        .put(ImageWorker.class, imageWorkerSubcomponentBuilderProvider)
        .put(
            ResizingImageWorker.class,
            resizingImageWorkerSubcomponentBuilderProvider)
        .put(
            CombineVideoWorker.class, combineVideoWorkerSubcomponentBuilderProvider)
        .put(ResizeVideoWorker.class, resizeVideoWorkerSubcomponentBuilderProvider)
        .put(UploadWorker.class, uploadWorkerSubcomponentBuilderProvider)
        .put(
            SaveToGalleryWorker.class,
            saveToGalleryWorkerSubcomponentBuilderProvider)
        .put(CleanUpWorker.class, cleanupWorkerSubcomponentBuilderProvider)
        .put(
            AbstractPublishWorker.class,
            abstractPublishWorkerSubcomponentBuilderProvider)
        .build();
  }

  private DispatchingAndroidInjector<Worker> getDispatchingAndroidInjectorOfWorker() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf4());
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

  /**
   * Builds a new host-name handler on each call from the shared context and intent factory, so
   * callers should not expect one instance to be reused.
   */
  private DeepLinkHostName getDeepLinkHostName() {
    return new DeepLinkHostName(provideContextProvider.get(), provideIntentFactoryProvider.get());
  }

  /**
   * Assembles a new deep-link dispatcher on every call. The handler arguments are passed in a
   * fixed order that the module's provide method expects, so they must not be reordered.
   */
  private DeepLink.Dispatcher getDispatcher() {
    return ApplicationModule_ProvideDeeplinkDispatcherFactory.proxyProvideDeeplinkDispatcher(applicationModule, getDeepLinkDiscovery(), getDeepLinkProfile(), getDeepLinkCamera(), getDeepLinkUser(), getDeepLinkPost(), getDeepLinkHostName());
  }

  /**
   * Needs both locationModule and provideRxLocationProvider to be set. Calling this before they
   * are assigned fails with a null reference.
   */
  private LocationRepository getLocationRepository() {
    return LocationModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(locationModule, provideRxLocationProvider.get());
  }

  /**
   * Creates a new FileManager on each call. Only fileManagerProvider feeds the publish scheduler;
   * this method does not.
   */
  private FileManager getFileManager() {
    return new FileManager(provideContextProvider.get());
  }

  /**
   * Wires every binding from the builder. Each factory captures the provider objects it is handed
   * at create time, so a provider must be assigned before any line that passes it along. Moving a
   * line above the assignment of one of its inputs hands that factory a null field.
   */
  private void initialize(final Builder builder) {
    // Root of the graph. The context, upload database and application providers below all derive
    // from this one.
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule, applicationProvider));
    // The upload database depends on the context provider set just above, so it must follow line
    // 238.
    this.provideUploadDataDbProvider = DoubleCheck.provider(ApplicationModule_ProvideUploadDataDbFactory.create(builder.applicationModule, provideContextProvider));
    this.uploadDataQueryHelperProvider = UploadDataQueryHelper_Factory.create(provideUploadDataDbProvider);
    this.publishDataRepositoryProvider = DoubleCheck.provider(PublishDataRepository_Factory.create(uploadDataQueryHelperProvider));
    // The three worker factories are kept in fields because TaskComposer at line 245 takes them
    // together with four factories that are created inline.
    this.factoryProvider = AssetWorker_Factory_Factory.create(AssetWorker_Mapper_Factory.create());
    this.factoryProvider2 = VideoWorker_Factory_Factory.create(VideoWorker_Mapper_Factory.create());
    this.factoryProvider3 = CleanUpWorker_Factory_Factory.create(CleanUpWorker_Mapper_Factory.create());
    // TaskComposer receives seven worker factories as positional arguments. Their order must match
    // its constructor.
    this.taskComposerProvider = TaskComposer_Factory.create(factoryProvider, factoryProvider2, ImageWorker_Factory_Factory.create(), ResizingImageWorker_Factory_Factory.create(), UploadWorker_Factory_Factory.create(), SaveToGalleryWorker_Factory_Factory.create(), factoryProvider3);
    this.fileManagerProvider = FileManager_Factory.create(provideContextProvider);
    // The scheduler needs the publish repository, the task composer and the file manager, so it is
    // created only after lines 241, 245 and 246.
    this.publishSchedulerProvider = DoubleCheck.provider(PublishScheduler_Factory.create(publishDataRepositoryProvider, taskComposerProvider, fileManagerProvider));
    // The publish manager shares the same publishDataRepositoryProvider instance as the scheduler,
    // so both work against one repository binding.
    this.publishManagerImplProvider = DoubleCheck.provider(PublishManagerImpl_Factory.create(provideContextProvider, publishSchedulerProvider, publishDataRepositoryProvider));
    // Each subcomponent builder provider returns a new builder on every get(), so no builder state
    // is carried from one injection to the next. These providers capture nothing from the fields,
    // so their order within this block does not matter.
    this.coreMessagingServiceSubcomponentBuilderProvider = new Provider<SylefenServiceBindingModule_BindCoreMessagingService.CoreMessagingServiceSubcomponent.Builder>() {
      @Override
      public SylefenServiceBindingModule_BindCoreMessagingService.CoreMessagingServiceSubcomponent.Builder get() {
        return new CoreMessagingServiceSubcomponentBuilder();
      }
    } ;
    this.chhWebViewActivitySubcomponentBuilderProvider = new Provider<CoreActivityBindingModule_BindChhWebViewActivity.ChhWebViewActivitySubcomponent.Builder>() {
      @Override
      public CoreActivityBindingModule_BindChhWebViewActivity.ChhWebViewActivitySubcomponent.Builder get() {
        return new ChhWebViewActivitySubcomponentBuilder();
      }
    } ;
    this.chhApplicationUpdateActivitySubcomponentBuilderProvider = new Provider<CoreActivityBindingModule_BindChhApplicationUpdateActivity.ChhApplicationUpdateActivitySubcomponent.Builder>() {
      @Override
      public CoreActivityBindingModule_BindChhApplicationUpdateActivity.ChhApplicationUpdateActivitySubcomponent.Builder get() {
        return new ChhApplicationUpdateActivitySubcomponentBuilder();
      }
    } ;
    this.chhAppActivitySubcomponentBuilderProvider = new Provider<CoreActivityBindingModule_BindChhAppActivity.ChhAppActivitySubcomponent.Builder>() {
      @Override
      public CoreActivityBindingModule_BindChhAppActivity.ChhAppActivitySubcomponent.Builder get() {
        return new ChhAppActivitySubcomponentBuilder();
      }
    } ;
    this.chhMaxPostActivitySubcomponentBuilderProvider = new Provider<CoreActivityBindingModule_BindChhMaxPostActivity.ChhMaxPostActivitySubcomponent.Builder>() {
      @Override
      public CoreActivityBindingModule_BindChhMaxPostActivity.ChhMaxPostActivitySubcomponent.Builder get() {
        return new ChhMaxPostActivitySubcomponentBuilder();
      }
    } ;
    this.chhTwitterAuthActivitySubcomponentBuilderProvider = new Provider<CoreActivityBindingModule_BindChhTwitterAuthActivity.ChhTwitterAuthActivitySubcomponent.Builder>() {
      @Override
      public CoreActivityBindingModule_BindChhTwitterAuthActivity.ChhTwitterAuthActivitySubcomponent.Builder get() {
        return new ChhTwitterAuthActivitySubcomponentBuilder();
      }
    } ;
    this.chhLoginActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindLoginActivity.ChhLoginActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindLoginActivity.ChhLoginActivitySubcomponent.Builder get() {
        return new ChhLoginActivitySubcomponentBuilder();
      }
    } ;
    this.webViewActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindWebViewActivity.WebViewActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindWebViewActivity.WebViewActivitySubcomponent.Builder get() {
        return new WebViewActivitySubcomponentBuilder();
      }
    } ;
    this.confirmRegistrationActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindConfirmRegistrationActivity.ConfirmRegistrationActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindConfirmRegistrationActivity.ConfirmRegistrationActivitySubcomponent.Builder get() {
        return new ConfirmRegistrationActivitySubcomponentBuilder();
      }
    } ;
    this.mainActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    } ;
    this.profileActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindProfileActivity.ProfileActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindProfileActivity.ProfileActivitySubcomponent.Builder get() {
        return new ProfileActivitySubcomponentBuilder();
      }
    } ;
    this.userSettingActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindUserSettingActivity.UserSettingActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindUserSettingActivity.UserSettingActivitySubcomponent.Builder get() {
        return new UserSettingActivitySubcomponentBuilder();
      }
    } ;
    this.previewAvatarActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindPreviewAvatarActivity.PreviewAvatarActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindPreviewAvatarActivity.PreviewAvatarActivitySubcomponent.Builder get() {
        return new PreviewAvatarActivitySubcomponentBuilder();
      }
    } ;
    this.settingActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent.Builder get() {
        return new SettingActivitySubcomponentBuilder();
      }
    } ;
    this.settingNotificationActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindSettingNotificationActivity.SettingNotificationActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindSettingNotificationActivity.SettingNotificationActivitySubcomponent.Builder get() {
        return new SettingNotificationActivitySubcomponentBuilder();
      }
    } ;
    this.detailActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindDetailActivity.DetailActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindDetailActivity.DetailActivitySubcomponent.Builder get() {
        return new DetailActivitySubcomponentBuilder();
      }
    } ;
    this.commentActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindCommentActivity.CommentActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindCommentActivity.CommentActivitySubcomponent.Builder get() {
        return new CommentActivitySubcomponentBuilder();
      }
    } ;
    this.settingAccountActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindSettingAccountActivity.SettingAccountActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindSettingAccountActivity.SettingAccountActivitySubcomponent.Builder get() {
        return new SettingAccountActivitySubcomponentBuilder();
      }
    } ;
    this.splashActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    } ;
    this.smsInviteActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindSmsInviteActivity.SmsInviteActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindSmsInviteActivity.SmsInviteActivitySubcomponent.Builder get() {
        return new SmsInviteActivitySubcomponentBuilder();
      }
    } ;
    this.suspensionActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindSuspensionActivity.SuspensionActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindSuspensionActivity.SuspensionActivitySubcomponent.Builder get() {
        return new SuspensionActivitySubcomponentBuilder();
      }
    } ;
    this.shareContentActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindShareContentActivity.ShareContentActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindShareContentActivity.ShareContentActivitySubcomponent.Builder get() {
        return new ShareContentActivitySubcomponentBuilder();
      }
    } ;
    this.socialInviteActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindSocialInviteActivity.SocialInviteActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindSocialInviteActivity.SocialInviteActivitySubcomponent.Builder get() {
        return new SocialInviteActivitySubcomponentBuilder();
      }
    } ;
    this.publishActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindPublishActivity.PublishActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindPublishActivity.PublishActivitySubcomponent.Builder get() {
        return new PublishActivitySubcomponentBuilder();
      }
    } ;
    this.contentPreviewActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindContentPreviewActivity.ContentPreviewActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindContentPreviewActivity.ContentPreviewActivitySubcomponent.Builder get() {
        return new ContentPreviewActivitySubcomponentBuilder();
      }
    } ;
    this.captionChooserActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindCaptionChooserActivity.CaptionChooserActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindCaptionChooserActivity.CaptionChooserActivitySubcomponent.Builder get() {
        return new CaptionChooserActivitySubcomponentBuilder();
      }
    } ;
    this.addLocationActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindAddLocationActivity.AddLocationActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindAddLocationActivity.AddLocationActivitySubcomponent.Builder get() {
        return new AddLocationActivitySubcomponentBuilder();
      }
    } ;
    this.userListActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindFollowerListActivity.UserListActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindFollowerListActivity.UserListActivitySubcomponent.Builder get() {
        return new UserListActivitySubcomponentBuilder();
      }
    } ;
    this.reactionsActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindReactionsActivity.ReactionsActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindReactionsActivity.ReactionsActivitySubcomponent.Builder get() {
        return new ReactionsActivitySubcomponentBuilder();
      }
    } ;
    this.discoverPostActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindDiscoverPostActivity.DiscoverPostActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindDiscoverPostActivity.DiscoverPostActivitySubcomponent.Builder get() {
        return new DiscoverPostActivitySubcomponentBuilder();
      }
    } ;
    this.pendingPublishActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindPendingPublishActivity.PendingPublishActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindPendingPublishActivity.PendingPublishActivitySubcomponent.Builder get() {
        return new PendingPublishActivitySubcomponentBuilder();
      }
    } ;
    this.countryListActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindCountryListActivity.CountryListActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindCountryListActivity.CountryListActivitySubcomponent.Builder get() {
        return new CountryListActivitySubcomponentBuilder();
      }
    } ;
    this.searchActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent.Builder get() {
        return new SearchActivitySubcomponentBuilder();
      }
    } ;
    this.mapsPreviewActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindNewMapsPreviewActivity.MapsPreviewActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindNewMapsPreviewActivity.MapsPreviewActivitySubcomponent.Builder get() {
        return new MapsPreviewActivitySubcomponentBuilder();
      }
    } ;
    this.discoverUserActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindDiscoverUserActivity.DiscoverUserActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindDiscoverUserActivity.DiscoverUserActivitySubcomponent.Builder get() {
        return new DiscoverUserActivitySubcomponentBuilder();
      }
    } ;
    this.searchUserActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindSearchUserActivity.SearchUserActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindSearchUserActivity.SearchUserActivitySubcomponent.Builder get() {
        return new SearchUserActivitySubcomponentBuilder();
      }
    } ;
    this.postCreationActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindPostCreationActivity.PostCreationActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindPostCreationActivity.PostCreationActivitySubcomponent.Builder get() {
        return new PostCreationActivitySubcomponentBuilder();
      }
    } ;
    this.newSylefenActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindNewSylefenActivity.NewSylefenActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindNewSylefenActivity.NewSylefenActivitySubcomponent.Builder get() {
        return new NewSylefenActivitySubcomponentBuilder();
      }
    } ;
    // The fragment builder is registered in the same way as the activity builders.
    this.loginWorkerFragmentSubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindLoginWorkerFragment.LoginWorkerFragmentSubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindLoginWorkerFragment.LoginWorkerFragmentSubcomponent.Builder get() {
        return new LoginWorkerFragmentSubcomponentBuilder();
      }
    } ;
    // The background-work subcomponent builders follow. Like the activity builders, each get()
    // returns a new instance.
    this.postDataCleaningSubcomponentBuilderProvider = new Provider<PostDataCleaningSubcomponent.Builder>() {
      @Override
      public PostDataCleaningSubcomponent.Builder get() {
        return new PostDataCleaningSubcomponentBuilder();
      }
    } ;
    this.feedPreFetchingSubcomponentBuilderProvider = new Provider<FeedPreFetchingSubcomponent.Builder>() {
      @Override
      public FeedPreFetchingSubcomponent.Builder get() {
        return new FeedPreFetchingSubcomponentBuilder();
      }
    } ;
    this.defaultAssetWorkerSubcomponentBuilderProvider = new Provider<DefaultAssetWorkerSubcomponent.Builder>() {
      @Override
      public DefaultAssetWorkerSubcomponent.Builder get() {
        return new DefaultAssetWorkerSubcomponentBuilder();
      }
    } ;
    this.animatedAssetWorkerSubcomponentBuilderProvider = new Provider<AnimatedAssetWorkerSubcomponent.Builder>() {
      @Override
      public AnimatedAssetWorkerSubcomponent.Builder get() {
        return new AnimatedAssetWorkerSubcomponentBuilder();
      }
    } ;
    this.animatedAssetWorkerForImageSubcomponentBuilderProvider = new Provider<AnimatedAssetWorkerForImageSubcomponent.Builder>() {
      @Override
      public AnimatedAssetWorkerForImageSubcomponent.Builder get() {
        return new AnimatedAssetWorkerForImageSubcomponentBuilder();
      }
    } ;
    this.imageWorkerSubcomponentBuilderProvider = new Provider<ImageWorkerSubcomponent.Builder>() {
      @Override
      public ImageWorkerSubcomponent.Builder get() {
        return new ImageWorkerSubcomponentBuilder();
      }
    } ;
    this.resizingImageWorkerSubcomponentBuilderProvider = new Provider<ResizingImageWorkerSubcomponent.Builder>() {
      @Override
      public ResizingImageWorkerSubcomponent.Builder get() {
        return new ResizingImageWorkerSubcomponentBuilder();
      }
    } ;
    this.combineVideoWorkerSubcomponentBuilderProvider = new Provider<CombineVideoWorkerSubcomponent.Builder>() {
      @Override
      public CombineVideoWorkerSubcomponent.Builder get() {
        return new CombineVideoWorkerSubcomponentBuilder();
      }
    } ;
    this.resizeVideoWorkerSubcomponentBuilderProvider = new Provider<ResizeVideoWorkerSubcomponent.Builder>() {
      @Override
      public ResizeVideoWorkerSubcomponent.Builder get() {
        return new ResizeVideoWorkerSubcomponentBuilder();
      }
    } ;
    this.uploadWorkerSubcomponentBuilderProvider = new Provider<UploadWorkerSubcomponent.Builder>() {
      @Override
      public UploadWorkerSubcomponent.Builder get() {
        return new UploadWorkerSubcomponentBuilder();
      }
    } ;
    this.saveToGalleryWorkerSubcomponentBuilderProvider = new Provider<SaveToGalleryWorkerSubcomponent.Builder>() {
      @Override
      public SaveToGalleryWorkerSubcomponent.Builder get() {
        return new SaveToGalleryWorkerSubcomponentBuilder();
      }
    } ;
    this.cleanupWorkerSubcomponentBuilderProvider = new Provider<CleanupWorkerSubcomponent.Builder>() {
      @Override
      public CleanupWorkerSubcomponent.Builder get() {
        return new CleanupWorkerSubcomponentBuilder();
      }
    } ;
    this.abstractPublishWorkerSubcomponentBuilderProvider = new Provider<AbstractPublishWorkerSubcomponent.Builder>() {
      @Override
      public AbstractPublishWorkerSubcomponent.Builder get() {
        return new AbstractPublishWorkerSubcomponentBuilder();
      }
    } ;
    // The network chain starts here. The endpoint and Gson providers feed the request interceptor,
    // the Retrofit instance and the preference provider, so they must come first.
    this.provideEndpointProvider = NetworkModule_ProvideEndpointFactory.create(builder.networkModule);
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    // The preference provider needs the context, Gson and a string encoder. It must be set before
    // both interceptors at lines 559 and 564 and before the session repository at line 590.
    this.providePreferenceProvider$app_appReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferenceProvider$app_appReleaseFactory.create(builder.applicationModule, provideContextProvider, provideGsonProvider, StringEncoder_Factory.create()));
    this.provideDeviceId$app_appReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceId$app_appReleaseFactory.create(builder.applicationModule, provideContextProvider));
    // The request interceptor depends on context, preferences, endpoint and device id. All of
    // these are assigned on the lines above.
    this.apiRequestInterceptorProvider = ApiRequestInterceptor_Factory.create(provideContextProvider, providePreferenceProvider$app_appReleaseProvider, provideEndpointProvider, provideDeviceId$app_appReleaseProvider);
    this.provideSharedPreferenceProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferenceFactory.create(builder.applicationModule, provideContextProvider));
    // The device manager reads from the shared-preference provider, so line 560 must come first.
    this.provideDeviceManager$app_appReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceManager$app_appReleaseFactory.create(builder.applicationModule, provideSharedPreferenceProvider));
    this.provideIntentFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideIntentFactoryFactory.create(builder.applicationModule));
    this.loginDetectionViewModelProvider = DoubleCheck.provider(LoginDetectionViewModel_Factory.create());
    // The error interceptor needs the device manager, preferences, Gson, the intent factory and
    // the login detection view model. All five are assigned on the preceding lines.
    this.apiErrorInterceptorProvider = ApiErrorInterceptor_Factory.create(provideContextProvider, provideDeviceManager$app_appReleaseProvider, providePreferenceProvider$app_appReleaseProvider, provideGsonProvider, provideIntentFactoryProvider, loginDetectionViewModelProvider);
    this.provideHttpLoggingInterceptorProvider = NetworkModule_ProvideHttpLoggingInterceptorFactory.create(builder.networkModule);
    // The OkHttp client combines both interceptors with the logging interceptor. Retrofit at line
    // 567 then depends on this client, and the ApiClient at line 568 depends on Retrofit.
    this.provideOkHttpClientProvider = NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, apiRequestInterceptorProvider, apiErrorInterceptorProvider, provideHttpLoggingInterceptorProvider);
    this.provideRetrofitProvider = NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideEndpointProvider, provideGsonProvider, provideOkHttpClientProvider);
    this.provideApiClientProvider = DoubleCheck.provider(NetworkModule_ProvideApiClientFactory.create(builder.networkModule, provideRetrofitProvider));
    // The module instance is kept because later methods use it directly.
    this.coreModule = builder.coreModule;
    this.provideRealmConfigurationProvider = DoubleCheck.provider(RealmModule_ProvideRealmConfigurationFactory.create(builder.realmModule));
    // The worker executor and the UI post-execution thread are both bound here. The session use
    // case at line 591 receives both.
    this.provideThreadExecutor$app_appReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideThreadExecutor$app_appReleaseFactory.create(builder.applicationModule, ThreadPoolExecutor_Factory.create()));
    this.providePostExecutionThread$app_appReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvidePostExecutionThread$app_appReleaseFactory.create(builder.applicationModule, UIThread_Factory.create()));
    // provideApplicationProvider is separate from applicationProvider. The job manager at line 580
    // uses this one.
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule, applicationProvider));
    // This must be assigned before line 580, because the job manager factory captures this builder
    // provider.
    this.backgroundComponentBuilderProvider = new Provider<BackgroundComponent.Builder>() {
      @Override
      public BackgroundComponent.Builder get() {
        return new BackgroundComponentBuilder();
      }
    } ;
    this.provideJobManagerProvider = DoubleCheck.provider(BackgroundModule_ProvideJobManagerFactory.create(builder.backgroundModule, provideApplicationProvider, backgroundComponentBuilderProvider));
    this.provideWorkManagerProvider = DoubleCheck.provider(BackgroundModule_ProvideWorkManagerFactory.create(builder.backgroundModule));
    // The module is stored because methods of this component read it directly rather than through
    // a provider.
    this.messagingModule = builder.messagingModule;
    this.webLinkIntentProvider = DoubleCheck.provider(WebLinkIntent_Factory.create());
    this.provideFirebaseProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseFactory.create(builder.firebaseModule, provideContextProvider));
    // The module is kept for direct use by other methods in this component, alongside the Firebase
    // provider created from it.
    this.firebaseModule = builder.firebaseModule;
    this.provideSoundPoolProvider = DoubleCheck.provider(SoundPoolManagerModule_ProvideSoundPoolFactory.create(builder.soundPoolManagerModule));
    // The sound pool manager depends on the sound pool provider from the previous line.
    this.soundPoolManagerProvider = DoubleCheck.provider(SoundPoolManager_Factory.create(provideContextProvider, provideSoundPoolProvider));
    this.provideLocalBroadcastManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideLocalBroadcastManagerFactory.create(builder.applicationModule, provideContextProvider));
    this.provideCorePreferenceProvider = CoreModule_ProvideCorePreferenceFactory.create(builder.coreModule, provideContextProvider);
    // The session repository needs the ApiClient, core preferences, app preferences and Realm
    // configuration. It therefore has to follow lines 568, 589, 557 and 570.
    this.sessionRepositoryProvider = SessionRepository_Factory.create(provideApiClientProvider, provideCorePreferenceProvider, providePreferenceProvider$app_appReleaseProvider, provideRealmConfigurationProvider);
    this.checkSessionUseCaseProvider = CheckSessionUseCase_Factory.create(sessionRepositoryProvider, provideThreadExecutor$app_appReleaseProvider, providePostExecutionThread$app_appReleaseProvider);
    this.sessionViewModelProvider = SessionViewModel_Factory.create(checkSessionUseCaseProvider);
    // The view model map holds only SessionViewModel. Any other view model class is absent from
    // the map that ViewModelFactory receives.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(SessionViewModel.class, (Provider) sessionViewModelProvider).build();
    // The factory is built from the map on the previous line, so a new view model binding must be
    // added to that map before this line.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The cache name and size come straight from the application module with no other inputs, so
    // they can stay at the end.
    this.provideFileCacheNameProvider = ApplicationModule_ProvideFileCacheNameFactory.create(builder.applicationModule);
    this.provideFileCacheSizeProvider = ApplicationModule_ProvideFileCacheSizeFactory.create(builder.applicationModule);
  }

  // Wires the file cache, ExoPlayer and location providers and keeps the builder's modules.
  private void initialize2(DaggerApplicationComponent.Builder builder) {
    // These providers are passed to later factories by reference, so each must be assigned before
    // any factory that takes it; the context, name and size providers are expected to be set
    // before this method runs.
    this.provideFileCacheProvider = DoubleCheck.provider(ApplicationModule_ProvideFileCacheFactory.create(builder.applicationModule, provideContextProvider, provideFileCacheNameProvider, provideFileCacheSizeProvider));
    this.provideUserAgentProvider = DoubleCheck.provider(ExoPlayerModule_ProvideUserAgentFactory.create(builder.exoPlayerModule, provideContextProvider));
    this.provideBandwidthMeterProvider = DoubleCheck.provider(ExoPlayerModule_ProvideBandwidthMeterFactory.create(builder.exoPlayerModule, provideContextProvider));
    this.provideCacheFileProvider = DoubleCheck.provider(ExoPlayerModule_ProvideCacheFileFactory.create(builder.exoPlayerModule, provideContextProvider));
    this.provideCacheEvictorProvider = DoubleCheck.provider(ExoPlayerModule_ProvideCacheEvictorFactory.create(builder.exoPlayerModule));
    // Depends on the cache file and evictor providers assigned on the two lines above; reordering
    // would hand a null provider to the factory.
    this.provideVideoCacheProvider = DoubleCheck.provider(ExoPlayerModule_ProvideVideoCacheFactory.create(builder.exoPlayerModule, provideCacheFileProvider, provideCacheEvictorProvider));
    // Built last among the ExoPlayer bindings because it consumes the user agent, bandwidth meter
    // and video cache providers.
    this.provideDataSourceFactoryProvider = DoubleCheck.provider(ExoPlayerModule_ProvideDataSourceFactoryFactory.create(builder.exoPlayerModule, provideContextProvider, provideUserAgentProvider, provideBandwidthMeterProvider, provideVideoCacheProvider));
    // The modules and application are kept as fields so later getters can call module methods
    // directly without going through a provider.
    this.applicationModule = builder.applicationModule;
    this.locationModule = builder.locationModule;
    this.provideRxLocationProvider = DoubleCheck.provider(LocationModule_ProvideRxLocationFactory.create(builder.locationModule, provideContextProvider));
    this.application = builder.application;
    // Cached, so the upload workers and anything else injecting UploadTaskViewModel share a single
    // instance for this component.
    this.uploadTaskViewModelProvider = DoubleCheck.provider(UploadTaskViewModel_Factory.create());
  }

  @Override
  public final void inject(SylefenApplication sylefenApplication) {
    injectSylefenApplication(sylefenApplication);
  }

  /**
   * Members are set in the order listed; publishManagerImplProvider and
   * loginDetectionViewModelProvider must already be initialized, or get() throws a
   * NullPointerException.
   */
  private SylefenApplication injectSylefenApplication(SylefenApplication instance) {
    SylefenApplication_MembersInjector.injectPublishManager(instance, publishManagerImplProvider.get());
    SylefenApplication_MembersInjector.injectBroadcastReceiverDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    SylefenApplication_MembersInjector.injectServiceDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfService());
    SylefenApplication_MembersInjector.injectActivityDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    SylefenApplication_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
    SylefenApplication_MembersInjector.injectWorkerDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfWorker());
    SylefenApplication_MembersInjector.injectCheckSessionUseCase(instance, getCheckSessionUseCase());
    SylefenApplication_MembersInjector.injectStartSessionUseCase(instance, getStartSessionUseCase());
    // A new BugsnagManager is constructed here rather than taken from a provider, so each call to
    // inject gets a separate one.
    SylefenApplication_MembersInjector.injectBugsnagManager(instance, new BugsnagManager());
    SylefenApplication_MembersInjector.injectLoginDetectionViewModel(instance, loginDetectionViewModelProvider.get());
    return instance;
  }

  final class AbstractPublishWorkerSubcomponentBuilder extends AbstractPublishWorkerSubcomponent.Builder {
    private AbstractPublishWorker seedInstance;

    private AbstractPublishWorkerSubcomponentBuilder() {}

    @Override
    public final AbstractPublishWorkerSubcomponent build() {
      // seedInstance is mandatory; building without calling seedInstance fails fast instead of
      // injecting into a null worker.
      if (seedInstance == null) {
        throw new IllegalStateException(AbstractPublishWorker.class.getCanonicalName() + " must be set");
      }
      return new AbstractPublishWorkerSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(AbstractPublishWorker instance) {
      // Preconditions.checkNotNull is applied to the argument, so a null instance is rejected at this call rather than at
      // build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class AbstractPublishWorkerSubcomponentImpl implements AbstractPublishWorkerSubcomponent {
    private AbstractPublishWorkerSubcomponentImpl(AbstractPublishWorkerSubcomponentBuilder builder) {

    }

    @Override
    public final void inject(AbstractPublishWorker worker) {
      injectAbstractPublishWorker(worker);
    }

    /**
     * Sets the four shared publish-worker fields; injectUploadWorker repeats the same four before
     * adding its own, so changes to the base fields belong in both places.
     */
    private AbstractPublishWorker injectAbstractPublishWorker(AbstractPublishWorker instance) {
      AbstractPublishWorker_MembersInjector.injectUploadDataDb(instance, provideUploadDataDbProvider.get());
      AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(instance, uploadTaskViewModelProvider.get());
      AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(instance, getCoreNotificationDispatcher());
      AbstractPublishWorker_MembersInjector.injectPublishScheduler(instance, publishSchedulerProvider.get());
      return instance;
    }
  }

  final class BackgroundComponentImpl implements BackgroundComponent {
    private Provider<J8NotificationJobComponent.Builder> j8NotificationJobComponentBuilderProvider;

    private Provider<FTJobFactory> provideFTJobFactoryProvider;

    private JobModule_ProvideJ8NotificationJobFactory provideJ8NotificationJobProvider;

    private Provider<Map<String, Provider<Job>>> mapOfStringAndProviderOfJobProvider;

    private BackgroundComponentImpl(BackgroundComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters: the builder provider must exist before the job provider that uses it, and the
     * map must exist before the FTJobFactory that reads it.
     */
    private void initialize(final BackgroundComponentBuilder builder) {
      // Each get() returns a fresh builder, so every notification job gets its own
      // J8NotificationJobComponent and module instance.
      this.j8NotificationJobComponentBuilderProvider = new Provider<J8NotificationJobComponent.Builder>() {
        @Override
        public J8NotificationJobComponent.Builder get() {
          return new J8NotificationJobComponentBuilder();
        }
      };
      // Not cached: the map entry builds a new component and job each time a job is requested.
      this.provideJ8NotificationJobProvider = JobModule_ProvideJ8NotificationJobFactory.create(builder.jobModule, j8NotificationJobComponentBuilderProvider);
      // The key "jet8-notification-job" is the tag FTJobFactory looks jobs up by; renaming it here
      // without matching the scheduling side leaves that tag with no job in the map.
      this.mapOfStringAndProviderOfJobProvider = MapProviderFactory.<String, Job>builder(1).put("jet8-notification-job", provideJ8NotificationJobProvider).build();
      // Wrapped by DoubleCheck.provider like the other cached providers, so one FTJobFactory per
      // BackgroundComponent is reused by every fTJobFactory() call.
      this.provideFTJobFactoryProvider = DoubleCheck.provider(JobModule_ProvideFTJobFactoryFactory.create(builder.jobModule, mapOfStringAndProviderOfJobProvider));
    }

    @Override
    public final FTJobFactory fTJobFactory() {
      return provideFTJobFactoryProvider.get();
    }

    final class J8NotificationJobComponentBuilder implements J8NotificationJobComponent.Builder {
      private J8NotificationJobModule j8NotificationJobModule;

      private J8NotificationJobComponentBuilder() {}

      @Override
      public final J8NotificationJobComponent build() {
        // The module is optional; a default instance is created when the builder was not given
        // one.
        if (j8NotificationJobModule == null) {
          this.j8NotificationJobModule = new J8NotificationJobModule();
        }
        return new J8NotificationJobComponentImpl(this);
      }
    }

    final class J8NotificationJobComponentImpl implements J8NotificationJobComponent {
      private J8NotificationJobModule j8NotificationJobModule;

      private J8NotificationJobModule_ProvideCheckSessionUseCaseFactory provideCheckSessionUseCaseProvider;

      private J8NotificationJobModule_ProvideCoreNotificationDispatcherFactory provideCoreNotificationDispatcherProvider;

      private J8NotificationJobModule_ProvideIntentFactoryFactory provideIntentFactoryProvider;

      private J8NotificationJobComponentImpl(J8NotificationJobComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final J8NotificationJobComponentBuilder builder) {
        this.j8NotificationJobModule = builder.j8NotificationJobModule;
        this.provideCheckSessionUseCaseProvider = J8NotificationJobModule_ProvideCheckSessionUseCaseFactory.create(builder.j8NotificationJobModule, provideApiClientProvider, provideCorePreferenceProvider, providePreferenceProvider$app_appReleaseProvider, provideRealmConfigurationProvider, provideThreadExecutor$app_appReleaseProvider, providePostExecutionThread$app_appReleaseProvider);
        // The notification dispatcher here takes the application-level intent factory provider,
        // not the one built on the next line, so the job's own IntentFactory binding does not feed
        // this dispatcher.
        this.provideCoreNotificationDispatcherProvider = J8NotificationJobModule_ProvideCoreNotificationDispatcherFactory.create(builder.j8NotificationJobModule, provideContextProvider, DaggerApplicationComponent.this.provideIntentFactoryProvider);
        // Assigned after the dispatcher factory; because the dispatcher reads the outer field
        // explicitly, moving this line earlier would not change which intent factory the
        // dispatcher receives.
        this.provideIntentFactoryProvider = J8NotificationJobModule_ProvideIntentFactoryFactory.create(builder.j8NotificationJobModule);
      }

      @Override
      public final J8NotificationJob j8NotificationJob() {
        // A new J8NotificationJob is produced on every call; the module method receives the
        // providers themselves, so each dependency is resolved when the job asks for it rather
        // than here.
        return J8NotificationJobModule_ProvideJ8NotificationJobFactory.proxyProvideJ8NotificationJob(j8NotificationJobModule, provideCheckSessionUseCaseProvider, providePreferenceProvider$app_appReleaseProvider, provideCoreNotificationDispatcherProvider, provideIntentFactoryProvider);
      }
    }
  }

  final class BackgroundComponentBuilder implements BackgroundComponent.Builder {
    private JobModule jobModule;

    private BackgroundComponentBuilder() {}

    @Override
    public final BackgroundComponent build() {
      // JobModule has a no-argument constructor, so a default is created when none was supplied.
      if (jobModule == null) {
        this.jobModule = new JobModule();
      }
      return new BackgroundComponentImpl(this);
    }
  }

  final class UploadWorkerSubcomponentBuilder extends UploadWorkerSubcomponent.Builder {
    private UploadWorker seedInstance;

    private UploadWorkerSubcomponentBuilder() {}

    @Override
    public final UploadWorkerSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UploadWorker.class.getCanonicalName() + " must be set");
      }
      return new UploadWorkerSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(UploadWorker instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class UploadWorkerSubcomponentImpl implements UploadWorkerSubcomponent {
    private UploadWorkerSubcomponentImpl(UploadWorkerSubcomponentBuilder builder) {

    }

    @Override
    public final void inject(UploadWorker worker) {
      injectUploadWorker(worker);
    }

    /**
     * Base-class members are injected first, then the UploadWorker-specific ones; the ExoPlayer
     * cache is the same cached Cache instance used by the data source factory.
     */
    private UploadWorker injectUploadWorker(UploadWorker instance) {
      AbstractPublishWorker_MembersInjector.injectUploadDataDb(instance, provideUploadDataDbProvider.get());
      AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(instance, uploadTaskViewModelProvider.get());
      AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(instance, getCoreNotificationDispatcher());
      AbstractPublishWorker_MembersInjector.injectPublishScheduler(instance, publishSchedulerProvider.get());
      UploadWorker_MembersInjector.injectApiClient(instance, provideApiClientProvider.get());
      UploadWorker_MembersInjector.injectExoPlayerCache(instance, provideVideoCacheProvider.get());
      UploadWorker_MembersInjector.injectCorePreferences(instance, getCorePreferences());
      UploadWorker_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  final class SaveToGalleryWorkerSubcomponentBuilder extends SaveToGalleryWorkerSubcomponent.Builder {
    private SaveToGalleryWorker seedInstance;

    private SaveToGalleryWorkerSubcomponentBuilder() {}

    @Override
    public final SaveToGalleryWorkerSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SaveToGalleryWorker.class.getCanonicalName() + " must be set");
      }
      return new SaveToGalleryWorkerSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(SaveToGalleryWorker instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class SaveToGalleryWorkerSubcomponentImpl implements SaveToGalleryWorkerSubcomponent {
    private SaveToGalleryWorkerSubcomponentImpl(SaveToGalleryWorkerSubcomponentBuilder builder) {

    }

    @Override
    public final void inject(SaveToGalleryWorker worker) {
      injectSaveToGalleryWorker(worker);
    }

    private SaveToGalleryWorker injectSaveToGalleryWorker(SaveToGalleryWorker instance) {
      SaveToGalleryWorker_MembersInjector.injectFileManager(instance, getFileManager());
      return instance;
    }
  }

  final class CleanupWorkerSubcomponentBuilder extends CleanupWorkerSubcomponent.Builder {
    private CleanupWorkerSubcomponent.WorkerModule workerModule;

    private CleanUpWorker seedInstance;

    private CleanupWorkerSubcomponentBuilder() {}

    @Override
    public final CleanupWorkerSubcomponent build() {
      // The module defaults when absent, but the seed worker is still required and checked next.
      if (workerModule == null) {
        this.workerModule = new CleanupWorkerSubcomponent.WorkerModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(CleanUpWorker.class.getCanonicalName() + " must be set");
      }
      return new CleanupWorkerSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(CleanUpWorker instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class CleanupWorkerSubcomponentImpl implements CleanupWorkerSubcomponent {
    private Provider<CleanUpWorker.Input> provideInputProvider;

    private Provider<CleanUpWorker> seedInstanceProvider;

    private CleanupWorkerSubcomponentImpl(final CleanupWorkerSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final CleanupWorkerSubcomponentBuilder builder) {
      // Wraps the already-set seed worker as a provider so the Input factory can read it; build()
      // guarantees it is non-null here.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Cached, so the Input is derived from the worker once and reused if inject is called again
      // on this subcomponent.
      this.provideInputProvider = DoubleCheck.provider(CleanupWorkerSubcomponent_WorkerModule_ProvideInputFactory.create(builder.workerModule, seedInstanceProvider));
    }

    @Override
    public final void inject(CleanUpWorker worker) {
      injectCleanUpWorker(worker);
    }

    private CleanUpWorker injectCleanUpWorker(CleanUpWorker instance) {
      // The worker's Input comes from the worker instance that seeded this subcomponent, so inject
      // should be called with that same worker.
      CleanUpWorker_MembersInjector.injectInput(instance, provideInputProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ResizeVideoWorker. It has no ImageManager; its only own binding is the input
   * derived from the seeded worker.
   */
  final class ResizeVideoWorkerSubcomponentImpl implements ResizeVideoWorkerSubcomponent {
    private Provider<VideoWorker.Input> provideInputProvider;
    private Provider<ResizeVideoWorker> seedInstanceProvider;

    /**
     * The builder passed in is expected to have passed its own seed-instance check before this
     * constructor runs.
     */
    private ResizeVideoWorkerSubcomponentImpl(final ResizeVideoWorkerSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ResizeVideoWorkerSubcomponentBuilder builder) {

      // Set before the input factory below, which reads it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideInputProvider =
          DoubleCheck.provider(
              ResizeVideoWorkerSubcomponent_ResizeVideoWorkerModule_ProvideInputFactory.create(
                  builder.resizeVideoWorkerModule, seedInstanceProvider));
    }

    @Override
    public void inject(ResizeVideoWorker resizeVideoWorker) {
      injectResizeVideoWorker(resizeVideoWorker);
    }

    /**
     * Base fields first, then the input. The input comes from the seeded worker, whatever instance
     * is passed in.
     */
    private ResizeVideoWorker injectResizeVideoWorker(ResizeVideoWorker instance) {
      AbstractPublishWorker_MembersInjector.injectUploadDataDb(
          instance, DaggerApplicationComponent.this.provideUploadDataDbProvider.get());
      AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(
          instance, DaggerApplicationComponent.this.uploadTaskViewModelProvider.get());
      AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(
          instance, getCoreNotificationDispatcher());
      AbstractPublishWorker_MembersInjector.injectPublishScheduler(
          instance, DaggerApplicationComponent.this.publishSchedulerProvider.get());
      ResizeVideoWorker_MembersInjector.injectInput(instance, provideInputProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one CombineVideoWorker. It is an inner class so it can read the outer
   * component's shared providers through DaggerApplicationComponent.this, while the input and
   * asset-output bindings come from the seeded worker.
   */
  final class CombineVideoWorkerSubcomponentImpl implements CombineVideoWorkerSubcomponent {
    private Provider<VideoWorker.Input> provideInputProvider;

    private Provider<WorkerData.AssetWorkerOutput> provideAssetWorkerOutputProvider;

    private Provider<CombineVideoWorker> seedInstanceProvider;

    /**
     * Every provider is set up once, here, when the subcomponent is built; inject() only reads
     * them.
     */
    private CombineVideoWorkerSubcomponentImpl(CombineVideoWorkerSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CombineVideoWorkerSubcomponentBuilder builder) {

      // Must be assigned before the factories below, which receive this provider as an argument;
      // moving it after them would hand them a null provider.
      seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideInputProvider =
          DoubleCheck.provider(
              CombineVideoWorkerSubcomponent_CombineVideoWorkerModule_ProvideInputFactory.create(
                  builder.combineVideoWorkerModule, seedInstanceProvider));
      // Takes the same seed provider as the input binding, so both values are derived from the one
      // worker passed to seedInstance.
      this.provideAssetWorkerOutputProvider =
          DoubleCheck.provider(
              CombineVideoWorkerSubcomponent_CombineVideoWorkerModule_ProvideAssetWorkerOutputFactory.create(
                  builder.combineVideoWorkerModule, seedInstanceProvider));
    }

    @Override
    public void inject(CombineVideoWorker combineVideoWorker) {
      injectCombineVideoWorker(combineVideoWorker);
    }

    /**
     * Fills the fields from the shared worker base first, then the CombineVideoWorker-specific
     * ones. Values are fetched from the providers on each call, so injecting a second worker asks
     * the providers again.
     */
    private CombineVideoWorker injectCombineVideoWorker(CombineVideoWorker instance) {
      AbstractPublishWorker_MembersInjector.injectUploadDataDb(
          instance, DaggerApplicationComponent.this.provideUploadDataDbProvider.get());
      AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(
          instance, DaggerApplicationComponent.this.uploadTaskViewModelProvider.get());
      AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(
          instance, getCoreNotificationDispatcher());
      AbstractPublishWorker_MembersInjector.injectPublishScheduler(
          instance, DaggerApplicationComponent.this.publishSchedulerProvider.get());
      // Input and asset output are bound to the seeded worker, not to the argument; injecting a
      // different worker here would give it the seeded worker's data.
      CombineVideoWorker_MembersInjector.injectInput(instance, provideInputProvider.get());
      CombineVideoWorker_MembersInjector.injectAssetworkerOutput(
          instance, provideAssetWorkerOutputProvider.get());
      return instance;
    }
  }

  /**
   * Collects the module and the worker instance; build() checks them and creates the subcomponent.
   */
  final class CombineVideoWorkerSubcomponentBuilder
      extends CombineVideoWorkerSubcomponent.Builder {
    private CombineVideoWorkerSubcomponent.CombineVideoWorkerModule combineVideoWorkerModule;

    private CombineVideoWorker seedInstance;

    private CombineVideoWorkerSubcomponentBuilder() {}

    @Override
    public void seedInstance(CombineVideoWorker instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * The module is optional and falls back to a new default instance. The seed instance is
     * mandatory: without it build() throws IllegalStateException naming the worker class.
     */
    @Override
    public CombineVideoWorkerSubcomponent build() {
      if (combineVideoWorkerModule == null) {
        this.combineVideoWorkerModule = new CombineVideoWorkerSubcomponent.CombineVideoWorkerModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            CombineVideoWorker.class.getCanonicalName() + " must be set");
      }
      return new CombineVideoWorkerSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for a ResizingImageWorker. Apart from the base worker fields, its only own
   * binding is the ImageManager, built from the outer Context provider.
   */
  final class ResizingImageWorkerSubcomponentImpl implements ResizingImageWorkerSubcomponent {
    private Provider<ImageManager> provideImageManagerProvider;

    private ResizingImageWorkerSubcomponentImpl(ResizingImageWorkerSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final ResizingImageWorkerSubcomponentBuilder builder) {

      // Each subcomponent instance creates its own ImageManager provider from its own
      // BaseWorkerModule, so two built subcomponents do not share this provider.
      this.provideImageManagerProvider =
          DoubleCheck.provider(
              BaseWorkerModule_ProvideImageManagerFactory.create(
                  builder.baseWorkerModule, DaggerApplicationComponent.this.provideContextProvider));
    }

    @Override
    public void inject(ResizingImageWorker resizingImageWorker) {
      injectResizingImageWorker(resizingImageWorker);
    }

    /**
     * Same base-field order as the other workers, followed by the ImageManager.
     */
    private ResizingImageWorker injectResizingImageWorker(ResizingImageWorker instance) {
      AbstractPublishWorker_MembersInjector.injectUploadDataDb(
          instance, DaggerApplicationComponent.this.provideUploadDataDbProvider.get());
      AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(
          instance, DaggerApplicationComponent.this.uploadTaskViewModelProvider.get());
      AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(
          instance, getCoreNotificationDispatcher());
      AbstractPublishWorker_MembersInjector.injectPublishScheduler(
          instance, DaggerApplicationComponent.this.publishSchedulerProvider.get());
      ResizingImageWorker_MembersInjector.injectImageManager(
          instance, provideImageManagerProvider.get());
      return instance;
    }
  }

  final class ResizingImageWorkerSubcomponentBuilder
      extends ResizingImageWorkerSubcomponent.Builder {
    private BaseWorkerModule baseWorkerModule;

    private ResizingImageWorker seedInstance;

    private ResizingImageWorkerSubcomponentBuilder() {}

    @Override
    public void seedInstance(ResizingImageWorker instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * BaseWorkerModule defaults when unset; a missing seed instance is reported with
     * IllegalStateException.
     */
    @Override
    public ResizingImageWorkerSubcomponent build() {
      if (baseWorkerModule == null) {
        this.baseWorkerModule = new BaseWorkerModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ResizingImageWorker.class.getCanonicalName() + " must be set");
      }
      return new ResizingImageWorkerSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for an ImageWorker, with the same bindings as the resizing variant: base fields
   * plus an ImageManager built from the outer Context.
   */
  final class ImageWorkerSubcomponentImpl implements ImageWorkerSubcomponent {
    private Provider<ImageManager> provideImageManagerProvider;

    private ImageWorkerSubcomponentImpl(ImageWorkerSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final ImageWorkerSubcomponentBuilder builder) {

      this.provideImageManagerProvider =
          DoubleCheck.provider(
              BaseWorkerModule_ProvideImageManagerFactory.create(
                  builder.baseWorkerModule, DaggerApplicationComponent.this.provideContextProvider));
    }

    @Override
    public void inject(ImageWorker imageWorker) {
      injectImageWorker(imageWorker);
    }

    private ImageWorker injectImageWorker(ImageWorker instance) {
      AbstractPublishWorker_MembersInjector.injectUploadDataDb(
          instance, DaggerApplicationComponent.this.provideUploadDataDbProvider.get());
      AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(
          instance, DaggerApplicationComponent.this.uploadTaskViewModelProvider.get());
      AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(
          instance, getCoreNotificationDispatcher());
      AbstractPublishWorker_MembersInjector.injectPublishScheduler(
          instance, DaggerApplicationComponent.this.publishSchedulerProvider.get());
      ImageWorker_MembersInjector.injectImageManager(instance, provideImageManagerProvider.get());
      return instance;
    }
  }

  final class ImageWorkerSubcomponentBuilder extends ImageWorkerSubcomponent.Builder {
    private BaseWorkerModule baseWorkerModule;

    private ImageWorker seedInstance;

    private ImageWorkerSubcomponentBuilder() {}

    @Override
    public void seedInstance(ImageWorker instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Same rule as the other builders: the module is defaulted, and the seed instance is required.
     */
    @Override
    public ImageWorkerSubcomponent build() {
      if (baseWorkerModule == null) {
        this.baseWorkerModule = new BaseWorkerModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ImageWorker.class.getCanonicalName() + " must be set");
      }
      return new ImageWorkerSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for AnimatedAssetWorkerForImage. It has no input binding, only the base fields
   * and an ImageManager.
   */
  final class AnimatedAssetWorkerForImageSubcomponentImpl
      implements AnimatedAssetWorkerForImageSubcomponent {
    private Provider<ImageManager> provideImageManagerProvider;

    private AnimatedAssetWorkerForImageSubcomponentImpl(
        AnimatedAssetWorkerForImageSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AnimatedAssetWorkerForImageSubcomponentBuilder builder) {

      this.provideImageManagerProvider =
          DoubleCheck.provider(
              BaseWorkerModule_ProvideImageManagerFactory.create(
                  builder.baseWorkerModule, DaggerApplicationComponent.this.provideContextProvider));
    }

    @Override
    public void inject(AnimatedAssetWorkerForImage animatedAssetWorkerForImage) {
      injectAnimatedAssetWorkerForImage(animatedAssetWorkerForImage);
    }

    private AnimatedAssetWorkerForImage injectAnimatedAssetWorkerForImage(
        AnimatedAssetWorkerForImage instance) {
      AbstractPublishWorker_MembersInjector.injectUploadDataDb(
          instance, DaggerApplicationComponent.this.provideUploadDataDbProvider.get());
      AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(
          instance, DaggerApplicationComponent.this.uploadTaskViewModelProvider.get());
      AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(
          instance, getCoreNotificationDispatcher());
      AbstractPublishWorker_MembersInjector.injectPublishScheduler(
          instance, DaggerApplicationComponent.this.publishSchedulerProvider.get());
      AnimatedAssetWorkerForImage_MembersInjector.injectImageManager(
          instance, provideImageManagerProvider.get());
      return instance;
    }
  }

  final class AnimatedAssetWorkerForImageSubcomponentBuilder
      extends AnimatedAssetWorkerForImageSubcomponent.Builder {
    private BaseWorkerModule baseWorkerModule;

    private AnimatedAssetWorkerForImage seedInstance;

    private AnimatedAssetWorkerForImageSubcomponentBuilder() {}

    @Override
    public void seedInstance(AnimatedAssetWorkerForImage instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * The module is defaulted; build() throws IllegalStateException if seedInstance was never
     * called.
     */
    @Override
    public AnimatedAssetWorkerForImageSubcomponent build() {
      if (baseWorkerModule == null) {
        this.baseWorkerModule = new BaseWorkerModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            AnimatedAssetWorkerForImage.class.getCanonicalName() + " must be set");
      }
      return new AnimatedAssetWorkerForImageSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for AnimatedAssetWorker. It needs both an input derived from the seeded worker
   * and an ImageManager from the outer Context.
   */
  final class AnimatedAssetWorkerSubcomponentImpl implements AnimatedAssetWorkerSubcomponent {
    private Provider<AssetWorker.Input> provideInputProvider;

    private Provider<ImageManager> provideImageManagerProvider;

    private Provider<AnimatedAssetWorker> seedInstanceProvider;

    private AnimatedAssetWorkerSubcomponentImpl(AnimatedAssetWorkerSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AnimatedAssetWorkerSubcomponentBuilder builder) {

      // Set before the input factory, which takes this provider as its argument.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideInputProvider =
          DoubleCheck.provider(
              AnimatedAssetWorkerSubcomponent_AnimatedAssetWorkerModule_ProvideInputFactory.create(
                  builder.animatedAssetWorkerModule, seedInstanceProvider));
      this.provideImageManagerProvider =
          DoubleCheck.provider(
              BaseWorkerModule_ProvideImageManagerFactory.create(
                  builder.baseWorkerModule, DaggerApplicationComponent.this.provideContextProvider));
    }

    @Override
    public void inject(AnimatedAssetWorker animatedAssetWorker) {
      injectAnimatedAssetWorker(animatedAssetWorker);
    }

    /**
     * Base fields first, then the input and ImageManager that are specific to this worker.
     */
    private AnimatedAssetWorker injectAnimatedAssetWorker(AnimatedAssetWorker instance) {
      AbstractPublishWorker_MembersInjector.injectUploadDataDb(
          instance, DaggerApplicationComponent.this.provideUploadDataDbProvider.get());
      AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(
          instance, DaggerApplicationComponent.this.uploadTaskViewModelProvider.get());
      AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(
          instance, getCoreNotificationDispatcher());
      AbstractPublishWorker_MembersInjector.injectPublishScheduler(
          instance, DaggerApplicationComponent.this.publishSchedulerProvider.get());
      AnimatedAssetWorker_MembersInjector.injectInput(instance, provideInputProvider.get());
      AnimatedAssetWorker_MembersInjector.injectImageManager(
          instance, provideImageManagerProvider.get());
      return instance;
    }
  }

  final class AnimatedAssetWorkerSubcomponentBuilder
      extends AnimatedAssetWorkerSubcomponent.Builder {
    private AnimatedAssetWorkerSubcomponent.AnimatedAssetWorkerModule animatedAssetWorkerModule;

    private BaseWorkerModule baseWorkerModule;

    private AnimatedAssetWorker seedInstance;

    private AnimatedAssetWorkerSubcomponentBuilder() {}

    @Override
    public void seedInstance(AnimatedAssetWorker instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Both modules are defaulted independently; only the seed instance has no fallback.
     */
    @Override
    public AnimatedAssetWorkerSubcomponent build() {
      if (animatedAssetWorkerModule == null) {
        this.animatedAssetWorkerModule = new AnimatedAssetWorkerSubcomponent.AnimatedAssetWorkerModule();
      }
      if (baseWorkerModule == null) {
        this.baseWorkerModule = new BaseWorkerModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            AnimatedAssetWorker.class.getCanonicalName() + " must be set");
      }
      return new AnimatedAssetWorkerSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for DefaultAssetWorker, wired like the animated asset worker: an input from the
   * seed plus an ImageManager.
   */
  final class DefaultAssetWorkerSubcomponentImpl implements DefaultAssetWorkerSubcomponent {
    private Provider<AssetWorker.Input> provideInputProvider;

    private Provider<ImageManager> provideImageManagerProvider;

    private Provider<DefaultAssetWorker> seedInstanceProvider;

    private DefaultAssetWorkerSubcomponentImpl(DefaultAssetWorkerSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DefaultAssetWorkerSubcomponentBuilder builder) {

      // Must come before the input factory that consumes it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideInputProvider =
          DoubleCheck.provider(
              DefaultAssetWorkerSubcomponent_DefaultAssetWorkerModule_ProvideInputFactory.create(
                  builder.defaultAssetWorkerModule, seedInstanceProvider));
      this.provideImageManagerProvider =
          DoubleCheck.provider(
              BaseWorkerModule_ProvideImageManagerFactory.create(
                  builder.baseWorkerModule, DaggerApplicationComponent.this.provideContextProvider));
    }

    @Override
    public void inject(DefaultAssetWorker defaultAssetWorker) {
      injectDefaultAssetWorker(defaultAssetWorker);
    }

    /**
     * Base fields first, then the input and ImageManager.
     */
    private DefaultAssetWorker injectDefaultAssetWorker(DefaultAssetWorker instance) {
      AbstractPublishWorker_MembersInjector.injectUploadDataDb(
          instance, DaggerApplicationComponent.this.provideUploadDataDbProvider.get());
      AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(
          instance, DaggerApplicationComponent.this.uploadTaskViewModelProvider.get());
      AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(
          instance, getCoreNotificationDispatcher());
      AbstractPublishWorker_MembersInjector.injectPublishScheduler(
          instance, DaggerApplicationComponent.this.publishSchedulerProvider.get());
      DefaultAssetWorker_MembersInjector.injectInput(instance, provideInputProvider.get());
      DefaultAssetWorker_MembersInjector.injectImageManager(
          instance, provideImageManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the default-asset worker's subcomponent. Either module may be left unset, and
   * build() then creates a default one. The seed instance is required.
   */
  final class DefaultAssetWorkerSubcomponentBuilder
      extends DefaultAssetWorkerSubcomponent.Builder {
    private DefaultAssetWorkerSubcomponent.DefaultAssetWorkerModule defaultAssetWorkerModule;

    private BaseWorkerModule baseWorkerModule;

    private DefaultAssetWorker seedInstance;

    private DefaultAssetWorkerSubcomponentBuilder() {}

        @Override
        public DefaultAssetWorkerSubcomponent build() {
            // The modules are defaulted before the seed check, so a build() that throws still
            // leaves both module fields set on this builder.
            if (defaultAssetWorkerModule == null) {
                this.defaultAssetWorkerModule = new DefaultAssetWorkerSubcomponent.DefaultAssetWorkerModule();
            }
            if (baseWorkerModule == null) {
                this.baseWorkerModule = new BaseWorkerModule();
            }
            // A worker must be seeded before build(). Without it, build() fails with
            // IllegalStateException, naming the worker class.
            if (seedInstance == null) {
                throw new IllegalStateException(DefaultAssetWorker.class.getCanonicalName() + " must be set");
            }
            return new DefaultAssetWorkerSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DefaultAssetWorker instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
  }

  final class ResizeVideoWorkerSubcomponentBuilder extends ResizeVideoWorkerSubcomponent.Builder {
    private ResizeVideoWorkerSubcomponent.ResizeVideoWorkerModule resizeVideoWorkerModule;

    private ResizeVideoWorker seedInstance;

    private ResizeVideoWorkerSubcomponentBuilder() {}

    @Override
    public void seedInstance(ResizeVideoWorker instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * The module is defaulted; without a seed instance build() throws IllegalStateException.
     */
    @Override
    public ResizeVideoWorkerSubcomponent build() {
      if (resizeVideoWorkerModule == null) {
        this.resizeVideoWorkerModule = new ResizeVideoWorkerSubcomponent.ResizeVideoWorkerModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ResizeVideoWorker.class.getCanonicalName() + " must be set");
      }
      return new ResizeVideoWorkerSubcomponentImpl(this);
    }
  }

    /**
     * Graph for one FeedPreFetchingWorker. Its Realm, close-realm and image-manager providers are
     * set up per subcomponent instance in initialize(), not shared with other workers or screens.
     */
    final class FeedPreFetchingSubcomponentImpl implements FeedPreFetchingSubcomponent {
        private Provider<Realm> provideRealmProvider;

        private Provider<CloseRealmBackgroundUseCase> provideCloseRealmUseCaseProvider;

        private Provider<ImageManager> provideImageManagerProvider;

        /**
         * initialize() must finish before any getter runs, because the getters read the provider
         * fields it assigns.
         */
        private FeedPreFetchingSubcomponentImpl(FeedPreFetchingSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * A new FeedDao is made on every call. Each one reads from this subcomponent's Realm
         * provider.
         */
        private FeedDao getFeedDao() {
            return new FeedDao(provideRealmProvider.get());
        }

        /**
         * The API client and preferences come from the application graph. Only the DAO is specific
         * to this worker.
         */
        private FeedRepository getFeedRepository() {
            return new FeedRepository(DaggerApplicationComponent.this.provideApiClientProvider.get(),
                    DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get(),
                    getFeedDao());
        }

        private GetFollowingPostUseCase getGetFollowingPostUseCase() {
            return new GetFollowingPostUseCase(getFeedRepository(),
                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
        }

        /**
         * The order matters: provideRealmProvider is assigned first because the close-realm
         * provider is built from it. Built in the other order, the close use case would receive a
         * null provider. Because both come from one provider, the DAO and the close use case draw
         * on the same source for their Realm.
         */
        private void initialize(final FeedPreFetchingSubcomponentBuilder builder) {
            this.provideRealmProvider = DoubleCheck.provider(BaseWorkerModule_ProvideRealmFactory.create(builder.baseWorkerModule,
                    DaggerApplicationComponent.this.provideRealmConfigurationProvider));
            this.provideCloseRealmUseCaseProvider = DoubleCheck.provider(BaseWorkerModule_ProvideCloseRealmUseCaseFactory.create(builder.baseWorkerModule,
                    provideRealmProvider, DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider, DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
            this.provideImageManagerProvider = DoubleCheck.provider(BaseWorkerModule_ProvideImageManagerFactory.create(builder.baseWorkerModule,
                    DaggerApplicationComponent.this.provideContextProvider));
        }

        @Override
        public void inject(FeedPreFetchingWorker feedPreFetchingWorker) {
            injectFeedPreFetchingWorker(feedPreFetchingWorker);
        }

        /**
         * Four members are set on the worker. The following-post use case builds a fresh
         * repository and DAO chain on each injection. The close-realm use case and image manager
         * come from this subcomponent's providers.
         */
        private FeedPreFetchingWorker injectFeedPreFetchingWorker(FeedPreFetchingWorker instance) {
            FeedPreFetchingWorker_MembersInjector.injectCheckSessionUseCase(instance, getCheckSessionUseCase());
            FeedPreFetchingWorker_MembersInjector.injectGetFollowingPostUseCase(instance, getGetFollowingPostUseCase());
            FeedPreFetchingWorker_MembersInjector.injectCloseRealmUseCase(instance, provideCloseRealmUseCaseProvider.get());
            FeedPreFetchingWorker_MembersInjector.injectImageManager(instance, provideImageManagerProvider.get());
            return instance;
        }
    }

    /**
     * Builder for FeedPreFetchingSubcomponent. The private constructor keeps creation inside the
     * component. BaseWorkerModule is optional and defaults to a new instance, while the seeded
     * worker is required.
     */
    final class FeedPreFetchingSubcomponentBuilder extends FeedPreFetchingSubcomponent.Builder {
        private FeedPreFetchingWorker seedInstance;

        private BaseWorkerModule baseWorkerModule;

        private FeedPreFetchingSubcomponentBuilder() {}

        @Override
        public FeedPreFetchingSubcomponent build() {
            if (baseWorkerModule == null) {
                this.baseWorkerModule = new BaseWorkerModule();
            }
            // Seeding is mandatory. Without a worker, build() throws IllegalStateException instead
            // of returning a half-formed graph.
            if (seedInstance == null) {
                throw new IllegalStateException(FeedPreFetchingWorker.class.getCanonicalName() + " must be set");
            }
            return new FeedPreFetchingSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FeedPreFetchingWorker instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Graph for one PostDataCleaningWorker. It has the same Realm and close-realm wiring as the
     * feed worker, but no image manager.
     */
    final class PostDataCleaningSubcomponentImpl implements PostDataCleaningSubcomponent {
        private Provider<Realm> provideRealmProvider;

        private Provider<CloseRealmBackgroundUseCase> provideCloseRealmUseCaseProvider;

        /**
         * The providers are assigned in initialize(). Getters called before the constructor
         * returns would see null fields.
         */
        private PostDataCleaningSubcomponentImpl(PostDataCleaningSubcomponentBuilder builder) {
            initialize(builder);
        }

        private PostDao getPostDao() {
            return new PostDao(provideRealmProvider.get());
        }

        private PostRepository getPostRepository() {
            // Each call creates a new PostRepository around a new PostDao. Only the API client is
            // shared from the application graph.
            return new PostRepository(DaggerApplicationComponent.this.provideApiClientProvider.get(), getPostDao());
        }

        private DeleteOldPostUseCase getDeleteOldPostUseCase() {
            return new DeleteOldPostUseCase(getPostRepository(),
                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
        }

        /**
         * provideRealmProvider must be assigned before the close-realm provider, which takes it as
         * an input. This gives the delete use case's DAO and the close use case one Realm source.
         */
        private void initialize(final PostDataCleaningSubcomponentBuilder builder) {
            this.provideRealmProvider = DoubleCheck.provider(BaseWorkerModule_ProvideRealmFactory.create(builder.baseWorkerModule,
                    DaggerApplicationComponent.this.provideRealmConfigurationProvider));
            this.provideCloseRealmUseCaseProvider = DoubleCheck.provider(BaseWorkerModule_ProvideCloseRealmUseCaseFactory.create(builder.baseWorkerModule,
                    provideRealmProvider, DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider, DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
        }

        @Override
        public void inject(PostDataCleaningWorker postDataCleaningWorker) {
            injectPostDataCleaningWorker(postDataCleaningWorker);
        }

        /**
         * The delete use case is injected before the close use case, though both are set before
         * the worker runs.
         */
        private PostDataCleaningWorker injectPostDataCleaningWorker(PostDataCleaningWorker instance) {
            PostDataCleaningWorker_MembersInjector.injectDeleteOldPostUseCase(instance, getDeleteOldPostUseCase());
            PostDataCleaningWorker_MembersInjector.injectCloseRealmBackgroundUseCase(instance, provideCloseRealmUseCaseProvider.get());
            return instance;
        }
    }

    /**
     * Builder for PostDataCleaningSubcomponent. A missing BaseWorkerModule is replaced with a
     * default one, and a missing worker makes build() throw.
     */
    final class PostDataCleaningSubcomponentBuilder extends PostDataCleaningSubcomponent.Builder {
        private PostDataCleaningWorker seedInstance;

        private BaseWorkerModule baseWorkerModule;

        private PostDataCleaningSubcomponentBuilder() {}

        @Override
        public PostDataCleaningSubcomponent build() {
            if (baseWorkerModule == null) {
                this.baseWorkerModule = new BaseWorkerModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(PostDataCleaningWorker.class.getCanonicalName() + " must be set");
            }
            return new PostDataCleaningSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PostDataCleaningWorker instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * This subcomponent has no bindings of its own. Everything it injects comes from the
     * application-wide providers.
     */
    final class LoginWorkerFragmentSubcomponentImpl
            implements SylefenActivityBindingModule_BindLoginWorkerFragment.LoginWorkerFragmentSubcomponent {
        private LoginWorkerFragmentSubcomponentImpl(LoginWorkerFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(LoginWorkerFragment loginWorkerFragment) {
            injectLoginWorkerFragment(loginWorkerFragment);
        }

        /**
         * The fragment's own AndroidInjector dispatcher is set first, then its view-model factory
         * and intent factory.
         */
        private LoginWorkerFragment injectLoginWorkerFragment(LoginWorkerFragment instance) {
            dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            LoginWorkerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            LoginWorkerFragment_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the login fragment subcomponent. It only needs the seeded fragment, so no module
     * is defaulted.
     */
    final class LoginWorkerFragmentSubcomponentBuilder
            extends SylefenActivityBindingModule_BindLoginWorkerFragment.LoginWorkerFragmentSubcomponent.Builder {
        private LoginWorkerFragment seedInstance;

        private LoginWorkerFragmentSubcomponentBuilder() {}

        @Override
        public SylefenActivityBindingModule_BindLoginWorkerFragment.LoginWorkerFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LoginWorkerFragment.class.getCanonicalName() + " must be set");
            }
            return new LoginWorkerFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoginWorkerFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    final class NewSylefenActivitySubcomponentImpl
            implements SylefenActivityBindingModule_BindNewSylefenActivity.NewSylefenActivitySubcomponent {
        private NewSylefenActivitySubcomponentImpl(NewSylefenActivitySubcomponentBuilder builder) {}

        /**
         * Nothing is injected into NewSylefenActivity. The subcomponent exists only so the activity
         * can be bound and built like the others.
         */
        @Override
        public void inject(NewSylefenActivity newSylefenActivity) {
        }
    }

    final class NewSylefenActivitySubcomponentBuilder
            extends SylefenActivityBindingModule_BindNewSylefenActivity.NewSylefenActivitySubcomponent.Builder {
        private NewSylefenActivity seedInstance;

        private NewSylefenActivitySubcomponentBuilder() {}

        @Override
        public SylefenActivityBindingModule_BindNewSylefenActivity.NewSylefenActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(NewSylefenActivity.class.getCanonicalName() + " must be set");
            }
            return new NewSylefenActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NewSylefenActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Graph for one PostCreationActivity. Several bindings need the activity itself, the seed
     * instance, so that instance is kept in a field.
     */
    final class PostCreationActivitySubcomponentImpl
            implements SylefenActivityBindingModule_BindPostCreationActivity.PostCreationActivitySubcomponent {
        private PostCreationActivityModule postCreationActivityModule;

        private PostCreationActivity seedInstance;

        /**
         * initialize() copies the module and the seed from the builder. Every getter below depends
         * on those two fields.
         */
        private PostCreationActivitySubcomponentImpl(PostCreationActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Each call asks the module again for an image manager tied to this activity. Callers in
         * this class each get the result of a separate call, not one shared field.
         */
        private ImageManager getImageManager() {
            return PostCreationActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(postCreationActivityModule,
                    seedInstance);
        }

        private CreatePostThumbnailFileUseCase getCreatePostThumbnailFileUseCase() {
            return new CreatePostThumbnailFileUseCase(DaggerApplicationComponent.this.provideContextProvider.get(),
                    getImageManager(),
                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
        }

        /**
         * This builds a new thumbnail use case as well. Creating one CreatePostDataUseCase
         * therefore creates two executor-bound use cases.
         */
        private CreatePostDataUseCase getCreatePostDataUseCase() {
            return new CreatePostDataUseCase(getCreatePostThumbnailFileUseCase(),
                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
        }

        private FetchBitmapForTransformationUseCase getFetchBitmapForTransformationUseCase() {
            return new FetchBitmapForTransformationUseCase(getImageManager(),
                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
        }

        private FetchAnimationFramesUseCase getFetchAnimationFramesUseCase() {
            return new FetchAnimationFramesUseCase(DaggerApplicationComponent.this.application,
                    getImageManager(), new AnimationFileDecoderBuilder(),
                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
        }

        /**
         * This constructs its own bitmap and animation-frame use cases. They are separate from the
         * ones passed directly to the view model.
         */
        private FetchFrameAssetUseCase getFetchFrameAssetUseCase() {
            return new FetchFrameAssetUseCase(getFetchBitmapForTransformationUseCase(),
                    getFetchAnimationFramesUseCase(),
                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
        }

        /**
         * The bitmap and animation use cases are built twice here: once as direct arguments and
         * once inside getFetchFrameAssetUseCase(). Every call produces a new view model and a new
         * chain of use cases.
         */
        private PostCreationViewModel getPostCreationViewModel() {
            return PostCreationActivityModule_ProvideViewModelFactory.proxyProvideViewModel(postCreationActivityModule,
                    seedInstance, getCreatePostDataUseCase(),
                    getFetchBitmapForTransformationUseCase(), getFetchAnimationFramesUseCase(),
                    getFetchFrameAssetUseCase());
        }

        private void initialize(final PostCreationActivitySubcomponentBuilder builder) {
            this.postCreationActivityModule = builder.postCreationActivityModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(PostCreationActivity postCreationActivity) {
            injectPostCreationActivity(postCreationActivity);
        }

        /**
         * The view model is built at injection time, so each inject() call assembles a fresh one.
         * The other three members come from application-wide providers.
         */
        private PostCreationActivity injectPostCreationActivity(PostCreationActivity instance) {
            PostCreationActivity_MembersInjector.injectViewModel(instance, getPostCreationViewModel());
            PostCreationActivity_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
            PostCreationActivity_MembersInjector.injectFirebase(instance, provideFirebaseProvider.get());
            PostCreationActivity_MembersInjector.injectSoundPoolManager(instance, soundPoolManagerProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the post-creation subcomponent. PostCreationActivityModule defaults to a new
     * instance when unset, and the activity must be seeded.
     */
    final class PostCreationActivitySubcomponentBuilder
            extends SylefenActivityBindingModule_BindPostCreationActivity.PostCreationActivitySubcomponent.Builder {
        private PostCreationActivityModule postCreationActivityModule;

        private PostCreationActivity seedInstance;

        private PostCreationActivitySubcomponentBuilder() {}

        @Override
        public SylefenActivityBindingModule_BindPostCreationActivity.PostCreationActivitySubcomponent build() {
            if (postCreationActivityModule == null) {
                this.postCreationActivityModule = new PostCreationActivityModule();
            }
            // The seed must be present because the image manager and view model are both built
            // from it.
            if (seedInstance == null) {
                throw new IllegalStateException(PostCreationActivity.class.getCanonicalName() + " must be set");
            }
            return new PostCreationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PostCreationActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Graph for one SearchUserActivity. The user use cases share userRepositoryProvider, so they
     * draw on the same repository source.
     */
    final class SearchUserActivitySubcomponentImpl
            implements SylefenActivityBindingModule_BindSearchUserActivity.SearchUserActivitySubcomponent {
        private SearchUserActivityModule searchUserActivityModule;

        private SearchUserActivity seedInstance;

        private Provider<Realm> provideRealmProvider;

        private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

        private Provider<UserDao> userDaoProvider;

        private Provider<UserFollowingDao> userFollowingDaoProvider;

        private Provider<UserFollowersDao> userFollowersDaoProvider;

        private Provider<UserRepository> userRepositoryProvider;

        private RealmManager_Factory realmManagerProvider;

        private SearchUserActivitySubcomponentImpl(final SearchUserActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The string parameter comes from the module, using the seeded activity.
         */
        private String getString() {
            return SearchUserActivityModule_ProvideParamStringFactory.proxyProvideParamString(searchUserActivityModule,
                    seedInstance);
        }

        /**
         * A new use case is made per call. Only the repository comes from this subcomponent's
         * provider.
         */
        private LoadSuggestedUseCase getLoadSuggestedUseCase() {
            return new LoadSuggestedUseCase(userRepositoryProvider.get(),
                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
        }

        private FindUserUseCase getFindUserUseCase() {
            return new FindUserUseCase(userRepositoryProvider.get(),
                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
        }

    /**
     * Returns a new RealmManager on every call, each around whatever provideRealmProvider hands
     * out.
     */
    private RealmManager getRealmManager() {
      return new RealmManager(provideRealmProvider.get());
    }

    /**
     * Built fresh on each call, together with a new RealmManager. It is not cached across
     * injections.
     */
    private FollowUserUseCase getFollowUserUseCase() {
      return new FollowUserUseCase(userRepositoryProvider.get(),
          provideApiClientProvider.get(), getRealmManager(),
          provideThreadExecutor$app_appReleaseProvider.get(),
          providePostExecutionThread$app_appReleaseProvider.get());
    }

    private PostDao getPostDao() {
      return new PostDao(provideRealmProvider.get());
    }

    /**
     * A new PostDao and PostRepository are created for every call, both backed by the activity's
     * Realm binding.
     */
    private PostRepository getPostRepository() {
      return new PostRepository(provideApiClientProvider.get(), getPostDao());
    }

    private ToggleLikeUseCase getToggleLikeUseCase() {
      return new ToggleLikeUseCase(getPostRepository(),
          provideFirebaseProvider.get(), getRealmManager(),
          provideThreadExecutor$app_appReleaseProvider.get(),
          providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * The view model is assembled from the module, the activity instance and a set of freshly
     * built use cases. The session check comes from the outer application component, while the
     * close-Realm use case comes from the activity-level provider.
     */
    private UserListViewModel getUserListViewModel() {
      return SearchUserActivityModule_ProvideSearchUserViewModelFactory.proxyProvideSearchUserViewModel(searchUserActivityModule,
          seedInstance, getString(), getLoadSuggestedUseCase(),
          DaggerApplicationComponent.this.getCheckSessionUseCase(), getFindUserUseCase(),
          getFollowUserUseCase(), getToggleLikeUseCase(), provideCloseRealmUseCaseProvider.get(),
          provideThreadExecutor$app_appReleaseProvider.get());
    }

    private ImageManager getImageManager() {
      return SearchUserActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(searchUserActivityModule, seedInstance);
    }

    /**
     * The adapter is given a newly created ImageManager tied to the same activity instance.
     */
    private UserListAdapter getUserListAdapter() {
      return SearchUserActivityModule_ProvideUserListAdapterFactory.proxyProvideUserListAdapter(searchUserActivityModule, seedInstance, getImageManager());
    }

    /**
     * Order matters: each factory receives the current value of the field passed to it, so
     * provideRealmProvider must be assigned before the DAO, RealmManager and close-Realm factories
     * are created, or they would capture null.
     */
    private void initialize(final SearchUserActivitySubcomponentBuilder builder) {
      this.searchUserActivityModule = builder.searchUserActivityModule;
      this.seedInstance = builder.seedInstance;
      // The Realm provider is built per subcomponent from the application-wide RealmConfiguration
      // provider, so each SearchUserActivity graph gets its own Realm binding rather than sharing
      // one from the parent component.
      this.provideRealmProvider = DoubleCheck.provider(BaseActivityModule_ProvideRealmFactory.create(builder.baseActivityModule, DaggerApplicationComponent.this.provideRealmConfigurationProvider));
      // All three user DAOs are created from the same provideRealmProvider, so they read through
      // the same Realm binding as the repository that wraps them.
      this.userDaoProvider = DoubleCheck.provider(UserDao_Factory.create(provideRealmProvider));
      this.userFollowersDaoProvider = DoubleCheck.provider(UserFollowersDao_Factory.create(provideRealmProvider));
      this.userFollowingDaoProvider = DoubleCheck.provider(UserFollowingDao_Factory.create(provideRealmProvider));
      // The repository mixes activity-scoped DAOs with application-level providers for the API
      // client and post-execution thread.
      this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(DaggerApplicationComponent.this.provideApiClientProvider, userDaoProvider, userFollowersDaoProvider, userFollowingDaoProvider, DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
      // This RealmManager factory is kept unwrapped and feeds only the close-Realm use case.
      // getRealmManager() builds separate RealmManager instances for the other use cases.
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      this.provideCloseRealmUseCaseProvider = DoubleCheck.provider(BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(builder.baseActivityModule, realmManagerProvider, DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider, DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
    }

    @Override
    public void inject(SearchUserActivity activity) {
      injectSearchUserActivity(activity);
    }

    /**
     * Fields are set in this fixed order. Every call to inject builds a new view model and adapter
     * rather than reusing earlier ones.
     */
    private SearchUserActivity injectSearchUserActivity(SearchUserActivity instance) {
      SearchUserActivity_MembersInjector.injectViewModel(instance, getUserListViewModel());
      SearchUserActivity_MembersInjector.injectAdapter(instance, getUserListAdapter());
      SearchUserActivity_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
      SearchUserActivity_MembersInjector.injectSoundPoolManager(instance, soundPoolManagerProvider.get());
      return instance;
    }
    }

  final class SearchUserActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindSearchUserActivity.SearchUserActivitySubcomponent.Builder {
    private SearchUserActivityModule searchUserActivityModule;

    private BaseActivityModule baseActivityModule;

    private SearchUserActivity seedInstance;

    private SearchUserActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(SearchUserActivity instance) {
      // The activity instance is stored here and is required by build(); it cannot be left unset.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SylefenActivityBindingModule_BindSearchUserActivity.SearchUserActivitySubcomponent build() {
      // Modules without state are created on demand when the caller did not supply them, so only
      // the seed instance is required.
      if (searchUserActivityModule == null) {
        this.searchUserActivityModule = new SearchUserActivityModule();
      }
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      // Without a seed instance the module providers would receive no activity, so building fails
      // fast and the message names the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(SearchUserActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchUserActivitySubcomponentImpl(this);
    }
  }

  final class DiscoverUserActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindDiscoverUserActivity.DiscoverUserActivitySubcomponent {
    private DiscoverUserActivityModule discoverUserActivityModule;

    private DiscoverUserActivity seedInstance;

    private Provider<Realm> provideRealmProvider;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private RealmManager_Factory realmManagerProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private DiscoverUserActivitySubcomponentImpl(
        DiscoverUserActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Both the user id list and the title are read through the module from the seeded activity on
     * each call.
     */
    private List<String> getListOfString() {
      return DiscoverUserActivityModule_ProvideUserIdsFactory.proxyProvideUserIds(discoverUserActivityModule, seedInstance);
    }

    private RealmManager getRealmManager() {
      return new RealmManager(provideRealmProvider.get());
    }

    private FollowUserUseCase getFollowUserUseCase() {
      return new FollowUserUseCase(userRepositoryProvider.get(),
          provideApiClientProvider.get(), getRealmManager(),
          provideThreadExecutor$app_appReleaseProvider.get(),
          providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LoadDiscoverUserUseCase getLoadDiscoverUserUseCase() {
      return new LoadDiscoverUserUseCase(userRepositoryProvider.get(),
          provideThreadExecutor$app_appReleaseProvider.get(),
          providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * Each call builds a new view model that receives the user ids, the session check from the
     * parent component, follow and load use cases, and the shared close-Realm use case.
     */
    private DiscoverUserViewModel getDiscoverUserViewModel() {
      return DiscoverUserActivityModule_ProvideDicoverUserViewModelFactory.proxyProvideDicoverUserViewModel(discoverUserActivityModule, seedInstance, getListOfString(), DaggerApplicationComponent.this.getCheckSessionUseCase(),
          getFollowUserUseCase(), getLoadDiscoverUserUseCase(), provideCloseRealmUseCaseProvider.get(),
          provideThreadExecutor$app_appReleaseProvider.get());
    }

    private String getString() {
      return DiscoverUserActivityModule_ProvideTitleFactory.proxyProvideTitle(discoverUserActivityModule, seedInstance);
    }

    private ImageManager getImageManager() {
      return DiscoverUserActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(discoverUserActivityModule, seedInstance);
    }

    private UserListAdapter getUserListAdapter() {
      return DiscoverUserActivityModule_ProvideUserListAdapterFactory.proxyProvideUserListAdapter(discoverUserActivityModule, seedInstance, getImageManager());
    }

    /**
     * Same wiring as the search-user graph: the Realm provider must be assigned before anything
     * that takes it as an argument is created.
     */
    private void initialize(final DiscoverUserActivitySubcomponentBuilder builder) {
      this.discoverUserActivityModule = builder.discoverUserActivityModule;
      this.seedInstance = builder.seedInstance;
      // The Realm binding is scoped to this DiscoverUserActivity graph and comes from the
      // application's RealmConfiguration.
      this.provideRealmProvider = DoubleCheck.provider(BaseActivityModule_ProvideRealmFactory.create(builder.baseActivityModule, DaggerApplicationComponent.this.provideRealmConfigurationProvider));
      this.userDaoProvider = DoubleCheck.provider(UserDao_Factory.create(provideRealmProvider));
      this.userFollowersDaoProvider = DoubleCheck.provider(UserFollowersDao_Factory.create(provideRealmProvider));
      this.userFollowingDaoProvider = DoubleCheck.provider(UserFollowingDao_Factory.create(provideRealmProvider));
      this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(DaggerApplicationComponent.this.provideApiClientProvider, userDaoProvider, userFollowersDaoProvider, userFollowingDaoProvider, DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
      // Only the close-Realm use case uses this factory. Other RealmManager instances come from
      // getRealmManager().
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      this.provideCloseRealmUseCaseProvider = DoubleCheck.provider(BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(builder.baseActivityModule, realmManagerProvider, DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider, DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
    }

    @Override
    public void inject(DiscoverUserActivity activity) {
      injectDiscoverUserActivity(activity);
    }

    /**
     * The title is fetched again here, separately from the view model, so the activity and the
     * module stay the one source of the title text.
     */
    private DiscoverUserActivity injectDiscoverUserActivity(DiscoverUserActivity instance) {
      DiscoverUserActivity_MembersInjector.injectViewModel(instance, getDiscoverUserViewModel());
      DiscoverUserActivity_MembersInjector.injectTitle(instance, getString());
      DiscoverUserActivity_MembersInjector.injectAdapter(instance, getUserListAdapter());
      DiscoverUserActivity_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
      // Unlike the search-user activity, this activity also receives the application-level
      // ViewModelFactory.
      DiscoverUserActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  final class DiscoverUserActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindDiscoverUserActivity.DiscoverUserActivitySubcomponent.Builder {
    private DiscoverUserActivityModule discoverUserActivityModule;

    private BaseActivityModule baseActivityModule;

    private DiscoverUserActivity seedInstance;

    private DiscoverUserActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(DiscoverUserActivity instance) {
      // The activity is required; build() throws if this setter was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SylefenActivityBindingModule_BindDiscoverUserActivity.DiscoverUserActivitySubcomponent build() {
      // Missing modules are created with their no-argument constructors, so only the activity
      // instance has to be supplied.
      if (discoverUserActivityModule == null) {
        this.discoverUserActivityModule = new DiscoverUserActivityModule();
      }
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(DiscoverUserActivity.class.getCanonicalName() + " must be set");
      }
      return new DiscoverUserActivitySubcomponentImpl(this);
    }
  }

  /**
   * Graph for MapsPreviewActivity. It holds its own Realm, user and feed wiring, plus providers
   * for the builders of the post-option dialog subcomponents.
   */
  final class MapsPreviewActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindNewMapsPreviewActivity.MapsPreviewActivitySubcomponent {
    private MapsPreviewActivityModule mapsPreviewActivityModule;

    private MapsPreviewActivity seedInstance;

    private Provider<Realm> provideRealmProvider;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private RealmManager_Factory realmManagerProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<VideoManager> videoManagerProvider;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder> menuOptionFragmentDialogSubcomponentBuilderProvider;

    private Provider<PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder> reportOptionFragmentDialogSubcomponentBuilderProvider;

    private MapsPreviewActivitySubcomponentImpl(
        MapsPreviewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The venue id is read from the seeded activity through the module on every call.
     */
    private String getNamedString() {
      return MapsPreviewActivityModule_ProvideVenueIdFactory.proxyProvideVenueId(mapsPreviewActivityModule, seedInstance);
    }

    /**
     * The starting request parameters are derived from the venue id, so a fresh venue id lookup
     * runs each time this is called.
     */
    private KeyedRequestParams getKeyedRequestParams() {
      return MapsPreviewActivityModule_ProvideStartingParameterFactory.proxyProvideStartingParameter(mapsPreviewActivityModule, getNamedString());
    }

    private RealmManager getRealmManager() {
      return new RealmManager(provideRealmProvider.get());
    }

    private FollowUserUseCase getFollowUserUseCase() {
      return new FollowUserUseCase(userRepositoryProvider.get(),
          provideApiClientProvider.get(), getRealmManager(),
          provideThreadExecutor$app_appReleaseProvider.get(),
          providePostExecutionThread$app_appReleaseProvider.get());
    }

    private PostDao getPostDao() {
      return new PostDao(provideRealmProvider.get());
    }

    private PostRepository getPostRepository() {
      return new PostRepository(provideApiClientProvider.get(), getPostDao());
    }

    private ToggleLikeUseCase getToggleLikeUseCase() {
      return new ToggleLikeUseCase(getPostRepository(),
          provideFirebaseProvider.get(), getRealmManager(),
          provideThreadExecutor$app_appReleaseProvider.get(),
          providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * A new FeedDao is made per call on the activity's Realm binding, and every FeedRepository
     * built below gets its own DAO.
     */
    private FeedDao getFeedDao() {
      return new FeedDao(provideRealmProvider.get());
    }

    /**
     * The feed repository combines the API client and stored preferences from the parent component
     * with the activity-scoped DAO.
     */
    private FeedRepository getFeedRepository() {
      return new FeedRepository(provideApiClientProvider.get(), providePreferenceProvider$app_appReleaseProvider.get(), getFeedDao());
    }

    /**
     * Built on each call with its own repository. It runs on the shared thread executor and posts
     * results through the shared post-execution thread.
     */
    private PullVenueFeedsUseCase getPullVenueFeedsUseCase() {
      return new PullVenueFeedsUseCase(getFeedRepository(),
          provideThreadExecutor$app_appReleaseProvider.get(),
          providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * Unscoped: each call constructs a new use case, taking the shared executor and post-execution
     * thread from the application component.
     */
    private SaveFeedsUseCase getSaveFeedsUseCase() {
      return new SaveFeedsUseCase(
          getPostRepository(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private DelistPostUseCase getDelistPostUseCase() {
      return new DelistPostUseCase(
          DaggerApplicationComponent.this.provideApplicationProvider.get(),
          getPostRepository(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private MapsPreviewViewModel getMapsPreviewViewModel() {
      return MapsPreviewActivityModule_ProvideViewModelFactory.proxyProvideViewModel(
          mapsPreviewActivityModule,
          seedInstance,
          getKeyedRequestParams(),
          getFollowUserUseCase(),
          getToggleLikeUseCase(),
          getPullVenueFeedsUseCase(),
          getSaveFeedsUseCase(),
          getDelistPostUseCase(),
          provideCloseRealmUseCaseProvider.get());
    }

    /**
     * Maps each fragment class to the provider of its injector builder; a fragment whose class is
     * absent here cannot be injected through this activity's dispatching injector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
              LoginWorkerFragment.class,
              (Provider) DaggerApplicationComponent.this.loginWorkerFragmentSubcomponentBuilderProvider,
              MenuOptionFragmentDialog.class,
              (Provider) menuOptionFragmentDialogSubcomponentBuilderProvider,
              ReportOptionFragmentDialog.class,
              (Provider) reportOptionFragmentDialogSubcomponentBuilderProvider);
    }

    /**
     * Built anew on each call from the current map, so the activity and each report dialog receive
     * separate dispatching injectors over the same entries.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private ImageManager getImageManager() {
      return MapsPreviewActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(
          mapsPreviewActivityModule, seedInstance);
    }

    private PostAdapter getPostAdapter() {
      return MapsPreviewActivityModule_ProvidePostAdapterFactory.proxyProvidePostAdapter(
          mapsPreviewActivityModule,
          DaggerApplicationComponent.this.provideContextProvider.get(),
          seedInstance,
          getImageManager(),
          videoManagerProvider.get());
    }

    /**
     * A new event builder is created for each share use case; the three share use cases never
     * share one.
     */
    private ShareUseCase getShareUseCase() {
      return new ShareUseCase(
          new J8EventBuilder(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * Shares the memoized file repository with the Facebook share use case, so both go through the
     * same file cache and file manager.
     */
    private ShareInstagramUseCase getShareInstagramUseCase() {
      return new ShareInstagramUseCase(
          DaggerApplicationComponent.this.provideApplicationProvider.get(),
          fileRepositoryProvider.get(),
          new J8EventBuilder(),
          new DownloadRequest.Factory(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private ShareFacebookUseCase getShareFacebookUseCase() {
      return new ShareFacebookUseCase(
          fileRepositoryProvider.get(),
          new DownloadRequest.Factory(),
          new J8EventBuilder(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * Built per request; getShareContentManager creates its own share view model, which is not one
     * the activity could see elsewhere.
     */
    private ShareViewModel getShareViewModel() {
      return MapsPreviewActivityModule_ProvideShareViewModelFactory.proxyProvideShareViewModel(
          mapsPreviewActivityModule,
          seedInstance,
          getShareUseCase(),
          getShareInstagramUseCase(),
          getShareFacebookUseCase());
    }

    private ShareContentManager getShareContentManager() {
      return MapsPreviewActivityModule_ProvideShareContentUtilFactory.proxyProvideShareContentUtil(
          mapsPreviewActivityModule,
          seedInstance,
          DaggerApplicationComponent.this.provideIntentFactoryProvider.get(),
          provideCallbackManagerProvider.get(),
          getShareViewModel());
    }

    private SocialPublishUseCase getSocialPublishUseCase() {
      return new SocialPublishUseCase(
          getPostRepository(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private PostViewModel getPostViewModel() {
      return new PostViewModel(getSocialPublishUseCase());
    }

    /**
     * Order matters: the Realm provider must exist before the DAOs, repository and realm manager
     * that capture it, or those factories would receive a null provider.
     */
    private void initialize(final MapsPreviewActivitySubcomponentBuilder builder) {
      this.mapsPreviewActivityModule = builder.mapsPreviewActivityModule;
      this.seedInstance = builder.seedInstance;
      // Wrapped providers memoize: every Realm-bound dependency below shares one Realm instance
      // per activity subcomponent, while unwrapped getters build fresh objects on each call.
      this.provideRealmProvider =
          DoubleCheck.provider(
              BaseActivityModule_ProvideRealmFactory.create(
                  builder.baseActivityModule, provideRealmConfigurationProvider));
      // Each DAO reads from the activity's shared Realm, so DAOs and the user repository are valid
      // only while that Realm stays open.
      this.userDaoProvider = DoubleCheck.provider(UserDao_Factory.create(provideRealmProvider));
      this.userFollowersDaoProvider =
          DoubleCheck.provider(UserFollowersDao_Factory.create(provideRealmProvider));
      this.userFollowingDaoProvider =
          DoubleCheck.provider(UserFollowingDao_Factory.create(provideRealmProvider));
      this.userRepositoryProvider =
          DoubleCheck.provider(
              UserRepository_Factory.create(
                  provideApiClientProvider,
                  userDaoProvider,
                  userFollowersDaoProvider,
                  userFollowingDaoProvider,
                  DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
      // Not memoized, so each request builds a new manager; the close-realm use case below is
      // memoized and keeps the one it was created with.
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      this.provideCloseRealmUseCaseProvider =
          DoubleCheck.provider(
              BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(
                  builder.baseActivityModule,
                  realmManagerProvider,
                  DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider,
                  DaggerApplicationComponent.this
                      .providePostExecutionThread$app_appReleaseProvider));
      // A new builder is returned on each get, so every dialog injection gets its own subcomponent
      // rather than sharing state with an earlier dialog.
      this.menuOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<
              PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent
                  .Builder>() {
            @Override
            public
                PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent
                        .Builder
                    get() {
              return new MenuOptionFragmentDialogSubcomponentBuilder();
            }
          };
      this.reportOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<
              PostOptionFragmentModule_ReportOptionFragmentModule
                  .ReportOptionFragmentDialogSubcomponent.Builder>() {
            @Override
            public
                PostOptionFragmentModule_ReportOptionFragmentModule
                        .ReportOptionFragmentDialogSubcomponent.Builder
                    get() {
              return new ReportOptionFragmentDialogSubcomponentBuilder();
            }
          };
      // Memoized so the post adapter and any later requests in this activity reuse one video
      // manager.
      this.videoManagerProvider =
          DoubleCheck.provider(
              VideoManager_Factory.create(
                  provideContextProvider, provideDataSourceFactoryProvider));
      // One callback manager per activity subcomponent, created from the module passed in by the
      // builder.
      this.provideCallbackManagerProvider =
          DoubleCheck.provider(
              MapsPreviewActivityModule_ProvideCallbackManagerFactory.create(
                  builder.mapsPreviewActivityModule));
      // Memoized per activity; it combines the application-wide API client, file cache and file
      // manager.
      this.fileRepositoryProvider =
          DoubleCheck.provider(
              FileRepository_Factory.create(
                  provideApiClientProvider, provideFileCacheProvider, fileManagerProvider));
    }

    @Override
    public final void inject(MapsPreviewActivity activity) {
      injectMapsPreviewActivity(activity);
    }

    /**
     * Fields are set in this order; getImageManager runs twice (here and inside getPostAdapter),
     * giving the activity and the adapter separate image manager instances.
     */
    private MapsPreviewActivity injectMapsPreviewActivity(MapsPreviewActivity instance) {
      // The view model is created per injection and receives the Realm-close use case shared with
      // the rest of this subcomponent.
      MapsPreviewActivity_MembersInjector.injectViewModel(instance, getMapsPreviewViewModel());
      MapsPreviewActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MapsPreviewActivity_MembersInjector.injectIntentFactory(
          instance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
      MapsPreviewActivity_MembersInjector.injectImageManager(instance, getImageManager());
      MapsPreviewActivity_MembersInjector.injectSoundPoolManager(
          instance, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
      MapsPreviewActivity_MembersInjector.injectAdapter(instance, getPostAdapter());
      MapsPreviewActivity_MembersInjector.injectShareContentManager(
          instance, getShareContentManager());
      // Same memoized instance that the share content manager received, so the activity and the
      // share flow handle callbacks through one callback manager.
      MapsPreviewActivity_MembersInjector.injectCallbackManager(
          instance, provideCallbackManagerProvider.get());
      MapsPreviewActivity_MembersInjector.injectPostViewModel(instance, getPostViewModel());
      MapsPreviewActivity_MembersInjector.injectPreferenceProvider(
          instance, DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get());
      MapsPreviewActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Child of the activity subcomponent, so it can reach the activity's shared Realm-bound
     * providers and the application bindings.
     */
    final class MenuOptionFragmentDialogSubcomponentImpl
        implements PostOptionFragmentModule_MenuOptionFragmentModule
            .MenuOptionFragmentDialogSubcomponent {
      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialogSubcomponentImpl(
          MenuOptionFragmentDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The post id comes from the dialog itself via the module, so it reflects the dialog's state
       * when each use case or view model is built.
       */
      private String getNamedString() {
        return MenuOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(
            menuOptionFragmentModule, seedInstance);
      }

      private SubscribeToPostUseCase getSubscribeToPostUseCase() {
        return new SubscribeToPostUseCase(
            getPostRepository(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this
                .providePostExecutionThread$app_appReleaseProvider.get());
      }

      private UnsubscribeToPostUseCase getUnsubscribeToPostUseCase() {
        return new UnsubscribeToPostUseCase(
            getPostRepository(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this
                .providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * A new broadcaster is created per call from the shared application Context, so no
       * broadcaster state lasts across use cases.
       */
      private IntentBroadcaster getIntentBroadcaster() {
        return new IntentBroadcaster(provideContextProvider.get());
      }

      /**
       * getPostRepository() is called inside each use-case getter, so delete and export each hold
       * their own repository instance.
       */
      private DeletePostUseCase getDeletePostUseCase() {
        return new DeletePostUseCase(
            getIntentBroadcaster(),
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * A new DownloadRequest.Factory is created per export use case rather than taken from a
       * provider.
       */
      private ExportPostUseCase getExportPostUseCase() {
        return new ExportPostUseCase(
            provideApplicationProvider.get(),
            fileRepositoryProvider.get(),
            getPostRepository(),
            new DownloadRequest.Factory(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * A new view model is built on every injection, along with new delete and export use cases.
       * The argument order must match proxyProvideMenuOptionViewModel's parameters, since several
       * arguments may share types.
       */
      private MenuOptionViewModel getMenuOptionViewModel() {
        return MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory
            .proxyProvideMenuOptionViewModel(
                menuOptionFragmentModule,
                seedInstance,
                getNamedString(),
                getSubscribeToPostUseCase(),
                getUnsubscribeToPostUseCase(),
                getDeletePostUseCase(),
                getExportPostUseCase());
      }

      /**
       * These fields are copied from the builder after build() has already rejected a null seed,
       * so seedInstance is non-null from here on.
       */
      private void initialize(MenuOptionFragmentDialogSubcomponentBuilder builder) {
        this.menuOptionFragmentModule = builder.menuOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      /**
       * The view model is set before the fragment injector. Both are replaced each time inject()
       * runs on the same dialog.
       */
      private MenuOptionFragmentDialog injectMenuOptionFragmentDialog(
          MenuOptionFragmentDialog instance) {
        MenuOptionFragmentDialog_MembersInjector.injectViewModel(
            instance, getMenuOptionViewModel());
        MenuOptionFragmentDialog_MembersInjector.injectFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }

      @Override
      public void inject(MenuOptionFragmentDialog dialog) {
        injectMenuOptionFragmentDialog(dialog);
      }
    }

    /**
     * Child subcomponent for the report dialog; its seed dialog and module are copied from the
     * builder in initialize.
     */
    final class ReportOptionFragmentDialogSubcomponentImpl
        implements PostOptionFragmentModule_ReportOptionFragmentModule
            .ReportOptionFragmentDialogSubcomponent {
      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialogSubcomponentImpl(
          ReportOptionFragmentDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Read from the seed dialog on every call rather than cached.
       */
      private String getNamedString() {
        return ReportOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(
            reportOptionFragmentModule, seedInstance);
      }

      private ReportPostUseCase getReportPostUseCase() {
        return new ReportPostUseCase(
            getPostRepository(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this
                .providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * A fresh view model per injection, bound to the post id read at injection time.
       */
      private ReportOptionViewModel getReportOptionViewModel() {
        return ReportOptionFragmentModule_ProvideReportOptionViewModelFactory
            .proxyProvideReportOptionViewModel(
                reportOptionFragmentModule,
                seedInstance,
                getNamedString(),
                getReportPostUseCase());
      }

      /**
       * No providers need setup here; every dependency is built on demand by the getters.
       */
      private void initialize(final ReportOptionFragmentDialogSubcomponentBuilder builder) {
        this.reportOptionFragmentModule = builder.reportOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public final void inject(ReportOptionFragmentDialog dialog) {
        injectReportOptionFragmentDialog(dialog);
      }

      /**
       * Injects view model, adapter and fragment injector in this order and returns the same
       * instance for chaining.
       */
      private ReportOptionFragmentDialog injectReportOptionFragmentDialog(
          ReportOptionFragmentDialog instance) {
        ReportOptionFragmentDialog_MembersInjector.injectViewModel(
            instance, getReportOptionViewModel());
        // A new report adapter is created for every injection directly from the module.
        ReportOptionFragmentDialog_MembersInjector.injectAdapter(
            instance,
            ReportOptionFragmentModule_ProvideReportAdapterFactory.proxyProvideReportAdapter(
                reportOptionFragmentModule));
        // Reuses the activity's fragment map, so nested fragments of this dialog resolve against
        // the same three entries.
        ReportOptionFragmentDialog_MembersInjector.injectFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    /**
     * Collects the dialog and an optional module before building the report subcomponent.
     */
    final class ReportOptionFragmentDialogSubcomponentBuilder
        extends PostOptionFragmentModule_ReportOptionFragmentModule
            .ReportOptionFragmentDialogSubcomponent.Builder {
      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialogSubcomponentBuilder() {}

      /**
       * A missing module is replaced by a default one, but a missing dialog fails fast with an
       * IllegalStateException naming the dialog class.
       */
      @Override
      public final PostOptionFragmentModule_ReportOptionFragmentModule
              .ReportOptionFragmentDialogSubcomponent
          build() {
        if (reportOptionFragmentModule == null) {
          this.reportOptionFragmentModule = new ReportOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              ReportOptionFragmentDialog.class.getCanonicalName() + " must be set");
        }
        return new ReportOptionFragmentDialogSubcomponentImpl(this);
      }

      /**
       * The argument is passed through a null check, so a null dialog is rejected at this point
       * rather than later in build.
       */
      @Override
      public final void seedInstance(ReportOptionFragmentDialog dialog) {
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }
    }

    final class MenuOptionFragmentDialogSubcomponentBuilder
        extends PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent
            .Builder {
      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentDialogSubcomponentBuilder() {}

      @Override
          public PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent
          build() {
        // Same rule as the activity builder: a default module is allowed, but a dialog seed is
        // required before build().
        if (menuOptionFragmentModule == null) {
          this.menuOptionFragmentModule = new MenuOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(MenuOptionFragmentDialog.class.getCanonicalName() + " must be set");
        }
        return new MenuOptionFragmentDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MenuOptionFragmentDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

  }

  final class MapsPreviewActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindNewMapsPreviewActivity.MapsPreviewActivitySubcomponent
          .Builder {
    private MapsPreviewActivityModule mapsPreviewActivityModule;

    private BaseActivityModule baseActivityModule;

    private MapsPreviewActivity seedInstance;

    private MapsPreviewActivitySubcomponentBuilder() {}

    @Override
    public SylefenActivityBindingModule_BindNewMapsPreviewActivity.MapsPreviewActivitySubcomponent
        build() {
      // A missing module is filled with a default instance. Only the seed instance is mandatory.
      if (mapsPreviewActivityModule == null) {
        this.mapsPreviewActivityModule = new MapsPreviewActivityModule();
      }
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      // build() fails fast with IllegalStateException naming the activity class when
      // seedInstance() was never called, so no subcomponent exists without its activity.
      if (seedInstance == null) {
        throw new IllegalStateException(MapsPreviewActivity.class.getCanonicalName() + " must be set");
      }
      return new MapsPreviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MapsPreviewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for the search activity. It owns the providers that exist once per activity, such as the
   * Realm, the callback manager, the repositories and the video manager. Its fragment and dialog
   * subcomponents reuse these fields rather than keeping copies of their own.
   *
   * Subcomponent for SearchActivity. Its dialog subcomponent reads fileRepositoryProvider from
   * here, so that field must be set before any menu dialog is injected.
   */
  final class SearchActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent {
    private RealmManager_Factory realmManagerProvider;

    private SearchActivityModule_ProvideSearchTagsFactory provideSearchTagsProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private Provider<SearchViewModel> provideViewModelProvider;

    private Provider<SearchActivity> seedInstanceProvider;

    private Provider<
            PostOptionFragmentModule_MenuOptionFragmentModule
                .MenuOptionFragmentDialogSubcomponent.Builder>
        menuOptionFragmentDialogSubcomponentBuilderProvider;

    private Provider<
            PostOptionFragmentModule_ReportOptionFragmentModule
                .ReportOptionFragmentDialogSubcomponent.Builder>
        reportOptionFragmentDialogSubcomponentBuilderProvider;

    private Provider<
            SearchActivityFragmentModule_BindSearchSuggestionFragment
                .SearchSuggestionFragmentSubcomponent.Builder>
        searchSuggestionFragmentSubcomponentBuilderProvider;

    private Provider<
            SearchActivityFragmentModule_BindSearchResultFragment.SearchResultFragmentSubcomponent
                .Builder>
        searchResultFragmentSubcomponentBuilderProvider;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<VideoManager> videoManagerProvider;

    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each call makes a new RealmManager, but all of them wrap the Realm from
     * provideRealmProvider.
     */
    private RealmManager getRealmManager() {
      return new RealmManager(provideRealmProvider.get());
    }

    /**
     * Keys are fragment classes and values hand out that fragment's subcomponent builder. The raw
     * Provider casts are needed because each field is typed to its own Builder subtype, which the
     * wildcard map value type does not accept. Any fragment class left out of this map cannot be
     * injected through the injector built from it.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // LoginWorkerFragment's builder provider is the application-level field, so that entry is
      // shared with the outer component, while the other four belong to this activity.
      return ImmutableMap.of(
              LoginWorkerFragment.class,
              (Provider) loginWorkerFragmentSubcomponentBuilderProvider,
              MenuOptionFragmentDialog.class,
              (Provider) menuOptionFragmentDialogSubcomponentBuilderProvider,
              ReportOptionFragmentDialog.class,
              (Provider) reportOptionFragmentDialogSubcomponentBuilderProvider,
              SearchSuggestionFragment.class,
              (Provider) searchSuggestionFragmentSubcomponentBuilderProvider,
              SearchResultFragment.class,
              (Provider) searchResultFragmentSubcomponentBuilderProvider);
    }

    /**
     * The map and the injector are rebuilt on every call, so callers each receive a separate
     * DispatchingAndroidInjector instance.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Order matters here: each provider is built only from providers assigned above it.
     * seedInstanceProvider comes first because the search tags and the view model read it.
     * provideRealmProvider must exist before realmManagerProvider, the close-realm use case and
     * the three user DAOs, or they would capture a null provider.
     */
    private void initialize(final SearchActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideSearchTagsProvider =
          SearchActivityModule_ProvideSearchTagsFactory.create(
              builder.searchActivityModule, seedInstanceProvider);
      this.provideRealmProvider =
          DoubleCheck.provider(
              BaseActivityModule_ProvideRealmFactory.create(
                  builder.baseActivityModule, provideRealmConfigurationProvider));
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      this.provideCloseRealmUseCaseProvider =
          DoubleCheck.provider(
              BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(
                  builder.baseActivityModule,
                  realmManagerProvider,
                  provideThreadExecutor$app_appReleaseProvider,
                  providePostExecutionThread$app_appReleaseProvider));
      this.provideViewModelProvider =
          DoubleCheck.provider(
              SearchActivityModule_ProvideViewModelFactory.create(
                  builder.searchActivityModule,
                  seedInstanceProvider,
                  provideSearchTagsProvider,
                  UriParser_Factory.create(),
                  provideCloseRealmUseCaseProvider));
      // Each get() returns a new builder, so every dialog or fragment instance gets its own
      // subcomponent and seed instead of sharing one.
      this.menuOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<
              PostOptionFragmentModule_MenuOptionFragmentModule
                  .MenuOptionFragmentDialogSubcomponent.Builder>() {
            @Override
            public PostOptionFragmentModule_MenuOptionFragmentModule
                    .MenuOptionFragmentDialogSubcomponent.Builder
                get() {
              return new MenuOptionFragmentDialogSubcomponentBuilder();
            }
          };
      this.reportOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<
              PostOptionFragmentModule_ReportOptionFragmentModule
                  .ReportOptionFragmentDialogSubcomponent.Builder>() {
            @Override
            public PostOptionFragmentModule_ReportOptionFragmentModule
                    .ReportOptionFragmentDialogSubcomponent.Builder
                get() {
              return new ReportOptionFragmentDialogSubcomponentBuilder();
            }
          };
      this.searchSuggestionFragmentSubcomponentBuilderProvider =
          new Provider<
              SearchActivityFragmentModule_BindSearchSuggestionFragment
                  .SearchSuggestionFragmentSubcomponent.Builder>() {
            @Override
            public SearchActivityFragmentModule_BindSearchSuggestionFragment
                    .SearchSuggestionFragmentSubcomponent.Builder
                get() {
              return new SearchSuggestionFragmentSubcomponentBuilder();
            }
          };
      this.searchResultFragmentSubcomponentBuilderProvider =
          new Provider<
              SearchActivityFragmentModule_BindSearchResultFragment
                  .SearchResultFragmentSubcomponent.Builder>() {
            @Override
            public SearchActivityFragmentModule_BindSearchResultFragment
                    .SearchResultFragmentSubcomponent.Builder
                get() {
              return new SearchResultFragmentSubcomponentBuilder();
            }
          };
      this.provideCallbackManagerProvider =
          DoubleCheck.provider(
              SearchActivityModule_ProvideCallbackManagerFactory.create(
                  builder.searchActivityModule));
      // The file repository combines the application-level API client, file cache and file
      // manager. Only the wrapping provider here is scoped to this activity subcomponent.
      this.fileRepositoryProvider =
          DoubleCheck.provider(
              FileRepository_Factory.create(
                  provideApiClientProvider, provideFileCacheProvider, fileManagerProvider));
      // All three user DAOs and the user repository read provideRealmProvider, which is built from
      // the application RealmConfiguration for this activity.
      this.userDaoProvider = DoubleCheck.provider(UserDao_Factory.create(provideRealmProvider));
      this.userFollowersDaoProvider =
          DoubleCheck.provider(UserFollowersDao_Factory.create(provideRealmProvider));
      this.userFollowingDaoProvider =
          DoubleCheck.provider(UserFollowingDao_Factory.create(provideRealmProvider));
      this.userRepositoryProvider =
          DoubleCheck.provider(
              UserRepository_Factory.create(
                  provideApiClientProvider,
                  userDaoProvider,
                  userFollowersDaoProvider,
                  userFollowingDaoProvider,
                  providePostExecutionThread$app_appReleaseProvider));
      // The video manager is built from the application Context and data-source factory, not from
      // the activity seed.
      this.videoManagerProvider =
          DoubleCheck.provider(
              VideoManager_Factory.create(provideContextProvider, provideDataSourceFactoryProvider));
    }

    /**
     * The view model, fragment injector and callback manager are set in this order. The view model
     * and callback manager come through wrapped providers; the fragment injector is rebuilt on
     * each call.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      SearchActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SearchActivity_MembersInjector.injectCallbackManager(
          instance, provideCallbackManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * Fragment-scoped graph for the search result screen. Each getter below builds a new object on
     * every call, so two calls never return the same instance.
     */
    final class SearchResultFragmentSubcomponentImpl
        implements SearchActivityFragmentModule_BindSearchResultFragment
            .SearchResultFragmentSubcomponent {
      private SearchResultFragmentModule searchResultFragmentModule;

      private SearchResultFragment seedInstance;

      private SearchResultFragmentSubcomponentImpl(
          SearchResultFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The search parameters are recomputed from the module and the seeded fragment on every
       * call, so they reflect the fragment's current state each time.
       */
      private SearchParam getSearchParam() {
        return SearchResultFragmentModule_ProvideSearchParamsFactory.proxyProvideSearchParams(
            searchResultFragmentModule, seedInstance);
      }

      /**
       * The follow and toggle-like use cases each get a new RealmManager, but they share the user
       * repository, API client and executors with the enclosing activity.
       */
      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(
            userRepositoryProvider.get(),
            provideApiClientProvider.get(),
            getRealmManager(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * A new DAO and repository are created on every call. Feed pull and save use cases therefore
       * never share a PostRepository or FeedRepository instance.
       */
      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      private ToggleLikeUseCase getToggleLikeUseCase() {
        return new ToggleLikeUseCase(
            getPostRepository(),
            provideFirebaseProvider.get(),
            getRealmManager(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private FeedDao getFeedDao() {
        return new FeedDao(provideRealmProvider.get());
      }

      /**
       * The feed repository also reads the application-level PreferenceProvider alongside the API
       * client and a new FeedDao.
       */
      private FeedRepository getFeedRepository() {
        return new FeedRepository(
            provideApiClientProvider.get(),
            providePreferenceProvider$app_appReleaseProvider.get(),
            getFeedDao());
      }

      private PullSearchFeedsUseCase getPullSearchFeedsUseCase() {
        return new PullSearchFeedsUseCase(
            getFeedRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private SaveFeedsUseCase getSaveFeedsUseCase() {
        return new SaveFeedsUseCase(
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private SaveUsersUseCase getSaveUsersUseCase() {
        return new SaveUsersUseCase(userRepositoryProvider.get(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Supplies the current user id from the session repository. It is passed as the string
       * argument to the searchables adapter.
       */
      private String getNamedString() {
        return SearchResultFragmentModule_ProvideCurrentUserIdFactory.proxyProvideCurrentUserId(searchResultFragmentModule, DaggerApplicationComponent.this.getSessionRepository());
      }

      private DelistPostUseCase getDelistPostUseCase() {
        return new DelistPostUseCase(provideApplicationProvider.get(), getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Gathers the search parameter, the follow, like, pull, save and delist use cases, and
       * builds a view model bound to this fragment. Each call gets newly built use cases.
       */
      private SearchResultViewModel getSearchResultViewModel() {
        return SearchResultFragmentModule_ProvideSearchResultViewModelFactory.proxyProvideSearchResultViewModel(searchResultFragmentModule, seedInstance, getSearchParam(), getFollowUserUseCase(), getToggleLikeUseCase(), getPullSearchFeedsUseCase(), getSaveFeedsUseCase(), getSaveUsersUseCase(), getDelistPostUseCase());
      }

      private ImageManager getImageManager() {
        return SearchResultFragmentModule_ProvideImageManagerFactory.proxyProvideImageManager(searchResultFragmentModule, seedInstance);
      }

      /**
       * This calls getImageManager() again, so the adapter gets its own ImageManager instance,
       * separate from the one injected into the fragment field.
       */
      private SearchablesAdapter getSearchablesAdapter() {
        return SearchResultFragmentModule_ProvideSearchablesAdapterFactory.proxyProvideSearchablesAdapter(searchResultFragmentModule, provideContextProvider.get(), seedInstance, getNamedString(), getImageManager(), videoManagerProvider.get());
      }

      private ShareUseCase getShareUseCase() {
        // Every share use case below receives its own new J8EventBuilder and
        // DownloadRequest.Factory. These are built directly and never come from a provider.
        return new ShareUseCase(new J8EventBuilder(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareInstagramUseCase getShareInstagramUseCase() {
        return new ShareInstagramUseCase(provideApplicationProvider.get(), fileRepositoryProvider.get(), new J8EventBuilder(), new DownloadRequest.Factory(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareFacebookUseCase getShareFacebookUseCase() {
        return new ShareFacebookUseCase(fileRepositoryProvider.get(), new DownloadRequest.Factory(), new J8EventBuilder(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareViewModel getShareViewModel() {
        return SearchResultFragmentModule_ProvideShareViewModelFactory.proxyProvideShareViewModel(searchResultFragmentModule, seedInstance, getShareUseCase(), getShareInstagramUseCase(), getShareFacebookUseCase());
      }

      /**
       * The share content manager wraps a ShareViewModel made just for it. Each call builds a
       * fresh chain of share, Instagram and Facebook use cases.
       */
      private ShareContentManager getShareContentManager() {
        return SearchResultFragmentModule_ProvideShareContentUtilFactory.proxyProvideShareContentUtil(searchResultFragmentModule, seedInstance, provideIntentFactoryProvider.get(), provideCallbackManagerProvider.get(), getShareViewModel());
      }

      private SocialPublishUseCase getSocialPublishUseCase() {
        return new SocialPublishUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private PostViewModel getPostViewModel() {
        return new PostViewModel(getSocialPublishUseCase());
      }

      /**
       * Copies the module and fragment captured by the builder. Every getter above reads these two
       * fields, so initialize() must run before any of them is called. The constructor guarantees
       * that order.
       */
      private void initialize(final SearchResultFragmentSubcomponentBuilder builder) {
        this.searchResultFragmentModule = builder.searchResultFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SearchResultFragment searchResultFragment) {
        injectSearchResultFragment(searchResultFragment);
      }

      /**
       * The dispatching injector is set first, then the fields in a fixed order. Several of these
       * values are new instances per call, so the order only matters if member injection has side
       * effects in the called factories.
       */
      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        SearchResultFragment_MembersInjector.injectViewModel(instance, getSearchResultViewModel());
        SearchResultFragment_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
        // The adapter gets a different ImageManager from the one injected on the next line,
        // because getImageManager() creates a new instance on each call.
        SearchResultFragment_MembersInjector.injectAdapter(instance, getSearchablesAdapter());
        SearchResultFragment_MembersInjector.injectImageManager(instance, getImageManager());
        SearchResultFragment_MembersInjector.injectSoundPoolManager(instance, soundPoolManagerProvider.get());
        SearchResultFragment_MembersInjector.injectShareContentManager(instance, getShareContentManager());
        SearchResultFragment_MembersInjector.injectPostViewModel(instance, getPostViewModel());
        SearchResultFragment_MembersInjector.injectPreferenceProvider(instance, providePreferenceProvider$app_appReleaseProvider.get());
        SearchResultFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    final class SearchResultFragmentSubcomponentBuilder extends SearchActivityFragmentModule_BindSearchResultFragment.SearchResultFragmentSubcomponent.Builder {

      private SearchResultFragmentModule searchResultFragmentModule;

      private SearchResultFragment seedInstance;

      private SearchResultFragmentSubcomponentBuilder() {
      }

      @Override
      public SearchActivityFragmentModule_BindSearchResultFragment.SearchResultFragmentSubcomponent build() {
        // A missing module is not an error, because a fresh default module is created here. Only
        // the fragment instance is mandatory for build() to succeed.
        if (searchResultFragmentModule == null) {
          this.searchResultFragmentModule = new SearchResultFragmentModule();
        }
        // The seed fragment is required. The module passes it into the view model, adapter, image
        // manager and share providers, so build() fails at once instead of handing those providers
        // a null later.
        if (seedInstance == null) {
          throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchResultFragment instance) {
        // Preconditions.checkNotNull is applied to the fragment before it is stored. The IllegalStateException in build()
        // only fires if seedInstance() was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    final class SearchSuggestionFragmentSubcomponentBuilder extends SearchActivityFragmentModule_BindSearchSuggestionFragment.SearchSuggestionFragmentSubcomponent.Builder {

      private SearchSuggestionFragmentModule searchSuggestionFragmentModule;

      private SearchSuggestionFragment seedInstance;

      private SearchSuggestionFragmentSubcomponentBuilder() {
      }

      @Override
      public SearchActivityFragmentModule_BindSearchSuggestionFragment.SearchSuggestionFragmentSubcomponent build() {
        if (searchSuggestionFragmentModule == null) {
          this.searchSuggestionFragmentModule = new SearchSuggestionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(SearchSuggestionFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchSuggestionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchSuggestionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fragment-scoped graph for the search suggestion screen. Its view model comes from the
     * activity-level provider, while its tag adapter is created per injection.
     */
    final class SearchSuggestionFragmentSubcomponentImpl implements SearchActivityFragmentModule_BindSearchSuggestionFragment.SearchSuggestionFragmentSubcomponent {

      private SearchSuggestionFragmentModule searchSuggestionFragmentModule;

      private SearchSuggestionFragment seedInstance;

      private SearchSuggestionFragmentSubcomponentImpl(SearchSuggestionFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private SearchTagsAdapter getSearchTagsAdapter() {
        return SearchSuggestionFragmentModule_ProvideSearchTagAdapterFactory.proxyProvideSearchTagAdapter(searchSuggestionFragmentModule, seedInstance);
      }

      private void initialize(final SearchSuggestionFragmentSubcomponentBuilder builder) {
        this.searchSuggestionFragmentModule = builder.searchSuggestionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SearchSuggestionFragment searchSuggestionFragment) {
        injectSearchSuggestionFragment(searchSuggestionFragment);
      }

      private SearchSuggestionFragment injectSearchSuggestionFragment(SearchSuggestionFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // The suggestion view model is taken from the activity's provider, not from a per-fragment
        // factory like the result screen uses.
        SearchSuggestionFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
        SearchSuggestionFragment_MembersInjector.injectAdapter(instance, getSearchTagsAdapter());
        return instance;
      }
    }

    /**
     * Builder for the report dialog. The module falls back to a default instance and the dialog
     * instance is required, the same rule as the fragment builders above.
     */
    final class ReportOptionFragmentDialogSubcomponentBuilder extends PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder {

      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentDialogSubcomponentBuilder() {
      }

      @Override
      public PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent build() {
        if (reportOptionFragmentModule == null) {
          this.reportOptionFragmentModule = new ReportOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ReportOptionFragmentDialog.class.getCanonicalName() + " must be set");
        }
        return new ReportOptionFragmentDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReportOptionFragmentDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Dialog-scoped graph for reporting a post. It builds its own PostDao and PostRepository over
     * the activity's Realm and API client.
     */
    final class ReportOptionFragmentDialogSubcomponentImpl implements PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent {

      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentDialogSubcomponentImpl(ReportOptionFragmentDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Supplies the post id, read through the module from the dialog instance. It is passed to
       * the report view model as its string argument.
       */
      private String getNamedString() {
        return ReportOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(reportOptionFragmentModule, seedInstance);
      }

      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      /**
       * A new repository and DAO are built on each call. Two getters in one injection therefore
       * never share a repository object, though they do share the underlying Realm from the
       * activity provider.
       */
      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      private ReportPostUseCase getReportPostUseCase() {
        return new ReportPostUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ReportOptionViewModel getReportOptionViewModel() {
        return ReportOptionFragmentModule_ProvideReportOptionViewModelFactory.proxyProvideReportOptionViewModel(reportOptionFragmentModule, seedInstance, getNamedString(), getReportPostUseCase());
      }

      private void initialize(final ReportOptionFragmentDialogSubcomponentBuilder builder) {
        this.reportOptionFragmentModule = builder.reportOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(ReportOptionFragmentDialog reportOptionFragmentDialog) {
        injectReportOptionFragmentDialog(reportOptionFragmentDialog);
      }

      /**
       * The dialog receives the fragment injector last, and through a members-injector call rather
       * than through the dagger.android helper used by the fragments above.
       */
      private ReportOptionFragmentDialog injectReportOptionFragmentDialog(ReportOptionFragmentDialog instance) {
        ReportOptionFragmentDialog_MembersInjector.injectViewModel(instance, getReportOptionViewModel());
        // The report adapter comes straight from the module factory each time, with no
        // dependencies besides the module.
        ReportOptionFragmentDialog_MembersInjector.injectAdapter(instance, ReportOptionFragmentModule_ProvideReportAdapterFactory.proxyProvideReportAdapter(reportOptionFragmentModule));
        ReportOptionFragmentDialog_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    /**
     * Dialog-scoped graph for the post menu. Like the report dialog, it derives the post id from
     * the seed dialog and builds new repositories over the shared Realm.
     *
     * Dialog subcomponent nested in the search activity. It holds the dialog it was built for
     * and the module copied from its builder.
     */
    final class MenuOptionFragmentDialogSubcomponentImpl implements PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent {

      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentDialogSubcomponentImpl(MenuOptionFragmentDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      private String getNamedString() {
        return MenuOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(menuOptionFragmentModule, seedInstance);
      }

      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      /**
       * Subscribe and unsubscribe each build their own PostRepository and PostDao. This is because
       * getPostRepository() is called once per use case.
       */
      private SubscribeToPostUseCase getSubscribeToPostUseCase() {
        return new SubscribeToPostUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private UnsubscribeToPostUseCase getUnsubscribeToPostUseCase() {
        return new UnsubscribeToPostUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private IntentBroadcaster getIntentBroadcaster() {
        return new IntentBroadcaster(provideContextProvider.get());
      }

      /**
       * Delete combines a broadcaster over the application context with a new repository. The
       * broadcaster is a new instance on each call.
       */
      private DeletePostUseCase getDeletePostUseCase() {
        return new DeletePostUseCase(getIntentBroadcaster(), getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

            /**
             * Builds a new use case on every call. The file repository comes from the enclosing
             * search activity, and the executor and post-execution thread come from the
             * application component.
             */
            private ExportPostUseCase getExportPostUseCase() {
                return new ExportPostUseCase(DaggerApplicationComponent.this.provideApplicationProvider.get(),
                        SearchActivitySubcomponentImpl.this.fileRepositoryProvider.get(),
                        getPostRepository(), new DownloadRequest.Factory(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
            }

            /**
             * The view model is built fresh on each call from the module, the dialog seed and the
             * post use cases. Calling it twice gives two separate view model instances.
             */
            private MenuOptionViewModel getMenuOptionViewModel() {
                return MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory.proxyProvideMenuOptionViewModel(
                        this.menuOptionFragmentModule, this.seedInstance, getNamedString(),
                        getSubscribeToPostUseCase(), getUnsubscribeToPostUseCase(), getDeletePostUseCase(),
                        this.getExportPostUseCase());
            }

            /**
             * Copies the builder's state. build() has already filled in a default module and
             * rejected a null seed, so both fields are set here.
             */
            private void initialize(MenuOptionFragmentDialogSubcomponentBuilder builder) {
                this.menuOptionFragmentModule = builder.menuOptionFragmentModule;
                this.seedInstance = builder.seedInstance;
            }

            @Override
            public final void inject(MenuOptionFragmentDialog dialog) {
                this.injectMenuOptionFragmentDialog(dialog);
            }

            /**
             * The view model is injected before the fragment injector. The fragment injector comes
             * from the enclosing activity, so child fragments of the dialog resolve against the
             * activity's map.
             */
            private MenuOptionFragmentDialog injectMenuOptionFragmentDialog(MenuOptionFragmentDialog dialog) {
                MenuOptionFragmentDialog_MembersInjector.injectViewModel(dialog, this.getMenuOptionViewModel());
                MenuOptionFragmentDialog_MembersInjector.injectFragmentInjector(dialog,
                        SearchActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                return dialog;
            }

    }

        /**
         * Collects the module and seed for one dialog injection. A new builder is meant for each
         * dialog instance.
         */
        final class MenuOptionFragmentDialogSubcomponentBuilder
                extends PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder {
            private MenuOptionFragmentModule menuOptionFragmentModule;
            private MenuOptionFragmentDialog seedInstance;

            private MenuOptionFragmentDialogSubcomponentBuilder() {
            }

            @Override
            public final PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent build() {
                // A missing module is replaced by a default instance, so callers only have to
                // supply the seed.
                if (this.menuOptionFragmentModule == null) {
                    this.menuOptionFragmentModule = new MenuOptionFragmentModule();
                }

                // The seed is required. Building without it fails here instead of failing later
                // inside a provider.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(MenuOptionFragmentDialog.class.getCanonicalName() + " must be set");
                } else {
                    return new MenuOptionFragmentDialogSubcomponentImpl(this);
                }
            }

            @Override
            public final void seedInstance(MenuOptionFragmentDialog dialog) {
                this.seedInstance = Preconditions.checkNotNull(dialog);
            }
        }
  }

    /**
     * Builder for the search activity subcomponent. Both modules are optional and get defaults,
     * but the activity seed is required.
     */
    final class SearchActivitySubcomponentBuilder
            extends SylefenActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent.Builder {
        private BaseActivityModule baseActivityModule;
        private SearchActivityModule searchActivityModule;
        private SearchActivity seedInstance;

        private SearchActivitySubcomponentBuilder() {
        }

        @Override
        public final SylefenActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent build() {
            if (searchActivityModule == null) {
                this.searchActivityModule = new SearchActivityModule();
            }
            if (baseActivityModule == null) {
                this.baseActivityModule = new BaseActivityModule();
            }
            // Fails with the activity's class name when seedInstance was never called.
            if (seedInstance == null) {
                throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
            }
            return new SearchActivitySubcomponentImpl(this);
        }

        @Override
        public final void seedInstance(SearchActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for CountryListActivity. None of its bindings are cached, so each getter call
     * builds a new object.
     */
    final class CountryListActivitySubcomponentImpl
            implements SylefenActivityBindingModule_BindCountryListActivity.CountryListActivitySubcomponent {
        private CountryListActivityModule countryListActivityModule;

        private CountryListActivity seedInstance;

        private CountryListActivitySubcomponentImpl(CountryListActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        /**
         * The country list is recomputed on every call from the module and the activity seed.
         */
        private ArrayList<Country> getNamedArrayListOfCountry() {
            return CountryListActivityModule_ProvideCountriesFactory.proxyProvideCountries(
                    countryListActivityModule, seedInstance);
        }

        /**
         * The view model is built with a freshly produced country list. It does not share the list
         * with any other getter.
         */
        private CountryListViewModel getCountryListViewModel() {
            return CountryListActivityModule_ProvideViewModelFactory.proxyProvideViewModel(
                    countryListActivityModule, seedInstance, getNamedArrayListOfCountry());
        }

        private ImageManager getImageManager() {
            return CountryListActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(
                    countryListActivityModule, seedInstance);
        }

        /**
         * The adapter gets its own ImageManager from getImageManager(). That is a separate
         * instance from the one injected into the activity.
         */
        private CountriesAdapter getCountriesAdapter() {
            return CountryListActivityModule_ProvideCountryAdapterFactory.proxyProvideCountryAdapter(
                    countryListActivityModule, seedInstance, getImageManager());
        }

        private void initialize(final CountryListActivitySubcomponentBuilder builder) {
            this.countryListActivityModule = builder.countryListActivityModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public final void inject(CountryListActivity activity) {
            injectCountryListActivity(activity);
        }

        /**
         * Injection order is view model, image manager, adapter, then intent factory. Each get
         * call creates a new object, except the intent factory, which comes from the
         * application-level provider.
         */
        private CountryListActivity injectCountryListActivity(CountryListActivity instance) {
            CountryListActivity_MembersInjector.injectViewModel(instance, getCountryListViewModel());
            CountryListActivity_MembersInjector.injectImageManager(instance, getImageManager());
            CountryListActivity_MembersInjector.injectAdapter(instance, getCountriesAdapter());
            CountryListActivity_MembersInjector.injectIntentFactory(instance,
                    DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the country list subcomponent. The module defaults when absent, and the activity
     * seed must be set before build().
     */
    final class CountryListActivitySubcomponentBuilder
            extends SylefenActivityBindingModule_BindCountryListActivity.CountryListActivitySubcomponent.Builder {
        private CountryListActivityModule countryListActivityModule;

        private CountryListActivity seedInstance;

        private CountryListActivitySubcomponentBuilder() {
        }

        @Override
        public final SylefenActivityBindingModule_BindCountryListActivity.CountryListActivitySubcomponent build() {
            // A default module is used when none was given.
            if (countryListActivityModule == null) {
                this.countryListActivityModule = new CountryListActivityModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(CountryListActivity.class.getCanonicalName() + " must be set");
            }
            return new CountryListActivitySubcomponentImpl(this);
        }

        @Override
        public final void seedInstance(CountryListActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for PendingPublishActivity. It owns activity-wide providers for Realm,
     * repositories and builders of child fragment subcomponents, and all of them are set up in
     * initialize().
     *
     * Activity-level subcomponent for PendingPublishActivity. Its Realm, video, file and callback
     * providers are shared by all the fragment and dialog subcomponents nested inside it, because
     * those reach them through PendingPublishActivitySubcomponentImpl.this.
     */
    final class PendingPublishActivitySubcomponentImpl
            implements SylefenActivityBindingModule_BindPendingPublishActivity.PendingPublishActivitySubcomponent {
        private Provider<FileRepository> fileRepositoryProvider;

        private Provider<PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder> menuOptionFragmentDialogSubcomponentBuilderProvider;

        private PendingPublishActivityModule pendingPublishActivityModule;

        private Provider<PendingPublishActivityFragmentModule_BindFragment.PendingPublishFragmentSubcomponent.Builder> pendingPublishFragmentSubcomponentBuilderProvider;

        private Provider<CallbackManager> provideCallbackManagerProvider;

        private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

        private Provider<Realm> provideRealmProvider;

        private RealmManager_Factory realmManagerProvider;

        private Provider<PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder> reportOptionFragmentDialogSubcomponentBuilderProvider;

        private PendingPublishActivity seedInstance;

        private Provider<UserDao> userDaoProvider;

        private Provider<UserFollowersDao> userFollowersDaoProvider;

        private Provider<UserFollowingDao> userFollowingDaoProvider;

        private Provider<UserRepository> userRepositoryProvider;

        private Provider<VideoManager> videoManagerProvider;

        /**
         * initialize() must run before any getter, because the getters dereference providers that
         * are assigned only there.
         */
        private PendingPublishActivitySubcomponentImpl(
                final PendingPublishActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Gets the close-realm use case from the wrapped provider, so the view model receives the
         * instance held by this subcomponent.
         */
        private PendingPublishViewModel getPendingPublishViewModel() {
            return PendingPublishActivityModule_ProvideViewModelFactory.proxyProvideViewModel(
                    pendingPublishActivityModule, seedInstance, provideCloseRealmUseCaseProvider.get());
        }

        // Fragment injector factories reachable from this activity, keyed by fragment class.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return ImmutableMap
                    .<Class<? extends Fragment>, Provider<
                            AndroidInjector.Factory<? extends Fragment>>>
                    of(
                            LoginWorkerFragment.class,
                            (Provider) DaggerApplicationComponent.this.loginWorkerFragmentSubcomponentBuilderProvider,
                            MenuOptionFragmentDialog.class,
                            (Provider) menuOptionFragmentDialogSubcomponentBuilderProvider,
                            ReportOptionFragmentDialog.class,
                            (Provider) reportOptionFragmentDialogSubcomponentBuilderProvider,
                            PendingPublishFragment.class,
                            (Provider) pendingPublishFragmentSubcomponentBuilderProvider);
        }

        /**
         * Builds a new dispatching injector on each call from the current map. The activity and
         * nested fragments each receive their own injector.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Builds a new RealmManager on every call, but all of them wrap the Realm held by
         * provideRealmProvider.
         */
        private RealmManager getRealmManager() {
            return new RealmManager(provideRealmProvider.get());
        }

        /**
         * The order matters: provideRealmProvider must exist before realmManagerProvider and the
         * DAO providers are created, because they capture it as a dependency.
         */
        private void initialize(final PendingPublishActivitySubcomponentBuilder builder) {
            this.pendingPublishActivityModule = builder.pendingPublishActivityModule;
            this.seedInstance = builder.seedInstance;
            // Activity-scoped bindings are wrapped so each is created once per subcomponent.
            this.provideRealmProvider =
                    DoubleCheck.provider(BaseActivityModule_ProvideRealmFactory.create(builder.baseActivityModule,
                            DaggerApplicationComponent.this.provideRealmConfigurationProvider));
            // This factory is not wrapped, so every get() builds a new RealmManager. It still
            // shares the activity's Realm.
            this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
            this.provideCloseRealmUseCaseProvider =
                    DoubleCheck.provider(
                            BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(builder.baseActivityModule,
                                    realmManagerProvider,
                                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider,
                                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
            // Each get() returns a new builder, so each dialog injection gets its own
            // subcomponent.
            this.menuOptionFragmentDialogSubcomponentBuilderProvider =
                    new Provider<PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder>() {
                        @Override
                        public PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder get() {
                            return new MenuOptionFragmentDialogSubcomponentBuilder();
                        }
                    };
            this.reportOptionFragmentDialogSubcomponentBuilderProvider =
                    new Provider<PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder>() {
                        @Override
                        public PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder get() {
                            return new ReportOptionFragmentDialogSubcomponentBuilder();
                        }
                    };
            this.pendingPublishFragmentSubcomponentBuilderProvider =
                    new Provider<PendingPublishActivityFragmentModule_BindFragment.PendingPublishFragmentSubcomponent.Builder>() {
                        @Override
                        public PendingPublishActivityFragmentModule_BindFragment.PendingPublishFragmentSubcomponent.Builder get() {
                            return new PendingPublishFragmentSubcomponentBuilder();
                        }
                    };
            this.provideCallbackManagerProvider =
                    DoubleCheck.provider(PendingPublishActivityModule_ProvideCallbackManagerFactory.create(
                            builder.pendingPublishActivityModule));
            // Built from application-level providers only, yet created per activity subcomponent.
            // Different activities therefore get different FileRepository instances.
            this.fileRepositoryProvider =
                    DoubleCheck.provider(FileRepository_Factory.create(DaggerApplicationComponent.this.provideApiClientProvider,
                            DaggerApplicationComponent.this.provideFileCacheProvider,
                            DaggerApplicationComponent.this.fileManagerProvider));
            // The three DAOs all read the Realm held by this subcomponent, so they share one Realm
            // instance.
            this.userDaoProvider = DoubleCheck.provider(UserDao_Factory.create(provideRealmProvider));
            this.userFollowersDaoProvider =
                    DoubleCheck.provider(UserFollowersDao_Factory.create(provideRealmProvider));
            this.userFollowingDaoProvider =
                    DoubleCheck.provider(UserFollowingDao_Factory.create(provideRealmProvider));
            // The user repository depends on the three DAO providers above. They must be assigned
            // before this line, or null providers would be captured.
            this.userRepositoryProvider =
                    DoubleCheck.provider(UserRepository_Factory.create(DaggerApplicationComponent.this.provideApiClientProvider,
                            userDaoProvider,
                            userFollowersDaoProvider,
                            userFollowingDaoProvider,
                            DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
            this.videoManagerProvider =
                    DoubleCheck.provider(VideoManager_Factory.create(DaggerApplicationComponent.this.provideContextProvider,
                            DaggerApplicationComponent.this.provideDataSourceFactoryProvider));
        }

        @Override
        public final void inject(PendingPublishActivity activity) {
            injectPendingPublishActivity(activity);
        }

        /**
         * The fragment injector is injected before the callback manager. The callback manager
         * comes from a wrapped provider, so repeated injections into this subcomponent reuse it.
         */
        private PendingPublishActivity injectPendingPublishActivity(PendingPublishActivity instance) {
            PendingPublishActivity_MembersInjector.injectViewModel(instance, getPendingPublishViewModel());
            PendingPublishActivity_MembersInjector.injectFragmentInjector(instance,
                    getDispatchingAndroidInjectorOfFragment());
            PendingPublishActivity_MembersInjector.injectCallbackManager(instance,
                    provideCallbackManagerProvider.get());
            return instance;
        }

        /**
         * Fragment subcomponent nested in the pending-publish activity. It reads the activity's
         * Realm, user repository and RealmManager through the outer instance.
         *
         * Fragment-level subcomponent for one PendingPublishFragment. Nothing built here is cached
         * in a field. Every getter builds a new object graph on each call, except for whatever the
         * outer providers return from get().
         */
        final class PendingPublishFragmentSubcomponentImpl
                implements PendingPublishActivityFragmentModule_BindFragment.PendingPublishFragmentSubcomponent {
            private PendingPublishFragmentModule pendingPublishFragmentModule;

            private PendingPublishFragment seedInstance;

            /**
             * The constructor is private, so the only way to create this class is
             * PendingPublishFragmentSubcomponentBuilder.build(). That method has already made sure
             * the module and seed instance are present.
             */
            private PendingPublishFragmentSubcomponentImpl(PendingPublishFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Builds a new use case per call. It shares the activity's user repository, but it
             * gets a new RealmManager that wraps the same Realm.
             */
            private FollowUserUseCase getFollowUserUseCase() {
                return new FollowUserUseCase(PendingPublishActivitySubcomponentImpl.this.userRepositoryProvider.get(),
                        DaggerApplicationComponent.this.provideApiClientProvider.get(),
                        PendingPublishActivitySubcomponentImpl.this.getRealmManager(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
            }

            /**
             * Each PostDao is new, but it uses the activity's single Realm instance.
             */
            private PostDao getPostDao() {
                return new PostDao(PendingPublishActivitySubcomponentImpl.this.provideRealmProvider.get());
            }

            /**
             * Each call builds a new PostRepository with its own new PostDao.
             */
            private PostRepository getPostRepository() {
                return new PostRepository(DaggerApplicationComponent.this.provideApiClientProvider.get(), getPostDao());
            }

            /**
             * Each call builds a full new chain: PostRepository, PostDao and RealmManager. Only
             * the Realm, API client, tracker and threads are shared.
             */
            private ToggleLikeUseCase getToggleLikeUseCase() {
                return new ToggleLikeUseCase(getPostRepository(),
                        DaggerApplicationComponent.this.provideFirebaseProvider.get(),
                        PendingPublishActivitySubcomponentImpl.this.getRealmManager(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
            }

            private FeedDao getFeedDao() {
                return new FeedDao(PendingPublishActivitySubcomponentImpl.this.provideRealmProvider.get());
            }

            /**
             * The adapter gets its own getImageManager() call. It is not handed the ImageManager
             * injected into the fragment, so whether the two match depends on what the module's
             * provide method returns for each call.
             */
            private PostAdapter getPostAdapter() {
                return PendingPublishFragmentModule_ProvidePostAdapterFactory.proxyProvidePostAdapter(
                        this.pendingPublishFragmentModule,
                        DaggerApplicationComponent.this.provideContextProvider.get(),
                        this.seedInstance,
                        getImageManager(),
                        PendingPublishActivitySubcomponentImpl.this.videoManagerProvider.get()
                );
            }

            private ImageManager getImageManager() {
                return PendingPublishFragmentModule_ProvideImageManagerFactory.proxyProvideImageManager(
                        this.pendingPublishFragmentModule,
                        this.seedInstance
                );
            }

            /**
             * The view model takes five use cases. Each one is built fresh here, so the view model
             * owns its own repository instances and does not share them with PostViewModel or
             * ShareViewModel.
             */
            private PendingPublishFragmentViewModel getPendingPublishFragmentViewModel() {
                return PendingPublishFragmentModule_ProvideViewModelFactory.proxyProvideViewModel(
                        this.pendingPublishFragmentModule,
                        this.seedInstance,
                        getFollowUserUseCase(),
                        getToggleLikeUseCase(),
                        getGetSocialPendingUseCase(),
                        getSaveFeedsUseCase(),
                        getDelistPostUseCase()
                );
            }

            /**
             * Every use case in this class takes the same pair of values from the root component:
             * a ThreadExecutor and a PostExecutionThread. Replacing either root provider changes
             * where all of these use cases run.
             */
            private GetSocialPendingUseCase getGetSocialPendingUseCase() {
                return new GetSocialPendingUseCase(
                        getFeedRepository(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            private SaveFeedsUseCase getSaveFeedsUseCase() {
                return new SaveFeedsUseCase(
                        getPostRepository(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * Unlike the other post use cases, this one also needs the Application, which is
             * passed as the first constructor argument.
             */
            private DelistPostUseCase getDelistPostUseCase() {
                return new DelistPostUseCase(
                        DaggerApplicationComponent.this.provideApplicationProvider.get(),
                        getPostRepository(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * Built separately from the fragment's main view model. It is injected into its own
             * field (injectPostViewModel) and has its own SocialPublishUseCase.
             */
            private PostViewModel getPostViewModel() {
                return new PostViewModel(getSocialPublishUseCase());
            }

            private SocialPublishUseCase getSocialPublishUseCase() {
                return new SocialPublishUseCase(
                        getPostRepository(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * Each call builds a new FeedRepository around a new feed DAO. The API client and
             * preference provider come from root providers.
             */
            private FeedRepository getFeedRepository() {
                return new FeedRepository(
                        DaggerApplicationComponent.this.provideApiClientProvider.get(),
                        DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get(),
                        getFeedDao()
                );
            }

            /**
             * This call builds a whole new ShareViewModel, and with it three new share use cases.
             * That ShareViewModel is reachable only through the ShareContentManager; the fragment
             * has no injected ShareViewModel field.
             */
            private ShareContentManager getShareContentManager() {
                return PendingPublishFragmentModule_ProvideShareContentUtilFactory.proxyProvideShareContentUtil(
                        this.pendingPublishFragmentModule,
                        this.seedInstance,
                        DaggerApplicationComponent.this.provideIntentFactoryProvider.get(),
                        PendingPublishActivitySubcomponentImpl.this.provideCallbackManagerProvider.get(),
                        getShareViewModel()
                );
            }

            /**
             * Each share use case gets its own new J8EventBuilder rather than a shared one.
             */
            private ShareUseCase getShareUseCase() {
                return new ShareUseCase(
                        new J8EventBuilder(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * The Instagram and Facebook use cases take the same kinds of dependencies, but in a
             * different constructor order. Keep the argument order exactly as each constructor
             * declares it.
             */
            private ShareInstagramUseCase getShareInstagramUseCase() {
                return new ShareInstagramUseCase(
                        DaggerApplicationComponent.this.provideApplicationProvider.get(),
                        PendingPublishActivitySubcomponentImpl.this.fileRepositoryProvider.get(),
                        new J8EventBuilder(),
                        new DownloadRequest.Factory(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * The FileRepository comes from the activity subcomponent's provider, so it has the
             * activity's lifetime rather than the fragment's.
             */
            private ShareFacebookUseCase getShareFacebookUseCase() {
                return new ShareFacebookUseCase(
                        PendingPublishActivitySubcomponentImpl.this.fileRepositoryProvider.get(),
                        new DownloadRequest.Factory(),
                        new J8EventBuilder(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * The argument order is shared, Instagram, then Facebook, and it must match the
             * module's provide method.
             */
            private ShareViewModel getShareViewModel() {
                return PendingPublishFragmentModule_ProvideShareViewModelFactory.proxyProvideShareViewModel(
                        this.pendingPublishFragmentModule,
                        this.seedInstance,
                        getShareUseCase(),
                        getShareInstagramUseCase(),
                        getShareFacebookUseCase()
                );
            }

            @Override
            public void inject(PendingPublishFragment fragment) {
                injectPendingPublishFragment(fragment);
            }

            private PendingPublishFragment injectPendingPublishFragment(PendingPublishFragment instance) {
                dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, PendingPublishActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                PendingPublishFragment_MembersInjector.injectViewModel(instance, getPendingPublishFragmentViewModel());
                PendingPublishFragment_MembersInjector.injectIntentFactory(instance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
                PendingPublishFragment_MembersInjector.injectImageManager(instance, getImageManager());
                PendingPublishFragment_MembersInjector.injectSoundPoolManager(instance, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
                // getPostAdapter() makes its own getImageManager() call, separate from the one
                // injected on the line above.
                PendingPublishFragment_MembersInjector.injectAdapter(instance, getPostAdapter());
                // Building the ShareContentManager also builds the ShareViewModel and the share
                // use cases described above.
                PendingPublishFragment_MembersInjector.injectShareContentManager(instance, getShareContentManager());
                PendingPublishFragment_MembersInjector.injectPostViewModel(instance, getPostViewModel());
                PendingPublishFragment_MembersInjector.injectPreferenceProvider(instance, DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get());
                return instance;
            }

            /**
             * This copies the builder's state. build() has already set the module and rejected a
             * null seed, so neither field is null after this runs.
             */
            private void initialize(PendingPublishFragmentSubcomponentBuilder builder) {
                this.pendingPublishFragmentModule = builder.pendingPublishFragmentModule;
                this.seedInstance = builder.seedInstance;
            }
        }

        /**
         * Builder for the fragment subcomponent. build() requires a seed instance but will create
         * the module by default if none was set.
         */
        final class PendingPublishFragmentSubcomponentBuilder
                extends PendingPublishActivityFragmentModule_BindFragment.PendingPublishFragmentSubcomponent.Builder {

            private PendingPublishFragment seedInstance;
            private PendingPublishFragmentModule pendingPublishFragmentModule;

            private PendingPublishFragmentSubcomponentBuilder() {}

            @Override
            public PendingPublishActivityFragmentModule_BindFragment.PendingPublishFragmentSubcomponent build() {
                // The module has a no-argument constructor, so a missing module is replaced by a
                // new default one instead of being treated as an error.
                if (this.pendingPublishFragmentModule == null) {
                    this.pendingPublishFragmentModule = new PendingPublishFragmentModule();
                }
                // The fragment is the one value that cannot be defaulted, so build() fails fast
                // here with the class name in the message.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(PendingPublishFragment.class.getCanonicalName() + " must be set");
                }
                return new PendingPublishFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PendingPublishFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Subcomponent for MenuOptionFragmentDialog. It is nested in the activity subcomponent, so
         * it shares that subcomponent's Realm and FileRepository providers.
         */
        final class MenuOptionFragmentDialogSubcomponentImpl
                implements PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent {
            private MenuOptionFragmentModule menuOptionFragmentModule;
            private MenuOptionFragmentDialog seedInstance;

            private MenuOptionFragmentDialogSubcomponentImpl(MenuOptionFragmentDialogSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(MenuOptionFragmentDialog menuOptionFragmentDialog) {
                injectMenuOptionFragmentDialog(menuOptionFragmentDialog);
            }

            /**
             * The view model is built and injected before the fragment injector is set. Both
             * values are new objects for each inject call.
             */
            private MenuOptionFragmentDialog injectMenuOptionFragmentDialog(MenuOptionFragmentDialog instance) {
                MenuOptionFragmentDialog_MembersInjector.injectViewModel(instance, getMenuOptionViewModel());
                MenuOptionFragmentDialog_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
                return instance;
            }

            /**
             * This PostDao wraps the Realm returned by the activity-level provider. Every
             * repository below gets its own DAO.
             */
            private PostDao getPostDao() {
                return new PostDao(
                        provideRealmProvider.get()
                );
            }

            /**
             * Each use case below calls this method, so subscribe, unsubscribe, delete and export
             * each hold a separate PostRepository.
             */
            private PostRepository getPostRepository() {
                return new PostRepository(
                        DaggerApplicationComponent.this.provideApiClientProvider.get(),
                        getPostDao()
                );
            }

            private SubscribeToPostUseCase getSubscribeToPostUseCase() {
                return new SubscribeToPostUseCase(
                        getPostRepository(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            private UnsubscribeToPostUseCase getUnsubscribeToPostUseCase() {
                return new UnsubscribeToPostUseCase(
                        getPostRepository(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * Built from the root application Context, not from the dialog.
             */
            private IntentBroadcaster getIntentBroadcaster() {
                return new IntentBroadcaster(
                        DaggerApplicationComponent.this.provideContextProvider.get()
                );
            }

            private DeletePostUseCase getDeletePostUseCase() {
                return new DeletePostUseCase(
                        getIntentBroadcaster(),
                        getPostRepository(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * The export use case needs the Application, the file repository, its own
             * PostRepository and a new DownloadRequest.Factory.
             */
            private ExportPostUseCase getExportPostUseCase() {
                return new ExportPostUseCase(
                        DaggerApplicationComponent.this.provideApplicationProvider.get(),
                        fileRepositoryProvider.get(),
                        getPostRepository(),
                        new DownloadRequest.Factory(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * The post id from getNamedString() is read from the module and the seed dialog when
             * the view model is built, so it reflects the dialog's state at inject time.
             */
            private MenuOptionViewModel getMenuOptionViewModel() {
                return MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory.proxyProvideMenuOptionViewModel(
                        this.menuOptionFragmentModule,
                        this.seedInstance,
                        getNamedString(),
                        getSubscribeToPostUseCase(),
                        getUnsubscribeToPostUseCase(),
                        getDeletePostUseCase(),
                        getExportPostUseCase()
                );
            }

            /**
             * This resolves the post id through the module's provide method on every call. The
             * value is not stored.
             */
            private String getNamedString() {
                return MenuOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(
                        this.menuOptionFragmentModule,
                        this.seedInstance
                );
            }

            private void initialize(MenuOptionFragmentDialogSubcomponentBuilder builder) {
                this.menuOptionFragmentModule = builder.menuOptionFragmentModule;
                this.seedInstance = builder.seedInstance;
            }
        }

        /**
         * Subcomponent for ReportOptionFragmentDialog. Its layout mirrors the menu dialog but it
         * has only the report use case.
         */
        final class ReportOptionFragmentDialogSubcomponentImpl
                implements PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent {
            private ReportOptionFragmentModule reportOptionFragmentModule;
            private ReportOptionFragmentDialog seedInstance;

            private ReportOptionFragmentDialogSubcomponentImpl(ReportOptionFragmentDialogSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(ReportOptionFragmentDialog reportOptionFragmentDialog) {
                injectReportOptionFragmentDialog(reportOptionFragmentDialog);
            }

            /**
             * The view model is injected first, then a new report adapter from the module, then
             * the fragment injector.
             */
            private ReportOptionFragmentDialog injectReportOptionFragmentDialog(ReportOptionFragmentDialog reportOptionFragmentDialog) {
                ReportOptionFragmentDialog_MembersInjector.injectViewModel(reportOptionFragmentDialog, getReportOptionViewModel());
                ReportOptionFragmentDialog_MembersInjector.injectAdapter(
                        reportOptionFragmentDialog,
                        ReportOptionFragmentModule_ProvideReportAdapterFactory.proxyProvideReportAdapter(
                                this.reportOptionFragmentModule
                        )
                );
                ReportOptionFragmentDialog_MembersInjector.injectFragmentInjector(reportOptionFragmentDialog, getDispatchingAndroidInjectorOfFragment());
                return reportOptionFragmentDialog;
            }

            /**
             * This duplicates the menu dialog's DAO and repository wiring. Each subcomponent keeps
             * private copies, so changing one does not affect the other.
             */
            private PostDao getPostDao() {
                return new PostDao(
                        provideRealmProvider.get()
                );
            }

            private PostRepository getPostRepository() {
                return new PostRepository(
                        DaggerApplicationComponent.this.provideApiClientProvider.get(),
                        getPostDao()
                );
            }

            private ReportPostUseCase getReportPostUseCase() {
                return new ReportPostUseCase(
                        getPostRepository(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * This passes the module field directly; it is the same instance that initialize
             * copied from the builder.
             */
            private ReportOptionViewModel getReportOptionViewModel() {
                return ReportOptionFragmentModule_ProvideReportOptionViewModelFactory.proxyProvideReportOptionViewModel(
                        reportOptionFragmentModule,
                        this.seedInstance,
                        getNamedString(),
                        getReportPostUseCase()
                );
            }

            private String getNamedString() {
                return ReportOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(
                        this.reportOptionFragmentModule,
                        this.seedInstance
                );
            }

            private void initialize(ReportOptionFragmentDialogSubcomponentBuilder builder) {
                this.reportOptionFragmentModule = builder.reportOptionFragmentModule;
                this.seedInstance = builder.seedInstance;
            }
        }

        /**
         * Builder for the menu dialog subcomponent. It defaults the module and requires a seed, in
         * the same way as the fragment builder.
         */
        final class MenuOptionFragmentDialogSubcomponentBuilder
                extends PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder {
            private MenuOptionFragmentModule menuOptionFragmentModule;
            private MenuOptionFragmentDialog seedInstance;

            private MenuOptionFragmentDialogSubcomponentBuilder() {}

            @Override
            public PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent build() {
                if (this.menuOptionFragmentModule == null) {
                    this.menuOptionFragmentModule = new MenuOptionFragmentModule();
                }
                // A dialog that was never seeded cannot be injected, so build() throws instead of
                // building a component with a null seed.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(MenuOptionFragmentDialog.class.getCanonicalName() + " must be set");
                }
                return new MenuOptionFragmentDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MenuOptionFragmentDialog menuOptionFragmentDialogInstance) {
                this.seedInstance = Preconditions.checkNotNull(menuOptionFragmentDialogInstance);
            }
        }

        /**
         * Builder for the report dialog subcomponent. It follows the same default-module and
         * required-seed rules.
         */
        final class ReportOptionFragmentDialogSubcomponentBuilder
                extends PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder {
            private ReportOptionFragmentModule reportOptionFragmentModule;
            private ReportOptionFragmentDialog seedInstance;

            private ReportOptionFragmentDialogSubcomponentBuilder() {}

            @Override
            public PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent build() {
                if (this.reportOptionFragmentModule == null) {
                    this.reportOptionFragmentModule = new ReportOptionFragmentModule();
                }
                // This fails fast with the dialog's canonical class name when no seed instance was
                // supplied.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(ReportOptionFragmentDialog.class.getCanonicalName() + " must be set");
                }
                return new ReportOptionFragmentDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ReportOptionFragmentDialog reportOptionFragmentDialogInstance) {
                this.seedInstance = Preconditions.checkNotNull(reportOptionFragmentDialogInstance);
            }
        }
    }

  /**
   * Activity-level subcomponent. The fragment and dialog subcomponents nested in it are inner
   * classes, so they read this activity's memoized Realm, CallbackManager and FileRepository
   * providers, as well as the application-wide providers of the outer class.
   */
  final class DiscoverPostActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindDiscoverPostActivity
          .DiscoverPostActivitySubcomponent {
    private DiscoverPostActivityModule discoverPostActivityModule;

    private DiscoverPostActivity seedInstance;

    private Provider<Realm> provideRealmProvider;

    private RealmManager_Factory realmManagerProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private Provider<PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder>
        menuOptionFragmentDialogSubcomponentBuilderProvider;

    private Provider<PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder>
        reportOptionFragmentDialogSubcomponentBuilderProvider;

    private Provider<DiscoverPostActivityFragmentModule_BindDiscoverPostFragment.DiscoverPostFragmentSubcomponent.Builder>
        discoverPostFragmentSubcomponentBuilderProvider;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<VideoManager> videoManagerProvider;

    private DiscoverPostActivitySubcomponentImpl(
        DiscoverPostActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Both string lookups pass the seeded activity, so they can only run after the builder has set
     * it; the builder rejects a null seed before this class is created.
     */
    private String getNamedString() {
      return DiscoverPostActivityModule_ProvideInitialEndpointFactory
          .proxyProvideInitialEndpoint(discoverPostActivityModule, seedInstance);
    }

    private String getNamedString2() {
      return DiscoverPostActivityModule_ProvideInitialTitleFactory
          .proxyProvideInitialTitle(discoverPostActivityModule, seedInstance);
    }

    private DiscoverPostViewModel getDiscoverPostViewModel() {
      // The view model is rebuilt on every call and takes the endpoint and title read from the
      // activity at that moment, together with the scoped close-Realm use case.
      return DiscoverPostActivityModule_ProvideViewModelFactory.proxyProvideViewModel(
          discoverPostActivityModule,
          seedInstance,
          getNamedString(),
          getNamedString2(),
          provideCloseRealmUseCaseProvider.get());
    }

    // Raw casts let the builder providers stand in for the injector factory providers.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Each fragment class maps to the provider of its own subcomponent builder; the dispatching
      // injector looks up a fragment's concrete class here, so a fragment type missing from this
      // map cannot be injected through this activity.
      return ImmutableMap.of(
          LoginWorkerFragment.class,
          (Provider) DaggerApplicationComponent.this.loginWorkerFragmentSubcomponentBuilderProvider,
          MenuOptionFragmentDialog.class,
          (Provider) menuOptionFragmentDialogSubcomponentBuilderProvider,
          ReportOptionFragmentDialog.class,
          (Provider) reportOptionFragmentDialogSubcomponentBuilderProvider,
          DiscoverPostFragment.class,
          (Provider) discoverPostFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built on every call, so each injected activity gets its own
      // map over the same providers.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private RealmManager getRealmManager() {
      // A new manager is made on each call, but it wraps the Realm held by this subcomponent's
      // scoped provider, so every manager from one activity shares that Realm.
      return new RealmManager(provideRealmProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DiscoverPostActivitySubcomponentBuilder builder) {
      this.discoverPostActivityModule = builder.discoverPostActivityModule;
      this.seedInstance = builder.seedInstance;
      // Wrapping with DoubleCheck.provider keeps one instance per subcomponent; the Realm opened here is shared
      // by the managers, DAOs and repositories of this activity and its fragments.
      this.provideRealmProvider =
          DoubleCheck.provider(BaseActivityModule_ProvideRealmFactory.create(builder.baseActivityModule, provideRealmConfigurationProvider));
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      // The close-Realm use case reads the same scoped Realm through the manager factory, so
      // closing it affects every consumer built in this activity.
      this.provideCloseRealmUseCaseProvider =
          DoubleCheck.provider(BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(builder.baseActivityModule, realmManagerProvider, provideThreadExecutor$app_appReleaseProvider, providePostExecutionThread$app_appReleaseProvider));
      // These builder providers hand out a new builder on every get, so each fragment or dialog
      // gets a fresh subcomponent of its own.
      this.menuOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder>() {
            @Override
            public PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder get() {
              return new MenuOptionFragmentDialogSubcomponentBuilder();
            }
          };
      this.reportOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder>() {
            @Override
            public PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder get() {
              return new ReportOptionFragmentDialogSubcomponentBuilder();
            }
          };
      this.discoverPostFragmentSubcomponentBuilderProvider =
          new Provider<DiscoverPostActivityFragmentModule_BindDiscoverPostFragment.DiscoverPostFragmentSubcomponent.Builder>() {
            @Override
            public DiscoverPostActivityFragmentModule_BindDiscoverPostFragment.DiscoverPostFragmentSubcomponent.Builder get() {
              return new DiscoverPostFragmentSubcomponentBuilder();
            }
          };
      this.provideCallbackManagerProvider =
          DoubleCheck.provider(DiscoverPostActivityModule_ProvideCallbackManagerFactory.create(builder.discoverPostActivityModule));
      // The file repository depends only on application-level providers, yet it is scoped here, so
      // each activity holds its own copy.
      this.fileRepositoryProvider =
          DoubleCheck.provider(FileRepository_Factory.create(provideApiClientProvider, provideFileCacheProvider, fileManagerProvider));
      // The three user DAOs and the user repository below share this activity's Realm, so they
      // must not outlive it.
      this.userDaoProvider = DoubleCheck.provider(UserDao_Factory.create(provideRealmProvider));
      this.userFollowersDaoProvider = DoubleCheck.provider(UserFollowersDao_Factory.create(provideRealmProvider));
      this.userFollowingDaoProvider = DoubleCheck.provider(UserFollowingDao_Factory.create(provideRealmProvider));
      this.userRepositoryProvider =
          DoubleCheck.provider(UserRepository_Factory.create(provideApiClientProvider, userDaoProvider, userFollowersDaoProvider, userFollowingDaoProvider, providePostExecutionThread$app_appReleaseProvider));
      // One video manager per activity, reused by every post adapter this activity's fragments
      // create.
      this.videoManagerProvider =
          DoubleCheck.provider(VideoManager_Factory.create(provideContextProvider, provideDataSourceFactoryProvider));
    }

    @Override
    public final void inject(DiscoverPostActivity activity) {
      injectDiscoverPostActivity(activity);
    }

    private DiscoverPostActivity injectDiscoverPostActivity(DiscoverPostActivity instance) {
      // The view model, fragment injector and callback manager are set in this order; nothing here
      // reads one before another is set.
      DiscoverPostActivity_MembersInjector.injectViewModel(instance, getDiscoverPostViewModel());
      DiscoverPostActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DiscoverPostActivity_MembersInjector.injectCallbackManager(
          instance, provideCallbackManagerProvider.get());
      return instance;
    }

    /**
     * Child of the activity subcomponent: it reads the activity's scoped providers, so fragments
     * of one activity share its Realm, user repository, file repository and video manager.
     */
    final class DiscoverPostFragmentSubcomponentImpl
        implements DiscoverPostActivityFragmentModule_BindDiscoverPostFragment
            .DiscoverPostFragmentSubcomponent {
      private DiscoverPostFragmentModule discoverPostFragmentModule;

      private DiscoverPostFragment seedInstance;

      private DiscoverPostFragmentSubcomponentImpl(
          DiscoverPostFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private String getNamedString() {
        return DiscoverPostFragmentModule_ProvideEndpointFactory.proxyProvideEndpoint(
            discoverPostFragmentModule, seedInstance);
      }

      /**
       * The starting parameters come from the endpoint the seeded fragment gives at call time.
       */
      private KeyedRequestParams getKeyedRequestParams() {
        return DiscoverPostFragmentModule_ProvideStartingParameterFactory
            .proxyProvideStartingParameter(discoverPostFragmentModule, getNamedString());
      }

      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(
            userRepositoryProvider.get(),
            provideApiClientProvider.get(),
            getRealmManager(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * A DAO and a repository are built anew for each use case that needs them, so two use cases
       * never share a post repository object, only the Realm underneath.
       */
      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      private ToggleLikeUseCase getToggleLikeUseCase() {
        return new ToggleLikeUseCase(
            getPostRepository(),
            provideFirebaseProvider.get(),
            getRealmManager(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private FeedDao getFeedDao() {
        return new FeedDao(provideRealmProvider.get());
      }

      private FeedRepository getFeedRepository() {
        return new FeedRepository(
            provideApiClientProvider.get(),
            providePreferenceProvider$app_appReleaseProvider.get(),
            getFeedDao());
      }

      private PullCustomFeedsUseCase getPullCustomFeedsUseCase() {
        return new PullCustomFeedsUseCase(
            getFeedRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private SaveFeedsUseCase getSaveFeedsUseCase() {
        return new SaveFeedsUseCase(
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private DelistPostUseCase getDelistPostUseCase() {
        return new DelistPostUseCase(
            provideApplicationProvider.get(),
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Every call builds a new view model with a new set of use cases, so calling this twice
       * yields two independent graphs.
       */
      private DiscoverPostFragmentViewModel getDiscoverPostFragmentViewModel() {
        return DiscoverPostFragmentModule_ProvideViewModelFactory.proxyProvideViewModel(
            discoverPostFragmentModule,
            seedInstance,
            getKeyedRequestParams(),
            getFollowUserUseCase(),
            getToggleLikeUseCase(),
            getPullCustomFeedsUseCase(),
            getSaveFeedsUseCase(),
            getDelistPostUseCase());
      }

      private ImageManager getImageManager() {
        return DiscoverPostFragmentModule_ProvideImageManagerFactory.proxyProvideImageManager(
            discoverPostFragmentModule, seedInstance);
      }

      private PostAdapter getPostAdapter() {
        // The adapter receives the shared video manager but a fresh image manager made from this
        // fragment.
        return DiscoverPostFragmentModule_ProvidePostAdapterFactory.proxyProvidePostAdapter(
            discoverPostFragmentModule,
            provideContextProvider.get(),
            seedInstance,
            getImageManager(),
            videoManagerProvider.get());
      }

      private ShareUseCase getShareUseCase() {
        // Each share use case gets its own event builder and download request factory instead of
        // shared ones.
        return new ShareUseCase(
            new J8EventBuilder(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareInstagramUseCase getShareInstagramUseCase() {
        return new ShareInstagramUseCase(
            provideApplicationProvider.get(),
            fileRepositoryProvider.get(),
            new J8EventBuilder(),
            new DownloadRequest.Factory(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareFacebookUseCase getShareFacebookUseCase() {
        return new ShareFacebookUseCase(
            fileRepositoryProvider.get(),
            new DownloadRequest.Factory(),
            new J8EventBuilder(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareViewModel getShareViewModel() {
        return DiscoverPostFragmentModule_ProvideShareViewModelFactory.proxyProvideShareViewModel(
            discoverPostFragmentModule,
            seedInstance,
            getShareUseCase(),
            getShareInstagramUseCase(),
            getShareFacebookUseCase());
      }

      private void initialize(final DiscoverPostFragmentSubcomponentBuilder builder) {
        this.discoverPostFragmentModule = builder.discoverPostFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      private ShareContentManager getShareContentManager() {
        // The share manager is tied to this fragment instance and to the activity's
        // CallbackManager, so results routed through that manager reach the same object for the
        // life of the activity.
        return DiscoverPostFragmentModule_ProvideShareContentUtilFactory.proxyProvideShareContentUtil(discoverPostFragmentModule, seedInstance, provideIntentFactoryProvider.get(), provideCallbackManagerProvider.get(), getShareViewModel());
      }

      private SocialPublishUseCase getSocialPublishUseCase() {
        return new SocialPublishUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private PostViewModel getPostViewModel() {
        return new PostViewModel(getSocialPublishUseCase());
      }

      @Override
      public void inject(DiscoverPostFragment fragment) {
        injectDiscoverPostFragment(fragment);
      }

      /**
       * Every getter called here returns a new object per injection, except the values taken from
       * the providers. Injecting the same fragment twice replaces its view models and adapter with
       * new instances.
       */
      private DiscoverPostFragment injectDiscoverPostFragment(DiscoverPostFragment instance) {
        // The child fragment injector comes first, before this fragment's own fields are filled.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DiscoverPostFragment_MembersInjector.injectViewModel(instance, getDiscoverPostFragmentViewModel());
        DiscoverPostFragment_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
        DiscoverPostFragment_MembersInjector.injectImageManager(instance, getImageManager());
        DiscoverPostFragment_MembersInjector.injectSoundPoolManager(instance, soundPoolManagerProvider.get());
        DiscoverPostFragment_MembersInjector.injectAdapter(instance, getPostAdapter());
        DiscoverPostFragment_MembersInjector.injectShareContentManager(instance, getShareContentManager());
        DiscoverPostFragment_MembersInjector.injectPostViewModel(instance, getPostViewModel());
        DiscoverPostFragment_MembersInjector.injectPreferenceProvider(instance, providePreferenceProvider$app_appReleaseProvider.get());
        DiscoverPostFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    final class DiscoverPostFragmentSubcomponentBuilder extends DiscoverPostActivityFragmentModule_BindDiscoverPostFragment.DiscoverPostFragmentSubcomponent.Builder {
      private DiscoverPostFragmentModule discoverPostFragmentModule;

      private DiscoverPostFragment seedInstance;

      private DiscoverPostFragmentSubcomponentBuilder() {
      }

      @Override
      public DiscoverPostActivityFragmentModule_BindDiscoverPostFragment.DiscoverPostFragmentSubcomponent build() {
        // A missing module is replaced by a default instance, so callers only have to supply the
        // seed.
        if (discoverPostFragmentModule == null) {
          discoverPostFragmentModule = new DiscoverPostFragmentModule();
        }
        // The seed is mandatory. build fails with IllegalStateException, naming the fragment
        // class, if seedInstance was never called.
        if (seedInstance == null) {
          throw new IllegalStateException(DiscoverPostFragment.class.getCanonicalName() + " must be set");
        }
        return new DiscoverPostFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DiscoverPostFragment instance) {
        // Null is rejected here, before build runs, so a null seed is reported at the call that
        // passed it.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    final class MenuOptionFragmentDialogSubcomponentImpl implements PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent {
      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialogSubcomponentImpl(MenuOptionFragmentDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final MenuOptionFragmentDialogSubcomponentBuilder builder) {
        this.menuOptionFragmentModule = builder.menuOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      private String getNamedString() {
        // The post id is read from the seeded dialog instance, so it is available only after
        // seedInstance has been set.
        return MenuOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(menuOptionFragmentModule, seedInstance);
      }

      private PostDao getPostDao() {
        // The Realm comes from the enclosing activity's provider, not from this dialog, so the DAO
        // lives as long as the activity's Realm, not as long as the dialog.
        return new PostDao(provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      private SubscribeToPostUseCase getSubscribeToPostUseCase() {
        return new SubscribeToPostUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private UnsubscribeToPostUseCase getUnsubscribeToPostUseCase() {
        return new UnsubscribeToPostUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private IntentBroadcaster getIntentBroadcaster() {
        return new IntentBroadcaster(provideContextProvider.get());
      }

      private DeletePostUseCase getDeletePostUseCase() {
        return new DeletePostUseCase(getIntentBroadcaster(), getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ExportPostUseCase getExportPostUseCase() {
        // A new DownloadRequest.Factory is created for every export use case. The FileRepository
        // is the activity's shared instance.
        return new ExportPostUseCase(provideApplicationProvider.get(), fileRepositoryProvider.get(), getPostRepository(), new DownloadRequest.Factory(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private MenuOptionViewModel getMenuOptionViewModel() {
        // Each getter here builds fresh objects. With four use cases this call creates four
        // PostRepository and four PostDao instances, but all of them wrap the one Realm held by
        // the enclosing activity.
        return MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory.proxyProvideMenuOptionViewModel(menuOptionFragmentModule, seedInstance, getNamedString(), getSubscribeToPostUseCase(), getUnsubscribeToPostUseCase(), getDeletePostUseCase(), getExportPostUseCase());
      }

      private MenuOptionFragmentDialog injectMenuOptionFragmentDialog(MenuOptionFragmentDialog instance) {
        MenuOptionFragmentDialog_MembersInjector.injectViewModel(instance, getMenuOptionViewModel());
        MenuOptionFragmentDialog_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }

      @Override
      public void inject(MenuOptionFragmentDialog menuOptionFragmentDialog) {
        injectMenuOptionFragmentDialog(menuOptionFragmentDialog);
      }
    }

    final class MenuOptionFragmentDialogSubcomponentBuilder extends PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder {
      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentDialogSubcomponentBuilder() {
      }

      @Override
      public PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent build() {
        // As in the fragment builder, the module falls back to a default instance and the dialog
        // seed is required.
        if (menuOptionFragmentModule == null) {
          menuOptionFragmentModule = new MenuOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(MenuOptionFragmentDialog.class.getCanonicalName() + " must be set");
        }
        return new MenuOptionFragmentDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MenuOptionFragmentDialog viewImpl) {
        // A null dialog is rejected immediately, not at build.
        this.seedInstance = Preconditions.checkNotNull(viewImpl);
      }
    }

    final class ReportOptionFragmentDialogSubcomponentImpl implements PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent {
      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialogSubcomponentImpl(ReportOptionFragmentDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final ReportOptionFragmentDialogSubcomponentBuilder builder) {
        this.reportOptionFragmentModule = builder.reportOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      private String getNamedString() {
        // The post id is taken from the seeded dialog, as in the menu option dialog.
        return ReportOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(reportOptionFragmentModule, seedInstance);
      }

      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      private ReportPostUseCase getReportPostUseCase() {
        return new ReportPostUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ReportOptionViewModel getReportOptionViewModel() {
        return ReportOptionFragmentModule_ProvideReportOptionViewModelFactory.proxyProvideReportOptionViewModel(reportOptionFragmentModule, seedInstance, getNamedString(), getReportPostUseCase());
      }

      private ReportOptionFragmentDialog injectReportOptionFragmentDialog(
          ReportOptionFragmentDialog instance) {
        ReportOptionFragmentDialog_MembersInjector.injectViewModel(instance, getReportOptionViewModel());
        // The report adapter is built from the module on each injection and is not shared between
        // dialogs.
        ReportOptionFragmentDialog_MembersInjector.injectAdapter(instance, ReportOptionFragmentModule_ProvideReportAdapterFactory.proxyProvideReportAdapter(reportOptionFragmentModule));
        ReportOptionFragmentDialog_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }

      @Override
      public void inject(ReportOptionFragmentDialog reportOptionFragmentDialog) {
        injectReportOptionFragmentDialog(reportOptionFragmentDialog);
      }
    }

    final class ReportOptionFragmentDialogSubcomponentBuilder extends PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder {
      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentDialogSubcomponentBuilder() {
      }

      @Override
      public PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent build() {
        // The module is created by default when it is absent. A missing seed makes build throw
        // IllegalStateException.
        if (reportOptionFragmentModule == null) {
          reportOptionFragmentModule = new ReportOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ReportOptionFragmentDialog.class.getCanonicalName() + " must be set");
        }
        return new ReportOptionFragmentDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReportOptionFragmentDialog viewImpl) {
        // A null dialog is rejected immediately.
        this.seedInstance = Preconditions.checkNotNull(viewImpl);
      }
    }
  }

  final class PendingPublishActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindPendingPublishActivity
          .PendingPublishActivitySubcomponent.Builder {
    private BaseActivityModule baseActivityModule;

    private PendingPublishActivityModule pendingPublishActivityModule;

    private PendingPublishActivity seedInstance;

    private PendingPublishActivitySubcomponentBuilder() {}

    @Override
    public final SylefenActivityBindingModule_BindPendingPublishActivity.PendingPublishActivitySubcomponent build() {
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      if (pendingPublishActivityModule == null) {
        this.pendingPublishActivityModule = new PendingPublishActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            PendingPublishActivity.class.getCanonicalName() + " must be set");
      }
      return new PendingPublishActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(PendingPublishActivity instance) {
      // Preconditions.checkNotNull is applied to the passed instance before it is stored, so the null check in build only
      // sees what that call returns.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class DiscoverPostActivitySubcomponentBuilder extends SylefenActivityBindingModule_BindDiscoverPostActivity.DiscoverPostActivitySubcomponent.Builder {
    private BaseActivityModule baseActivityModule;

    private DiscoverPostActivityModule discoverPostActivityModule;

    private DiscoverPostActivity seedInstance;

    private DiscoverPostActivitySubcomponentBuilder() {
    }

    @Override
    public SylefenActivityBindingModule_BindDiscoverPostActivity.DiscoverPostActivitySubcomponent build() {
      // Both modules are created with defaults when they are absent. Only the activity seed has to
      // be supplied.
      if (discoverPostActivityModule == null) {
        discoverPostActivityModule = new DiscoverPostActivityModule();
      }
      if (baseActivityModule == null) {
        baseActivityModule = new BaseActivityModule();
      }
      // Without a seed, the activity-scoped bindings that depend on the activity cannot be built,
      // so build refuses with IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(DiscoverPostActivity.class.getCanonicalName() + " must be set");
      }
      return new DiscoverPostActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiscoverPostActivity instance) {
      // A null activity is rejected as soon as it is passed in.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Reactions activity subcomponent. All of its Realm-backed objects are created in initialize and
   * memoized for the lifetime of this instance.
   */
  final class ReactionsActivitySubcomponentImpl implements SylefenActivityBindingModule_BindReactionsActivity.ReactionsActivitySubcomponent {
    private ReactionsActivity seedInstance;

    private Provider<Realm> provideRealmProvider;

    private Provider<ReactionDao> reactionDaoProvider;

    private Provider<ReactionRepository> reactionRepositoryProvider;

    private ReactionsActivityModule reactionsActivityModule;

    private RealmManager_Factory realmManagerProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private ReactionsActivitySubcomponentImpl(ReactionsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The module and seed are copied first because the view model getter reads them on every
     * injection.
     */
    private void initialize(final ReactionsActivitySubcomponentBuilder builder) {
      this.reactionsActivityModule = builder.reactionsActivityModule;
      this.seedInstance = builder.seedInstance;
      // The Realm provider is wrapped in DoubleCheck, so one Realm is opened per ReactionsActivity
      // subcomponent and handed to every consumer below. It must be assigned before the DAO and
      // the RealmManager factories that follow, because they capture this field's value when they
      // are created; reordering would hand them null.
      this.provideRealmProvider = DoubleCheck.provider(BaseActivityModule_ProvideRealmFactory.create(builder.baseActivityModule, provideRealmConfigurationProvider));
      this.reactionDaoProvider = DoubleCheck.provider(ReactionDao_Factory.create(provideRealmProvider));
      // The repository is memoized per activity. Every LoadReactionsUseCase built by
      // getLoadReactionsUseCase therefore shares one repository and one DAO.
      this.reactionRepositoryProvider = DoubleCheck.provider(ReactionRepository_Factory.create(provideApiClientProvider, reactionDaoProvider, providePostExecutionThread$app_appReleaseProvider));
      // This factory is not memoized, so each get builds a new RealmManager. All of them still
      // wrap the single memoized Realm above.
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      // The close-Realm use case is memoized and built over the same Realm that the reaction DAO
      // reads from, so running it closes the instance used by LoadReactionsUseCase.
      this.provideCloseRealmUseCaseProvider = DoubleCheck.provider(BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(builder.baseActivityModule, realmManagerProvider, provideThreadExecutor$app_appReleaseProvider, providePostExecutionThread$app_appReleaseProvider));
    }

    /**
     * A new use case is built on every call. Only the repository behind it is shared.
     */
    private LoadReactionsUseCase getLoadReactionsUseCase() {
      return new LoadReactionsUseCase(reactionRepositoryProvider.get(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    private ReactionsViewModel getReactionsViewModel() {
      // Executors are taken from the application component, and the Realm-backed pieces from this
      // activity's scope. The view model receives both the loader and the closer, which share one
      // Realm.
      return ReactionsActivityModule_ProvideReactionsViewModelFactory.proxyProvideReactionsViewModel(reactionsActivityModule, seedInstance, getLoadReactionsUseCase(), provideCloseRealmUseCaseProvider.get());
    }

    @Override
    public void inject(ReactionsActivity activity) {
      injectReactionsActivity(activity);
    }


    /**
     * Only the view model is injected for this activity.
     */
    private ReactionsActivity injectReactionsActivity(ReactionsActivity instance) {
      ReactionsActivity_MembersInjector.injectViewModel(instance, getReactionsViewModel());
      return instance;
    }
  }

  final class ReactionsActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindReactionsActivity.ReactionsActivitySubcomponent.Builder {
    private BaseActivityModule baseActivityModule;

    private ReactionsActivityModule reactionsActivityModule;

    private ReactionsActivity seedInstance;

    private ReactionsActivitySubcomponentBuilder() {}

    @Override
    public SylefenActivityBindingModule_BindReactionsActivity.ReactionsActivitySubcomponent build() {
      // Missing modules are replaced with default instances, so callers only need to supply the
      // activity. The activity itself has no default, and build() fails without it.
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      if (reactionsActivityModule == null) {
        this.reactionsActivityModule = new ReactionsActivityModule();
      }
      // No subcomponent can be built without its activity, because every module method below takes
      // the activity as input.
      if (seedInstance == null) {
        throw new IllegalStateException(ReactionsActivity.class.getCanonicalName() + " must be set");
      }
      return new ReactionsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReactionsActivity activity) {
      // Called by the Android injector before build(). It stores the activity that later getters
      // pass to module methods.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  final class UserListActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindFollowerListActivity.UserListActivitySubcomponent {
    private Provider<Realm> provideRealmProvider;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private RealmManager_Factory realmManagerProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private UserListActivityModule userListActivityModule;

    private UserListActivity seedInstance;

    /**
     * All wiring happens in initialize(), so every provider field is set before any getter below
     * can run.
     */
    private UserListActivitySubcomponentImpl(UserListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Reads the user id from the seed activity through the module. It runs each time the view
     * model is built rather than being cached here.
     */
    private String getString() {
      return UserListActivityModule_ProvideUserIdFactory.proxyProvideUserId(userListActivityModule, seedInstance);
    }

    /**
     * The list type is read from the seed activity on each call. Its int value is passed through
     * unchanged to the view model.
     */
    private int getInteger() {
      return userListActivityModule.provideListType(seedInstance);
    }

    private FindUserUseCase getFindUserUseCase() {
      return new FindUserUseCase(userRepositoryProvider.get(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LoadFollowersUseCase getLoadFollowersUseCase() {
      return new LoadFollowersUseCase(userRepositoryProvider.get(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LoadFollowingUseCase getLoadFollowingUseCase() {
      return new LoadFollowingUseCase(userRepositoryProvider.get(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * Each call builds a new RealmManager on the Realm from provideRealmProvider. The follow and
     * toggle-like use cases therefore each get their own manager instance, but both share that
     * Realm source.
     */
    private RealmManager getRealmManager() {
      return new RealmManager(provideRealmProvider.get());
    }

    private FollowUserUseCase getFollowUserUseCase() {
      return new FollowUserUseCase(userRepositoryProvider.get(), provideApiClientProvider.get(), getRealmManager(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LoadLikeUseCase getLoadLikeUseCase() {
      return new LoadLikeUseCase(userRepositoryProvider.get(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    private PostDao getPostDao() {
      return new PostDao(provideRealmProvider.get());
    }

    /**
     * A new PostRepository and PostDao are built on every call. Only the toggle-like use case uses
     * them, and they are not shared with the user repository's DAOs.
     */
    private PostRepository getPostRepository() {
      return new PostRepository(provideApiClientProvider.get(), getPostDao());
    }

    private ToggleLikeUseCase getToggleLikeUseCase() {
      return new ToggleLikeUseCase(getPostRepository(), provideFirebaseProvider.get(), getRealmManager(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * Each call builds a full new set of use cases, plus a new user id and list type read from the
     * seed activity. Calling this twice gives two view models with separate use case objects.
     * Argument order must match the module method's parameters: activity, user id, list type,
     * session check, find, followers, following, follow, likes, toggle like, close Realm, then the
     * thread executor.
     */
    private UserListViewModel getUserListViewModel() {
      return UserListActivityModule_ProvideFollowerListViewModelFactory.proxyProvideFollowerListViewModel(userListActivityModule, seedInstance, getString(), getInteger(), getCheckSessionUseCase(), getFindUserUseCase(), getLoadFollowersUseCase(), getLoadFollowingUseCase(), getFollowUserUseCase(), getLoadLikeUseCase(), getToggleLikeUseCase(), provideCloseRealmUseCaseProvider.get(), provideThreadExecutor$app_appReleaseProvider.get());
    }

    private ImageManager getImageManager() {
      return UserListActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(userListActivityModule, seedInstance);
    }

    private UserListAdapter getUserListAdapter() {
      return UserListActivityModule_ProvideUserListAdapterFactory.proxyProvideUserListAdapter(userListActivityModule, seedInstance, getImageManager());
    }

    private void initialize(UserListActivitySubcomponentBuilder builder) {
      this.userListActivityModule = builder.userListActivityModule;
      this.seedInstance = builder.seedInstance;
      // The Realm provider is created first because the three DAO providers, the repository
      // provider and the RealmManager factory below all take it as input. Moving this line later
      // would pass them a null field.
      this.provideRealmProvider = DoubleCheck.provider(BaseActivityModule_ProvideRealmFactory.create(builder.baseActivityModule, provideRealmConfigurationProvider));
      this.userDaoProvider = DoubleCheck.provider(UserDao_Factory.create(provideRealmProvider));
      this.userFollowersDaoProvider = DoubleCheck.provider(UserFollowersDao_Factory.create(provideRealmProvider));
      this.userFollowingDaoProvider = DoubleCheck.provider(UserFollowingDao_Factory.create(provideRealmProvider));
      // Depends on the three DAO providers assigned just above and on the application-level API
      // client and post-execution-thread providers, so it must stay after them.
      this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(provideApiClientProvider, userDaoProvider, userFollowersDaoProvider, userFollowingDaoProvider, providePostExecutionThread$app_appReleaseProvider));
      // Unlike its neighbours, this factory is kept as it is rather than passed through the same
      // wrapping call. Only the close-Realm use case provider below reads it.
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      // Reads the base module straight from the builder. The builder's build() always fills that
      // field before this runs, so it is never null here.
      this.provideCloseRealmUseCaseProvider = DoubleCheck.provider(BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(builder.baseActivityModule, realmManagerProvider, provideThreadExecutor$app_appReleaseProvider, providePostExecutionThread$app_appReleaseProvider));
    }

    @Override
    public void inject(UserListActivity activity) {
      injectUserListActivity(activity);
    }

    /**
     * The view model and adapter are built here on each injection. The intent factory and sound
     * pool come from application-level providers shared by all subcomponents.
     */
    private UserListActivity injectUserListActivity(UserListActivity instance) {
      UserListActivity_MembersInjector.injectViewModel(instance, getUserListViewModel());
      UserListActivity_MembersInjector.injectAdapter(instance, getUserListAdapter());
      UserListActivity_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
      UserListActivity_MembersInjector.injectSoundPoolManager(instance, soundPoolManagerProvider.get());
      UserListActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  final class UserListActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindFollowerListActivity.UserListActivitySubcomponent.Builder {
    private BaseActivityModule baseActivityModule;

    private UserListActivity seedInstance;

    private UserListActivityModule userListActivityModule;

    private UserListActivitySubcomponentBuilder() {}

    @Override
    public SylefenActivityBindingModule_BindFollowerListActivity.UserListActivitySubcomponent build() {
      // Default modules are created here before the activity check. An unset activity still
      // throws, whichever modules were supplied.
      if (userListActivityModule == null) {
        this.userListActivityModule = new UserListActivityModule();
      }
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      // The message carries the activity's canonical class name, so a failure shows which binding
      // was left unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(UserListActivity.class.getCanonicalName() + " must be set");
      }
      return new UserListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This subcomponent keeps no providers of its own. Every getter builds new objects on each call,
   * from the module, the seed activity and the outer application providers.
   */
  final class AddLocationActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindAddLocationActivity.AddLocationActivitySubcomponent {
    private AddLocationActivityModule addLocationActivityModule;

    private AddLocationActivity seedInstance;

    private AddLocationActivitySubcomponentImpl(AddLocationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each call makes a new VenueRepository on the shared API client. Only venue search uses it.
     */
    private VenueRepository getVenueRepository() {
      return new VenueRepository(provideApiClientProvider.get());
    }

    private SearchVenueUseCase getSearchVenueUseCase() {
      return new SearchVenueUseCase(getVenueRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * The location check and the current-location search each call getLocationRepository()
     * separately, so they do not necessarily share one instance.
     */
    private CheckIsLocationEnableUseCase getCheckIsLocationEnableUseCase() {
      return new CheckIsLocationEnableUseCase(getLocationRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    private SearchCurrentLocationUseCase getSearchCurrentLocationUseCase() {
      return new SearchCurrentLocationUseCase(getLocationRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * Argument order follows the module method: activity, venue search, location-enabled check,
     * then current-location search.
     */
    private AddLocationViewModel getAddLocationViewModel() {
      return AddLocationActivityModule_ProvideWebUrlViewModelFactory.proxyProvideWebUrlViewModel(addLocationActivityModule, seedInstance, getSearchVenueUseCase(), getCheckIsLocationEnableUseCase(), getSearchCurrentLocationUseCase());
    }

    private ImageManager getImageManager() {
      return AddLocationActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(addLocationActivityModule, seedInstance);
    }

    /**
     * Only copies the module and the activity. Nothing here depends on provider ordering.
     */
    private void initialize(AddLocationActivitySubcomponentBuilder builder) {
      this.addLocationActivityModule = builder.addLocationActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(AddLocationActivity activity) {
      injectAddLocationActivity(activity);
    }

    /**
     * The view model is injected before the image manager. Both are new objects for each
     * injection.
     */
    private AddLocationActivity injectAddLocationActivity(AddLocationActivity instance) {
      AddLocationActivity_MembersInjector.injectAddLocationViewModel(instance, getAddLocationViewModel());
      AddLocationActivity_MembersInjector.injectImageManager(instance, getImageManager());
      return instance;
    }
  }

  final class AddLocationActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindAddLocationActivity.AddLocationActivitySubcomponent.Builder {
    private AddLocationActivityModule addLocationActivityModule;

    private AddLocationActivity seedInstance;

    private AddLocationActivitySubcomponentBuilder() {}

    @Override
    public SylefenActivityBindingModule_BindAddLocationActivity.AddLocationActivitySubcomponent build() {
      // The default module fill mirrors the other builders, so only the activity is required.
      if (addLocationActivityModule == null) {
        this.addLocationActivityModule = new AddLocationActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(AddLocationActivity.class.getCanonicalName() + " must be set");
      }
      return new AddLocationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddLocationActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  final class CaptionChooserActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindCaptionChooserActivity.CaptionChooserActivitySubcomponent {
    private CaptionChooserActivityModule captionChooserActivityModule;

    private CaptionChooserActivity seedInstance;

    private CaptionChooserActivitySubcomponentImpl(CaptionChooserActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The caption list is drawn from the seed activity through the module. It is rebuilt on every
     * call, so each view model gets its own list.
     */
    private List<J8MarketplaceBrandDescription> getListOfJ8MarketplaceBrandDescription() {
      return CaptionChooserActivityModule_ProvideCaptionListFactory.proxyProvideCaptionList(captionChooserActivityModule, seedInstance);
    }

    /**
     * Builds the caption list first and passes it in. The view model and the adapter below are
     * built independently and do not share that list.
     */
    private CaptionViewModel getCaptionViewModel() {
      return CaptionChooserActivityModule_ProvideCaptionViewModelFactory.proxyProvideCaptionViewModel(captionChooserActivityModule, seedInstance, getListOfJ8MarketplaceBrandDescription());
    }

    private AssetDescriptionAdapter getAssetDescriptionAdapter() {
      return CaptionChooserActivityModule_ProvideAdapterFactory.proxyProvideAdapter(captionChooserActivityModule, seedInstance);
    }

    /**
     * Only the module and the activity are stored. The getters read both, so initialize() must run
     * in the constructor before any injection.
     */
    private void initialize(CaptionChooserActivitySubcomponentBuilder builder) {
      this.captionChooserActivityModule = builder.captionChooserActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(CaptionChooserActivity activity) {
      injectCaptionChooserActivity(activity);
    }

    /**
     * The view model is injected first, then the adapter. Each is made fresh for this instance.
     */
    private CaptionChooserActivity injectCaptionChooserActivity(
        CaptionChooserActivity instance) {
      CaptionChooserActivity_MembersInjector.injectViewModel(instance, getCaptionViewModel());
      CaptionChooserActivity_MembersInjector.injectAdapter(instance, getAssetDescriptionAdapter());
      return instance;
    }
  }

  final class CaptionChooserActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindCaptionChooserActivity.CaptionChooserActivitySubcomponent.Builder {
    private CaptionChooserActivityModule captionChooserActivityModule;

    private CaptionChooserActivity seedInstance;

    private CaptionChooserActivitySubcomponentBuilder() {}

    @Override
    public SylefenActivityBindingModule_BindCaptionChooserActivity.CaptionChooserActivitySubcomponent build() {
      // A caller-supplied module takes precedence. Otherwise a default module is used.
      if (captionChooserActivityModule == null) {
        this.captionChooserActivityModule = new CaptionChooserActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(CaptionChooserActivity.class.getCanonicalName() + " must be set");
      }
      return new CaptionChooserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CaptionChooserActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds the module and the activity from which the post data is derived.
   *
   * Holds the ContentPreviewActivity and its module. Nothing is cached here, so every injection
   * rebuilds the whole use case graph.
   */
  final class ContentPreviewActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindContentPreviewActivity.ContentPreviewActivitySubcomponent {
    private ContentPreviewActivityModule contentPreviewActivityModule;

    private ContentPreviewActivity seedInstance;

    private ContentPreviewActivitySubcomponentImpl(ContentPreviewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The post data is taken from the seed activity through the module on each call, and no copy
     * is cached in this subcomponent.
     */
    private PostData getPostData() {
      return ContentPreviewActivityModule_ProvidePostDataFactory.proxyProvidePostData(contentPreviewActivityModule, seedInstance);
    }

    /**
     * A new ImageManager is produced on each call. The fetch use cases below each call this, so
     * they do not share one ImageManager instance.
     */
    private ImageManager getImageManager() {
      return ContentPreviewActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(
          contentPreviewActivityModule, seedInstance);
    }

    private FetchContentUseCase getFetchContentUseCase() {
      return new FetchContentUseCase(
          getImageManager(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private FetchAnimatedStickerAssetUseCase getFetchAnimatedStickerAssetUseCase() {
      return new FetchAnimatedStickerAssetUseCase(
          DaggerApplicationComponent.this.provideContextProvider.get(),
          getImageManager(),
          new AnimationFileDecoderBuilder(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private FetchStaticStickerAssetUseCase getFetchStaticStickerAssetUseCase() {
      return new FetchStaticStickerAssetUseCase(
          getImageManager(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private FetchBitmapUseCase getFetchBitmapUseCase() {
      return new FetchBitmapUseCase(
          getImageManager(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * This composite use case nests the three fetch use cases above. Building it therefore calls
     * getImageManager three times.
     */
    private FetchAssetUseCase getFetchAssetUseCase() {
      return new FetchAssetUseCase(
          getFetchAnimatedStickerAssetUseCase(),
          getFetchStaticStickerAssetUseCase(),
          getFetchBitmapUseCase(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private ContentPreviewViewModel getContentPreviewViewModel() {
      return ContentPreviewActivityModule_ProvideContentPreviewViewModelFactory.proxyProvideContentPreviewViewModel(
          contentPreviewActivityModule,
          seedInstance,
          getPostData(),
          getFetchContentUseCase(),
          getFetchAssetUseCase());
    }

    private void initialize(final ContentPreviewActivitySubcomponentBuilder builder) {
      this.contentPreviewActivityModule = builder.contentPreviewActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ContentPreviewActivity activity) {
      injectContentPreviewActivity(activity);
    }

    /**
     * Only the view model field is injected for this activity.
     */
    private ContentPreviewActivity injectContentPreviewActivity(ContentPreviewActivity instance) {
      ContentPreviewActivity_MembersInjector.injectViewModel(
          instance, getContentPreviewViewModel());
      return instance;
    }
  }

  final class PublishActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindPublishActivity.PublishActivitySubcomponent {
    private Provider<Realm> provideRealmProvider;

    private Provider<AccountDao> accountDaoProvider;

    private Provider<AccountRepository> accountRepositoryProvider;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private RealmManager_Factory realmManagerProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private Provider<InstagramActivityResult> provideInstagramActivityResultProvider;

    private PublishActivity seedInstance;

    private PublishActivityModule publishActivityModule;

    private PublishActivitySubcomponentImpl(PublishActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The PostData is rebuilt from the module and the seeded activity on every call, so each
     * caller gets whatever the module derives from that activity at that moment.
     */
    private PostData getPostData() {
      return PublishActivityModule_ProvidePostDataFactory.proxyProvidePostData(
          publishActivityModule, seedInstance);
    }

    /**
     * Each getter below builds a new use case on every call. Only the repository and executor
     * providers are reused, so two calls never share one use case object.
     */
    private GetAllAccountUseCase getGetAllAccountUseCase() {
      return new GetAllAccountUseCase(
          accountRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private Activity getActivity() {
      return PublishActivityModule_ProvideActivityFactory.proxyProvideActivity(
          publishActivityModule, seedInstance);
    }

    /**
     * The repository pairs the seeded activity with the callback manager from this subcomponent's
     * provider. That is the same provider the activity's own callbackManager field is filled from
     * in injectPublishActivity.
     */
    private FacebookRepository getFacebookRepository() {
      return new FacebookRepository(getActivity(), provideCallbackManagerProvider.get());
    }

    /**
     * This use case mixes activity-level parts (Facebook and user repositories built on this
     * subcomponent's Realm) with application-level parts (session repository, executors). So it
     * can only be built inside this subcomponent.
     */
    private FacebookPublishPermissionUseCase getFacebookPublishPermissionUseCase() {
      return new FacebookPublishPermissionUseCase(
          getFacebookRepository(),
          DaggerApplicationComponent.this.getSessionRepository(),
          userRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private AddNewAccountUseCase getAddNewAccountUseCase() {
      return new AddNewAccountUseCase(
          accountRepositoryProvider.get(),
          DaggerApplicationComponent.this.getSessionRepository(),
          DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private SearchCurrentLocationUseCase getSearchCurrentLocationUseCase() {
      return new SearchCurrentLocationUseCase(
          DaggerApplicationComponent.this.getLocationRepository(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private PublishUseCase getPublishUseCase() {
      return new PublishUseCase(
          DaggerApplicationComponent.this.provideFirebaseProvider.get(),
          DaggerApplicationComponent.this.getSessionRepository(),
          DaggerApplicationComponent.this.publishManagerImplProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * The argument order must match the module method's parameter list exactly. Each argument is
     * built fresh here except the close-Realm use case, which comes from its provider.
     */
    private PublishViewModel getPublishViewModel() {
      return PublishActivityModule_ProvidePublishViewModelFactory.proxyProvidePublishViewModel(
          publishActivityModule,
          seedInstance,
          getPostData(),
          getGetAllAccountUseCase(),
          getFacebookPublishPermissionUseCase(),
          getAddNewAccountUseCase(),
          getSearchCurrentLocationUseCase(),
          provideCloseRealmUseCaseProvider.get(),
          getPublishUseCase());
    }

    /**
     * The module and seed instance are copied first because the getters above read these fields
     * directly. Provider order follows the dependencies: the Realm provider must exist before the
     * DAOs that take it. The DAOs must exist before the repositories built on them.
     */
    private void initialize(final PublishActivitySubcomponentBuilder builder) {
      this.publishActivityModule = builder.publishActivityModule;
      this.seedInstance = builder.seedInstance;
      // Every DAO in this subcomponent is created from this one Realm provider. The Realm is built
      // from the application-wide configuration provider held by the outer class.
      this.provideRealmProvider =
          DoubleCheck.provider(
              BaseActivityModule_ProvideRealmFactory.create(
                  builder.baseActivityModule, provideRealmConfigurationProvider));
      this.accountDaoProvider = DoubleCheck.provider(AccountDao_Factory.create(provideRealmProvider));
      // The account repository takes the account DAO plus the outer preference provider, so the
      // DAO line above must come first.
      this.accountRepositoryProvider =
          DoubleCheck.provider(
              AccountRepository_Factory.create(
                  accountDaoProvider, providePreferenceProvider$app_appReleaseProvider));
      this.provideCallbackManagerProvider =
          DoubleCheck.provider(
              PublishActivityModule_ProvideCallbackManagerFactory.create(
                  builder.publishActivityModule));
      this.userDaoProvider = DoubleCheck.provider(UserDao_Factory.create(provideRealmProvider));
      this.userFollowersDaoProvider =
          DoubleCheck.provider(UserFollowersDao_Factory.create(provideRealmProvider));
      this.userFollowingDaoProvider =
          DoubleCheck.provider(UserFollowingDao_Factory.create(provideRealmProvider));
      // The user repository needs all three user DAOs and the outer API client and
      // post-execution-thread providers. Any reordering must keep the DAO assignments above this
      // line.
      this.userRepositoryProvider =
          DoubleCheck.provider(
              UserRepository_Factory.create(
                  provideApiClientProvider,
                  userDaoProvider,
                  userFollowersDaoProvider,
                  userFollowingDaoProvider,
                  providePostExecutionThread$app_appReleaseProvider));
      // This factory is stored without the DoubleCheck.provider wrapper that every other provider here gets. It
      // is read only when building the close-Realm provider just below.
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      // Closing the Realm goes through the same Realm provider the DAOs use, via the realm manager
      // factory.
      this.provideCloseRealmUseCaseProvider =
          DoubleCheck.provider(
              BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(
                  builder.baseActivityModule,
                  realmManagerProvider,
                  provideThreadExecutor$app_appReleaseProvider,
                  providePostExecutionThread$app_appReleaseProvider));
      this.provideInstagramActivityResultProvider =
          DoubleCheck.provider(
              PublishActivityModule_ProvideInstagramActivityResultFactory.create(
                  builder.publishActivityModule, provideIntentFactoryProvider));
    }

    @Override
    public void inject(PublishActivity activity) {
      injectPublishActivity(activity);
    }

    /**
     * The Firebase tracker, intent factory and sound pool manager come from the outer component.
     * The view model, callback manager and Instagram result come from this subcomponent.
     * getPublishViewModel builds a new view model graph on each injection.
     */
    private PublishActivity injectPublishActivity(PublishActivity instance) {
      PublishActivity_MembersInjector.injectFirebase(
          instance, DaggerApplicationComponent.this.provideFirebaseProvider.get());
      PublishActivity_MembersInjector.injectPublishViewModel(instance, getPublishViewModel());
      PublishActivity_MembersInjector.injectIntentFactory(
          instance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
      PublishActivity_MembersInjector.injectCallbackManager(
          instance, provideCallbackManagerProvider.get());
      PublishActivity_MembersInjector.injectSoundPoolManager(
          instance, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
      PublishActivity_MembersInjector.injectIntagramActivityResult(
          instance, provideInstagramActivityResultProvider.get());
      return instance;
    }
  }

  /**
   * Collects the modules and the activity for one PublishActivity subcomponent. The Impl copies
   * these fields once at construction, so later changes to the builder do not reach an already
   * built component.
   */
  final class PublishActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindPublishActivity.PublishActivitySubcomponent.Builder {
    private PublishActivityModule publishActivityModule;

    private BaseActivityModule baseActivityModule;

    private PublishActivity seedInstance;

    private PublishActivitySubcomponentBuilder() {}

    /**
     * Missing modules are filled with default instances. Only the seed activity is required, and
     * build fails with IllegalStateException when it was never set.
     */
    @Override
    public SylefenActivityBindingModule_BindPublishActivity.PublishActivitySubcomponent build() {
      if (publishActivityModule == null) {
        this.publishActivityModule = new PublishActivityModule();
      }
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(PublishActivity.class.getCanonicalName() + " must be set");
      }
      return new PublishActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PublishActivity activity) {
      // The activity passes through Preconditions.checkNotNull before it is kept as the seed.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  final class ContentPreviewActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindContentPreviewActivity.ContentPreviewActivitySubcomponent.Builder {
    private ContentPreviewActivityModule contentPreviewActivityModule;

    private ContentPreviewActivity seedInstance;

    private ContentPreviewActivitySubcomponentBuilder() {}

    /**
     * The module defaults to a new instance when none was given. The seed activity is mandatory
     * and its absence throws IllegalStateException.
     */
    @Override
    public SylefenActivityBindingModule_BindContentPreviewActivity.ContentPreviewActivitySubcomponent build() {
      if (contentPreviewActivityModule == null) {
        this.contentPreviewActivityModule = new ContentPreviewActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ContentPreviewActivity.class.getCanonicalName() + " must be set");
      }
      return new ContentPreviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContentPreviewActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  final class ShareContentActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindShareContentActivity.ShareContentActivitySubcomponent {
    private ShareContentActivity seedInstance;

    private ShareContentActivityModule shareContentActivityModule;

    private ShareContentActivitySubcomponentImpl(ShareContentActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The session view model takes the check-session use case from the outer component, together
     * with the seeded ShareContentActivity.
     */
    private SessionViewModel getSessionViewModel() {
      return ShareContentActivityModule_ProvideSessionViewModelProviderFactory.proxyProvideSessionViewModelProvider(
          shareContentActivityModule, seedInstance, DaggerApplicationComponent.this.getCheckSessionUseCase());
    }

    private void initialize(final ShareContentActivitySubcomponentBuilder builder) {
      this.shareContentActivityModule = builder.shareContentActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ShareContentActivity activity) {
      injectShareContentActivity(activity);
    }

    /**
     * The view model is built first, then the intent factory from the outer component is injected.
     */
    private ShareContentActivity injectShareContentActivity(ShareContentActivity instance) {
      ShareContentActivity_MembersInjector.injectSessionViewModel(
          instance, getSessionViewModel());
      ShareContentActivity_MembersInjector.injectIntentFactory(
          instance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
      return instance;
    }
  }

  final class SocialInviteActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindSocialInviteActivity.SocialInviteActivitySubcomponent {
    private Provider<CallbackManager> provideCallbackManagerProvider;

    private SocialInviteActivitySubcomponentImpl(SocialInviteActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Only the callback manager provider is built here, from the builder's module. The builder
     * guarantees that module is non-null by the time this runs.
     */
    private void initialize(final SocialInviteActivitySubcomponentBuilder builder) {
      this.provideCallbackManagerProvider =
          DoubleCheck.provider(
              SocialInviteActivityModule_ProvideCallbackManagerFactory.create(
                  builder.socialInviteActivityModule));
    }

    @Override
    public void inject(SocialInviteActivity activity) {
      injectSocialInviteActivity(activity);
    }

    /**
     * The callback manager is per subcomponent. The sound pool manager and intent factory come
     * from the outer component's providers.
     */
    private SocialInviteActivity injectSocialInviteActivity(SocialInviteActivity instance) {
      SocialInviteActivity_MembersInjector.injectCallbackManager(
          instance, provideCallbackManagerProvider.get());
      SocialInviteActivity_MembersInjector.injectSoundPoolManager(
          instance, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
      SocialInviteActivity_MembersInjector.injectIntentFactory(
          instance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
      return instance;
    }
  }

  final class SocialInviteActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindSocialInviteActivity.SocialInviteActivitySubcomponent.Builder {
    private SocialInviteActivityModule socialInviteActivityModule;

    private SocialInviteActivity seedInstance;

    private SocialInviteActivitySubcomponentBuilder() {}

    /**
     * A default SocialInviteActivityModule is created when none was set. A missing seed activity
     * throws IllegalStateException before the Impl is constructed.
     */
    @Override
    public SylefenActivityBindingModule_BindSocialInviteActivity.SocialInviteActivitySubcomponent build() {
      if (socialInviteActivityModule == null) {
        this.socialInviteActivityModule = new SocialInviteActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            SocialInviteActivity.class.getCanonicalName() + " must be set");
      }
      return new SocialInviteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SocialInviteActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Each activity subcomponent holds its module and the seeded activity, copied in from its
   * builder, and builds its dependencies on demand from the parent component's providers.
   */
  final class SplashActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivityModule splashActivityModule;

    private SplashActivity seedInstance;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

      initialize(builder);
    }


    private SessionViewModel getSessionViewModel() {
      // The session view model comes from the module method with the seeded activity passed in, so
      // it belongs to the same activity this subcomponent was built for.
      return SplashActivityModule_ProvideSessionViewModelProviderFactory
          .proxyProvideSessionViewModelProvider(splashActivityModule, seedInstance, getCheckSessionUseCase());
    }

    /**
     * This only copies the builder's module and seed instance. The builder has already filled in a
     * default module and rejected a missing activity.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.splashActivityModule = builder.splashActivityModule;
      this.seedInstance = builder.seedInstance;

    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * The members injector calls run in the order written here, and each get() on a provider runs
     * while this method runs, not when the field is first read.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectDeviceContext(instance,
          provideDeviceManager$app_appReleaseProvider.get());
      SplashActivity_MembersInjector.injectIntentFactory(instance,
          provideIntentFactoryProvider.get());
      // getSessionViewModel() builds its use case anew on every call, so a second inject of the
      // same activity gets a fresh view model chain.
      SplashActivity_MembersInjector.injectViewModel(instance, getSessionViewModel());
      SplashActivity_MembersInjector.injectCoreNotificationHandler(instance,
          getCoreNotificationHandler());
      SplashActivity_MembersInjector.injectDeepLinkDispatcher(instance, getDispatcher());
      SplashActivity_MembersInjector
          .injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  final class SettingAccountActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindSettingAccountActivity.SettingAccountActivitySubcomponent {
    private SettingAccountActivityModule settingAccountActivityModule;

    private SettingAccountActivity seedInstance;

    private SettingAccountActivitySubcomponentImpl(SettingAccountActivitySubcomponentBuilder builder) {

      initialize(builder);
    }


    /**
     * Every call builds a new StopSessionUseCase and a new BugsnagManager, and nothing in this
     * subcomponent caches the result.
     */
    private StopSessionUseCase getStopSessionUseCase() {
        return new StopSessionUseCase(
        provideApplicationProvider.get(),
        getSessionRepository(),
        getInstagramSessionManager(),
        publishManagerImplProvider.get(),
        getCoreMessagingManager(),
        new BugsnagManager(),
        provideWorkManagerProvider.get(),
        provideThreadExecutor$app_appReleaseProvider.get(),
        providePostExecutionThread$app_appReleaseProvider.get());
  }

    private IconCreator getIconCreator() {
        return new IconCreator(provideContextProvider.get());
    }

    /**
     * This method is repeated in SuspensionActivitySubcomponentImpl, so when
     * EnableAppShortcutsUseCase gains or loses a constructor argument, both copies must change
     * together.
     */
    private EnableAppShortcutsUseCase getEnableAppShortcutsUseCase() {
        return new EnableAppShortcutsUseCase(
        provideIntentFactoryProvider.get(),
        provideContextProvider.get(),
        new ShortcutBuilder(),
        new SdkVersionProvider(),
        getIconCreator(),
        getSessionRepository(),
        provideThreadExecutor$app_appReleaseProvider.get(),
        providePostExecutionThread$app_appReleaseProvider.get());
  }

    /**
     * Logout puts together stop session, the session repository and the shortcut refresh. The two
     * use cases nested inside it are built fresh for each LogoutUseCase.
     */
    private LogoutUseCase getLogoutUseCase() {
        return new LogoutUseCase(
        getStopSessionUseCase(),
        getSessionRepository(),
        getEnableAppShortcutsUseCase(),
        provideThreadExecutor$app_appReleaseProvider.get(),
        providePostExecutionThread$app_appReleaseProvider.get());
  }

    /**
     * The view model is handed the seeded activity and the logout chain together, so getting one
     * account view model builds the whole chain above it.
     */
    private AccountViewModel getAccountViewModel() {
      return SettingAccountActivityModule_ProvideAccountViewModelFactory
          .proxyProvideAccountViewModel(settingAccountActivityModule, seedInstance, getLogoutUseCase());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingAccountActivitySubcomponentBuilder builder) {
      this.settingAccountActivityModule = builder.settingAccountActivityModule;
      this.seedInstance = builder.seedInstance;

    }

    @Override
    public void inject(SettingAccountActivity activity) {
      injectSettingAccountActivity(activity);
    }

    private SettingAccountActivity injectSettingAccountActivity(SettingAccountActivity instance) {
      SettingAccountActivity_MembersInjector.injectIntentFactory(instance,
          provideIntentFactoryProvider.get());
      SettingAccountActivity_MembersInjector.injectViewModel(instance, getAccountViewModel());
      SettingAccountActivity_MembersInjector.injectSoundPoolManager(instance,
          soundPoolManagerProvider.get());
      return instance;
    }
  }

  final class SuspensionActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindSuspensionActivity.SuspensionActivitySubcomponent {
    private SuspensionActivityModule suspensionActivityModule;

    private SuspensionActivity seedInstance;

    private SuspensionActivitySubcomponentImpl(SuspensionActivitySubcomponentBuilder builder) {

      initialize(builder);
    }


    /**
     * Publishing eligibility depends on the session repository together with the device context
     * from the parent component.
     */
    private CheckCanPublishUseCase getCheckCanPublishUseCase() {
        return new CheckCanPublishUseCase(
        getSessionRepository(),
        provideDeviceManager$app_appReleaseProvider.get(),
        provideThreadExecutor$app_appReleaseProvider.get(),
        providePostExecutionThread$app_appReleaseProvider.get());
  }

    private IconCreator getIconCreator() {
        return new IconCreator(provideContextProvider.get());
    }

    private EnableAppShortcutsUseCase getEnableAppShortcutsUseCase() {
        return new EnableAppShortcutsUseCase(
        provideIntentFactoryProvider.get(),
        provideContextProvider.get(),
        new ShortcutBuilder(),
        new SdkVersionProvider(),
        getIconCreator(),
        getSessionRepository(),
        provideThreadExecutor$app_appReleaseProvider.get(),
        providePostExecutionThread$app_appReleaseProvider.get());
  }

    /**
     * The module method is named for a web url view model, yet it returns the SuspensionViewModel.
     * Keep that name as it stands when you look up or rename the provider.
     */
    private SuspensionViewModel getSuspensionViewModel() {
      return SuspensionActivityModule_ProvideWebUrlViewModelFactory
          .proxyProvideWebUrlViewModel(
              suspensionActivityModule,
              seedInstance,
              getCheckCanPublishUseCase(),
              getEnableAppShortcutsUseCase());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SuspensionActivitySubcomponentBuilder builder) {
      this.suspensionActivityModule = builder.suspensionActivityModule;
      this.seedInstance = builder.seedInstance;

    }

    @Override
    public void inject(SuspensionActivity activity) {
      injectSuspensionActivity(activity);
    }

    /**
     * Unlike the other activities, this one also gets webLinkIntentProvider, so the parent
     * component has to keep providing WebLinkIntent.
     */
    private SuspensionActivity injectSuspensionActivity(SuspensionActivity instance) {
      SuspensionActivity_MembersInjector.injectSoundPoolManager(instance,
          soundPoolManagerProvider.get());
      SuspensionActivity_MembersInjector.injectSuspensionViewModel(instance,
          getSuspensionViewModel());
      SuspensionActivity_MembersInjector.injectIntentFactory(instance,
          provideIntentFactoryProvider.get());
      SuspensionActivity_MembersInjector.injectWebLinkIntent(instance,
          webLinkIntentProvider.get());
      return instance;
    }
  }

  final class SmsInviteActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindSmsInviteActivity.SmsInviteActivitySubcomponent {
    private SmsInviteActivityModule smsInviteActivityModule;

    private SmsInviteActivity seedInstance;

    private SmsInviteActivitySubcomponentImpl(SmsInviteActivitySubcomponentBuilder builder) {

      initialize(builder);
    }


    /**
     * The loader manager comes from the module using the seeded activity, so it follows that
     * activity instance and not the application context.
     */
    private LoaderManager getLoaderManager() {
      return SmsInviteActivityModule_ProvideLoaderManagerFactory
          .proxyProvideLoaderManager(smsInviteActivityModule, seedInstance);
    }

    /**
     * Every call makes a new ContactsLoaderManager with a new ContactsMapper, so the repository
     * and use case below each get their own chain.
     */
    private ContactsLoaderManager getContactsLoaderManager() {
        return new ContactsLoaderManager(
        provideContextProvider.get(),
        new ContactsMapper(),
        getLoaderManager());
  }

    private ContactsRepository getContactsRepository() {
        return new ContactsRepository(getContactsLoaderManager());
    }

    private LoadContactsUseCase getLoadContactsUseCase() {
        return new LoadContactsUseCase(
        getContactsRepository(),
        provideThreadExecutor$app_appReleaseProvider.get(),
        providePostExecutionThread$app_appReleaseProvider.get());
  }

    private InviteContactViewModel getInviteContactViewModel() {
      return SmsInviteActivityModule_ProvideSmsInviteFactory
          .proxyProvideSmsInvite(smsInviteActivityModule, seedInstance, getLoadContactsUseCase());
    }

    /**
     * getInviteContactAdapter gets its image manager through this method, which takes the seeded
     * activity as an argument.
     */
    private ImageManager getImageManager() {
      return SmsInviteActivityModule_ProvideImageManagerFactory
          .proxyProvideImageManager(smsInviteActivityModule, seedInstance);
    }

    private InviteContactAdapter getInviteContactAdapter() {
      return SmsInviteActivityModule_ProvideAdapterFactory
          .proxyProvideAdapter(smsInviteActivityModule, seedInstance, getImageManager());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SmsInviteActivitySubcomponentBuilder builder) {
      this.smsInviteActivityModule = builder.smsInviteActivityModule;
      this.seedInstance = builder.seedInstance;

    }

    @Override
    public void inject(SmsInviteActivity activity) {
      injectSmsInviteActivity(activity);
    }

    /**
     * The view model is injected before the adapter, and these two fields are the only ones this
     * activity receives.
     */
    private SmsInviteActivity injectSmsInviteActivity(SmsInviteActivity instance) {
      SmsInviteActivity_MembersInjector.injectViewModel(instance, getInviteContactViewModel());
      SmsInviteActivity_MembersInjector.injectAdapter(instance, getInviteContactAdapter());
      return instance;
    }
  }

  /**
   * Unlike the other builders, this one sits next to no matching Impl class here. Its build()
   * still names ShareContentActivitySubcomponentImpl, so that class has to exist for this to
   * compile.
   */
  final class ShareContentActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindShareContentActivity.ShareContentActivitySubcomponent.Builder {
    private ShareContentActivityModule shareContentActivityModule;

    private ShareContentActivity seedInstance;

    private ShareContentActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(ShareContentActivity instance) {
      // seedInstance goes through Preconditions.checkNotNull on its way in, and build() rejects a missing instance, so a
      // subcomponent never starts without the activity it injects.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SylefenActivityBindingModule_BindShareContentActivity.ShareContentActivitySubcomponent build() {
      // A module the caller never set is replaced with a fresh default instance, so build() only
      // fails when the seed instance is missing.
      if (shareContentActivityModule == null) {
        this.shareContentActivityModule = new ShareContentActivityModule();
      }
      // The seed instance is the one required input, because the module providers below take the
      // activity itself as an argument.
      if (seedInstance == null) {
        throw new IllegalStateException(ShareContentActivity.class.getCanonicalName() + " must be set");
      }
      return new ShareContentActivitySubcomponentImpl(this);
    }
  }

  final class SuspensionActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindSuspensionActivity.SuspensionActivitySubcomponent.Builder {
    private SuspensionActivityModule suspensionActivityModule;

    private SuspensionActivity seedInstance;

    private SuspensionActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(SuspensionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SylefenActivityBindingModule_BindSuspensionActivity.SuspensionActivitySubcomponent build() {
      if (suspensionActivityModule == null) {
        this.suspensionActivityModule = new SuspensionActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SuspensionActivity.class.getCanonicalName() + " must be set");
      }
      return new SuspensionActivitySubcomponentImpl(this);
    }
  }

  final class SmsInviteActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindSmsInviteActivity.SmsInviteActivitySubcomponent.Builder {
    private SmsInviteActivityModule smsInviteActivityModule;

    private SmsInviteActivity seedInstance;

    private SmsInviteActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(SmsInviteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SylefenActivityBindingModule_BindSmsInviteActivity.SmsInviteActivitySubcomponent build() {
      if (smsInviteActivityModule == null) {
        this.smsInviteActivityModule = new SmsInviteActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SmsInviteActivity.class.getCanonicalName() + " must be set");
      }
      return new SmsInviteActivitySubcomponentImpl(this);
    }
  }

  final class SplashActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivityModule splashActivityModule;

    private SplashActivity seedInstance;

    private SplashActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SylefenActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent build() {
      if (splashActivityModule == null) {
        this.splashActivityModule = new SplashActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }
  }

  final class SettingAccountActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindSettingAccountActivity.SettingAccountActivitySubcomponent.Builder {
    private SettingAccountActivityModule settingAccountActivityModule;

    private SettingAccountActivity seedInstance;

    private SettingAccountActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(SettingAccountActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SylefenActivityBindingModule_BindSettingAccountActivity.SettingAccountActivitySubcomponent build() {
      if (settingAccountActivityModule == null) {
        this.settingAccountActivityModule = new SettingAccountActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SettingAccountActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingAccountActivitySubcomponentImpl(this);
    }
  }

  /**
   * Unlike the other subcomponents, this one keeps Provider fields instead of building objects
   * inline, so Realm, the comment DAO and the repository are read through get().
   */
  final class CommentActivitySubcomponentImpl implements
          SylefenActivityBindingModule_BindCommentActivity.CommentActivitySubcomponent {
    private Provider<CommentDao> commentDaoProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private Provider<CommentRepository> commentRepositoryProvider;

    /**
     * This is declared as the factory type, not a Provider, even though it sits beside Provider
     * fields.
     */
    private RealmManager_Factory realmManagerProvider;
    private CommentActivityModule commentActivityModule;
    private CommentActivity seedInstance;

    private CommentActivitySubcomponentImpl(CommentActivitySubcomponentBuilder builder) {

      initialize(builder);
    }


    /**
     * The post DAO reads provideRealmProvider on every call, so the Realm it wraps is whatever
     * that provider hands out at the moment of the call.
     */
    private PostDao getPostDao() {
      return new PostDao(provideRealmProvider
              .get());
    }

    private PostRepository getPostRepository() {
      return new PostRepository(provideApiClientProvider.get(), getPostDao());
    }

    /**
     * The cached post lookup runs on the shared thread executor and posts back on the post
     * execution thread, the same way as the other use cases built in this component.
     */
    private FindPostCacheUseCase getFindPostCacheUseCase() {
      return new FindPostCacheUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * This builds a new use case on each call. The repository and the two thread providers it uses
     * are shared, so only the use case object itself is fresh.
     */
    private LoadLatestCommentsUseCase getLoadLatestCommentsUseCase() {
      return new LoadLatestCommentsUseCase(commentRepositoryProvider.get(), getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LoadCommentsUseCase getLoadCommentsUseCase() {
      return new LoadCommentsUseCase(commentRepositoryProvider.get(), getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LoadSavedCommentsUseCase getLoadSavedCommentsUseCase() {
      return new LoadSavedCommentsUseCase(commentRepositoryProvider.get(), getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private AddCommentUseCase getAddCommentUseCase() {
      return new AddCommentUseCase(DaggerApplicationComponent.this.provideFirebaseProvider.get(), commentRepositoryProvider.get(), getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * The view model takes the activity's single close use case. If the view model and the
     * activity each created their own, the Realm could be closed twice or left open.
     */
    private CommentViewModel getCommentViewModel() {
      return CommentActivityModule_ProvideViewModelFactory.proxyProvideViewModel(commentActivityModule, seedInstance, getFindPostCacheUseCase(), DaggerApplicationComponent.this.getCheckSessionUseCase(), getLoadLatestCommentsUseCase(), getLoadCommentsUseCase(), getLoadSavedCommentsUseCase(), getAddCommentUseCase(), provideCloseRealmUseCaseProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get());
    }

    /**
     * This returns a new ImageManager on each call. The activity field and the adapter each get
     * their own instance; they are not shared.
     */
    private ImageManager getImageManager() {
      return CommentActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(commentActivityModule, seedInstance);
    }

    private CommentAdapter getCommentAdapter() {
      return CommentActivityModule_ProvideCommentAdapterFactory.proxyProvideCommentAdapter(commentActivityModule, seedInstance, getImageManager());
    }

    private void initialize(CommentActivitySubcomponentBuilder builder) {
      this.commentActivityModule = builder.commentActivityModule;
      this.seedInstance = builder.seedInstance;

      // Each activity subcomponent wraps its own Realm provider in DoubleCheck. The DAOs,
      // repositories and close use case built below therefore share one Realm instance per
      // activity, and the comment and detail screens never share a Realm with each other. Calling
      // `get()` more than once returns the same Realm; it never opens a second one.
      this.provideRealmProvider = DoubleCheck.provider(
          BaseActivityModule_ProvideRealmFactory.create(builder.baseActivityModule, DaggerApplicationComponent.this.provideRealmConfigurationProvider));

      // This is scoped to this subcomponent, so every comment use case built from
      // `commentRepositoryProvider` uses the same DAO, bound to the activity's Realm.
      this.commentDaoProvider = DoubleCheck.provider(CommentDao_Factory.create(provideRealmProvider));

      this.commentRepositoryProvider =
          DoubleCheck.provider(CommentRepository_Factory.create(
              DaggerApplicationComponent.this.provideApiClientProvider,
              commentDaoProvider));

      // This is left unscoped on purpose. Each use of it builds a new RealmManager, but all of
      // them wrap the single scoped Realm above, so closing through any one of them closes the
      // Realm that the DAOs use.
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);

      // There is one close use case per activity. It has to reach the same Realm as the DAOs, so
      // it must keep depending on `provideRealmProvider` through `realmManagerProvider` and never
      // open its own Realm.
      this.provideCloseRealmUseCaseProvider = DoubleCheck.provider(BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(builder.baseActivityModule, realmManagerProvider, DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider, DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
    }

    @Override
    public final void inject(CommentActivity activity) {
      injectCommentActivity(activity);
    }

    /**
     * The order of injection does not matter here, because each step only sets a field. The view
     * model is built before the adapter, and the adapter pulls its own ImageManager through
     * `getImageManager()`.
     */
    private CommentActivity injectCommentActivity(CommentActivity activity) {
      CommentActivity_MembersInjector.injectViewModel(activity, getCommentViewModel());
      CommentActivity_MembersInjector.injectImageManager(activity, getImageManager());
      CommentActivity_MembersInjector.injectIntentFactory(
          activity, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
      CommentActivity_MembersInjector.injectAdapter(activity, getCommentAdapter());
      return activity;
    }
  }

  final class CommentActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindCommentActivity.CommentActivitySubcomponent.Builder {
    private BaseActivityModule baseActivityModule;

    private CommentActivityModule commentActivityModule;

    private CommentActivity seedInstance;

    private CommentActivitySubcomponentBuilder() {}

    /**
     * If no modules are supplied, default instances are created. The activity itself is required,
     * because the view model, image manager and adapter providers all take `seedInstance`.
     */
    @Override
    public final SylefenActivityBindingModule_BindCommentActivity.CommentActivitySubcomponent build() {
      // The defaults are only used when the caller did not pass its own module. A module that was
      // passed in is kept as it is.
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      if (commentActivityModule == null) {
        this.commentActivityModule = new CommentActivityModule();
      }
      // This fails fast when `seedInstance` was never called. Otherwise every provider that
      // receives the activity would be handed null.
      if (seedInstance == null) {
        throw new IllegalStateException(CommentActivity.class.getCanonicalName() + " must be set");
      }
      return new CommentActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(CommentActivity activity) {
      // A null activity is rejected here, at the time it is seeded, rather than later when
      // `build()` is called.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one DetailActivity. Bindings that come from the application component are
   * shared, while the menu and report dialogs are built as nested subcomponents over this
   * activity's graph.
   */
  final class DetailActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindDetailActivity.DetailActivitySubcomponent {
    private DetailActivityModule detailActivityModule;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder> menuOptionFragmentDialogSubcomponentBuilderProvider;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private Provider<Realm> provideRealmProvider;

    private RealmManager_Factory realmManagerProvider;

    private Provider<PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder> reportOptionFragmentDialogSubcomponentBuilderProvider;

    private DetailActivity seedInstance;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<VideoManager> videoManagerProvider;

    private DetailActivitySubcomponentImpl(DetailActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    // Id of the post shown by the detail activity.
    private String getString() {
      return DetailActivityModule_ProvidePostIdFactory.proxyProvidePostId(detailActivityModule, seedInstance);
    }

    /**
     * A new RealmManager is created on every call, but each one wraps the single scoped Realm. The
     * follow and like use cases therefore act on the same Realm as the close use case.
     */
    private RealmManager getRealmManager() {
      return new RealmManager(provideRealmProvider.get());
    }

    private FollowUserUseCase getFollowUserUseCase() {
      return new FollowUserUseCase(userRepositoryProvider.get(), DaggerApplicationComponent.this.provideApiClientProvider.get(), getRealmManager(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * PostDao and PostRepository are not scoped. Every use case that calls `getPostRepository()`
     * gets its own repository and DAO object, all backed by the same Realm.
     */
    private PostDao getPostDao() {
      return new PostDao(provideRealmProvider.get());
    }

    private PostRepository getPostRepository() {
      return new PostRepository(DaggerApplicationComponent.this.provideApiClientProvider.get(), getPostDao());
    }

    private GetPostUseCase getGetPostUseCase() {
      return new GetPostUseCase(getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private ToggleLikeUseCase getToggleLikeUseCase() {
      return new ToggleLikeUseCase(getPostRepository(), DaggerApplicationComponent.this.provideFirebaseProvider.get(), getRealmManager(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * The detail view model gets the scoped close use case. That is the same instance the
     * activity's Realm lifecycle depends on.
     */
    private DetailViewModel getDetailViewModel() {
      return DetailActivityModule_ProvideContentPreviewViewModelFactory.proxyProvideContentPreviewViewModel(detailActivityModule, seedInstance, getString(), getFollowUserUseCase(), getGetPostUseCase(), getToggleLikeUseCase(), provideCloseRealmUseCaseProvider.get());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // `ImmutableMap.of` throws on duplicate keys, so each fragment class may appear only once.
      // The login worker builder comes from the application component, while the two dialog
      // builders are owned by this activity subcomponent.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(LoginWorkerFragment.class, (Provider) DaggerApplicationComponent.this.loginWorkerFragmentSubcomponentBuilderProvider, MenuOptionFragmentDialog.class, (Provider) menuOptionFragmentDialogSubcomponentBuilderProvider, ReportOptionFragmentDialog.class, (Provider) reportOptionFragmentDialogSubcomponentBuilderProvider);
    }

    /**
     * A new dispatching injector is built from the map on every call. Fragments are matched by
     * their exact class against the three keys above.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private ImageManager getImageManager() {
      return DetailActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(detailActivityModule, seedInstance);
    }

    /**
     * Each share use case gets its own new J8EventBuilder. The event builders are not shared
     * between the share, Instagram and Facebook use cases.
     */
    private ShareUseCase getShareUseCase() {
      return new ShareUseCase(new J8EventBuilder(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private ShareInstagramUseCase getShareInstagramUseCase() {
      // The Instagram share takes the Application rather than the activity. The download request
      // factories are new on each call.
      return new ShareInstagramUseCase(DaggerApplicationComponent.this.provideApplicationProvider.get(), fileRepositoryProvider.get(), new J8EventBuilder(), new DownloadRequest.Factory(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private ShareFacebookUseCase getShareFacebookUseCase() {
      return new ShareFacebookUseCase(fileRepositoryProvider.get(), new DownloadRequest.Factory(), new J8EventBuilder(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private ShareViewModel getShareViewModel() {
      return DetailActivityModule_ProvideShareViewModelFactory.proxyProvideShareViewModel(detailActivityModule, seedInstance, getShareUseCase(), getShareInstagramUseCase(), getShareFacebookUseCase());
    }

    /**
     * The share content manager receives the scoped CallbackManager and a newly built
     * ShareViewModel with new share use cases on every call.
     */
    private ShareContentManager getShareContentManager() {
      return DetailActivityModule_ProvideShareContentUtilFactory.proxyProvideShareContentUtil(detailActivityModule, seedInstance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get(), provideCallbackManagerProvider.get(), getShareViewModel());
    }

    private SocialPublishUseCase getSocialPublishUseCase() {
      return new SocialPublishUseCase(getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * PostViewModel is built directly without a module, around a new social publish use case.
     */
    private PostViewModel getPostViewModel() {
      return new PostViewModel(getSocialPublishUseCase());
    }

    private void initialize(DetailActivitySubcomponentBuilder builder) {
      this.detailActivityModule = builder.detailActivityModule;

      this.seedInstance = builder.seedInstance;

      // This is the same per-activity Realm scoping as on the comment screen. The user DAOs, the
      // follower and following DAOs, PostDao and RealmManager all read through this one scoped
      // Realm.
      this.provideRealmProvider = DoubleCheck.provider(
          BaseActivityModule_ProvideRealmFactory.create(
              builder.baseActivityModule, DaggerApplicationComponent.this.provideRealmConfigurationProvider));

      this.userDaoProvider = DoubleCheck.provider(UserDao_Factory.create(provideRealmProvider));
      this.userFollowersDaoProvider = DoubleCheck.provider(UserFollowersDao_Factory.create(provideRealmProvider));
      this.userFollowingDaoProvider = DoubleCheck.provider(UserFollowingDao_Factory.create(provideRealmProvider));
      this.userRepositoryProvider =
          DoubleCheck.provider(UserRepository_Factory.create(
              DaggerApplicationComponent.this.provideApiClientProvider,
              userDaoProvider, userFollowersDaoProvider, userFollowingDaoProvider,
              DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));

      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);

      this.provideCloseRealmUseCaseProvider = DoubleCheck.provider(
          BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(
              builder.baseActivityModule, realmManagerProvider,
              DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider,
              DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));

      // Each `get()` returns a new builder, so every dialog injection starts from an empty
      // builder. A builder left over from an earlier dialog is never reused.
      this.menuOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<
              PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent
                  .Builder>() {
            @Override
            public PostOptionFragmentModule_MenuOptionFragmentModule
                .MenuOptionFragmentDialogSubcomponent.Builder
                    get() {
              return new MenuOptionFragmentDialogSubcomponentBuilder();
            }
          }
          ;
      this.reportOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<
              PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent
                  .Builder>() {
            @Override
            public PostOptionFragmentModule_ReportOptionFragmentModule
                .ReportOptionFragmentDialogSubcomponent.Builder
                    get() {
              return new ReportOptionFragmentDialogSubcomponentBuilder();
            }
          }
          ;

      // There is one VideoManager per detail activity. It is built from the application Context
      // and data source factory, not from the activity.
      this.videoManagerProvider =
          DoubleCheck.provider(VideoManager_Factory.create(
              DaggerApplicationComponent.this.provideContextProvider,
              DaggerApplicationComponent.this.provideDataSourceFactoryProvider));

      // The CallbackManager is scoped to this activity. The share content manager and any later
      // lookups within the same subcomponent receive the same instance.
      this.provideCallbackManagerProvider =
          DoubleCheck
              .provider(DetailActivityModule_ProvideCallbackManagerFactory.create(builder.detailActivityModule));
      // The file repository is scoped per activity, so the Instagram and Facebook share use cases
      // share one instance. Its file manager and cache come from the application component.
      this.fileRepositoryProvider = DoubleCheck.provider(FileRepository_Factory.create(DaggerApplicationComponent.this.provideApiClientProvider, DaggerApplicationComponent.this.provideFileCacheProvider, DaggerApplicationComponent.this.fileManagerProvider));
    }

    @Override
    public final void inject(DetailActivity activity) {
      injectDetailActivity(activity);
    }

    /**
     * Order follows the injector calls only; each value is fetched at injection, so
     * application-scoped providers hand out shared instances and the rest are built new.
     */
    private DetailActivity injectDetailActivity(DetailActivity instance) {
      DetailActivity_MembersInjector.injectDetailViewModel(instance, getDetailViewModel());
      DetailActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DetailActivity_MembersInjector.injectIntentFactory(
          instance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
      DetailActivity_MembersInjector.injectSoundPoolManager(
          instance, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
      DetailActivity_MembersInjector.injectImageManager(instance, getImageManager());
      DetailActivity_MembersInjector.injectVideoManager(instance, videoManagerProvider.get());
      DetailActivity_MembersInjector.injectCoreNotificationHandler(
          instance, DaggerApplicationComponent.this.getCoreNotificationHandler());
      DetailActivity_MembersInjector.injectShareContentManager(
          instance, getShareContentManager());
      DetailActivity_MembersInjector.injectCallbackManager(
          instance, provideCallbackManagerProvider.get());
      DetailActivity_MembersInjector.injectPostViewModel(instance, getPostViewModel());
      DetailActivity_MembersInjector.injectPreferenceProvider(
          instance, DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get());
      DetailActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for the menu dialog nested in a DetailActivity graph; an instance only works inside
     * its enclosing DetailActivitySubcomponentImpl.
     */
    final class MenuOptionFragmentDialogSubcomponentBuilder
        extends PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder {
      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentDialogSubcomponentBuilder() {}

      @Override
      public void seedInstance(MenuOptionFragmentDialog dialog) {
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }

      /**
       * Only the seed dialog is required; the module falls back to a fresh default instance.
       */
      @Override
      public PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent build() {
        if (menuOptionFragmentModule == null) {
          this.menuOptionFragmentModule = new MenuOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(MenuOptionFragmentDialog.class.getCanonicalName()
              + " must be set");
        }
        return new MenuOptionFragmentDialogSubcomponentImpl(this);
      }
    }

    /**
     * Holds only the module and the dialog; all other objects are created when inject runs.
     */
    final class MenuOptionFragmentDialogSubcomponentImpl
        implements PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent {
      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialogSubcomponentImpl(MenuOptionFragmentDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(MenuOptionFragmentDialogSubcomponentBuilder builder) {
        this.menuOptionFragmentModule = builder.menuOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      /**
       * The post id is read from the dialog through the module on every call, so it is not cached
       * and follows whatever the dialog holds at injection time.
       */
      private String getNamedString() {
        return MenuOptionFragmentModule_ProvidePostIdFactory
            .proxyProvidePostId(menuOptionFragmentModule, seedInstance);
      }

      /**
       * Each use case gets the post repository of the enclosing DetailActivity subcomponent, so
       * both dialogs act on the same repository as the activity hosting them.
       */
      private SubscribeToPostUseCase getSubscribeToPostUseCase() {
        return new SubscribeToPostUseCase(
            DetailActivitySubcomponentImpl.this.getPostRepository(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private UnsubscribeToPostUseCase getUnsubscribeToPostUseCase() {
        return new UnsubscribeToPostUseCase(
            DetailActivitySubcomponentImpl.this.getPostRepository(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private IntentBroadcaster getIntentBroadcaster() {
        return new IntentBroadcaster(DaggerApplicationComponent.this.provideContextProvider.get());
      }

      /**
       * The broadcaster is created per call around the application Context, not the dialog, so it
       * does not keep the dialog alive.
       */
      private DeletePostUseCase getDeletePostUseCase() {
        return new DeletePostUseCase(
            getIntentBroadcaster(),
            DetailActivitySubcomponentImpl.this.getPostRepository(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Uses the Application and the activity-level file repository; a new DownloadRequest.Factory
       * is made for every export use case.
       */
      private ExportPostUseCase getExportPostUseCase() {
        return new ExportPostUseCase(
            DaggerApplicationComponent.this.provideApplicationProvider.get(),
            DetailActivitySubcomponentImpl.this.fileRepositoryProvider.get(),
            DetailActivitySubcomponentImpl.this.getPostRepository(),
            new DownloadRequest.Factory(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * All four use cases and the post id are built fresh on every call, so injecting the dialog
       * twice yields two independent view models.
       */
      private MenuOptionViewModel getMenuOptionViewModel() {
        return MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory
            .proxyProvideMenuOptionViewModel(
                menuOptionFragmentModule,
                seedInstance,
                getNamedString(),
                getSubscribeToPostUseCase(),
                getUnsubscribeToPostUseCase(),
                getDeletePostUseCase(),
                getExportPostUseCase());
      }

      @Override
      public void inject(MenuOptionFragmentDialog dialog) {
        injectMenuOptionFragmentDialog(dialog);
      }

      /**
       * The view model is injected before the fragment injector, and the fragment injector is the
       * activity's, so child fragments of this dialog resolve through DetailActivity's bindings.
       */
      private MenuOptionFragmentDialog injectMenuOptionFragmentDialog(
          MenuOptionFragmentDialog instance) {
        MenuOptionFragmentDialog_MembersInjector.injectViewModel(
            instance, getMenuOptionViewModel());
        MenuOptionFragmentDialog_MembersInjector.injectFragmentInjector(
            instance, DetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    /**
     * Builder for the report dialog, with the same rule as the menu builder: the dialog seed is
     * required and the module is optional.
     */
    final class ReportOptionFragmentDialogSubcomponentBuilder
        extends PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder {
      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentDialogSubcomponentBuilder() {}

      @Override
      public void seedInstance(ReportOptionFragmentDialog dialog) {
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }

      /**
       * As for the menu dialog, only the seed dialog is required and the module is created on
       * demand.
       */
      @Override
      public PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent build() {
        if (reportOptionFragmentModule == null) {
          this.reportOptionFragmentModule = new ReportOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ReportOptionFragmentDialog.class.getCanonicalName()
              + " must be set");
        }
        return new ReportOptionFragmentDialogSubcomponentImpl(this);
      }
    }

    final class ReportOptionFragmentDialogSubcomponentImpl
        implements PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent {
      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentDialogSubcomponentImpl(ReportOptionFragmentDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(ReportOptionFragmentDialogSubcomponentBuilder builder) {
        this.reportOptionFragmentModule = builder.reportOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      private String getNamedString() {
        return ReportOptionFragmentModule_ProvidePostIdFactory
            .proxyProvidePostId(reportOptionFragmentModule, seedInstance);
      }

      private ReportPostUseCase getReportPostUseCase() {
        return new ReportPostUseCase(
            DetailActivitySubcomponentImpl.this.getPostRepository(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * The report use case shares the activity's post repository with the menu dialog's use
       * cases.
       */
      private ReportOptionViewModel getReportOptionViewModel() {
        return ReportOptionFragmentModule_ProvideReportOptionViewModelFactory
            .proxyProvideReportOptionViewModel(
                reportOptionFragmentModule, seedInstance, getNamedString(), getReportPostUseCase());
      }

      @Override
      public void inject(ReportOptionFragmentDialog dialog) {
        injectReportOptionFragmentDialog(dialog);
      }

      /**
       * The adapter comes straight from the module with no caching, so each injection gets a new
       * adapter.
       */
      private ReportOptionFragmentDialog injectReportOptionFragmentDialog(
          ReportOptionFragmentDialog instance) {
        ReportOptionFragmentDialog_MembersInjector.injectViewModel(
            instance, getReportOptionViewModel());
        ReportOptionFragmentDialog_MembersInjector.injectAdapter(
            instance, ReportOptionFragmentModule_ProvideReportAdapterFactory
                .proxyProvideReportAdapter(reportOptionFragmentModule));
        ReportOptionFragmentDialog_MembersInjector.injectFragmentInjector(
            instance, DetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }
  }

  /**
   * Builder for DetailActivity's graph; both modules default to new instances when they are not
   * set.
   */
  final class DetailActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindDetailActivity.DetailActivitySubcomponent.Builder {
    private DetailActivityModule detailActivityModule;

    private BaseActivityModule baseActivityModule;

    private DetailActivity seedInstance;

    private DetailActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(DetailActivity activity) {
      // A null activity is rejected at once, so build only has to check for a call that never
      // happened.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public SylefenActivityBindingModule_BindDetailActivity.DetailActivitySubcomponent build() {
      if (detailActivityModule == null) {
        this.detailActivityModule = new DetailActivityModule();
      }
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(DetailActivity.class.getCanonicalName() + " must be set");
      }
      return new DetailActivitySubcomponentImpl(this);
    }
  }

  final class SettingNotificationActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindSettingNotificationActivity.SettingNotificationActivitySubcomponent {
    private SettingNotificationActivity seedInstance;

    private SettingNotificationActivityModule settingNotificationActivityModule;

    private RealmManager_Factory realmManagerProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private SettingNotificationActivitySubcomponentImpl(SettingNotificationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(SettingNotificationActivitySubcomponentBuilder builder) {
      this.settingNotificationActivityModule = builder.settingNotificationActivityModule;
      // The builder already rejected a null seed, so seedInstance is non-null from here on.
      this.seedInstance = builder.seedInstance;
      // DoubleCheck caches the first Realm, so every SettingDao and the close use case built in
      // this subcomponent share one Realm instance; without it each get() would open a separate
      // Realm that the close use case would not reach.
      this.provideRealmProvider = DoubleCheck.provider(
          BaseActivityModule_ProvideRealmFactory.create(
              builder.baseActivityModule, DaggerApplicationComponent.this.provideRealmConfigurationProvider));
      // This factory is left unscoped on purpose of the code as shown: each get() builds a new
      // RealmManager, but all of them wrap the same cached Realm from provideRealmProvider.
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      // Scoped so the view model always receives the same CloseRealmUseCase, which is tied to the
      // single Realm cached above for this activity.
      this.provideCloseRealmUseCaseProvider = DoubleCheck.provider(
          BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(
              builder.baseActivityModule,
              realmManagerProvider,
              DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider,
              DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
    }

    /**
     * A new SettingDao is built per call, but every one reads from the single Realm cached for
     * this subcomponent.
     */
    private SettingDao getSettingDao() {
      return new SettingDao(provideRealmProvider.get());
    }

    /**
     * Unscoped: getLoadSettingUseCase and getUpdateSettingUseCase each get their own
     * SettingRepository and SettingDao, all backed by the same Realm.
     */
    private SettingRepository getSettingRepository() {
      return new SettingRepository(
          DaggerApplicationComponent.this.provideApiClientProvider.get(),
          DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get(),
          getSettingDao(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LoadSettingUseCase getLoadSettingUseCase() {
      return new LoadSettingUseCase(
          getSettingRepository(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private UpdateSettingUseCase getUpdateSettingUseCase() {
      return new UpdateSettingUseCase(
          getSettingRepository(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * The load and update use cases are built fresh on each call, while the close use case comes
     * from the scoped provider and is shared.
     */
    private SettingNotificationViewModel getSettingNotificationViewModel() {
      return SettingNotificationActivityModule_ProvideSettingNotificationFactory
          .proxyProvideSettingNotification(
              settingNotificationActivityModule,
              seedInstance,
              getLoadSettingUseCase(),
              getUpdateSettingUseCase(),
              provideCloseRealmUseCaseProvider.get());
    }

    @Override
    public void inject(SettingNotificationActivity activity) {
      injectSettingNotificationActivity(activity);
    }

    /**
     * The sound pool comes from the application-wide provider, so this activity shares it with
     * DetailActivity; only the view model is built per injection.
     */
    private SettingNotificationActivity injectSettingNotificationActivity(
        SettingNotificationActivity instance) {
      SettingNotificationActivity_MembersInjector.injectSoundPoolManager(
          instance, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
      SettingNotificationActivity_MembersInjector.injectNotificationViewModel(
          instance, getSettingNotificationViewModel());
      return instance;
    }
  }

  final class SettingNotificationActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindSettingNotificationActivity.SettingNotificationActivitySubcomponent.Builder {
    private SettingNotificationActivityModule settingNotificationActivityModule;

    private BaseActivityModule baseActivityModule;

    private SettingNotificationActivity seedInstance;

    private SettingNotificationActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(SettingNotificationActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public SylefenActivityBindingModule_BindSettingNotificationActivity.SettingNotificationActivitySubcomponent build() {
      // Missing modules are created with their no-arg constructors, so a caller only has to supply
      // the activity; the order of these defaults does not matter.
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      if (settingNotificationActivityModule == null) {
        this.settingNotificationActivityModule = new SettingNotificationActivityModule();
      }
      // Fails fast with the activity's class name when seedInstance was never called, because
      // every per-activity binding depends on that instance.
      if (seedInstance == null) {
        throw new IllegalStateException(
            SettingNotificationActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingNotificationActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for SettingActivity; its view model uses the activity-level file repository for
   * clearing images.
   */
  final class SettingActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent {
    private SettingActivity seedInstance;

    private SettingActivityModule settingActivityModule;

    private Provider<FileRepository> fileRepositoryProvider;

    private SettingActivitySubcomponentImpl(final SettingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new use case is built per call, all sharing the file repository from this subcomponent's
     * provider.
     */
    private ClearImageUseCase getClearImageUseCase() {
      return new ClearImageUseCase(
          fileRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private SettingViewModel getSettingViewModel() {
      return SettingActivityModule_ProvideSettingViewModelFactory
          .proxyProvideSettingViewModel(
              settingActivityModule, seedInstance, getClearImageUseCase());
    }

    private void initialize(final SettingActivitySubcomponentBuilder builder) {
      this.settingActivityModule = builder.settingActivityModule;
      this.seedInstance = builder.seedInstance;
      // The file repository provider is owned by this setting subcomponent, so it lives only as
      // long as this subcomponent does. It takes the API client, file cache and file manager from
      // the enclosing application component.
      this.fileRepositoryProvider =
          DoubleCheck.provider(
              FileRepository_Factory.create(
                  DaggerApplicationComponent.this.provideApiClientProvider,
                  DaggerApplicationComponent.this.provideFileCacheProvider,
                  DaggerApplicationComponent.this.fileManagerProvider));
    }

    @Override
    public final void inject(final SettingActivity activity) {
      injectSettingActivity(activity);
    }

    /**
     * The sound pool manager and intent factory come from application-level providers. The view
     * model comes from getSettingViewModel.
     */
    private SettingActivity injectSettingActivity(final SettingActivity instance) {
      SettingActivity_MembersInjector.injectSoundPoolManager(
          instance, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
      SettingActivity_MembersInjector.injectIntentFactory(
          instance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
      SettingActivity_MembersInjector.injectSettingViewModel(instance, getSettingViewModel());
      return instance;
    }
  }

  final class SettingActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent.Builder {
    private SettingActivityModule settingActivityModule;

    private SettingActivity seedInstance;

    private SettingActivitySubcomponentBuilder() {}

    @Override
    public final SylefenActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent build() {
      // When no module is supplied, a default SettingActivityModule is created, so callers only
      // need to seed the activity.
      if (this.settingActivityModule == null) {
        this.settingActivityModule = new SettingActivityModule();
      }
      // The activity instance is mandatory. Building without seedInstance fails fast with the
      // class name in the message.
      if (this.seedInstance == null) {
        throw new IllegalStateException(
            SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(final SettingActivity instance) {
      // The seeded activity is stored through Preconditions.checkNotNull before build() checks it.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class PreviewAvatarActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindPreviewAvatarActivity.PreviewAvatarActivitySubcomponent {
    private PreviewAvatarActivityModule previewAvatarActivityModule;

    private PreviewAvatarActivity seedInstance;

    private PreviewAvatarActivitySubcomponentImpl(
        final PreviewAvatarActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Each call asks the module for a new ImageManager tied to the seeded activity.
     */
    private ImageManager getImageManager() {
      return PreviewAvatarActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(
          this.previewAvatarActivityModule, this.seedInstance);
    }

    /**
     * Built fresh per call. It combines this activity's image manager with the application's
     * worker and post-execution threads.
     */
    private FetchCroppedBitmapUseCase getFetchCroppedBitmapUseCase() {
      return new FetchCroppedBitmapUseCase(
          getImageManager(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * The view model is assembled on each injection from the module, the activity and a new fetch
     * use case.
     */
    private PreviewAvatarViewModel getPreviewAvatarViewModel() {
      return PreviewAvatarActivityModule_ProvidePreviewAvatarViewModelFactory
          .proxyProvidePreviewAvatarViewModel(
              this.previewAvatarActivityModule, this.seedInstance, getFetchCroppedBitmapUseCase());
    }

    /**
     * Only the module and seed instance are kept. The image manager and use cases are derived
     * lazily by the getters.
     */
    private void initialize(final PreviewAvatarActivitySubcomponentBuilder builder) {
      this.previewAvatarActivityModule = builder.previewAvatarActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public final void inject(final PreviewAvatarActivity activity) {
      injectPreviewAvatarActivity(activity);
    }

    private PreviewAvatarActivity injectPreviewAvatarActivity(final PreviewAvatarActivity instance) {
      PreviewAvatarActivity_MembersInjector.injectPreviewViewModel(
          instance, getPreviewAvatarViewModel());
      return instance;
    }
  }

  final class PreviewAvatarActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindPreviewAvatarActivity.PreviewAvatarActivitySubcomponent.Builder {
    private PreviewAvatarActivityModule previewAvatarActivityModule;

    private PreviewAvatarActivity seedInstance;

    private PreviewAvatarActivitySubcomponentBuilder() {}

    @Override
    public final SylefenActivityBindingModule_BindPreviewAvatarActivity.PreviewAvatarActivitySubcomponent
        build() {
      // Same rule as the setting builder: the module defaults to a new instance, and a missing
      // activity is an error.
      if (this.previewAvatarActivityModule == null) {
        this.previewAvatarActivityModule = new PreviewAvatarActivityModule();
      }
      if (this.seedInstance == null) {
        throw new IllegalStateException(
            PreviewAvatarActivity.class.getCanonicalName() + " must be set");
      }
      return new PreviewAvatarActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(final PreviewAvatarActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class UserSettingActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindUserSettingActivity.UserSettingActivitySubcomponent {
    /**
     * The builder is accepted but nothing is kept. Every dependency of this activity comes from
     * the enclosing application component.
     */
    private UserSettingActivitySubcomponentImpl(
        final UserSettingActivitySubcomponentBuilder builder) {}

    @Override
    public final void inject(final UserSettingActivity activity) {
      injectUserSettingActivity(activity);
    }

    /**
     * Injects the intent factory, sound pool manager, web link intent and view model factory, all
     * taken from application-level providers.
     */
    private UserSettingActivity injectUserSettingActivity(final UserSettingActivity instance) {
      UserSettingActivity_MembersInjector.injectIntentFactory(
          instance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
      UserSettingActivity_MembersInjector.injectSoundPoolManager(
          instance, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
      UserSettingActivity_MembersInjector.injectWebLinkIntent(
          instance, DaggerApplicationComponent.this.webLinkIntentProvider.get());
      UserSettingActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  final class UserSettingActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindUserSettingActivity.UserSettingActivitySubcomponent.Builder {
    private UserSettingActivity seedInstance;

    private UserSettingActivitySubcomponentBuilder() {}

    @Override
    public final SylefenActivityBindingModule_BindUserSettingActivity.UserSettingActivitySubcomponent
        build() {
      // This builder has no module to default, so only the seeded activity is checked.
      if (this.seedInstance == null) {
        throw new IllegalStateException(
            UserSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new UserSettingActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(final UserSettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one ProfileActivity. Its own providers (repositories, Realm, video manager)
   * are shared by both fragment subcomponents nested inside it, so fragments of the same activity
   * see the same instances whenever those providers cache.
   *
   * Activity-scoped bindings for ProfileActivity. The nested fragment and dialog subcomponents
   * read these providers and the application-level providers of the outer class directly.
   */
  final class ProfileActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindProfileActivity.ProfileActivitySubcomponent {
    private RealmManager_Factory realmManagerProvider;

    private ProfileActivityModule profileActivityModule;

    private Provider<Realm> provideRealmProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private ProfileActivity seedInstance;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<VideoManager> videoManagerProvider;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<ProfileActivityFragmentModule_BindMainUserProfileFragment.MainUserProfileFragmentSubcomponent.Builder>
        mainUserProfileFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityFragmentModule_BindUserProfileFragment.UserProfileFragmentSubcomponent.Builder>
        userProfileFragmentSubcomponentBuilderProvider;

    private Provider<PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder>
        menuOptionFragmentDialogSubcomponentBuilderProvider;

    private Provider<PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder>
        reportOptionFragmentDialogSubcomponentBuilderProvider;

    private ProfileActivitySubcomponentImpl(final ProfileActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Maps each fragment class to the provider of its injector builder. LoginWorkerFragment's
      // builder comes from the application component, while the menu, report and both profile
      // fragment builders are owned by this activity. The raw Provider casts let builder providers
      // stand in for AndroidInjector.Factory providers, and the map keys must stay distinct.
      return ImmutableMap.of(
          LoginWorkerFragment.class,
          (Provider) DaggerApplicationComponent.this.loginWorkerFragmentSubcomponentBuilderProvider,
          MenuOptionFragmentDialog.class,
          (Provider) this.menuOptionFragmentDialogSubcomponentBuilderProvider,
          ReportOptionFragmentDialog.class,
          (Provider) this.reportOptionFragmentDialogSubcomponentBuilderProvider,
          MainUserProfileFragment.class,
          (Provider) this.mainUserProfileFragmentSubcomponentBuilderProvider,
          UserProfileFragment.class,
          (Provider) this.userProfileFragmentSubcomponentBuilderProvider);
    }

    /**
     * A fresh dispatching injector is made from the map on each call. Fragments of this activity
     * are resolved through the entries listed above.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The user id is recomputed from the module and the seeded activity on every call rather than
     * stored.
     */
    private String getString() {
      return ProfileActivityModule_ProvideUserIdFactory.proxyProvideUserId(
          this.profileActivityModule, this.seedInstance);
    }

    /**
     * A new ProfileViewModel is created each time the activity is injected. It gets the user id,
     * the application-level session check and this activity's close-realm use case.
     */
    private ProfileViewModel getProfileViewModel() {
      return ProfileActivityModule_ProvideProfileViewModelFactory
          .proxyProvideProfileViewModel(
              this.profileActivityModule,
              this.seedInstance,
              getString(),
              DaggerApplicationComponent.this.getCheckSessionUseCase(),
              this.provideCloseRealmUseCaseProvider.get());
    }

    /**
     * A new RealmManager is built on every call, but it always wraps the Realm from this
     * activity's provideRealmProvider. So managers made for different users of this subcomponent
     * share one Realm source.
     */
    private RealmManager getRealmManager() {
      return new RealmManager(this.provideRealmProvider.get());
    }

    private void initialize(final ProfileActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection starts from an unseeded
      // builder and never reuses another fragment's state.
      this.menuOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<
              PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent
                  .Builder>() {
            @Override
            public PostOptionFragmentModule_MenuOptionFragmentModule
                    .MenuOptionFragmentDialogSubcomponent.Builder
                get() {
              return new MenuOptionFragmentDialogSubcomponentBuilder();
            }
          };
      this.reportOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<
              PostOptionFragmentModule_ReportOptionFragmentModule
                  .ReportOptionFragmentDialogSubcomponent.Builder>() {
            @Override
            public PostOptionFragmentModule_ReportOptionFragmentModule
                    .ReportOptionFragmentDialogSubcomponent.Builder
                get() {
              return new ReportOptionFragmentDialogSubcomponentBuilder();
            }
          };
      this.mainUserProfileFragmentSubcomponentBuilderProvider =
          new Provider<
              ProfileActivityFragmentModule_BindMainUserProfileFragment
                  .MainUserProfileFragmentSubcomponent.Builder>() {
            @Override
            public ProfileActivityFragmentModule_BindMainUserProfileFragment
                    .MainUserProfileFragmentSubcomponent.Builder
                get() {
              return new PAFM_BMUPF_MainUserProfileFragmentSubcomponentBuilder();
            }
          };
      this.userProfileFragmentSubcomponentBuilderProvider =
          new Provider<
              ProfileActivityFragmentModule_BindUserProfileFragment
                  .UserProfileFragmentSubcomponent.Builder>() {
            @Override
            public ProfileActivityFragmentModule_BindUserProfileFragment
                    .UserProfileFragmentSubcomponent.Builder
                get() {
              return new UserProfileFragmentSubcomponentBuilder();
            }
          };

      // The module and seed instance are copied from the builder before any per-instance getters
      // run. getString and getProfileViewModel read these fields.
      this.profileActivityModule = builder.profileActivityModule;
      this.seedInstance = builder.seedInstance;
      // The Realm provider is assigned before the realm manager, the close use case and the three
      // DAOs because their factories take this field's current value. Moving it later would hand
      // them null. All of them read this one field, so they draw on the same source within one
      // profile activity.
      this.provideRealmProvider =
          DoubleCheck.provider(
              BaseActivityModule_ProvideRealmFactory.create(
                  builder.baseActivityModule,
                  DaggerApplicationComponent.this.provideRealmConfigurationProvider));
      // The realm manager factory is deliberately left unwrapped here; only the close use case
      // below keeps a reference to it.
      this.realmManagerProvider = RealmManager_Factory.create(this.provideRealmProvider);
      // This depends on both realmManagerProvider and the application-level executor providers, so
      // it must come after the realm manager factory is set.
      this.provideCloseRealmUseCaseProvider =
          DoubleCheck.provider(
              BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(
                  builder.baseActivityModule,
                  this.realmManagerProvider,
                  DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider,
                  DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
      // This subcomponent builds its own file repository provider from the same application-level
      // inputs as the setting activity's. The two activities therefore do not share one provider
      // instance.
      this.fileRepositoryProvider =
          DoubleCheck.provider(
              FileRepository_Factory.create(
                  DaggerApplicationComponent.this.provideApiClientProvider,
                  DaggerApplicationComponent.this.provideFileCacheProvider,
                  DaggerApplicationComponent.this.fileManagerProvider));
      this.userDaoProvider = DoubleCheck.provider(UserDao_Factory.create(this.provideRealmProvider));
      this.userFollowersDaoProvider =
          DoubleCheck.provider(UserFollowersDao_Factory.create(this.provideRealmProvider));
      this.userFollowingDaoProvider =
          DoubleCheck.provider(UserFollowingDao_Factory.create(this.provideRealmProvider));
      // The user repository needs the three DAO providers above. Reordering it before them would
      // capture null providers.
      this.userRepositoryProvider =
          DoubleCheck.provider(
              UserRepository_Factory.create(
                  DaggerApplicationComponent.this.provideApiClientProvider,
                  this.userDaoProvider,
                  this.userFollowersDaoProvider,
                  this.userFollowingDaoProvider,
                  DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
      // The video manager uses the application context and data source factory, not anything
      // scoped to this activity.
      this.videoManagerProvider =
          DoubleCheck.provider(
              VideoManager_Factory.create(
                  DaggerApplicationComponent.this.provideContextProvider,
                  DaggerApplicationComponent.this.provideDataSourceFactoryProvider));
      // The callback manager provider depends only on the profile module passed to the builder.
      this.provideCallbackManagerProvider =
          DoubleCheck.provider(
              ProfileActivityModule_ProvideCallbackManagerFactory.create(
                  builder.profileActivityModule));
    }

    @Override
    public final void inject(final ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * The fragment injector is set first, then the view model, then the notification handler. Each
     * value comes from a fresh getter call.
     */
    private ProfileActivity injectProfileActivity(final ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ProfileActivity_MembersInjector.injectViewModel(instance, getProfileViewModel());
      ProfileActivity_MembersInjector.injectCoreNotificationHandler(
          instance, DaggerApplicationComponent.this.getCoreNotificationHandler());
      return instance;
    }

    /**
     * Subcomponent for a single UserProfileFragment. Every getX helper below builds a fresh object
     * on each call; only values taken from a Provider can be shared, depending on how that
     * provider is scoped.
     */
    final class UserProfileFragmentSubcomponentImpl
        implements ProfileActivityFragmentModule_BindUserProfileFragment.UserProfileFragmentSubcomponent {
      private UserProfileFragmentModule userProfileFragmentModule;

      private UserProfileFragment seedInstance;

      private UserProfileFragmentSubcomponentImpl(
          final UserProfileFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The user id is read from the fragment module and the seeded fragment, not from the
       * activity's getString.
       */
      private String getNamedString() {
        return UserProfileFragmentModule_ProvideUserIdFactory.proxyProvideUserId(
            this.userProfileFragmentModule, this.seedInstance);
      }

      /**
       * The starting request parameters are derived from the fragment's user id, so both change
       * together.
       */
      private KeyedRequestParams getKeyedRequestParams() {
        return UserProfileFragmentModule_ProvideStartingParameterFactory
            .proxyProvideStartingParameter(this.userProfileFragmentModule, getNamedString());
      }

      /**
       * A new FollowUserUseCase is made per call. It shares the activity's user repository
       * provider and a RealmManager over the activity's Realm.
       */
      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(
            ProfileActivitySubcomponentImpl.this.userRepositoryProvider.get(),
            DaggerApplicationComponent.this.provideApiClientProvider.get(),
            ProfileActivitySubcomponentImpl.this.getRealmManager(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider
                .get());
      }

      /**
       * Unfollowing needs both the user repository and the API client, plus the thread executor
       * for background work and the post-execution thread for delivering results.
       */
      private UnfollowUserUseCase getUnfollowUserUseCase() {
        return new UnfollowUserUseCase(userRepositoryProvider.get(), provideApiClientProvider.get(), getRealmManager(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * A new PostDao is created per call around the Realm from the activity-level provider, so
       * all DAOs in this activity use whatever Realm that provider hands out.
       */
      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      /**
       * Each call gives a separate PostRepository. Use cases that take one (like, cache, save,
       * delist, publish) each hold their own instance rather than a shared one.
       */
      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      private ToggleLikeUseCase getToggleLikeUseCase() {
        return new ToggleLikeUseCase(getPostRepository(), provideFirebaseProvider.get(), getRealmManager(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private FeedDao getFeedDao() {
        return new FeedDao(provideRealmProvider.get());
      }

      /**
       * The feed repository also reads preferences, unlike PostRepository, which needs only the
       * API client and DAO.
       */
      private FeedRepository getFeedRepository() {
        return new FeedRepository(provideApiClientProvider.get(), providePreferenceProvider$app_appReleaseProvider.get(), getFeedDao());
      }

      private GetUserFeedsUseCase getGetUserFeedsUseCase() {
        return new GetUserFeedsUseCase(getFeedRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private GetCacheUserProfileUseCase getGetCacheUserProfileUseCase() {
        return new GetCacheUserProfileUseCase(userRepositoryProvider.get(), getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private SaveFeedsUseCase getSaveFeedsUseCase() {
        return new SaveFeedsUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private SaveUserUseCase getSaveUserUseCase() {
        return new SaveUserUseCase(userRepositoryProvider.get(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private DelistPostUseCase getDelistPostUseCase() {
        return new DelistPostUseCase(provideApplicationProvider.get(), getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * The view model receives the seed fragment itself along with every profile use case.
       * Argument order must match the module's provide method exactly, because the proxy passes
       * them through positionally.
       */
      private UserProfileViewModel getUserProfileViewModel() {
        return UserProfileFragmentModule_ProvideUserProfileViewModelFactory.proxyProvideUserProfileViewModel(userProfileFragmentModule, seedInstance, getNamedString(), getKeyedRequestParams(), getFollowUserUseCase(), getUnfollowUserUseCase(), getToggleLikeUseCase(), getGetUserFeedsUseCase(), getGetCacheUserProfileUseCase(), getSaveFeedsUseCase(), getSaveUserUseCase(), getDelistPostUseCase());
      }

      /**
       * Called again for the adapter, the empty-state helper and field injection. Each call goes
       * back to the module, so the fragment may end up with several ImageManager instances unless
       * the module returns a shared one.
       */
      private ImageManager getImageManager() {
        return UserProfileFragmentModule_ProvideImageManagerFactory.proxyProvideImageManager(userProfileFragmentModule, seedInstance);
      }

      private UserProfileAdapter getUserProfileAdapter() {
        return UserProfileFragmentModule_ProvideAdapterFactory.proxyProvideAdapter(userProfileFragmentModule, provideContextProvider.get(), seedInstance, getImageManager(), videoManagerProvider.get());
      }

      private EmptyProfileHelper getEmptyProfileHelper() {
        return UserProfileFragmentModule_ProvideStubHelperFactory.proxyProvideStubHelper(userProfileFragmentModule, seedInstance, getImageManager());
      }

      /**
       * J8EventBuilder and DownloadRequest.Factory are built with new here and in the two share
       * use cases below, so the three use cases never share an event builder or factory.
       */
      private ShareUseCase getShareUseCase() {
        return new ShareUseCase(new J8EventBuilder(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareInstagramUseCase getShareInstagramUseCase() {
        return new ShareInstagramUseCase(provideApplicationProvider.get(), fileRepositoryProvider.get(), new J8EventBuilder(), new DownloadRequest.Factory(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareFacebookUseCase getShareFacebookUseCase() {
        return new ShareFacebookUseCase(fileRepositoryProvider.get(), new DownloadRequest.Factory(), new J8EventBuilder(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareViewModel getShareViewModel() {
        return UserProfileFragmentModule_ProvideShareViewModelFactory.proxyProvideShareViewModel(userProfileFragmentModule, seedInstance, getShareUseCase(), getShareInstagramUseCase(), getShareFacebookUseCase());
      }

      /**
       * The callback manager is created inline from the module and handed only to the share
       * content manager; nothing else in this subcomponent gets a reference to it.
       */
      private ShareContentManager getShareContentManager() {
        return UserProfileFragmentModule_ProvideShareContentUtilFactory.proxyProvideShareContentUtil(userProfileFragmentModule, seedInstance, provideIntentFactoryProvider.get(), UserProfileFragmentModule_ProvideCallbackManagerFactory.proxyProvideCallbackManager(userProfileFragmentModule), getShareViewModel());
      }

      private SocialPublishUseCase getSocialPublishUseCase() {
        return new SocialPublishUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * PostViewModel is constructed directly rather than through the module, so it does not
       * receive the fragment or any state.
       */
      private PostViewModel getPostViewModel() {
        return new PostViewModel(getSocialPublishUseCase());
      }

      /**
       * Copies the module and seed fragment out of the builder. The builder's build() has already
       * guaranteed both are set, so neither is null here.
       */
      private void initialize(final UserProfileFragmentSubcomponentBuilder builder) {
        this.userProfileFragmentModule = builder.userProfileFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(UserProfileFragment instance) {
        injectUserProfileFragment(instance);
      }

      /**
       * The Android injector is set first so the fragment's child fragments can be injected. The
       * remaining field order has no dependencies between fields, but each call builds a fresh
       * graph; for example, getImageManager runs three times during one injection (directly, via
       * the adapter, and via the empty helper).
       */
      private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        UserProfileFragment_MembersInjector.injectViewModel(instance, getUserProfileViewModel());
        UserProfileFragment_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
        UserProfileFragment_MembersInjector.injectImageManager(instance, getImageManager());
        UserProfileFragment_MembersInjector.injectAdapter(instance, getUserProfileAdapter());
        UserProfileFragment_MembersInjector.injectEmptyViewHelper(instance, getEmptyProfileHelper());
        UserProfileFragment_MembersInjector.injectSoundPoolManager(instance, soundPoolManagerProvider.get());
        UserProfileFragment_MembersInjector.injectShareContentManager(instance, getShareContentManager());
        UserProfileFragment_MembersInjector.injectPostViewModel(instance, getPostViewModel());
        UserProfileFragment_MembersInjector.injectPreferenceProvider(instance, providePreferenceProvider$app_appReleaseProvider.get());
        UserProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

    }

    /**
     * Builder used by the activity's fragment injector. A seed instance is mandatory; the module
     * is optional and defaulted.
     */
    final class UserProfileFragmentSubcomponentBuilder extends ProfileActivityFragmentModule_BindUserProfileFragment.UserProfileFragmentSubcomponent.Builder {
      private UserProfileFragmentModule userProfileFragmentModule;

      private UserProfileFragment seedInstance;

      private UserProfileFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(UserProfileFragment instance) {
        // Rejects a null fragment immediately, so a missing seed fails at seeding time as well as
        // in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ProfileActivityFragmentModule_BindUserProfileFragment.UserProfileFragmentSubcomponent build() {
        // The module has a no-arg constructor, so it is created on demand when none was supplied.
        if (userProfileFragmentModule == null) {
          this.userProfileFragmentModule = new UserProfileFragmentModule();
        }
        // Without the seed fragment, the view model, adapter and helpers could not be built, so
        // building fails fast with the fragment's class name in the message.
        if (seedInstance == null) {
          throw new IllegalStateException(UserProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new UserProfileFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Subcomponent for the main (signed-in) user's profile fragment. Its helpers mirror those of
     * UserProfileFragmentSubcomponentImpl, but the user id comes from the session rather than from
     * the fragment.
     *
     * Holds the fragment being injected and its module; every dependency is built on demand from
     * these plus the providers of the enclosing components.
     */
    final class PAFM_BMUPF_MainUserProfileFragmentSubcomponentImpl implements ProfileActivityFragmentModule_BindMainUserProfileFragment.MainUserProfileFragmentSubcomponent {
      private MainUserProfileFragmentModule mainUserProfileFragmentModule;

      private MainUserProfileFragment seedInstance;

      /**
       * Computed again on every call. The view model gets one value and the starting request
       * parameters get another, so both depend on the session repository returning the same
       * current user id each time.
       */
      private String getNamedString() {
        return MainUserProfileFragmentModule_ProvideCurrentUserIdFactory.proxyProvideCurrentUserId(mainUserProfileFragmentModule, DaggerApplicationComponent.this.getSessionRepository());
      }

      /**
       * The starting request parameters are derived from the current user id, so they always point
       * at the main user's own profile.
       */
      private KeyedRequestParams getKeyedRequestParams() {
        return MainUserProfileFragmentModule_ProvideStartingParameterFactory.proxyProvideStartingParameter(mainUserProfileFragmentModule, getNamedString());
      }

      /**
       * Only follow is wired here; the main user's view model takes no unfollow use case.
       */
      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(userRepositoryProvider.get(), provideApiClientProvider.get(), getRealmManager(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      private ToggleLikeUseCase getToggleLikeUseCase() {
        return new ToggleLikeUseCase(getPostRepository(), provideFirebaseProvider.get(), getRealmManager(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private FeedDao getFeedDao() {
        return new FeedDao(provideRealmProvider.get());
      }

      private FeedRepository getFeedRepository() {
        return new FeedRepository(provideApiClientProvider.get(), providePreferenceProvider$app_appReleaseProvider.get(), getFeedDao());
      }

      private GetUserFeedsUseCase getGetUserFeedsUseCase() {
        return new GetUserFeedsUseCase(getFeedRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private GetCacheUserProfileUseCase getGetCacheUserProfileUseCase() {
        return new GetCacheUserProfileUseCase(userRepositoryProvider.get(), getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private SaveFeedsUseCase getSaveFeedsUseCase() {
        return new SaveFeedsUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private SaveUserUseCase getSaveUserUseCase() {
        return new SaveUserUseCase(userRepositoryProvider.get(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private DelistPostUseCase getDelistPostUseCase() {
        return new DelistPostUseCase(provideApplicationProvider.get(), getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Same positional contract as the module's provide method. Unlike the other profile view
       * model, this one has no unfollow argument, so the argument list is one shorter.
       */
      private MainUserProfileViewModel getMainUserProfileViewModel() {
        return MainUserProfileFragmentModule_ProvideMainFragmentViewModelFactory.proxyProvideMainFragmentViewModel(mainUserProfileFragmentModule, seedInstance, getNamedString(), getKeyedRequestParams(), getFollowUserUseCase(), getToggleLikeUseCase(), getGetUserFeedsUseCase(), getGetCacheUserProfileUseCase(), getSaveFeedsUseCase(), getSaveUserUseCase(), getDelistPostUseCase());
      }

      /**
       * The only construction path is through its builder, which hands over the module and seed
       * fragment via initialize.
       */
      private PAFM_BMUPF_MainUserProfileFragmentSubcomponentImpl(PAFM_BMUPF_MainUserProfileFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Calls the module method on every use; no instance is kept in this subcomponent.
       */
      private ImageManager getImageManager() {
        return MainUserProfileFragmentModule_ProvideImageManagerFactory.proxyProvideImageManager(
            mainUserProfileFragmentModule, seedInstance);
      }

      /**
       * Context and VideoManager come from providers held by the enclosing components; the adapter
       * itself is new per call.
       */
      private CurrentProfileAdapter getCurrentProfileAdapter() {
        return MainUserProfileFragmentModule_ProvideAdapterFactory.proxyProvideAdapter(
            mainUserProfileFragmentModule,
            provideContextProvider.get(),
            seedInstance,
            getImageManager(),
            videoManagerProvider.get());
      }

      private EmptyCurrentProfileHelper getEmptyCurrentProfileHelper() {
        return MainUserProfileFragmentModule_ProvideStubHelperFactory.proxyProvideStubHelper(
            mainUserProfileFragmentModule, seedInstance, getImageManager());
      }

      /**
       * A new J8EventBuilder is created for every use case; nothing shares event builders between
       * them.
       */
      private ShareUseCase getShareUseCase() {
        return new ShareUseCase(
            new J8EventBuilder(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Each share use case gets its own DownloadRequest.Factory and event builder, while the
       * thread executor and post-execution thread come from application-level providers.
       */
      private ShareInstagramUseCase getShareInstagramUseCase() {
        return new ShareInstagramUseCase(
            provideApplicationProvider.get(),
            fileRepositoryProvider.get(),
            new J8EventBuilder(),
            new DownloadRequest.Factory(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareFacebookUseCase getShareFacebookUseCase() {
        return new ShareFacebookUseCase(
            fileRepositoryProvider.get(),
            new DownloadRequest.Factory(),
            new J8EventBuilder(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * All three share use cases are built fresh for this view model, so two ShareViewModels
       * never share use case instances.
       */
      private ShareViewModel getShareViewModel() {
        return MainUserProfileFragmentModule_ProvideShareViewModelFactory.proxyProvideShareViewModel(
            mainUserProfileFragmentModule,
            seedInstance,
            getShareUseCase(),
            getShareInstagramUseCase(),
            getShareFacebookUseCase());
      }

      /**
       * Building the share manager builds a new ShareViewModel as well, separate from any other
       * instance built here.
       */
      private ShareContentManager getShareContentManager() {
        return MainUserProfileFragmentModule_ProvideShareContentUtilFactory.proxyProvideShareContentUtil(
            mainUserProfileFragmentModule,
            seedInstance,
            provideIntentFactoryProvider.get(),
            provideCallbackManagerProvider.get(),
            getShareViewModel());
      }

      /**
       * Every call creates a new SocialPublishUseCase around a fresh repository.
       */
      private SocialPublishUseCase getSocialPublishUseCase() {
        return new SocialPublishUseCase(
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * The post view model owns its own publish use case instance.
       */
      private PostViewModel getPostViewModel() {
        return new PostViewModel(getSocialPublishUseCase());
      }

      /**
       * Copies the builder's already-validated module and seed; build() guarantees neither is null
       * at this point.
       */
      private void initialize(PAFM_BMUPF_MainUserProfileFragmentSubcomponentBuilder builder) {
        this.mainUserProfileFragmentModule = builder.mainUserProfileFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public final void inject(MainUserProfileFragment fragment) {
        injectMainUserProfileFragment(fragment);
      }

      /**
       * Each call builds a new view model, adapter, share manager and post view model, because
       * none of the getters cache their result. Injecting the same fragment twice therefore
       * replaces these members with new objects.
       */
      private MainUserProfileFragment injectMainUserProfileFragment(
          MainUserProfileFragment instance) {
        MainUserProfileFragment_MembersInjector.injectViewModel(
            instance, getMainUserProfileViewModel());
        MainUserProfileFragment_MembersInjector.injectIntentFactory(
            instance, provideIntentFactoryProvider.get());
        // getImageManager() is also called by the adapter and the stub helper getters, and the
        // module method runs again each time. Whether the fragment, adapter and helper share one
        // ImageManager depends only on what that module method returns.
        MainUserProfileFragment_MembersInjector.injectImageManager(instance, getImageManager());
        MainUserProfileFragment_MembersInjector.injectAdapter(
            instance, getCurrentProfileAdapter());
        MainUserProfileFragment_MembersInjector.injectEmptyViewHelper(
            instance, getEmptyCurrentProfileHelper());
        // The fragment injector comes from the enclosing activity subcomponent, so child fragments
        // of this fragment resolve through the activity's bindings.
        MainUserProfileFragment_MembersInjector.injectFragmentInjector(
            instance, ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MainUserProfileFragment_MembersInjector.injectSoundPoolManager(
            instance, soundPoolManagerProvider.get());
        // The session view model is taken from the application component, not from this
        // subcomponent, so it follows the application-level binding.
        MainUserProfileFragment_MembersInjector.injectSessionViewModel(
            instance, DaggerApplicationComponent.this.getSessionViewModel());
        MainUserProfileFragment_MembersInjector.injectShareContentManager(
            instance, getShareContentManager());
        MainUserProfileFragment_MembersInjector.injectPostViewModel(instance, getPostViewModel());
        MainUserProfileFragment_MembersInjector.injectPreferenceProvider(
            instance, providePreferenceProvider$app_appReleaseProvider.get());
        MainUserProfileFragment_MembersInjector.injectLoginDetectionViewModel(
            instance, loginDetectionViewModelProvider.get());
        return instance;
      }
    }

    final class PAFM_BMUPF_MainUserProfileFragmentSubcomponentBuilder
        extends ProfileActivityFragmentModule_BindMainUserProfileFragment
            .MainUserProfileFragmentSubcomponent.Builder {
      private MainUserProfileFragment seedInstance;

      private MainUserProfileFragmentModule mainUserProfileFragmentModule;

      private PAFM_BMUPF_MainUserProfileFragmentSubcomponentBuilder() {}

      @Override
      public final ProfileActivityFragmentModule_BindMainUserProfileFragment
              .MainUserProfileFragmentSubcomponent
          build() {
        // A module that was not supplied is replaced by a fresh default instance, so the builder
        // never passes a null module to the subcomponent.
        if (mainUserProfileFragmentModule == null) {
          this.mainUserProfileFragmentModule = new MainUserProfileFragmentModule();
        }
        // The seed is checked after the module default, so a missing fragment fails with its class
        // name in the message and no subcomponent is created.
        if (seedInstance == null) {
          throw new IllegalStateException(
              MainUserProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new PAFM_BMUPF_MainUserProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public final void seedInstance(MainUserProfileFragment instance) {
        // seedInstance must be called before build(), because build() rejects a missing instance
        // and every factory call in the subcomponent passes that instance to its module.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for the post menu dialog; its dependencies are created per request from the
     * module and the seeded dialog.
     */
    final class MenuOptionFragmentDialogSubcomponentImpl
        implements PostOptionFragmentModule_MenuOptionFragmentModule
            .MenuOptionFragmentDialogSubcomponent {
      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialogSubcomponentImpl(
          MenuOptionFragmentDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The post id is read through the module from the seeded dialog each time a view model is
       * built.
       */
      private String getNamedString() {
        return MenuOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(
            menuOptionFragmentModule, seedInstance);
      }

      /**
       * Every repository gets its own PostDao wrapping whatever Realm the activity-level provider
       * returns.
       */
      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      /**
       * Subscribe, unsubscribe, delete and export each call this, so each use case holds a
       * distinct repository and DAO.
       */
      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      private SubscribeToPostUseCase getSubscribeToPostUseCase() {
        return new SubscribeToPostUseCase(
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private UnsubscribeToPostUseCase getUnsubscribeToPostUseCase() {
        return new UnsubscribeToPostUseCase(
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private IntentBroadcaster getIntentBroadcaster() {
        return new IntentBroadcaster(provideContextProvider.get());
      }

      /**
       * Deletion also gets a broadcaster built over the application context, alongside its own
       * repository.
       */
      private DeletePostUseCase getDeletePostUseCase() {
        return new DeletePostUseCase(
            getIntentBroadcaster(),
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Export combines the application, the activity's file repository and a new repository and
       * download factory.
       */
      private ExportPostUseCase getExportPostUseCase() {
        return new ExportPostUseCase(
            provideApplicationProvider.get(),
            fileRepositoryProvider.get(),
            getPostRepository(),
            new DownloadRequest.Factory(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * The post id is resolved before the use cases are created, and all of them are new for this
       * view model.
       */
      private MenuOptionViewModel getMenuOptionViewModel() {
        return MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory.proxyProvideMenuOptionViewModel(
            menuOptionFragmentModule,
            seedInstance,
            getNamedString(),
            getSubscribeToPostUseCase(),
            getUnsubscribeToPostUseCase(),
            getDeletePostUseCase(),
            getExportPostUseCase());
      }

      private void initialize(MenuOptionFragmentDialogSubcomponentBuilder builder) {
        this.menuOptionFragmentModule = builder.menuOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public final void inject(MenuOptionFragmentDialog dialog) {
        injectMenuOptionFragmentDialog(dialog);
      }

      /**
       * The view model is created once per inject call; a second inject on the same dialog gives
       * it a new one.
       */
      private MenuOptionFragmentDialog injectMenuOptionFragmentDialog(
          MenuOptionFragmentDialog instance) {
        MenuOptionFragmentDialog_MembersInjector.injectViewModel(
            instance, getMenuOptionViewModel());
        MenuOptionFragmentDialog_MembersInjector.injectFragmentInjector(
            instance, ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    final class MenuOptionFragmentDialogSubcomponentBuilder
        extends PostOptionFragmentModule_MenuOptionFragmentModule
            .MenuOptionFragmentDialogSubcomponent.Builder {
      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialogSubcomponentBuilder() {}

      @Override
      public final PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent
          build() {
        if (menuOptionFragmentModule == null) {
          this.menuOptionFragmentModule = new MenuOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              MenuOptionFragmentDialog.class.getCanonicalName() + " must be set");
        }
        return new MenuOptionFragmentDialogSubcomponentImpl(this);
      }

      @Override
      public final void seedInstance(MenuOptionFragmentDialog instance) {
        // Same rule as the fragment builder: the dialog has to be seeded before build(), or
        // build() throws IllegalStateException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for the report dialog; its structure matches the menu dialog subcomponent but
     * it needs only the report use case.
     */
    final class ReportOptionFragmentDialogSubcomponentImpl
        implements PostOptionFragmentModule_ReportOptionFragmentModule
            .ReportOptionFragmentDialogSubcomponent {
      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialogSubcomponentImpl(
          ReportOptionFragmentDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The post id comes from the seeded report dialog through the module.
       */
      private String getNamedString() {
        return ReportOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(
            reportOptionFragmentModule, seedInstance);
      }

      /**
       * A new DAO and repository per call, as in the menu dialog subcomponent; nothing is shared
       * between the two dialogs.
       */
      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      private ReportPostUseCase getReportPostUseCase() {
        return new ReportPostUseCase(
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * The report view model receives the post id and a freshly built report use case.
       */
      private ReportOptionViewModel getReportOptionViewModel() {
        return ReportOptionFragmentModule_ProvideReportOptionViewModelFactory
            .proxyProvideReportOptionViewModel(
                reportOptionFragmentModule, seedInstance, getNamedString(), getReportPostUseCase());
      }

      private void initialize(ReportOptionFragmentDialogSubcomponentBuilder builder) {
        this.reportOptionFragmentModule = builder.reportOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public final void inject(ReportOptionFragmentDialog dialog) {
        injectReportOptionFragmentDialog(dialog);
      }

      private ReportOptionFragmentDialog injectReportOptionFragmentDialog(
          ReportOptionFragmentDialog instance) {
        // The report adapter is taken straight from the module with no other dependencies, so it
        // does not depend on the post id.
        ReportOptionFragmentDialog_MembersInjector.injectViewModel(
            instance, getReportOptionViewModel());
        ReportOptionFragmentDialog_MembersInjector.injectAdapter(
            instance,
            ReportOptionFragmentModule_ProvideReportAdapterFactory.proxyProvideReportAdapter(
                reportOptionFragmentModule));
        // As with the other dialogs, child fragments are injected through the activity
        // subcomponent's fragment injector.
        ReportOptionFragmentDialog_MembersInjector.injectFragmentInjector(
            instance, ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    final class ReportOptionFragmentDialogSubcomponentBuilder
        extends PostOptionFragmentModule_ReportOptionFragmentModule
            .ReportOptionFragmentDialogSubcomponent.Builder {
      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialogSubcomponentBuilder() {}

      @Override
      public final PostOptionFragmentModule_ReportOptionFragmentModule
              .ReportOptionFragmentDialogSubcomponent
          build() {
        if (reportOptionFragmentModule == null) {
          this.reportOptionFragmentModule = new ReportOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              ReportOptionFragmentDialog.class.getCanonicalName() + " must be set");
        }
        return new ReportOptionFragmentDialogSubcomponentImpl(this);
      }

      @Override
      public final void seedInstance(ReportOptionFragmentDialog instance) {
        // The dialog is the only mandatory input; the module falls back to a default instance in
        // build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Builds the activity subcomponent once per ProfileActivity and requires the activity instance
   * to be seeded first.
   */
  final class ProfileActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindProfileActivity.ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    private BaseActivityModule baseActivityModule;

    private ProfileActivityModule profileActivityModule;

    private ProfileActivitySubcomponentBuilder() {}

    @Override
    public final SylefenActivityBindingModule_BindProfileActivity.ProfileActivitySubcomponent build() {
      // Both activity modules get defaults before the seed check, so the only way build() fails is
      // a missing ProfileActivity.
      if (profileActivityModule == null) {
        this.profileActivityModule = new ProfileActivityModule();
      }
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ProfileActivity instance) {
      // The activity instance is the only input build() insists on; both modules are created on
      // demand if not supplied.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Object graph for one MainActivity. It owns the activity-level providers (video manager, Realm,
   * repositories, Facebook callback manager) that its fragment subcomponents share.
   * Application-level bindings are read from the enclosing DaggerApplicationComponent.
   *
   * Holds the providers that belong to one MainActivity. Its fragment subcomponents are inner
   * classes, so they read these fields through MainActivitySubcomponentImpl.this and share them.
   *
   * Per-MainActivity scope. The Realm and FileRepository providers live here, so every dialog or
   * fragment subcomponent nested inside reads the same instances for as long as this activity
   * graph exists.
   */
  final class MainActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<AccountDao> accountDaoProvider;

    private Provider<AccountRepository> accountRepositoryProvider;

    private Provider<MainActivityFragmentModule_ActivitiesMainFragmentInjector
            .ActivitiesMainFragmentSubcomponent.Builder>
        activitiesMainFragmentSubcomponentBuilderProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private MainActivityModule mainActivityModule;

    private Provider<MainActivityFragmentModule_DiscoverMainFragmentInjector
            .MainDiscoverFragmentSubcomponent.Builder>
        mainDiscoverFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityFragmentModule_MainFragmentInjector
            .MainFragmentSubcomponent.Builder>
        mainFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityFragmentModule_ActivitiesProfileMainFragment
            .MainUserProfileFragmentSubcomponent.Builder>
        mainUserProfileFragmentSubcomponentBuilderProvider;

    private Provider<PostOptionFragmentModule_MenuOptionFragmentModule
            .MenuOptionFragmentDialogSubcomponent.Builder>
        menuOptionFragmentDialogSubcomponentBuilderProvider;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private Provider<MainActivity.MainFragmentAdapter> provideMainFragmentAdapterProvider;

    /**
     * Every FeedDao and PostDao built below takes its Realm from this provider. All repositories
     * in one activity subcomponent therefore depend on how this provider hands out instances.
     */
    private Provider<Realm> provideRealmProvider;

    private RealmManager_Factory realmManagerProvider;

    private Provider<PostOptionFragmentModule_ReportOptionFragmentModule
            .ReportOptionFragmentDialogSubcomponent.Builder>
        reportOptionFragmentDialogSubcomponentBuilderProvider;

    private MainActivity seedInstance;

    private Provider<MainActivity> seedInstanceProvider;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<VideoManager> videoManagerProvider;

    /**
     * The constructor only runs initialize, so every provider field is assigned before inject can
     * be called on this subcomponent.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Fragment injectors available to MainActivity, keyed by fragment class.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Builds the map that tells the fragment injector which subcomponent builder serves each
      // fragment class. LoginWorkerFragment comes from the application component, and the rest
      // belong to this activity. Each class appears once as a key, so a fragment class that is not
      // listed here cannot be injected through this activity.
      return (Map) ImmutableMap.builder()
          .put(LoginWorkerFragment.class,
              DaggerApplicationComponent.this.loginWorkerFragmentSubcomponentBuilderProvider)
          .put(MenuOptionFragmentDialog.class, menuOptionFragmentDialogSubcomponentBuilderProvider)
          .put(ReportOptionFragmentDialog.class, reportOptionFragmentDialogSubcomponentBuilderProvider)
          .put(MainFragment.class, mainFragmentSubcomponentBuilderProvider)
          .put(MainDiscoverFragment.class, mainDiscoverFragmentSubcomponentBuilderProvider)
          .put(ActivitiesMainFragment.class, activitiesMainFragmentSubcomponentBuilderProvider)
          .put(MainUserProfileFragment.class, mainUserProfileFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatching injector is built from the map on every call. injectMainActivity calls
     * this once per inject, so each activity instance gets its own.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builds a new use case on every call. The user repository comes from this subcomponent's
     * provider, and both executors come from the application component.
     */
    private ValidateEmailUseCase getValidateEmailUseCase() {
      return new ValidateEmailUseCase(
          userRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private FacebookRefreshTokenUseCase getFacebookRefreshTokenUseCase() {
      return new FacebookRefreshTokenUseCase(
          DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * Reads mainActivityModule and seedInstance. Those are only set in initialize, so this must
     * not run before the constructor finishes.
     */
    private Activity getActivity() {
      return MainActivityModule_ProvideActivityFactory.proxyProvideActivity(
          mainActivityModule, seedInstance);
    }

    /**
     * Ties Facebook access to this activity and to the callback manager that is also injected into
     * the activity itself. The repository and the activity therefore work against the same
     * CallbackManager instance.
     */
    private FacebookRepository getFacebookRepository() {
      return new FacebookRepository(getActivity(), provideCallbackManagerProvider.get());
    }

    private FacebookReadPermissionUseCase getFacebookReadPermissionUseCase() {
      return new FacebookReadPermissionUseCase(
          getFacebookRepository(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * Uses the session repository from the application component together with this activity's
     * account repository. The account repository is backed by the activity-scoped Realm through
     * AccountDao.
     */
    private AddNewAccountUseCase getAddNewAccountUseCase() {
      return new AddNewAccountUseCase(
          accountRepositoryProvider.get(),
          DaggerApplicationComponent.this.getSessionRepository(),
          DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private IconCreator getIconCreator() {
      return new IconCreator(DaggerApplicationComponent.this.provideContextProvider.get());
    }

    /**
     * ShortcutBuilder and SdkVersionProvider are created directly with no provider, so each call
     * gets new ones.
     */
    private EnableAppShortcutsUseCase getEnableAppShortcutsUseCase() {
      return new EnableAppShortcutsUseCase(
          DaggerApplicationComponent.this.provideIntentFactoryProvider.get(),
          DaggerApplicationComponent.this.provideContextProvider.get(),
          new ShortcutBuilder(),
          new SdkVersionProvider(),
          getIconCreator(),
          DaggerApplicationComponent.this.getSessionRepository(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * Builds the whole use case graph for the main view model on each call. The argument order
     * must match the parameters of the module's provide method.
     */
    private MainViewModel getMainViewModel() {
      return MainActivityModule_ProvideMainViewModelFactory.proxyProvideMainViewModel(
          mainActivityModule,
          seedInstance,
          DaggerApplicationComponent.this.provideLocalBroadcastManagerProvider.get(),
          getValidateEmailUseCase(),
          getFacebookRefreshTokenUseCase(),
          getFacebookReadPermissionUseCase(),
          getAddNewAccountUseCase(),
          getEnableAppShortcutsUseCase(),
          provideCloseRealmUseCaseProvider.get());
    }

    /**
     * Each call creates a new RealmManager, but all of them wrap the Realm from
     * provideRealmProvider.
     */
    private RealmManager getRealmManager() {
      return new RealmManager(provideRealmProvider.get());
    }

    /**
     * The assignment order matters because each factory captures the provider fields that exist at
     * the time it is created. The Realm provider must be set before the DAOs, the DAOs before the
     * repositories, and realmManagerProvider before the close-Realm use case. If a step is moved
     * above a provider it uses, that factory is handed a null field.
     */
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.provideCallbackManagerProvider =
          DoubleCheck.provider(
              MainActivityModule_ProvideCallbackManagerFactory.create(builder.mainActivityModule));

      // Each get returns a new builder. No builder state is shared between two injected dialogs or
      // fragments.
      this.menuOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<
              PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent
                  .Builder>() {
            @Override
            public PostOptionFragmentModule_MenuOptionFragmentModule
                    .MenuOptionFragmentDialogSubcomponent.Builder
                get() {
              return new MenuOptionFragmentDialogSubcomponentBuilder();
            }
          };

      this.reportOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<
              PostOptionFragmentModule_ReportOptionFragmentModule
                  .ReportOptionFragmentDialogSubcomponent.Builder>() {
            @Override
            public PostOptionFragmentModule_ReportOptionFragmentModule
                    .ReportOptionFragmentDialogSubcomponent.Builder
                get() {
              return new ReportOptionFragmentDialogSubcomponentBuilder();
            }
          };

      this.mainFragmentSubcomponentBuilderProvider =
          new Provider<
              MainActivityFragmentModule_MainFragmentInjector.MainFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityFragmentModule_MainFragmentInjector.MainFragmentSubcomponent.Builder
                get() {
              return new MainFragmentSubcomponentBuilder();
            }
          };

      this.mainDiscoverFragmentSubcomponentBuilderProvider =
          new Provider<
              MainActivityFragmentModule_DiscoverMainFragmentInjector
                  .MainDiscoverFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityFragmentModule_DiscoverMainFragmentInjector
                    .MainDiscoverFragmentSubcomponent.Builder
                get() {
              return new MainDiscoverFragmentSubcomponentBuilder();
            }
          };

      this.activitiesMainFragmentSubcomponentBuilderProvider =
          new Provider<
              MainActivityFragmentModule_ActivitiesMainFragmentInjector
                  .ActivitiesMainFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityFragmentModule_ActivitiesMainFragmentInjector
                    .ActivitiesMainFragmentSubcomponent.Builder
                get() {
              return new ActivitiesMainFragmentSubcomponentBuilder();
            }
          };

      // Unlike the other fragment builders, this one uses the MAFM_APMF-prefixed builder class.
      this.mainUserProfileFragmentSubcomponentBuilderProvider =
          new Provider<
              MainActivityFragmentModule_ActivitiesProfileMainFragment
                  .MainUserProfileFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityFragmentModule_ActivitiesProfileMainFragment
                    .MainUserProfileFragmentSubcomponent.Builder
                get() {
              return new MAFM_APMF_MainUserProfileFragmentSubcomponentBuilder();
            }
          };

      // These two fields are read later by getActivity, getMainViewModel and the nested
      // subcomponent. They have to be copied from the builder here, not only passed into
      // factories.
      this.mainActivityModule = builder.mainActivityModule;
      this.seedInstance = builder.seedInstance;
      // The Realm comes from the application-wide RealmConfiguration but is provided per activity
      // subcomponent. Every DAO below shares it.
      this.provideRealmProvider =
          DoubleCheck.provider(
              BaseActivityModule_ProvideRealmFactory.create(
                  builder.baseActivityModule,
                  DaggerApplicationComponent.this.provideRealmConfigurationProvider));
      this.userDaoProvider = DoubleCheck.provider(UserDao_Factory.create(provideRealmProvider));
      this.userFollowersDaoProvider =
          DoubleCheck.provider(UserFollowersDao_Factory.create(provideRealmProvider));
      this.userFollowingDaoProvider =
          DoubleCheck.provider(UserFollowingDao_Factory.create(provideRealmProvider));
      this.userRepositoryProvider =
          DoubleCheck.provider(
              UserRepository_Factory.create(
                  DaggerApplicationComponent.this.provideApiClientProvider,
                  userDaoProvider,
                  userFollowersDaoProvider,
                  userFollowingDaoProvider,
                  DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
      this.accountDaoProvider =
          DoubleCheck.provider(AccountDao_Factory.create(provideRealmProvider));
      this.accountRepositoryProvider =
          DoubleCheck.provider(
              AccountRepository_Factory.create(
                  accountDaoProvider,
                  DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider));
      // This is the only provider in initialize that is left unwrapped, unlike its neighbours.
      // Each use of it can yield a separate RealmManager over the same Realm.
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      // Closing goes through RealmManager, so it acts on the same Realm that the DAOs and
      // repositories in this subcomponent use.
      this.provideCloseRealmUseCaseProvider =
          DoubleCheck.provider(
              BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(
                  builder.baseActivityModule,
                  realmManagerProvider,
                  DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider,
                  DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
      // Exposes the activity instance as a provider so that the fragment adapter factory can take
      // it as a dependency.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideMainFragmentAdapterProvider =
          DoubleCheck.provider(
              MainActivityModule_ProvideMainFragmentAdapterFactory.create(
                  builder.mainActivityModule, seedInstanceProvider));
      // The file cache and the file manager are owned by the application component. This
      // subcomponent only combines them with the API client.
      this.fileRepositoryProvider =
          DoubleCheck.provider(
              FileRepository_Factory.create(
                  DaggerApplicationComponent.this.provideApiClientProvider,
                  DaggerApplicationComponent.this.provideFileCacheProvider,
                  DaggerApplicationComponent.this.fileManagerProvider));
      this.videoManagerProvider =
          DoubleCheck.provider(
              VideoManager_Factory.create(
                  DaggerApplicationComponent.this.provideContextProvider,
                  DaggerApplicationComponent.this.provideDataSourceFactoryProvider));
    }

    /**
     * This is the subcomponent's entry point. The result of injectMainActivity is discarded
     * because the activity is filled in place.
     */
    @Override
    public final void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Fields are injected one after another. getMainViewModel and
     * getDispatchingAndroidInjectorOfFragment create new objects on each inject, while the
     * provider-backed values come from their providers. The callback manager injected here is the
     * same provider's value that getFacebookRepository uses, so the activity and the Facebook flow
     * share it.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      MainActivity_MembersInjector.injectCallbackManager(
          activity, provideCallbackManagerProvider.get());
      MainActivity_MembersInjector.injectPreferenceProvider(
          activity,
          DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get());
      MainActivity_MembersInjector.injectFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectMainViewModel(activity, getMainViewModel());
      MainActivity_MembersInjector.injectViewModelFactory(
          activity, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectIntentFactory(
          activity, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
      MainActivity_MembersInjector.injectSoundPoolManager(
          activity, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
      MainActivity_MembersInjector.injectFirebase(
          activity, DaggerApplicationComponent.this.provideFirebaseProvider.get());
      MainActivity_MembersInjector.injectCoreNotificationHandler(
          activity, DaggerApplicationComponent.this.getCoreNotificationHandler());
      MainActivity_MembersInjector.injectAdapter(activity, provideMainFragmentAdapterProvider.get());
      return activity;
    }

    /**
     * This is a nested subcomponent for the profile fragment. It reads providers from both the
     * activity subcomponent and the application component through the qualified this references.
     *
     * Per-fragment graph for MainUserProfileFragment. Module and seed are copied from the builder
     * once. Every other dependency is built on demand, so each inject call gets new use cases and
     * view models.
     */
    final class MAFM_APMF_MainUserProfileFragmentSubcomponentImpl
        implements MainActivityFragmentModule_ActivitiesProfileMainFragment
            .MainUserProfileFragmentSubcomponent {
      private MainUserProfileFragmentModule mainUserProfileFragmentModule;

      private MainUserProfileFragment seedInstance;

      private MAFM_APMF_MainUserProfileFragmentSubcomponentImpl(
          MAFM_APMF_MainUserProfileFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The current user id is taken from the session repository at call time. Each call asks the
       * module again, so the value is never stored here.
       */
      private String getNamedString() {
        return MainUserProfileFragmentModule_ProvideCurrentUserIdFactory.proxyProvideCurrentUserId(
            mainUserProfileFragmentModule, DaggerApplicationComponent.this.getSessionRepository());
      }

      /**
       * The starting request parameters are built from the current user id above. Each call
       * recomputes them.
       */
      private KeyedRequestParams getKeyedRequestParams() {
        return MainUserProfileFragmentModule_ProvideStartingParameterFactory
            .proxyProvideStartingParameter(mainUserProfileFragmentModule, getNamedString());
      }

      /**
       * Shares the activity's user repository, but receives a new RealmManager built over the
       * activity's Realm.
       */
      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(
            MainActivitySubcomponentImpl.this.userRepositoryProvider.get(),
            DaggerApplicationComponent.this.provideApiClientProvider.get(),
            MainActivitySubcomponentImpl.this.getRealmManager(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Each call creates a new PostDao over the activity-scoped Realm.
       */
      private PostDao getPostDao() {
        return new PostDao(MainActivitySubcomponentImpl.this.provideRealmProvider.get());
      }

      /**
       * Each call builds a new PostRepository. The several use cases in one injection therefore do
       * not share a repository instance, although they share the API client and the provided
       * executors.
       */
      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      private ToggleLikeUseCase getToggleLikeUseCase() {
        return new ToggleLikeUseCase(getPostRepository(), provideFirebaseProvider.get(), getRealmManager(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private FeedDao getFeedDao() {
        return new FeedDao(provideRealmProvider.get());
      }

      private FeedRepository getFeedRepository() {
        return new FeedRepository(provideApiClientProvider.get(), providePreferenceProvider$app_appReleaseProvider.get(), getFeedDao());
      }

      private GetUserFeedsUseCase getGetUserFeedsUseCase() {
        return new GetUserFeedsUseCase(getFeedRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private GetCacheUserProfileUseCase getGetCacheUserProfileUseCase() {
        return new GetCacheUserProfileUseCase(userRepositoryProvider.get(), getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private SaveFeedsUseCase getSaveFeedsUseCase() {
        return new SaveFeedsUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private SaveUserUseCase getSaveUserUseCase() {
        return new SaveUserUseCase(userRepositoryProvider.get(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private DelistPostUseCase getDelistPostUseCase() {
        return new DelistPostUseCase(provideApplicationProvider.get(), getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * The argument order must match the module's provide method. The view model is built from
       * the fragment, so it is created per injection.
       */
      private MainUserProfileViewModel getMainUserProfileViewModel() {
        return MainUserProfileFragmentModule_ProvideMainFragmentViewModelFactory.proxyProvideMainFragmentViewModel(mainUserProfileFragmentModule, seedInstance, getNamedString(), getKeyedRequestParams(), getFollowUserUseCase(), getToggleLikeUseCase(), getGetUserFeedsUseCase(), getGetCacheUserProfileUseCase(), getSaveFeedsUseCase(), getSaveUserUseCase(), getDelistPostUseCase());
      }

      /**
       * The image manager is bound to the fragment, and each call makes a new one. The fragment
       * field, the adapter and the empty-view helper each receive their own instance.
       */
      private ImageManager getImageManager() {
        return MainUserProfileFragmentModule_ProvideImageManagerFactory.proxyProvideImageManager(mainUserProfileFragmentModule, seedInstance);
      }

      private CurrentProfileAdapter getCurrentProfileAdapter() {
        return MainUserProfileFragmentModule_ProvideAdapterFactory.proxyProvideAdapter(mainUserProfileFragmentModule, provideContextProvider.get(), seedInstance, getImageManager(), videoManagerProvider.get());
      }

      private EmptyCurrentProfileHelper getEmptyCurrentProfileHelper() {
        return MainUserProfileFragmentModule_ProvideStubHelperFactory.proxyProvideStubHelper(mainUserProfileFragmentModule, seedInstance, getImageManager());
      }

      /**
       * A new J8EventBuilder is constructed inline for each share use case. No event builder is
       * shared between them.
       */
      private ShareUseCase getShareUseCase() {
        return new ShareUseCase(new J8EventBuilder(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareInstagramUseCase getShareInstagramUseCase() {
        return new ShareInstagramUseCase(provideApplicationProvider.get(), fileRepositoryProvider.get(), new J8EventBuilder(), new DownloadRequest.Factory(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareFacebookUseCase getShareFacebookUseCase() {
        return new ShareFacebookUseCase(fileRepositoryProvider.get(), new DownloadRequest.Factory(), new J8EventBuilder(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareViewModel getShareViewModel() {
        return MainUserProfileFragmentModule_ProvideShareViewModelFactory.proxyProvideShareViewModel(mainUserProfileFragmentModule, seedInstance, getShareUseCase(), getShareInstagramUseCase(), getShareFacebookUseCase());
      }

      /**
       * This needs a ShareViewModel built from three share use cases. It also uses the activity's
       * CallbackManager, so every fragment in this activity shares that manager.
       */
      private ShareContentManager getShareContentManager() {
        return MainUserProfileFragmentModule_ProvideShareContentUtilFactory.proxyProvideShareContentUtil(mainUserProfileFragmentModule, seedInstance, provideIntentFactoryProvider.get(), provideCallbackManagerProvider.get(), getShareViewModel());
      }

      private SocialPublishUseCase getSocialPublishUseCase() {
        return new SocialPublishUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private PostViewModel getPostViewModel() {
        return new PostViewModel(getSocialPublishUseCase());
      }

      /**
       * This only copies the builder state. Nothing here reads another provider, so the order of
       * these two assignments does not matter.
       */
      private void initialize(final MAFM_APMF_MainUserProfileFragmentSubcomponentBuilder builder) {
        this.mainUserProfileFragmentModule = builder.mainUserProfileFragmentModule;
        this.seedInstance = builder.seedInstance;

      }

      @Override
      public void inject(MainUserProfileFragment fragment) {
        injectMainUserProfileFragment(fragment);

      }

      /**
       * This assigns every member-injected field of the fragment in a fixed order. Each value is
       * resolved at the time of its call, so a failing provider leaves the fields before it
       * already set. The same instance is returned for chaining.
       */
      private MainUserProfileFragment injectMainUserProfileFragment(
          MainUserProfileFragment instance) {
        MainUserProfileFragment_MembersInjector.injectViewModel(instance, getMainUserProfileViewModel());
        MainUserProfileFragment_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
        MainUserProfileFragment_MembersInjector.injectImageManager(instance, getImageManager());
        MainUserProfileFragment_MembersInjector.injectAdapter(instance, getCurrentProfileAdapter());
        MainUserProfileFragment_MembersInjector.injectEmptyViewHelper(instance, getEmptyCurrentProfileHelper());
        // The fragment receives an injector for its own child fragments. Nested fragments
        // therefore resolve through this activity's graph.
        MainUserProfileFragment_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        MainUserProfileFragment_MembersInjector.injectSoundPoolManager(instance, soundPoolManagerProvider.get());
        // The session view model comes from the activity graph, not the fragment module.
        MainUserProfileFragment_MembersInjector.injectSessionViewModel(instance, getSessionViewModel());
        MainUserProfileFragment_MembersInjector.injectShareContentManager(instance, getShareContentManager());
        MainUserProfileFragment_MembersInjector.injectPostViewModel(instance, getPostViewModel());
        MainUserProfileFragment_MembersInjector.injectPreferenceProvider(instance, providePreferenceProvider$app_appReleaseProvider.get());
        // The login detection view model is an application-level provider, so all fragments draw
        // it from the same source.
        MainUserProfileFragment_MembersInjector.injectLoginDetectionViewModel(instance, loginDetectionViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builds the profile-fragment subcomponent. The fragment instance must be supplied through
     * seedInstance before build. The module is optional and is created with its default
     * constructor when it is absent.
     */
    final class MAFM_APMF_MainUserProfileFragmentSubcomponentBuilder
        extends MainActivityFragmentModule_ActivitiesProfileMainFragment.MainUserProfileFragmentSubcomponent.Builder {
      private MainUserProfileFragmentModule mainUserProfileFragmentModule;

      private MainUserProfileFragment seedInstance;

      private MAFM_APMF_MainUserProfileFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(MainUserProfileFragment instance) {
        // The seed is passed through Preconditions.checkNotNull before it is stored. The build check below treats a null
        // seed as the error case.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainActivityFragmentModule_ActivitiesProfileMainFragment.MainUserProfileFragmentSubcomponent build() {
        // A missing module is filled in here instead of failing, so callers may skip setting it.
        if (mainUserProfileFragmentModule == null) {
          this.mainUserProfileFragmentModule = new MainUserProfileFragmentModule();
        }
        // Without a seed, every provide method below would receive a null fragment. Failing here
        // reports that at build time instead of during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(MainUserProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new MAFM_APMF_MainUserProfileFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Per-fragment graph for ActivitiesMainFragment. It follows the same builder-copy pattern as
     * the profile subcomponent, and its repositories and use cases are likewise rebuilt on each
     * call.
     */
    final class ActivitiesMainFragmentSubcomponentImpl implements
        MainActivityFragmentModule_ActivitiesMainFragmentInjector.ActivitiesMainFragmentSubcomponent {
      private ActivitiesMainFragment seedInstance;

      private ActivitiesMainFragmentModule activitiesMainFragmentModule;

      private ActivitiesMainFragmentSubcomponentImpl(
          ActivitiesMainFragmentSubcomponentBuilder builder) {
        initialize(builder);

      }

      private ActivitiesDao getActivitiesDao() {
        return new ActivitiesDao(provideRealmProvider.get());
      }

      /**
       * Unlike the other repositories here, this one also receives the post-execution thread.
       */
      private ActivitiesRepository getActivitiesRepository() {
        return new ActivitiesRepository(provideApiClientProvider.get(), getActivitiesDao(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * The network use case and the cache use case each receive their own ActivitiesRepository
       * and DAO instance.
       */
      private GetActivitiesUseCase getGetActivitiesUseCase() {
        return new GetActivitiesUseCase(getActivitiesRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private GetCacheActivitiesUseCase getGetCacheActivitiesUseCase() {
        return new GetCacheActivitiesUseCase(getActivitiesRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * The profile subcomponent also calls this. It builds the follow use case from the
       * activity's user repository provider and the application's API client.
       */
      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(userRepositoryProvider.get(), provideApiClientProvider.get(), getRealmManager(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ActivitiesViewModel getActivitiesViewModel() {
        // The application executor is passed directly to the view model, in addition to the
        // executors held inside the use cases.
        return ActivitiesMainFragmentModule_ProvideMainFragmentViewModelFactory.proxyProvideMainFragmentViewModel(activitiesMainFragmentModule, seedInstance, provideApplicationProvider.get(), provideThreadExecutor$app_appReleaseProvider.get(), getGetActivitiesUseCase(), getGetCacheActivitiesUseCase(), getFollowUserUseCase());
      }

      private ImageManager getImageManager() {
        return ActivitiesMainFragmentModule_ProvideImageManagerFactory.proxyProvideImageManager(activitiesMainFragmentModule, seedInstance);
      }

      /**
       * The differ config gets a new UIThreadExecutor on each call. Where the config uses it, the
       * adapter's diff results are delivered through that executor.
       */
      private AsyncDifferConfig<Activities> getAsyncDifferConfigOfActivities() {
        return ActivitiesMainFragmentModule_ProvideAsyncDifferConfigFactory.proxyProvideAsyncDifferConfig(activitiesMainFragmentModule, new UIThreadExecutor());
      }

      private ActivitiesAdapter getActivitiesAdapter() {
        return ActivitiesMainFragmentModule_ProvideActivitiesAdapterFactory.proxyProvideActivitiesAdapter(activitiesMainFragmentModule, seedInstance, getImageManager(), getAsyncDifferConfigOfActivities());
      }

      /**
       * This copies the module and seed from the builder. The builder's null checks are what
       * guarantee the seed is present.
       */
      private void initialize(final ActivitiesMainFragmentSubcomponentBuilder builder) {
        this.activitiesMainFragmentModule = builder.activitiesMainFragmentModule;
        this.seedInstance = builder.seedInstance;

      }

      @Override
      public void inject(ActivitiesMainFragment fragment) {
        injectActivitiesMainFragment(fragment);

      }


      /**
       * Member injection order. The activities view model is resolved before the other members,
       * and each provider is asked for a value once per injection.
       */
      private ActivitiesMainFragment injectActivitiesMainFragment(ActivitiesMainFragment fragment) {
        ActivitiesMainFragment_MembersInjector.injectActivitiesViewModel(fragment, getActivitiesViewModel());
        ActivitiesMainFragment_MembersInjector.injectViewModelFactory(fragment, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        ActivitiesMainFragment_MembersInjector.injectIntentFactory(fragment, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
        ActivitiesMainFragment_MembersInjector.injectImageManager(fragment, getImageManager());
        ActivitiesMainFragment_MembersInjector.injectSoundPoolManager(fragment, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
        ActivitiesMainFragment_MembersInjector.injectActivitiesAdapter(fragment, getActivitiesAdapter());
        ActivitiesMainFragment_MembersInjector.injectWebLinkIntent(fragment, DaggerApplicationComponent.this.webLinkIntentProvider.get());
        ActivitiesMainFragment_MembersInjector.injectLoginDetectionViewModel(fragment, DaggerApplicationComponent.this.loginDetectionViewModelProvider.get());
        return fragment;
      }

    }

    /**
     * Builds what MainFragment needs. Its module and fragment are fixed when the subcomponent is
     * built and are passed to every module factory method below.
     */
    final class MainFragmentSubcomponentImpl
        implements MainActivityFragmentModule_MainFragmentInjector.MainFragmentSubcomponent {
      private MainFragmentModule mainFragmentModule;

      private MainFragment seedInstance;

      private MainFragmentSubcomponentImpl(MainFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Copies the builder's module and fragment references once. Setting the builder's fields
       * again later does not change this subcomponent.
       */
      private void initialize(MainFragmentSubcomponentBuilder builder) {
        mainFragmentModule = builder.mainFragmentModule;
        seedInstance = builder.seedInstance;
      }

      @Override
      public final void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      /**
       * No getter in this class caches its result. Each call builds a fresh object graph, and only
       * the provider-backed values can be shared.
       */
      private PostDao getPostDao() {
        return new PostDao(MainActivitySubcomponentImpl.this.provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(DaggerApplicationComponent.this.provideApiClientProvider.get(), getPostDao());
      }

      private NewPostUploadUseCase getNewPostUploadUseCase() {
        return new NewPostUploadUseCase(DaggerApplicationComponent.this.provideApplicationProvider.get(), getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private FeedDao getFeedDao() {
        return new FeedDao(MainActivitySubcomponentImpl.this.provideRealmProvider.get());
      }

      /**
       * getMainFragmentViewModel reaches this method four times: through the following, open,
       * cached-following and save-following use cases. That gives four separate FeedRepository and
       * FeedDao instances for one view model, all fed by the same Realm provider.
       */
      private FeedRepository getFeedRepository() {
        return new FeedRepository(DaggerApplicationComponent.this.provideApiClientProvider.get(), DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get(), getFeedDao());
      }

      private GetFollowingPostUseCase getGetFollowingPostUseCase() {
        return new GetFollowingPostUseCase(getFeedRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private GetOpenFeedUseCase getGetOpenFeedUseCase() {
        return new GetOpenFeedUseCase(getFeedRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private GetCacheFollowingPostUseCase getGetCacheFollowingPostUseCase() {
        return new GetCacheFollowingPostUseCase(getFeedRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private FollowUserUseCase getFollowUserUseCase() {
        // The same construction appears in the discover subcomponent. The argument order must
        // match the FollowUserUseCase constructor in both places.
        return new FollowUserUseCase(MainActivitySubcomponentImpl.this.userRepositoryProvider.get(), DaggerApplicationComponent.this.provideApiClientProvider.get(), MainActivitySubcomponentImpl.this.getRealmManager(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ToggleLikeUseCase getToggleLikeUseCase() {
        return new ToggleLikeUseCase(getPostRepository(), DaggerApplicationComponent.this.provideFirebaseProvider.get(), MainActivitySubcomponentImpl.this.getRealmManager(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Takes two repositories, each built fresh here. It does not receive the instances already
       * held by the other use cases.
       */
      private SaveFollowingFeedsUseCase getSaveFollowingFeedsUseCase() {
        return new SaveFollowingFeedsUseCase(getFeedRepository(), getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private DelistPostUseCase getDelistPostUseCase() {
        return new DelistPostUseCase(DaggerApplicationComponent.this.provideApplicationProvider.get(), getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private SocialPublishUseCase getSocialPublishUseCase() {
        return new SocialPublishUseCase(getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private PostViewModel getPostViewModel() {
        return new PostViewModel(getSocialPublishUseCase());
      }

      /**
       * Argument order follows the module's provider method: module, fragment, application, then
       * eight use cases. Reordering the use cases compiles only where their types still line up,
       * so keep this list matched to the module signature.
       */
      private MainFragmentViewModel getMainFragmentViewModel() {
        return MainFragmentModule_ProvideMainFragmentViewModelFactory.proxyProvideMainFragmentViewModel(mainFragmentModule, seedInstance, DaggerApplicationComponent.this.provideApplicationProvider.get(), getNewPostUploadUseCase(), getGetFollowingPostUseCase(), getGetOpenFeedUseCase(), getGetCacheFollowingPostUseCase(), getFollowUserUseCase(), getToggleLikeUseCase(), getSaveFollowingFeedsUseCase(), getDelistPostUseCase());
      }

      private MainPostAdapter getMainPostAdapter() {
        // The image manager comes from the module using this fragment. The video manager comes
        // from the activity-level provider, so the adapter can share that provider's instance with
        // other fragments of the same activity.
        return MainFragmentModule_ProvidePostAdapterFactory.proxyProvidePostAdapter(mainFragmentModule, DaggerApplicationComponent.this.provideContextProvider.get(), seedInstance, getImageManager(), MainActivitySubcomponentImpl.this.videoManagerProvider.get());
      }

      private ImageManager getImageManager() {
        return MainFragmentModule_ProvideImageManagerFactory.proxyProvideImageManager(mainFragmentModule, seedInstance);
      }

      private ShareContentManager getShareContentManager() {
        // Each call builds a new ShareViewModel and new share use cases. Two share managers from
        // this subcomponent never share one view model.
        return MainFragmentModule_ProvideShareContentUtilFactory.proxyProvideShareContentUtil(mainFragmentModule, seedInstance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get(), MainActivitySubcomponentImpl.this.provideCallbackManagerProvider.get(), getShareViewModel());
      }

      private ShareViewModel getShareViewModel() {
        return MainFragmentModule_ProvideShareViewModelFactory.proxyProvideShareViewModel(mainFragmentModule, seedInstance, getShareUseCase(), getShareInstagramUseCase(), getShareFacebookUseCase());
      }

      private ShareUseCase getShareUseCase() {
        // The event builder is created directly and is never taken from a provider. Each use case
        // gets its own J8EventBuilder.
        return new ShareUseCase(new J8EventBuilder(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareInstagramUseCase getShareInstagramUseCase() {
        // Constructor argument order differs from ShareFacebookUseCase. Here it is application,
        // file repository, event builder, download factory. Facebook takes file repository,
        // download factory, event builder. Keep each order matched to its own constructor.
        return new ShareInstagramUseCase(DaggerApplicationComponent.this.provideApplicationProvider.get(), MainActivitySubcomponentImpl.this.fileRepositoryProvider.get(), new J8EventBuilder(), new DownloadRequest.Factory(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareFacebookUseCase getShareFacebookUseCase() {
        return new ShareFacebookUseCase(MainActivitySubcomponentImpl.this.fileRepositoryProvider.get(), new DownloadRequest.Factory(), new J8EventBuilder(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Each inject call builds a fresh view model, image manager, adapter, share manager and post
       * view model. Only the values taken from providers can be shared across fragments. Returning
       * the instance lets callers chain calls. Nothing in this method reorders the fields it sets.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        MainFragment_MembersInjector.injectViewModel(instance, getMainFragmentViewModel());
        MainFragment_MembersInjector.injectPublishManager(
            instance, publishManagerImplProvider.get());
        MainFragment_MembersInjector.injectImageManager(instance, getImageManager());
        MainFragment_MembersInjector.injectSoundPoolManager(instance, soundPoolManagerProvider.get());
        MainFragment_MembersInjector.injectAdapter(instance, getMainPostAdapter());
        MainFragment_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
        // The fragment gets the activity-level dispatching injector, so child fragments it creates
        // are resolved against MainActivity's subcomponent map.
        MainFragment_MembersInjector.injectFragmentInjector(
            instance,
            MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MainFragment_MembersInjector.injectShareContentManager(
            instance, getShareContentManager());
        MainFragment_MembersInjector.injectPostViewModel(instance, getPostViewModel());
        MainFragment_MembersInjector.injectPreferenceProvider(
            instance, providePreferenceProvider$app_appReleaseProvider.get());
        MainFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        MainFragment_MembersInjector.injectLoginDetectionViewModel(
            instance, loginDetectionViewModelProvider.get());
        return instance;
      }
    }

    final class ActivitiesMainFragmentSubcomponentBuilder
        extends MainActivityFragmentModule_ActivitiesMainFragmentInjector.ActivitiesMainFragmentSubcomponent.Builder {
      private ActivitiesMainFragmentModule activitiesMainFragmentModule;

      private ActivitiesMainFragment seedInstance;

      private ActivitiesMainFragmentSubcomponentBuilder() {}

      /**
       * Building needs a seeded fragment. If no module was given, a default one is created. If
       * seedInstance was never called, this throws IllegalStateException naming the fragment
       * class.
       */
      @Override
      public final MainActivityFragmentModule_ActivitiesMainFragmentInjector.ActivitiesMainFragmentSubcomponent build() {
        if (activitiesMainFragmentModule == null) {
          activitiesMainFragmentModule = new ActivitiesMainFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ActivitiesMainFragment.class.getCanonicalName() + " must be set");
        }
        return new ActivitiesMainFragmentSubcomponentImpl(this);
      }

      /**
       * A null fragment is rejected here with a NullPointerException. A null therefore cannot
       * reach build() through this path.
       */
      @Override
      public final void seedInstance(ActivitiesMainFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builds what MainDiscoverFragment needs. The repositories and DAOs are built by this class's
     * own getters, so none of them are shared with MainFragmentSubcomponentImpl.
     */
    final class MainDiscoverFragmentSubcomponentImpl
        implements MainActivityFragmentModule_DiscoverMainFragmentInjector.MainDiscoverFragmentSubcomponent {
      private MainDiscoverFragmentModule mainDiscoverFragmentModule;

      private MainDiscoverFragment seedInstance;

      private MainDiscoverFragmentSubcomponentImpl(MainDiscoverFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(MainDiscoverFragmentSubcomponentBuilder builder) {
        mainDiscoverFragmentModule = builder.mainDiscoverFragmentModule;
        seedInstance = builder.seedInstance;
      }

      @Override
      public final void inject(MainDiscoverFragment fragment) {
        injectMainDiscoverFragment(fragment);
      }

      private GetDiscoveryFeedUseCase getGetDiscoveryFeedUseCase() {
        // The session repository comes from the application component and the user repository from
        // the activity provider. Feed and post repositories are built fresh for this use case.
        return new GetDiscoveryFeedUseCase(getFeedRepository(), getPostRepository(), DaggerApplicationComponent.this.getSessionRepository(), MainActivitySubcomponentImpl.this.userRepositoryProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(MainActivitySubcomponentImpl.this.userRepositoryProvider.get(), DaggerApplicationComponent.this.provideApiClientProvider.get(), MainActivitySubcomponentImpl.this.getRealmManager(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Injects the view model first, then the intent factory, image manager and view model
       * factory. Each value is resolved anew on every injection.
       */
      private MainDiscoverFragment injectMainDiscoverFragment(MainDiscoverFragment fragment) {
        MainDiscoverFragment_MembersInjector.injectViewModel(fragment, getMainDiscoverFragmentViewModel());
        MainDiscoverFragment_MembersInjector.injectIntentFactory(fragment, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
        MainDiscoverFragment_MembersInjector.injectImageManager(fragment, getImageManager());
        MainDiscoverFragment_MembersInjector.injectViewModelFactory(fragment, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return fragment;
      }

      private FeedDao getFeedDao() {
        return new FeedDao(MainActivitySubcomponentImpl.this.provideRealmProvider.get());
      }

      private FeedRepository getFeedRepository() {
        return new FeedRepository(DaggerApplicationComponent.this.provideApiClientProvider.get(), DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get(), getFeedDao());
      }

      private PostDao getPostDao() {
        return new PostDao(MainActivitySubcomponentImpl.this.provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(DaggerApplicationComponent.this.provideApiClientProvider.get(), getPostDao());
      }

      private ImageManager getImageManager() {
        // The image manager is tied to this fragment through the module. Each call returns the
        // module's result for the same seed fragment.
        return MainDiscoverFragmentModule_ProvideImageManagerFactory.proxyProvideImageManager(mainDiscoverFragmentModule, seedInstance);
      }

      /**
       * Each call builds a new discovery use case and a new follow use case. That gives new
       * repositories too, so injecting twice produces two independent view models unless the
       * module caches them.
       */
      private MainDiscoverFragmentViewModel getMainDiscoverFragmentViewModel() {
        return MainDiscoverFragmentModule_ProvideViewModelFactory.proxyProvideViewModel(mainDiscoverFragmentModule, seedInstance, getGetDiscoveryFeedUseCase(), getFollowUserUseCase());
      }
    }

    final class MainDiscoverFragmentSubcomponentBuilder
        extends MainActivityFragmentModule_DiscoverMainFragmentInjector.MainDiscoverFragmentSubcomponent.Builder {
      private MainDiscoverFragmentModule mainDiscoverFragmentModule;

      private MainDiscoverFragment seedInstance;

      private MainDiscoverFragmentSubcomponentBuilder() {}

      /**
       * Same rules as the activities builder. A missing module is replaced with a default one, and
       * a missing fragment throws IllegalStateException.
       */
      @Override
      public final MainActivityFragmentModule_DiscoverMainFragmentInjector.MainDiscoverFragmentSubcomponent build() {
        if (mainDiscoverFragmentModule == null) {
          mainDiscoverFragmentModule = new MainDiscoverFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(MainDiscoverFragment.class.getCanonicalName() + " must be set");
        }
        return new MainDiscoverFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null at once, so build() only sees null when seedInstance was never called.
       */
      @Override
      public final void seedInstance(MainDiscoverFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    final class MainFragmentSubcomponentBuilder
        extends MainActivityFragmentModule_MainFragmentInjector.MainFragmentSubcomponent.Builder {
      private MainFragmentModule mainFragmentModule;

      private MainFragment seedInstance;

      private MainFragmentSubcomponentBuilder() {}

      @Override
      public final MainActivityFragmentModule_MainFragmentInjector.MainFragmentSubcomponent build() {
        // A module left unset is created with its no-arg constructor. Only the seed instance is
        // required.
        if (mainFragmentModule == null) {
          this.mainFragmentModule = new MainFragmentModule();
        }
        // The seed is checked only when build() runs, not in seedInstance, so a builder that is
        // never seeded fails late with IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
        }
        return new MainFragmentSubcomponentImpl(this);
      }

      @Override
      public final void seedInstance(MainFragment instance) {
        // The Preconditions.checkNotNull call wraps the fragment before it is stored. Whatever it does with null, build()
        // still rejects a missing seed.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the menu dialog graph. It follows the same rules as the fragment builder: the
     * module is optional and the dialog seed is required.
     */
    final class MenuOptionFragmentDialogSubcomponentBuilder
        extends PostOptionFragmentModule_MenuOptionFragmentModule
            .MenuOptionFragmentDialogSubcomponent
            .Builder {
      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentDialogSubcomponentBuilder() {}

      @Override
      public final PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent
          build() {
        if (menuOptionFragmentModule == null) {
          this.menuOptionFragmentModule = new MenuOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              MenuOptionFragmentDialog.class.getCanonicalName() + " must be set");
        }
        return new MenuOptionFragmentDialogSubcomponentImpl(this);
      }

      @Override
      public final void seedInstance(MenuOptionFragmentDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Copies the module and seed from the builder once, at construction. Setting the builder again
     * after build() does not change an existing subcomponent.
     */
    final class MenuOptionFragmentDialogSubcomponentImpl
        implements PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent {
      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentDialogSubcomponentImpl(
          MenuOptionFragmentDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(MenuOptionFragmentDialogSubcomponentBuilder builder) {
        this.menuOptionFragmentModule = builder.menuOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public final void inject(MenuOptionFragmentDialog dialog) {
        injectMenuOptionFragmentDialog(dialog);
      }

      /**
       * The post id is taken from the seeded dialog through the module. The string's value depends
       * only on that dialog, and it is read again every time a view model is built.
       */
      private String getNamedString() {
        return MenuOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(
            menuOptionFragmentModule, seedInstance);
      }

      /**
       * A new PostDao and PostRepository are created on every call. Each use case below therefore
       * gets its own repository, while all of them share the scoped Realm and the root ApiClient.
       */
      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      /**
       * Use cases take the root thread executor and post-execution thread. Work runs on the
       * executor and results are delivered on the post-execution thread, the same for every use
       * case in the app.
       */
      private SubscribeToPostUseCase getSubscribeToPostUseCase() {
        return new SubscribeToPostUseCase(
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private UnsubscribeToPostUseCase getUnsubscribeToPostUseCase() {
        return new UnsubscribeToPostUseCase(
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private IntentBroadcaster getIntentBroadcaster() {
        return new IntentBroadcaster(provideContextProvider.get());
      }

      private DeletePostUseCase getDeletePostUseCase() {
        return new DeletePostUseCase(
            getIntentBroadcaster(),
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * The only use case here that also needs the Application and the activity-scoped
       * FileRepository. A new DownloadRequest.Factory is built for each export use case.
       */
      private ExportPostUseCase getExportPostUseCase() {
        return new ExportPostUseCase(
            provideApplicationProvider.get(),
            fileRepositoryProvider.get(),
            getPostRepository(),
            new DownloadRequest.Factory(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Builds four use cases and a post id on every call. The dialog is passed along with the
       * post id so the module can create the view model for that dialog.
       */
      private MenuOptionViewModel getMenuOptionViewModel() {
        return MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory
            .proxyProvideMenuOptionViewModel(
                menuOptionFragmentModule,
                seedInstance,
                getNamedString(),
                getSubscribeToPostUseCase(),
                getUnsubscribeToPostUseCase(),
                getDeletePostUseCase(),
                getExportPostUseCase());
      }

      private MenuOptionFragmentDialog injectMenuOptionFragmentDialog(
          MenuOptionFragmentDialog instance) {
        // The view model is injected before the fragment injector. Both run inside inject, so
        // neither is set if building the view model throws.
        MenuOptionFragmentDialog_MembersInjector.injectViewModel(instance, getMenuOptionViewModel());
        MenuOptionFragmentDialog_MembersInjector.injectFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    /**
     * Builder for the report dialog graph. The module is created on demand and the dialog seed is
     * mandatory.
     */
    final class ReportOptionFragmentDialogSubcomponentBuilder
        extends PostOptionFragmentModule_ReportOptionFragmentModule
            .ReportOptionFragmentDialogSubcomponent
            .Builder {
      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentDialogSubcomponentBuilder() {}

      @Override
      public final PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent
          build() {
        if (reportOptionFragmentModule == null) {
          this.reportOptionFragmentModule = new ReportOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              ReportOptionFragmentDialog.class.getCanonicalName() + " must be set");
        }
        return new ReportOptionFragmentDialogSubcomponentImpl(this);
      }

      @Override
      public final void seedInstance(ReportOptionFragmentDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    final class ReportOptionFragmentDialogSubcomponentImpl
        implements PostOptionFragmentModule_ReportOptionFragmentModule
            .ReportOptionFragmentDialogSubcomponent {
      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentDialogSubcomponentImpl(
          ReportOptionFragmentDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(ReportOptionFragmentDialogSubcomponentBuilder builder) {
        this.reportOptionFragmentModule = builder.reportOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public final void inject(ReportOptionFragmentDialog dialog) {
        injectReportOptionFragmentDialog(dialog);
      }

      /**
       * This post id comes from the report module's own provider, separate from the menu dialog's,
       * although both read from their seeded dialog.
       */
      private String getNamedString() {
        return ReportOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(
            reportOptionFragmentModule, seedInstance);
      }

      /**
       * Same per-call DAO and repository construction as in the menu dialog, kept separate inside
       * this subcomponent.
       */
      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      private ReportPostUseCase getReportPostUseCase() {
        return new ReportPostUseCase(
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ReportOptionViewModel getReportOptionViewModel() {
        return ReportOptionFragmentModule_ProvideReportOptionViewModelFactory
            .proxyProvideReportOptionViewModel(
                reportOptionFragmentModule, seedInstance, getNamedString(), getReportPostUseCase());
      }

      private ReportOptionFragmentDialog injectReportOptionFragmentDialog(
          ReportOptionFragmentDialog instance) {
        ReportOptionFragmentDialog_MembersInjector.injectViewModel(
            instance, getReportOptionViewModel());
        // The report adapter comes only from the module, with no seed or other dependencies, so a
        // fresh adapter is produced on each injection.
        ReportOptionFragmentDialog_MembersInjector.injectAdapter(
            instance,
            ReportOptionFragmentModule_ProvideReportAdapterFactory.proxyProvideReportAdapter(
                reportOptionFragmentModule));
        ReportOptionFragmentDialog_MembersInjector.injectFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }
  }

  /**
   * Builds the MainActivity graph. Two modules are filled in with defaults, but only the activity
   * seed is required before build().
   */
  final class MainActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder {
    private MainActivityModule mainActivityModule;

    private BaseActivityModule baseActivityModule;

    private MainActivity seedInstance;

    private MainActivitySubcomponentBuilder() {}

    @Override
    public final SylefenActivityBindingModule_BindMainActivity.MainActivitySubcomponent build() {
      if (mainActivityModule == null) {
        this.mainActivityModule = new MainActivityModule();
      }
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The registration activity graph sits directly under the root. It has no access to the Realm or
   * FileRepository providers that are scoped to MainActivity.
   */
  final class ConfirmRegistrationActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindConfirmRegistrationActivity
          .ConfirmRegistrationActivitySubcomponent
          .Builder {
    private ConfirmRegistrationActivityModule confirmRegistrationActivityModule;

    private ConfirmRegistrationActivity seedInstance;

    private ConfirmRegistrationActivitySubcomponentBuilder() {}

    @Override
    public final SylefenActivityBindingModule_BindConfirmRegistrationActivity
            .ConfirmRegistrationActivitySubcomponent
        build() {
      if (confirmRegistrationActivityModule == null) {
        this.confirmRegistrationActivityModule = new ConfirmRegistrationActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ConfirmRegistrationActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmRegistrationActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ConfirmRegistrationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class ConfirmRegistrationActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindConfirmRegistrationActivity
          .ConfirmRegistrationActivitySubcomponent {
    private ConfirmRegistrationActivityModule confirmRegistrationActivityModule;

    private ConfirmRegistrationActivity seedInstance;

    private ConfirmRegistrationActivitySubcomponentImpl(
        ConfirmRegistrationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(ConfirmRegistrationActivitySubcomponentBuilder builder) {
      this.confirmRegistrationActivityModule = builder.confirmRegistrationActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public final void inject(ConfirmRegistrationActivity activity) {
      injectConfirmRegistrationActivity(activity);
    }

    /**
     * The view model is derived from the seeded activity through the module on every call, so
     * there is no caching between inject calls.
     */
    private WebUrlViewModel getWebUrlViewModel() {
      return ConfirmRegistrationActivityModule_ProvideWebUrlViewModelFactory
          .proxyProvideWebUrlViewModel(confirmRegistrationActivityModule, seedInstance);
    }

    private ConfirmRegistrationActivity injectConfirmRegistrationActivity(
        ConfirmRegistrationActivity instance) {
      // Most dependencies come from root providers. The notification handler comes from a
      // root-level method shared with WebViewActivity's graph.
      ConfirmRegistrationActivity_MembersInjector.injectViewModel(
          instance, getWebUrlViewModel());
      ConfirmRegistrationActivity_MembersInjector.injectIntentFactory(
          instance, provideIntentFactoryProvider.get());
      ConfirmRegistrationActivity_MembersInjector.injectSoundPoolManager(
          instance, soundPoolManagerProvider.get());
      ConfirmRegistrationActivity_MembersInjector.injectCoreNotificationHandler(
          instance, getCoreNotificationHandler());
      return instance;
    }
  }

  /**
   * Same build rules as the other activity builders: a default module and a required seed.
   */
  final class WebViewActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindWebViewActivity.WebViewActivitySubcomponent.Builder {
    private WebViewActivityModule webViewActivityModule;

    private WebViewActivity seedInstance;

    private WebViewActivitySubcomponentBuilder() {}

    @Override
    public final SylefenActivityBindingModule_BindWebViewActivity.WebViewActivitySubcomponent build() {
      if (webViewActivityModule == null) {
        this.webViewActivityModule = new WebViewActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(WebViewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class WebViewActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindWebViewActivity.WebViewActivitySubcomponent {
    private WebViewActivityModule webViewActivityModule;

    private WebViewActivity seedInstance;

    private WebViewActivitySubcomponentImpl(WebViewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(WebViewActivitySubcomponentBuilder builder) {
      this.webViewActivityModule = builder.webViewActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public final void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    /**
     * The method is named for a WebUrlViewModel, but it is supplied by the web-view module's own
     * provider. It does not come from the registration module's provider.
     */
    private WebUrlViewModel getWebUrlViewModel() {
      return WebViewActivityModule_ProvideWebViewItemViewModelFactoryFactory
          .proxyProvideWebViewItemViewModelFactory(webViewActivityModule, seedInstance);
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      WebViewActivity_MembersInjector.injectViewModel(instance, getWebUrlViewModel());
      WebViewActivity_MembersInjector.injectCoreNotificationHandler(
          instance, getCoreNotificationHandler());
      return instance;
    }
  }

  final class ChhTwitterAuthActivitySubcomponentBuilder
      extends CoreActivityBindingModule_BindChhTwitterAuthActivity.ChhTwitterAuthActivitySubcomponent.Builder {
    private ChhTwitterAuthActivityModule chhTwitterAuthActivityModule;

    private ChhTwitterAuthActivity seedInstance;

    private ChhTwitterAuthActivitySubcomponentBuilder() {}

    @Override
    public final CoreActivityBindingModule_BindChhTwitterAuthActivity.ChhTwitterAuthActivitySubcomponent build() {
      // A missing module is filled with a default instance, so callers only ever need to seed the
      // activity; the activity itself has no default and build() fails fast without it.
      if (chhTwitterAuthActivityModule == null) {
        this.chhTwitterAuthActivityModule = new ChhTwitterAuthActivityModule();
      }
      // seedInstance is checked after the module default so the error message names the activity
      // class, which is the only input the caller must supply.
      if (seedInstance == null) {
        throw new IllegalStateException(ChhTwitterAuthActivity.class.getCanonicalName() + " must be set");
      }
      return new ChhTwitterAuthActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ChhTwitterAuthActivity instance) {
      // The seeded activity passes through Preconditions.checkNotNull before being stored, and every view model and
      // repository in this subcomponent is then bound to that one activity instance.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class ChhLoginActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindLoginActivity.ChhLoginActivitySubcomponent.Builder {
    private LoginActivityModule loginActivityModule;

    private ChhLoginActivity seedInstance;

    private ChhLoginActivitySubcomponentBuilder() {}

    @Override
    public final SylefenActivityBindingModule_BindLoginActivity.ChhLoginActivitySubcomponent build() {
      if (loginActivityModule == null) {
        this.loginActivityModule = new LoginActivityModule();
      }
      // Building without seeding the login activity throws here rather than later, when the view
      // model factories would be handed a null activity.
      if (seedInstance == null) {
        throw new IllegalStateException(ChhLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new ChhLoginActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ChhLoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class ChhAppActivitySubcomponentBuilder
      extends CoreActivityBindingModule_BindChhAppActivity.ChhAppActivitySubcomponent.Builder {
    private ChhAppActivityModule chhAppActivityModule;

    private ChhAppActivity seedInstance;

    private ChhAppActivitySubcomponentBuilder() {}

    @Override
    public final CoreActivityBindingModule_BindChhAppActivity.ChhAppActivitySubcomponent build() {
      if (chhAppActivityModule == null) {
        this.chhAppActivityModule = new ChhAppActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ChhAppActivity.class.getCanonicalName() + " must be set");
      }
      return new ChhAppActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ChhAppActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class ChhMaxPostActivitySubcomponentBuilder
      extends CoreActivityBindingModule_BindChhMaxPostActivity.ChhMaxPostActivitySubcomponent.Builder {
    private ChhMaxPostActivityModule chhMaxPostActivityModule;

    private ChhMaxPostActivity seedInstance;

    private ChhMaxPostActivitySubcomponentBuilder() {}

    @Override
    public final CoreActivityBindingModule_BindChhMaxPostActivity.ChhMaxPostActivitySubcomponent build() {
      if (chhMaxPostActivityModule == null) {
        this.chhMaxPostActivityModule = new ChhMaxPostActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ChhMaxPostActivity.class.getCanonicalName() + " must be set");
      }
      return new ChhMaxPostActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ChhMaxPostActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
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
            // Preconditions.checkNotNull is applied to every seeded value and to every supplied module. Each null check
            // in build() assumes that such fields stay null only when they were never set.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

  final class ChhLoginActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindLoginActivity.ChhLoginActivitySubcomponent {
    private Provider<CallbackManager> provideCallbackManagerProvider;

    private LoginActivityModule loginActivityModule;

    private ChhLoginActivity seedInstance;

    private ChhLoginActivitySubcomponentImpl(ChhLoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new result helper is created on each call; only the intent factory inside it is drawn from
     * the application-level provider.
     */
    private EmailActivityResult getEmailActivityResult() {
      return new EmailActivityResult((IntentFactory) provideIntentFactoryProvider.get());
    }

    private InstagramActivityResult getInstagramActivityResult() {
      return new InstagramActivityResult((IntentFactory) provideIntentFactoryProvider.get());
    }

    /**
     * ProductUtil is rebuilt each time, so the three login use cases each receive their own
     * instance over the shared application context.
     */
    private ProductUtil getProductUtil() {
      return new ProductUtil((Context) provideContextProvider.get());
    }

    /**
     * The Facebook, Instagram and email login use cases take the same seven dependencies in the
     * same order; keep the argument order aligned with their constructors if one of them changes.
     */
    private FacebookLoginUseCase getFacebookLoginUseCase() {
      return new FacebookLoginUseCase(
          (Firebase) provideFirebaseProvider.get(),
          (PreferenceProvider) providePreferenceProvider$app_appReleaseProvider.get(),
          getProductUtil(),
          DaggerApplicationComponent.this.getSessionRepository(),
          DaggerApplicationComponent.this.getStartSessionUseCase(),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    private InstagramLoginUseCase getInstagramLoginUseCase() {
      return new InstagramLoginUseCase(
          (Firebase) provideFirebaseProvider.get(),
          (PreferenceProvider) providePreferenceProvider$app_appReleaseProvider.get(),
          getProductUtil(),
          DaggerApplicationComponent.this.getSessionRepository(),
          DaggerApplicationComponent.this.getStartSessionUseCase(),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    private EmailLoginUseCase getEmailLoginUseCase() {
      return new EmailLoginUseCase(
          (Firebase) provideFirebaseProvider.get(),
          (PreferenceProvider) providePreferenceProvider$app_appReleaseProvider.get(),
          getProductUtil(),
          DaggerApplicationComponent.this.getSessionRepository(),
          DaggerApplicationComponent.this.getStartSessionUseCase(),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * The activity is produced by the module from the seeded login activity, so the Facebook
     * repository works against the activity that is being injected.
     */
    private Activity getActivity() {
      return LoginActivityModule_ProvideActivityFactory.proxyProvideActivity(loginActivityModule, seedInstance);
    }

    /**
     * Each call yields a new repository, but the callback manager inside it is the shared one, so
     * several repositories still observe the same login callbacks.
     */
    private FacebookRepository getFacebookRepository() {
      return new FacebookRepository(
          getActivity(),
          provideCallbackManagerProvider.get());
    }

    private FacebookReadPermissionUseCase getFacebookReadPermissionUseCase() {
      return new FacebookReadPermissionUseCase(
          getFacebookRepository(),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LoginViewModel getLoginViewModel() {
      return LoginActivityModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
          loginActivityModule, 
          seedInstance, 
          getFacebookLoginUseCase(), 
          getInstagramLoginUseCase(), 
          getEmailLoginUseCase(), 
          getFacebookReadPermissionUseCase());
    }

    /**
     * Stopping a session pulls state from many application-wide collaborators, while
     * BugsnagManager is created new for every use case.
     */
    private StopSessionUseCase getStopSessionUseCase() {
      return new StopSessionUseCase(
          (Application) provideApplicationProvider.get(),
          DaggerApplicationComponent.this.getSessionRepository(),
          DaggerApplicationComponent.this.getInstagramSessionManager(),
          (PublishManagerImpl) publishManagerImplProvider.get(),
          DaggerApplicationComponent.this.getCoreMessagingManager(),
          new BugsnagManager(),
          (WorkManager) provideWorkManagerProvider.get(),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    private IconCreator getIconCreator() {
      return new IconCreator((Context) provideContextProvider.get());
    }

    /**
     * ShortcutBuilder and SdkVersionProvider are constructed inline, so every
     * EnableAppShortcutsUseCase gets its own copies.
     */
    private EnableAppShortcutsUseCase getEnableAppShortcutsUseCase() {
      return new EnableAppShortcutsUseCase(
          (IntentFactory) provideIntentFactoryProvider.get(),
          (Context) provideContextProvider.get(),
          new ShortcutBuilder(),
          new SdkVersionProvider(),
          getIconCreator(),
          DaggerApplicationComponent.this.getSessionRepository(),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LogoutViewModel getLogoutViewModel() {
      return LoginActivityModule_ProvideLogoutViewModelFactory.proxyProvideLogoutViewModel(
          loginActivityModule, 
          seedInstance, 
          getStopSessionUseCase(), 
          getEnableAppShortcutsUseCase());
    }

    /**
     * Remote config is obtained through the outer component's firebaseModule, so that field must
     * already be set when a login activity is injected.
     */
    private GetLoginRemoteConfigUseCase getGetLoginRemoteConfigUseCase() {
      return new GetLoginRemoteConfigUseCase(
          FirebaseModule_ProvideFirebaseRemoteConfigFactory.proxyProvideFirebaseRemoteConfig(firebaseModule),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LoginRemoteConfigViewModel getLoginRemoteConfigViewModel() {
      return LoginActivityModule_ProvideWebUrlViewModelFactory.proxyProvideWebUrlViewModel(loginActivityModule, seedInstance, getGetLoginRemoteConfigUseCase());
    }

    /**
     * Both clickable spans have the same Function0 type and are told apart only by their provider
     * method; swapping the two getters would swap the terms and privacy links without any compile
     * error.
     */
    private Function0<Unit> getNamedFunction0OfUnit() {
      return LoginActivityModule_ProvideToCClickableSpanFactory.proxyProvideToCClickableSpan(loginActivityModule, seedInstance, (WebLinkIntent) webLinkIntentProvider.get());
    }

    /**
     * This one is the privacy link action; the previous getter supplies the terms one.
     */
    private Function0<Unit> getNamedFunction0OfUnit2() {
      return LoginActivityModule_ProvidePrivacyClickableSpanFactory.proxyProvidePrivacyClickableSpan(loginActivityModule, seedInstance, (WebLinkIntent) webLinkIntentProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChhLoginActivitySubcomponentBuilder builder) {
      // The provider is built from builder.loginActivityModule before the module field is copied,
      // so build() must default the module first; a null module here would surface only when the
      // provider is first queried.
      this.provideCallbackManagerProvider =
          DoubleCheck.provider(
              LoginActivityModule_ProvideCallbackManagerFactory.create(builder.loginActivityModule));
      this.loginActivityModule = builder.loginActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public final void inject(ChhLoginActivity activity) {
      injectChhLoginActivity(activity);
    }

    /**
     * Members are set in this order because each getter runs its factory on demand; view models
     * are created fresh on every inject call, while the callback manager comes from the shared
     * provider set up in initialize.
     */
    private ChhLoginActivity injectChhLoginActivity(ChhLoginActivity instance) {
      ChhLoginActivity_MembersInjector.injectEmailActivityResult(instance, getEmailActivityResult());
      ChhLoginActivity_MembersInjector.injectIntagramActivityResult(instance, getInstagramActivityResult());
      ChhLoginActivity_MembersInjector.injectIntentFactory(instance, (IntentFactory) provideIntentFactoryProvider.get());
      // This must be the same callback manager that getFacebookRepository passes on, which the
      // wrapped provider guarantees within one subcomponent.
      ChhLoginActivity_MembersInjector.injectCallbackManager(instance, provideCallbackManagerProvider.get());
      ChhLoginActivity_MembersInjector.injectLoginViewModel(instance, getLoginViewModel());
      ChhLoginActivity_MembersInjector.injectLogoutViewModel(instance, getLogoutViewModel());
      ChhLoginActivity_MembersInjector.injectRemoteConfigViewModel(instance, getLoginRemoteConfigViewModel());
      ChhLoginActivity_MembersInjector.injectTocClickableSpan(instance, getNamedFunction0OfUnit());
      ChhLoginActivity_MembersInjector.injectPrivacyClickableSpan(instance, getNamedFunction0OfUnit2());
      return instance;
    }
  }

  final class ChhTwitterAuthActivitySubcomponentImpl
      implements CoreActivityBindingModule_BindChhTwitterAuthActivity.ChhTwitterAuthActivitySubcomponent {
    private ChhTwitterAuthActivityModule chhTwitterAuthActivityModule;

    private ChhTwitterAuthActivity seedInstance;

    private ChhTwitterAuthActivitySubcomponentImpl(ChhTwitterAuthActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The Twitter parameters are recomputed from the seeded activity on each call, so the
     * repository and the field injected into the activity each get a separate value.
     */
    private TwitterRepository.TwitterApiParam getTwitterApiParam() {
      return ChhTwitterAuthActivityModule_ProvideTwitterParamFactory.proxyProvideTwitterParam(chhTwitterAuthActivityModule, seedInstance
          );
    }

    /**
     * Each use case below builds its own repository, so the auth URL and access token use cases do
     * not share repository state.
     */
    private TwitterRepository getTwitterRepository() {
      return new TwitterRepository(getTwitterApiParam());
    }

    private GetTwitterAuthUrlUseCase getGetTwitterAuthUrlUseCase() {
      return new GetTwitterAuthUrlUseCase(
          getTwitterRepository(),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    private GetTwitterAccessTokenUseCase getGetTwitterAccessTokenUseCase() {
      return new GetTwitterAccessTokenUseCase(
          getTwitterRepository(),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    private TwitterViewModel getTwitterViewModel() {
      return ChhTwitterAuthActivityModule_ProvideTwitterViewModelFactory.proxyProvideTwitterViewModel(
          chhTwitterAuthActivityModule, 
          seedInstance, 
          getGetTwitterAuthUrlUseCase(), 
          getGetTwitterAccessTokenUseCase());
    }

    /**
     * Only the module and seed are copied; nothing here is cached, so every dependency of this
     * activity is created per request.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChhTwitterAuthActivitySubcomponentBuilder builder) {
      this.chhTwitterAuthActivityModule = builder.chhTwitterAuthActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public final void inject(ChhTwitterAuthActivity activity) {
      injectChhTwitterAuthActivity(activity);
    }

    /**
     * The view model is injected first, and the parameters are computed a second time for the
     * direct field.
     */
    private ChhTwitterAuthActivity injectChhTwitterAuthActivity(ChhTwitterAuthActivity instance) {
      ChhTwitterAuthActivity_MembersInjector.injectTwitterViewModel(instance, getTwitterViewModel());
      ChhTwitterAuthActivity_MembersInjector.injectTwitterApiParam(instance, getTwitterApiParam());
      return instance;
    }
  }

  final class ChhAppActivitySubcomponentImpl
      implements CoreActivityBindingModule_BindChhAppActivity.ChhAppActivitySubcomponent {
    private ChhAppActivityModule chhAppActivityModule;

    private ChhAppActivity seedInstance;

    private ChhAppActivitySubcomponentImpl(ChhAppActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new AppRepository is created for every GetAppUseCase, so nothing fetched is reused across
     * injections.
     */
    private GetAppUseCase getGetAppUseCase() {
      return new GetAppUseCase(
          new AppRepository(),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    private AppViewModel getAppViewModel() {
      // The factory name refers to a web view item, yet it returns the AppViewModel that is
      // injected into the app activity.
      return ChhAppActivityModule_ProvideWebViewItemViewModelFactoryFactory.proxyProvideWebViewItemViewModelFactory(chhAppActivityModule, seedInstance, getGetAppUseCase());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChhAppActivitySubcomponentBuilder builder) {
      this.chhAppActivityModule = builder.chhAppActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public final void inject(ChhAppActivity activity) {
      injectChhAppActivity(activity);
    }

    private ChhAppActivity injectChhAppActivity(ChhAppActivity instance) {
      ChhAppActivity_MembersInjector.injectAppViewModel(instance, getAppViewModel());
      ChhAppActivity_MembersInjector.injectIntentFactory(instance, (IntentFactory) provideIntentFactoryProvider.get());
      return instance;
    }
  }

  final class ChhMaxPostActivitySubcomponentImpl
      implements CoreActivityBindingModule_BindChhMaxPostActivity.ChhMaxPostActivitySubcomponent {
    private ChhMaxPostActivityModule chhMaxPostActivityModule;

    private ChhMaxPostActivity seedInstance;

    private ChhMaxPostActivitySubcomponentImpl(ChhMaxPostActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private GetAppUseCase getGetAppUseCase() {
      return new GetAppUseCase(
          new AppRepository(),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    private AppViewModel getAppViewModel() {
      return ChhMaxPostActivityModule_ProvideWebViewItemViewModelFactoryFactory.proxyProvideWebViewItemViewModelFactory(chhMaxPostActivityModule, seedInstance, getGetAppUseCase());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChhMaxPostActivitySubcomponentBuilder builder) {
      this.chhMaxPostActivityModule = builder.chhMaxPostActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public final void inject(ChhMaxPostActivity activity) {
      injectChhMaxPostActivity(activity);
    }

    private ChhMaxPostActivity injectChhMaxPostActivity(ChhMaxPostActivity instance) {
      ChhMaxPostActivity_MembersInjector.injectAppViewModel(instance, getAppViewModel());
      ChhMaxPostActivity_MembersInjector.injectIntentFactory(instance, (IntentFactory) provideIntentFactoryProvider.get());
      return instance;
    }
  }

  final class ChhApplicationUpdateActivitySubcomponentImpl
      implements CoreActivityBindingModule_BindChhApplicationUpdateActivity.ChhApplicationUpdateActivitySubcomponent {
    /**
     * The builder is accepted to match the other subcomponents but nothing is read from it,
     * because the update activity needs no dependencies.
     */
    private ChhApplicationUpdateActivitySubcomponentImpl(ChhApplicationUpdateActivitySubcomponentBuilder builder) {}

    // The update activity has no injected members.
    @Override
    public final void inject(ChhApplicationUpdateActivity activity) {}
  }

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
            this.seedInstance = Preconditions.checkNotNull(instance);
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
            this.seedInstance = Preconditions.checkNotNull(instance);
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
            this.application = Preconditions.checkNotNull(app);
            return this;
        }

        /**
         * There is a setter only for the modules that callers may override: Realm, network and
         * location. All other modules always use their default instances.
         */
        @Override
        public Builder realmModule(RealmModule realmModule) {
            this.realmModule = Preconditions.checkNotNull(realmModule);
            return this;
        }

        @Override
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        @Override
        public Builder locationModule(LocationModule locationModule) {
            this.locationModule = Preconditions.checkNotNull(locationModule);
            return this;
        }
    }
}
