/*
 * Reads the captions passed to the caption chooser and builds its view model and adapter from
 * them.
 */
package com.sylefen.mobile.inject.module.activity

import com.sylefen.mobile.activity.captionchooser.CaptionChooserActivity
import com.sylefen.mobile.adapter.AssetDescriptionAdapter
import com.sylefen.mobile.presentation.CaptionViewModel
import com.sylefen.mobile.presentation.CaptionViewModelProvider
import com.talbedor.sdk.core.marketplace.J8MarketplaceBrandDescription

import dagger.Module
import dagger.Provides

@Module
class CaptionChooserActivityModule {

  /**
   * Throws NullPointerException if the intent has no extras or no "extra-captions" list; toList
   * copies the ArrayList into the read-only List type that provideCaptionViewModel requests.
   */
  @Provides
  fun provideCaptionList(
      captionChooserActivity: CaptionChooserActivity): List<J8MarketplaceBrandDescription> =
      captionChooserActivity.intent.extras!!.getParcelableArrayList<J8MarketplaceBrandDescription>(
          "extra-captions")!!.toList()

  /**
   * The caption list comes from provideCaptionList above, so the view model receives exactly the
   * intent's captions in their order.
   */
  @Provides
  fun provideCaptionViewModel(captionChooserActivity: CaptionChooserActivity,
                              captionList: List<J8MarketplaceBrandDescription>): CaptionViewModel =
      CaptionViewModelProvider.get(captionChooserActivity, captionList)

  @Provides
  fun provideAdapter(activity: CaptionChooserActivity) = AssetDescriptionAdapter(activity)
}
