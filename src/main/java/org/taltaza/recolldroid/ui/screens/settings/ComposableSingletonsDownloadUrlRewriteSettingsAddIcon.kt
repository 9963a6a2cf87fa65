package org.taltaza.recolldroid.ui.screens.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Body of the cached "add" icon lambda
internal object ComposableSingletonsDownloadUrlRewriteSettingsAddIcon : Function2<@ParameterName(name = "\$composer") Composer, @ParameterName(name = "\$changed") Int, Unit> {
    /**
     * This block reads no state and captures nothing, so one instance serves every caller.
     * contentDescription is the label accessibility services announce for this icon.
     */
    private val content: @Composable () -> Unit = {
        Icon(imageVector = Icons.Outlined.Add, contentDescription = "Add New Rewrite Rule")
    }

    // A compiled composable lambda takes the composer and change flags as trailing arguments
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
