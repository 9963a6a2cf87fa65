/*
 * Runs searches from a text field and shows the query that was run as a row of words, with its
 * results as a paged list of cards. Searching and opening things go through the view model. A
 * card's callbacks first store the result or fragment in the view model's state and then navigate,
 * so the target screen or dialog finds it there. Below the word row, the query response picks
 * between results, a spinner, an error message and nothing.
 */
package org.taltaza.recolldroid.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import kotlin.math.roundToInt
import org.taltaza.recolldroid.R
import org.taltaza.recolldroid.data.RecollSearchResult
import org.taltaza.recolldroid.data.shortName
import org.taltaza.recolldroid.ui.LoadingError
import org.taltaza.recolldroid.ui.LoadingSpinner
import org.taltaza.recolldroid.ui.RecollDroidScreen
import org.taltaza.recolldroid.ui.cleanup
import org.taltaza.recolldroid.ui.doHighlight
import org.taltaza.recolldroid.ui.isMimeTypeFilter
import org.taltaza.recolldroid.ui.model.QueryFragment
import org.taltaza.recolldroid.ui.model.QueryResponse
import org.taltaza.recolldroid.ui.model.RecollDroidViewModel
import org.taltaza.recolldroid.ui.or
import org.taltaza.recolldroid.ui.queryWords
import org.taltaza.recolldroid.ui.simpleVerticalScrollbar

/**
 * The query field, the words of the query that was run (a MIME-type filter word opens the filter
 * dialog) and its results page by page.
 */
@Composable
fun ResultsScreen(viewModel: RecollDroidViewModel, navigate: (RecollDroidScreen) -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on the query that was run, the field resets whenever a new query is run elsewhere, say
    // from the history screen. It keeps typed text across recreation while that query stays the
    // same.
    var text by rememberSaveable(uiState.query) { mutableStateOf(uiState.query) }
    Column {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The keyboard's search action runs the same search as the button.
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                modifier = Modifier.weight(1f),
                label = { Text(stringResource(R.string.enter_recoll_query)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { viewModel.search(text) }),
            )
            OutlinedButton(onClick = { viewModel.search(text) }, modifier = Modifier.padding(start = 8.dp)) {
                Text(stringResource(R.string.search_action))
            }
        }
        // The word row scrolls sideways, so long queries do not wrap.
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
            // Words and positions come from the query that was run, not from the field: for
            // "report -mime:text/plain" the filter word is at pos 1.
            queryWords(uiState.query).forEachIndexed { pos, word ->
                val fragment = QueryFragment(word, pos)
                if (isMimeTypeFilter(fragment)) {
                    // The fragment is stored before navigating, so the filter dialog finds it in
                    // the state.
                    TextButton(onClick = {
                        viewModel.setQueryFragment(fragment)
                        navigate(RecollDroidScreen.FilterDialog)
                    }) { Text(word) }
                } else {
                    Text(word, Modifier.padding(8.dp))
                }
            }
        }
        when (val response = uiState.queryResponse) {
            is QueryResponse.Success -> ResultsList(viewModel, response, navigate)
            is QueryResponse.Pending -> ComposableSingletonsResultsScreen.loadingSpinner()
            is QueryResponse.Error -> LoadingError(stringResource(response.errorMsg))
            // None holds before any search, and nothing is shown for it.
            QueryResponse.None -> Unit
        }
    }
}

/**
 * What the results screen shows in place of the results while a search starts.
 */
fun loadingSpinnerContent(): @Composable () -> Unit = { LoadingSpinner() }

@Composable
private fun ResultsList(
    viewModel: RecollDroidViewModel,
    response: QueryResponse.Success,
    navigate: (RecollDroidScreen) -> Unit,
) {
    // Items are fetched page by page as the list asks for them.
    val results = response.result.collectAsLazyPagingItems()
    // One list state feeds both the LazyColumn and its scrollbar, so the bar follows the scroll.
    val listState = rememberLazyListState()
    (results.loadState.refresh as? LoadState.Error)?.let { LoadingError(it.error.message ?: "${it.error}") }
    LazyColumn(state = listState, modifier = Modifier.simpleVerticalScrollbar(listState, results.itemCount)) {
        // Keys are the results' idx, unique within a query. LazyColumn throws on duplicate keys,
        // and stable keys keep rows in place as pages arrive.
        items(count = results.itemCount, key = results.itemKey { it.idx }) { index ->
            val result = results[index] ?: return@items
            // The abstract tap and the preview button share this callback.
            val preview = {
                viewModel.showPreview(result)
                navigate(RecollDroidScreen.Preview)
            }
            // Opening does not navigate; the title tap and the open button share it.
            val open = { viewModel.openDocument(result) }
            // The type icon stores the result, not a query fragment, before opening the filter
            // dialog.
            ResultCard(
                result,
                onTypeIconClick = {
                    viewModel.setCurrentResult(result)
                    navigate(RecollDroidScreen.FilterDialog)
                },
                onTitleClick = open,
                onAbstractClick = preview,
                onPreviewClick = preview,
                onOpenClick = open,
                onSnippetsClick = {
                    viewModel.showSnippets(result)
                    navigate(RecollDroidScreen.Snippets)
                },
                modifier = Modifier,
            )
        }
        (results.loadState.append as? LoadState.Error)?.let {
            // An append failure shows as the last row, under the results already loaded.
            item { LoadingError(it.error.message ?: "${it.error}") }
        }
    }
}

/**
 * A result's card: its type icon and label (a tap opens the MIME-type filter), title (a tap opens
 * the document), relevancy, highlighted abstract (a tap shows the preview) and the action buttons.
 */
@Composable
fun ResultCard(
    result: RecollSearchResult,
    onTypeIconClick: () -> Unit,
    onTitleClick: () -> Unit,
    onAbstractClick: () -> Unit,
    onPreviewClick: () -> Unit,
    onOpenClick: () -> Unit,
    onSnippetsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes before fillMaxWidth, so the card fills the width minus its margins.
    ElevatedCard(modifier.padding(horizontal = 8.dp, vertical = 4.dp).fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(
                Modifier.clickable(onClick = onTypeIconClick).padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The raw MIME type serves as the icon's content description.
                Image(
                    painterResource(result.mType.docType.getTypeIcon()),
                    contentDescription = result.mType.rawType,
                    modifier = Modifier.size(40.dp),
                )
                Text(result.mType.docType.shortName(), style = MaterialTheme.typography.labelSmall)
            }
            Column(Modifier.weight(1f).padding(end = 8.dp)) {
                // A blank title falls back to the file name through the or helper.
                Text(
                    result.title or result.filename,
                    modifier = Modifier.clickable(onClick = onTitleClick),
                    style = MaterialTheme.typography.titleMedium,
                )
                // Relevancy is rounded to a whole percent: 87.6 shows as 88%.
                Text("${result.relevancy.roundToInt()}%", style = MaterialTheme.typography.labelMedium)
            }
        }
        // cleanup must run first, because doHighlight only knows the markers cleanup puts in;
        // given a raw abstract, it would show the tags as text.
        Text(
            result.abstract.cleanup().doHighlight(),
            modifier = Modifier.clickable(onClick = onAbstractClick).padding(horizontal = 8.dp),
        )
        // These are the preview, open and snippets buttons; the first two repeat the abstract and
        // title taps.
        Row {
            TextButton(onClick = onPreviewClick, content = ComposableSingletonsResultsScreen.previewButtonLabel)
            TextButton(onClick = onOpenClick, content = ComposableSingletonsResultsScreen.openButtonLabel)
            TextButton(onClick = onSnippetsClick, content = ComposableSingletonsResultsScreen.snippetsButtonLabel)
        }
    }
}
