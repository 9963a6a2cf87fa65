package org.taltaza.recolldroid.data

import kotlinx.coroutines.flow.MutableStateFlow
import org.taltaza.recolldroid.ui.data.SettingsRepository

/**
 * What the app's parts take from the Application: the settings, the search results and the two
 * latches that carry errors and downloaded documents to the screen.
 */
interface AppContainer {
    val settingsRepository: SettingsRepository
    val resultsRepository: ResultsRepository
    val errorLatch: ErrorLatch
    val downloadedDocumentLatch: DownloadedDocumentLatch
}

/**
 * One process-wide instance; its flow starts in Ok.
 */
val AlwaysOkErrorLatch =
    ErrorLatch(
        MutableStateFlow(
            AppErrorState.Ok,
        ),
    )

/**
 * One process-wide instance; its flow starts in Idle.
 */
val AlwaysIdleDownloadedDocumentLatch =
    DownloadedDocumentLatch(
        MutableStateFlow(
            DownloadedDocumentState.Idle,
        ),
    )
