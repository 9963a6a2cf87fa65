/*
 * Drives the whole app under Robolectric through MainActivity. One test checks what the start
 * screen shows. The other follows a failed document open through to its error message and its
 * dismissal.
 */
package org.taltaza.recolldroid

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.taltaza.recolldroid.data.AppErrorState

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsTheQueryScreen() {
        rule.onNodeWithText("Query").assertExists()
        rule.onNodeWithText("Enter a Recoll query").assertExists()
        rule.onNodeWithContentDescription("Settings").assertExists()
    }

    @Test
    fun aFailedOpenIsShownUntilDismissed() {
        // Only the server account and a rewrite to the files location are saved, with no download
        // account. The test expects the open to end in an HTTP 401 message.
        rule.saveAccount()
        rule.saveSettings { addRewrite(filesRewrite()) }
        rule.search("fox")
        rule.waitForText("fox.txt")
        rule.onNodeWithText("fox.txt").performClick()
        rule.waitForText("HTTP 401", substring = true)
        rule.onNodeWithText("Dismiss").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("HTTP 401", substring = true).assertDoesNotExist()
        // Dismissing must also reset the shared error latch to Ok, not just hide the text, which
        // this check confirms on the container's error flow.
        assertTrue(container.errorLatch.errorFlow.value is AppErrorState.Ok)
    }
}
