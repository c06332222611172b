/*
 * Supplies SmsInviteActivity's dependencies from the activity instance: its lifecycle, a
 * LoaderManager, an InviteContactViewModel obtained through InviteContactViewModelProvider, and an
 * InviteContactAdapter backed by an ImageManager. It is installed in the activity's injector by
 * SylefenActivityBindingModule.
 */
package com.sylefen.mobile.inject.module

import androidx.lifecycle.Lifecycle
import androidx.loader.app.LoaderManager
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.activity.smsinvite.SmsInviteActivity
import com.sylefen.mobile.adapter.InviteContactAdapter
import com.sylefen.mobile.domain.contact.LoadContactsUseCase
import com.sylefen.mobile.presentation.InviteContactViewModel
import com.sylefen.mobile.presentation.InviteContactViewModelProvider
import dagger.Module
import dagger.Provides

@Module
open class SmsInviteActivityModule {
    @Provides
    fun provideLifecycle(activity: SmsInviteActivity): Lifecycle = activity.lifecycle

    @Provides
    fun provideSmsInvite(
            activity: SmsInviteActivity,
            loadContactUseCase: LoadContactsUseCase
    ): InviteContactViewModel =
            InviteContactViewModelProvider.get(activity, loadContactUseCase)

    /**
     * LoaderManager.getInstance returns the loader manager tied to this activity.
     */
    @Provides
    fun provideLoaderManager(activity: SmsInviteActivity): LoaderManager =
            LoaderManager.getInstance(activity)

    /**
     * Unscoped, so every injection point gets a new ImageManager, and the adapter receives its own
     * instance.
     */
    @Provides
    fun provideImageManager(activity: SmsInviteActivity): ImageManager = ImageManager(activity)

    @Provides
    fun provideAdapter(
            activity: SmsInviteActivity,
            imageManager: ImageManager
    ): InviteContactAdapter = InviteContactAdapter(imageManager, activity)
}
