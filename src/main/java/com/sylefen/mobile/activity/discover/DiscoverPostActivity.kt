/*
 * Hosts a post feed for a country, search tag or brand, built around the title and endpoint extras
 * that the companion factories put into the intent. The injected view model exposes title and
 * endpoint as LiveData: onCreate binds the title to the toolbar text and swaps in a
 * DiscoverPostFragment for each non-null endpoint. onNewIntent passes new extras to the view
 * model, and onActivityResult forwards results to the Facebook CallbackManager.
 */
package com.sylefen.mobile.activity.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.alvevo.lib.util.ActivityUtil
import com.facebook.CallbackManager
import com.sylefen.mobile.R
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.model.Brand
import com.sylefen.mobile.model.Country
import com.sylefen.mobile.model.SearchTag

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_discover_post.*
import com.alvevo.lib.util.getCountryNameByCode

class DiscoverPostActivity : NewSylefenActivity(), HasSupportFragmentInjector {

  companion object {
    private val TAG = "DiscoverPostActivity"
    private const val EXTRA_TITLE = "extra-activity-posts-title"
    private const val EXTRA_ENDPOINT = "extra-activity-posts-endpoint"

    fun createDiscoverCountryIntent(context: Context, country: Country): Intent {
      return Intent(context, DiscoverPostActivity::class.java)
          .putExtra(EXTRA_TITLE, country.id.getCountryNameByCode())
          .putExtra(EXTRA_ENDPOINT, country.url)
    }

    fun createDiscoverSearchTagIntent(
        context: Context,
        searchTag: SearchTag
    ): Intent {
      return Intent(context, DiscoverPostActivity::class.java)
          .putExtra(EXTRA_TITLE, searchTag.id)
          .putExtra(EXTRA_ENDPOINT, searchTag.url)
    }

    fun createDiscoverBrandIntent(context: Context, brand: Brand): Intent {
      return Intent(context, DiscoverPostActivity::class.java)
          .putExtra(EXTRA_TITLE, brand.name)
          .putExtra(EXTRA_ENDPOINT, "search?brand_id=${java.net.URLEncoder.encode(brand.id.toString(), "UTF-8")}&verified=1")
    }
  }

  @Inject
  lateinit var viewModel: DiscoverPostViewModel

  @Inject
  lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

  override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

  @Inject
  lateinit var callbackManager: CallbackManager

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injecting before super.onCreate sets fragmentInjector before restored fragments re-attach
    // and ask this activity for it.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_discover_post)

    setupToolbar()

    viewModel.title.observe(this, Observer {
      titleTextView.text = it
    })
    viewModel.endpoint.observe(this, Observer {
      // Each non-null endpoint replaces whatever fragment is in R.id.container with a fresh
      // DiscoverPostFragment.
      if (it != null) {
        ActivityUtil.replaceFragment<DiscoverPostFragment>(
            this,
            DiscoverPostFragment.newInstance(it),
            R.id.container)
      }
    })
  }

  override fun onNewIntent(intent: Intent?) {
    // The literal key equals EXTRA_ENDPOINT; an endpoint equal to the current one keeps the
    // existing fragment, and a null intent or missing extra changes nothing.
    super.onNewIntent(intent)
    // Restart the feed only when a different endpoint is requested
    intent?.getStringExtra("extra-activity-posts-endpoint")
        ?.takeIf { it != viewModel.endpoint.value }
        ?.let { viewModel.startNewFeedsUsing(it) }

    // Applied whenever the extra is present, even if the endpoint was unchanged; the literal key
    // equals EXTRA_TITLE.
    intent?.getStringExtra("extra-activity-posts-title")
        ?.let { viewModel.changeTitleTo(it) }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Lets callbacks registered on the Facebook SDK's CallbackManager receive results of
    // activities the SDK started.
    callbackManager.onActivityResult(requestCode, resultCode, data)
  }

  private fun setupToolbar() {
    setSupportActionBar(toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowTitleEnabled(false)
    }
  }

}
