/*
 * Serializable wrapper holding a list of RecollSnippet values under a snippets field.
 */
package org.taltaza.recolldroid.data

import kotlinx.serialization.Serializable

@Serializable
data class RecollSnippets(
    val snippets: List<RecollSnippet>,
)
