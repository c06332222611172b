/*
 * Holds at most one frame and one sticker and draws the frame first, so the sticker is on top.
 * Touches reach the sticker only while the view and control are both enabled, control is shown and
 * the sticker is controllable. A drag begins on a down that the sticker accepts, and the sticker
 * then follows the finger at the point where it was grabbed.
 */
package com.sylefen.mobile.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.sylefen.mobile.entity.StickerMetaData
import com.sylefen.mobile.entity.asset.AssetDrawable
import com.sylefen.mobile.entity.asset.FrameDrawable

/**
 * The board over the photo or video of a new post: draws the chosen frame over the whole board
 * and the chosen sticker where its metadata puts it. While control is enabled and shown, the
 * sticker can be dragged inside the board; every move is reported as new metadata.
 */
class AssetBoardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var frame: FrameDrawable? = null
    private var sticker: AssetDrawable? = null
    private var controlEnabled = true
    private var controlShown = false
    private var metadataListener: ((StickerMetaData?) -> Unit)? = null
    /**
     * Set in onSizeChanged and empty before the first layout, so addFrame or addSticker called
     * earlier pass an empty rectangle to limitBy.
     */
    private val bounds = RectF()
    private var touchOffsetX = 0f
    private var touchOffsetY = 0f

    fun addFrame(frame: FrameDrawable) {
        this.frame = frame
        frame.limitBy(bounds)
        invalidate()
    }

    fun addSticker(sticker: AssetDrawable) {
        this.sticker = sticker
        sticker.limitBy(bounds)
        // The listener hears a new sticker's metadata at once, again on each move during a drag,
        // and null on clear.
        metadataListener?.invoke(sticker.metaData())
        invalidate()
    }

    fun clearAsset() {
        frame = null
        sticker = null
        metadataListener?.invoke(null)
        invalidate()
    }

    fun showStickerControl() {
        controlShown = true
        invalidate()
    }

    fun hideStickerControl() {
        controlShown = false
        // Clearing isTouched means a drag cut short by hiding does not resume on moves after
        // control is shown again.
        sticker?.isTouched = false
        invalidate()
    }

    fun setEnableControl(enabled: Boolean) {
        controlEnabled = enabled
    }

    fun setStickerMetadataListener(listener: (StickerMetaData?) -> Unit) {
        metadataListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        frame?.let {
            it.preDraw(canvas)
            it.draw(canvas)
        }
        sticker?.let {
            it.preDraw(canvas)
            it.draw(canvas)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val sticker = sticker
        if (!isEnabled || !controlEnabled || !controlShown || sticker == null || !sticker.isControllable()) {
            return super.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false for a rejected down gives up the gesture, so no move or up
                // events for that gesture arrive here.
                if (!sticker.handleActionDown(event.x.toInt(), event.y.toInt())) return false
                // The offset is the grab point: with left at 100 and a down at x 130 it is 30, so
                // a move to x 200 asks for left 170.
                touchOffsetX = event.x - sticker.metaData().left
                touchOffsetY = event.y - sticker.metaData().top
            }
            MotionEvent.ACTION_MOVE -> if (sticker.isTouched) {
                sticker.moveTo(event.x - touchOffsetX, event.y - touchOffsetY)
                metadataListener?.invoke(sticker.metaData())
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> sticker.isTouched = false
        }
        return true
    }
}
