/*
 * Keeps composable lambdas for the results screen as properties of one object, so each lambda is
 * created once, when the object initializes. Callers pass the same instances on every
 * recomposition. The button labels share one style, and the sample card draws a card from fake
 * data.
 */
package org.taltaza.recolldroid.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.taltaza.recolldroid.R
import org.taltaza.recolldroid.data.fake.FakeResultsDataProvider

/*
 *  Often used ComposableLambda so that it gets instantiated only once, and not on every recomposition.
 */
object ComposableSingletonsResultsScreen {
    /**
     * loadingSpinnerContent() runs once, at object initialization rather than inside a
     * composition, and the lambda it returns is stored.
     */
    internal val loadingSpinner: @Composable () -> Unit = loadingSpinnerContent()

    /*
     * Labels of the buttons on each card.
     */
    internal val previewButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.preview_btn), color = MaterialTheme.colorScheme.primary, maxLines = 1)
    }
    internal val openButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.open_btn), color = MaterialTheme.colorScheme.primary, maxLines = 1)
    }
    /**
     * maxLines = 1 keeps a long translated label on one line inside the button row instead of
     * wrapping.
     */
    internal val snippetsButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.snippets_btn), color = MaterialTheme.colorScheme.primary, maxLines = 1)
    }

    /**
     * Fetches the first fake result each time it is invoked, and passes empty lambdas for all six
     * callbacks, so the card's actions do nothing.
     */
    internal val sampleResultCard: @Composable () -> Unit = {
        val result = FakeResultsDataProvider.getFirstResult()
        ResultCard(result, {}, {}, {}, {}, {}, {}, Modifier)
    }
}
