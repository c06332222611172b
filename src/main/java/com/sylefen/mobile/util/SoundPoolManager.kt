/*
 * Plays one short sound effect at a time, replacing the pool with a fresh single-stream SoundPool
 * on each call and keeping it until the next call or release().
 */
package com.sylefen.mobile.util

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build

import com.alvevo.lib.inject.scope.PerApplication

@PerApplication
class SoundPoolManager(private val context: Context, private var soundPool: SoundPool) {

    fun playSoundEffect(soundResId: Int) {
        // Each sound gets a new pool, so the previous one is released first.
        soundPool.release()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = SoundPool.Builder().setMaxStreams(1).build()
        } else {
            soundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 1)
        }

        // Loading is asynchronous, so playback waits for the load-complete callback: full volume
        // on both channels, priority 1, no loop, normal rate.
        val soundId = soundPool.load(context, soundResId, 1)
        soundPool.setOnLoadCompleteListener { _, _, _ ->
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
        }
    }

    fun release() {
        soundPool.release()
    }
}
