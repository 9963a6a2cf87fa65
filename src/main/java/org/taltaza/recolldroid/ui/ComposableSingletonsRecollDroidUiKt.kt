package org.taltaza.recolldroid.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the RecollDroid UI.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$RecollDroidUiKt` {
    /**
     * Created once on first access to this object and then reused, so every caller shares one
     * lambda instead of allocating a new one on each composition.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1470800104, false, `ComposableSingletons$RecollDroidUiKt$1`.INSTANCE
    ) as Function2<Composer, Int, Unit>
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1496305471, false, `ComposableSingletons$RecollDroidUiKt$2`.INSTANCE
    ) as Function2<Composer, Int, Unit>
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1559433064, false, `ComposableSingletons$RecollDroidUiKt$3`.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
