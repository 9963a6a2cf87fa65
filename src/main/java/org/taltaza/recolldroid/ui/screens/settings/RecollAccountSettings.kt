/*
 * Shows the search server account as three text fields on a card and writes every keystroke into
 * the pending settings. The saved account is read from the view model's UI state, and the pending
 * one from pendingBuilder. Each field compares the two values and marks itself when they differ.
 * The save/revert row gets the same comparison for the whole account.
 */
package org.taltaza.recolldroid.ui.screens.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.taltaza.recolldroid.ui.data.RecollDroidAccount
import org.taltaza.recolldroid.ui.data.RecollDroidSettings
import org.taltaza.recolldroid.ui.model.RecollDroidViewModel

/**
 * Edits the search server account of [pendingBuilder] against the saved one; a field that
 * differs from the saved value is marked.
 */
@Composable
fun RecollAccountSettings(
    model: RecollDroidViewModel,
    pendingBuilder: RecollDroidSettings.Builder,
    focusManager: FocusManager,
) {
    // Collecting the UI state recomposes this card whenever the live settings change, so the
    // change marks are recomputed against the new saved values.
    val saved = model.uiState.collectAsState().value.liveSettings.recollAccount
    val pending = pendingBuilder.recollAccount
    // Each edit copies the pending account, applies one setter, puts the copy back into
    // pendingBuilder, and pushes the rebuilt settings to the view model. The set has to come
    // before build, or the model would receive the old account. For example, typing x into an
    // empty Username field sets only username to x; base URL and password stay as they were in
    // pending.
    val update = { edit: RecollDroidAccount.Builder.() -> Unit ->
        pendingBuilder.setRecollAccount(pending.toBuilder().apply(edit))
        model.updatePendingSettings(pendingBuilder.build())
    }

    ElevatedCard(
        modifier = Modifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "Recoll Server",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
            SettingsTextField(
                label = "Base URL",
                value = pending.baseUrl,
                isError = pending.baseUrl != saved.baseUrl,
                onChange = { update { setBaseUrl(it) } },
            )
            SettingsTextField(
                label = "Username",
                value = pending.username,
                isError = pending.username != saved.username,
                onChange = { update { setUsername(it) } },
            )
            SettingsTextField(
                label = "Password",
                value = pending.password,
                isError = pending.password != saved.password,
                password = true,
                onChange = { update { setPassword(it) } },
            )
            // The lambda compares whole account messages, so a difference in any one of the three
            // fields counts as a change.
            SaveRevertButtons(model, focusManager) { pending != saved }
        }
    }
}
