/*
 * Builds the dependencies of MapsPreviewActivity around one venue ID read from the launching
 * intent. That ID goes first to provideVenueId, then to provideStartingParameter, which wraps it
 * as the key of a KeyedRequestParams, and then to provideViewModel. There it is handed, with the
 * follow, like, venue-feed, save, delist and realm-closing use cases, to
 * MapsPreviewViewModelProvider.get. A separate sharing path combines the ShareViewModel, the
 * activity-scoped CallbackManager and an IntentFactory into a ShareContentManager. Every binding
 * except the CallbackManager is unscoped and is rebuilt per injection request.
 */
package com.sylefen.mobile.inject.module.activity

import android.content.Context

import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.inject.scope.PerActivity
import com.alvevo.lib.manager.ImageManager
import com.facebook.CallbackManager
import com.sylefen.mobile.activity.maps.MapsPreviewActivity
import com.sylefen.mobile.activity.maps.MapsPreviewViewModel
import com.sylefen.mobile.activity.maps.MapsPreviewViewModelProvider
import com.sylefen.mobile.adapter.PostAdapter
import com.sylefen.mobile.context.Constant
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase
import com.sylefen.mobile.domain.post.DelistPostUseCase
import com.sylefen.mobile.domain.post.ToggleLikeUseCase
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.domain.share.ShareFacebookUseCase
import com.sylefen.mobile.domain.share.ShareInstagramUseCase
import com.sylefen.mobile.domain.share.ShareUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.domain.venue.PullVenueFeedsUseCase
import com.sylefen.mobile.libs.exoplayer.VideoManager
import com.sylefen.mobile.presentation.ShareViewModel
import com.sylefen.mobile.presentation.ShareViewModelProvider
import com.sylefen.mobile.rest.app.request.KeyedRequestParams
import com.sylefen.mobile.util.ShareContentManager

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class MapsPreviewActivityModule {

    @Provides
    fun provideViewModel(
            mapsPreviewActivity: MapsPreviewActivity,
            startingParameter: KeyedRequestParams,
            followUserUseCase: FollowUserUseCase,
            toggleLikeUseCase: ToggleLikeUseCase,
            pullVenueFeedsUseCase: PullVenueFeedsUseCase,
            saveFeedsUseCase: SaveFeedsUseCase,
            delistPostUseCase: DelistPostUseCase,
            closeRealmUseCase: CloseRealmUseCase
    ): MapsPreviewViewModel {
        return MapsPreviewViewModelProvider
                .get(
                        mapsPreviewActivity,
                        startingParameter,
                        followUserUseCase,
                        toggleLikeUseCase,
                        pullVenueFeedsUseCase,
                        saveFeedsUseCase,
                        delistPostUseCase,
                        closeRealmUseCase
                )
    }

    @Provides
    fun provideStartingParameter(@Named("venue-id") venueId: String): KeyedRequestParams {
        return KeyedRequestParams(key = venueId)
    }

    @Provides
    fun provideImageManager(mapsPreviewActivity: MapsPreviewActivity): ImageManager {
        return ImageManager(mapsPreviewActivity)
    }

    /**
     * The !! throws NullPointerException when the intent lacks EXTRA_VENUE_ID, so the activity
     * must be started with that extra set. Otherwise the failure surfaces while its dependencies
     * are being injected.
     */
    @Provides
    @Named("venue-id")
    fun provideVenueId(mapsPreviewActivity: MapsPreviewActivity): String {
        return mapsPreviewActivity.intent.getStringExtra(Constant.EXTRA_VENUE_ID)!!
    }

    /**
     * Combines the application-wide context, qualified "ApplicationContext" and bound outside this
     * module, with the activity itself, along with the image and video managers.
     */
    @Provides
    fun providePostAdapter(
            @Named("ApplicationContext") context: Context,
            mapsPreviewActivity: MapsPreviewActivity,
            imageManager: ImageManager,
            videoManager: VideoManager
    ): PostAdapter {
        return PostAdapter(context, mapsPreviewActivity, imageManager, videoManager, true)
    }

    @Provides
    fun provideShareViewModel(
            mapsPreviewActivity: MapsPreviewActivity,
            shareUseCase: ShareUseCase,
            shareInstagramUseCase: ShareInstagramUseCase,
            shareFacebookUseCase: ShareFacebookUseCase
    ): ShareViewModel {
        return ShareViewModelProvider
                .get(
                        mapsPreviewActivity,
                        shareUseCase,
                        shareInstagramUseCase,
                        shareFacebookUseCase
                )
    }

    @PerActivity
    @Provides
    fun provideCallbackManager(): CallbackManager {
        return CallbackManager.Factory.create()
    }

    /**
     * The activity fills three of the six constructor arguments: first, fourth and sixth. The
     * ShareViewModel argument is produced by provideShareViewModel above, which itself comes from
     * ShareViewModelProvider.get.
     */
    @Provides
    fun provideShareContentUtil(
            mapsPreviewActivity: MapsPreviewActivity,
            intentFactory: IntentFactory,
            callbackManager: CallbackManager,
            shareViewModel: ShareViewModel
    ): ShareContentManager {
        return ShareContentManager(
                mapsPreviewActivity,
                intentFactory,
                callbackManager,
                mapsPreviewActivity,
                shareViewModel,
                mapsPreviewActivity
        )
    }
}
