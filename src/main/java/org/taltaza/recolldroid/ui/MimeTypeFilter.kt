/*
 * Splits a query into words and recognises mime: filter words, negated or not.
 */
package org.taltaza.recolldroid.ui

import org.taltaza.recolldroid.ui.model.QueryFragment

/**
 * Matching is case-sensitive. "-mime:text/plain" loses its dash, starts with this prefix and
 * yields text/plain, while "MIME:text/plain" is no filter.
 */
private const val MIME_PREFIX = "mime:"

/**
 * The words of a query, as the screen shows them and as [QueryFragment.pos] counts them.
 */
fun queryWords(query: String): List<String> = query.split(Regex("\\s+")).filter { it.isNotEmpty() }

/**
 * True for a `mime:type` or `-mime:type` word.
 */
fun isMimeTypeFilter(fragment: QueryFragment): Boolean =
    fragment.word.removePrefix("-").startsWith(MIME_PREFIX)

/**
 * The type of a `mime:type` or `-mime:type` word.
 */
fun getMimeType(fragment: QueryFragment): String =
    fragment.word.removePrefix("-").removePrefix(MIME_PREFIX)
