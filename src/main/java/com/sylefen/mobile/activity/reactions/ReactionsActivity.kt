/*
 * Lets the user pick one reaction from a list and returns it to the calling activity as a result.
 * ReactionsViewModel loads the reactions, and its resource drives a ViewFlipper through loading,
 * content and error pages. Tapping a row calls onReactionClicked, which hands the reaction to
 * viewModel.selectReaction. The confirm view then reads viewModel.selectedReaction and finishes
 * with RESULT_OK, putting the reaction under EXTRA_REACTION. The error page's action finishes with
 * RESULT_CANCELED instead. Reactions that came from local storage also raise an indefinite offline
 * snackbar, and its retry action reloads the list.
 */
package com.sylefen.mobile.activity.reactions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvevo.lib.adapter.animator.NoChangeItemAnimator
import com.alvevo.lib.data.Repository
import com.alvevo.lib.manager.SnackbarManager
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.util.ActivityUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.adapter.ReactionsAdapter
import com.sylefen.mobile.adapter.itemdecorator.BottomPaddingDecorator
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.model.reactions.Reaction
import com.sylefen.mobile.view.GenericActionViewGroup
import com.jakewharton.rxbinding2.view.RxView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_reactions.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ReactionsActivity : NewSylefenActivity(), ReactionsAdapter.Delegate {

    companion object {
        /**
         * These are child indexes of viewFlipper, so they must match the order of its children in
         * the layout.
         */
        private const val VIEW_LOADING = 0
        private const val VIEW_CONTENT = 1
        private const val VIEW_ERROR = 2

        const val EXTRA_REACTION = "com.sylefen.mobile.activity.contentdescription.extra_reaction"
        /**
         * The caller receives the result under this request code in onActivityResult and reads the
         * reaction from EXTRA_REACTION.
         */
        const val REQUEST_CODE_REACTIONS = 100

        fun startActivity(activity: Activity) {
            val intent = createIntent(activity)
            ActivityUtil.transitionRightToLeft(
                activity,
                intent,
                REQUEST_CODE_REACTIONS)
        }

        private fun createIntent(context: Context): Intent {
            return Intent(context, ReactionsActivity::class.java)
        }
    }

    /**
     * The adapter is created lazily because it takes this activity as its delegate for row clicks.
     */
    private val adapter by lazy { ReactionsAdapter(this) }

    @Inject
    lateinit var viewModel: ReactionsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_reactions)
        setupRecyclerView()
        setupToolbar()

        // throttleFirst passes the first click and drops any further clicks within the next 1000
        // ms. Without it, a quick double tap could set the result and call finish twice.
        disposableContainer.add(RxView.clicks(confirmTextView)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // If nothing is selected yet, the click does nothing.
                viewModel.selectedReaction().value?.let { sumbitReaction(it) }
            })

        errorView.setAction(object : GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                closeWithError()
            }
        })

        viewModel.reactions().observe(this,
            Observer { resource ->
                when (resource?.status ?: return@Observer) {
                    ResourceState.SUCCESS -> {
                        takeReactions(resource.data)
                    }

                    ResourceState.LOADING -> {
                        viewFlipper.displayedChild = VIEW_LOADING
                    }

                    ResourceState.ERROR -> {
                        takeError()
                    }
                }
            })

        // A null value from hasSelectedReaction leaves the confirm view unchanged.
        viewModel.hasSelectedReaction().observe(this,
            Observer { isSelected -> isSelected?.let { enableConfirmButton(isSelected) } })

        viewModel.loadReactions()
    }

    override fun onReactionClicked(reaction: Reaction) {
        viewModel.selectReaction(reaction)
    }

    /**
     * Only isClickable depends on isEnabled, and the text color is set the same way in both cases.
     */
    private fun enableConfirmButton(isEnabled: Boolean) {
        confirmTextView.apply {
            isClickable = isEnabled
            setTextColor(ContextCompat.getColor(this@ReactionsActivity, R.color.all_onPrimary))
        }
    }

    private fun sumbitReaction(reaction: Reaction) {
        val intent = Intent()
        // putExtra stores the reaction in the intent, so Reaction must be a Parcelable or
        // Serializable type.
        intent.putExtra(EXTRA_REACTION, reaction)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun closeWithError() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun takeError() {
        // The confirm view is disabled and hidden, so it cannot submit while the error page is
        // showing.
        confirmTextView.isClickable = false
        confirmTextView.visibility = View.GONE
        viewFlipper.displayedChild = VIEW_ERROR
    }

    private fun takeReactions(reactions: Pair<List<Reaction>, Repository.Origin>?) {
        // A null pair is ignored. Otherwise the list is shown no matter where it came from, and
        // the origin only decides whether the offline snackbar appears.
        reactions?.let {
            adapter.setData(it.first)

            when (it.second) {
                Repository.Origin.LOCAL -> {
                    // The decorator stays on the list while the snackbar is up and is removed when
                    // retry is tapped.
                    val bottomPaddingDecorator = BottomPaddingDecorator(200)
                    recyclerView.addItemDecoration(bottomPaddingDecorator)

                    val offlineMessage = getString(R.string.ft_error_toast_troubleinternetconnection)
                    val action = getString(R.string.error_label_retry)
                    // The snackbar is indefinite, so it remains until retry is tapped, and retry
                    // calls loadReactions again.
                    SnackbarManager.showIndefiniteMessage(viewFlipper, offlineMessage, action) {
                        viewModel.loadReactions()
                        recyclerView.removeItemDecoration(bottomPaddingDecorator)
                    }
                }

                else -> {
                    // do nothing
                }
            }

            // The page is switched only when it is not already the content page, so a repeated
            // SUCCESS does not reset the flipper.
            if (viewFlipper.displayedChild != VIEW_CONTENT) {
                viewFlipper.displayedChild = VIEW_CONTENT
            }
        }
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.itemAnimator = NoChangeItemAnimator()
        recyclerView.adapter = adapter
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        // The !! assumes setSupportActionBar has just installed an action bar from the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }
}
