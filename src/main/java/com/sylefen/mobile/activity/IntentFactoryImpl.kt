/*
 * Builds the Intents and back stacks the app uses to open its own screens, the library's shared
 * screens and other apps' share targets, as an implementation of IntentFactory. Most methods
 * return an explicit Intent to one activity, with extras under string keys that the receiving
 * activity must read with the same spelling. Deep links go through createFromDeepLink, which
 * stacks MainActivity under the target so Back lands in the app. The share helpers ask the
 * PackageManager whether a handler exists and return null when none does. The class keeps no
 * state, so its methods can be called in any order.
 */
package com.sylefen.mobile.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.core.app.TaskStackBuilder
import androidx.core.content.FileProvider

import com.alvevo.lib.activity.ChhWebViewActivity
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.activity.app.ChhAppActivity
import com.alvevo.lib.activity.appupdate.ChhApplicationUpdateActivity
import com.alvevo.lib.activity.login.ChhLoginActivity
import com.alvevo.lib.activity.login.twitter.ChhTwitterAuthActivity
import com.alvevo.lib.activity.maxpost.ChhMaxPostActivity
import com.alvevo.lib.data.TwitterRepository
import com.alvevo.lib.entity.FeedImpl
import com.alvevo.lib.entity.PostDataImpl
import com.alvevo.lib.entity.UserImpl
import com.alvevo.lib.entity.WebViewItem
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.addlocation.AddLocationActivity
import com.sylefen.mobile.activity.captionchooser.CaptionChooserActivity
import com.sylefen.mobile.activity.contentpreview.ContentPreviewActivity
import com.sylefen.mobile.activity.detail.DetailActivity
import com.sylefen.mobile.activity.discover.DiscoverPostActivity
import com.sylefen.mobile.activity.discoveruser.DiscoverUserActivity
import com.sylefen.mobile.activity.login.email.EmailLoginActivity
import com.sylefen.mobile.activity.login.instagram.InstagramAuthActivity
import com.sylefen.mobile.activity.main.MainActivity
import com.sylefen.mobile.activity.maps.MapsPreviewActivity
import com.sylefen.mobile.activity.pendingpublish.PendingPublishActivity
import com.sylefen.mobile.activity.postcreation.PostCreationActivity
import com.sylefen.mobile.activity.previewavatar.PreviewAvatarActivity
import com.sylefen.mobile.activity.profile.ProfileActivity
import com.sylefen.mobile.activity.publish.PublishActivity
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
import com.sylefen.mobile.model.post.Post
import com.talbedor.sdk.core.marketplace.J8MarketplaceBrandDescription

import java.io.File
import java.net.URLEncoder


class IntentFactoryImpl : IntentFactory {

    /**
     * Notification taps open SplashActivity with no extras, not a content screen.
     */
    override fun createNotificationHandlerIntent(context: Context): Intent {
        return Intent(context, SplashActivity::class.java)
    }

    /**
     * The link is stored as a Parcelable Uri under "deeplink-path". This key differs from the
     * "deep-link-uri" key that createFromDeepLink puts on MainActivity.
     */
    override fun createLoginForDeepLink(context: Context, deepLinkUri: Uri): Intent {
        return Intent(context, ChhLoginActivity::class.java)
                .putExtra("deeplink-path", deepLinkUri)
    }

    /**
     * Turns a deep link into a back stack chosen by the Uri authority. For example, a link whose
     * authority is "p" and whose path is "/abc" gives MainActivity followed by DetailActivity with
     * post id "abc". The caller starts or reads the returned builder; nothing is launched here.
     */
    override fun createFromDeepLink(context: Context, deepLinkUri: Uri, isLoginScreenExist: Boolean): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(context)
        // The literal authorities are matched first, so the host_name branch is reached only for
        // an authority that matches none of them. A null or unknown authority adds no intent, and
        // the builder comes back empty.
        when (deepLinkUri.authority) {
            "camera" -> {
                // The camera screen is stacked only when isLoginScreenExist is true. Otherwise the
                // link just opens the main screen.
                taskStackBuilder.addNextIntent(startFromMainScreen(context))
                if (isLoginScreenExist) {
                    taskStackBuilder.addNextIntent(createPostCreationScreen(context))
                }
            }
            "profile" -> {
                // The deep-link flag and Uri are attached only when isLoginScreenExist is true.
                // Otherwise the profile link opens a plain main screen.
                val profileScreen = startFromMainScreen(context)
                if (isLoginScreenExist) {
                    profileScreen.putExtra("is-deep-link", true)
                            .putExtra("deep-link-uri", deepLinkUri)
                }
                taskStackBuilder.addNextIntent(profileScreen)
            }
            "u" -> {
                taskStackBuilder.addNextIntent(startFromMainScreen(context))
                // The user id is the last path segment. A link with no path segment passes null as
                // the id.
                taskStackBuilder.addNextIntent(createProfileScreen(context, deepLinkUri
                        .lastPathSegment))
            }
            "discovery" -> {
                taskStackBuilder.addNextIntent(startFromMainScreen(context)
                        .putExtra("is-deep-link", true)
                        .putExtra("deep-link-uri", deepLinkUri))
            }
            "p" -> {
                taskStackBuilder.addNextIntent(startFromMainScreen(context))
                // The post id is the last path segment, as in the "u" case, so it is null when the
                // path is empty.
                taskStackBuilder.addNextIntent(createDetailScreen(context, deepLinkUri
                        .lastPathSegment))
            }
            context.getString(R.string.host_name) -> {
                taskStackBuilder.addNextIntent(startFromMainScreen(context).putExtra("is-deep-link", true)
                        .putExtra("deep-link-uri", deepLinkUri))
            }
        }
        return taskStackBuilder
    }

    /**
     * Used as the bottom of every deep-link stack. When this intent is started on its own,
     * FLAG_ACTIVITY_CLEAR_TASK takes effect only if FLAG_ACTIVITY_NEW_TASK is also set.
     */
    override fun startFromMainScreen(context: Context): Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return intent
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses a MainActivity already in the task and finishes the
     * activities above it. The action string is the only data passed.
     */
    override fun startMainWithAction(context: Context, action: String): Intent {
        return Intent(context, MainActivity::class.java)
                .setAction(action)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    override fun createLoginScreen(context: Context): Intent {
        return Intent(context, ChhLoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * Launches the login screen as a launcher-style entry in a fresh task. NEW_TASK with
     * CLEAR_TASK removes the existing task, so Back cannot return to screens from before the
     * restart.
     */
    override fun restartToLoginScreen(context: Context, isForcedLogout: Boolean?): Intent {
        return Intent(Intent.ACTION_MAIN).apply {
            component = ComponentName(context, ChhLoginActivity::class.java)
            addCategory(Intent.CATEGORY_LAUNCHER)
            // Any non-null value is stored as given in "is-forced-logout". Only null
            // leaves the extra absent.
            isForcedLogout?.apply {
                putExtra("is-forced-logout", this)
            }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }

    /**
     * A null userId is still put under "extra-user-id". ProfileActivity then reads null for that
     * key.
     */
    override fun createProfileScreen(context: Context, userId: String?): Intent {
        return Intent(context, ProfileActivity::class.java)
                .putExtra("extra-user-id", userId)
    }

    override fun createEmailLoginScreen(context: Context): Intent {
        return Intent(context, EmailLoginActivity::class.java)
    }

    override fun createInstagramLoginScreen(context: Context): Intent {
        return Intent(context, InstagramAuthActivity::class.java)
    }

    override fun createTwitterLoginScreen(context: Context, twitterApiParam: TwitterRepository.TwitterApiParam): Intent {
        return Intent(context, ChhTwitterAuthActivity::class.java)
                .putExtra("extra-twitter-api-param", twitterApiParam)
    }

    /**
     * Like restartToLoginScreen, this clears the current task before showing the update screen,
     * but it adds no launcher category.
     */
    override fun forwardToApplicationUpdate(context: Context): Intent {
        return Intent(Intent.ACTION_MAIN).apply {
            component = ComponentName(context, ChhApplicationUpdateActivity::class.java)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }

    override fun createDetailScreen(context: Context, id: String?): Intent {
        return Intent(context, DetailActivity::class.java).putExtra("extra-post-id", id)
    }

    /**
     * With isLaunchApk the suspension screen replaces the whole task as a launcher entry.
     * Otherwise it is started with CLEAR_TOP, which keeps the lower activities of the task.
     */
    override fun createSuspensionScreen(context: Context, isLaunchApk: Boolean): Intent {
        return if (isLaunchApk) {
            Intent(Intent.ACTION_MAIN).apply {
                component = ComponentName(context, SuspensionActivity::class.java)
                addCategory(Intent.CATEGORY_LAUNCHER)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        } else {
            Intent(context, SuspensionActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
    }

    override fun createCustomFeedScreen(context: Context, title: String?, endPoint: String): Intent {
        return Intent(context, DiscoverPostActivity::class.java)
                .putExtra("extra-activity-posts-title", title)
                .putExtra("extra-activity-posts-endpoint", endPoint)
    }

    /**
     * The hashtag is shown raw as the title but URL-encoded in the endpoint. For example, "#summer
     * fun" becomes "search?text=%23summer+fun".
     */
    override fun createHashtagFeedScreen(context: Context, hashtag: String): Intent {
        return Intent(context, DiscoverPostActivity::class.java)
                .putExtra("extra-activity-posts-title", hashtag)
                .putExtra("extra-activity-posts-endpoint", "search?text=${URLEncoder.encode(hashtag, "UTF-8")}")
    }

    /**
     * Only brandId is encoded. For example, "ab c" gives "search?brand_id=ab+c&verified=1", and
     * the title may be null.
     */
    override fun createBrandFeedScreen(context: Context, title: String?, brandId: String): Intent {
        return Intent(context, DiscoverPostActivity::class.java)
                .putExtra("extra-activity-posts-title", title)
                .putExtra("extra-activity-posts-endpoint",
                        "search?brand_id=${URLEncoder.encode(brandId, "UTF-8")}&verified=1")
    }

    override fun createPendingPublishFeedScreen(context: Context): Intent {
        return Intent(context, PendingPublishActivity::class.java)
    }

    /**
     * The feed item must actually be a Post, because each cast throws ClassCastException
     * otherwise. The location name falls back to the action-bar location string, which is passed
     * to extractLocationName.
     */
    override fun createMapPreviewScreen(context: Context, feedImpl: FeedImpl): Intent {
        return Intent(context, MapsPreviewActivity::class.java)
                .putExtra("extra-post-id", feedImpl.idImpl)
                .putExtra("extra-post-image", Post.extractImage(feedImpl as Post))
                .putExtra("extra-venue-id", (feedImpl as Post).venueId)
                .putExtra("extra-venue-name", Post.extractLocationName(feedImpl as Post, context.getString(R.string.ft_title_actionbar_location)))
                .putExtra("extra-venue-location", Post.extractLatLng(feedImpl as Post))
    }

    override fun createUserSettingScreen(context: Context): Intent {
        return Intent(context, UserSettingActivity::class.java)
    }

    override fun createPreviewAvatarScreen(context: Context, userImpl: UserImpl): Intent {
        // The original-size avatar is preferred. If implAvatarOriginal is null, the regular avatar
        // URL is sent instead, even if it is null too.
        return Intent(context, PreviewAvatarActivity::class.java)
                .putExtra("avatar_url", userImpl.implAvatarOriginal ?: userImpl.implAvatar)
    }

    override fun createAppListScreen(context: Context): Intent {
        return Intent(context, ChhAppActivity::class.java)
    }

    override fun createSettingScreen(context: Context): Intent {
        return Intent(context, SettingActivity::class.java)
    }

    override fun createSettingNotificationScreen(context: Context): Intent {
        return Intent(context, SettingNotificationActivity::class.java)
    }

    override fun createSettingAccountScreen(context: Context): Intent {
        return Intent(context, SettingAccountActivity::class.java)
    }

    /**
     * Changes the caller's Intent in place and returns the same object. Its action, data and
     * extras are kept, and only the target class is replaced.
     */
    override fun passToShareContentScreen(context: Context, intent: Intent): Intent {
        return intent.setClass(context, ShareContentActivity::class.java)
    }

    override fun createWebViewScreen(context: Context, webViewItem: WebViewItem): Intent {
        return Intent(context, ChhWebViewActivity::class.java).apply {
            putExtra("web-view-item", webViewItem)
        }
    }

    /**
     * Prefers an external app that can view the URL. If no activity resolves the ACTION_VIEW
     * intent, the in-app web view is returned with the same item.
     */
    override fun createWebViewAction(context: Context, webViewItem: WebViewItem): Intent {
        val uri = Uri.parse(webViewItem.url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        return if (intent.resolveActivity(context.packageManager) != null) {
            intent
        } else {
            createWebViewScreen(context, webViewItem)
        }
    }

    override fun createSocialInviteScreen(context: Context): Intent {
        return Intent(context, SocialInviteActivity::class.java)
    }

    override fun createPublishScreen(context: Context, postDataImpl: PostDataImpl): Intent {
        return Intent(context, PublishActivity::class.java).apply {
            putExtra("extra-post-data", postDataImpl)
        }
    }

    override fun createContentPreviewScreen(context: Context, postDataImpl: PostDataImpl): Intent {
        return Intent(context, ContentPreviewActivity::class.java).apply {
            putExtra("extra-post-data", postDataImpl)
        }
    }

    /**
     * putParcelableArrayListExtra takes only an ArrayList, so the list is copied into one.
     */
    override fun createCaptionChooserScreen(context: Context, captionList: List<J8MarketplaceBrandDescription>): Intent {
        return Intent(context, CaptionChooserActivity::class.java).apply {
            putParcelableArrayListExtra("extra-captions", ArrayList(captionList));
        }
    }

    override fun createAddLocationScreen(context: Context, thumbnailPath: String): Intent {
        return Intent(context, AddLocationActivity::class.java)
                .putExtra("extra-thumbnail-path", thumbnailPath)
    }

    override fun forwardToMaxPostScreen(context: Context): Intent {
        return Intent(context, ChhMaxPostActivity::class.java)
    }

    override fun createUserListScreen(context: Context, userId: String, listType: Int): Intent {
        return Intent(context, UserListActivity::class.java).apply {
            putExtra("extra-list-type", listType)
            putExtra("extra-user-id", userId)
        }
    }

    override fun createSearchUserScreen(context: Context, queryKey: String?, shouldShowHeader: Boolean): Intent {
        return Intent(context, SearchUserActivity::class.java).apply {
            putExtra("extra-key-show-header", shouldShowHeader)
            // The query is attached only when it is non-null and non-empty. Inside apply the
            // receiver is the String, but putExtra still resolves to the enclosing Intent.
            queryKey?.takeIf(String::isNotEmpty)?.apply {
                putExtra("extra-key-query-key", queryKey)
            }
        }
    }

    /**
     * The ids are copied into an ArrayList because putStringArrayListExtra accepts no other list
     * type.
     */
    override fun createDiscoverUserScreen(activity: Activity, title: String, userIds: List<String>): Intent {
        return Intent(activity, DiscoverUserActivity::class.java).apply {
            putExtra("extra_title", title)
            putStringArrayListExtra("extra_user_ids", ArrayList(userIds))
        }
    }

    override fun createPostCreationScreen(context: Context): Intent {
        return Intent(context, PostCreationActivity::class.java)
    }

    /**
     * Returns a plain-text share intent only when the Facebook app is among the handlers. The
     * returned intent has no package or component set, so the system still picks the handler when
     * it is started.
     */
    override fun createShareContentToFacebook(activity: Activity, subject: String?, text: String?): Intent? {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
        }

        // Flag 0 lists all matching activities, including those without CATEGORY_DEFAULT.
        val resInfoList = activity.packageManager.queryIntentActivities(intent, 0)
        var isFound = false
        resInfoList.forEach { resolveInfo ->
            val packageName = resolveInfo.activityInfo.packageName

            // The check is a case-insensitive substring match on the package name. One match is
            // enough to set isFound.
            if (packageName.toLowerCase().contains("com.facebook.katana")) {
                isFound = true
                return@forEach
            }
        }

        return if (isFound) {
            intent
        } else {
            null
        }
    }

    /**
     * Unlike the Facebook helper, this pins the returned intent to a specific Twitter activity,
     * and it returns null when none is installed.
     */
    override fun createShareContentToTwitter(activity: Activity, content: String?): Intent? {
        var isFound = false
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, content)
            type = "text/plain"
        }
        // Target the first matching Twitter activity only
        for (resolveInfo in activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            if (resolveInfo.activityInfo.packageName.contains("com.twitter.android")) {
                isFound = true
                // Setting the class name turns the implicit share into an explicit one, so no
                // chooser appears.
                intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
                break
            }
        }
        return if (isFound) {
            intent
        } else {
            null
        }
    }

    /**
     * A null or missing file gives null before any Uri is built. When the file exists, the intent
     * is restricted to the Instagram package and returned only if that package can handle it.
     */
    override fun createShareContentToInstagram(activity: Activity, file: File?, text: String?, isVideo: Boolean): Intent? {
        if (file == null || !file.exists()) {
            return null
        }
        // On API levels above M a content Uri comes from FileProvider, whose authority packageName
        // + ".provider" must match a provider declared in the manifest. Older levels use a file
        // Uri.
        val fileUri: Uri? = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            FileProvider.getUriForFile(activity, activity.packageName + ".provider",  file)
        } else {
            Uri.fromFile(file)
        }

        val intent = Intent(Intent.ACTION_SEND).apply {
            if (isVideo) {
                type = "video/*"
            } else {
                type = "image/*"
            }
            putExtra(Intent.EXTRA_STREAM, fileUri)
            putExtra(Intent.EXTRA_TEXT, text)
            // Restricting the package means resolveActivity fails when the Instagram app is
            // absent.
            setPackage("com.instagram.android")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // A null resolution returns null, so callers must handle the missing-app case themselves.
        return if(intent.resolveActivity(activity.packageManager) != null) {
            intent
        } else {
            null
        }
    }

    /**
     * Tries the store app's market Uri first and falls back to the web URL when no activity
     * resolves it. Either result gets NEW_TASK.
     */
    override fun createPlayStoreIntent(activity: Activity, packageName: String): Intent =
            try {
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).also {
                    if (it.resolveActivity(activity.packageManager) == null) {
                        // The exception is thrown only to reach the catch below, which builds the
                        // https fallback. It never leaves this method.
                        throw ActivityNotFoundException()
                    }
                }
            } catch (e: ActivityNotFoundException) {
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            }.apply {
                // apply runs on whichever intent the try or catch produced. This lets the intent
                // start from a non-activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

    /**
     * This intent has no package, class or resolve check, so the system offers every plain-text
     * share target. The activity parameter is unused.
     */
    override fun createShareContentToOtherSocialMedia(activity: Activity, text: String?): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
    }

    override fun createSmsInviteScreen(activity: Activity): Intent {
        return Intent(activity, SmsInviteActivity::class.java)
    }

    /**
     * The four shortcut builders differ only in their action string. MainActivity receives no
     * extras and can tell them apart only by the action.
     */
    override fun createCreateContentShortcutIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
                .setAction("android.intent.action.CREATE")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    override fun createExploreShortcutIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
                .setAction("android.intent.action.EXPLORE")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    override fun createActivitiesShortcutIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
                .setAction("android.intent.action.ACTIVITY")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    override fun createShopShortcutIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
                .setAction("android.intent.action.SHOP")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /**
     * isValidated is always stored under "extra-validated", whether it is true or false.
     */
    override fun createSplashScreen(context: Context, isValidated: Boolean): Intent {
        return Intent(context, SplashActivity::class.java).putExtra("extra-validated", isValidated)
    }

    /**
     * mediaUrl is inserted into the query as given, and a null value becomes the text "null". The
     * intent is an implicit VIEW, usually handled by a browser.
     */
    override fun createFacebookShareContent(mediaUrl: String?): Intent {
        val newsTextUrl = "https://www.facebook.com/sharer/sharer.php?u=$mediaUrl"
        return Intent(Intent.ACTION_VIEW, Uri.parse(newsTextUrl))
    }

}
