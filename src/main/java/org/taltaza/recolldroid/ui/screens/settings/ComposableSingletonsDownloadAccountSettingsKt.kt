/*
 * Creates the add and delete icon lambdas once, when this object first loads, so every composition
 * of the download account settings reuses the same two instances.
 */
package org.taltaza.recolldroid.ui.screens.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Cache of the composable lambdas used by the download account settings
object ComposableSingletonsDownloadAccountSettingsKt {

    /**
     * The cast narrows the returned lambda to the (Composer, Int) form that callers invoke.
     */
    @Suppress("UNCHECKED_CAST")
    internal val addIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1667363406,
        tracked = false,
        block = ComposableSingletonsDownloadAccountSettingsAddIcon
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses its own fixed key, distinct from the one addIcon uses.
     */
    @Suppress("UNCHECKED_CAST")
    internal val deleteIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1240844310,
        tracked = false,
        block = ComposableSingletonsDownloadAccountSettingsDeleteIcon
    ) as Function2<Composer, Int, Unit>


}
