/*
 * Shows the comments of one post and lets the user add a text comment or a reaction, with every
 * update driven by LiveData streams from CommentViewModel. onCreate subscribes to these streams. A
 * session state that is not an error makes the activity pass the intent's post id to
 * viewModel.showPostComments. The initial-state, network-state, list and commenting-style streams
 * then drive the view flippers and the adapter. A throttled tap on the comment button sends the
 * field's current non-blank text. New-comment states lock the input while loading and append the
 * result on success.
 */
package com.sylefen.mobile.activity.comment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.util.ActivityUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.reactions.ReactionsActivity
import com.sylefen.mobile.adapter.CommentAdapter
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.model.comment.Comment
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.reactions.Reaction
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.presentation.CommentViewModel
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.event.J8Event

import dagger.android.AndroidInjection
import io.reactivex.functions.BiFunction
import kotlinx.android.synthetic.main.activity_comment.*

import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CommentActivity : NewSylefenActivity(), CommentAdapter.Delegate {

    @Inject lateinit var viewModel: CommentViewModel
    @Inject lateinit var imageManager: ImageManager
    @Inject lateinit var intentFactory: IntentFactory
    @Inject lateinit var adapter: CommentAdapter

    /**
     * Built with the activity as context and shared by setupRecyclerView, onCurrentListChanged and
     * consumeNewComment, which scroll through it.
     */
    private val layoutManager = LinearLayoutManager(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything below, since setupRecyclerView and the observers read the
        // lateinit injected fields and would throw if they were still unset.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_comment)
        setupToolbar()
        setupRecyclerView()
        viewModel.sessionState.observe(this, Observer { consumeSessionState(it) })
        viewModel.initialState.observe(this, Observer { consumeInitialState(it) })
        viewModel.networkState.observe(this, Observer { adapter.setNetworkState(it!!) })
        viewModel.commentsLiveData.observe(this, Observer { adapter.submitList(it) })
        viewModel.commentingStyleLiveData.observe(this, Observer { consumeCommentingStyle(it) })
        viewModel.newCommentLiveData.observe(this, Observer { consumeNewComment(it) })
        // throttleFirst lets only the first click in each 500 ms window through, so a double tap
        // opens the reaction picker once.
        disposableContainer.add(RxView.clicks(addReactionView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { ReactionsActivity.startActivity(this) })
        // withLatestFrom pairs each accepted click with the newest text from textChanges. That
        // stream emits the field's current text on subscription, so a click before any typing
        // pairs with the initial text. The filter then drops blank strings such as "   ".
        disposableContainer.add(RxView.clicks(commentButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .withLatestFrom(RxTextView.textChanges(commentField), BiFunction<Any, CharSequence, String> { _, u -> u.toString() })
                .filter { !it.isBlank() }
                .subscribe { viewModel.sendComment(it) })
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the reaction picker
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data == null) return

            if (data.hasExtra("com.sylefen.mobile.activity.contentdescription.extra_reaction")) {
                val reaction = data.getParcelableExtra<Reaction>("com.sylefen.mobile.activity.contentdescription.extra_reaction")
                viewModel.sendReaction(reaction)
            }
        }
    }

    override fun profileClicked(user: User) {
        startActivity(intentFactory.createProfileScreen(this, user.id!!))
    }

    override fun onHashtag(hashtag: String) {
        ActivityUtil.transitionRightToLeft(this, intentFactory.createHashtagFeedScreen(this, hashtag))
    }

    override fun onRetryClicked() {
        viewModel.retryFailedRequest()
    }

    /**
     * Changes displayedChild only when it differs from the wanted child. For example, isEmpty =
     * true while child 0 (the list) is showing switches to child 1, and a repeat call with the
     * same value does nothing.
     */
    override fun onContentChanged(isEmpty: Boolean) {
        if (isEmpty && contentViewSwitcher.displayedChild != VIEW_CONTENT_EMPTY)
            contentViewSwitcher.displayedChild = VIEW_CONTENT_EMPTY
        else if (!isEmpty && contentViewSwitcher.displayedChild != VIEW_CONTENT_LIST)
            contentViewSwitcher.displayedChild = VIEW_CONTENT_LIST
    }

    override fun onCurrentListChanged() {
        // Scrolls toward the end whenever the adapter reports a new list.
        layoutManager.smoothScrollToPosition(recyclerview, null, adapter.itemCount)
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        titleTextView.setText(R.string.ft_title_actionbar_comments)
        // The title is shown through titleTextView, so the action bar's own title is turned off
        // while the up arrow stays enabled.
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Called from onResume, so the event is sent on every resume, including each return from the
     * reaction picker.
     */
    private fun trackScreen() {
        val event = J8Event("view_screen")
        event.addAttribute("viewed_screen", "comments_screen")
        J8Client.sendEvent(event)
    }

    private fun showReactionCommentView() {
        // The child is chosen before the flipper is made visible, so the slide-in animation plays
        // on the right input view.
        inputViewFlipper.displayedChild = VIEW_INPUT_APP_DEFINED
        inputViewFlipper.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_in_up)
        inputViewFlipper.startAnimation(animation)
    }

    private fun showUserCommentEditView() {
        inputViewFlipper.displayedChild = VIEW_INPUT_USER_DEFINED
        inputViewFlipper.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_in_up)
        inputViewFlipper.startAnimation(animation)
    }

    private fun setupRecyclerView() {
        layoutManager.setRecycleChildrenOnDetach(true)
        recyclerview.adapter = adapter
        recyclerview.layoutManager = layoutManager
        recyclerview.setHasFixedSize(false)
    }

    private fun hideInputWindow() {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(commentField.windowToken, 0)
    }

    /**
     * An ERROR status closes the screen. Any other emission, including null or loading, calls
     * showPostComments again with the "extra-post-id" extra.
     */
    private fun consumeSessionState(sessionState: Resource<User>?) {
        if (sessionState?.status == ResourceState.ERROR) {
            finish()
            return
        }

        viewModel.showPostComments(intent.getStringExtra("extra-post-id"))
    }

    /**
     * A null state or any status other than LOADING or SUCCESS shows the error view.
     */
    private fun consumeInitialState(initialState: NetworkState?) {
        when (initialState?.status) {
            ResourceState.LOADING -> contentViewFlipper.displayedChild = VIEW_LOADING
            ResourceState.SUCCESS -> contentViewFlipper.displayedChild = VIEW_CONTENT
            else -> contentViewFlipper.displayedChild = VIEW_ERROR
        }
    }

    // Style 1 shows the reaction picker, 0 the free text input; anything else hides the input
    private fun consumeCommentingStyle(style: Long?) {
        if (style == 1L) {
            showReactionCommentView()
        } else if (style == 0L) {
            showUserCommentEditView()
        } else {
            inputViewFlipper.visibility = View.GONE
        }
    }

    private fun consumeNewComment(state: Resource<Comment>?) {
        // A null state or null status leaves the input untouched.
        val newCommentState = state?.status ?: return
        when (newCommentState) {
            // Clears the field, drops focus and hides the keyboard, then disables both controls.
            // No second send can start until SUCCESS or ERROR re-enables them.
            ResourceState.LOADING -> {
                commentField.text?.clear()
                commentField.clearFocus()
                hideInputWindow()
                commentField.isEnabled = false
                commentButton.isEnabled = false
            }
            ResourceState.SUCCESS -> {
                commentField.isEnabled = true
                commentButton.isEnabled = true

                // On success with null data, the input is only re-enabled and the list is left
                // unchanged.
                val comment = state.data
                if (comment != null) {
                    adapter.addNewComment(comment)
                    layoutManager.smoothScrollToPosition(recyclerview, null, adapter.itemCount)
                }
            }
            ResourceState.ERROR -> {
                // Shows the error message if one is present, then re-enables the input so the user
                // can retry. The text cleared during LOADING stays cleared.
                state.errorMessage?.show(this)
                commentField.isEnabled = true
                commentButton.isEnabled = true
            }
        }
    }

    companion object {

        /**
         * VIEW_LOADING, VIEW_CONTENT and VIEW_ERROR index contentViewFlipper. VIEW_CONTENT_LIST
         * and VIEW_CONTENT_EMPTY index contentViewSwitcher. The VIEW_INPUT pair indexes
         * inputViewFlipper. Each value must match its child's position in activity_comment.
         */
        private const val VIEW_LOADING = 0
        private const val VIEW_CONTENT = 1
        private const val VIEW_ERROR = 2
        private const val VIEW_CONTENT_LIST = 0
        private const val VIEW_CONTENT_EMPTY = 1
        private const val VIEW_INPUT_APP_DEFINED = 0
        private const val VIEW_INPUT_USER_DEFINED = 1

        /**
         * Opens the screen for post.id with the right-to-left transition that ActivityUtil
         * provides.
         */
        fun startActivity(activity: Activity, post: Post) {
            ActivityUtil.transitionRightToLeft(activity, createIntent(activity, post.id!!))
        }

        /**
         * Stores the post id under "extra-post-id", the same key consumeSessionState reads when
         * loading comments.
         */
        fun createIntent(activity: Context, postId: String): Intent {
            val intent = Intent(activity, CommentActivity::class.java)
            intent.putExtra("extra-post-id", postId)
            return intent
        }
    }

}
