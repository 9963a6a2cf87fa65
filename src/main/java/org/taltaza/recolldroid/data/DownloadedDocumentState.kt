/*
 * Download state: Idle holds nothing, and Ready carries the document detail.
 */
package org.taltaza.recolldroid.data

sealed interface DownloadedDocumentState {
    data object Idle: DownloadedDocumentState
    class Ready(val detail: DownloadedDocumentDetail):DownloadedDocumentState
}
