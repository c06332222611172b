/*
 * Runs the screens before publishing as Robolectric activities and hands intents from one to the
 * next by hand. An ACTION_SEND from another app is resolved through the package manager; the
 * intent the resolved activity starts opens ShareContentActivity, and that screen's next started
 * intent opens PostCreationActivity once the share screen is finishing. PublishFixture is started
 * once per class and supplies logins, the test photos and polling. Media the screens read is
 * written to real files and also registered with Robolectric's shadows, which answer MIME types,
 * video durations and player info only for entries added to them.
 */
package com.sylefen.mobile.publish

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.contentpreview.ContentPreviewActivity
import com.sylefen.mobile.activity.postcreation.Mapper
import com.sylefen.mobile.activity.postcreation.PostCreationActivity
import com.naver.android.helloyako.imagecrop.view.ImageCropView
import com.sylefen.mobile.activity.sharecontent.ShareContentActivity
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.libs.rx.observable.RxGesture
import com.sylefen.mobile.model.PhotoCropInfo
import org.junit.AfterClass
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The screens before publishing: content shared from other apps, post creation and the content preview. */
@RunWith(RobolectricTestRunner::class)
class CreationScreensTest {

    /**
     * Starts the fixture once before all tests of the class and stops it once after them.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() { PublishFixture.start() }
        @AfterClass @JvmStatic fun stop() = PublishFixture.stop()
    }

    /**
     * This is a getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Another app's share as a device delivers it: to the activity resolving its SEND filter, which hands on to the share screen. */
    private fun share(type: String, file: File): Activity {
        // Resolves the SEND with MATCH_DEFAULT_ONLY, as a device's chooser does, and starts that
        // class with the intent aimed at it. Whatever that activity starts next is taken as the
        // share screen's intent.
        val send = Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        val target = app.packageManager.resolveActivity(send, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val launcher = Robolectric.buildActivity(Class.forName(target) as Class<Activity>, send.setClassName(app, target)).setup().get()
        return Robolectric.buildActivity(ShareContentActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
    }

    private fun postCreation(share: Activity): Activity {
        // The share screen hands on by finishing, so its next started intent is read only once
        // isFinishing is true.
        PublishFixture.waitUntil(10, "post creation") { share.isFinishing }
        return Robolectric.buildActivity(PostCreationActivity::class.java, shadowOf(share).nextStartedActivity).setup().get()
    }

    /** A clip made with ffmpeg, and what the device's media framework reads from it. */
    private fun clip(dir: File, seconds: Int): File {
        val video = File(dir, "VID_$seconds.mp4")
        // ffmpeg must be on the path, and its exit code of 0 is asserted. The lavfi testsrc source
        // renders a 320x240 clip that is the given number of seconds long.
        assertEquals(0, ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=s=320x240:d=$seconds",
                "-pix_fmt", "yuv420p", video.path).start().waitFor())
        // The duration is registered in milliseconds, keyed by the file uri for the retriever and
        // by the path for the player. A 5 second clip gives "5000" and 5000.
        ShadowMediaMetadataRetriever.addMetadata(Uri.fromFile(video).toString(), MediaMetadataRetriever.METADATA_KEY_DURATION, "${seconds * 1000}")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.path), ShadowMediaPlayer.MediaInfo(seconds * 1000, 0))
        return video
    }

    @Test
    fun imageAndVideoSharedFromAnotherAppAreShownInPostCreationButATooShortVideoIsRefused() {
        PublishFixture.login("kai")
        // What a device knows and Robolectric's empty MimeTypeMap does not.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        // A temporary folder named like a device's DCIM holds the shared files.
        val dir = Files.createTempDirectory("DCIM").toFile()

        val photo = postCreation(share("image/png", PublishFixture.photo().copyTo(File(dir, "IMG_0002.png"))))
        PublishFixture.waitUntil(10, "the shared photo") { photo.findViewById<ImageView>(R.id.contentImageView).drawable != null }
        // A 5 second clip is accepted and shown in the video view.
        val video = postCreation(share("video/mp4", clip(dir, 5)))
        PublishFixture.waitUntil(10, "the shared video") { video.findViewById<View>(R.id.contentVideoView).visibility == View.VISIBLE }

        // A 1 second clip is under the 3 seconds the toast names. The share screen finishes with
        // that toast and starts nothing, so post creation is never opened.
        val short = share("video/mp4", clip(dir, 1))
        PublishFixture.waitUntil(10, "the refusal") { short.isFinishing }
        assertEquals("The video must be at least 3 seconds long.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(short).nextStartedActivity)
    }

    @Test
    fun imageSharedWithoutASessionAsksToLogInFirst() {
        // With no session, the share screen starts the login for a result and stays open to
        // receive it; the class is compared by its short name after the last dot.
        val share = share("image/png", PublishFixture.photo())
        PublishFixture.waitUntil(10, "the login screen") { shadowOf(share).peekNextStartedActivityForResult() != null }
        assertEquals("ChhLoginActivity", shadowOf(share).nextStartedActivityForResult.intent.component!!.shortClassName.substringAfterLast('.'))
        assertFalse(share.isFinishing)
    }

    @Test
    fun galleryPhotoIsPreviewedAndCannotBeSubmittedWithoutAFrame() {
        PublishFixture.login("uma")
        // Both storage permissions are granted up front, but the camera permission is not, so the
        // screen's permission request comes before the picker.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // What a device knows and Robolectric's empty MimeTypeMap does not.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        // The device's document picker, which the gallery button opens.
        val picker = ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity")
        // Robolectric's package manager has no activity for ACTION_OPEN_DOCUMENT, so one is added
        // with a filter matching an openable pick of any data type.
        shadowOf(app.packageManager).addActivityIfNotPresent(picker)
        shadowOf(app.packageManager).addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_OPENABLE); addDataType("*/*")
        })
        val creation = Robolectric.buildActivity(PostCreationActivity::class.java, Intent(app, PostCreationActivity::class.java)).setup().get()

        creation.findViewById<View>(R.id.galleryPickButton).performClick()
        // Past the camera permission request the screen made on start.
        var pick: ShadowActivity.IntentForResult? = null
        // Started-for-result intents are taken one per read. The loop keeps the last non-null one
        // and stops at the OPEN_DOCUMENT request, passing over the permission request.
        PublishFixture.waitUntil(5, "the document picker") {
            pick = shadowOf(creation).nextStartedActivityForResult ?: pick
            pick?.intent?.action == Intent.ACTION_OPEN_DOCUMENT
        }
        // A gallery file, in a folder like a device's DCIM/Camera.
        val galleryPhoto = PublishFixture.photo().copyTo(File(Files.createTempDirectory("DCIM").toFile(), "IMG_0001.png"))
        // The picked file comes back as the picker's OK result for that same request intent.
        shadowOf(creation).receiveResult(pick!!.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(galleryPhoto)))

        PublishFixture.waitUntil(10, "the photo preview") {
            creation.findViewById<ImageView>(R.id.contentImageView).let { it.visibility == View.VISIBLE && it.drawable != null }
        }
        // With a photo but no frame, the reset button shows and submit is not clickable.
        assertEquals(View.VISIBLE, creation.findViewById<View>(R.id.resetButton).visibility)
        assertFalse(creation.findViewById<View>(R.id.contentSubmitButton).isClickable)
        // The crop the screen hands on (submitPost) cuts the 64x48 photo's centre square.
        val crop = Mapper.toPhotoCropInfo(creation.findViewById<ImageCropView>(R.id.contentImageView).cropInfo)
        // The crop is applied to the real file; a width of 48 is the photo's height, the side of
        // the centre square.
        assertEquals(48, crop.getCroppedImage(galleryPhoto.path).width)
    }

    @Test
    fun aSharedFileWithNoExtensionLeavesPostCreationAwaitingContent() {
        PublishFixture.login("ines")
        // The copy's name has no extension, so its type cannot be mapped from the name. After the
        // main looper idles, the content view stays INVISIBLE and the shutter stays visible.
        val file = PublishFixture.photo().copyTo(File(Files.createTempDirectory("DCIM").toFile(), "IMG_0003"))
        val intent = Intent(app, PostCreationActivity::class.java).setData(Uri.fromFile(file))
        val creation = Robolectric.buildActivity(PostCreationActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.INVISIBLE, creation.findViewById<View>(R.id.contentImageView).visibility)
        assertEquals(View.VISIBLE, creation.findViewById<View>(R.id.shutterButton).visibility)
    }

    @Test
    fun aTapOnAViewWhoseTouchesAreObservedClicksItOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var clicks = 0
        val view = View(activity).apply { setOnClickListener { clicks++ } }
        activity.setContentView(view)
        // A bare Activity hosts one view with a click counter, and its touches are observed
        // through RxGesture.
        val touches = RxGesture.touches(view).subscribe()

        // A down at time 0 and an up at 50 at the same point make one tap, and the count must be
        // exactly 1 while the touches are observed.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        touches.dispose()

        assertEquals(1, clicks)
    }

    @Test
    fun contentPreviewShowsTheCroppedPhotoUnderItsFrame() {
        val photo = PublishFixture.photo()
        val frame = PublishFixture.photo("frame.png")
        // The crop info ends in 32f, 32f, and the shown image is expected to be 32 wide, not the
        // 64 of the source photo.
        val postData = PostData(imagePath = photo.path, frameUrl = frame.path,
                photoCropInfo = PhotoCropInfo(1f, 64f, 0f, 0f, 0f, 0f, 32f, 32f))
        val intent = Intent(app, ContentPreviewActivity::class.java).putExtra(ContentPreviewActivity.EXTRA_POST_DATA, postData)
        val preview = Robolectric.buildActivity(ContentPreviewActivity::class.java, intent).setup().get()

        PublishFixture.waitUntil(10, "the preview") {
            preview.findViewById<ImageView>(R.id.contentFrameView).drawable != null &&
                    preview.findViewById<ImageView>(R.id.contentImageView).drawable != null
        }
        assertEquals(32, preview.findViewById<ImageView>(R.id.contentImageView).drawable.intrinsicWidth)
        // The preview container turns visible after both images are set, so it is polled on its
        // own.
        PublishFixture.waitUntil(5, "the shown preview") {
            preview.findViewById<View>(R.id.contentPreviewView).visibility == View.VISIBLE
        }
    }
}
