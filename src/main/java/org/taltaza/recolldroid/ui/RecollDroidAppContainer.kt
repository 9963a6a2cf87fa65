/*
 * Builds the app's object graph once per container. Each of the two state flows made here goes
 * both to the code that sets it and to the latch that reads it, so both see one shared value.
 */
package org.taltaza.recolldroid.ui

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import kotlinx.coroutines.flow.MutableStateFlow
import org.taltaza.recolldroid.data.AppContainer
import org.taltaza.recolldroid.data.AppErrorState
import org.taltaza.recolldroid.data.DownloadedDocumentLatch
import org.taltaza.recolldroid.data.DownloadedDocumentState
import org.taltaza.recolldroid.data.ErrorLatch
import org.taltaza.recolldroid.data.HttpRecollApiClient
import org.taltaza.recolldroid.data.ResultsRepository
import org.taltaza.recolldroid.ui.data.DsSettingsRepository
import org.taltaza.recolldroid.ui.data.SettingsRepository
import org.taltaza.recolldroid.ui.data.SettingsSerializer

/**
 * The app's container: settings kept in a DataStore file of the app's files folder, the search
 * server client over them, and the two latches with the flows behind them.
 */
class RecollDroidAppContainer(context: Context) : AppContainer {
    private val errorFlow = MutableStateFlow<AppErrorState>(AppErrorState.Ok)
    private val downloadedDocumentFlow =
        MutableStateFlow<DownloadedDocumentState>(DownloadedDocumentState.Idle)

    /**
     * DataStore allows only one active instance per file in a process, so only one container may
     * exist at a time.
     */
    override val settingsRepository: SettingsRepository = DsSettingsRepository(
        DataStoreFactory.create(SettingsSerializer) { context.dataStoreFile(SETTINGS_FILE) }
    )

    /**
     * The client and the repository share one settings repository, so both read the same saved
     * settings.
     */
    override val resultsRepository = ResultsRepository(
        HttpRecollApiClient(settingsRepository),
        settingsRepository,
        context,
        downloadedDocumentFlow,
    )

    override val errorLatch = ErrorLatch(errorFlow)

    override val downloadedDocumentLatch = DownloadedDocumentLatch(downloadedDocumentFlow)

    companion object {
        // Context.dataStoreFile places this file under files/datastore/; renaming it leaves the
        // saved settings behind in the old file.
        const val SETTINGS_FILE = "settings.pb"
    }
}
