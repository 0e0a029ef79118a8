@file:OptIn(ComposeCompilerApi::class)

package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$YmInfoDialogKt` {

    @Suppress("ComplexMethod", "ktlint:standard:function-naming", "ktlint:standard:function-naming", "UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-2073064795, false) { composer: Composer, changed: Int ->
        if ((changed and 11 != 2 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2073064795,
                    changed,
                    -1,
                    "ru.evtatia.sdk.guiCompose.views.dialogs.ComposableSingletons\$YmInfoDialogKt" +
                        ".lambda-1.<anonymous> (YmInfoDialog.kt:50)",
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    @Suppress("ComplexMethod", "ktlint:standard:function-naming", "ktlint:standard:function-naming", "UNCHECKED_CAST")
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1608417741, false) { composer: Composer, changed: Int ->
        if ((changed and 11 != 2 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1608417741,
                    changed,
                    -1,
                    "ru.evtatia.sdk.guiCompose.views.dialogs.ComposableSingletons\$YmInfoDialogKt" +
                        ".lambda-2.<anonymous> (YmInfoDialog.kt:81)",
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
