/*
 * Models the states of a preview request: pending with a string-resource loading message, success
 * holding the preview, an error text, or no preview.
 */
package org.taltaza.recolldroid.ui.model

import androidx.annotation.StringRes
import org.taltaza.recolldroid.R
import org.taltaza.recolldroid.data.ResultPreview

sealed interface PreviewResponse {
    class Pending(
        @StringRes val pendingMsg: Int = R.string.default_loading_message
    ) : PreviewResponse

    class Success(val result: ResultPreview) : PreviewResponse

    class Error(val errorMsg: String) : PreviewResponse

    data object None: PreviewResponse
}
