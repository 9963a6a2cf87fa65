/*
 * Lays out the app as a Scaffold. Its top bar follows the current navigation destination, and its
 * NavHost maps each RecollDroidScreen name to a screen, all sharing one view model. The route of
 * the top back stack entry is turned back into an enum entry to pick the title and to decide
 * whether the back arrow shows. The error dialog and document viewer sit outside the NavHost, so
 * they act whichever screen is shown.
 */
package org.taltaza.recolldroid.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import org.taltaza.recolldroid.R
import org.taltaza.recolldroid.ui.model.RecollDroidViewModel
import org.taltaza.recolldroid.ui.screens.PreviewScreen
import org.taltaza.recolldroid.ui.screens.ResultsScreen
import org.taltaza.recolldroid.ui.screens.SearchHistoryScreen
import org.taltaza.recolldroid.ui.screens.SnippetsScreen
import org.taltaza.recolldroid.ui.screens.settings.SettingsScreen

/**
 * The app's destinations, each with its top bar title.
 */
enum class RecollDroidScreen(@StringRes val title: Int) {
    /**
     * Each entry's name is its navigation route, and the top bar turns routes back into entries
     * with valueOf, so routes and names must stay equal.
     */
    Query(R.string.query_screen_title),
    Preview(R.string.preview_screen_title),
    Snippets(R.string.snippets_list_screen_title),
    SearchHistory(R.string.search_history_screen_title),
    Settings(R.string.settings_screen_title),
    /**
     * This is registered as a dialog destination, so it opens over the screen below it; while it
     * is open, the top bar shows its title.
     */
    FilterDialog(R.string.filter_mimetype_dialog),
}

// The top bar's icons, the cached lambdas of ComposableSingletonsRecollDroidUiKt.
@Suppress("UNCHECKED_CAST")
private val backIcon = ComposableSingletonsRecollDroidUiKt.backIcon as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val historyIcon = ComposableSingletonsRecollDroidUiKt.historyIcon as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val settingsIcon = ComposableSingletonsRecollDroidUiKt.settingsIcon as @Composable () -> Unit

/**
 * TopAppBar is experimental in Material 3, hence the opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecollDroidUi(
    viewModel: RecollDroidViewModel = viewModel(factory = RecollDroidViewModel.Factory),
    navController: NavHostController = rememberNavController(),
) {
    // The state is collected here only for the filter dialog destination.
    val uiState by viewModel.uiState.collectAsState()
    val backStackEntry by navController.currentBackStackEntryAsState()
    // Before the NavHost has an entry, the title falls back to Query; a route that is not an enum
    // name would make valueOf throw IllegalArgumentException.
    val screen = RecollDroidScreen.valueOf(backStackEntry?.destination?.route ?: RecollDroidScreen.Query.name)
    // Each call pushes a new back stack entry with default options.
    val navigate = { to: RecollDroidScreen -> navController.navigate(to.name) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(screen.title)) },
                navigationIcon = {
                    if (backStackEntry != null && navController.previousBackStackEntry != null) {
                        // The arrow is shown only when an entry lies below the current one.
                        IconButton(onClick = { navController.navigateUp() }, content = backIcon)
                    }
                },
                actions = {
                    IconButton(onClick = { navigate(RecollDroidScreen.SearchHistory) }, content = historyIcon)
                    IconButton(onClick = { navigate(RecollDroidScreen.Settings) }, content = settingsIcon)
                },
            )
        },
    ) { padding ->
        NavHost(
            navController = navController,
            startDestination = RecollDroidScreen.Query.name,
            modifier = Modifier.padding(padding),
        ) {
            composable(RecollDroidScreen.Query.name) {
                ResultsScreen(viewModel, navigate)
            }
            composable(RecollDroidScreen.Preview.name) {
                PreviewScreen(viewModel)
            }
            composable(RecollDroidScreen.Snippets.name) {
                SnippetsScreen(viewModel)
            }
            composable(RecollDroidScreen.SearchHistory.name) {
                SearchHistoryScreen(viewModel) { query ->
                    viewModel.search(query)
                    // Popping back to the existing Query entry, which is kept because inclusive is
                    // false, drops the history screen so back does not return to it.
                    navController.popBackStack(RecollDroidScreen.Query.name, inclusive = false)
                }
            }
            composable(RecollDroidScreen.Settings.name) {
                SettingsScreen(viewModel)
            }
            dialog(RecollDroidScreen.FilterDialog.name) {
                FilterDialogDestination(uiState, viewModel, navController)(it)
            }
        }
    }
    ErrorDialog(viewModel.errorLatch)
    // The viewer gets the error latch, so a missing viewer app surfaces in the same error dialog.
    DocumentViewer(viewModel.downloadedDocumentLatch, viewModel.errorLatch)
}
