/*
 * Shows a vertical list of countries and opens a country's discover feed when one is tapped.
 * onCreate injects dependencies, builds the toolbar and RecyclerView, then feeds each non-null
 * country list from the view model to the adapter, while taps come back through onCountryClicked.
 */
package com.sylefen.mobile.activity.countrylist

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.ActivityUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.discover.DiscoverPostActivity
import com.sylefen.mobile.adapter.CountriesAdapter
import com.sylefen.mobile.adapter.itemdecorator.VerticalPaddingDecorator
import com.sylefen.mobile.adapter.viewholder.CountryViewHolder
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.model.Country

import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_country_list.*

class CountryListActivity : NewSylefenActivity(), CountryViewHolder.Delegate {
  companion object {
    /**
     * Copies the list into an ArrayList because putParcelableArrayListExtra accepts only
     * ArrayList, and stores it under the key extra-all-countries.
     */
    fun createCountryListScreen(context: Context, countries: List<Country>): Intent {
      return Intent(context, CountryListActivity::class.java).putParcelableArrayListExtra("extra-all-countries", ArrayList(countries))
    }
  }

  @Inject
  lateinit var viewModel: CountryListViewModel

  @Inject
  lateinit var imageManager: ImageManager

  @Inject
  lateinit var adapter: CountriesAdapter

  @Inject
  lateinit var intentFactory: IntentFactory

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Must run before setupRecyclerView and the observe call, which read the lateinit adapter and
    // viewModel and would throw if they were unset.
    AndroidInjection.inject(this)

    setContentView(R.layout.activity_country_list)
    setupToolbar()
    setupRecyclerView()

    // With this activity as owner, updates arrive only while it is started; a null list is skipped
    // rather than clearing the adapter.
    viewModel.countries.observe(this, Observer {
      it?.let { adapter.setItems(it) }
    })
  }

  private fun setupRecyclerView() {
    recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false).apply {
      // Returns child views to the recycled pool when the RecyclerView detaches from the window.
      setRecycleChildrenOnDetach(true)
    }

    recyclerView.addItemDecoration(VerticalPaddingDecorator(resources.getDimensionPixelOffset(R.dimen.margin_xmedium)))

    recyclerView.adapter = adapter
  }

  private fun setupToolbar() {
    titleTextView.text = getString(R.string.ft_title_actionbar_search_countries)

    setSupportActionBar(toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowTitleEnabled(false)
    }
  }

  override fun onCountryClicked(country: Country) {
    ActivityUtil.transitionRightToLeft(
        this,
        DiscoverPostActivity.createDiscoverCountryIntent(this, country))
  }
}
