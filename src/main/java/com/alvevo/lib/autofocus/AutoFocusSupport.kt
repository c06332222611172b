/*
 * Keeps one item of a RecyclerView "focused": it picks the item again whenever scrolling comes to
 * rest or a single tap lands on a row, and it drops focus when the focused holder is recycled.
 * Builder.create detaches any instance already stored in the view's tag before it builds a new
 * one, and the new instance's init then stores itself in that tag. enable() registers the scroll
 * and touch listeners and focuses an item at once; disable() removes them and releases focus.
 * Every change passes through giveupFocus and receiveFocus, which call the FocusableItem hooks and
 * the optional listener and keep focusedViewHolderRef current.
 */
package com.alvevo.lib.autofocus

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvevo.lib.R
import com.hadisatrio.optional.Optional
import app.logging.AppLogger
import java.lang.ref.WeakReference

class AutoFocusSupport(
  private val recyclerView: RecyclerView,
  tagName: String?,
  listener: FocusChangeListener?
) {

  interface FocusChangeListener {
    fun onActivateFocus(holder: RecyclerView.ViewHolder, position: Int)
    fun onDeactivateFocus(holder: RecyclerView.ViewHolder, position: Int)
  }

  class Builder(private val recyclerView: RecyclerView) {

    private var tag: String? = null
    private var changeListener: FocusChangeListener? = null

    fun tag(tag: String) = apply { this.tag = tag }
    fun listener(listener: FocusChangeListener) = apply { this.changeListener = listener }

    /**
     * Detaching first removes the old instance's listeners and clears its tag, so two instances
     * never react to the same list.
     */
    fun create(): AutoFocusSupport {
      (recyclerView.getTag(R.id.AUTO_FOCUS_SUPPORT) as? AutoFocusSupport)?.detach()
      return AutoFocusSupport(recyclerView, tag, changeListener)
    }
  }


  /**
   * Identity against NULL_REF means "nothing focused". If the holder is garbage-collected, get()
   * returns null but the ref is not NULL_REF.
   */
  internal var focusedViewHolderRef: WeakReference<RecyclerView.ViewHolder> = NULL_REF

  private val tag: String
  private val focusListenerOptional: Optional<FocusChangeListener>

  /**
   * onTouchEvent returns true for the up event of a tap because onSingleTapUp returns true, and
   * that is the result the touch interceptor tests.
   */
  lateinit var singleTapGestureConsumer: GestureDetectorCompat

  companion object {
    internal var TAG = "AutoFocusSupport"
      private set
    /**
     * This is one shared sentinel instance, so code compares against it by reference to test for
     * "no focus".
     */
    private val NULL_REF = WeakReference<RecyclerView.ViewHolder>(null)

    fun addTo(view: RecyclerView): Builder {
      return Builder(view)
    }

    fun removeFrom(view: RecyclerView): Boolean {
      val support = view.getTag(R.id.AUTO_FOCUS_SUPPORT) as? AutoFocusSupport ?: return false
      support.detach()
      return true
    }
  }

  private val onScrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      super.onScrollStateChanged(recyclerView, newState)

      // Focus is computed only once scrolling settles, not on every frame while the list moves.
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        AppLogger.log("[$tagName] Scrolling stopped... looking for view to focus")
        swapFocusTo(findFocus(recyclerView))
      }
    }
  }

  private val onItemTouchListener = object : RecyclerView.OnItemTouchListener {
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    // This always returns false, so it only watches taps; touches still reach the children and
    // scrolling still works.
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
      if (singleTapGestureConsumer.onTouchEvent(e)) {
        // Gesture is a clean single tap on a view in the recycler view
        rv.findChildViewUnder(e.x, e.y)?.let {
          rv.findContainingViewHolder(it)?.let {
            // With nothing focused there is no old holder to release, so focus is assigned
            // directly.
            if (focusedViewHolderRef == NULL_REF) {
              AppLogger.log("[$tagName] Assigning new focus to view:${it.hashCode()}")
              receiveFocus(it)
            } else if (it != focusedViewHolderRef.get()) {
              AppLogger.log("[$tagName] Swapping focus to view:${it.hashCode()}")
              swapFocusTo(it) // Swap focus from old view to new view
            } else {
              AppLogger.log("[$tagName] Retaining focus on view:${it.hashCode()}")
            }
          }
        }
      }
      return false
    }
  }

  private val onRecycleListener = object : RecyclerView.RecyclerListener {
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
      // Recycling any holder other than the focused one is ignored.
      if (focusedViewHolderRef != NULL_REF) {
        val focusedViewHolder = focusedViewHolderRef.get()
        if (holder == focusedViewHolder) {
          AppLogger.log("[$tagName] Give up focus on view:${holder.hashCode()}")
          giveupFocus(focusedViewHolder)
        }
      }
    }
  }

  init {
    recyclerView.setTag(R.id.AUTO_FOCUS_SUPPORT, this)
    recyclerView.setRecyclerListener(onRecycleListener)

    // A null tagName falls back to TAG for log prefixes.
    tag = Optional.ofNullable(tagName).or(TAG)
    focusListenerOptional = Optional.ofNullable(listener)

    singleTapGestureConsumer =
        GestureDetectorCompat(recyclerView.context,
            object : GestureDetector.SimpleOnGestureListener() {
              override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                return true
              }

              override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
              }
            })
  }

  fun enable() {
    AppLogger.log("[$tag] Bind autofocus to recyclerview")
    // Removing before adding keeps a repeated enable() from registering the listeners twice.
    recyclerView.removeOnScrollListener(onScrollListener)
    recyclerView.removeOnItemTouchListener(onItemTouchListener)
    recyclerView.addOnScrollListener(onScrollListener)
    recyclerView.addOnItemTouchListener(onItemTouchListener)
    swapFocusTo(findFocus(recyclerView))
  }

  fun disable() {
    AppLogger.log("[$tag] Unbind autofocus to recyclerview")
    recyclerView.removeOnScrollListener(onScrollListener)
    recyclerView.removeOnItemTouchListener(onItemTouchListener)
    giveupFocus(focusedViewHolderRef.get())
  }

  private fun detach() {
    disable()
    recyclerView.setTag(R.id.AUTO_FOCUS_SUPPORT, null)
  }

  /**
   * This returns null for any layout manager other than LinearLayoutManager, and also when the
   * adapter is missing.
   */
  private fun findFocus(recyclerView: RecyclerView): RecyclerView.ViewHolder? {
    when (recyclerView.layoutManager) {
      is LinearLayoutManager -> {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        // With 10 items and the last fully visible item at position 9, 10 < 10 is false, so
        // nothing is chosen at the end of the list.
        if (recyclerView.adapter != null
            && layoutManager.findLastCompletelyVisibleItemPosition() + 1 < recyclerView.adapter!!.itemCount) {
          val focusCandidate = recyclerView.findViewHolderForAdapterPosition(layoutManager.findFirstVisibleItemPosition()) ?: return null

          // The first visible item wins if its bottom is at least half its height and it is a
          // FocusableItem. With height 200 and bottom 80, 80 < 100, so the next item is taken.
          return if (focusCandidate.itemView.bottom >= focusCandidate.itemView.height / 2 && focusCandidate is FocusableItem) {
            focusCandidate

          } else {
            // The next item is used only if that position exists. It is not checked for
            // FocusableItem.
            if ((layoutManager.itemCount > layoutManager.findFirstVisibleItemPosition() + 1)) {
              recyclerView.findViewHolderForAdapterPosition(layoutManager.findFirstVisibleItemPosition() + 1)
            } else {
              null
            }
          }

        }
        return null
      }
      else -> {
        return null
      }
    }
  }

  private fun giveupFocus(holder: RecyclerView.ViewHolder?) {

    if (holder == null) {
      AppLogger.log("[$tag] No view to give up focus")
    } else {
      AppLogger.log("[$tag] Focus removed on view:${holder.hashCode()}")
      if (holder is FocusableItem) (holder as FocusableItem).deactivateFocus()
      focusListenerOptional.ifPresent { focusChangeListener -> focusChangeListener.onDeactivateFocus(holder, holder.adapterPosition) }
      // Resetting to NULL_REF makes the tap handler take its "assign new focus" branch next time.
      focusedViewHolderRef = NULL_REF
    }
  }

  private fun receiveFocus(holder: RecyclerView.ViewHolder?) {

    if (holder == null) {
      AppLogger.log("[$tag] No view to receive focus")
    } else {
      AppLogger.log("[$tag] Focus added on view:${holder.hashCode()}")
      if (holder is FocusableItem) (holder as FocusableItem).activateFocus()
      focusListenerOptional.ifPresent { focusChangeListener -> focusChangeListener.onActivateFocus(holder, holder.adapterPosition) }
      focusedViewHolderRef = WeakReference(holder)
    }
  }

  /**
   * A null target leaves the current focus as it is. The same holder is a no-op. Otherwise the old
   * holder is released before the new one is activated.
   */
  private fun swapFocusTo(holder: RecyclerView.ViewHolder?) {
    val oldViewHolder = focusedViewHolderRef.get()
    when {
      holder == null -> {
        AppLogger.log("[$tag] No focusable view found")
        return
      }
      oldViewHolder != null && oldViewHolder == holder -> {
        AppLogger.log("[$tag] View found is already in focus.  Nothing to do here.")
        return
      }
      else -> {
        giveupFocus(oldViewHolder)
        receiveFocus(holder)
      }
    }
  }

}
