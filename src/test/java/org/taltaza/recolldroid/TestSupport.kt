/*
 * Shared helpers for the Robolectric Compose tests: a stub search server run as a subprocess,
 * reads and writes of the app's stored settings, and polling waits that keep the main looper
 * turning. Settings access goes through await, so repository calls run on the IO dispatcher while
 * waitFor keeps the UI idling. The docs folder is filled when StubServer is first used, but the
 * server process starts only on the first read of baseUrl. Typing and searching find editable
 * nodes by their label text.
 */
package org.taltaza.recolldroid

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.taltaza.recolldroid.data.AppContainer
import org.taltaza.recolldroid.ui.data.DocumentLinkRewrite
import org.taltaza.recolldroid.ui.data.RecollDroidAccount
import org.taltaza.recolldroid.ui.data.RecollDroidSettings

/**
 * The stubs/ search server, started once for the test run on a free port over a small folder of
 * documents, with basic auth.
 */
object StubServer {
    const val USER = "tester"
    const val PASSWORD = "secret"
    val docs: File = Files.createTempDirectory("docs").toFile().apply {
        resolve("fox.txt").writeText("The quick brown fox jumps over the lazy dog.\n")
        resolve("fox.html").writeText("<html><head><title>Fox page</title></head><body><p>A red fox and a hound.</p></body></html>")
        // Thirty files, paging00.txt to paging29.txt, all share one word, so a single query
        // returns enough hits to need paging.
        for (i in 0 until 30) resolve("paging%02d.txt".format(i)).writeText("pagingword number $i\n")
    }
    /**
     * Lazy, so the process starts once, on first use, and the URL is taken from the first line it
     * prints.
     */
    val baseUrl: String by lazy {
        val process = ProcessBuilder(
            "/usr/bin/python3", File("stubs/recoll_server.py").absolutePath, docs.path,
            "--port", "0", "--user", USER, "--password", PASSWORD,
        ).redirectErrorStream(true).start()
        // The hook stops the process when the JVM exits, waiting at most 5 seconds for it to end.
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy(); process.waitFor(5, TimeUnit.SECONDS) })
        // Stderr is merged into this stream, so the first line may be an error message; a null,
        // when the process ends before printing anything, fails fast.
        val line = process.inputStream.bufferedReader().readLine() ?: error("the stub server did not start")
        line.substringAfter("listening on ")
    }
}

/**
 * The star projection lets these helpers work on a compose rule for any activity.
 */
typealias AppRule = AndroidComposeTestRule<*, out ComponentActivity>

val container: AppContainer
    get() = ApplicationProvider.getApplicationContext<RecollDroidApplication>().container

/**
 * Runs [block] off the main thread while the main looper goes on: the view model's settings
 * collector runs there, and blocking it could keep the DataStore from answering.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> AppRule.await(block: suspend () -> T): T {
    // getCompleted is experimental, hence the opt-in; if block threw, it rethrows that exception
    // here on the test thread.
    val result = CoroutineScope(Dispatchers.IO).async { block() }
    waitFor { result.isCompleted }
    return result.getCompleted()
}

fun AppRule.savedSettings(): RecollDroidSettings = await { container.settingsRepository.settingsFlow.first() }

fun AppRule.saveSettings(edit: RecollDroidSettings.Builder.() -> Unit) = await {
    val settings = container.settingsRepository.settingsFlow.first()
    // Starts from the current stored settings, so only the fields set in edit change.
    container.settingsRepository.updateSettings(settings.toBuilder().apply(edit).build())
}

/** Saves the stub server's account, with [password]. */
fun AppRule.saveAccount(password: String = StubServer.PASSWORD) = saveSettings {
    setRecollAccount(
        RecollDroidAccount.newBuilder().setBaseUrl(StubServer.baseUrl)
            .setUsername(StubServer.USER).setPassword(password)
    )
}

/** Rewrites the documents' file URLs to the stub server's /files/. */
fun filesRewrite(): DocumentLinkRewrite = DocumentLinkRewrite.newBuilder()
    .setSearch("file://${StubServer.docs.canonicalPath}/").setReplace("${StubServer.baseUrl}files/").build()

/**
 * Waits for [condition], letting the main looper run the app's coroutines meanwhile.
 */
fun AppRule.waitFor(condition: () -> Boolean) {
    // Fails with an IllegalStateException if the condition is still false after 20 seconds.
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "still waiting after 20 s" }
        waitForIdle()
        // The short sleep keeps the loop from spinning between idle checks.
        Thread.sleep(10)
    }
}

fun AppRule.waitForText(text: String, substring: Boolean = false) = waitFor {
    // Fetching the nodes, rather than asserting, returns an empty list while the text is absent
    // instead of throwing.
    onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
}

fun AppRule.search(query: String) {
    onNode(hasSetTextAction() and hasText("Enter a Recoll query")).performTextReplacement(query)
    onNodeWithText("Search").performClick()
    waitForIdle()
}

fun AppRule.typeInto(label: String, text: String, index: Int = 0) {
    // Scrolls first so fields below the visible part of the screen can take input; index picks
    // among fields with the same label.
    onAllNodes(hasSetTextAction() and hasText(label))[index].performScrollTo().performTextReplacement(text)
    waitForIdle()
}
