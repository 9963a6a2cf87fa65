/*
 * Tests the actions offered on a search result: preview, snippets and open. Before each test the
 * account is saved and a search for brown runs until fox.txt is listed, so every test starts on
 * the result list. Highlighting is checked by reading the span styles of the shown text, not its
 * colours.
 */
package org.taltaza.recolldroid

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.taltaza.recolldroid.data.DownloadedDocumentState
import org.taltaza.recolldroid.ui.data.DownloadAccount

@RunWith(RobolectricTestRunner::class)
class ResultActionsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun searchBrown() {
        rule.saveAccount()
        rule.search("brown")
        rule.waitForText("fox.txt")
    }

    /** The words of [text] that a node of the next screen shows highlighted. */
    private fun highlighted(text: String): List<String> {
        // Waits until no node shows the text Search, which is taken to mean the search screen has
        // gone. This keeps the lookup below from matching the result list's own copy of the text.
        rule.waitFor { rule.onAllNodesWithText("Search").fetchSemanticsNodes().isEmpty() }
        rule.waitForText(text, substring = true)
        // Of the nodes that hold the text, the last one is read.
        val node = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().last()
        val shown = node.config.getOrNull(SemanticsProperties.Text)!!.first()
        // Each span style marks one highlighted range. For example, a span from 4 to 9 over "the
        // brown fox" yields brown.
        return shown.spanStyles.map { shown.text.substring(it.start, it.end) }
    }

    @Test
    fun previewShowsTheHighlightedText() {
        rule.onNodeWithText("Preview").performClick()
        assertEquals(listOf("brown"), highlighted("lazy dog"))
        rule.onNodeWithText("fox.txt").assertExists()
    }

    @Test
    fun snippetsShowPagesAndHighlightedSnippets() {
        rule.onNodeWithText("Snippets").performClick()
        assertEquals(listOf("brown"), highlighted("quick brown fox"))
        rule.onNodeWithText("Page").assertExists()
        rule.onNodeWithText("0").assertExists()
    }

    @Test
    fun openDownloadsTheDocumentAndStartsAViewer() {
        rule.saveSettings {
            addRewrite(filesRewrite())
            addDownloadAccount(
                DownloadAccount.newBuilder().setBaseUrl("${StubServer.baseUrl}files/")
                    .setUsername(StubServer.USER).setPassword(StubServer.PASSWORD).build()
            )
        }
        rule.onNodeWithText("Open").performClick()
        var intent: Intent? = null
        // Robolectric records started activities instead of launching them, so this polls until
        // the download has finished and a viewer intent has been recorded.
        rule.waitFor { shadowOf(rule.activity).nextStartedActivity?.also { intent = it } != null }
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals("text/plain", intent!!.type)
        // The viewer must be granted read access to the content URI, or it could not open the
        // downloaded file.
        assertTrue(intent!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val bytes = rule.activity.contentResolver.openInputStream(intent!!.data!!)!!.use { it.readBytes() }
        assertEquals(StubServer.docs.resolve("fox.txt").readText(), bytes.decodeToString())
        // Once the viewer has been started, the download latch is expected to be back at Idle.
        assertEquals(DownloadedDocumentState.Idle, container.downloadedDocumentLatch.downloadedDocumentFlow.value)
    }
}
