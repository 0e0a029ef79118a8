package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider

/**
 * Creates the view model bound to the key it is asked for.
 */
class ViewModelKeyedFactory(private val creators: Map<String, Provider<out ViewModel>>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val key = extras[ViewModelProvider.VIEW_MODEL_KEY]
        val creator = creators[key] ?: throw IllegalArgumentException("Unknown view model key $key")
        return creator.get() as T
    }
}
