/*
 * Chooses between two Material 3 colour schemes and wraps content in MaterialTheme with the chosen
 * one. Each scheme sets only primary and secondary; every other colour role keeps the library's
 * default for light or dark.
 */
package org.taltaza.recolldroid.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val LightColors = lightColorScheme(
    primary = Color(0xFF6200EE),
    secondary = Color(0xFF018786),
)

private val DarkColors = darkColorScheme(
    primary = Color(0xFFBB86FC),
    secondary = Color(0xFF03DAC5),
)

/**
 * The app's Material 3 theme, light or dark as the system is.
 */
@Composable
fun RecollDroidTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Passing darkTheme explicitly overrides the system setting in either direction.
    MaterialTheme(colorScheme = if (darkTheme) DarkColors else LightColors, content = content)
}
