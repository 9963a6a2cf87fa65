/*
 * Serializable snippet with page, keyword and text, stored under the short names p, kw and s.
 */
package org.taltaza.recolldroid.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecollSnippet(
    @SerialName("p") val page: Int,
    @SerialName("kw") val keyWord: String,
    @SerialName("s") val snippet: String
)
