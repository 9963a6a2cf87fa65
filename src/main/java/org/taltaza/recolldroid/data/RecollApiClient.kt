/*
 * Suspending calls that run a query over a first-to-last range of results, or fetch the preview,
 * snippets or extract of one result index for a query.
 */
package org.taltaza.recolldroid.data

interface RecollApiClient {
    suspend fun search(query: String, first: Int, last: Int): ResultSet
    suspend fun preview(query: String, idx: Int): ResultPreview
    suspend fun snippets(query: String, idx: Int): RecollSnippets
    suspend fun extract(query: String, idx: Int): RecollDocumentExtract

    companion object {
        /**
         * Placeholder in which every method throws, so a call made before a real client is
         * supplied fails at once.
         */
        val STUB: RecollApiClient = object: RecollApiClient {
            override suspend fun search(query:String, first:Int, last:Int) : ResultSet {
                throw Exception("RecollApiClient is a stub")
            }

            override suspend fun preview(query: String, idx: Int):ResultPreview {
                throw Exception("RecollApiClient is a stub")
            }

            override suspend fun snippets(query: String, idx: Int):RecollSnippets {
                throw Exception("RecollApiClient is a stub")
            }

            override suspend fun extract(query: String, idx: Int):RecollDocumentExtract {
                throw Exception("RecollApiClient is a stub")
            }
        }
    }
}
