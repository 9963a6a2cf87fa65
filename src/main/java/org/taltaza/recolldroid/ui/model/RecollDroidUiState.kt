package org.taltaza.recolldroid.ui.model

import org.taltaza.recolldroid.data.RecollSearchResult
import org.taltaza.recolldroid.ui.data.RecollDroidSettings

/**
 * What the screens show: the query that was run and its results, the MIME-type filter word being
 * edited, the chosen result with its preview and snippets, and the saved and edited settings.
 */
data class RecollDroidUiState(
    val query: String = "",
    val queryResponse: QueryResponse = QueryResponse.None,
    val queryFragment: QueryFragment = QueryFragment.EMPTY,
    val currentResult: RecollSearchResult? = null,
    val currentPreview: PreviewResponse = PreviewResponse.None,
    val currentSnippets: SnippetsResponse = SnippetsResponse.None,
    val liveSettings: RecollDroidSettings = RecollDroidSettings.getDefaultInstance(),
    val pendingSettings: RecollDroidSettings = RecollDroidSettings.getDefaultInstance(),
)
