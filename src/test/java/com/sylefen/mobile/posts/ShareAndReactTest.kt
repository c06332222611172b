/*
 * Robolectric UI tests for sharing a post from DetailActivity, finishing pending social publishes
 * and commenting with a reaction, all against PostsFixture's fake server. Share targets are faked
 * by registering activities, intent filters and a provider with the shadow package manager.
 * Storage permission is granted or withheld per test. The intent each tap launches is taken with
 * nextStarted and inspected rather than run. clickText finds a view by exact text, depth first,
 * then climbs to the nearest ancestor with a click listener, so a label inside a menu row clicks
 * the row.
 */
package com.sylefen.mobile.posts

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.facebook.FacebookSdk
import com.google.gson.JsonObject
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.comment.CommentActivity
import com.sylefen.mobile.activity.detail.DetailActivity
import com.sylefen.mobile.activity.pendingpublish.PendingPublishActivity
import com.sylefen.mobile.activity.pendingpublish.PendingPublishFragment
import com.sylefen.mobile.activity.reactions.ReactionsActivity
import com.sylefen.mobile.model.SocialNetwork
import com.sylefen.mobile.model.post.Post
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** Sharing a post, finishing pending social publishes (PendingPublishActivity), reactions (ReactionsActivity). */
@RunWith(RobolectricTestRunner::class)
class ShareAndReactTest : PostsFixture() {

    /**
     * The wait ends once the post's text from the server record is on screen.
     */
    private fun openPost(postId: String): DetailActivity {
        val screen = start(DetailActivity::class.java, Intent().putExtra(DetailActivity.EXTRA_POST_ID, postId))
        waitForShown(screen, server.posts[postId]!!.get("text").asString)
        return screen
    }

    @Test
    fun shareAPostToTwitter() {
        val app = RuntimeEnvironment.getApplication()
        // Granted up front, so sharing goes straight to the target with no permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val twitter = ComponentName("com.twitter.android", "com.twitter.Composer")
        shadowOf(app.packageManager).addActivityIfNotPresent(twitter)
        // The fake app accepts ACTION_SEND with text/plain, so a plain-text share resolves to it.
        shadowOf(app.packageManager).addIntentFilterForActivity(twitter, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        val post = server.addPost(server.addUser("marta"), "Street festival")
        logIn(server.addUser("viola"))
        val screen = openPost(post)

        click(screen, R.id.postShareImageView)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // The menu must list exactly these three targets in this order; the failure message shows
        // what was found.
        waitFor("the share menu's items: ${texts(sheet)}") { texts(sheet) == listOf("Facebook", "Instagram", "Twitter") }
        clickText(sheet, "Twitter")

        val share = nextStarted(screen)
        assertEquals("com.twitter.android", share.component!!.packageName)
        // The share must go to the registered package and carry the post's URL as its text.
        assertEquals(server.posts[post]!!.get("url").asString, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun sharingWithoutStorageAsksForItFirstAndPointsToTheSettingsOnceRefused() {
        val post = server.addPost(server.addUser("marta"), "Harbour lights")
        logIn(server.addUser("viola"))
        // No storage permission is granted here, so the share must ask for it.
        val screen = openPost(post)

        click(screen, R.id.postShareImageView)
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Twitter")
        // First the reason, whose button makes the system request.
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // Exactly one permission is requested, and it is storage.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen).lastRequestedPermission.requestedPermissions.single())

        // Refused with "don't ask again" (no rationale): the next share, once the footer's 750 ms
        // tap throttle has passed, leads to the app's settings.
        Thread.sleep(800)
        // 800 ms clears the throttle by 50 ms, so this tap is not dropped.
        click(screen, R.id.postShareImageView)
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Twitter")
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // With the permission refused for good, confirming the dialog opens the app details
        // settings instead of a new request.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted(screen).action)
    }

    @Test
    fun shareImageAndVideoPostsToInstagram() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // On a device the public Pictures and Movies lie in external storage; Robolectric keeps them apart.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val instagram = ComponentName("com.instagram.android", "com.instagram.share.handleractivity.ShareHandlerActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(instagram)
        shadowOf(app.packageManager).addIntentFilterForActivity(instagram, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*"); addDataType("video/*") })
        logIn(server.addUser("viola"))
        // Each media type is paired with the public folder its downloaded file must land in.
        for ((type, folder) in listOf("image" to Environment.DIRECTORY_PICTURES, "video" to Environment.DIRECTORY_MOVIES)) {
            val post = server.addPost(server.addUser("marta"), "A $type for Instagram")
            val bytes = "the $type's bytes"
            // The fake server serves these bytes as the post's media, and the shared file must
            // hold the same bytes.
            serveMedia(post, type, bytes.toByteArray())
            val screen = openPost(post)

            click(screen, R.id.postShareImageView)
            clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Instagram")

            val share = nextStarted(screen)
            assertEquals(Intent.ACTION_SEND, share.action)
            assertEquals("com.instagram.android", share.`package`)
            val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            // The stream is shared through the app's own content provider, not as a file URI.
            assertEquals("content://com.sylefen.mobile.provider", "${uri.scheme}://${uri.authority}")
            // Each round uses its own folder, so single() here sees only this round's download and
            // fails on zero or several files.
            val downloaded = File(Environment.getExternalStoragePublicDirectory(folder), "com.sylefen.mobile").listFiles()!!.single()
            // The URI's last segment is the downloaded file's name.
            assertEquals(downloaded.name, uri.lastPathSegment)
            // Reading through the content resolver must return exactly the served bytes.
            assertEquals(bytes, app.contentResolver.openInputStream(uri)!!.use { String(it.readBytes()) })
        }
    }

    @Test
    fun finishAPendingSocialPublish() {
        val viewer = server.addUser("viola")
        val post = server.addPost(viewer, "Sailing day")
        // The post is pending on one network, which the test must finish.
        server.pendingPublish[post] = linkedSetOf("facebook")
        serveMedia(post, "video", "the video's bytes".toByteArray())
        logIn(viewer)
        val app = RuntimeEnvironment.getApplication()
        // Granted before the screen starts, so the download needs no permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = start(PendingPublishActivity::class.java)
        waitForShown(screen, "Sailing day")

        // The Facebook bar copies the text, downloads the post's file and goes on to the Facebook
        // share; with no Facebook app installed that share sends the user to its Play Store page,
        // on the web since no store app is installed either.
        click(screen, R.id.publishButton)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // Without a Facebook app or a store app, the share leads to the store page on the web.
        assertEquals("https://play.google.com/store/apps/details?id=com.facebook.katana", nextStarted(screen).dataString)

        // A Facebook app the SDK accepts (its signature check is skipped for a debuggable app on an
        // emulator; it lists its protocol versions in its provider) gets the video through the app's provider.
        // The SDK checks the application it was first initialised with, which Robolectric keeps across tests.
        ShadowBuild.setBrand("generic")
        // The flag is set on the SDK's own application info, because the SDK checks that
        // application rather than the current one.
        FacebookSdk.getApplicationContext().applicationInfo.apply { flags = flags or ApplicationInfo.FLAG_DEBUGGABLE }
        val facebook = ComponentName("com.facebook.katana", "com.facebook.katana.ShareActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(facebook)
        // The activity answers the platform action, and the provider below lists the protocol
        // versions, so the SDK treats this as a usable Facebook app.
        shadowOf(app.packageManager).addIntentFilterForActivity(facebook, IntentFilter("com.facebook.platform.PLATFORM_ACTIVITY").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        shadowOf(app.packageManager).addOrUpdateProvider(ProviderInfo().apply {
            authority = "com.facebook.katana.provider.PlatformProvider"; packageName = facebook.packageName; name = FacebookVersions::class.java.name })
        click(screen, R.id.publishButton)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        val share = nextStarted(screen)
        assertEquals("com.facebook.katana", share.`package`)
        // The method arguments' MEDIA list must hold exactly one entry, a Bundle describing the
        // video.
        val video = (share.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS")!!.get("MEDIA") as List<*>).single() as Bundle
        assertEquals("VIDEO", video.getString("type"))
        // The video URI must read back as the bytes the server served.
        assertEquals("the video's bytes", app.contentResolver.openInputStream(Uri.parse(video.getString("uri")))!!.use { String(it.readBytes()) })

        // The share itself runs in the Facebook app; its success callback finishes the publish.
        val pending = screen.supportFragmentManager.fragments.filterIsInstance<PendingPublishFragment>().single()
        // The success callback is called directly, with a Post that carries only the id and a
        // network named "facebook".
        pending.onShareSuccess(Post(id = post), SocialNetwork().apply { setName("facebook") })

        // The server empties the pending set once the publish is reported.
        waitFor("the publish on the server") { server.pendingPublish[post]!!.isEmpty() }
        waitFor("the success toast") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.all_toast_sharesuccess) }
    }

    @Test
    fun commentWithAReaction() {
        val viewer = server.addUser("viola")
        val post = server.addPost(server.addUser("marta"), "New mural")
        // Reactions are enabled on this post, so the comment screen offers the reaction input.
        server.posts[post]!!.addProperty("use_comments_reactions", true)
        server.reactions.add(JsonObject().apply { addProperty("id", 7); addProperty("text", "Bravo!") })
        // Two reactions, with ids 7 and 8, make up the list the picker must show.
        server.reactions.add(JsonObject().apply { addProperty("id", 8); addProperty("text", "Encore!") })
        logIn(viewer)
        val detail = openPost(post)
        click(detail, R.id.postCommentImageView)
        val comments = start(CommentActivity::class.java, nextStarted(detail))

        waitFor("the reaction input") { comments.findViewById<View>(R.id.addReactionView).isShown }
        click(comments, R.id.addReactionView)
        // The picker is launched for a result, and that launch is taken here.
        val pick = shadowOf(comments).nextStartedActivityForResult
        val reactions = start(ReactionsActivity::class.java, pick.intent)
        waitFor("both reactions") { shown(reactions, "Bravo!") && shown(reactions, "Encore!") }
        clickText(reactions.window.decorView, "Bravo!")
        // Confirm becomes clickable only after a reaction is chosen.
        waitFor("the confirm enabled") { reactions.findViewById<View>(R.id.confirmTextView).isClickable }
        click(reactions, R.id.confirmTextView)

        assertEquals(Activity.RESULT_OK, shadowOf(reactions).resultCode)
        // The picker's result is handed back to the comment screen, so the comment is sent with
        // the chosen reaction.
        shadowOf(comments).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(reactions).resultIntent)
        waitFor("the reaction comment on the server") { server.comments[post].orEmpty().isNotEmpty() }
        // The reaction's text becomes the comment's text.
        assertEquals("Bravo!", server.comments[post]!![0].get("comment").asString)
        // The failure message prints the whole request log.
        assertTrue(server.requestLog.toString(), server.requestLog.contains("POST /api/comment/$post/false"))
    }

    /**
     * Taps the first view whose text equals text exactly, climbing to the nearest ancestor with a
     * click listener.
     */
    private fun clickText(view: View, text: String) {
        var row: View = findText(view, text)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text matches
     * exactly, or null.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }
}

/** The Facebook app's list of the share protocol versions it speaks. */
class FacebookVersions : ContentProvider() {
    override fun onCreate() = true
    /**
     * Returns the same two rows in a single column, "version", whatever the URI or arguments.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf("version")).apply { addRow(arrayOf(20160327)); addRow(arrayOf(20170417)) }
    /**
     * The other operations do nothing: no type, no insert, and zero rows deleted or updated.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
