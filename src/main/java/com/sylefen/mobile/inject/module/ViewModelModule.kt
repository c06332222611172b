/*
 * Makes ViewModelFactory the ViewModelProvider.Factory and contributes SessionViewModel to
 * Dagger's map of ViewModel bindings keyed by class.
 */
package com.sylefen.mobile.inject.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sylefen.mobile.presentation.SessionViewModel
import com.sylefen.mobile.presentation.factory.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    @Binds
    abstract fun bindSessionViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(SessionViewModel::class)
    abstract fun bindSessionViewModel(sessionViewModel: SessionViewModel): ViewModel
}
