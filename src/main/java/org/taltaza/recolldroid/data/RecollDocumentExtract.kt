/*
 * Serializable url and message pair, with a shared NULL instance whose message reads NULL.
 */
package org.taltaza.recolldroid.data

import kotlinx.serialization.Serializable

@Serializable
data class RecollDocumentExtract(
    val url: String,
    val msg: String,
) {
    companion object {
        val NULL = RecollDocumentExtract(
            url = "",
            msg = "NULL"
        )
    }
}
