/*
 * Shows the pending list of download URL rewrite rules as editable search and replace pairs,
 * comparing each one against the saved settings. Every edit, add or remove changes the builder
 * `pSet` first, then sends `pSet.build()` to `viewModel.updatePendingSettings`, so the view model
 * always holds a fresh snapshot of the pending settings. `lSet` is only read, as the reference for
 * highlighting changed fields and for deciding whether the save and revert controls see unsaved
 * changes.
 */
package org.taltaza.recolldroid.ui.screens.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.taltaza.recolldroid.ui.data.DocumentLinkRewrite
import org.taltaza.recolldroid.ui.data.RecollDroidSettings
import org.taltaza.recolldroid.ui.model.RecollDroidViewModel

/**
 * Takes the saved settings `lSet` and the pending builder `pSet` separately, so the card can show
 * the edited values and still tell which ones differ from what was stored.
 */
@Composable
fun DownloadUrlRewriteSettings(
    viewModel: RecollDroidViewModel,
    lSet: RecollDroidSettings,
    pSet: RecollDroidSettings.Builder,
    fm: FocusManager
) {
    val uiState = viewModel.uiState.collectAsState().value
    // Pending rules, read from the builder when this composition runs; the per-field checks and
    // the save condition compare this against `settingsList`.
    val builderList = pSet.rewriteList
    // Saved rules; they can be shorter than the pending list after entries are added.
    val settingsList = lSet.rewriteList

    ElevatedCard(
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant
        ),
        modifier = Modifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(20.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Row (
                horizontalArrangement = Arrangement.Start,

                verticalAlignment = Alignment.Top
            ) {
                // Takes up space on the left as a counterweight to the add button on the right, so
                // the centred title sits close to the middle of the card.
                Spacer(modifier = Modifier.size(24.dp))
                Text(
                    modifier = Modifier.weight(1f),
                    text = "Download Url Rewrites",
                    style = MaterialTheme.typography.headlineSmall,
                    textAlign = TextAlign.Center
                )
                // Appends a default rule to the end of the builder's list and publishes the
                // rebuilt settings, which adds one more row below.
                OutlinedIconButton(
                    onClick = {
                        pSet.addRewrite(DocumentLinkRewrite.newBuilder().build())
                        viewModel.updatePendingSettings(pSet.build())
                    },
                    modifier = Modifier
                        .align(Alignment.Top)
                        .padding(4.dp)
                        .size(24.dp)
                ) {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = "Add item"
                    )
                }
            }
            // Each row's callbacks capture its index `i` and read `pSet.rewriteList[i]` when the
            // event fires, so an edit replaces exactly that position.
            pSet.rewriteList.forEachIndexed { i, item ->
                if (i > 0)
                    // Dividers go only between rows, so one rule shows none and n rules show n -
                    // 1.
                    HorizontalDivider(thickness = 2.dp, modifier = Modifier.padding(start=24.dp, end=24.dp))
                Row (
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(bottom = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The field is flagged when its value differs from the saved rule at the
                        // same index. For a rule past the end of the saved list, `getOrNull` gives
                        // null, and null never equals a string. So with 2 saved and 3 pending
                        // rules, both fields of the third row are flagged.
                        SettingsTextField(
                            label = "Search",
                            value = item.search,
                            isError = settingsList.getOrNull(i)?.search != builderList[i].search,
                            modifier = Modifier
                                .padding(start = 8.dp),
                            onChange = {
                                pSet.setRewrite(
                                    i,
                                    pSet.rewriteList[i].toBuilder().setSearch(it).build()
                                )
                                viewModel.updatePendingSettings(pSet.build())
                            }
                        )
                        // Same as the search field, but it copies the current rule with only
                        // `replace` changed and writes it back at index `i`.
                        SettingsTextField(
                            label = "Replace",
                            value = item.replace,
                            isError = settingsList.getOrNull(i)?.replace != builderList[i].replace,
                            modifier = Modifier
                                .padding(start = 8.dp),
                            onChange = {
                                pSet.setRewrite(
                                    i,
                                    pSet.rewriteList[i].toBuilder().setReplace(it).build()
                                )
                                viewModel.updatePendingSettings(pSet.build())
                            }
                        )
                    }
                    // Removing index `i` moves every later rule up by one. Their saved-value
                    // comparisons then line up with different saved entries, so they may become
                    // flagged.
                    OutlinedIconButton(
                        onClick = {
                            pSet.removeRewrite(i)
                            viewModel.updatePendingSettings(pSet.build())
                        },
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = 4.dp, end = 8.dp)
                            .size(24.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Remove,
                            contentDescription = "Remove item"
                        )
                    }
                }
            }
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The check is true when the pending and saved lists differ in length or in any
                // element at the same position, compared by value.
                SaveRevertButtons(viewModel, fm) { settingsList != builderList }
            }
        }
    }
}
