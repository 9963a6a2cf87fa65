/*
 * Fronts the API client for results, previews and snippets, and carries a document from the
 * server's URL to a uri a viewer can open. downloadDocument chains extract, rewriteUrl,
 * findDownloadAccount and fetch. It then stores the bytes in the cache folder and publishes the
 * uri on the shared flow. Any failure along the way throws to the caller and leaves the flow as it
 * was.
 */
package org.taltaza.recolldroid.data

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.taltaza.recolldroid.ui.data.DocumentLinkRewrite
import org.taltaza.recolldroid.ui.data.DownloadAccount
import org.taltaza.recolldroid.ui.data.SettingsRepository
import org.taltaza.recolldroid.ui.model.toStringSafe

/**
 * The search server's results, previews, snippets and documents. A downloaded document is written
 * to [downloadedDocumentFlow], which the UI watches through its DownloadedDocumentLatch.
 */
class ResultsRepository(
    private val apiClient: RecollApiClient,
    private val settingsRepository: SettingsRepository,
    private val context: Context,
    private val downloadedDocumentFlow: MutableStateFlow<DownloadedDocumentState>,
) {
    suspend fun executeQuery(query: String, first: Int, last: Int): ResultSet =
        apiClient.search(query, first, last)

    suspend fun getPreview(query: String, idx: Int): ResultPreview = apiClient.preview(query, idx)

    suspend fun getSnippets(query: String, idx: Int): List<RecollSnippet> =
        apiClient.snippets(query, idx).snippets

    /**
     * Asks the server where the document is, rewrites that URL with the settings' rewrites, fetches
     * it with the matching download account into the cache and hands its FileProvider uri on.
     */
    suspend fun downloadDocument(query: String, result: RecollSearchResult) {
        val extract = apiClient.extract(query, result.idx)
        if (extract.url.isEmpty()) throw IOException("The server gave no document URL: ${extract.msg}")
        val settings = settingsRepository.settingsFlow.first()
        val url = rewriteUrl(extract.url, settings.rewriteList)
        val account = findDownloadAccount(url, settings.downloadAccountList)
        Log.i(TAG, "Downloading $url with account ${account?.toStringSafe()}")
        val bytes = fetch(URL(url), account?.username.orEmpty(), account?.password.orEmpty())
        val dir = File(context.cacheDir, DOCUMENTS_FOLDER).apply { mkdirs() }
        // The name is the URL's last path segment, so a later document of the same name overwrites
        // this one; a URL with no path segment is saved as "document".
        val file = File(dir, Uri.parse(url).lastPathSegment ?: "document")
        file.writeBytes(bytes)
        // The authority must match the FileProvider declared for the app, and getUriForFile throws
        // IllegalArgumentException for a file outside its shared paths.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        // The MIME type handed on is the search result's, not one taken from the download.
        downloadedDocumentFlow.value =
            DownloadedDocumentState.Ready(DownloadedDocumentDetail(uri, result.mType.rawType))
    }

    companion object {
        private const val TAG = "ResultsRepository"

        /** The cache folder that R.xml.provider_paths shares. */
        const val DOCUMENTS_FOLDER = "documents"
    }
}

/**
 * Applies each rewrite in list order, each to the result of the one before; a rewrite with an
 * empty search is not filled in yet and is passed over.
 */
fun rewriteUrl(url: String, rewrites: List<DocumentLinkRewrite>): String =
    rewrites.fold(url) { rewritten, rewrite ->
        if (rewrite.search.isEmpty()) rewritten else rewritten.replace(rewrite.search, rewrite.replace)
    }

/**
 * The first account whose base URL starts [url], or null when none does.
 */
fun findDownloadAccount(url: String, accounts: List<DownloadAccount>): DownloadAccount? =
    accounts.firstOrNull { it.baseUrl.isNotEmpty() && url.startsWith(it.baseUrl) }
