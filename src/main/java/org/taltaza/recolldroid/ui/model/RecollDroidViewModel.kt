/*
 * Keeps the screen state in one StateFlow and turns UI actions into repository calls on the
 * view-model scope. Most actions first write their immediate state, such as the query, a pending
 * response or the chosen result, and then a launched coroutine fills in the outcome. Search,
 * document and settings-save failures go through fail to the shared error latch, while preview and
 * snippet failures become error states. Saved settings flow in as liveSettings, and
 * pendingSettings holds edits until commit writes them back and the flow returns them. Query edits
 * rewrite the query words and call search again.
 */
package org.taltaza.recolldroid.ui.model

import android.webkit.URLUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.taltaza.recolldroid.R
import org.taltaza.recolldroid.RecollDroidApplication
import org.taltaza.recolldroid.data.AppContainer
import org.taltaza.recolldroid.data.RecollPagingSource
import org.taltaza.recolldroid.data.RecollSearchResult
import org.taltaza.recolldroid.ui.data.DownloadAccount
import org.taltaza.recolldroid.ui.data.RecollDroidSettings
import org.taltaza.recolldroid.ui.isMimeTypeFilter
import org.taltaza.recolldroid.ui.logError
import org.taltaza.recolldroid.ui.or
import org.taltaza.recolldroid.ui.queryWords

/**
 * Does what the screens ask for and keeps what they show in [uiState].
 */
class RecollDroidViewModel(private val container: AppContainer) : ViewModel() {
    /**
     * Each change goes through update, which applies the copy atomically, so writes from
     * concurrent coroutines are not lost.
     */
    private val _uiState = MutableStateFlow(RecollDroidUiState())
    val uiState: StateFlow<RecollDroidUiState> = _uiState.asStateFlow()

    /**
     * The container's latches are exposed so the UI can observe raised errors and downloaded
     * documents directly.
     */
    val errorLatch = container.errorLatch
    val downloadedDocumentLatch = container.downloadedDocumentLatch

    init {
        // The edited copy follows the saved settings until it is edited; the saved search
        // history it always takes.
        viewModelScope.launch {
            container.settingsRepository.settingsFlow.collect { live ->
                _uiState.update {
                    // The comparison uses the liveSettings still in the state, before this copy
                    // replaces it.
                    it.copy(
                        liveSettings = live,
                        pendingSettings = if (it.pendingSettings == it.liveSettings) live else it.pendingSettings
                            .toBuilder().clearPastSearch().addAllPastSearch(live.pastSearchList).build(),
                    )
                }
            }
        }
    }

    /**
     * Records [query] in the search history and lists its results; an empty query is refused
     * without a request.
     */
    fun search(query: String) {
        val trimmed = query.trim()
        // The fragment is reset because its position indexes the words of the previous query.
        _uiState.update { it.copy(query = trimmed, queryFragment = QueryFragment.EMPTY) }
        if (trimmed.isEmpty()) {
            _uiState.update { it.copy(queryResponse = QueryResponse.None) }
            return
        }
        // Pending is set before the launch so the UI shows loading at once.
        _uiState.update { it.copy(queryResponse = QueryResponse.Pending()) }
        viewModelScope.launch {
            try {
                // first() reads the current settings once instead of collecting the flow.
                val settings = container.settingsRepository.settingsFlow.first()
                // The new query goes first so the set keeps it ahead of older entries, and a
                // repeated query moves to the front. The cap comes from the settings, or 20 when
                // that value is not positive.
                val history = (listOf(trimmed) + settings.pastSearchList)
                    .toMutableSet(settings.searchHistorySize.orDefault(SEARCH_HISTORY_SIZE))
                container.settingsRepository.updateSettings(
                    settings.toBuilder().clearPastSearch().addAllPastSearch(history).build()
                )
                // History is saved before this check, so it is recorded even when the base URL is
                // not http or https.
                val response = if (URLUtil.isNetworkUrl(settings.recollAccount.baseUrl)) {
                    QueryResponse.Success(
                        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
                            RecollPagingSource(trimmed, container.resultsRepository)
                        }.flow.cachedIn(viewModelScope)
                    )
                } else {
                    QueryResponse.Error(R.string.bad_url)
                }
                _uiState.update { it.copy(queryResponse = response) }
            } catch (e: Exception) {
                fail("Search failed", e)
            }
        }
    }

    fun showPreview(result: RecollSearchResult) {
        // The query is captured at call time, and result.idx is passed with it to the repository.
        val query = uiState.value.query
        _uiState.update { it.copy(currentResult = result, currentPreview = PreviewResponse.Pending()) }
        viewModelScope.launch {
            // The failure becomes the preview's error state rather than going to the error latch;
            // the message falls back to toString when null.
            val preview = try {
                PreviewResponse.Success(container.resultsRepository.getPreview(query, result.idx))
            } catch (e: Exception) {
                logError(this@RecollDroidViewModel, "Preview failed", e)
                PreviewResponse.Error(e.message ?: e.toString())
            }
            _uiState.update { it.copy(currentPreview = preview) }
        }
    }

    fun showSnippets(result: RecollSearchResult) {
        val query = uiState.value.query
        _uiState.update { it.copy(currentResult = result, currentSnippets = SnippetsResponse.Pending()) }
        viewModelScope.launch {
            // Handled the same way as previews, with failures kept in the snippets state.
            val snippets = try {
                SnippetsResponse.Success(container.resultsRepository.getSnippets(query, result.idx))
            } catch (e: Exception) {
                logError(this@RecollDroidViewModel, "Snippets failed", e)
                SnippetsResponse.Error(e.message ?: e.toString())
            }
            _uiState.update { it.copy(currentSnippets = snippets) }
        }
    }

    /**
     * Downloads the result's document; the UI opens it when the DownloadedDocumentLatch is Ready.
     */
    fun openDocument(result: RecollSearchResult) {
        // No state is changed here; success is signalled through downloadedDocumentLatch.
        val query = uiState.value.query
        viewModelScope.launch {
            try {
                container.resultsRepository.downloadDocument(query, result)
            } catch (e: Exception) {
                fail("Cannot open ${result.title or result.filename}", e)
            }
        }
    }

    /** Chooses the result whose type the MIME-type filter offers. */
    fun setCurrentResult(result: RecollSearchResult) =
        _uiState.update { it.copy(currentResult = result, queryFragment = QueryFragment.EMPTY) }

    /**
     * fragment.pos indexes the queryWords of the current query, which the two query-rewriting
     * methods below rely on.
     */
    fun setQueryFragment(fragment: QueryFragment) = _uiState.update { it.copy(queryFragment = fragment) }

    fun clearQueryFragment() = setQueryFragment(QueryFragment.EMPTY)

    /**
     * Puts [filter] in place of the current MIME-type filter word, or appends it when there is
     * none, and runs the search again.
     */
    fun updateMimeTypeFilter(filter: String) {
        val state = uiState.value
        val words = queryWords(state.query).toMutableList()
        // With words [a, b] and a fragment at pos 1 that is a MIME-type filter, the words become
        // [a, filter]; otherwise they become [a, b, filter].
        if (isMimeTypeFilter(state.queryFragment)) words[state.queryFragment.pos] = filter else words += filter
        search(words.joinToString(" "))
    }

    /** Removes the current fragment's word from the query and runs the search again. */
    fun stripCurrentFragmentFromQuery() {
        val state = uiState.value
        val words = queryWords(state.query).toMutableList()
        // queryFragment.pos must index a current word: the EMPTY fragment removes the first word,
        // and an out-of-range pos throws IndexOutOfBoundsException.
        words.removeAt(state.queryFragment.pos)
        search(words.joinToString(" "))
    }

    /**
     * Returns the view model so that calls can be chained.
     */
    fun updatePendingSettings(settings: RecollDroidSettings): RecollDroidViewModel {
        _uiState.update { it.copy(pendingSettings = settings) }
        return this
    }

    /** Stores the edited settings; they come back through the settings flow as the saved ones. */
    fun commitPendingSettings() {
        // Once the saved settings come back, pending equals live again, so the init collector
        // resumes replacing pending with each emission.
        val pending = uiState.value.pendingSettings
        viewModelScope.launch {
            try {
                container.settingsRepository.updateSettings(pending)
            } catch (e: Exception) {
                fail("Cannot save the settings", e)
            }
        }
    }

    /**
     * After this, pending equals live, so the next settings emission replaces it wholesale.
     */
    fun revertPendingSettings() = _uiState.update { it.copy(pendingSettings = it.liveSettings) }

    private fun fail(message: String, e: Exception) {
        logError(this, message, e)
        // The text shows the exception's message, or the exception itself when that message is
        // null.
        container.errorLatch.raiseError("$message: ${e.message ?: e}", e)
    }

    companion object {
        /**
         * The same size is used for the first load and for each later page.
         */
        const val PAGE_SIZE = 10
        const val SEARCH_HISTORY_SIZE = 20

        val Factory = viewModelFactory {
            initializer {
                // The cast requires the Application to be a RecollDroidApplication; any other type
                // throws ClassCastException.
                RecollDroidViewModel((this[APPLICATION_KEY] as RecollDroidApplication).container)
            }
        }
    }
}

/**
 * Builds a multi-line description with the password masked, using the identity hash rather than
 * hashCode.
 */
fun DownloadAccount.toStringSafe(): String {
    return """
        ${DownloadAccount::class.qualifiedName}@${System.identityHashCode(this)}
        base_url: "$baseUrl"
        password: "<not shown>"
        username: "$username"
    """.trimIndent()
}

/**
 * Truncation happens before deduplication: [a, b, a, c] with maxSz 3 keeps [a, b, a] and yields
 * {a, b} in insertion order. A negative maxSz makes subList throw.
 */
fun <E> List<E>.toMutableSet(maxSz: Int): MutableSet<E> {
    return if (maxSz < size) subList(0, maxSz).toMutableSet() else toMutableSet()
}

/**
 * Keeps positive values and replaces zero or negatives, so 0.orDefault(20) gives 20.
 */
fun Int.orDefault(def: Int): Int {
    return if (this > 0) this else def
}
