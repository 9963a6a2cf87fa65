package org.taltaza.recolldroid.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A search result in the server's form: Recoll's own field names and string values, and [idx],
 * the result's index in its query.
 */
@Serializable
data class RecollSearchResult(
    val idx: Int,
    @SerialName("mtype")
    @Serializable(with = MTypeSerializer::class)
    val mType: MType = MType.UNKNOWN,
    @SerialName("relevancyrating")
    @Serializable(with = RelevancyRatingSerializer::class)
    val relevancy: Double = 0.0,
    val title: String = "",
    val filename: String = "",
    val abstract: String = "",
)
