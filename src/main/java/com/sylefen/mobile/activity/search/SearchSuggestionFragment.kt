/*
 * Shows search-tag suggestions in a list and hands a tapped tag to SearchViewModel. Once the
 * activity is created, it builds the RecyclerView and then observes the view model's tags. Each
 * list is loaded into the adapter, and the ViewFlipper switches from its first child to the
 * content child.
 */
package com.sylefen.mobile.activity.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sylefen.mobile.R
import com.sylefen.mobile.adapter.SearchTagsAdapter
import com.sylefen.mobile.adapter.itemdecorator.VerticalPaddingDecorator
import com.sylefen.mobile.adapter.viewholder.SearchTagViewHolder
import com.sylefen.mobile.model.SearchTag
import com.sylefen.mobile.presentation.SearchViewModel

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class SearchSuggestionFragment : DaggerFragment(), SearchTagViewHolder.Delegate {
  @Inject lateinit var viewModel: SearchViewModel
  @Inject lateinit var adapter: SearchTagsAdapter

  companion object {
    /**
     * These are child indices in the ViewFlipper; a ViewFlipper starts on child 0, so the loading
     * child shows until tags arrive.
     */
    private const val VIEW_LOADING = 0
    private const val VIEW_CONTENT = 1

    fun newInstance() = SearchSuggestionFragment()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_search_suggestions, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setupRecyclerView()
    viewModel.getSearchTags().observe(this, Observer { consumeSuggestions(it) })
  }

  override fun onSearchTagClicked(searchTag: SearchTag) {
    viewModel.searchBySearchTag(searchTag)
  }

  private fun setupRecyclerView(){
    with(view!!.findViewById<RecyclerView>(R.id.recyclerView)){
      layoutManager = LinearLayoutManager(context)
      addItemDecoration(VerticalPaddingDecorator(resources.getDimensionPixelOffset(R.dimen.padding_smallxx)))
      // Inside with, a bare adapter names the RecyclerView's own property, so the fragment's
      // injected adapter needs the qualified this.
      adapter = this@SearchSuggestionFragment.adapter
    }
  }

  /**
   * A null list is ignored. An empty list still switches to content, and the child is set only
   * when it differs.
   */
  private fun consumeSuggestions(searchTags: List<SearchTag>?) = searchTags?.let {
    adapter.setItems(it)

    if(view!!.findViewById<ViewFlipper>(R.id.viewFlipper).displayedChild != VIEW_CONTENT)
      view!!.findViewById<ViewFlipper>(R.id.viewFlipper).displayedChild = VIEW_CONTENT
  }
}
