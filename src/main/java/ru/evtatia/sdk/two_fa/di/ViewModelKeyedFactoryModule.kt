package ru.evtatia.sdk.two_fa.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider

internal class ViewModelKeyedFactoryModule {

    /** Creates the view model registered under the key it is requested with. */
    fun viewModelKeyedFactory(creators: Map<String, Provider<ViewModel>>): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                val key = checkNotNull(extras[ViewModelProvider.VIEW_MODEL_KEY]) { "No view model key" }
                return checkNotNull(creators[key]) { "No view model for $key" }.get() as T
            }
        }
}
