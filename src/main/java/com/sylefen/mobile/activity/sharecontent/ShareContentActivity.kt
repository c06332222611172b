/*
 * Receives an ACTION_SEND share and passes a video or image file to the post creation screen once
 * a session exists. The session LiveData picks the path. With a session, the share is processed at
 * once. Without one, the login screen is started for a result, and the share is processed when
 * login returns OK. Videos need a resolvable path and a minimum duration, while images fall back
 * to copying the stream into a new file.
 */
package com.sylefen.mobile.activity.sharecontent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.util.ActivityUtil
import com.alvevo.lib.util.FileUtil
import com.alvevo.lib.util.IntentSendActionHelper
import com.alvevo.lib.util.UriUtil
import com.alvevo.lib.util.VideoUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.presentation.SessionViewModel
import com.sylefen.mobile.base.NewSylefenActivity
import dagger.android.AndroidInjection
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.io.copyTo
import com.sylefen.mobile.context.videoMinDurationInFloat

class ShareContentActivity : NewSylefenActivity() {
    @Inject lateinit var intentFactory: IntentFactory
    @Inject lateinit var sessionViewModel: SessionViewModel

    /**
     * Replaced by onNewIntent, so the login result processes the latest share rather than the one
     * that started the activity.
     */
    private lateinit var shareIntent: Intent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        shareIntent = intent
        // A non-null session processes the share, and a null one opens login with
        // REQUEST_CODE_LOGIN. Any other state, including a null resource, shows a toast and
        // finishes.
        sessionViewModel.getSession().observe(this, Observer {
            when (it?.status) {
                ResourceState.LOADING -> {
                }
                ResourceState.SUCCESS -> {
                    if (it.data != null) {
                        timber.log.Timber.d("proceed share content")
                        processIntentActionSend(shareIntent)
                    } else {
                        timber.log.Timber.d("Required to login before share")
                        ActivityUtil.transitionDownToUp(this,
                                intentFactory.createLoginScreen(this),
                                REQUEST_CODE_LOGIN)
                    }
                }
                else -> {
                    Toast.makeText(this,
                            R.string.alert_cant_share_externally,
                            Toast.LENGTH_SHORT)
                            .show()
                    finish()
                }
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        shareIntent = intent
    }

    /**
     * Goes to the device home screen instead of the previous screen, then finishes, so leaving a
     * share lands on the home screen.
     */
    override fun onBackPressed() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than OK and CANCELED are ignored and leave this activity open.
        if (requestCode == REQUEST_CODE_LOGIN) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    processIntentActionSend(shareIntent)
                }
                Activity.RESULT_CANCELED -> onBackPressed()
            }
        }
    }

    private fun processIntentActionSend(srcIntent: Intent) {
        val type = srcIntent.type
        // Returns before finish(), so an intent that is not ACTION_SEND or has no MIME type leaves
        // this activity open.
        if (Intent.ACTION_SEND != srcIntent.action || type == null) return

        // Types are matched by prefix. A type that is neither video nor image skips both handlers,
        // and the activity just finishes.
        if (type.startsWith(IntentSendActionHelper.Types.VIDEO)) {
            handleSendVideo(this, srcIntent)
        } else if (type.startsWith(IntentSendActionHelper.Types.IMAGES)) {
            handleSendImage(this, srcIntent)
        }
        finish()
    }

    private fun handleSendVideo(context: Context, intent: Intent) {
        val srcUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        val absolutePath = UriUtil.getPath(context, srcUri)
        // A null path, or a duration below videoMinDurationInFloat, shows the
        // toast instead of sharing. The quantity 3 is fixed, not taken from the video.
        if (absolutePath != null && VideoUtil.getVideoDuration(context,
                        absolutePath) >= videoMinDurationInFloat) {
            shareContent(absolutePath)
        } else {
            val message = resources.getQuantityString(R.plurals.alert_message_video,
                    3,
                    3)
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleSendImage(context: Context, intent: Intent) {
        val srcUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        // pathFallback runs only when getPath returns null, so a resolvable path is used directly
        // without copying.
        val absolutePath = UriUtil.getPath(context, srcUri)
                ?: pathFallback(context, intent)

        // If neither path works, nothing is shared and no message is shown, but the caller still
        // finishes.
        if (absolutePath != null) {
            shareContent(absolutePath)
        }
    }

    // Copies the shared stream into a new image file when no file path can be resolved.
    private fun pathFallback(context: Context, intent: Intent): String? {
        val srcUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)

        try {
            // The file name uses the current time to the second, formatted in the US locale, under
            // FileUtil's image base directory.
            val dstFile = File(FileUtil.getImageBaseDirectory(context),
                    "Photo_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".jpg")

            // A null descriptor makes !! throw, and the catch below turns that into a null return,
            // as it does any open or copy failure.
            val parcelFileDescriptor = contentResolver.openFileDescriptor(srcUri, "r")!!
            val fileDescriptor = parcelFileDescriptor.fileDescriptor
            val inputStream = FileInputStream(fileDescriptor)
            val outputStream = FileOutputStream(dstFile)

            // Copies in 4 KB chunks and returns the byte count. An empty stream copies 0 bytes and
            // falls through to return null.
            val copiedBytes = inputStream.copyTo(outputStream, 4 * 1024)
            if (copiedBytes > 0) {
                return dstFile.absolutePath
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    private fun shareContent(path: String) {
        // Uri.fromFile gives a file-scheme Uri, set as the intent data.
        startActivity(intentFactory.createPostCreationScreen(this).setData(Uri.fromFile(File(path))))
    }

    companion object {
        private const val REQUEST_CODE_LOGIN = 10001
    }
}
