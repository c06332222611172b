/*
 * Shows an activity feed in a swipe-refreshable RecyclerView inside a ViewFlipper that switches
 * between loading, content, empty and error panels. The session view model and the login subject
 * both hand a user to the activities view model. In onViewCreated, that view model's initialState,
 * networkState and activitiesLiveData streams are observed to pick the panel, show toasts and feed
 * the adapter. The adapter reports list changes back through onContentChanged, and row taps arrive
 * through the delegate methods, which open screens via the injected intent factory.
 * Pull-to-refresh and the error panel's action both call refresh on the view model.
 */
package com.sylefen.mobile.activity.main.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.listener.RecycleSwipeRefreshListener
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.presentation.ResourceState
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.comment.CommentActivity
import com.sylefen.mobile.adapter.ActivitiesAdapter
import com.sylefen.mobile.adapter.viewholder.ActivityViewHolder
import com.sylefen.mobile.context.WebLinkIntent
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.presentation.ActivitiesViewModel
import com.sylefen.mobile.presentation.LoginDetectionViewModel
import com.sylefen.mobile.presentation.SessionViewModel
import com.sylefen.mobile.presentation.factory.ViewModelFactory
import com.sylefen.mobile.util.SoundPoolManager
import com.sylefen.mobile.view.GenericActionViewGroup
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.event.J8Event
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ActivitiesMainFragment : BaseMainFragment(),
    ActivitiesAdapter.Delegate,
    ActivityViewHolder.Delegate {

    companion object {
        /**
         * Child indices of the ViewFlipper, assigned straight to displayedChild, so they must
         * follow the order of its children in the inflated layout.
         */
        private const val LOADING_VIEW = 0
        private const val CONTENT_VIEW = 1
        private const val EMPTY_VIEW = 2

        private const val ERROR_VIEW = 3

        fun newInstance(): ActivitiesMainFragment = ActivitiesMainFragment()
    }

    @Inject
    lateinit var activitiesAdapter: ActivitiesAdapter
    @Inject
    lateinit var intentFactory: IntentFactory
    @Inject
    lateinit var imageManager: ImageManager
    @Inject
    lateinit var soundPoolManager: SoundPoolManager
    @Inject
    lateinit var webLinkIntent: WebLinkIntent

    @Inject
    lateinit var activitiesViewModel: ActivitiesViewModel
    @Inject
    lateinit var loginDetectionViewModel: LoginDetectionViewModel
    /**
     * Not injected: built from viewModelFactory in onActivityCreated, so it must not be read
     * before then.
     */
    lateinit var sessionViewModel: SessionViewModel
    /**
     * Assigned in onViewCreated; scrollContentToTop called before that would throw for an
     * uninitialized lateinit.
     */
    lateinit var layoutManager: LinearLayoutManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every @Inject field is set before any later
        // lifecycle callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment rather than its view, so a view rebuilt later gets the same
        // instance.
        sessionViewModel = ViewModelProviders.of(this, viewModelFactory).get(SessionViewModel::class.java)

        // Only a SUCCESS emission with non-null data reaches setUser; loading and error emissions
        // are dropped. The login subject subscribed further down feeds setUser the same way.
        sessionViewModel.getSession().observe(viewLifecycleOwner, Observer {
            if (it?.status == ResourceState.SUCCESS) {
                it.data?.let { activitiesViewModel.setUser(it) }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupEmptyView()
        setupErrorView()

        val swipeLayout = getView()!!.findViewById<SwipeRefreshLayout>(R.id.activitySwipeRefreshLayout)
        swipeLayout.setColorSchemeResources(R.color.all_accent)
        // Every pull gesture triggers a refresh; the subscription is held in compositeDisposable
        // from the base fragment rather than tied to the view.
        compositeDisposable.add(RxSwipeRefreshLayout.refreshes(swipeLayout)
            .subscribe {
                activitiesViewModel.refresh()
            })

        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
            // Detached children go back to the shared recycled pool instead of being kept with the
            // detached RecyclerView.
            this.setRecycleChildrenOnDetach(true)
        }

        getView()!!.findViewById<RecyclerView>(R.id.activityRecyclerview).apply {
            this.layoutManager = this@ActivitiesMainFragment.layoutManager
            this.addOnScrollListener(RecycleSwipeRefreshListener(swipeLayout))
            adapter = activitiesAdapter
        }

        activitiesViewModel.initialState.observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                ResourceState.LOADING -> {
                    val viewFlipper = getView()!!.findViewById<ViewFlipper>(R.id.viewFlipper)
                    // A refresh that starts while the list is already shown keeps the content
                    // panel; only a first load switches to the spinner.
                    if (viewFlipper.displayedChild != CONTENT_VIEW) {
                        viewFlipper.displayedChild = LOADING_VIEW
                    }
                }
                ResourceState.SUCCESS -> {
                    // Publishes the pending list to the adapter, then stops the pull spinner if
                    // one is showing.
                    activitiesAdapter.commitList()
                    hideRefreshIfRefreshing()
                }
                else -> {
                    // A failure during a user-started refresh only reports no connection;
                    // otherwise whatever list is held is committed and the user is told cached
                    // posts are shown.
                    if (getView()!!.findViewById<SwipeRefreshLayout>(R.id.activitySwipeRefreshLayout).isRefreshing) {
                        Toast.makeText(requireActivity(),
                            R.string.snackbar_errornointernet,
                            Toast.LENGTH_SHORT).show()
                    }
                    else {
                        activitiesAdapter.commitList()
                        Toast.makeText(
                            requireActivity(),
                            R.string.snackbar_showpostcache,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    hideRefreshIfRefreshing()

                    val viewFlipper = getView()!!.findViewById<ViewFlipper>(R.id.viewFlipper)
                    // The error panel replaces only a non-content panel and only when the adapter
                    // is empty. For example, a first load that fails with 0 cached items moves the
                    // flipper from LOADING_VIEW to ERROR_VIEW, while 3 cached items leave it on
                    // the current panel.
                    if (viewFlipper.displayedChild != CONTENT_VIEW && activitiesAdapter.itemCount == 0) {
                        viewFlipper.displayedChild = ERROR_VIEW
                    }
                }
            }
        })

        activitiesViewModel.networkState.observe(viewLifecycleOwner, Observer {
            // Every non-null state goes to the adapter, including LOADING and SUCCESS, which need
            // nothing else here.
            it?.let { activitiesAdapter.setNetworkState(it) }

            when (it?.status) {
                ResourceState.LOADING,
                ResourceState.SUCCESS -> {
                }
                else -> {
                    val viewFlipper = getView()!!.findViewById<ViewFlipper>(R.id.viewFlipper)
                    // Paging errors are announced only while content is visible; other panels
                    // carry their own state.
                    if (viewFlipper.displayedChild == CONTENT_VIEW) {
                        Toast.makeText(requireActivity(),
                            R.string.snackbar_errornointernet, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })

        activitiesViewModel.activitiesLiveData.observe(viewLifecycleOwner, Observer {
            activitiesAdapter.submitList(it)
        })

        // Kept in compositeDisposable alongside the refresh subscription.
        compositeDisposable.add(loginDetectionViewModel
            .newLoginSubject
            .subscribe {
                if (it.status == ResourceState.SUCCESS) {
                    it.data?.let { activitiesViewModel.setUser(it) }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Sends a view_screen event tagged with this screen each time the fragment resumes.
        val event = J8Event("view_screen")
        event.addAttribute("viewed_screen", "activity_screen")
        J8Client.sendEvent(event)
    }

    override fun titleResId(): Int = R.string.feeds_title_notif

    override fun followUserClicked(userId: String) {
        activitiesViewModel
            .follow(userId)
            .observe(this, Observer {
                // A null resource or status leaves the observer early; of the remaining states,
                // only ERROR shows a toast.
                when(it?.status ?: return@Observer) {
                    ResourceState.ERROR -> Toast.makeText(
                        requireActivity(),
                        R.string.error_toast_errorsomething,
                        Toast.LENGTH_SHORT
                    ).show()
                    else -> {
                    }
                }
            })
    }

    override fun viewProfileClicked(user: User) {
        context?.let {
            user.id?.let {
                // The outer let only guards against detachment, so context!! relies on that check,
                // and user.id!! on the inner one.
                startActivity(intentFactory.createProfileScreen(context!!, user
                    .id!!))
            }
        }
    }

    override fun viewPostClicked(postId: String, view: View) {
        activity?.let {
            // On Lollipop and above the tapped view becomes a shared-element transition. Its
            // transition name is forced with !!, so the view must have one set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val intent = intentFactory.createDetailScreen(it, postId)
                startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(
                    it, view, ViewCompat.getTransitionName(view)!!).toBundle())
            } else {
                startActivity(intentFactory.createDetailScreen(it, postId))
            }
        }
    }

    override fun viewCommentClicked(commentId: String) {
        activity?.let {
            // Starts a two-screen stack with the comment screen on top of the detail screen, so
            // Back from comments lands on the detail screen. Both intents receive commentId.
            it.startActivities(arrayOf(intentFactory.createDetailScreen(it, commentId),
                CommentActivity.createIntent(it, commentId)))
        }
    }

    override fun viewViolationClicked() {
        // context!! requires the fragment to be attached when the callback fires.
        webLinkIntent.open(context!!, WebLinkIntent.TOC)
    }

    /**
     * The checks run in order and each match returns. Scrolled to top while loading shows the
     * spinner; scrolled to top once loaded means nothing to show, so the empty panel; not at the
     * top and loaded shows content. Any other combination leaves the panel unchanged.
     */
    override fun onContentChanged(isScrollToTop: Boolean) {
        if (isScrollToTop && activitiesViewModel.networkState.value?.status == ResourceState.LOADING) {
            val viewFlipper = getView()!!.findViewById<ViewFlipper>(R.id.viewFlipper)
            viewFlipper.displayedChild = LOADING_VIEW
            return
        }

        if (isScrollToTop && activitiesViewModel.networkState.value == NetworkState.LOADED) {
            val viewFlipper = getView()!!.findViewById<ViewFlipper>(R.id.viewFlipper)
            viewFlipper.displayedChild = EMPTY_VIEW
            return
        }

        if (!isScrollToTop && activitiesViewModel.networkState.value == NetworkState.LOADED) {
            val viewFlipper = getView()!!.findViewById<ViewFlipper>(R.id.viewFlipper)
            viewFlipper.displayedChild = CONTENT_VIEW
        }
    }

    override fun scrollContentToTop() {
        // Up to position 75 the list scrolls smoothly back to 0; beyond that it jumps to the top
        // without animation.
        if (layoutManager.findFirstVisibleItemPosition() <= 75) {
            getView()!!.findViewById<RecyclerView>(R.id.activityRecyclerview).smoothScrollToPosition(0)
        } else {
            getView()!!.findViewById<RecyclerView>(R.id.activityRecyclerview).scrollToPosition(75)
            getView()!!.findViewById<RecyclerView>(R.id.activityRecyclerview).scrollToPosition(0)
        }
    }

    override fun onDestroyView() {
        // Detaches the injected adapter from the RecyclerView being destroyed, and releases the
        // sound pool, before the base class tears the view down.
        getView()!!.findViewById<RecyclerView>(R.id.activityRecyclerview).adapter = null
        soundPoolManager.release()
        super.onDestroyView()
    }

    private fun hideRefreshIfRefreshing() {
        val swipeRefreshLayout = getView()!!.findViewById<SwipeRefreshLayout>(R.id.activitySwipeRefreshLayout)
        // Does nothing unless the spinner is showing, so the release sound plays only when a
        // refresh actually ends.
        if (swipeRefreshLayout.isRefreshing) {
            // The sound is skipped when the fragment has no activity, but the spinner is still
            // cleared.
            activity?.let {
                soundPoolManager.playSoundEffect(R.raw.sound_release)
            }
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun setupEmptyView() {
        // The empty panel's action opens post creation, as long as the fragment is attached.
        getView()!!.findViewById<GenericActionViewGroup>(R.id.emptyView).setAction(object : GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                activity?.let { startActivity(intentFactory.createPostCreationScreen(it)) }
            }
        })
    }

    private fun setupErrorView() {
        // The error panel's action retries the same way as a pull-to-refresh.
        getView()!!.findViewById<GenericActionViewGroup>(R.id.errorView).setAction(object : GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                activitiesViewModel.refresh()
            }
        })
    }
}
