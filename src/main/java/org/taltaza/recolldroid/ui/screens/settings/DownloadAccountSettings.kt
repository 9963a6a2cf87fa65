/*
 * Edits the list of download accounts on a pending settings builder and shows how it differs from
 * the saved settings. Every action (adding an account, changing a field or removing one) first
 * mutates the builder `pSet`, then passes `pSet.build()` to `viewModel.updatePendingSettings`, so
 * the view model always receives the latest pending copy. Saved and pending accounts are matched
 * by list position only. Per-field flags and the save/revert buttons both come from comparing the
 * saved list `lSet` with the pending list.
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
import org.taltaza.recolldroid.ui.data.DownloadAccount
import org.taltaza.recolldroid.ui.data.RecollDroidSettings
import org.taltaza.recolldroid.ui.model.RecollDroidViewModel

/**
 * `lSet` holds the saved settings and `pSet` the pending edits; `fm` is only forwarded to
 * `SaveRevertButtons`.
 */
@Composable
fun DownloadAccountSettings(
    viewModel: RecollDroidViewModel,
    lSet: RecollDroidSettings,
    pSet: RecollDroidSettings.Builder,
    fm: FocusManager,
) {
    val uiState = viewModel.uiState.collectAsState().value
    // Both lists are read once per composition; the field flags and the `isEnabled` lambda below
    // compare against these two values.
    val pendingAccountList = pSet.downloadAccountList
    val settingsAccountList = lSet.downloadAccountList

    ElevatedCard(
        modifier = Modifier
            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // This 24dp spacer matches the 24dp add button on the right, so the weighted,
                // centred title stays centred across the card.
                Spacer(Modifier.size(24.dp))
                Text(
                    text = "Download Accounts",
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                )
                // Appends an account built with all default field values, then publishes the
                // rebuilt settings so the new row appears.
                OutlinedIconButton(
                    modifier = Modifier
                        .align(Alignment.Top)
                        .padding(4.dp)
                        .size(24.dp),
                    onClick = {
                        pSet.addDownloadAccount(DownloadAccount.newBuilder().build())
                        viewModel.updatePendingSettings(pSet.build())
                    },
                ) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = "Add Account")
                }
            }
            // Rows come from the pending builder, and a divider goes before every account except
            // the first.
            for ((accountIndex, downloadAccount) in pSet.downloadAccountList.withIndex()) {
                if (accountIndex>0) {
                    HorizontalDivider(modifier = Modifier.padding(start=24.dp, end=24.dp), thickness=2.dp)
                }
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // `getOrNull` guards accounts beyond the saved list's length. For example,
                    // with 2 saved accounts and 3 pending, index 2 compares null against the new
                    // account's values, so all three of its fields show as modified.
                    Column(modifier = Modifier.weight(1f).padding(bottom = 8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // Fields are flagged as modified when they differ from the saved settings
                        SettingsTextField(
                            label = "Base URL",
                            value = downloadAccount.baseUrl,
                            modifier = Modifier.padding(start = 8.dp),
                            isError = settingsAccountList.getOrNull(accountIndex)?.baseUrl != pendingAccountList[accountIndex].baseUrl,
                            onChange = {
                                pSet.setDownloadAccount(accountIndex, pSet.downloadAccountList[accountIndex].toBuilder().setBaseUrl(it).build())
                                viewModel.updatePendingSettings(pSet.build())
                            }
                        )
                        // Each `onChange` copies the account at `accountIndex` through
                        // `toBuilder`, replaces only the one field, writes it back at the same
                        // index and then publishes. The field's displayed value therefore comes
                        // from the view model's updated settings rather than local state.
                        SettingsTextField(
                            label = "Username",
                            value = downloadAccount.username,
                            modifier = Modifier.padding(start = 8.dp),
                            isError = settingsAccountList.getOrNull(accountIndex)?.username != pendingAccountList[accountIndex].username,
                            onChange = {
                                pSet.setDownloadAccount(accountIndex, pSet.downloadAccountList[accountIndex].toBuilder().setUsername(it).build())
                                viewModel.updatePendingSettings(pSet.build())
                            }
                        )
                        SettingsTextField(
                            label = "Password",
                            value = downloadAccount.password,
                            modifier = Modifier.padding(start = 8.dp),
                            isError = settingsAccountList.getOrNull(accountIndex)?.password != pendingAccountList[accountIndex].password,
                            password = true,
                            onChange = {
                                pSet.setDownloadAccount(accountIndex, pSet.downloadAccountList[accountIndex].toBuilder().setPassword(it).build())
                                viewModel.updatePendingSettings(pSet.build())
                            }
                        )
                    }
                    // Removing an account shifts every later account down one index. Because
                    // comparisons are positional, removing A from saved [A, B] leaves pending [B],
                    // which is then compared against A and flagged wherever B differs.
                    OutlinedIconButton(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(4.dp)
                            .size(24.dp),
                        onClick = {
                            pSet.removeDownloadAccount(accountIndex)
                            viewModel.updatePendingSettings(pSet.build())
                        },
                    ) {
                        Icon(imageVector = Icons.Filled.Remove, contentDescription = "Remove Account")
                    }
                }
            }
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The buttons are enabled whenever the two lists are unequal. List equality checks
                // size and element order using the generated messages' value equality, so any
                // addition, removal or field edit enables them, and editing a value back to the
                // saved one disables them again.
                SaveRevertButtons(
                    viewModel = viewModel,
                    fm = fm,
                    isEnabled = { settingsAccountList != pendingAccountList },
                )
            }
        }
    }
}
