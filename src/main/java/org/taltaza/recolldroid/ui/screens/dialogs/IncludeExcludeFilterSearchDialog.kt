/*
 * Draws a card for a type filter: the type's icon, a prompt and a row of buttons. Each button
 * hands control straight back to the caller through its callback. The dialog keeps no state and
 * never edits a query itself. The caller decides what include, exclude, clear and close do, and
 * whether a clear button appears at all.
 */
package org.taltaza.recolldroid.ui.screens.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import org.taltaza.recolldroid.R
import org.taltaza.recolldroid.data.DocType
import org.taltaza.recolldroid.ui.model.RecollDroidViewModel

/**
 * Offers to include or exclude a type in the search, to clear the filter when [clearCallback] is
 * given, or to close.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun IncludeExcludeFilterSearchDialog(
    viewModel: RecollDroidViewModel,
    prompt: AnnotatedString,
    docType: DocType,
    includeCallback: () -> Unit,
    includeLabel: String,
    excludeCallback: () -> Unit,
    excludeLabel: String,
    clearCallback: (() -> Unit)?,
    closeCallback: () -> Unit,
) {
    Card {
        Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // The icon comes from the document type, and the type's text doubles as the icon's
            // content description, so screen readers name the type that the buttons act on.
            Image(
                painterResource(docType.getTypeIcon()),
                contentDescription = docType.text,
                modifier = Modifier.size(48.dp),
            )
            Text(prompt, Modifier.padding(8.dp))
            Row {
                TextButton(onClick = includeCallback) { Text(includeLabel) }
                TextButton(onClick = excludeCallback) { Text(excludeLabel) }
                // The clear button appears only when a callback is given, so a null clearCallback
                // leaves three buttons: include, exclude and close.
                if (clearCallback != null) {
                    TextButton(onClick = clearCallback) { Text("Clear") }
                }
                TextButton(onClick = closeCallback) { Text(stringResource(R.string.cancel_action)) }
            }
        }
    }
}
