/*
 * Feeds a search results list built from five fixed sections stacked in order: a top-users header,
 * up to three users, a top-posts header, the posts, and a trailing network-state row. setUsers,
 * setPosts and setNetworkState replace section contents through SectionedAdapter and then notify
 * the RecyclerView. getItemViewType picks a view type from each row's object, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder hands that same object to it. While the adapter
 * is attached, a Glide preloader reads ahead of the scroll and asks this adapter which post images
 * to load and at what size.
 */
package com.sylefen.mobile.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.alvevo.lib.libs.adapter.SectionHeader
import com.alvevo.lib.libs.adapter.SectionedAdapter
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.util.function.Cleanable
import com.sylefen.mobile.R
import com.sylefen.mobile.adapter.viewholder.FollowViewHolder
import com.sylefen.mobile.adapter.viewholder.LabelSectionViewHolder
import com.sylefen.mobile.adapter.viewholder.NetworkStateViewHolder
import com.sylefen.mobile.adapter.viewholder.PhotoPostViewHolder
import com.sylefen.mobile.adapter.viewholder.VideoPostViewHolder
import com.sylefen.mobile.adapter.viewholder.ViewAllSectionViewHolder
import com.sylefen.mobile.libs.exoplayer.VideoManager
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.util.screenWidth

class SearchablesAdapter(
    private val context: Context,
    private val delegate: Delegate,
    private val currentUserId: String,
    private val imageManager: ImageManager,
    private val videoManager: VideoManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListPreloader.PreloadModelProvider<Post>,
    ListPreloader.PreloadSizeProvider<Post>, SectionedAdapter {

    /**
     * Section contents live here. The init block inserts all five sections empty, so the setters
     * only ever replace an existing section's contents.
     */
    override var sectionBlocks = ArrayList<List<Any>>()

    /**
     * Preloads images for up to 5 rows ahead of the scroll position. This adapter serves as both
     * the model provider and the size provider.
     */
    private val preloader = RecyclerViewPreloader(
        imageManager.requestManager() as RequestManager, this, this, 5
    )

    private var networkState: NetworkState? = null
    /**
     * Every post image is preloaded as a square whose side is the screen width.
     */
    private val postSize = intArrayOf(context.screenWidth(), context.screenWidth())

    companion object {
        // order section
        private const val SECTION_HEADER_TOP_USERS = 0
        private const val SECTION_USERS = 1
        private const val SECTION_HEADER_TOP_POSTS = 2
        private const val SECTION_POSTS = 3
        private const val SECTION_LOADER = 4

        // VIEW TYPE
        private const val VIEW_TYPE_USER = 0
        // Photo and video rows both hold a Post; Post.type decides which of these two types a row
        // gets (see getItemViewType).
        private const val VIEW_TYPE_POST_PHOTO = 1
        private const val VIEW_TYPE_POST_VIDEO = 2
        private const val VIEW_TYPE_SECTION_LABEL = 100
        private const val VIEW_TYPE_SECTION_LABEL_WITH_BUTTON = 200
        private const val VIEW_TYPE_LOADER = 300
    }

    /**
     * All sections must exist before any setter runs. Their insertion order is the display order,
     * which puts the loader last; setNetworkState's position math relies on that.
     */
    init {
        insertSection(SECTION_HEADER_TOP_USERS, emptyList())
        insertSection(SECTION_USERS, emptyList())
        insertSection(SECTION_HEADER_TOP_POSTS, emptyList())
        insertSection(SECTION_POSTS, emptyList())
        insertSection(SECTION_LOADER, emptyList())
    }

    /**
     * Null and empty lists both hide the users header and the users section. Otherwise at most
     * three users are shown, and the header gets a more button only when more than three arrive.
     * For example, 5 users give a LabelWithMore header and 3 rows, while exactly 3 users give a
     * plain label. Each call redraws the whole list.
     */
    fun setUsers(users: List<User>?) {
        if (users.isNullOrEmpty()) {
            setSection(SECTION_HEADER_TOP_USERS, emptyList())
            setSection(SECTION_USERS, emptyList())
        } else {
            val header = context.getString(R.string.top_users)
            val sectionBlock = if (users.size > 3) {
                SectionHeader.LabelWithMoreSectionHeader(header)
            } else {
                SectionHeader.LabeledSectionHeader(header)
            }
            setSection(SECTION_HEADER_TOP_USERS, listOf(sectionBlock))
            setSection(SECTION_USERS, users.take(3))
        }
        notifyDataSetChanged()
    }

    /**
     * Unlike users, posts are shown in full under a plain label header. Null or empty hides both
     * the header and the posts.
     */
    fun setPosts(posts: List<Post>?) {
        if (posts.isNullOrEmpty()) {
            setSection(SECTION_HEADER_TOP_POSTS, emptyList())
            setSection(SECTION_POSTS, emptyList())
        } else {
            val header = context.getString(R.string.top_posts)
            setSection(SECTION_HEADER_TOP_POSTS, listOf(SectionHeader.LabeledSectionHeader(header)))
            setSection(SECTION_POSTS, posts)
        }
        notifyDataSetChanged()
    }

    /**
     * Only the loader section changes, and it is reported with a single-row notify. LOADED while
     * no row is shown, or a repeat of the state already shown, matches no branch and does nothing.
     */
    fun setNetworkState(newNetworkState: NetworkState) {
        val prevState = networkState
        networkState = newNetworkState

        val previousSize = sectionCount(SECTION_LOADER)
        when {
            // case for showing network status view holder
            previousSize == 0 && newNetworkState != NetworkState.LOADED -> {
                setSection(SECTION_LOADER, listOf(newNetworkState))
                // itemCount already includes the new row here, so this index is the last row.
                notifyItemInserted(itemCount - 1)
            }

            // case for updating the shown network status view holder
            previousSize == 1 && prevState != newNetworkState && newNetworkState != NetworkState.LOADED -> {
                setSection(SECTION_LOADER, listOf(newNetworkState))
                // The loader is the last section, so its single row sits at itemCount - 1 both
                // before and after the swap.
                notifyItemChanged(itemCount - 1)
            }

            // case for hiding network status view holder
            previousSize == 1 && newNetworkState == NetworkState.LOADED -> {
                setSection(SECTION_LOADER, emptyList())
                // After the section is emptied, itemCount is smaller and equals the removed row's
                // index.
                notifyItemRemoved(itemCount)
            }
        }
    }

    /**
     * Each view type returned by getItemViewType maps to exactly one holder. Any other value
     * throws AssertionError.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SECTION_LABEL -> LabelSectionViewHolder.create(parent)

            VIEW_TYPE_SECTION_LABEL_WITH_BUTTON -> ViewAllSectionViewHolder.create(parent, delegate)

            VIEW_TYPE_LOADER -> {
                NetworkStateViewHolder.create(parent, delegate)
            }

            VIEW_TYPE_USER -> FollowViewHolder.create(parent, imageManager, currentUserId, delegate)

            VIEW_TYPE_POST_PHOTO -> PhotoPostViewHolder.create(parent, imageManager, true, delegate)

            VIEW_TYPE_POST_VIDEO -> VideoPostViewHolder.create(
                parent,
                imageManager,
                videoManager,
                true,
                delegate
            )

            else -> throw AssertionError()
        }
    }

    /**
     * Dispatches on the holder's class. objectFromPosition's type argument is inferred from each
     * bind method, so the row's object must match the holder that was created for its view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FollowViewHolder -> holder.bindUser(objectFromPosition(position))

            is VideoPostViewHolder -> holder.bind(objectFromPosition(position))

            is PhotoPostViewHolder -> holder.bind(objectFromPosition(position))

            is LabelSectionViewHolder -> holder.bindSection(objectFromPosition(position))

            is ViewAllSectionViewHolder -> holder.bindSection(objectFromPosition(position))

            is NetworkStateViewHolder -> holder.bind(objectFromPosition(position))
        }
    }

    /**
     * Derived from the section contents, so it changes as soon as setSection runs, before any
     * notify call.
     */
    override fun getItemCount(): Int = totalItemCount

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The preloader only works while it is registered as a scroll listener. Removing it on
        // detach stops a RecyclerView that has dropped this adapter from driving it.
        recyclerView.addOnScrollListener(preloader)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(preloader)
    }

    /**
     * Users and posts are told apart by class, and posts further by their type string. A Post
     * whose type is neither "video" nor "image" matches no branch and throws, as does any
     * unrecognised object.
     */
    override fun getItemViewType(position: Int): Int {
        val item = objectFromPosition<Any>(position)
        return when {
            item is User -> VIEW_TYPE_USER

            item is Post && item.type == "video" -> VIEW_TYPE_POST_VIDEO

            item is Post && item.type == "image" -> VIEW_TYPE_POST_PHOTO

            item is SectionHeader.LabeledSectionHeader -> VIEW_TYPE_SECTION_LABEL

            item is SectionHeader.LabelWithMoreSectionHeader -> VIEW_TYPE_SECTION_LABEL_WITH_BUTTON

            item is NetworkState -> VIEW_TYPE_LOADER

            else -> {
                throw IllegalStateException("Cannot handle view type for item: $item")
            }
        }
    }

    /**
     * Holders that implement Cleanable release their content when they are recycled.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is Cleanable) {
            holder.clean()
        }
    }

    /**
     * Glide asks once per adapter position. Only post rows yield a model, so headers, users and
     * the loader row preload nothing.
     */
    override fun getPreloadItems(position: Int): MutableList<Post> {
        return when (val item = objectFromPosition<Any>(position)) {
            is Post -> mutableListOf(item)

            else -> mutableListOf()
        }
    }

    /**
     * Picks the URL by post type (a video's thumbnail or the image field), then builds the request
     * through imageManager.
     */
    override fun getPreloadRequestBuilder(item: Post): RequestBuilder<Drawable> {
        val url = when {
            item.type == "video" -> item.video?.thumbnail

            item.type == "image" -> item.image

            else -> ""
        }
        return imageManager.postRequestBuilder(url)
    }

    /**
     * Ignores the item and both ints, and returns the same screen-width square for every post.
     */
    override fun getPreloadSize(item: Post, p1: Int, p2: Int): IntArray = postSize

    /**
     * Combines every holder's delegate so that one object can be passed to each holder's create
     * call.
     */
    interface Delegate :
        PhotoPostViewHolder.Delegate,
        VideoPostViewHolder.Delegate,
        FollowViewHolder.Delegate,
        NetworkStateViewHolder.Delegate,
        ViewAllSectionViewHolder.Delegate
}
