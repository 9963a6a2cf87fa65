/*
 * Shows the current document's snippets as a scrollable two-column table of page number and
 * highlighted text, driven by the view model's UI state. Each change to currentSnippets recomposes
 * the screen, and the when block picks one of four views: the table on success, an error message,
 * a placeholder text for no request, or a spinner while loading.
 */
package org.taltaza.recolldroid.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.taltaza.recolldroid.data.RecollSnippet
import org.taltaza.recolldroid.ui.cleanup
import org.taltaza.recolldroid.ui.doHighlight
import org.taltaza.recolldroid.ui.LoadingError
import org.taltaza.recolldroid.ui.LoadingSpinner
import org.taltaza.recolldroid.ui.simpleVerticalScrollbar
import org.taltaza.recolldroid.ui.model.RecollDroidUiState
import org.taltaza.recolldroid.ui.model.RecollDroidViewModel
import org.taltaza.recolldroid.ui.model.SnippetsResponse

@Composable
fun SnippetsScreen(
    viewModel: RecollDroidViewModel
) {
    // Reading the delegated value subscribes this composable to the state flow, so every new state
    // emitted by the view model triggers a recomposition.
    val uiState: RecollDroidUiState by viewModel.uiState.collectAsState()
    // One scroll state feeds both the scrollbar and verticalScroll, so the bar follows the real
    // offset, and remember keeps the position across recompositions.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .simpleVerticalScrollbar(scrollState)
            .verticalScroll(scrollState)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (val snippets = uiState.currentSnippets) {
            is SnippetsResponse.Success -> {
                // header
                Row(modifier = Modifier) {
                    // Weights 1 and 5 give the page column one sixth of the row width and the
                    // snippet five sixths, and the content rows use the same weights so the
                    // columns line up.
                    Text(
                        "Page",
                        modifier = Modifier
                            .padding(4.dp)
                            .weight(1f)
                    )
                    Text(
                        "Snippet",
                        modifier = Modifier
                            .padding(4.dp)
                            .weight(5f)
                    )
                }
                // contents
                for (s: RecollSnippet in snippets.result) {
                    Row {
                        Text(
                            "${s.page}",
                            modifier = Modifier
                                .padding(4.dp)
                                .weight(1f)
                        )
                        // Cleanup runs before highlighting, so doHighlight works on the cleaned
                        // text.
                        Text(
                            s.snippet.cleanup().doHighlight(),
                            modifier = Modifier
                                .padding(4.dp)
                                .weight(5f)
                        )
                    }
                }
            }

            is SnippetsResponse.Error -> {
                LoadingError(snippets.errorMsg)
            }

            // None is matched without an is check, as a single object value.
            SnippetsResponse.None -> {
                Text("Yoo wot m8?")
            }

            is SnippetsResponse.Pending -> {
                LoadingSpinner()
            }
        }
    }
}
