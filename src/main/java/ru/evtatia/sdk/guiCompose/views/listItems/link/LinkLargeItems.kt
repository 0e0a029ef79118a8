package ru.evtatia.sdk.guiCompose.views.listItems.link

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement

/**
 * Компонент большого списка (image), с правым текстовым элементом линка
 * @param title текст заголовка
 * @param subtitle текст описания
 * @param value текст значения линка
 * @param valueColor цвет текста значения линка
 * @param onClick действие по клику на всю область компонента
 * @param enabled состояние компонента доступно/недоступно, по умолчанию true
 * @param modifier [Modifier]
 * @param painter [Painter]
 * @param hasDivider определяет нужно ли рисовать разделитель
 */
@Composable
fun ItemImageLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Both side elements are optional. A null painter leaves the left side empty and a null value
    // drops the link, so the row shows only title and subtitle. An empty string is not null and
    // still builds a link with empty text.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Image(it) },
        rightElement = value?.let { RightElement.Link(text = it, color = valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Компонент большого списка (image round), с правым текстовым элементом линка
 * @param title текст заголовка
 * @param subtitle текст описания
 * @param value текст значения линка
 * @param valueColor цвет текста значения линка
 * @param onClick действие по клику на всю область компонента
 * @param enabled состояние компонента доступно/недоступно, по умолчанию true
 * @param modifier [Modifier]
 * @param painter [Painter]
 * @param hasDivider определяет нужно ли рисовать разделитель
 */
@Composable
fun ItemImageRoundLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The valueColor default is read from YooTheme each time this composable runs, so the link
    // follows the active theme unless the caller passes a color. The color is ignored when value
    // is null, since no link is built.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.ImageRound(it) },
        rightElement = value?.let { RightElement.Link(text = it, color = valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Компонент большого списка (vector), с правым текстовым элементом линка
 * @param title текст заголовка
 * @param subtitle текст описания
 * @param value текст значения линка
 * @param valueColor цвет текста значения линка
 * @param onClick действие по клику на всю область компонента
 * @param enabled состояние компонента доступно/недоступно, по умолчанию true
 * @param modifier [Modifier]
 * @param painter [Painter]
 * @param hasDivider определяет нужно ли рисовать разделитель
 */
@Composable
fun ItemVectorLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Enabled and onClick are forwarded unchanged, and this function does not itself gate the
    // click on enabled. The default onClick is an empty lambda, so a row built without a handler
    // still receives a callable.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Vector(it) },
        rightElement = value?.let { RightElement.Link(text = it, color = valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Компонент большого списка (vector fade), с правым текстовым элементом линка
 * @param title текст заголовка
 * @param subtitle текст описания
 * @param value текст значения линка
 * @param valueColor цвет текста значения линка
 * @param onClick действие по клику на всю область компонента
 * @param enabled состояние компонента доступно/недоступно, по умолчанию true
 * @param modifier [Modifier]
 * @param painter [Painter]
 * @param hasDivider определяет нужно ли рисовать разделитель
 */
@Composable
fun ItemVectorFadeLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The painter is wrapped in LeftElement.VectorFade only when it is non-null. The wrapper type
    // is the only difference from the other painter variants, so changes to the remaining
    // arguments should be kept in step across them.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorFade(it) },
        rightElement = value?.let { RightElement.Link(text = it, color = valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Компонент большого списка (vector primary), с правым текстовым элементом линка
 * @param title текст заголовка
 * @param subtitle текст описания
 * @param value текст значения линка
 * @param valueColor цвет текста значения линка
 * @param onClick действие по клику на всю область компонента
 * @param enabled состояние компонента доступно/недоступно, по умолчанию true
 * @param modifier [Modifier]
 * @param painter [Painter]
 * @param hasDivider определяет нужно ли рисовать разделитель
 */
@Composable
fun ItemVectorPrimaryLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // HasDivider defaults to false, so a divider is requested only when the caller asks for one.
    // The modifier defaults to the empty Modifier and is passed through as given.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorPrimary(it) },
        rightElement = value?.let { RightElement.Link(text = it, color = valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Компонент большого списка (value), с правым текстовым элементом линка
 * @param title текст заголовка
 * @param subtitle текст описания
 * @param value текст значения линка
 * @param valueColor цвет текста значения линка
 * @param onClick действие по клику на всю область компонента
 * @param enabled состояние компонента доступно/недоступно, по умолчанию true
 * @param modifier [Modifier]
 * @param leftValue текст левого значения
 * @param hasDivider определяет нужно ли рисовать разделитель
 */
@Composable
fun ItemValueLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The value variants take leftValue text in place of a painter. A null leftValue means no left
    // element, following the same null rule as value on the right. The two texts are independent,
    // so either, both or neither may appear.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
        ),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.Value(it) },
        rightElement = value?.let { RightElement.Link(text = it, color = valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Компонент большого списка (value fade), с правым текстовым элементом линка
 * @param title текст заголовка
 * @param subtitle текст описания
 * @param value текст значения линка
 * @param valueColor цвет текста значения линка
 * @param onClick действие по клику на всю область компонента
 * @param enabled состояние компонента доступно/недоступно, по умолчанию true
 * @param modifier [Modifier]
 * @param leftValue текст левого значения
 * @param hasDivider определяет нужно ли рисовать разделитель
 */
@Composable
fun ItemValueFadeLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // LeftElement.ValueFade is built from leftValue only when it is non-null. The right link is
    // built the same way as in every other variant here, from value and valueColor.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
        ),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValueFade(it) },
        rightElement = value?.let { RightElement.Link(text = it, color = valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Компонент большого списка (value primary), с правым текстовым элементом линка
 * @param title текст заголовка
 * @param subtitle текст описания
 * @param value текст значения линка
 * @param valueColor цвет текста значения линка
 * @param onClick действие по клику на всю область компонента
 * @param enabled состояние компонента доступно/недоступно, по умолчанию true
 * @param modifier [Modifier]
 * @param leftValue текст левого значения
 * @param hasDivider определяет нужно ли рисовать разделитель
 */
@Composable
fun ItemValuePrimaryLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The content element is always ContentElement.Large whatever the left type, and title and
    // subtitle are required non-null strings. Only the LeftElement.ValuePrimary wrapper
    // distinguishes this variant.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
        ),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
        rightElement = value?.let { RightElement.Link(text = it, color = valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}
