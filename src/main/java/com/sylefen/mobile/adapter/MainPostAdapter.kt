/*
 * Shows the main feed as one RecyclerView list made of three sections in fixed order: pending
 * uploads, posts, and at most one loader row for network state. Section contents live in
 * sectionBlocks and are read through the SectionedAdapter helpers such as objectFromPosition and
 * sectionStartingIndex. getItemViewType picks a holder type from the item's class and, for posts,
 * its type string, and onCreateViewHolder builds the matching holder. Pending uploads are diffed
 * and their changes shifted to adapter positions by UploadListUpdateCallback, posts are replaced
 * wholesale, and the loader row is inserted, changed or removed by hand. A Glide preloader fetches
 * post images ahead of scrolling while the adapter is attached.
 */
package com.sylefen.mobile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.alvevo.lib.libs.adapter.SectionedAdapter
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.util.function.Cleanable
import com.sylefen.mobile.adapter.viewholder.NetworkStateViewHolder
import com.sylefen.mobile.adapter.viewholder.PendingUploadViewHolder
import com.sylefen.mobile.adapter.viewholder.PhotoPostViewHolder
import com.sylefen.mobile.adapter.viewholder.VideoPostViewHolder
import com.sylefen.mobile.libs.exoplayer.VideoManager
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.publish.UploadTask
import com.sylefen.mobile.util.screenWidth
import app.logging.AppLogger

class MainPostAdapter(private val context: Context,
                      private val delegate: Delegate,
                      private val imageManager: ImageManager,
                      private val videoManager: VideoManager)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        ListPreloader.PreloadModelProvider<Post>,
        ListPreloader.PreloadSizeProvider<Post>,
        SectionedAdapter {

    companion object {
        /**
         * View type ids; getItemViewType returns them and onCreateViewHolder maps each one back to
         * a holder, so they must stay distinct.
         */
        private const val VIEW_TYPE_PENDING_UPLOAD = 0
        private const val VIEW_TYPE_POST_PHOTO = 10
        private const val VIEW_TYPE_POST_VIDEO = 20
        private const val VIEW_TYPE_LOADER = 100

        /**
         * Section indexes into sectionBlocks; init creates them in this order, so pending uploads
         * come first and the loader row last.
         */
        private const val SECTION_PENDING_UPLOADS = 0
        private const val SECTION_POSTS = 1
        private const val SECTION_LOADER = 2
    }

    /**
     * One list per section, indexed by the SECTION_ constants; items of different classes share
     * this store.
     */
    override var sectionBlocks = arrayListOf<List<Any>>()

    /**
     * Looks up to 5 items ahead as the list scrolls, asking this adapter for the post at each
     * position, its image request and its target size.
     */
    private var preloader = RecyclerViewPreloader(imageManager.requestManager(), this, this, 5)
    /**
     * Every post is preloaded as a square as wide as the screen, e.g. 1080 by 1080 on a
     * 1080-pixel-wide screen.
     */
    private val postSize: IntArray = intArrayOf(context.screenWidth(), context.screenWidth())
    /**
     * Last state passed to setNetworkState; null until the first call.
     */
    private var networkState: NetworkState? = null

    /**
     * Turns diff positions inside the pending-uploads section into adapter positions.
     */
    private val uploadListCallback = UploadListUpdateCallback(SECTION_PENDING_UPLOADS)

    /**
     * Creates the three sections empty and in index order, so the setters below can replace each
     * one by index.
     */
    init {
        insertSection(SECTION_PENDING_UPLOADS, listOf())
        insertSection(SECTION_POSTS, listOf())
        insertSection(SECTION_LOADER, listOf())
    }

    /**
     * One delegate object is passed to every holder type built in onCreateViewHolder, so it must
     * implement all four holder delegates.
     */
    interface Delegate: NetworkStateViewHolder.Delegate,
            PendingUploadViewHolder.Delegate,
            PhotoPostViewHolder.Delegate,
            VideoPostViewHolder.Delegate

    /**
     * Diffs the current upload list against the new one by id and status, swaps in the new list,
     * then replays the diff as fine-grained notifications.
     */
    fun setPendingUploads(pendingUploads: List<UploadTask>) {
        val sectionPending: List<UploadTask> = getSection(SECTION_PENDING_UPLOADS)

        val upload = DiffUtil.calculateDiff(PendingUploadsDiffCallback(sectionPending, pendingUploads))
        setSection(SECTION_PENDING_UPLOADS, pendingUploads)
        // Dispatched only after the section holds the new list, so the item counts RecyclerView
        // reads after each notification match the data.
        upload.dispatchUpdatesTo(uploadListCallback)
    }

    /**
     * A null and an empty list both end with an empty posts section; either way the whole list is
     * redrawn with notifyDataSetChanged, with no diffing.
     */
    fun setPosts(list: List<Post>?) {
        list?.let {
            if (it.isNotEmpty()) {
                setSection(SECTION_POSTS, it)
                notifyDataSetChanged()
                return@setPosts
            }
        }
        setSection(SECTION_POSTS, listOf())
        notifyDataSetChanged()
    }

    /**
     * Keeps at most one loader row at the end: the first non-LOADED state inserts it, a different
     * non-LOADED state rebinds it, and LOADED removes it; repeating the same state, or LOADED with
     * no row shown, changes nothing.
     */
    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = networkState
        networkState = newNetworkState
        // The loader section holds zero or one item, so hadExtraRow and hasExtraRow never hold
        // together.
        val hadExtraRow = sectionCount(SECTION_LOADER) == 1
        val hasExtraRow = sectionCount(SECTION_LOADER) == 0 && newNetworkState != NetworkState.LOADED
        if (hasExtraRow) {
            setSection(SECTION_LOADER, listOf(newNetworkState))
            // Called after the section is set, so itemCount already includes the new row; its
            // index is itemCount - 1.
            notifyItemInserted(itemCount - 1)

        } else if (hadExtraRow && previousState != newNetworkState && newNetworkState != NetworkState.LOADED) {
            setSection(SECTION_LOADER, listOf(newNetworkState))
            // The loader is the last section, so its row sits at the last adapter position.
            notifyItemChanged(itemCount - 1)

        } else if (hadExtraRow && newNetworkState == NetworkState.LOADED) {
            // Called after the section is emptied, so itemCount is the removed loader's index.
            setSection(SECTION_LOADER, listOf())
            notifyItemRemoved(itemCount)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The preloader listens to scrolling only while attached and is removed on detach, so a
        // detached list drives no further preloads.
        recyclerView.addOnScrollListener(preloader)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(preloader)
    }

    @SuppressLint("SwitchIntDef")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the four returned by getItemViewType throws AssertionError.
        return when (viewType) {
            VIEW_TYPE_PENDING_UPLOAD -> {
                PendingUploadViewHolder.create(parent, imageManager, delegate)
            }
            VIEW_TYPE_POST_PHOTO -> {
                PhotoPostViewHolder.create(parent, imageManager, true, delegate)
            }
            VIEW_TYPE_POST_VIDEO -> {
                VideoPostViewHolder.create(parent, imageManager, videoManager, true, delegate)
            }
            VIEW_TYPE_LOADER -> {
                NetworkStateViewHolder.create(parent, delegate)
            }
            else -> throw AssertionError()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Matches on the holder's class; each cast holds because getItemViewType gave that
        // position the view type of this holder, chosen from the item's class.
        when (holder) {
            is VideoPostViewHolder -> {
                val post = objectFromPosition(position) as Post
                holder.bind(post)
            }
            is PhotoPostViewHolder -> {
                val post = objectFromPosition(position) as Post
                holder.bind(post)
            }
            is NetworkStateViewHolder -> {
                val loaderItem = objectFromPosition(position) as NetworkState
                holder.bind(loaderItem)
            }
            is PendingUploadViewHolder -> {
                val pendingUploadItem = objectFromPosition(position) as UploadTask
                holder.bind(pendingUploadItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return totalItemCount
    }

    override fun getItemViewType(position: Int): Int {
        val item = objectFromPosition<Any>(position)
        return when {
            // Posts split by their type string; a post whose type is neither "video" nor "image"
            // falls to the else branch and throws, as does an item of any other class.
            item is Post && item.type == "video" -> VIEW_TYPE_POST_VIDEO
            item is Post && item.type == "image" -> VIEW_TYPE_POST_PHOTO
            item is NetworkState -> VIEW_TYPE_LOADER
            item is UploadTask -> VIEW_TYPE_PENDING_UPLOAD

            else -> throw IllegalStateException("Cannot handle view type for item: " + item)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Holders that implement Cleanable get clean() on every recycle; other holders are left as
        // they are.
        if (holder is Cleanable) holder.clean()
    }

    override fun getPreloadItems(position: Int): MutableList<Post> {
        val item = objectFromPosition<Any>(position)
        // Only post positions are preloaded; upload and loader rows yield an empty list, so the
        // preloader skips them.
        return if (item is Post) mutableListOf(item) else mutableListOf()
    }

    override fun getPreloadRequestBuilder(item: Post): RequestBuilder<Drawable> {
        // Video posts preload their thumbnail (possibly null when video is null), image posts
        // their image, and any other type passes an empty string.
        return imageManager.postRequestBuilder(
                if (item.type == "video") item.video?.thumbnail
                else if (item.type == "image") item.image else "")
    }

    override fun getPreloadSize(item: Post, adapterPosition: Int, perItemPosition: Int): IntArray {
        // Same square size for every post, whatever its position.
        return postSize
    }

    /**
     * Each callback adds the section's starting adapter index to the diff's section-relative
     * position; e.g. if the section started at 3, an insert at 2 would notify position 5. Every
     * event is also logged.
     */
    private inner class UploadListUpdateCallback(private val section: Int) : ListUpdateCallback {
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            AppLogger.log("onChanged [position: $position | count: $count]")
            val startingIndex = sectionStartingIndex(section)
            notifyItemRangeChanged(startingIndex + position, count, payload)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            AppLogger.log("onMoved[ from $fromPosition | to: $toPosition]")
            val startingIndex = sectionStartingIndex(section)
            notifyItemMoved(startingIndex + fromPosition, startingIndex + toPosition)
        }

        override fun onInserted(position: Int, count: Int) {
            AppLogger.log("onInserted[ position $position | count: $count]")
            val startingIndex = sectionStartingIndex(section)
            notifyItemRangeInserted(startingIndex + position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            AppLogger.log("onRemoved[ position $position | count: $count]")
            val startingIndex = sectionStartingIndex(section)
            notifyItemRangeRemoved(startingIndex + position, count)
        }
    }

    /**
     * Rows match when their ids are equal and keep the same content when their status is equal, so
     * a status change on a known id becomes a change at that row, while a new id becomes an
     * insert.
     */
    private class PendingUploadsDiffCallback(private val oldList: List<UploadTask>,
                                             private val newList: List<UploadTask>)
        : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // With either list empty no pair can match, so the diff reduces to all inserts or all
            // removals.
            return if (oldList.isNotEmpty() && newList.isNotEmpty()) {
                oldList[oldItemPosition].id == newList[newItemPosition].id
            } else {
                false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].status == newList[newItemPosition].status
        }
    }
}
