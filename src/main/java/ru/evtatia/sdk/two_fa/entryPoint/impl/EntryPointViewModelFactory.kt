/*
 * Builds the entry-point view model and picks its first state from a failure kept in the
 * SavedStateHandle. create() reads the handle, starts a RuntimeViewModel that shows that state and
 * loads content only on a fresh start, then watches states to keep the handle in step.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.exception.Failure

internal class EntryPointViewModelFactory(
    internal val config: Config,
    internal val interactor: EntryPointInteractor,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // A stored Failure means an earlier instance reached InitialError, so it is rebuilt
        // instead of Init.
        val failure = handle.get<Failure>(FAILURE)
        val state = if (failure != null) {
            EntryPoint.State.InitialError(config.processId, failure)
        } else {
            EntryPoint.State.Init(processId = config.processId)
        }
        val viewModel = RuntimeViewModel(
            ENTRY_POINT,
            {
                Out(state) {
                    // Show the builder's current state first
                    input { showState(this.state) }
                    // A restored error is shown without requesting content again.
                    if (state is EntryPoint.State.Init) {
                        input { interactor.getContent(processId = config.processId) }
                    }
                }
            },
            {
                EntryPointBusinessLogic(showState, showEffect, source, interactor)
            }
        )
        // With no lifecycle owner, this observer stays attached for as long as states exists.
        viewModel.states.observeForever {
            if (it is EntryPoint.State.InitialError) {
                // Init clears the saved failure; other states leave it as it was.
                handle.set(FAILURE, it.failure)
            } else if (it is EntryPoint.State.Init) {
                handle.remove<Failure>(FAILURE)
            }
        }
        return viewModel as T
    }

    companion object {
        const val ENTRY_POINT = "EntryPoint"
        /**
         * The class-name prefix keeps this key apart from other entries in the same handle.
         */
        private val FAILURE = EntryPointViewModelFactory::class.java.name + ".failure"
    }
}
