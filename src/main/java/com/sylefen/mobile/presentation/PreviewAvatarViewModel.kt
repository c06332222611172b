/*
 * Loads a cropped bitmap for a given URL and publishes its progress as a Resource through
 * read-only LiveData.
 */
package com.sylefen.mobile.presentation

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.presentation.Resource
import com.sylefen.mobile.domain.bitmap.FetchCroppedBitmapUseCase
import io.reactivex.functions.Consumer

class PreviewAvatarViewModel(
        private val fetchCroppedBitmapUseCase: FetchCroppedBitmapUseCase
) : BaseViewModel() {

    private val avatarLiveData: MutableLiveData<Resource<Bitmap>> = MutableLiveData()

    val avatar: LiveData<Resource<Bitmap>>
        get() = avatarLiveData

    fun previewAvatar(urlString: String) {
        // postValue lets the use case callbacks report from any thread. Loading is posted before
        // the fetch starts and is then replaced by success or by an error that carries no data.
        avatarLiveData.postValue(Resource.loading())
        fetchCroppedBitmapUseCase.execute(urlString, Consumer {
            avatarLiveData.postValue(Resource.success(it))
        }, Consumer {
            avatarLiveData.postValue(Resource.error())
        })
    }


    override fun onCleared() {
        fetchCroppedBitmapUseCase.dispose()
        super.onCleared()
    }
}
