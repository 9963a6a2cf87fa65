/*
 * Shows an include/exclude mime-type filter dialog as a navigation destination. If the pending
 * query fragment is already a mime filter, the dialog offers that type, and a clear action strips
 * the fragment from the query. Otherwise it offers the type of the current result, with no clear
 * action. Include and exclude send a filter term through the view model. Each dialog action then
 * pops the dialog off the back stack.
 */
package org.taltaza.recolldroid.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.taltaza.recolldroid.data.DocType
import org.taltaza.recolldroid.ui.model.RecollDroidUiState
import org.taltaza.recolldroid.ui.model.RecollDroidViewModel
import org.taltaza.recolldroid.ui.screens.dialogs.IncludeExcludeFilterSearchDialog

internal class FilterDialogDestination(
    private val uiState: RecollDroidUiState,
    private val viewModel: RecollDroidViewModel,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Builds a pair of the type to display and an optional clear lambda. The trailing Unit
        // makes the lambda return Unit instead of navigateUp's Boolean.
        val (filteredMimeType, clearFilter) =
            with(uiState.queryFragment) {
                when {
                    isMimeTypeFilter(this) ->
                        getMimeType(this) to {
                            viewModel.stripCurrentFragmentFromQuery()
                            navController.navigateUp()
                            Unit
                        }

                    else -> {
                        when (val result = uiState.currentResult) {
                            // Even after navigating up, this composition still draws the dialog
                            // once with an empty type.
                            null -> {
                                // Nothing to filter by, so leave the dialog straight away.
                                navController.navigateUp()
                                "" to null
                            }
                            else -> result.mType.rawType to null
                        }
                    }
                }
            }

        // For "text/plain", Include sends "mime:text/plain" and Exclude sends "-mime:text/plain".
        // Close drops the query fragment without applying any filter.
        IncludeExcludeFilterSearchDialog(
            viewModel = viewModel,
            prompt =
                buildAnnotatedString {
                    append("Filter current search by mime-type: ")
                    withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                        append(filteredMimeType)
                    }
                },
            docType = DocType.fromText(filteredMimeType),
            includeCallback = {
                viewModel.updateMimeTypeFilter("mime:$filteredMimeType")
                navController.navigateUp()
            },
            includeLabel = "Include",
            excludeCallback = {
                viewModel.updateMimeTypeFilter("-mime:$filteredMimeType")
                navController.navigateUp()
            },
            excludeLabel = "Exclude",
            clearCallback = clearFilter,
            closeCallback = {
                viewModel.clearQueryFragment()
                navController.navigateUp()
            },
        )
    }
}
