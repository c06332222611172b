/*
 * Lets the user pick one brand description from a list and hands it back to the calling screen as
 * the activity result. The view model's caption list drives a flipper that shows loading, content
 * or error. A tapped row reaches onDescriptionClicked through the adapter's delegate, which stores
 * it as the view model's selection. That selection enables the confirm button, and a confirm click
 * finishes with RESULT_OK and the caption attached.
 */
package com.sylefen.mobile.activity.captionchooser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvevo.lib.adapter.animator.NoChangeItemAnimator
import com.alvevo.lib.presentation.ResourceState
import com.sylefen.mobile.R
import com.sylefen.mobile.adapter.AssetDescriptionAdapter
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.presentation.CaptionViewModel
import com.sylefen.mobile.view.GenericActionViewGroup
import com.jakewharton.rxbinding2.view.RxView
import com.talbedor.sdk.core.marketplace.J8MarketplaceBrandDescription

import dagger.android.AndroidInjection

import javax.inject.Inject

class CaptionChooserActivity : NewSylefenActivity(), AssetDescriptionAdapter.Delegate {

    @Inject
    lateinit var adapter: AssetDescriptionAdapter

    @Inject
    lateinit var viewModel: CaptionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any use of adapter or viewModel;
        // touching those lateinit fields uninjected would throw
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_caption_chooser)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.itemAnimator = NoChangeItemAnimator()
        recyclerView.adapter = adapter

        findViewById<GenericActionViewGroup>(R.id.errorView).setAction(object : GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                // The error view's action is the only way out besides Up once an error shows, and
                // it reports a cancel rather than a result.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        })

        viewModel.captionList.observe(this, Observer {
            // A null resource has a null status and falls to the else branch, so it shows the
            // error layout like any failure.
            when (it?.status) {
                ResourceState.LOADING -> findViewById<ViewFlipper>(R.id.viewFlipper).displayedChild = VIEW_LOADING
                ResourceState.SUCCESS ->
                    if (it.data.isNullOrEmpty()) {
                        showErrorLayout()
                    } else {
                        adapter.setData(it.data!!)
                        findViewById<ViewFlipper>(R.id.viewFlipper).displayedChild = VIEW_CONTENT
                    }
                else -> showErrorLayout()
            }
        })

        viewModel.selectedCaption.observe(this, Observer {
            // Confirm is enabled only while some caption is selected; clearing the selection
            // disables it again.
            findViewById<TextView>(R.id.confirmTextView).isEnabled = (it != null)
        })

        // Confirm returns the selected caption to the caller
        disposableContainer.add(
                RxView.clicks(findViewById<TextView>(R.id.confirmTextView))
                        .subscribe {
                            // The selection is read at click time, so a click that arrives with
                            // nothing selected does nothing and the screen stays open.
                            val caption = viewModel.selectedCaption.value

                            if (caption != null) {
                                setResult(Activity.RESULT_OK, Intent().apply {
                                    // The cast throws ClassCastException at click time if the
                                    // selected description does not implement Parcelable.
                                    putExtra(EXTRA_SELECTED_CAPTION, caption as Parcelable)
                                })
                                finish()
                            }
                        }
        )
    }

    override fun onDescriptionClicked(assetDescription: J8MarketplaceBrandDescription) {
        // Routing the tap through the view model lets the selectedCaption observer update the
        // confirm button.
        viewModel.setCaption(assetDescription)
    }

    private fun showErrorLayout() {
        // Hidden as well as disabled, so the error state offers no confirm button at all.
        findViewById<TextView>(R.id.confirmTextView).apply {
            isEnabled = false
            visibility = View.GONE
        }
        findViewById<ViewFlipper>(R.id.viewFlipper).displayedChild = VIEW_ERROR
    }

    companion object {
        /**
         * These values are child indices, so they must match the order of the flipper's children
         * in the layout.
         */
        private const val VIEW_LOADING = 0
        private const val VIEW_CONTENT = 1
        private const val VIEW_ERROR = 2

        const val EXTRA_CAPTIONS = "extra-captions"
        const val EXTRA_SELECTED_CAPTION = "extra-selected-caption"
    }
}
