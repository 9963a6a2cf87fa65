package org.taltaza.recolldroid.ui.data

import kotlinx.coroutines.flow.Flow

/**
 * Provides access to the app settings.
 */
interface SettingsRepository {
    /**
     * Emits the current settings, then each later change.
     */
    val settingsFlow: Flow<RecollDroidSettings>

    suspend fun updateSettings(settings: RecollDroidSettings)
}
