package org.taltaza.recolldroid.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.taltaza.recolldroid.R

/*
 *  Often used ComposableLambda so that it gets instantiated only once, and not on every recomposition.
 */
object ComposableSingletonsSearchHistoryScreen {
    /**
     * Content description read by accessibility services, as the bare icon carries no text.
     */
    internal val deleteIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Delete, stringResource(R.string.delete_action))
    }
}
