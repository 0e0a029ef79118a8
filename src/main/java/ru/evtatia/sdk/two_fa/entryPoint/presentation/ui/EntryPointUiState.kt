/*
 * Lists the states the entry-point screen renders: Init, or InitialError carrying texts and an
 * action.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui

sealed interface EntryPointUiState {

    object Init : EntryPointUiState

    data class InitialError(
        val failureTitle: String?,
        val failureDescription: String,
        val actionText: String,
        val onAction: () -> Unit
    ) : EntryPointUiState
}
