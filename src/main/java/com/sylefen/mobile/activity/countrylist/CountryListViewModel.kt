/*
 * Seeds private MutableLiveData with the constructor's list and exposes it only as read-only
 * LiveData, so nothing outside can replace it.
 */
package com.sylefen.mobile.activity.countrylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alvevo.lib.base.BaseViewModel
import com.sylefen.mobile.model.Country

class CountryListViewModel(items: List<Country>) : BaseViewModel() {
  private val countriesLiveData = MutableLiveData<List<Country>>().apply {
    value = items
  }

  val countries: LiveData<List<Country>>
    get() = countriesLiveData
}
