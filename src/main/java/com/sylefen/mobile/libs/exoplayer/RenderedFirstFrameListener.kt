package com.sylefen.mobile.libs.exoplayer

import com.google.android.exoplayer2.Player

/**
 * A player listener that only cares about the first video frame being drawn.
 */
abstract class RenderedFirstFrameListener : Player.Listener {
    /**
     * Made abstract so every subclass must handle it. The other listener callbacks keep their
     * defaults.
     */
    abstract override fun onRenderedFirstFrame()
}
