/*
 * Displays the view model's current result as a centered title above a scrollable preview body.
 * The body picks what to draw from the current preview state: highlighted text, a spinner, an
 * error, or placeholder text. Both parts are read from one collected uiState snapshot, so each
 * emission recomposes the whole screen.
 */
package org.taltaza.recolldroid.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.taltaza.recolldroid.ui.LoadingError
import org.taltaza.recolldroid.ui.LoadingSpinner
import org.taltaza.recolldroid.ui.cleanup
import org.taltaza.recolldroid.ui.doHighlight
import org.taltaza.recolldroid.ui.or
import org.taltaza.recolldroid.ui.simpleVerticalScrollbar
import org.taltaza.recolldroid.ui.model.CurrentResultNotSet
import org.taltaza.recolldroid.ui.model.PreviewResponse
import org.taltaza.recolldroid.ui.model.RecollDroidViewModel

/**
 * Shows the title of the current result above a scrollable, highlighted preview of its text.
 */
@Composable
fun PreviewScreen(viewModel: RecollDroidViewModel) {
    val modelState by viewModel.uiState.collectAsState()
    // Throws CurrentResultNotSet if no result is set, so this screen must only be shown once a
    // current result exists.
    val currentResult = modelState.currentResult ?: throw CurrentResultNotSet()

    val scrollState = rememberScrollState()
    Column {
        // The header sits outside the scrolling column, so it stays in view while the preview
        // scrolls.
        Text(
            text = currentResult.title or currentResult.filename,
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )

        // The scrollbar and verticalScroll share one scrollState. Padding follows verticalScroll,
        // so it applies inside the scrolled content.
        Column(
            modifier = Modifier
                .simpleVerticalScrollbar(scrollState)
                .verticalScroll(scrollState)
                .padding(16.dp),
        ) {
            // Success text is cleaned up before highlighting.
            when (val previewResponse = modelState.currentPreview) {
                is PreviewResponse.Success ->
                    Text(text = previewResponse.result.preview.cleanup().doHighlight())

                is PreviewResponse.Pending -> LoadingSpinner()
                is PreviewResponse.Error -> LoadingError(previewResponse.errorMsg)
                // None is the state with no preview, and shows fixed placeholder text.
                PreviewResponse.None -> Text("Yoo wot m8?")
            }
        }
    }
}
