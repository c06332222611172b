/*
 * Feeds a RecyclerView from two sections kept through SectionedAdapter: section 0 holds the posts
 * and section 1 holds at most one NetworkState, shown as a loading or error row after them.
 * setPosts replaces the posts, and setNetworkState adds, redraws or removes that trailing row with
 * targeted notifications. Each row's kind picks the view holder, and photo and video posts are
 * told apart by their type string. While attached, a Glide RecyclerViewPreloader asks this class
 * which post sits at a position, which image URL to load and at what size, so images start loading
 * ahead of scrolling.
 */
package com.sylefen.mobile.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.alvevo.lib.libs.adapter.SectionedAdapter
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.util.function.Cleanable
import com.sylefen.mobile.adapter.viewholder.NetworkStateViewHolder
import com.sylefen.mobile.adapter.viewholder.PhotoPostViewHolder
import com.sylefen.mobile.adapter.viewholder.VideoPostViewHolder
import com.sylefen.mobile.libs.exoplayer.VideoManager
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.util.screenWidth

class PostAdapter(private val context: Context,
                  private val delegate: Delegate,
                  private val imageManager: ImageManager,
                  private val videoManager: VideoManager,
                  private var allowFollow: Boolean = false)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        ListPreloader.PreloadModelProvider<Post>,
        ListPreloader.PreloadSizeProvider<Post>,
        SectionedAdapter {

    companion object {
        /**
         * View type ids returned by getItemViewType; onCreateViewHolder throws for any other
         * value.
         */
        private const val VIEW_TYPE_POST_PHOTO = 1
        private const val VIEW_TYPE_POST_VIDEO = 2
        private const val VIEW_TYPE_LOADER = 3

        /**
         * Section indexes; init inserts them in this order, so the loader row always comes after
         * every post.
         */
        private const val SECTION_POSTS = 0
        private const val SECTION_LOADER = 1
    }

    override var sectionBlocks = ArrayList<List<Any>>()

    private var networkState: NetworkState? = null

    /**
     * Preloads up to 5 items past the visible ones and uses this adapter as both model and size
     * provider; the cast and !! fail at construction if ImageManager returns no RequestManager.
     */
    private val preloader = RecyclerViewPreloader<Post>((imageManager.requestManager() as RequestManager?)!!, this, this, 5)

    /**
     * One shared square of screen width by screen width, returned for every post, so images
     * preload at full screen width.
     */
    private val postSize = intArrayOf(context.screenWidth(), context.screenWidth())

    /**
     * Both sections must exist before any set or count call refers to them by index.
     */
    init {
        insertSection(SECTION_POSTS, emptyList())
        insertSection(SECTION_LOADER, emptyList())
    }

    /**
     * Null and empty input both clear the posts, and the full refresh also rebinds any loader row.
     */
    fun setPosts(items: List<Post>?) {
        if (items.isNullOrEmpty()) {
            setSection<Post>(SECTION_POSTS, emptyList())
        } else {
            setSection(SECTION_POSTS, items)
        }
        notifyDataSetChanged()
    }

    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = networkState
        networkState = newNetworkState

        // Only this method and init write the loader section, always as an empty or one-item list,
        // so its size is 0 or 1.
        val sectionSize = sectionCount(SECTION_LOADER)
        // No row shown and the state is not loaded, so the row is appended and its position is the
        // last index, itemCount - 1.
        if (sectionSize == 0 && newNetworkState != NetworkState.LOADED) {
            setSection(SECTION_LOADER, listOf(newNetworkState))
            notifyItemInserted(itemCount - 1)
        } else if (sectionSize == 1 && previousState != newNetworkState && newNetworkState != NetworkState.LOADED) {
            setSection(SECTION_LOADER, listOf(newNetworkState))
            notifyItemChanged(itemCount - 1)
        } else if (sectionSize == 1 && newNetworkState == NetworkState.LOADED) {
            setSection<NetworkState>(SECTION_LOADER, emptyList())
            notifyItemRemoved(itemCount)
        }
    }

    /**
     * The preloader runs only while it is a scroll listener, and detaching removes it, so a
     * detached list triggers no further preloading.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(preloader)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(preloader)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_POST_PHOTO -> PhotoPostViewHolder.create(parent, imageManager, allowFollow, delegate)
            VIEW_TYPE_POST_VIDEO -> VideoPostViewHolder.create(parent, imageManager, videoManager, allowFollow, delegate)
            VIEW_TYPE_LOADER -> NetworkStateViewHolder.create(parent, delegate)
            else -> throw AssertionError()
        }
    }

    /**
     * The loader row is bound from the networkState field, which setNetworkState keeps equal to
     * the section's single entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoPostViewHolder -> holder.bind(objectFromPosition(position))
            is PhotoPostViewHolder -> holder.bind(objectFromPosition(position))
            is NetworkStateViewHolder -> holder.bind(networkState)
        }
    }

    override fun getItemCount(): Int = totalItemCount

    /**
     * A post whose type is neither video nor image, or any other object, throws instead of falling
     * back to a default view type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = objectFromPosition<Any>(position)
        return when {
            item is Post && item.type == "video" -> VIEW_TYPE_POST_VIDEO
            item is Post && item.type == "image" -> VIEW_TYPE_POST_PHOTO
            item is NetworkState -> VIEW_TYPE_LOADER
            else -> throw IllegalStateException("Cannot handle view type for item: $item")
        }
    }

    /**
     * Holders that implement Cleanable release their content here before they are reused.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is Cleanable) {
            holder.clean()
        }
    }

    /**
     * Positions that hold the loader row yield no items, so the preloader skips them.
     */
    override fun getPreloadItems(position: Int): List<Post> {
        val item = objectFromPosition<Any>(position)
        if (item is Post) {
            return listOf(item)
        }
        return ArrayList()
    }

    /**
     * Videos preload their thumbnail and images their image URL; any other type passes an empty
     * string to postRequestBuilder.
     */
    override fun getPreloadRequestBuilder(item: Post): RequestBuilder<*> {
            val url = when {
                item.type == "video" -> item.video?.thumbnail
                item.type == "image" -> item.image
                else -> ""
            }
            return imageManager.postRequestBuilder(url)
    }

    override fun getPreloadSize(item: Post, adapterPosition: Int, itemPosition: Int): IntArray? {
        return postSize
    }

    /**
     * A single object serves all three holder kinds, since onCreateViewHolder hands this same
     * delegate to each.
     */
    interface Delegate : NetworkStateViewHolder.Delegate, PhotoPostViewHolder.Delegate, VideoPostViewHolder.Delegate
}
