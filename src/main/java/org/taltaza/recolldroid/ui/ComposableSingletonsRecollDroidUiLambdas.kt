/*
 * Holds the top bar's icons as singleton function objects. Each subclass passes its icon
 * composable to the base class. The base class's invoke casts that composable to a two-argument
 * function and calls it with the composer and change flags it receives. The private constructors
 * and companion INSTANCE fields keep one object per icon.
 */
package org.taltaza.recolldroid.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import org.taltaza.recolldroid.R

// Bodies of the top bar's cached icon lambdas
internal abstract class ComposableSingletonsRecollDroidUiLambda(
    private val content: @Composable () -> Unit,
) : Function2<@ParameterName(name = "\$composer") Composer, @ParameterName(name = "\$changed") Int, Unit> {
    // A compiled composable lambda takes the composer and change flags as trailing arguments
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

// The back arrow
internal class ComposableSingletonsRecollDroidUiBackIcon private constructor() : ComposableSingletonsRecollDroidUiLambda({
    /**
     * The string resource is the content description, which accessibility services read out for
     * this icon-only button.
     */
    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back_button))
}) {
    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsRecollDroidUiBackIcon()
    }
}

// The search history button's icon
internal class ComposableSingletonsRecollDroidUiHistoryIcon private constructor() : ComposableSingletonsRecollDroidUiLambda({
    Icon(Icons.Filled.History, stringResource(R.string.search_history_screen_title))
}) {
    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsRecollDroidUiHistoryIcon()
    }
}

// The settings button's icon
internal class ComposableSingletonsRecollDroidUiSettingsIcon private constructor() : ComposableSingletonsRecollDroidUiLambda({
    Icon(Icons.Filled.Settings, stringResource(R.string.settings_button))
}) {
    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsRecollDroidUiSettingsIcon()
    }
}
