package com.alvevo.lib.inject.module.activity

import com.alvevo.lib.activity.login.twitter.ChhTwitterAuthActivity
import com.alvevo.lib.data.TwitterRepository.TwitterApiParam
import com.alvevo.lib.domain.GetTwitterAccessTokenUseCase
import com.alvevo.lib.domain.GetTwitterAuthUrlUseCase
import com.alvevo.lib.presentation.viewmodel.TwitterViewModel
import com.alvevo.lib.presentation.viewmodel.TwitterViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class ChhTwitterAuthActivityModule {

    /**
     * The API key, secret and callback the caller put in the start intent; the screen cannot work
     * without them.
     */
    @Provides
    fun provideTwitterParam(activity: ChhTwitterAuthActivity): TwitterApiParam =
            activity.intent.getParcelableExtra(ChhTwitterAuthActivity.EXTRA_TWITTER_API_PARAM)
                    ?: throw IllegalStateException("${ChhTwitterAuthActivity.EXTRA_TWITTER_API_PARAM} must be set")

    @Provides
    fun provideTwitterViewModel(activity: ChhTwitterAuthActivity,
                                getTwitterAuthUrlUseCase: GetTwitterAuthUrlUseCase,
                                getTwitterAccessTokenUseCase: GetTwitterAccessTokenUseCase): TwitterViewModel =
            TwitterViewModelProvider.get(activity, getTwitterAuthUrlUseCase, getTwitterAccessTokenUseCase)
}
