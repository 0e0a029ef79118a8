/*
 * Draws the body of a popup dialog as a fixed-size rounded card with three zones. The top row
 * holds a close icon and an optional hide button. The middle is a scrollable column with an
 * optional image, title, description and list content. An optional action button floats over the
 * bottom of that column. The heights of the top row and the bottom button area are measured by
 * layout listeners into two shared MutableState values, and this code reads them back to size the
 * image and a trailing spacer. The scroll state is shared with the top row so its shadow reacts to
 * scrolling.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatSecondaryButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView

/**
 * All inputs, including the callbacks and shared states, come in through the constructor, and
 * invoke makes an instance callable as a composable. Because topContainerHeight and
 * bottomContainerHeight are read during composition, a new measured value written by a listener
 * triggers recomposition of this body.
 */
internal class PopupDialogBody(
    private val modifier: Modifier,
    private val dialogWidth: Dp,
    private val dialogHeight: Dp,
    private val topContainerHeight: MutableState<Float>,
    private val density: Float,
    private val scrollState: ScrollState,
    private val onCancelClick: () -> Unit,
    private val onDismissRequest: () -> Unit,
    private val content: PopupContent,
    private val onHideClick: () -> Unit,
    private val bottomContainerHeight: MutableState<Float>,
    private val onActionClick: () -> Unit
) {
    // Body содержит статический и скролл контент
    @Composable
    operator fun invoke() {
        // Clip is applied before background so the card fill follows the rounded corners. The size
        // is fixed, so the scrollable middle only gets the height left after the top row.
        Column(
            modifier = modifier
                .testTag("PopupDialog.root")
                .size(dialogWidth, dialogHeight)
                .clip(RoundedCornerShape(YooTheme.dimens.radiusDialog))
                .background(YooTheme.colors.theme.tintCard)
        ) {
            // Статичный контент
            Row(
                modifier = Modifier
                    .onGloballyPositioned(
                        PopupDialogTopContainerListener(
                            density = density,
                            topContainerHeightState = topContainerHeight
                        )
                    )
                    .fillMaxWidth()
                    // Тень появляется только когда контент прокручен
                    .shadow(if (scrollState.value > 0) YooTheme.dimens.elevationXS else 0.dp)
                    // Закрывает подложку тени
                    .background(YooTheme.colors.theme.tintCard),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The interaction source is remembered so the same instance, and with it the
                // ripple state, survives recompositions; the unbounded ripple can spread past the
                // icon's padded bounds.
                val iconInteractionSource = remember { MutableInteractionSource() }
                // The close click goes through PopupDialogCancelClick, which is handed both
                // onCancelClick and onDismissRequest.
                Icon(
                    painter = painterResource(R.drawable.ic_close_m),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag("PopupDialog.actionClose")
                        .padding(YooTheme.dimens.spaceM)
                        .clickable(
                            interactionSource = iconInteractionSource,
                            indication = ripple(bounded = false),
                            onClick = PopupDialogCancelClick(
                                onCancelClick = onCancelClick,
                                onDismissRequest = onDismissRequest
                            )
                        ),
                    tint = YooTheme.colors.theme.tint
                )

                // The hide button is shown only when hideText is set. requireNotNull repeats the
                // check because the compiler does not smart-cast this property read; after the
                // check above it is not expected to throw.
                if (content.hideText != null) {
                    FlatSecondaryButtonView(
                        text = requireNotNull(content.hideText),
                        modifier = Modifier
                            .padding(YooTheme.dimens.spaceXS),
                        onClick = PopupDialogHideClick(
                            onHideClick = onHideClick,
                            onDismissRequest = onDismissRequest
                        )
                    )
                }
            }

            // Скролл контент
            Box(modifier = Modifier.weight(1f)) {
                // Box.weight(1f) gives this column whatever height remains below the top row. The
                // same scrollState drives the top row's shadow, so any scroll offset above 0 turns
                // it on.
                Column(modifier = Modifier.verticalScroll(scrollState).fillMaxSize()) {
                    if (content.image != null) {
                        // The image height is half the dialog height minus the measured top row
                        // height. For example, a 600dp dialog with a 56dp top row gives 300 - 56 =
                        // 244dp.
                        Image(
                            painter = requireNotNull(content.image),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth().height(dialogHeight / 2 - topContainerHeight.value.dp),
                            contentScale = ContentScale.Fit
                        )
                    }

                    // The title is padded by spaceXL on top, and the description below it only by
                    // spaceXS, so the description sits close under the title.
                    if (content.title != null) {
                        Text(
                            text = requireNotNull(content.title),
                            modifier = Modifier
                                .testTag("PopupDialog.title")
                                .fillMaxWidth()
                                .padding(
                                    top = YooTheme.dimens.spaceXL,
                                    start = YooTheme.dimens.spaceXL,
                                    end = YooTheme.dimens.spaceXL
                                ),
                            textAlign = TextAlign.Center,
                            style = YooTheme.typography.title2
                        )
                    }

                    if (content.description != null) {
                        Text(
                            text = requireNotNull(content.description),
                            modifier = Modifier
                                .testTag("PopupDialog.description")
                                .fillMaxWidth()
                                .padding(
                                    top = YooTheme.dimens.spaceXS,
                                    start = YooTheme.dimens.spaceXL,
                                    end = YooTheme.dimens.spaceXL
                                ),
                            textAlign = TextAlign.Center,
                            style = YooTheme.typography.body,
                            color = YooTheme.colors.type.secondary,
                        )
                    }

                    // Only the ListContent and TitleListContent subtypes add extra content. Any
                    // other PopupContent renders just the common image, title and description.
                    if (content is PopupContent.ListContent) {
                        ListContent(content.content)
                    } else if (content is PopupContent.TitleListContent) {
                        TitleListContent(content.content)
                    }

                    // The spacer matches the measured bottom container height, so the last item
                    // can scroll clear of the overlaid action button. When actionText is null,
                    // nothing here updates that state, and the spacer keeps whatever value it
                    // already holds.
                    Spacer(modifier = Modifier.height(bottomContainerHeight.value.dp))
                }

                // Aligned to BottomCenter inside the Box, this container overlays the end of the
                // scroll column instead of following it in the flow.
                if (content.actionText != null) {
                    // The height listener comes before padding in the modifier chain, so the
                    // measured height includes the padding. The vertical gradient fades from
                    // transparent to the card tint over space2XL converted to pixels with density
                    // (for example 32dp at density 2 gives 64px). That matches the top padding, so
                    // content fades out above the button.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .onGloballyPositioned(
                                PopupDialogBottomContainerListener(density, bottomContainerHeight)
                            )
                            .background(
                                brush = Brush.linearGradient(
                                    colors = listOf(Color.Transparent, YooTheme.colors.theme.tintCard),
                                    start = Offset.Zero,
                                    end = Offset(0.0f, YooTheme.dimens.space2XL.value * density)
                                )
                            )
                            .padding(
                                start = YooTheme.dimens.spaceXL,
                                top = YooTheme.dimens.space2XL,
                                end = YooTheme.dimens.spaceXL,
                                bottom = YooTheme.dimens.spaceXL
                            ),
                    ) {
                        // The action click passes onActionClick straight through. Unlike the close
                        // and hide clicks, it is not wrapped together with onDismissRequest.
                        PrimaryButtonView(
                            text = requireNotNull(content.actionText),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onActionClick
                        )
                    }
                }
            }
        }
    }
}
