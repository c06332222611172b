/*
 * Shows the discover feed as a swipe-refreshable RecyclerView backed by ExploreAdapter, inside a
 * ViewFlipper that switches between loading, content, empty and error children.
 * MainDiscoverFragmentViewModel feeds it through LiveData observed on the view lifecycle.
 * contentObserver rebuilds the adapter's sections and picks the flipper child, and errorObserver
 * shows snackbar messages. A swipe sets isRefreshing and asks the view model to reload. As
 * DiscoverSectionView.Delegate, it turns clicks on sections, posts, profiles, brands, tags and
 * countries into screen transitions, and turns follow clicks into a follow call or the login
 * screen when no user is logged in.
 */
package com.sylefen.mobile.activity.main.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.listener.RecycleSwipeRefreshListener
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.presentation.Content
import com.alvevo.lib.presentation.ContentState
import com.alvevo.lib.presentation.SnackBarMessage
import com.alvevo.lib.util.ActivityUtil
import com.alvevo.lib.util.ViewUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.countrylist.CountryListActivity
import com.sylefen.mobile.activity.discover.DiscoverPostActivity
import com.sylefen.mobile.activity.search.SearchActivity
import com.sylefen.mobile.adapter.ExploreAdapter
import com.sylefen.mobile.libs.arch.EmptyObserver
import com.sylefen.mobile.model.Brand
import com.sylefen.mobile.model.Country
import com.sylefen.mobile.model.DiscoverSection
import com.sylefen.mobile.model.SearchTag
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.presentation.MainDiscoverFragmentViewModel
import com.sylefen.mobile.presentation.SessionViewModel
import com.sylefen.mobile.presentation.factory.ViewModelFactory
import com.sylefen.mobile.view.DiscoverSectionView
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_main_discover.view.*

class MainDiscoverFragment : BaseMainFragment(), DiscoverSectionView.Delegate {
    companion object {
        /**
         * These values go to ViewUtil.setDistinctDisplayedChild together with the viewFlipper, so
         * they must pair with that flipper's children in the layout.
         */
        private const val VIEW_LOADING = 0
        private const val VIEW_CONTENT = 1
        private const val VIEW_EMPTY = 2
        private const val VIEW_ERROR = 3

        fun newInstance() = MainDiscoverFragment()
    }

    @Inject lateinit var imageManager: ImageManager
    @Inject lateinit var viewModelFactory: ViewModelFactory
    // Resolved on first read, which happens only from a follow click, after injection has set
    // viewModelFactory.
    private val sessionViewModel: SessionViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(SessionViewModel::class.java) }
    lateinit var viewModel: MainDiscoverFragmentViewModel
    @Inject lateinit var intentFactory: IntentFactory
    // Set by the first swipe so that later LOADING states keep the list on screen instead of the
    // loading child.
    private var isRefreshing: Boolean = false

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means the fields are ready for the base onAttach and
        // every later callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main_discover, container, false)
    }

    // Runs after onCreateView, so view is non-null for the view!! calls below.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupSwipeRefreshLayout()
        // The subscription sits in the base compositeDisposable, which is cleared in
        // onDestroyView, so a recreated view subscribes again here.
        compositeDisposable.add(RxSwipeRefreshLayout.refreshes(view!!.swipeRefreshLayout).subscribe {
            isRefreshing = true
            resetState()
        })
        view!!.discoveryRecyclerView.addOnScrollListener(RecycleSwipeRefreshListener(view!!.swipeRefreshLayout))
        // exploreAdapter is declared further down, but property initializers run at construction,
        // so it already exists here.
        view!!.discoveryRecyclerView.adapter = exploreAdapter
        view!!.discoveryRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Observers are bound to the view lifecycle, so they are removed with the view and a
        // recreated view gets one new set.
        viewModel.errors.observe(viewLifecycleOwner, errorObserver)
        viewModel.content.observe(viewLifecycleOwner, contentObserver)
        // goToSearchScreen reads searchTags.value directly rather than going through this
        // observer.
        viewModel.searchTags.observe(viewLifecycleOwner, EmptyObserver())
    }

    private fun setupSwipeRefreshLayout() {
        view!!.swipeRefreshLayout.setColorSchemeResources(R.color.all_accent)
    }

    private fun hideRefreshIfRefreshing() {
        // Only turns the spinner off when it is showing.
        if (view!!.swipeRefreshLayout.isRefreshing) view!!.swipeRefreshLayout.isRefreshing = false
    }

    @StringRes
    override fun titleResId() = R.string.feeds_title_discover

    override fun scrollContentToTop() {
    }

    private fun resetState() {
        viewModel.loadContents()
    }

    private val exploreAdapter = ExploreAdapter()

    // Shows each message on the activity's content root; a null message shows nothing.
    private val errorObserver = Observer<SnackBarMessage?> { message ->
        val view = activity?.findViewById<View>(android.R.id.content) as View
        message?.show(view)
    }

    // Example: NEW data holding a user and sections A (3 items) and B (0 items) clears the
    // adapter, adds a view for A only and shows child 1. LOADING shows child 0, or 1 after a
    // swipe. A null content shows child 3.
    private val contentObserver = Observer<Content<Pair<User, List<DiscoverSection<Any>>>>?> { content ->
        val displayedChild = when (content?.status) {
            ContentState.NEW, ContentState.CACHED -> {
                hideRefreshIfRefreshing()
                // Clearing first keeps a repeated emission, such as CACHED followed by NEW, from
                // duplicating sections.
                exploreAdapter.clear()
                content.data?.run {
                    // Sections without items are skipped, and the user's id must be non-null or
                    // the !! throws.
                    second.forEach { section ->
                        if (section.items.isNotEmpty()) {
                            exploreAdapter.addSection(DiscoverSectionView(first.id!!, section, imageManager, this@MainDiscoverFragment))
                        }
                    }
                }
                VIEW_CONTENT
            }
            ContentState.EMPTY -> VIEW_EMPTY
            ContentState.INTERRUPTED -> VIEW_ERROR
            ContentState.LOADING -> if (isRefreshing) VIEW_CONTENT else VIEW_LOADING
            null -> VIEW_ERROR // content is null
            else -> null
        }
        ViewUtil.setDistinctDisplayedChild(view!!.viewFlipper, displayedChild)
    }
    
    // Does nothing when detached or when the searchTags value is not a List.
    fun goToSearchScreen() {
        activity?.let { activity ->
            (viewModel.searchTags.value as? List<SearchTag>)?.let { searchTags -> activity.startActivity(SearchActivity.createSearchActivityScreen(activity, searchTags)) }
        }
    }

    override fun onMoreClicked(discoverSection: DiscoverSection<*>) {
        onViewMoreClicked(discoverSection)
    }
    
    // Picks the next screen by section kind: user sections pass their user ids, post sections pass
    // extendedUrl, country sections pass their countries, and other kinds do nothing.
    private fun onViewMoreClicked(section: DiscoverSection<*>) {
        when (section) {
            is DiscoverSection.DiscoverUserSection -> activity?.let { activity ->
                val ids = (section.items as List<User>).run { map { it.id!! }.toList() }
                // Every user in the section needs an id; a null id throws while the list is built.
                ActivityUtil.transitionRightToLeft(
                        activity,
                        intentFactory.createDiscoverUserScreen(activity, section.title, ids))
            }
            is DiscoverSection.DiscoverPostSection -> activity?.let { activity ->
                val processedExtendedUrl = section.extendedUrl
                ActivityUtil.transitionRightToLeft(
                        activity,
                        intentFactory.createCustomFeedScreen(activity, section.title, processedExtendedUrl)
                )
            }
            is DiscoverSection.DiscoverCountrySection -> activity?.let { activity ->
                val countries = (section.items as List<Country>)
                ActivityUtil.transitionRightToLeft(activity, CountryListActivity.createCountryListScreen(activity, countries))
            }
            else -> {}
        }
    }

    // A post without an id is ignored. On Lollipop and later the tapped view is the shared element
    // of the transition.
    override fun onPostClicked(post: Post, view: View) {
        activity?.let { activity ->
            post.id?.let { postId ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val intent = intentFactory.createDetailScreen(activity, postId)
                    // The tapped view must have a transition name; a null one throws here.
                    val option = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, ViewCompat.getTransitionName(view)!!)
                    startActivity(intent, option.toBundle())
                } else {
                    startActivity(intentFactory.createDetailScreen(activity, postId))
                }
            }
        }
    }

    // A user without an id opens nothing.
    override fun onViewProfileClicked(user: User) {
        activity?.let { activity ->
            user.id?.let { userId ->
                ActivityUtil.transitionRightToLeft(
                        activity,
                        intentFactory.createProfileScreen(activity, userId))
            }
        }
    }

    override fun onFollowUserClicked(user: User) {
        // Only logged-in users can follow; anyone else is sent to the host's login screen.
        if (sessionViewModel.isUserLogged()) {
            viewModel.followUser(user)
        } else {
            showLoginScreen()
        }
    }

    // This handler and the tag and country handlers below each open DiscoverPostActivity with the
    // matching intent, and do nothing while the fragment is detached.
    override fun onBrandClicked(brand: Brand) {
        activity?.let { activity ->
            ActivityUtil.transitionRightToLeft(activity, DiscoverPostActivity.createDiscoverBrandIntent(activity, brand))
        }
    }

    override fun onSearchTagClicked(searchTag: SearchTag) {
        activity?.let { activity ->
            ActivityUtil.transitionRightToLeft(activity, DiscoverPostActivity.createDiscoverSearchTagIntent(activity, searchTag))
        }
    }

    override fun onCountryClicked(country: Country) {
        activity?.let { activity ->
            ActivityUtil.transitionRightToLeft(activity, DiscoverPostActivity.createDiscoverCountryIntent(activity, country))
        }
    }
}
