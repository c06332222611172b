/*
 * Holds the search screen's current query as a SearchParam next to a preloaded tag list, and
 * derives the displayed title from that query. Tag taps, typed keys and clearing each replace the
 * single search param value, which starts as EmptySearch.
 */
package com.sylefen.mobile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.util.UriUtil
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.model.SearchParam
import com.sylefen.mobile.model.SearchTag
import com.sylefen.mobile.util.UriParser

class SearchViewModel(
        fetchedSearchTags: List<SearchTag>?,
        private val uriParser: UriParser,
        private val closeRealmUseCase: CloseRealmUseCase
) : BaseViewModel() {

    private val searchTagsLiveData: MutableLiveData<List<SearchTag>> = MutableLiveData()
    private val searchParamLiveData: MutableLiveData<SearchParam> = MutableLiveData()

    init {
        // The tag list may be null and is published as given.
        searchTagsLiveData.value = fetchedSearchTags
        searchParamLiveData.value = SearchParam.EmptySearch
    }

    fun getSearchTags(): LiveData<List<SearchTag>> {
        return searchTagsLiveData
    }

    fun getSearchParam(): LiveData<SearchParam> {
        return searchParamLiveData
    }

    fun getSearchTitle(): LiveData<String> {
        // Transformations.map returns a new LiveData on every call, so each caller gets its own
        // mapped title source.
        return Transformations.map(searchParamLiveData) { it.name }
    }

    override fun onCleared() {
        super.onCleared()
        closeRealmUseCase.execute()
    }

    fun searchBySearchTag(tag: SearchTag) {
        val id = tag.id
        // The tag's URL is parsed and its query string turned into a map, which becomes the search
        // criteria together with the tag id.
        val url = uriParser.parse(tag.url)
        val queryMap = UriUtil.getQueryMap(url)
        searchParamLiveData.value = SearchParam.SearchByUrl(id, queryMap)
    }

    fun searchByKey(key: String) {
        // Blank keys, such as an empty or all-space string, reset the search to EmptySearch. Other
        // keys are kept untrimmed, so " cat " searches with its spaces.
        if (key.isBlank()) {
            searchParamLiveData.value = SearchParam.EmptySearch
            return
        }
        searchParamLiveData.value = SearchParam.SearchByKey(key)
    }

    fun clearSearch() {
        searchParamLiveData.value = SearchParam.EmptySearch
    }
}
