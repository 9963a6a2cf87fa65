/*
 * Stores and reads the settings through a DataStore, replacing the whole value on each write and
 * exposing reads as a flow that falls back to the defaults on I/O errors.
 */
package org.taltaza.recolldroid.ui.data

import androidx.datastore.core.DataStore
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import org.taltaza.recolldroid.ui.logError

/**
 * Uses the data store to store settings.
 */
class DsSettingsRepository(private val settingsStore: DataStore<RecollDroidSettings>) : SettingsRepository {

    override suspend fun updateSettings(settings: RecollDroidSettings) {
        // The transform ignores the current stored value and replaces it with the given settings.
        settingsStore.updateData { settings }
    }

    override val settingsFlow: Flow<RecollDroidSettings> = settingsStore.data
        .catch {
            // Other exceptions are rethrown and end the flow with that error.
            if (it is IOException) {
                logError(this, "Error reading sort order preferences.", it)
                emit(RecollDroidSettings.getDefaultInstance())
            } else {
                throw it
            }
        }
}
