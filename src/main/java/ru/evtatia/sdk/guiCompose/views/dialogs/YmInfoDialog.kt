/*
 * Shows an informational modal bottom sheet over the caller's screen content: a close row, a
 * title, a message and one full-width action button on a rounded card. The two public composables
 * differ only in whether that button is primary or secondary styled. Both pass a dismiss lambda to
 * the shared sheet layout, which wires it to the system back button, and to the card content,
 * which wires it to the close row. Dismissal launches the suspending sheetState.hide() in a
 * composition-bound coroutine scope. The caller owns sheetState, must show it itself, and
 * onActionClick does not hide the sheet.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButtonView

/**
 * Renders the dialog with a primary-styled action button; onActionClick is passed through
 * unchanged, so the sheet stays open after the action unless the caller hides it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun YmInfoDialogPrimary(
    sheetState: ModalBottomSheetState,
    title: String,
    message: String,
    action: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    // This scope is tied to the composition, so a hide still animating is cancelled if this
    // composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The same dismissal runs for a back press and for a tap on the close row.
    YmInfoDialog(
        sheetState = sheetState,
        modifier = modifier,
        onDismiss = { dismissPrimaryDialog(coroutineScope, sheetState) },
        sheetContent = {
            YmInfoDialogContent(
                isPrimary = true,
                title = title,
                message = message,
                action = action,
                onActionClick = onActionClick,
                onCancelClick = { dismissPrimaryDialog(coroutineScope, sheetState) }
            )
        },
        content = content,
    )
}

/**
 * hide() suspends until the sheet animation ends, so it is launched rather than called; this
 * function returns at once.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun dismissPrimaryDialog(scope: CoroutineScope, sheetState: ModalBottomSheetState) {
    scope.launch {
        sheetState.hide()
    }
}

/**
 * Same as the primary variant except the content gets isPrimary = false, giving a secondary-styled
 * action button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun YmInfoDialogSecondary(
    sheetState: ModalBottomSheetState,
    title: String,
    message: String,
    action: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    val coroutineScope = rememberCoroutineScope()
    YmInfoDialog(
        sheetState = sheetState,
        modifier = modifier,
        onDismiss = { dismissSecondaryDialog(coroutineScope, sheetState) },
        sheetContent = {
            YmInfoDialogContent(
                isPrimary = false,
                title = title,
                message = message,
                action = action,
                onActionClick = onActionClick,
                onCancelClick = { dismissSecondaryDialog(coroutineScope, sheetState) }
            )
        },
        content = content,
    )
}

/**
 * The expression body returns the launched Job, though the callers in this file ignore it.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun dismissSecondaryDialog(scope: CoroutineScope, sheetState: ModalBottomSheetState) = scope.launch {
    sheetState.hide()
}

/**
 * Shared sheet layout used by both variants; the sheet wraps content, which stays visible beneath
 * the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun YmInfoDialog(
    sheetState: ModalBottomSheetState,
    modifier: Modifier,
    onDismiss: () -> Unit,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit,
) {
    // Back handling is enabled only while the sheet is visible, so when it is hidden, back presses
    // fall through to other handlers.
    BackHandler(enabled = sheetState.isVisible, onBack = onDismiss)

    // Zero elevation and a transparent background leave the sheet's own surface invisible, so only
    // the card drawn in sheetContent supplies the shadow, color and rounded corners.
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        modifier = modifier.testTag("YmInfoDialog.root"),
        sheetState = sheetState,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        content = content,
    )
}

/**
 * Draws the card itself; isPrimary only chooses the button style, and everything else is identical
 * between variants.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun YmInfoDialogContent(
    isPrimary: Boolean,
    title: String,
    message: String,
    action: String,
    onActionClick: () -> Unit,
    onCancelClick: () -> Unit,
) {

    // The colored ripple setting applies to every clickable inside the card, including the close
    // row and the action button.
    RippleTheme(
        rippleType = RippleType.Colored
    ) {
        // Modifier order matters here: padding first leaves a margin around the card, then shadow
        // and background share one rounded shape so the shadow follows the corners.
        Column(
            modifier = Modifier
                .padding(YooTheme.dimens.spaceM)
                .shadow(
                    elevation = YooTheme.dimens.elevationDefault,
                    shape = RoundedCornerShape(YooTheme.dimens.radiusDialog)
                )
                .background(
                    color = YooTheme.colors.theme.tintCard,
                    shape = RoundedCornerShape(YooTheme.dimens.radiusDialog)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Because padding comes before clickable, the start and top padding is outside the
            // touch target; the unbounded ripple is not clipped to the row.
            Row(
                modifier = Modifier
                    .testTag("YmInfoDialog.actionClose")
                    .padding(
                        start = YooTheme.dimens.spaceL,
                        top = YooTheme.dimens.spaceM
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onCancelClick
                    )
                ,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no content description because the adjacent Close text already
                // labels the row.
                Icon(
                    painter = painterResource(R.drawable.ic_close_m),
                    contentDescription = null,
                    tint = YooTheme.colors.theme.tint
                )
                Text(stringResource(R.string.close), color = YooTheme.colors.theme.tint, style = YooTheme.typography.bodyMedium)
            }
            // Title and message share the same horizontal padding so their text edges line up.
            Text(
                modifier = Modifier
                    .testTag("YmInfoDialog.title")
                    .padding(
                        start = YooTheme.dimens.spaceXL,
                        top = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceXL
                    ),
                text = title,
                style = YooTheme.typography.title2
            )
            Text(
                modifier = Modifier
                    .testTag("YmInfoDialog.message")
                    .padding(
                        start = YooTheme.dimens.spaceXL,
                        top = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceXL
                    ),
                text = message,
                color = YooTheme.colors.type.secondary,
                style = YooTheme.typography.body
            )
            // Both branches use the same modifier and padding, so switching style does not change
            // the card layout.
            if (isPrimary) {
                PrimaryButtonView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            all = YooTheme.dimens.spaceXL,
                        ),
                    text = action,
                    onClick = onActionClick
                )
            } else {
                SecondaryButtonView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            all = YooTheme.dimens.spaceXL,
                        ),
                    text = action,
                    onClick = onActionClick
                )
            }

        }
    }
}
