package org.taltaza.recolldroid.ui.screens.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Body of the cached "Revert" button label
internal object ComposableSingletonsSettingsScreenRevertLabel : Function3<@ParameterName(name = "\$this\$OutlinedButton") RowScope, @ParameterName(name = "\$composer") Composer, @ParameterName(name = "\$changed") Int, Unit> {
    /**
     * maxLines = 1 keeps the label on a single line inside the button's row. The block reads no
     * state, so one shared instance suffices.
     */
    private val content: @Composable RowScope.() -> Unit = {
        Text("Revert", maxLines = 1)
    }

    // A compiled composable lambda takes the composer and change flags as trailing arguments
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        (content as (RowScope, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
