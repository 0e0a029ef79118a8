/*
 * Converts the domain EntryPoint.State into the screen's EntryPointUiState, resolving texts
 * through ResourceMapper and Android string resources.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui

import android.content.Context
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

internal fun EntryPoint.State.mapToUiState(
    resourceMapper: ResourceMapper,
    context: Context,
    onReload: () -> Unit
): EntryPointUiState {
    // InitialError always gets a null title, a description mapped from its failure and a fixed
    // action label; onAction is the onReload passed in, so tapping the action calls it.
    return when (this) {
        is EntryPoint.State.Init -> EntryPointUiState.Init
        is EntryPoint.State.InitialError -> EntryPointUiState.InitialError(
            failureTitle = null,
            failureDescription = resourceMapper.map(failure),
            actionText = context.getString(R.string.two_fa_technical_error_action),
            onAction = onReload
        )
    }
}
