/*
 * Declares the builders for the Intents that open the app's screens, share content to social apps,
 * open store and shortcut targets, and rebuild navigation for restarts and deep links. Each method
 * only builds an Intent; the caller must start it. The one exception is createFromDeepLink, which
 * returns a TaskStackBuilder. Implementations choose the target classes, so callers depend on this
 * interface rather than on concrete activities. Some share builders return nullable Intents, and
 * callers must check for null before starting one.
 */
package com.alvevo.lib.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.TaskStackBuilder

import com.alvevo.lib.data.TwitterRepository
import com.alvevo.lib.entity.FeedImpl
import com.alvevo.lib.entity.PostDataImpl
import com.alvevo.lib.entity.UserImpl
import com.alvevo.lib.entity.WebViewItem
import com.talbedor.sdk.core.marketplace.J8MarketplaceBrandDescription

import java.io.File

/**
 * Most builders take a Context, but several take an Activity, so those can only be called from an
 * activity.
 */
interface IntentFactory {

    // splash screen
    fun createSplashScreen(context: Context, isFromNotification: Boolean): Intent

    // suspension screen
    fun createSuspensionScreen(context: Context, isSuspendAccount: Boolean = false): Intent

    // user settings screen
    fun createUserSettingScreen(context: Context): Intent

    // user list screen
    fun createUserListScreen(context: Context, userId: String, listType: Int): Intent

    // search user screen
    fun createSearchUserScreen(context: Context, title: String?, isMention: Boolean): Intent

    // login screen
    fun createLoginScreen(context: Context): Intent

    // login with twitter screen
    fun createTwitterLoginScreen(context: Context, param: TwitterRepository.TwitterApiParam) : Intent

    /**
     * Needs only a Context, like the other login builders that take no extra parameters.
     */
    fun createEmailLoginScreen(context: Context): Intent

    fun createInstagramLoginScreen(context: Context): Intent


    // preview avatar
    fun createPreviewAvatarScreen(context: Context, user: UserImpl): Intent

    // content setting screen
    fun createSettingScreen(context: Context): Intent

    // publish screen
    fun createPublishScreen(context: Context, postData: PostDataImpl): Intent

    // add location screen
    fun createAddLocationScreen(context: Context, location: String): Intent

    // invitation screen
    fun createSocialInviteScreen(context: Context): Intent

    /**
     * Takes an Activity rather than a Context, unlike most screen builders.
     */
    fun createSmsInviteScreen(activity: Activity): Intent

    // setting notification screen
    fun createSettingNotificationScreen(context: Context): Intent

    // discover user screen
    fun createDiscoverUserScreen(activity: Activity, discoverType: String, userIds: List<String>) : Intent

    // setting account screen
    fun createSettingAccountScreen(context: Context): Intent

    // app list screen
    fun createAppListScreen(context: Context): Intent

    /**
     * The link is nullable, so implementations must handle a null link.
     */
    fun createFacebookShareContent(link: String?): Intent

    /**
     * Returns a nullable Intent; callers must test the result for null before starting it, as with
     * the Instagram and Twitter variants.
     */
    fun createShareContentToFacebook(activity: Activity, content: String?, quote: String?) : Intent?

    fun createShareContentToInstagram(activity: Activity, file: File?, quote: String?, isMultiplePhotos: Boolean) : Intent?

    fun createShareContentToTwitter(activity: Activity, content: String?) : Intent?

    fun createShareContentToOtherSocialMedia(activity: Activity, item: String?) : Intent


    // post creation screen
    fun createPostCreationScreen(context: Context): Intent

    //content preview screen
    fun createContentPreviewScreen(context: Context, postData: PostDataImpl): Intent

    //map preview screen
    fun createMapPreviewScreen(context: Context, feed: FeedImpl): Intent

    /**
     * brandName may be null, but brandId is always required.
     */
    fun createBrandFeedScreen(context: Context, brandName: String?, brandId: String): Intent

    // web view screen
    fun createWebViewScreen(context: Context, webViewItem: WebViewItem) : Intent

    // web view intent
    fun createWebViewAction(context: Context, webViewItem: WebViewItem) : Intent

    /**
     * The tag is non-null.
     */
    fun createHashtagFeedScreen(context: Context, tag: String): Intent

    // detail screen
    fun createDetailScreen(context: Context, feedId: String?): Intent

    /**
     * The id parameter is nullable, matching createDetailScreen.
     */
    fun createProfileScreen(context: Context, feedId: String?): Intent

    /**
     * feedName is nullable while feedId is required, the same pattern as createBrandFeedScreen.
     */
    fun createCustomFeedScreen(context: Context, feedName: String?, feedId: String): Intent

    // application update page
    fun forwardToApplicationUpdate(context: Context) : Intent

    fun forwardToMaxPostScreen(context: Context): Intent

    /**
     * This is the only builder that takes an existing Intent as input, alongside the context.
     */
    fun passToShareContentScreen(context: Context, intent: Intent): Intent

    /**
     * Receives the full list of brand descriptions.
     */
    fun createCaptionChooserScreen(context: Context, brands: List<J8MarketplaceBrandDescription>): Intent

    /**
     * Requires an Activity and the target package name.
     */
    fun createPlayStoreIntent(activity: Activity, packageName: String): Intent

    /**
     * The action string is passed through as given; what it triggers is up to the implementation.
     */
    fun startMainWithAction(context: Context, action: String): Intent

    /**
     * This and the next three shortcut builders need only a Context, so they can be created
     * outside any activity.
     */
    fun createExploreShortcutIntent(context: Context): Intent

    fun createCreateContentShortcutIntent(context: Context): Intent

    fun createActivitiesShortcutIntent(context: Context): Intent

    fun createShopShortcutIntent(context: Context): Intent

    /**
     * Takes no data beyond the context.
     */
    fun createNotificationHandlerIntent(context: Context): Intent

    /* Restart Logic
    *
    * */

    fun startFromMainScreen(context: Context): Intent

    /**
     * isClearTask is a nullable Boolean defaulting to null, so implementations see three cases:
     * true, false and not given.
     */
    fun restartToLoginScreen(context: Context, isClearTask: Boolean? = null) : Intent

    /**
     * The only method that returns a TaskStackBuilder instead of an Intent. The caller gets a
     * whole back stack built from backStackUri, and withMain is a flag the implementation reads.
     */
    fun createFromDeepLink(context: Context, backStackUri: Uri, withMain: Boolean): TaskStackBuilder

    /**
     * Takes the same backStackUri as createFromDeepLink but returns a single Intent.
     */
    fun createLoginForDeepLink(context: Context, backStackUri: Uri): Intent

    /**
     * Needs only a Context and, unlike createPublishScreen, takes no post data.
     */
    fun createPendingPublishFeedScreen(context: Context): Intent
}
