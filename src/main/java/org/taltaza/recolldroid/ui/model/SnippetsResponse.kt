/*
 * Models the states of a snippets request: pending with a string-resource loading message, success
 * with the snippet list, an error text, or none.
 */
package org.taltaza.recolldroid.ui.model

import androidx.annotation.StringRes
import org.taltaza.recolldroid.R
import org.taltaza.recolldroid.data.RecollSnippet

sealed interface SnippetsResponse {
    class Pending(
        @StringRes val pendingMsg: Int = R.string.default_loading_message
    ) : SnippetsResponse

    class Success(val result: List<RecollSnippet>) : SnippetsResponse

    class Error(val errorMsg: String) : SnippetsResponse

    data object None: SnippetsResponse
}
