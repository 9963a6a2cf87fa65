/*
 * Builds one fixed plain-text result with full relevancy.
 */
package org.taltaza.recolldroid.data.fake

import org.taltaza.recolldroid.data.DocType
import org.taltaza.recolldroid.data.MType
import org.taltaza.recolldroid.data.RecollSearchResult

/**
 * A result to show a card with when no server is at hand.
 */
object FakeResultsDataProvider {
    /**
     * The abstract holds one rclmatch span, so cleanup and doHighlight have a match to mark.
     */
    fun getFirstResult(): RecollSearchResult = RecollSearchResult(
        idx = 0,
        mType = MType(DocType.TEXT_PLAIN, DocType.TEXT_PLAIN.text),
        relevancy = 100.0,
        title = "Sample result",
        filename = "sample.txt",
        abstract = "A <span class=\"rclmatch\">sample</span> abstract",
    )
}
