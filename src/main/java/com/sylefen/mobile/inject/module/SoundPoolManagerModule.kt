/*
 * Provides one application-wide SoundPool that plays at most one stream at a time.
 */
package com.sylefen.mobile.inject.module

import android.media.AudioManager
import android.media.SoundPool
import com.alvevo.lib.inject.scope.PerApplication
import dagger.Module
import dagger.Provides

@Module
class SoundPoolManagerModule {

    @Provides
    @PerApplication
    fun provideSoundPool(): SoundPool {
        // The builder exists only from API 21; older devices use the constructor with the music
        // stream type.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            return SoundPool.Builder()
                    .setMaxStreams(MAX_STREAMS)
                    .build()
        }
        return SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, SOURCE_QUALITY)
    }

    companion object {
        const val MAX_STREAMS: Int = 1
        const val SOURCE_QUALITY: Int = 1
    }
}
