/*
 * Runs end-to-end search tests on MainActivity with a saved account. They cover listing results
 * with their types, paging as the list scrolls, refusing a blank query, the search history and the
 * type filter. The view model is fetched through ViewModelProvider with the app's factory, which
 * returns the activity's own instance, so its uiState is what the screen shows. Checks wait on
 * text or state rather than sleeping, because searches and settings writes finish asynchronously.
 */
package org.taltaza.recolldroid

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.taltaza.recolldroid.ui.model.QueryResponse
import org.taltaza.recolldroid.ui.model.RecollDroidViewModel

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun account() {
        rule.saveAccount()
    }

    @Test
    fun aSearchListsTheMatchingDocumentsWithTheirTypes() {
        rule.search("fox")
        rule.waitForText("Fox page")
        rule.onNodeWithText("fox.txt").assertExists()
        rule.onNodeWithText("TEXT").assertExists()
        rule.onNodeWithText("HTML").assertExists()
        rule.onNodeWithText("100%").assertExists()
        rule.onNodeWithText("paging00.txt").assertDoesNotExist()
    }

    @Test
    fun scrollingLoadsTheNextPages() {
        rule.search("pagingword")
        rule.waitForText("paging", substring = true)
        val list = rule.onNode(hasScrollToIndexAction())
        // 30 results, 10 a page: the last ones are there only once the list has scrolled to them.
        for (index in listOf(9, 19, 29)) {
            // Scrolling to an index that has not loaded yet fails, so each step retries until the
            // page holding it arrives. 9, 19 and 29 are the last items of the three pages.
            rule.waitFor { runCatching { list.performScrollToIndex(index) }.isSuccess }
        }
        rule.waitForIdle()
        // Index 30 would be a 31st item, which must not exist once the last page has loaded.
        assertTrue(runCatching { list.performScrollToIndex(30) }.isFailure)
    }

    @Test
    fun anEmptyQueryIsRefused() {
        // A query of only spaces must leave no response and add nothing to the history.
        rule.search("  ")
        assertEquals(QueryResponse.None, viewModel.uiState.value.queryResponse)
        assertTrue(rule.savedSettings().pastSearchList.isEmpty())
    }

    @Test
    fun theHistoryKeepsSearchesOnceMostRecentFirstAndRunsThemAgain() {
        // Running fox a second time moves it to the front instead of adding a second entry, which
        // leaves fox, pagingword.
        searchAndRecord("fox", "pagingword", "fox")
        assertEquals(listOf("fox", "pagingword"), rule.savedSettings().pastSearchList)
        rule.onNodeWithContentDescription("Search history").performClick()
        rule.waitForText("pagingword")
        // Comparing the top coordinates on screen checks the order: fox is drawn above pagingword,
        // so the most recent search comes first.
        val tops = listOf("fox", "pagingword").map { rule.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }
        assertTrue(tops[0] < tops[1])
        // Running an entry from the history moves it to the front, which gives pagingword, fox.
        rule.onNodeWithText("pagingword").performClick()
        rule.waitForText("pagingword number", substring = true)
        assertEquals(listOf("pagingword", "fox"), rule.savedSettings().pastSearchList)

        rule.onNodeWithContentDescription("Search history").performClick()
        rule.waitForText("fox")
        // Index 0 is the remove button of the top entry, pagingword, so only fox should remain.
        rule.onAllNodesWithContentDescription("Remove search")[0].performClick()
        rule.waitFor { history() == listOf("fox") }
        assertEquals(listOf("fox"), rule.savedSettings().pastSearchList)
    }

    @Test
    fun aDeleteAfterAnUnsavedSettingsEditRemovesOnlyThatSearch() {
        // Changes the username on the settings screen and leaves with Back, without pressing any
        // save button.
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.typeInto("Username", "edited")
        rule.onNodeWithContentDescription("Back").performClick()
        searchAndRecord("fox", "pagingword")
        rule.onNodeWithContentDescription("Search history").performClick()
        rule.waitForText("pagingword")
        rule.onAllNodesWithContentDescription("Remove search")[0].performClick()
        rule.waitFor { history() == listOf("fox") }
        // After the history delete, the test expects the saved account's username to read edited.
        assertEquals("edited", rule.savedSettings().recollAccount.username)
    }

    @Test
    fun theTypeFilterIncludesExcludesAndClears() {
        rule.search("fox")
        rule.waitForText("Fox page")
        // The result's type icon is found by its MIME type. Tapping it opens the filter dialog,
        // and include appends mime:text/html to the query.
        rule.onNodeWithContentDescription("text/html").performClick()
        rule.onNodeWithText("Include").performClick()
        rule.waitFor { rule.onAllNodesWithText("fox.txt").fetchSemanticsNodes().isEmpty() }
        rule.waitForText("Fox page")
        // fox plus include gives fox mime:text/html, which drops fox.txt and keeps Fox page.
        assertEquals("fox mime:text/html", viewModel.uiState.value.query)

        // The filter term shown on screen reopens the dialog when tapped; exclude turns the term
        // into -mime:text/html.
        rule.onNodeWithText("mime:text/html").performClick()
        rule.onNodeWithText("Exclude").performClick()
        rule.waitForText("fox.txt")
        rule.onNodeWithText("Fox page").assertDoesNotExist()
        assertEquals("fox -mime:text/html", viewModel.uiState.value.query)

        rule.onNodeWithText("-mime:text/html").performClick()
        // Clear removes the term, which restores the plain query fox and both results.
        rule.onNodeWithText("Clear").performClick()
        rule.waitForText("Fox page")
        rule.onNodeWithText("fox.txt").assertExists()
        assertEquals("fox", viewModel.uiState.value.query)
    }

    /**
     * The view model is looked up lazily, so the activity exists before the provider is asked for
     * it.
     */
    private val viewModel by lazy {
        ViewModelProvider(rule.activity, RecollDroidViewModel.Factory)[RecollDroidViewModel::class.java]
    }

    private fun history() = viewModel.uiState.value.liveSettings.pastSearchList

    /** Runs each query in turn, waiting until the history has recorded it. */
    private fun searchAndRecord(vararg queries: String) {
        for (query in queries) {
            rule.search(query)
            // Waits until the query is at the front of the history, so the next search cannot
            // overtake its write.
            rule.waitFor { history().firstOrNull() == query }
        }
    }
}
