/*
 * Holds three composable lambdas, each wrapped once from a class's INSTANCE and cast to a function
 * of Composer and Int, so callers reuse the same objects.
 */
package org.taltaza.recolldroid.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the RecollDroid UI.
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsRecollDroidUiKt {
    /**
     * The Int is the key the Compose runtime gets for this lambda, and false makes it untracked.
     */
    internal val backIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1470800104, false, ComposableSingletonsRecollDroidUiBackIcon.INSTANCE
    ) as Function2<Composer, Int, Unit>
    /**
     * Its key differs from the other two lambdas' keys.
     */
    internal val historyIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1496305471, false, ComposableSingletonsRecollDroidUiHistoryIcon.INSTANCE
    ) as Function2<Composer, Int, Unit>
    internal val settingsIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1559433064, false, ComposableSingletonsRecollDroidUiSettingsIcon.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
