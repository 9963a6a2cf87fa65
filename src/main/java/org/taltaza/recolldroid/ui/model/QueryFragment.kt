/*
 * Pairs a query word with its index; EMPTY is the empty word at index zero.
 */
package org.taltaza.recolldroid.ui.model

data class QueryFragment(val word: String, val pos: Int) {
    companion object {
        val EMPTY = QueryFragment("", 0)
    }
}
