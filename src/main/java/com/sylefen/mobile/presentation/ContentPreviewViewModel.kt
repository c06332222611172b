/*
 * Fetches a post's content and asset through two use cases and exposes each result along with one
 * combined readiness state. start() marks both sources as loading and launches both fetches. Each
 * callback then replaces its own source's Resource, and isReady is recomputed from the pair. Both
 * use cases are disposed when the view model is cleared.
 */
package com.sylefen.mobile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alvevo.lib.arch.lifecycle.combine
import com.alvevo.lib.arch.lifecycle.distinctUntilChanged
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.ResourceState
import com.sylefen.mobile.domain.asset.FetchAssetUseCase
import com.sylefen.mobile.domain.content.FetchContentUseCase
import com.sylefen.mobile.entity.PostAsset
import com.sylefen.mobile.entity.PostContent
import com.sylefen.mobile.entity.PostData

class ContentPreviewViewModel(
    private val postData: PostData,
    private val fetchContentUseCase: FetchContentUseCase,
    private val fetchAssetUseCase: FetchAssetUseCase
) : BaseViewModel() {

    private val contentLiveData = MutableLiveData<Resource<PostContent>>()
    private val assetLiveData = MutableLiveData<Resource<PostAsset>>()
    /**
     * Error wins: if either side failed, the result is ERROR. SUCCESS needs both sides to have
     * succeeded. Anything else, including a side with no value yet, is LOADING. For example,
     * content SUCCESS with asset LOADING gives LOADING.
     */
    private val isReadyLiveData: LiveData<ResourceState> = contentLiveData
            .combine(assetLiveData) { content, asset ->
                when {
                    content?.status == ResourceState.ERROR ||
                            asset?.status == ResourceState.ERROR -> ResourceState.ERROR
                    content?.status == ResourceState.SUCCESS &&
                            asset?.status ?: null == ResourceState.SUCCESS -> ResourceState.SUCCESS
                    else -> ResourceState.LOADING
                }
            }.distinctUntilChanged()

    val content: LiveData<Resource<PostContent>>
        get() = contentLiveData

    val asset: LiveData<Resource<PostAsset>>
        get() = assetLiveData

    val isReady: LiveData<ResourceState>
        get() = isReadyLiveData

    /**
     * Content is requested before the asset, but nothing waits for the first fetch to finish
     * before the second starts.
     */
    fun start() {
        loadContent()
        loadAsset()
    }


    private fun loadContent() {
        // Set before the fetch so that isReady reads LOADING rather than an older or absent state.
        // The callbacks assign value, which LiveData allows only on the main thread.
        contentLiveData.value = Resource.loading()
        fetchContentUseCase.execute(postData,
                {
                    contentLiveData.value = Resource.success(it)
                }, {
            contentLiveData.value = Resource.error(exception = it)
        })
    }

    private fun loadAsset() {
        assetLiveData.value = Resource.loading()
        fetchAssetUseCase.execute(postData,
                {
                    assetLiveData.value = Resource.success(it)
                }, {
            assetLiveData.value = Resource.error(exception = it)
        })
    }

    override fun onCleared() {
        // Both use cases are disposed before the base class cleanup runs.
        fetchContentUseCase.dispose()
        fetchAssetUseCase.dispose()
        super.onCleared()
    }
}
