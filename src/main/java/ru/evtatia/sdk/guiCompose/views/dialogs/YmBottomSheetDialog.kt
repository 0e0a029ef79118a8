@file:OptIn(ComposeCompilerApi::class)

package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$YmBottomSheetDialogKt` {

    @Suppress("ComplexMethod", "ktlint:standard:function-naming", "ktlint:standard:function-naming", "UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-923570645, false) { composer: Composer, changed: Int ->
        if ((changed and 11 != 2 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -923570645,
                    changed,
                    -1,
                    "ru.evtatia.sdk.guiCompose.views.dialogs.ComposableSingletons\$YmBottomSheetDialogKt" +
                        ".lambda-1.<anonymous> (YmBottomSheetDialog.kt:35)",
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
