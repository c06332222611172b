/*
 * Registers each screen, plus LoginWorkerFragment, with dagger.android. Every abstract method
 * annotated with @ContributesAndroidInjector makes Dagger generate a subcomponent and injector for
 * the returned type, scoped @PerActivity. Each subcomponent is a child of whichever component
 * includes this module, so screens can also use that component's bindings. When an object is
 * injected through dagger.android, its injector is looked up by its runtime class, so injecting a
 * class not listed here fails at runtime. Only the comment and SMS invite screens add extra
 * modules to their subcomponents.
 */
package com.sylefen.mobile.inject.module

import com.alvevo.lib.activity.login.ChhLoginActivity
import com.alvevo.lib.inject.scope.PerActivity
import com.sylefen.mobile.LoginWorkerFragment
import com.sylefen.mobile.activity.SplashActivity
import com.sylefen.mobile.activity.addlocation.AddLocationActivity
import com.sylefen.mobile.activity.captionchooser.CaptionChooserActivity
import com.sylefen.mobile.activity.comment.CommentActivity
import com.sylefen.mobile.activity.confirmregistration.ConfirmRegistrationActivity
import com.sylefen.mobile.activity.contentpreview.ContentPreviewActivity
import com.sylefen.mobile.activity.countrylist.CountryListActivity
import com.sylefen.mobile.activity.detail.DetailActivity
import com.sylefen.mobile.activity.discover.DiscoverPostActivity
import com.sylefen.mobile.activity.discoveruser.DiscoverUserActivity
import com.sylefen.mobile.activity.main.MainActivity
import com.sylefen.mobile.activity.maps.MapsPreviewActivity
import com.sylefen.mobile.activity.pendingpublish.PendingPublishActivity
import com.sylefen.mobile.activity.postcreation.PostCreationActivity
import com.sylefen.mobile.activity.previewavatar.PreviewAvatarActivity
import com.sylefen.mobile.activity.profile.ProfileActivity
import com.sylefen.mobile.activity.publish.PublishActivity
import com.sylefen.mobile.activity.reactions.ReactionsActivity
import com.sylefen.mobile.activity.search.SearchActivity
import com.sylefen.mobile.activity.searchuser.SearchUserActivity
import com.sylefen.mobile.activity.setting.SettingActivity
import com.sylefen.mobile.activity.settingaccount.SettingAccountActivity
import com.sylefen.mobile.activity.settingnotification.SettingNotificationActivity
import com.sylefen.mobile.activity.sharecontent.ShareContentActivity
import com.sylefen.mobile.activity.smsinvite.SmsInviteActivity
import com.sylefen.mobile.activity.socialinvite.SocialInviteActivity
import com.sylefen.mobile.activity.suspension.SuspensionActivity
import com.sylefen.mobile.activity.userlist.UserListActivity
import com.sylefen.mobile.activity.usersetting.UserSettingActivity
import com.sylefen.mobile.activity.webview.WebViewActivity
import com.sylefen.mobile.base.NewSylefenActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SylefenActivityBindingModule {
    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindSplashActivity(): SplashActivity

    /**
     * ChhLoginActivity comes from the shared library; listing it here lets this app's graph
     * perform its injection.
     */
    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindLoginActivity(): ChhLoginActivity

    /**
     * MainActivity's subcomponent lists no extra modules, so it sees only the parent graph's
     * bindings plus its own instance.
     */
    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindMainActivity(): MainActivity

    /**
     * Injectors are matched by exact runtime class, so this covers only instances of
     * NewSylefenActivity itself; subclasses need their own entries.
     */
    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindNewSylefenActivity(): NewSylefenActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindCaptionChooserActivity(): CaptionChooserActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindAddLocationActivity(): AddLocationActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindPostCreationActivity(): PostCreationActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindDetailActivity(): DetailActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindCountryListActivity(): CountryListActivity

    /**
     * CommentActivityModule is installed only in this subcomponent, so its bindings are visible
     * only inside CommentActivity's injector.
     */
    @ContributesAndroidInjector(modules = [CommentActivityModule::class])
    @PerActivity
    abstract fun bindCommentActivity(): CommentActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindProfileActivity(): ProfileActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindSettingActivity(): SettingActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindDiscoverUserActivity(): DiscoverUserActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindSearchActivity(): SearchActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindWebViewActivity(): WebViewActivity

    /**
     * The method name plays no part in the binding; Dagger keys the injector on the return type,
     * UserListActivity.
     */
    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindFollowerListActivity(): UserListActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindSocialInviteActivity(): SocialInviteActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindNewMapsPreviewActivity(): MapsPreviewActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindDiscoverPostActivity(): DiscoverPostActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindUserSettingActivity(): UserSettingActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindPreviewAvatarActivity(): PreviewAvatarActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindSuspensionActivity(): SuspensionActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindSettingAccountActivity(): SettingAccountActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindSettingNotificationActivity(): SettingNotificationActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindConfirmRegistrationActivity(): ConfirmRegistrationActivity

    /**
     * SmsInviteActivityModule builds the lifecycle, loader manager, view model and adapter from
     * the activity instance, which dagger.android binds into this subcomponent when injecting.
     */
    @ContributesAndroidInjector(modules = [SmsInviteActivityModule::class])
    @PerActivity
    abstract fun bindSmsInviteActivity(): SmsInviteActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindPublishActivity(): PublishActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindReactionsActivity(): ReactionsActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindSearchUserActivity(): SearchUserActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindShareContentActivity(): ShareContentActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindPendingPublishActivity(): PendingPublishActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindContentPreviewActivity(): ContentPreviewActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindLoginWorkerFragment(): LoginWorkerFragment
}
