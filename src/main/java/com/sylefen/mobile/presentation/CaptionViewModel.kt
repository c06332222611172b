/*
 * Exposes the brand captions given at construction as a Resource, and records which caption the
 * user picks.
 */
package com.sylefen.mobile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.presentation.Resource
import com.talbedor.sdk.core.marketplace.J8MarketplaceBrandDescription

class CaptionViewModel(
    captionList: List<J8MarketplaceBrandDescription>
) : BaseViewModel() {
    private val captionLiveData: MutableLiveData<Resource<List<J8MarketplaceBrandDescription>>> =
        MutableLiveData()
    private val selectedCaptionLiveData: MutableLiveData<J8MarketplaceBrandDescription> =
        MutableLiveData()

    val captionList: LiveData<Resource<List<J8MarketplaceBrandDescription>>>
        get() = captionLiveData
    val selectedCaption: LiveData<J8MarketplaceBrandDescription>
        get() = selectedCaptionLiveData

    init {
        // Both posts happen before the main thread runs, and LiveData keeps only the last pending
        // post. Observers therefore normally see only the final success or error.
        captionLiveData.postValue(Resource.loading())
        // An empty list is reported as error, not as an empty success.
        if (captionList.isNotEmpty()) {
            captionLiveData.postValue(Resource.success(captionList))
        } else {
            captionLiveData.postValue(Resource.error())
        }
        selectedCaptionLiveData.value = null
    }

    fun setCaption(assetDescription: J8MarketplaceBrandDescription) {
        // Uses setValue, so this must be called on the main thread.
        selectedCaptionLiveData.value = assetDescription
    }
}
