/*
 * Serializable holder for preview text, with one shared placeholder instance, NOT_LOADED.
 */
package org.taltaza.recolldroid.data

import kotlinx.serialization.Serializable

@Serializable
data class ResultPreview(val preview: String) {
    companion object {
        val NOT_LOADED = ResultPreview("Preview not loaded")
    }
}
