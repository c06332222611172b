/*
 * Supplies SearchActivity with a Facebook callback manager, the search tags from its launching
 * intent, and a view model built from those tags. The callback manager and view model are cached
 * once per activity. The tags binding has no scope, so each request reads the intent again.
 */
package com.sylefen.mobile.inject.module.activity.search

import com.alvevo.lib.inject.scope.PerActivity
import com.facebook.CallbackManager
import com.sylefen.mobile.activity.search.SearchActivity
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.model.SearchTag
import com.sylefen.mobile.presentation.SearchViewModel
import com.sylefen.mobile.presentation.SearchViewModelProvider
import com.sylefen.mobile.util.UriParser
import dagger.Module
import dagger.Provides

/**
 * Enables injections on SearchActivity
 */
@Module
open class SearchActivityModule {

    @Suppress("UNUSED")
    @PerActivity
    @Provides
    fun provideCallbackManager(): CallbackManager = CallbackManager.Factory.create()

    /**
     * The tags parameter resolves to provideSearchTags below, so the view model is built from
     * whatever the intent carried.
     */
    @Suppress("UNUSED")
    @PerActivity
    @Provides
    fun provideViewModel(activity: SearchActivity,
                         searchTags: List<SearchTag>,
                         uriParser: UriParser,
                         closeRealmUseCase: CloseRealmUseCase): SearchViewModel
            = SearchViewModelProvider.get(activity, searchTags, uriParser, closeRealmUseCase)

    /**
     * The launcher must put the tags under the key extra-search-tags as a parcelable array list of
     * SearchTag.
     */
    @Suppress("UNUSED")
    @Provides
    fun provideSearchTags(searchActivity: SearchActivity): List<SearchTag> = searchActivity
            .intent.getParcelableArrayListExtra<SearchTag>("extra-search-tags")

}
