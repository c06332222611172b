/*
 * Hosts the pending-publish screen. After Dagger injects the activity, it sets up the toolbar,
 * writes the title into a custom title view and places a PendingPublishFragment in the container.
 * It also supplies the injector for hosted fragments and forwards activity results to the Facebook
 * callback manager.
 */
package com.sylefen.mobile.activity.pendingpublish

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.alvevo.lib.util.ActivityUtil
import com.facebook.CallbackManager
import com.sylefen.mobile.R
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.presentation.PendingPublishViewModel

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.AndroidInjection
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class PendingPublishActivity : NewSylefenActivity(), HasSupportFragmentInjector {

  @Inject
  lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

  @Inject
  lateinit var callbackManager: CallbackManager

  override fun supportFragmentInjector(): AndroidInjector<Fragment>? {
    return fragmentInjector
  }

  @Inject
  lateinit var viewModel: PendingPublishViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection must come before super.onCreate, because fragments restored there may ask this
    // activity for their injector, and the injected fields must already be set.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_pending_publish)
    setupToolbar()

    val titleTextView = findViewById<TextView>(R.id.titleTextView)
    titleTextView.text = getString(R.string.pending_publish_title)
    ActivityUtil.replaceFragment(this, PendingPublishFragment.newInstance(), R.id.container)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Every result is passed on, so Facebook SDK callbacks registered on this manager receive
    // their login or share results.
    callbackManager.onActivityResult(requestCode, resultCode, data)
  }

  private fun setupToolbar() {
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      // The action bar title is hidden because the title is shown in titleTextView instead.
      setDisplayShowTitleEnabled(false)
    }
  }
}
