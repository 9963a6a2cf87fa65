package org.taltaza.recolldroid.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import org.taltaza.recolldroid.ui.logError

class RecollPagingSource(
    private val query: String,
    private val resultsRepository: ResultsRepository
) :
    PagingSource<Int, RecollSearchResult>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecollSearchResult> {
        // Start at result index 0 if no key is given.
        return try {
            // Bounds are inclusive: key 20 with loadSize 10 requests results 20 to 29.
            val resultLowestIdx = params.key ?: 0
            val resultHighestIdx = resultLowestIdx + params.loadSize - 1
            val searchResultsContainer =
                resultsRepository.executeQuery(query, resultLowestIdx.coerceAtLeast(0), resultHighestIdx)
            val searchResults = searchResultsContainer.page
            // prevKey steps back one load size and nextKey follows the last index, both kept within
            // the result count. prevKey may fall below 0: that page loads from 0 only up to this
            // page's first index, so pages never overlap. nextKey is null once the end is reached.
            LoadResult.Page(
                data = searchResults,
                prevKey = if (resultLowestIdx <= 0) null
                else (resultLowestIdx - params.loadSize).coerceAtMost(searchResultsContainer.size - 1),
                nextKey = if (resultHighestIdx + 1 < searchResultsContainer.size)
                    (resultHighestIdx + 1).coerceIn(0, searchResultsContainer.size - 1)
                else null
            )
        } catch (e: Exception) {
            // Failures become LoadResult.Error so Paging reports them instead of rethrowing.
            logError(this, "Error while calling load($params).", e)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, RecollSearchResult>): Int? {
        // Centre the refreshed page on the index of the item closest to the anchor position, but
        // start no earlier than the first result.
        return state.anchorPosition?.let {
            state.closestItemToPosition(it)?.run {
                (idx - (state.config.pageSize / 2)).coerceAtLeast(0)
            }
        }
    }
}
