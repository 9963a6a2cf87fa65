/*
 * Turns each API call into a GET on the search server and decodes the JSON reply. The four public
 * methods differ only in path and parameters. Each hands its pairs to get, which reads the account
 * from the latest settings, builds the URL and calls fetch. fetch runs the request on the IO
 * dispatcher and returns the raw body.
 */
package org.taltaza.recolldroid.data

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.taltaza.recolldroid.ui.data.SettingsRepository

/**
 * Speaks the search server's HTTP API. The search-server account is read from the current
 * settings at each call, so a saved change takes effect at once.
 */
class HttpRecollApiClient(private val settingsRepository: SettingsRepository) : RecollApiClient {
    /**
     * With ignoreUnknownKeys, a field in the server's reply that the data classes lack is skipped
     * instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun search(query: String, first: Int, last: Int): ResultSet =
        json.decodeFromString(get("json", "query" to query, "first" to "$first", "last" to "$last"))

    override suspend fun preview(query: String, idx: Int): ResultPreview =
        json.decodeFromString(get("preview", "query" to query, "idx" to "$idx"))

    override suspend fun snippets(query: String, idx: Int): RecollSnippets =
        json.decodeFromString(get("snippets", "query" to query, "idx" to "$idx"))

    override suspend fun extract(query: String, idx: Int): RecollDocumentExtract =
        json.decodeFromString(get("extract", "query" to query, "idx" to "$idx"))

    private suspend fun get(path: String, vararg params: Pair<String, String>): String {
        val account = settingsRepository.settingsFlow.first().recollAccount
        // URLEncoder uses form encoding, so the query "foo bar" with first 0 and last 19 becomes
        // query=foo+bar&first=0&last=19.
        val query = params.joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "UTF-8")}" }
        val url = URL("${account.baseUrl.trimEnd('/')}/$path?$query")
        return fetch(url, account.username, account.password).decodeToString()
    }
}

/**
 * GETs [url], with basic auth when [username] is not empty. An answer other than 200 throws an
 * IOException that carries the server's message.
 */
suspend fun fetch(url: URL, username: String, password: String): ByteArray =
    withContext(Dispatchers.IO) {
        val connection = url.openConnection() as? HttpURLConnection
            ?: throw IOException("Not an HTTP URL: $url")
        try {
            if (username.isNotEmpty()) {
                val credentials = Base64.getEncoder().encodeToString("$username:$password".toByteArray())
                connection.setRequestProperty("Authorization", "Basic $credentials")
            }
            // Reading responseCode sends the request, so the Authorization header must be set
            // before this line.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                // The error body, when there is one, becomes the message; otherwise the status
                // line's reason phrase is used.
                val message = connection.errorStream?.use { it.readBytes().decodeToString() }.orEmpty()
                throw IOException("HTTP ${connection.responseCode}: ${message.ifEmpty { connection.responseMessage }}")
            }
            connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
    }
