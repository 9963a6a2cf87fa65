/*
 * Adds a builder helper that removes one past search entry by its position.
 */
package org.taltaza.recolldroid.ui.data

fun RecollDroidSettings.Builder.removePastSearchAt(idx: Int) = also { builder ->
    val prevList = builder.pastSearchList.toMutableList()
    prevList.removeAt(idx)
    builder.clearPastSearch().addAllPastSearch(prevList)
}
