/*
 * Wraps the ScalableVideoView player so that the view's SurfaceTexture reaches the media player
 * whichever comes first, the data source or the texture. Each setDataSource overload flags the
 * view as prepared, delegates, then attaches any existing surface. resetVideoAt starts a Handler
 * loop that restarts playback from zero at a fixed interval, and release clears that loop along
 * with the player.
 */
package com.alvevo.lib.view.custom

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.view.Surface

import com.yqritc.scalablevideoview.ScalableType
import com.yqritc.scalablevideoview.ScalableVideoView

import java.io.FileDescriptor

open class CoreScalableVideoView : ScalableVideoView {
	/**
	 * Set by every setDataSource overload and never cleared here.
	 */
	private var prepared = false
	/**
	 * Cached wrapper of the current texture, nulled when the texture is destroyed so it is not
	 * handed to the player again.
	 */
	private var surface: Surface? = null

	private var viewHandler: Handler? = null

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	override fun setDataSource(path: String) {
		prepared = true
		super.setDataSource(path)
		addSurfaceIfExist()
	}

	override fun setDataSource(context: Context, uri: Uri, headers: Map<String, String>?) {
		prepared = true
		super.setDataSource(context, uri, headers)
		addSurfaceIfExist()
	}

	override fun setDataSource(context: Context, uri: Uri) {
		prepared = true
		super.setDataSource(context, uri)
		addSurfaceIfExist()
	}

	override fun setDataSource(fd: FileDescriptor, offset: Long, length: Long) {
		prepared = true
		super.setDataSource(fd, offset, length)
		addSurfaceIfExist()
	}

	override fun setDataSource(fd: FileDescriptor) {
		prepared = true
		super.setDataSource(fd)
		addSurfaceIfExist()
	}

	override fun isPlaying(): Boolean {
		return mMediaPlayer != null && super.isPlaying()
	}

	val isPrepared: Boolean
		get() = mMediaPlayer != null && prepared

	fun getScaleType(): ScalableType {
		return mScalableType
	}

	/**
	 * If no player exists yet, the cached surface is attached later by addSurfaceIfExist after a
	 * data source is set.
	 */
	override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
		surface = Surface(surfaceTexture)
		mMediaPlayer?.setSurface(surface)
	}

	override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
		this.surface = null
		return super.onSurfaceTextureDestroyed(surface)
	}

	/**
	 * Reuses the cached surface, or builds one from the texture if it is already available; with
	 * neither, the player gets no surface until the texture appears.
	 */
	private fun addSurfaceIfExist() {
		if (null != surface) {
			mMediaPlayer?.setSurface(surface)
		} else if (surfaceTexture != null) {
			surface = Surface(surfaceTexture)
			mMediaPlayer?.setSurface(surface)
		}
	}

	override fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener) {
		mMediaPlayer.setOnCompletionListener(listener)
	}

	/**
	 * Only acts when time is shorter than the video. For example, with a 10000 ms video and time
	 * 3000, playback restarts at 0 after 3 s and again every 3 s. Each call posts another loop.
	 */
	fun resetVideoAt(time: Int) {
		if (mMediaPlayer.duration > time) {
			if (viewHandler == null)
				// Created lazily on the calling thread's Looper.
				viewHandler = Handler()
			viewHandler?.postDelayed(loopVideo(time), time.toLong())
		}
	}

	private fun loopVideo(duration : Int): Runnable {
		return object: Runnable {
			override fun run() {
				mMediaPlayer.pause()
				mMediaPlayer.seekTo(0)
				mMediaPlayer.start()
				// Reposts itself, so the loop runs until release removes it.
				viewHandler?.postDelayed(this, duration.toLong())
			}
		}
	}

	override fun release() {
		if (mMediaPlayer != null) {
			stop()
			reset()
			super.release()
		}
		// Runs even without a player, dropping every pending loop runnable.
		viewHandler?.removeCallbacksAndMessages(null)
	}

	/**
	 * Any exception from stop is printed and swallowed.
	 */
	fun stopSafely() {
		try {
			stop()
		} catch (e: java.lang.Exception) {
			e.printStackTrace()
		}

	}
}
