/*
 * Supplies the Twitter login screen's graph. The API parameters are read from its starting intent,
 * and a TwitterViewModel is built from the activity together with the auth-URL and access-token
 * use cases.
 */
package com.alvevo.lib.inject.module.activity

import com.alvevo.lib.activity.login.twitter.ChhTwitterAuthActivity
import com.alvevo.lib.data.TwitterRepository
import com.alvevo.lib.domain.GetTwitterAccessTokenUseCase
import com.alvevo.lib.domain.GetTwitterAuthUrlUseCase
import com.alvevo.lib.inject.scope.PerActivity
import com.alvevo.lib.presentation.viewmodel.TwitterViewModel
import com.alvevo.lib.presentation.viewmodel.TwitterViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class ChhTwitterAuthActivityModule {

    /** The app's Twitter keys and callback, handed to the screen in its intent. */
    @Provides
    @PerActivity
    fun provideTwitterParam(activity: ChhTwitterAuthActivity): TwitterRepository.TwitterApiParam =
        activity.intent.getParcelableExtra(ChhTwitterAuthActivity.EXTRA_TWITTER_API_PARAM)
            ?: throw IllegalStateException("Missing ${ChhTwitterAuthActivity.EXTRA_TWITTER_API_PARAM}")

    /**
     * Both use cases come from the graph, and TwitterViewModelProvider.get ties the model to this
     * activity. PerActivity scope then yields one model per activity component, however many
     * fields request it.
     */
    @Provides
    @PerActivity
    fun provideTwitterViewModel(
        activity: ChhTwitterAuthActivity,
        getTwitterAuthUrlUseCase: GetTwitterAuthUrlUseCase,
        getTwitterAccessTokenUseCase: GetTwitterAccessTokenUseCase
    ): TwitterViewModel = TwitterViewModelProvider.get(activity, getTwitterAuthUrlUseCase, getTwitterAccessTokenUseCase)
}
