/*
 * Tests the data layer under Robolectric: the paging keys of RecollPagingSource, how the settings
 * serializer reports an unreadable file, and URL rewriting with download-account matching. Paging
 * runs against a fake API client. It delegates everything to RecollApiClient.STUB except search,
 * which returns a fixed number of results numbered by index. The settings come from a repository
 * holding one edited settings message.
 */
package org.taltaza.recolldroid

import androidx.datastore.core.CorruptionException
import androidx.paging.PagingConfig
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.test.core.app.ApplicationProvider
import java.io.ByteArrayInputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.taltaza.recolldroid.data.DownloadedDocumentState
import org.taltaza.recolldroid.data.RecollApiClient
import org.taltaza.recolldroid.data.RecollPagingSource
import org.taltaza.recolldroid.data.RecollSearchResult
import org.taltaza.recolldroid.data.ResultSet
import org.taltaza.recolldroid.data.ResultsRepository
import org.taltaza.recolldroid.data.findDownloadAccount
import org.taltaza.recolldroid.data.rewriteUrl
import org.taltaza.recolldroid.ui.data.DocumentLinkRewrite
import org.taltaza.recolldroid.ui.data.DownloadAccount
import org.taltaza.recolldroid.ui.data.RecollDroidSettings
import org.taltaza.recolldroid.ui.data.SettingsRepository
import org.taltaza.recolldroid.ui.data.SettingsSerializer

@RunWith(RobolectricTestRunner::class)
class DataTest {
    /**
     * The fake repository emits a single settings value and discards every update, so nothing a
     * test does changes what later reads see.
     */
    private fun settings(edit: RecollDroidSettings.Builder.() -> Unit) = object : SettingsRepository {
        override val settingsFlow = flowOf(RecollDroidSettings.newBuilder().apply(edit).build())
        override suspend fun updateSettings(settings: RecollDroidSettings) = Unit
    }

    /** The page of 10 that RecollPagingSource loads at [key] of [total] results. */
    private fun page(key: Int?, total: Int): LoadResult.Page<Int, RecollSearchResult> = runBlocking {
        // A null key stands for the first load, a refresh; any other key is an append starting at
        // that index. Both ask for 10 items, and the false is the placeholders flag.
        val params = if (key == null) LoadParams.Refresh<Int>(null, 10, false) else LoadParams.Append(key, 10, false)
        source(total).load(params) as LoadResult.Page
    }

    private fun source(total: Int): RecollPagingSource {
        // search returns the indices first through last, clipped to total - 1, and reports total
        // as the count. For example, a request for 20 to 29 with total 25 gives results 20 to 24.
        val api = object : RecollApiClient by RecollApiClient.STUB {
            override suspend fun search(query: String, first: Int, last: Int) =
                ResultSet(total, (first..minOf(last, total - 1)).map { RecollSearchResult(idx = it) })
        }
        val repository = ResultsRepository(
            api, settings {}, ApplicationProvider.getApplicationContext(), MutableStateFlow(DownloadedDocumentState.Idle),
        )
        return RecollPagingSource("q", repository)
    }

    @Test
    fun pagingKeysAtTheStartMiddleAndEnd() {
        // From the start of 25 results: no previous page, the next key is 10, and the items run
        // from 0 to 9.
        with(page(null, 25)) {
            assertEquals(listOf(null, 10, 0, 9), listOf(prevKey, nextKey, data.first().idx, data.last().idx))
        }
        with(page(10, 25)) { assertEquals(listOf(0, 20), listOf(prevKey, nextKey)) }
        // The page at 20 holds only 20 to 24 and, being the end, has no next key.
        with(page(20, 25)) {
            assertEquals(listOf(10, null, 24), listOf(prevKey, nextKey, data.last().idx))
        }
        // A last page that ends exactly at the last result has no next page either.
        assertNull(page(20, 30).nextKey)
        // A page that starts off the page grid leads back to one that ends just before it.
        with(page(page(7, 25).prevKey, 25)) {
            // The earlier page holds exactly 0 to 6, so it neither overlaps the page starting at 7
            // nor skips any item, and nothing comes before it.
            assertEquals(listOf(0, 6, null), listOf(data.first().idx, data.last().idx, prevKey))
        }
        // A refresh near the start does not begin before the first result.
        val state = PagingState(listOf(page(null, 25)), 2, PagingConfig(10), 0)
        // The state holds the first page, an anchor position of 2 and no leading placeholders; the
        // expected key is 0, the first result.
        assertEquals(0, source(25).getRefreshKey(state))
    }

    @Test
    fun aCorruptSettingsFileIsReportedAsCorruption() {
        // A single byte that does not parse as a settings message must surface as DataStore's
        // CorruptionException, the type that a DataStore corruption handler reacts to.
        assertThrows(CorruptionException::class.java) {
            runBlocking { SettingsSerializer.readFrom(ByteArrayInputStream(byteArrayOf(0x0F))) }
        }
    }

    @Test
    fun rewritesApplyInOrderAndTheMatchingAccountIsChosen() {
        fun rewrite(search: String, replace: String) =
            DocumentLinkRewrite.newBuilder().setSearch(search).setReplace(replace).build()
        val toServer = rewrite("file:///home/docs/", "http://server/files/")
        val toHttps = rewrite("http://server/", "https://server/")
        val url = "file:///home/docs/a.txt"
        assertEquals("https://server/files/a.txt", rewriteUrl(url, listOf(toServer, rewrite("", "x"), toHttps)))
        // In the reverse order, toHttps finds no match in the original file URL, so only toServer
        // takes effect.
        assertEquals("http://server/files/a.txt", rewriteUrl(url, listOf(toHttps, toServer)))

        fun account(baseUrl: String, user: String) =
            DownloadAccount.newBuilder().setBaseUrl(baseUrl).setUsername(user).build()
        val accounts = listOf(account("", "empty"), account("https://other/", "other"), account("https://server/files/", "files"))
        assertEquals("files", findDownloadAccount("https://server/files/a.txt", accounts)?.username)
        // A URL on a host that no account names yields null rather than any other account.
        assertNull(findDownloadAccount("https://elsewhere/a.txt", accounts))
    }
}
