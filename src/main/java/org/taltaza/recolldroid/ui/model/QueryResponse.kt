/*
 * Models the states of a search for the UI: pending with a loading-message resource, success with
 * a paged results flow, an error, or no search.
 */
package org.taltaza.recolldroid.ui.model

import androidx.annotation.StringRes
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.taltaza.recolldroid.R
import org.taltaza.recolldroid.data.RecollSearchResult

sealed interface QueryResponse {
    /**
     * The [result] is a [PagingData] flow of search results.
     */
    class Success(
        val result: Flow<PagingData<RecollSearchResult>>
    ) : QueryResponse

    class Pending(
        @StringRes val pendingMsg: Int = R.string.default_loading_message
    ) : QueryResponse

    /**
     * Holds a string resource id, such as R.string.bad_url from the view model, while the preview
     * and snippet errors carry text.
     */
    class Error(val errorMsg: Int) : QueryResponse

    data object None : QueryResponse
}
