/*
 * Turns latch state into UI. ErrorDialog shows an error while the error flow holds one.
 * DocumentViewer hands each ready document to another app and reports a missing viewer through the
 * error latch.
 */
package org.taltaza.recolldroid.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import org.taltaza.recolldroid.data.AppErrorState
import org.taltaza.recolldroid.data.DownloadedDocumentLatch
import org.taltaza.recolldroid.data.DownloadedDocumentState
import org.taltaza.recolldroid.data.ErrorLatch

/**
 * Shows the latch's current error over the screen until the user dismisses it.
 */
@Composable
fun ErrorDialog(errorLatch: ErrorLatch) {
    // Any value other than an Error composes nothing, so the dialog stays up until clearError
    // moves the flow off it.
    val error = errorLatch.errorFlow.collectAsState().value as? AppErrorState.Error ?: return
    AlertDialog(
        onDismissRequest = { errorLatch.clearError() },
        confirmButton = { TextButton(onClick = { errorLatch.clearError() }) { Text("Dismiss") } },
        text = { Text(error.msg) },
    )
}

/**
 * Starts a viewer for each document that reaches the latch, then clears it.
 */
@Composable
fun DocumentViewer(documentLatch: DownloadedDocumentLatch, errorLatch: ErrorLatch) {
    val state by documentLatch.downloadedDocumentFlow.collectAsState()
    val context = LocalContext.current
    // Keyed on the state, the effect runs once per new value; Idle and other states return at
    // once.
    LaunchedEffect(state) {
        val detail = (state as? DownloadedDocumentState.Ready)?.detail ?: return@LaunchedEffect
        // The read grant lets the receiving app open the FileProvider uri.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(detail.uri, detail.mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logError(context, "No viewer", e)
            errorLatch.raiseError("No app can open ${detail.mimeType}", e)
        }
        // Clearing runs after success and failure alike, so the same document is not opened again
        // when this composable is composed anew.
        documentLatch.clearDocument()
    }
}
