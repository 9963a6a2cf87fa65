/*
 * Gives read-only access to a shared document state flow: whoever holds the mutable flow publishes
 * Ready, and clearDocument resets it to Idle.
 */
package org.taltaza.recolldroid.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DownloadedDocumentLatch (private val _downloadedDocumentFlow: MutableStateFlow<DownloadedDocumentState>) {

    val downloadedDocumentFlow = _downloadedDocumentFlow.asStateFlow()

    fun clearDocument() {
        _downloadedDocumentFlow.value = DownloadedDocumentState.Idle
    }
}
