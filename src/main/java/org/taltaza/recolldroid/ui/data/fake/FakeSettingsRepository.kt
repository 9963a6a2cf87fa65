/*
 * Implements SettingsRepository without holding any settings, giving the settings flow getter and
 * the suspending update that the interface requires.
 */
package org.taltaza.recolldroid.ui.data.fake

import kotlinx.coroutines.flow.Flow
import org.taltaza.recolldroid.ui.data.RecollDroidSettings
import org.taltaza.recolldroid.ui.data.SettingsRepository

class FakeSettingsRepository: SettingsRepository {
    override val settingsFlow: Flow<RecollDroidSettings> get() {
        TODO("Not yet implemented")
    }

    override suspend fun updateSettings(settings: RecollDroidSettings) {
        TODO("Not yet implemented")
    }

}
