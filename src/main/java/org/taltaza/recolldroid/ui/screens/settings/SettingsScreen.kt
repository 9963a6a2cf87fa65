/*
 * Shows the settings screen by collecting the view model's UI state and handing its live settings,
 * a builder made from its pending settings, and the focus manager to three settings sections
 * stacked in a scrolling column. SettingsTextField is a shared single-line input with optional
 * password masking and a red-tinted background when flagged as an error. SaveRevertButtons commits
 * or reverts the pending settings through the view model and then clears focus.
 */
package org.taltaza.recolldroid.ui.screens.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import org.taltaza.recolldroid.ui.highlight
import org.taltaza.recolldroid.ui.model.RecollDroidViewModel

@Composable
fun SettingsScreen(viewModel: RecollDroidViewModel) {
    // collectAsState makes this screen recompose whenever the view model emits a new UI state.
    val uiState by viewModel.uiState.collectAsState()
    val live = uiState.liveSettings
    // A new builder is made from the pending settings on each recomposition, so it always starts
    // from the latest state, and the same instance is shared by all three sections below.
    val pendingBuilder = uiState.pendingSettings.toBuilder()
    // The focus manager is passed down so each section can clear focus, for example after saving
    // or reverting.
    val focusManager = LocalFocusManager.current

    Column(
        modifier =
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RecollAccountSettings(
            model = viewModel,
            pendingBuilder = pendingBuilder,
            focusManager = focusManager
        )
        DownloadUrlRewriteSettings(
            viewModel = viewModel,
            lSet = live,
            pSet = pendingBuilder,
            fm = focusManager
        )
        DownloadAccountSettings(
            viewModel = viewModel,
            lSet = live,
            pSet = pendingBuilder,
            fm = focusManager
        )
    }
}

@Composable
fun SettingsTextField(
    label: String,
    value: String,
    isError: Boolean,
    modifier: Modifier = Modifier,
    password: Boolean = false,
    onChange: (String) -> Unit = {}
) {
    // The visibility toggle is remembered per field, so it survives recomposition but starts
    // hidden each time the field enters composition.
    var showPassword by remember { mutableStateOf(false) }
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = { Text(label) },
        visualTransformation = if (password && !showPassword) {
            PasswordVisualTransformation()
        } else {
            VisualTransformation.None
        },
        trailingIcon = {
            if (password) {
                // The toggle button is rendered only for password fields, and the icon shows the
                // current visibility.
                OutlinedIconButton(onClick = { showPassword = !showPassword }) {
                    if (showPassword) {
                        Icon(Icons.Filled.Visibility, "Visible")
                    } else {
                        Icon(Icons.Filled.VisibilityOff, "Not visible")
                    }
                }
            }
        },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        shape = MaterialTheme.shapes.large,
        colors =
            if (isError) {
                // In the error state, each of the three container colors is tinted toward red with
                // highlight, so focused, unfocused and disabled fields still look distinct.
                TextFieldDefaults.colors(
                    focusedContainerColor =
                        MaterialTheme.colorScheme.surfaceBright.highlight(Color.Red),
                    unfocusedContainerColor =
                        MaterialTheme.colorScheme.surface.highlight(Color.Red),
                    disabledContainerColor =
                        MaterialTheme.colorScheme.surfaceDim.highlight(Color.Red)
                )
            } else {
                TextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.surfaceBright,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                    disabledContainerColor = MaterialTheme.colorScheme.surfaceDim
                )
            }
    )
}

/**
 * isEnabled is called for each button on every composition, so Save and Revert are always enabled
 * or disabled together.
 */
@Composable
fun SaveRevertButtons(
    viewModel: RecollDroidViewModel,
    fm: FocusManager,
    isEnabled: () -> Boolean
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Keying remember on the view model and focus manager reuses the same click lambda until
        // either changes; clearing focus after committing takes the cursor out of the field that
        // was edited.
        val onSave = remember(viewModel, fm){{
            viewModel.commitPendingSettings()
            fm.clearFocus()
        }}
        OutlinedButton(
            onClick = onSave,
            modifier = Modifier.padding(4.dp),
            enabled = isEnabled()
        ) {
            Text("Save")
        }

        // Revert follows the same pattern, dropping pending edits through the view model and then
        // clearing focus.
        val onRevert = remember(viewModel, fm){{
            viewModel.revertPendingSettings()
            fm.clearFocus()
        }}
        OutlinedButton(
            onClick = onRevert,
            modifier = Modifier.padding(4.dp),
            enabled = isEnabled()
        ) {
            Text("Revert")
        }
    }
}
