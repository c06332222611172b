/*
 * Shows a user profile as three sections in order: a header, the posts and a trailing loader row,
 * stored through SectionedAdapter. Positions become items through objectFromPosition.
 * getItemViewType picks a holder from the item's class, the post type and the list or grid mode.
 * While the adapter is attached, a Glide RecyclerViewPreloader loads post images up to five items
 * ahead, sized by the current mode, and spanSizeLookup makes the header and loader span a full
 * three-column row.
 */
package com.sylefen.mobile.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.alvevo.lib.libs.adapter.SectionedAdapter
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.util.function.Cleanable
import com.sylefen.mobile.adapter.viewholder.NetworkStateViewHolder
import com.sylefen.mobile.adapter.viewholder.PhotoPostViewHolder
import com.sylefen.mobile.adapter.viewholder.PostItemGridViewHolder
import com.sylefen.mobile.adapter.viewholder.UserProfileHeaderViewHolder
import com.sylefen.mobile.adapter.viewholder.VideoPostViewHolder
import com.sylefen.mobile.libs.exoplayer.VideoManager
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.util.screenWidth

class CurrentProfileAdapter(private val context: Context,
                            private val delegate: CurrentProfileAdapter.Delegate,
                            private val imageManager: ImageManager,
                            private val videoManager: VideoManager)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        ListPreloader.PreloadModelProvider<Post>,
        ListPreloader.PreloadSizeProvider<Post>,
        SectionedAdapter {

    companion object {
        private const val VIEW_MODE_LIST = 0
        private const val VIEW_MODE_GRID = 1

        /**
         * These values only need to be distinct; onCreateViewHolder and spanSizeLookup switch on
         * them.
         */
        private const val VIEW_TYPE_PROFILE = 1
        private const val VIEW_TYPE_POST_PHOTO = 10
        private const val VIEW_TYPE_POST_VIDEO = 20
        private const val VIEW_TYPE_GRID_POST = 30
        private const val VIEW_TYPE_LOADER = 100

        /**
         * The section indexes fix the order of rows: header first, loader last.
         */
        private const val SECTION_USER_INFO = 0
        private const val SECTION_POSTS = 1
        private const val SECTION_LOADER = 2
    }

    interface Delegate : NetworkStateViewHolder.Delegate, PhotoPostViewHolder.Delegate,
            PostItemGridViewHolder.Delegate, UserProfileHeaderViewHolder.Delegate, VideoPostViewHolder.Delegate {

        override fun postFollowClicked(post: Post) {}
        override fun postProfileClicked(post: Post) {}
    }

    override var sectionBlocks: ArrayList<List<Any>> = arrayListOf()
    private var viewMode = VIEW_MODE_LIST
    private var user: User? = null
    private var networkState: NetworkState? = null
    /**
     * The preloader takes this adapter as both its model provider and its size provider. It
     * preloads at most 5 items and works only while registered as a scroll listener in
     * onAttachedToRecyclerView.
     */
    private val preloader = RecyclerViewPreloader(imageManager.requestManager(), this, this, 5)
    /**
     * Sizes are computed once at construction. On a 1080-pixel-wide screen a list post preloads at
     * 1080x1080 and a grid post at 360x360.
     */
    private val postFullSize = intArrayOf(context.screenWidth(), context.screenWidth())
    private val postGridSize = intArrayOf(context.screenWidth() / 3, context.screenWidth() / 3)

    init {
        // All three sections are created here, so setSection and sectionCount have a block at each
        // index from the start.
        insertSection(SECTION_USER_INFO, emptyList<Any>())
        insertSection(SECTION_POSTS, emptyList<Any>())
        insertSection(SECTION_LOADER, emptyList<Any>())
    }

    /**
     * The header is always position 0 because its section comes first. A missing header with a
     * non-null user is inserted, a different user is rebound, and a null user removes it. The same
     * user, or null with no header, sends nothing.
     */
    fun setUser(user: User?) {
        val previousUser = this.user
        this.user = user

        val userInfoSection = sectionCount(SECTION_USER_INFO)
        if (userInfoSection == 0 && user != null) {
            setSection(SECTION_USER_INFO, listOf(user))
            notifyItemInserted(0)
        } else if (userInfoSection == 1 && user != null && previousUser != user) {
            setSection(SECTION_USER_INFO, listOf(user))
            notifyItemChanged(0)
        } else if (userInfoSection == 1 && user == null) {
            setSection(SECTION_USER_INFO, listOf<Any>())
            notifyItemRemoved(0)
        }
    }

    /**
     * Null and empty both clear the section. A full notifyDataSetChanged is used because the
     * number of posts can change by any amount.
     */
    fun setPosts(posts: List<Post>?) {
        if (posts == null || posts.isEmpty()) {
            setSection(SECTION_POSTS, emptyList<Any>())
        } else {
            setSection(SECTION_POSTS, posts)
        }
        notifyDataSetChanged()
    }

    /**
     * The loader row is the last position; it is added when the state leaves LOADED, refreshed
     * on later state changes and removed when the state is LOADED again.
     */
    fun setNetworkState(newNetworkState: NetworkState) {
        val previousNetworkState = this.networkState
        this.networkState = newNetworkState
        val loadingSection = sectionCount(SECTION_LOADER)
        if (loadingSection == 0 && newNetworkState != NetworkState.LOADED) {
            setSection(SECTION_LOADER, listOf(newNetworkState))
            // itemCount is read after setSection, so itemCount - 1 is the new loader row.
            notifyItemInserted(itemCount - 1)
        } else if (loadingSection == 1 && previousNetworkState != newNetworkState && newNetworkState != NetworkState.LOADED) {
            setSection(SECTION_LOADER, listOf(newNetworkState))
            notifyItemChanged(itemCount - 1)
        } else if (loadingSection == 1 && newNetworkState == NetworkState.LOADED) {
            setSection(SECTION_LOADER, listOf<Any>())
            // The section is already cleared, so itemCount equals the loader's former position.
            // With a header, 12 posts and the loader, the count falls from 14 to 13 and row 13 is
            // removed.
            notifyItemRemoved(itemCount)
        }
    }

    /**
     * Switching mode changes the view type of every post row, which needs a full rebind; the early
     * return avoids one when nothing changes.
     */
    fun viewPostsAsGrid() {
        if (viewMode == VIEW_MODE_GRID) return
        viewMode = VIEW_MODE_GRID
        notifyDataSetChanged()
    }

    fun viewPostsAsList() {
        if (viewMode == VIEW_MODE_LIST) return
        viewMode = VIEW_MODE_LIST
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PROFILE -> UserProfileHeaderViewHolder.create(parent, delegate, imageManager)
            VIEW_TYPE_POST_PHOTO -> PhotoPostViewHolder.create(parent, imageManager, false, delegate)
            VIEW_TYPE_POST_VIDEO -> VideoPostViewHolder.create(parent, imageManager, videoManager, false, delegate)
            VIEW_TYPE_GRID_POST -> PostItemGridViewHolder.create(parent, imageManager, delegate)
            VIEW_TYPE_LOADER -> NetworkStateViewHolder.create(parent, delegate)
            else -> throw AssertionError()
        }
    }

    /**
     * Holders are dispatched by class, and post holders cast their item to Post.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoPostViewHolder -> holder.bind(objectFromPosition(position) as Post)
            is PhotoPostViewHolder -> holder.bind(objectFromPosition(position) as Post)
            is NetworkStateViewHolder -> {
                // A ClassCastException here is printed and the row is left unbound.
                try {
                    holder.bind(objectFromPosition(position))
                } catch (e: ClassCastException) {
                    e.printStackTrace()
                }
            }
            is UserProfileHeaderViewHolder -> holder.bind(objectFromPosition(position))
            is PostItemGridViewHolder -> holder.bind(objectFromPosition(position))
        }
    }

    override fun getItemCount(): Int = totalItemCount

    /**
     * Added here and removed in onDetachedFromRecyclerView, so the preloader listens only while
     * attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(preloader)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(preloader)
    }

    /**
     * In grid mode every post uses the grid holder whatever its type. In list mode only "video"
     * and "image" posts are mapped. Any other item, including a list post of another type, is
     * printed and falls back to VIEW_TYPE_LOADER.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = 0
        val item = objectFromPosition<Any?>(position)
        try {
            viewType = when {
                item is User -> VIEW_TYPE_PROFILE
                item is Post && viewMode == VIEW_MODE_GRID -> VIEW_TYPE_GRID_POST
                item is Post && viewMode == VIEW_MODE_LIST && item.type == "video" -> VIEW_TYPE_POST_VIDEO
                item is Post && viewMode == VIEW_MODE_LIST && item.type == "image" -> VIEW_TYPE_POST_PHOTO
                item is NetworkState -> VIEW_TYPE_LOADER
                else -> throw IllegalStateException("Cannot handle view type for item: $item")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewType = VIEW_TYPE_LOADER
        }

        return viewType
    }

    /**
     * Holders implementing Cleanable have clean() called each time they are recycled.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is Cleanable) {
            holder.clean()
        }
    }

    /**
     * Only a position holding a Post yields a model; any other position returns an empty list, so
     * nothing is preloaded there.
     */
    override fun getPreloadItems(position: Int): List<Post> {
        val any = objectFromPosition<Any?>(position)
        return if (any is Post) {
            mutableListOf(any)
        } else {
            ArrayList()
        }
    }

    /**
     * A video preloads its thumbnail, which may be null, and an image post preloads its image. Any
     * other type passes an empty string.
     */
    override fun getPreloadRequestBuilder(item: Post): RequestBuilder<Drawable> {
        return imageManager.postRequestBuilder(when {
            item.type == "video" -> item.video?.thumbnail
            item.type == "image" -> item.image
            else -> ""
        })
    }

    /**
     * The same arrays are returned each time; only the view mode chooses between them.
     */
    override fun getPreloadSize(item: Post, adapterPosition: Int, perItemPosition: Int): IntArray {
        return if (viewMode == VIEW_MODE_LIST) postFullSize else postGridSize
    }

    /**
     * With three spans, the header and loader fill a whole row and each post takes one span. In
     * grid mode that puts three posts on each row.
     */
    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val viewType = getItemViewType(position)
            return if (viewType == VIEW_TYPE_PROFILE) {
                3
            } else if (viewType == VIEW_TYPE_LOADER) {
                3
            } else {
                1
            }
        }
    }
}
