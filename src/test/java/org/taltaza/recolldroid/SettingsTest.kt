/*
 * Drives the Settings screen of MainActivity under Robolectric and checks that its three sections
 * (the Recoll account, the link rewrites and the download accounts) reach stored settings only on
 * Save and return to the stored values on Revert. Every test starts on the Settings screen through
 * the @Before step. Fields are edited with typeInto, and each save is confirmed by polling
 * savedSettings until the stored values change. The first test then goes back and searches the
 * stub server, so the stored account is shown to be the one searches use. Sections are told apart
 * only by the on-screen order of their Save and Revert buttons.
 */
package org.taltaza.recolldroid

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun openSettings() {
        rule.onNodeWithContentDescription("Settings").performClick()
        // Waiting for this heading makes sure the screen has been composed before any test looks
        // up its fields.
        rule.waitForText("Recoll Server")
    }

    /** Clicks Save or Revert of a section: 0 the account, 1 the rewrites, 2 the download accounts. */
    private fun click(button: String, section: Int) {
        // The index counts nodes with this text in tree order, so it depends on the sections
        // keeping this order and on no other node showing the same text.
        rule.onAllNodesWithText(button)[section].performClick()
        rule.waitForIdle()
    }

    @Test
    fun theSavedAccountIsTheOneTheNextSearchUses() {
        // Save is disabled while the fields match what is stored, and it becomes enabled once they
        // differ.
        rule.onAllNodesWithText("Save")[0].assertIsNotEnabled()
        rule.typeInto("Base URL", StubServer.baseUrl)
        rule.typeInto("Username", StubServer.USER)
        rule.typeInto("Password", "wrong")
        rule.onAllNodesWithText("Save")[0].assertIsEnabled()
        click("Save", 0)
        // The write finishes asynchronously, so the test polls the store rather than reading it
        // once.
        rule.waitFor { rule.savedSettings().recollAccount.password == "wrong" }
        rule.onAllNodesWithText("Save")[0].assertIsNotEnabled()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.search("fox")
        // The server refuses basic auth with the wrong password, and the error is expected
        // somewhere inside a longer message, hence substring.
        rule.waitForText("HTTP 401", substring = true)

        rule.onNodeWithContentDescription("Settings").performClick()
        // Only the password is retyped, because the URL and username still hold the saved values.
        rule.typeInto("Password", StubServer.PASSWORD)
        click("Save", 0)
        rule.onNodeWithContentDescription("Back").performClick()
        rule.search("fox")
        rule.waitForText("fox.txt")
    }

    @Test
    fun rewritesAreAddedEditedSavedRevertedAndRemoved() {
        rule.onNodeWithContentDescription("Add item").performClick()
        rule.typeInto("Search", "file:///docs/")
        rule.typeInto("Replace", "http://server/files/")
        click("Save", 1)
        rule.waitFor { rule.savedSettings().rewriteCount == 1 }
        assertEquals("http://server/files/", rule.savedSettings().getRewrite(0).replace)

        // Edits the field without saving, so that Revert has something to undo back to the saved
        // replacement.
        rule.typeInto("Replace", "http://other/")
        click("Revert", 1)
        rule.onNodeWithText("http://server/files/").assertExists()

        rule.onNodeWithContentDescription("Remove item").performClick()
        click("Save", 1)
        rule.waitFor { rule.savedSettings().rewriteCount == 0 }
    }

    @Test
    fun downloadAccountsAreAddedEditedSavedRevertedAndRemoved() {
        rule.onNodeWithContentDescription("Add Account").performClick()
        // Index 1 skips the account section's field with the same label, which comes first.
        rule.typeInto("Base URL", "http://server/files/", index = 1)
        rule.typeInto("Username", "reader", index = 1)
        rule.typeInto("Password", "pw", index = 1)
        click("Save", 2)
        rule.waitFor { rule.savedSettings().downloadAccountCount == 1 }
        with(rule.savedSettings().getDownloadAccount(0)) {
            assertEquals(listOf("http://server/files/", "reader", "pw"), listOf(baseUrl, username, password))
        }

        rule.typeInto("Username", "someone else", index = 1)
        click("Revert", 2)
        rule.onNodeWithText("reader").assertExists()

        rule.onNodeWithContentDescription("Remove Account").performClick()
        click("Save", 2)
        rule.waitFor { rule.savedSettings().downloadAccountCount == 0 }
    }
}
