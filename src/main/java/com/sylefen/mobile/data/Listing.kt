package com.sylefen.mobile.data

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.alvevo.lib.presentation.NetworkState

/**
 * Data class that is necessary for a UI to show a listing and interact with the rest of
 * the system
 */
data class Listing<T>(
  // the LiveData of paged lists for the UI to observe
  val pagedList: LiveData<PagedList<T>>,
  // the status of the initial load
  val initialState: LiveData<NetworkState>,
  // represents the network request status to show to the user
  val networkState: LiveData<NetworkState>,
  // represents the refresh status to show to the user
  val refreshState: LiveData<NetworkState>,
  // refreshes the whole data and fetches it from scratch.
  val refresh: () -> Unit,
  // retries any failed requests.
  val retry: () -> Unit
)
