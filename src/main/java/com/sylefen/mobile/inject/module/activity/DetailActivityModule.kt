/*
 * Wires the post detail screen: the post id from the intent, the detail and share view models, and
 * a share helper that uses a Facebook CallbackManager kept for the activity's lifetime.
 */
package com.sylefen.mobile.inject.module.activity

import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.inject.scope.PerActivity
import com.alvevo.lib.manager.ImageManager
import com.facebook.CallbackManager
import com.sylefen.mobile.activity.detail.DetailActivity
import com.sylefen.mobile.domain.post.GetPostUseCase
import com.sylefen.mobile.domain.post.ToggleLikeUseCase
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.domain.share.ShareFacebookUseCase
import com.sylefen.mobile.domain.share.ShareInstagramUseCase
import com.sylefen.mobile.domain.share.ShareUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.presentation.DetailViewModel
import com.sylefen.mobile.presentation.DetailViewModelProvider
import com.sylefen.mobile.presentation.ShareViewModel
import com.sylefen.mobile.presentation.ShareViewModelProvider
import com.sylefen.mobile.util.ShareContentManager

import dagger.Module
import dagger.Provides

@Module
class DetailActivityModule {

  /**
   * Throws NullPointerException if the intent has no extras at all, but a missing or empty
   * "extra-post-id" does not throw.
   */
  @Provides
  fun providePostId(detailActivity: DetailActivity): String {
    val postId = detailActivity.intent.extras!!.getString("extra-post-id")
    // A null id and an empty id both fall through to the final return, so the injected String is
    // never null.
    if (postId != null && postId.isNotEmpty()) {
      return postId
    }
    return ""
  }

  @Provides
  fun provideImageManager(detailActivity: DetailActivity): ImageManager =
      ImageManager(detailActivity)

  /**
   * Builds the DetailViewModel; postId is matched to providePostId by its unqualified String type,
   * so any other unqualified String binding in the same component would clash with it.
   */
  @Provides
  fun provideContentPreviewViewModel(detailActivity: DetailActivity,
                                     postId: String,
                                     followUserUseCase: FollowUserUseCase,
                                     getPostUseCase: GetPostUseCase,
                                     toggleLikeUseCase: ToggleLikeUseCase,
                                     closeRealmUseCase: CloseRealmUseCase): DetailViewModel {
    return DetailViewModelProvider.get(
        detailActivity, postId, followUserUseCase,
        getPostUseCase, toggleLikeUseCase, closeRealmUseCase)
  }

  /**
   * Combines the generic, Instagram and Facebook share use cases into the ShareViewModel that
   * provideShareContentUtil passes on.
   */
  @Provides
  fun provideShareViewModel(
      detailActivity: DetailActivity,
      shareUseCase: ShareUseCase,
      shareInstagramUseCase: ShareInstagramUseCase,
      shareFacebookUseCase: ShareFacebookUseCase): ShareViewModel =
      ShareViewModelProvider.get(detailActivity, shareUseCase, shareInstagramUseCase,
          shareFacebookUseCase)

  /**
   * Scoped per activity, so the CallbackManager given to ShareContentManager is the same instance
   * that anything else in this activity injects.
   */
  @PerActivity
  @Provides
  fun provideCallbackManager(): CallbackManager = CallbackManager.Factory.create()

  /**
   * The activity fills three of ShareContentManager's six parameters, so DetailActivity must
   * conform to each of those parameter types; provideShareViewModel is unscoped and runs again for
   * each request.
   */
  @Provides
  fun provideShareContentUtil(detailActivity: DetailActivity,
                              intentFactory: IntentFactory,
                              callbackManager: CallbackManager,
                              shareViewModel: ShareViewModel): ShareContentManager {
    return ShareContentManager(detailActivity, intentFactory, callbackManager, detailActivity,
        shareViewModel, detailActivity)
  }
}
