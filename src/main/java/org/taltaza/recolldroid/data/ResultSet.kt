package org.taltaza.recolldroid.data

import kotlinx.serialization.Serializable

/**
 * One page of a query's results: [size] is the query's whole result count, [page] the results
 * asked for.
 */
@Serializable
data class ResultSet(
    val size: Int,
    val page: List<RecollSearchResult>,
)
