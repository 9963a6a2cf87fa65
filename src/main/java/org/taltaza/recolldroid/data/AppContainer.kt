package org.taltaza.recolldroid.data

import kotlinx.coroutines.flow.MutableStateFlow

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
