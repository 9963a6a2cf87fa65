/*
 * Holds the Save and Revert label lambdas for the settings screen's outlined buttons, each built
 * once on first access and reused on every composition.
 */
package org.taltaza.recolldroid.ui.screens.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Cache of the composable lambdas used by the settings screen
object ComposableSingletonsSettingsScreenKt {

    /**
     * Three-argument form: the button's RowScope receiver comes first, followed by the composer
     * and the change flags.
     */
    @Suppress("UNCHECKED_CAST")
    internal val saveLabel: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = 184472208,
        tracked = false,
        block = ComposableSingletonsSettingsScreenSaveLabel
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Same shape as saveLabel, but with its own key.
     */
    @Suppress("UNCHECKED_CAST")
    internal val revertLabel: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -1216460537,
        tracked = false,
        block = ComposableSingletonsSettingsScreenRevertLabel
    ) as Function3<RowScope, Composer, Int, Unit>

}
