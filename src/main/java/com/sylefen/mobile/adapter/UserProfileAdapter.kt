/*
 * Feeds a profile screen's RecyclerView from three sections kept by SectionedAdapter: the user
 * header, the posts and a single network-state loader row. setUser and setNetworkState add,
 * replace or remove their one-row sections with targeted notifications, while setPosts and the
 * list/grid switch refresh everything. getItemViewType picks the holder from the item's class and
 * the view mode. The adapter is also Glide's preload model and size provider, and its preloader
 * listens to scrolling only while attached.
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
import com.sylefen.mobile.adapter.viewholder.OtherUserProfileHeaderViewHolder
import com.sylefen.mobile.adapter.viewholder.PhotoPostViewHolder
import com.sylefen.mobile.adapter.viewholder.PostItemGridViewHolder
import com.sylefen.mobile.adapter.viewholder.VideoPostViewHolder
import com.sylefen.mobile.libs.exoplayer.VideoManager
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.util.screenWidth

class UserProfileAdapter(
		private val context: Context,
		private val delegate: UserProfileAdapter.Delegate,
    	private val imageManager: ImageManager,
		private val videoManager: VideoManager)
	: RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionedAdapter,
	ListPreloader.PreloadModelProvider<Post>,
	ListPreloader.PreloadSizeProvider<Post> {

	/**
	 * Kept apart from the header section so setUser can compare the previous user with the new
	 * one.
	 */
	private var user: User? = null

	private var networkState: NetworkState? = null

	override var sectionBlocks: ArrayList<List<Any>> = arrayListOf()

	/**
	 * Read by getItemViewType and getPreloadSize, so changing it needs a full refresh.
	 */
	private var viewMode = VIEW_MODE_LIST

	companion object {
		private const val VIEW_TYPE_PROFILE = 1

		private const val VIEW_TYPE_POST_PHOTO = 10

		private const val VIEW_TYPE_POST_VIDEO = 20

		private const val VIEW_TYPE_GRID_POST = 30

		private const val VIEW_TYPE_LOADER = 100

		private const val SECTION_USER_INFO = 0

		private const val SECTION_POSTS = 1

		private const val SECTION_LOADER = 2

		private const val VIEW_MODE_LIST = 0

		private const val VIEW_MODE_GRID = 1
	}

	/**
	 * Creates the sections empty and in index order; the setters only replace their contents, so
	 * the header stays first and the loader last.
	 */
	init {
		insertSection(SECTION_USER_INFO, emptyList<Any>())

		insertSection(SECTION_POSTS, emptyList<Any>())

		insertSection(SECTION_LOADER, emptyList<Any>())
	}

	// Profile header and loader take the full row of the 3-column grid
	val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
		override fun getSpanSize(position: Int): Int {
			return when (getItemViewType(position)) {
				VIEW_TYPE_PROFILE -> 3
				VIEW_TYPE_LOADER -> 3
				else -> 1
			}
		}
	}

	/**
	 * Preloads images for up to 5 items ahead of scrolling, with this adapter supplying both the
	 * posts and their target sizes.
	 */
	private val preloader = RecyclerViewPreloader(imageManager.requestManager(), this, this, 5)

	/**
	 * Square preload sizes: a 1080-pixel-wide screen gives 1080x1080 in list mode and 360x360 per
	 * cell of the three-column grid.
	 */
	private val postFullSize = intArrayOf(context.screenWidth(), context.screenWidth())

	private val postGridSize = intArrayOf(context.screenWidth() / 3, context.screenWidth() / 3)

	/**
	 * A first non-null user inserts the header at position 0, a different non-null user rebinds
	 * it, null removes it, and an equal user again does nothing.
	 */
	fun setUser(user: User?) {
		val oldUser = this.user
		this.user = user

		val sectionCount = sectionCount(SECTION_USER_INFO)
		if (sectionCount == 0 && null != user) {
			setSection(SECTION_USER_INFO, listOf(user))
			notifyItemInserted(0)
		} else if (sectionCount == 1 && oldUser != user && null != user) {
			setSection(SECTION_USER_INFO, listOf(user))
			notifyItemChanged(0)
		} else if (sectionCount == 1 && null == user) {
			setSection(SECTION_USER_INFO, emptyList<Any>())
			notifyItemRemoved(0)
		}
	}

	/**
	 * Null and empty lists both clear the section; the post count can change arbitrarily, so the
	 * whole list is refreshed.
	 */
	fun setPosts(posts: List<Post>?) {
		if (posts != null && posts.isNotEmpty()) {
			setSection(SECTION_POSTS, posts)
		} else {
			setSection(SECTION_POSTS, emptyList<Any>())
		}
		notifyDataSetChanged()
	}

	/**
	 * LOADED hides the loader row; any other state shows it, inserting it when absent and
	 * rebinding it only when the state differs from the last one.
	 */
	fun setNetworkState(newNetworkState: NetworkState) {
		val oldNetworkState = this.networkState
		this.networkState = newNetworkState

		val sectionCount = sectionCount(SECTION_LOADER)
		// The loader row is always last, so after setSection its index is itemCount - 1 when
		// inserted and itemCount when removed.
		if (sectionCount == 0 && newNetworkState != NetworkState.LOADED) {
			setSection(SECTION_LOADER, listOf(newNetworkState))
			notifyItemInserted(itemCount - 1)
		} else if (sectionCount == 1 && oldNetworkState != newNetworkState && newNetworkState != NetworkState.LOADED) {
			setSection(SECTION_LOADER, listOf(newNetworkState))
			notifyItemChanged(itemCount - 1)
		} else if (sectionCount == 1 && newNetworkState == NetworkState.LOADED) {
			setSection(SECTION_LOADER, emptyList<Any>())
			notifyItemRemoved(itemCount)
		}
	}

	/**
	 * Every post's view type depends on the mode, hence the full refresh; calling it while already
	 * in grid mode does nothing.
	 */
	fun viewPostsAsGrid() {
		if (viewMode != VIEW_MODE_GRID) {
			viewMode = VIEW_MODE_GRID
			notifyDataSetChanged()
		}
	}

	fun viewPostsAsList() {
		if (viewMode != VIEW_MODE_LIST) {
			viewMode = VIEW_MODE_LIST
			notifyDataSetChanged()
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when(viewType) {
			VIEW_TYPE_PROFILE -> {
				OtherUserProfileHeaderViewHolder.create(parent, delegate, imageManager)
			}
			VIEW_TYPE_POST_PHOTO -> {
				PhotoPostViewHolder.create(parent, imageManager, false, delegate)
			}
			VIEW_TYPE_POST_VIDEO -> {
				VideoPostViewHolder.create(parent, imageManager, videoManager, false, delegate)
			}
			VIEW_TYPE_GRID_POST -> {
				PostItemGridViewHolder.create(parent, imageManager, delegate)
			}
			VIEW_TYPE_LOADER -> {
				NetworkStateViewHolder.create(parent, delegate)
			}
			else -> throw AssertionError()
		}
	}

	/**
	 * Each branch hands the item at the position to its holder, relying on getItemViewType having
	 * matched the item's class to that holder.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is VideoPostViewHolder) {
			holder.bind(objectFromPosition(position))
		} else if (holder is PhotoPostViewHolder) {
			holder.bind(objectFromPosition(position))
		} else if (holder is NetworkStateViewHolder) {
			holder.bind(objectFromPosition(position))
		} else if (holder is OtherUserProfileHeaderViewHolder) {
			holder.bind(objectFromPosition(position))
		} else if (holder is PostItemGridViewHolder) {
			holder.bind(objectFromPosition(position))
		}
	}

	override fun getItemCount(): Int {
		return totalItemCount
	}

	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		super.onAttachedToRecyclerView(recyclerView)

		recyclerView.addOnScrollListener(preloader)
	}

	override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
		super.onDetachedFromRecyclerView(recyclerView)

		recyclerView.removeOnScrollListener(preloader)
	}

	/**
	 * In grid mode every Post goes to the grid holder whatever its type; in list mode a post needs
	 * type "video" or "image", and any other type or unknown item throws IllegalStateException.
	 */
	override fun getItemViewType(position: Int): Int {
		val item = objectFromPosition<Any?>(position)
		return when {
			item is User -> VIEW_TYPE_PROFILE
			item is Post && viewMode == VIEW_MODE_GRID -> VIEW_TYPE_GRID_POST
			item is Post && viewMode == VIEW_MODE_LIST && item.type == "video" -> VIEW_TYPE_POST_VIDEO
			item is Post && viewMode == VIEW_MODE_LIST && item.type == "image" -> VIEW_TYPE_POST_PHOTO
			item is NetworkState -> VIEW_TYPE_LOADER
			else -> throw IllegalStateException("Cannot handle view type for item: $item")
		}
	}

	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		super.onViewRecycled(holder)
		(holder as? Cleanable)?.clean()
	}

	/**
	 * Only a Post yields an item, so the header and loader rows preload nothing.
	 */
	override fun getPreloadItems(position: Int): MutableList<Post> {
		return mutableListOf<Post>().apply {
			objectFromPosition<Any?>(position).let { item ->
				if (item is Post) {
					add(item)
				}
			}
		}
	}

	/**
	 * Video posts preload their video's thumbnail, which may be null, and image posts their image;
	 * any other type keeps the initial value.
	 */
	override fun getPreloadRequestBuilder(item: Post): RequestBuilder<Drawable>? {
		var image: String? = ""
		if (item.type == "video") {
			image = item.video?.thumbnail
		} else if (item.type == "image") {
			image = item.image
		}

		return imageManager.postRequestBuilder(image)
	}

	/**
	 * The size follows the current mode, not the position.
	 */
	override fun getPreloadSize(item: Post, adapterPosition: Int, perItemPosition: Int): IntArray? {
		if (viewMode == VIEW_MODE_LIST) {
			return postFullSize
		} else {
			return postGridSize
		}
	}

	/**
	 * One object receives the callbacks of every holder this adapter creates; postProfileClicked
	 * gets an empty default.
	 */
	interface Delegate: NetworkStateViewHolder.Delegate, OtherUserProfileHeaderViewHolder.Delegate, PhotoPostViewHolder.Delegate, PostItemGridViewHolder.Delegate, VideoPostViewHolder.Delegate {
		override fun postProfileClicked(post: Post) {}
	}
}
