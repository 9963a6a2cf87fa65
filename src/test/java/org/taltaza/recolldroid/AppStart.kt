/*
 * Prints the first screen's semantics tree rather than asserting anything, so the test passes
 * whenever the activity starts without throwing.
 */
package org.taltaza.recolldroid

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start, outside the normal test run (`mvn -q test -Dtest=AppStart`): Robolectric, the
 * app's host here, starts MainActivity through the manifest's application and its container; once
 * the first screen has settled, its semantics tree (texts and buttons) is printed.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // Waits for the first composition and any start-up work to settle, so the printed tree is
        // the settled screen.
        rule.waitForIdle()
        // The depth limit is set to Int.MAX_VALUE, so nested nodes inside lists and cards are
        // printed too.
        println(rule.onRoot().printToString(maxDepth = Int.MAX_VALUE))
    }
}
