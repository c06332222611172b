package com.alvevo.lib.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.Build
import androidx.annotation.RawRes

object ContextUtil {

    /** The application's name as the store knows it: its package name. */
    @JvmStatic
    fun getAppName(context: Context): String = context.packageName

    /**
     * This value is in pixels, not dp, as the current resources report it.
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * A missing service or no active network both count as offline.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isConnectionAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * Marshmallow is API 23, the level where runtime permissions begin.
     */
    @JvmStatic
    fun isMarshmallowOrMore(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /** An intent that restarts the task at [component], clearing whatever the task held. */
    @JvmStatic
    fun makeRestartActivityTask(component: ComponentName): Intent = Intent.makeRestartActivityTask(component)

    /** Plays a short raw sound once; the player is released when it completes. */
    @JvmStatic
    fun playSoundEffect(context: Context, @RawRes sound: Int) {
        // create returns null when the sound cannot be prepared, and then nothing plays.
        val player = MediaPlayer.create(context, sound) ?: return
        // No reference to the player is kept, so it cannot be stopped early. It frees itself on
        // completion.
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
