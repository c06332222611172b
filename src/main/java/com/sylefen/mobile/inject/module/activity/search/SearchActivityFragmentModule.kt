/*
 * Registers the two search fragments for dagger-android injection, each through its own generated
 * subcomponent. Both are scoped PerFragment, so bindings carrying that scope live once per
 * fragment instance.
 */
package com.sylefen.mobile.inject.module.activity.search

import com.alvevo.lib.inject.scope.PerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector
import com.sylefen.mobile.activity.search.SearchResultFragment
import com.sylefen.mobile.activity.search.SearchSuggestionFragment

@Module
@Suppress("UNUSED")
abstract class SearchActivityFragmentModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindSearchSuggestionFragment(): SearchSuggestionFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindSearchResultFragment(): SearchResultFragment

}
