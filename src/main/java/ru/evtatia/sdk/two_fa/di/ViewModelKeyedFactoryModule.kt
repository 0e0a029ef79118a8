package ru.evtatia.sdk.two_fa.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelKeyedFactory
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

internal class ViewModelKeyedFactoryModule {

    /** Creates the view model registered under the key it is requested with. */
    fun viewModelKeyedFactory(creators: Map<String, Provider<ViewModel>>): ViewModelProvider.Factory =
        ViewModelKeyedFactory(creators)
}
