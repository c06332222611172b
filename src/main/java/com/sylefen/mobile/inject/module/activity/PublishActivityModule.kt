/*
 * Supplies the Dagger bindings for the publish screen, all derived from the PublishActivity the
 * component is built with. The post is read from the launching intent and passed to
 * PublishViewModelProvider to obtain the view model. The post is accompanied by the account,
 * location, permission, realm and publish use cases. The Facebook CallbackManager and the
 * Instagram result helper are scoped per activity, so all consumers within one activity share a
 * single instance of each.
 */
package com.sylefen.mobile.inject.module.activity

import android.app.Activity

import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.activity.login.instagram.InstagramActivityResult
import com.alvevo.lib.inject.scope.PerActivity
import com.facebook.CallbackManager
import com.sylefen.mobile.activity.publish.PublishActivity
import com.sylefen.mobile.domain.account.AddNewAccountUseCase
import com.sylefen.mobile.domain.account.GetAllAccountUseCase
import com.sylefen.mobile.domain.location.SearchCurrentLocationUseCase
import com.sylefen.mobile.domain.post.PublishUseCase
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.domain.session.FacebookPublishPermissionUseCase
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.presentation.PublishViewModel
import com.sylefen.mobile.presentation.PublishViewModelProvider

import dagger.Module
import dagger.Provides

@Module
open class PublishActivityModule {

    /**
     * Scoped so every injection point in the activity gets the same manager, letting Facebook SDK
     * callback registrations and result forwarding meet in one object.
     */
    @Provides
    @PerActivity
    fun provideCallbackManager(): CallbackManager {
        return CallbackManager.Factory.create()
    }

    /**
     * Exposes the activity under the plain Activity type for dependencies that ask for Activity
     * rather than PublishActivity.
     */
    @Provides
    fun provideActivity(publishActivity: PublishActivity): Activity {
        return publishActivity
    }

    /**
     * The launching intent must carry the post under this key, because the value is returned as a
     * non-null PostData.
     */
    @Provides
    fun providePostData(publishActivity: PublishActivity): PostData {
        return publishActivity.intent.getParcelableExtra("extra-post-data")
    }

    @Provides
    @PerActivity
    fun provideInstagramActivityResult(intentFactory: IntentFactory): InstagramActivityResult {
        return InstagramActivityResult(intentFactory)
    }

    @Provides
    fun providePublishViewModel(publishActivity: PublishActivity, postData: PostData,
                                getAllAccountUseCase: GetAllAccountUseCase,
                                facebookPublishPermissionUseCase: FacebookPublishPermissionUseCase,
                                addNewAccountUseCase: AddNewAccountUseCase,
                                searchCurrentLocationUseCase: SearchCurrentLocationUseCase,
                                closerRealmUseCase: CloseRealmUseCase,
                                publishUseCase: PublishUseCase): PublishViewModel {
        return PublishViewModelProvider.get(publishActivity, publishActivity, postData,
                getAllAccountUseCase, facebookPublishPermissionUseCase, addNewAccountUseCase,
                searchCurrentLocationUseCase, closerRealmUseCase, publishUseCase)
    }
}
