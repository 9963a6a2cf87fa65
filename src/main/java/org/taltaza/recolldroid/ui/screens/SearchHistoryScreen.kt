/*
 * Shows the saved past searches from the view model's live settings as a scrollable column of
 * bordered rows, each holding the search term and a delete button. Tapping a term passes it to the
 * caller's callback. Pressing delete copies the pending settings, removes the entry at that row's
 * position, and commits the result.
 */
package org.taltaza.recolldroid.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.taltaza.recolldroid.R
import org.taltaza.recolldroid.ui.data.removePastSearchAt
import org.taltaza.recolldroid.ui.model.RecollDroidViewModel
import org.taltaza.recolldroid.ui.simpleVerticalScrollbar

@Composable
fun SearchHistoryScreen(
    viewModel: RecollDroidViewModel,
    onHistoricalSearchClick: (String) -> Unit,
) {
    // collectAsState recomposes the screen whenever uiState emits, so the list redraws after a
    // removal is committed.
    val uiState by viewModel.uiState.collectAsState()
    // One scroll state drives both the scrollbar and verticalScroll, so the bar follows the real
    // scroll offset.
    val historyScrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .simpleVerticalScrollbar(state = historyScrollState)
            .verticalScroll(historyScrollState)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // idx is the position in liveSettings' list, and the delete lambda uses it as an index
        // into pendingSettings' list.
        uiState.liveSettings.pastSearchList.forEachIndexed { idx, searchTerm ->
            Row(
                modifier = Modifier
                    .padding(2.dp)
                    .border(1.dp, color = MaterialTheme.colorScheme.primaryContainer),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Keyed on the callback and term, so each row keeps the same lambda across
                // recompositions until either one changes.
                val onClick = remember(onHistoricalSearchClick, searchTerm) {
                    {
                        onHistoricalSearchClick(searchTerm)
                    }
                }
                // weight(1f) gives the text all the row width the delete button leaves free.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(4.dp)
                        .clickable(onClick = onClick),
                    text = searchTerm
                )
                // Drops this entry from the saved history and persists the change.
                val removeIdx = remember(viewModel, uiState, idx) {
                    {
                        // uiState is a key of the remember call, so a new snapshot rebuilds this
                        // lambda and a click edits the latest pendingSettings.
                        viewModel.updatePendingSettings(
                            uiState
                                .pendingSettings
                                .toBuilder()
                                .removePastSearchAt(idx)
                                .build()
                        ).commitPendingSettings()
                    }
                }
                OutlinedIconButton(
                    onClick = removeIdx,
                    modifier = Modifier.padding(4.dp)
                ) {
                    // The string resource gives screen readers a spoken label for the icon-only
                    // button.
                    Icon(
                        Icons.Filled.Delete,
                        contentDescription = stringResource(R.string.remove_search)
                    )
                }
            }
        }
    }
}
