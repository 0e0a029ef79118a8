/*
 * Gets a ViewModel of type T under an explicit key, so one owner can hold several instances of one
 * class; the factory is used only when nothing is stored under that key.
 */
package ru.evtatia.sdk.two_fa.exception

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

@Composable
internal inline fun <reified T : ViewModel> viewModel(
    key: String,
    owner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "CompositionLocal LocalViewModelStoreOwner not present"
    },
    crossinline viewModelFactory: () -> ViewModelProvider.Factory
): T {
    return ViewModelProvider(
        owner.viewModelStore,
        viewModelFactory()
    )[key, T::class.java]
}
