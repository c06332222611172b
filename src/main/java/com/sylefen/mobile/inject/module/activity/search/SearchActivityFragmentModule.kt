package com.sylefen.mobile.inject.module.activity.search

import com.alvevo.lib.inject.scope.PerFragment
import com.sylefen.mobile.activity.search.SearchResultFragment
import com.sylefen.mobile.activity.search.SearchSuggestionFragment

/**
 * Each method binds one search screen fragment, scoped so a single instance serves the whole
 * fragment lifetime.
 */
@Suppress("UNUSED")
abstract class SearchActivityFragmentModule {

    @PerFragment
    abstract fun bindSearchSuggestionFragment(): SearchSuggestionFragment

    @PerFragment
    abstract fun bindSearchResultFragment(): SearchResultFragment

}
