/*
 * Screen listing phone contacts to invite by SMS. After injection it observes the view model's
 * contact list and switches a ViewFlipper between loading, content and empty views, while a search
 * box in the options menu feeds debounced queries to the view model. Tapping invite on a row opens
 * an SMS app with a prefilled share message, and analytics events are sent on each resume and each
 * invite.
 */
package com.sylefen.mobile.activity.smsinvite

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvevo.lib.entity.Contact
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.util.setDistinctDisplayedChild
import com.alvevo.lib.util.transitionLeftToRight
import com.sylefen.mobile.R
import com.sylefen.mobile.adapter.InviteContactAdapter
import com.sylefen.mobile.adapter.viewholder.InviteContactViewHolder
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.libs.rx.observable.RxSearchViewSupport
import com.sylefen.mobile.presentation.InviteContactViewModel
import com.sylefen.mobile.view.AppSearchView
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.event.J8Event

import dagger.android.AndroidInjection

import java.util.concurrent.TimeUnit

import android.content.Intent
import android.net.Uri

class SmsInviteActivity : NewSylefenActivity(), InviteContactViewHolder.Delegate {

    companion object {
        /**
         * Indices of the ViewFlipper's children, so they must match the child order in the layout.
         */
        private const val LOADING_VIEW: Int = 0
        private const val CONTENT_VIEW: Int = 1
        private const val EMPTY_VIEW: Int = 2
    }

    /**
     * Both must be assigned by the time onCreate reaches setupRecyclerView and observe; reading a
     * lateinit earlier throws.
     */
    lateinit var adapter: InviteContactAdapter
    lateinit var viewModel: InviteContactViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the layout and recycler view are set up, since those steps read adapter and
        // viewModel.
        AndroidInjection.inject(this)

        setContentView(R.layout.activity_invite_sms)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar)

        var recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        setupRecyclerView(recyclerView)

        // Observation is tied to the activity lifecycle, so updates stop once it is destroyed.
        viewModel.contactList.observe(this, contactObserver)
    }

    /**
     * As a property, this is created with the activity, before onCreate registers it.
     */
    private val contactObserver = Observer<Resource<List<Contact>>?> { resource ->
        when (resource?.status) {
            ResourceState.SUCCESS -> {
                // A success with null data changes neither the flipper nor the adapter.
                resource.data?.apply {
                    if (isEmpty()) {
                        findViewById<ViewFlipper>(R.id.viewFlipper).setDistinctDisplayedChild(EMPTY_VIEW)
                    } else {
                        findViewById<ViewFlipper>(R.id.viewFlipper).setDistinctDisplayedChild(CONTENT_VIEW)
                    }
                    // Runs even for an empty list, so rows from an earlier query are cleared.
                    adapter.setItems(this)
                }
            }
            ResourceState.LOADING -> {
                findViewById<ViewFlipper>(R.id.viewFlipper).setDistinctDisplayedChild(LOADING_VIEW)
            }
            else -> {
                // Covers every other state and a null resource.
                findViewById<ViewFlipper>(R.id.viewFlipper).setDistinctDisplayedChild(EMPTY_VIEW)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_contact_lib, menu)

        val menuItem: MenuItem = menu.findItem(R.id.action_search)
        val actionView = menuItem.actionView as AppSearchView

        disposableContainer.add(
                RxSearchViewSupport
                        .changes(actionView)
                        .debounce(500L, TimeUnit.MILLISECONDS)
                        .subscribe(viewModel::loadContacts))
        return true
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from the SMS app.
        val event = J8Event("view_screen")
        event.addAttribute("viewed_screen", "inviteContacts_screen")
        J8Client.sendEvent(event)
    }

    override fun finish() {
        super.finish()
        // The exit animation is applied after finishing.
        transitionLeftToRight()
    }

    override fun onInviteContact(phone: String) {
        val message = getString(R.string.app_share_string)
        val event = J8Event("invite")
        event.addAttribute("social_network", "contacts")
        J8Client.sendEvent(event)

        // ACTION_SENDTO with an sms: URI is handled by SMS apps, and the sms_body extra prefills
        // the message text.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("sms:$phone")).putExtra("sms_body", message))
    }

    private fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        findViewById<TextView>(R.id.titleTextView).text = getString(R.string.find_people_title)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView): RecyclerView {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SmsInviteActivity)
            // The qualified this is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@SmsInviteActivity.adapter
        }
        return recyclerView
    }
}
