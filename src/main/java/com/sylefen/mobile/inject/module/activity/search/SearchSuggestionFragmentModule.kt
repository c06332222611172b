/*
 * Provides the adapter for the suggestion list, constructing a fresh SearchTagsAdapter around the
 * fragment on each request.
 */
package com.sylefen.mobile.inject.module.activity.search

import com.sylefen.mobile.activity.search.SearchSuggestionFragment
import com.sylefen.mobile.adapter.SearchTagsAdapter
import dagger.Module
import dagger.Provides

@Suppress("UNUSED")
@Module
open class SearchSuggestionFragmentModule {

    @Provides
    fun provideSearchTagAdapter(fragment: SearchSuggestionFragment): SearchTagsAdapter {
        return SearchTagsAdapter(fragment)
    }

}
