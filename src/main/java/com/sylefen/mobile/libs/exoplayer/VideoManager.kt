package com.sylefen.mobile.libs.exoplayer

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource

/**
 * Hands out ExoPlayer instances to the video views of a screen and builds their media sources
 * from one [DataSource.Factory] (the cached one), keeping track of the players still in use.
 */
class VideoManager(
    private val context: Context,
    private val dataSourceFactory: DataSource.Factory
) {

    /**
     * Players handed out by obtainPlayer and not yet passed to releasePlayer.
     */
    private val players = mutableListOf<SimpleExoPlayer>()

    /**
     * A new looping player that starts playing as soon as it is prepared.
     */
    @Suppress("DEPRECATION")
    fun obtainPlayer(): SimpleExoPlayer {
        val player = SimpleExoPlayer.Builder(context).build()
        // REPEAT_MODE_ALL loops the media. playWhenReady starts playback once the player is
        // prepared.
        player.repeatMode = com.google.android.exoplayer2.Player.REPEAT_MODE_ALL
        player.playWhenReady = true
        players.add(player)
        return player
    }

    fun releasePlayer(player: SimpleExoPlayer) {
        // Removing a player never obtained here leaves the list unchanged.
        players.remove(player)
    }

    /**
     * Every source reads through the single data source factory given at construction.
     */
    fun createMediaSource(file: String): MediaSource =
        ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(file)))
}
