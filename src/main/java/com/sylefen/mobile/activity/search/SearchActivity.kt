/*
 * Hosts search. A toolbar search field feeds typed text to SearchViewModel, and the view model's
 * search parameter decides which fragment fills R.id.container: results for key or URL searches
 * and suggestions for an empty search. The view model also drives the toolbar title. Injection in
 * onCreate must come before the observe calls, and searchView is set only once the options menu is
 * created.
 */
package com.sylefen.mobile.activity.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.alvevo.lib.util.replaceFragment
import com.alvevo.lib.util.transitionLeftToRight
import com.facebook.CallbackManager
import com.sylefen.mobile.R
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.libs.rx.observable.RxSearchViewSupport
import com.sylefen.mobile.model.SearchParam
import com.sylefen.mobile.model.SearchTag
import com.sylefen.mobile.presentation.SearchViewModel
import com.sylefen.mobile.view.AppSearchView
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.event.J8Event

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SearchActivity: NewSylefenActivity(), HasSupportFragmentInjector {

  @Inject
  lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
  @Inject
  lateinit var viewModel: SearchViewModel
  @Inject
  lateinit var callbackManager: CallbackManager

  private lateinit var searchView : AppSearchView

  companion object {
    /**
     * putParcelableArrayListExtra takes an ArrayList, so the tags are copied into one under the
     * key "extra-search-tags"; FLAG_ACTIVITY_NO_ANIMATION suppresses the opening transition.
     */
    fun createSearchActivityScreen(context: Context, searchTags: List<SearchTag>): Intent =
        Intent(context, SearchActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            .putParcelableArrayListExtra("extra-search-tags", ArrayList(searchTags))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    dagger.android.AndroidInjection.inject(this)
    setContentView(R.layout.activity_search)
    setupToolbar()
    sendJ8ScreenEvent()
    viewModel.getSearchParam().observe(this, Observer { consumeSearchQuery(it) })
    viewModel.getSearchTitle().observe(this, Observer { findViewById<TextView>(R.id.titleTextView).text = it })
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_search, menu)
    val menuItem = menu.findItem(R.id.action_search)
    searchView = menuItem.actionView as AppSearchView

    // Text passes after 500 ms of quiet on the main thread, only if blank or at least 3 characters
    // long, and is dropped when equal to the last text passed. Typing "ab" sends nothing. Typing
    // "abc", "abcd", "abc" within 500 ms sends "abc" once, and nothing if "abc" was already sent.
    disposableContainer.add(RxSearchViewSupport.changes(searchView)
        .debounce(500, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .filter { it.isNullOrBlank() || it.length >= 3 }
        .distinctUntilChanged()
        .subscribe(viewModel::searchByKey))

    return true
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Forwards results to the Facebook CallbackManager so flows started through the Facebook SDK
    // receive them.
    callbackManager.onActivityResult(requestCode, resultCode, data)
  }

  override fun onBackPressed() {
    // Back first unwinds fragment back-stack entries and leaves the activity only when none
    // remain.
    if (supportFragmentManager.backStackEntryCount > 0) {
      supportFragmentManager.popBackStack()
    } else super.onBackPressed()
  }

  override fun finish() {
    super.finish()
    transitionLeftToRight()
  }

  override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

  private fun sendJ8ScreenEvent() {
    // Sent on every onCreate, so a recreated activity reports the screen again.
    val j8ScreenEvent = J8Event("view_screen")
    j8ScreenEvent.addAttribute("viewed_screen", "searchPosts_screen")
    J8Client.sendEvent(j8ScreenEvent)
  }

  private fun setupToolbar(){
    // Shows the hint title until getSearchTitle delivers a value that overwrites the same
    // TextView.
    findViewById<TextView>(R.id.titleTextView).text = getString(R.string.hint_search_title_lib)
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    supportActionBar?.setDisplayShowTitleEnabled(false)
  }

  /**
   * A null parameter, or any other subtype, ends in the IllegalStateException.
   */
  private fun consumeSearchQuery(searchParam: SearchParam?){
    when (searchParam) {
      is SearchParam.SearchByKey -> {
        replaceFragment(SearchResultFragment.newInstance(searchParam), R.id.container)
      }
      is SearchParam.SearchByUrl -> {
        // searchView is assigned only in onCreateOptionsMenu, so this branch relies on the menu
        // having been created.
        searchView.clearFocus()
        replaceFragment(SearchResultFragment.newInstance(searchParam), R.id.container)
      }
      is SearchParam.EmptySearch ->
        replaceFragment(SearchSuggestionFragment.newInstance(), R.id.container)
      else -> throw IllegalStateException("Cannot consume parameter: $searchParam")
    }
  }
}
