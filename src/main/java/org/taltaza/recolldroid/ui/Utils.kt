/*
 * Shared helpers for the screens: error logging, loading and error placeholders, a blank-string
 * fallback and a colour tint. It also holds a two-step text pipeline: cleanup marks matches with
 * private-use characters, and doHighlight turns those marks into styled spans.
 */
package org.taltaza.recolldroid.ui

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Logs [message] with [throwable] under the class name of [source].
 */
fun logError(source: Any, message: String, throwable: Throwable) {
    Log.e(source.javaClass.simpleName, message, throwable)
}

@Composable
fun LoadingSpinner() {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun LoadingError(message: String) {
    Text(message, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
}

/**
 * This string, unless it is blank: then [other].
 */
infix fun String.or(other: String): String = ifBlank { other }

/**
 * This colour tinted by [tint], light enough that the text on it stays readable.
 */
fun Color.highlight(tint: Color): Color = lerp(this, tint, 0.3f)

/**
 * Both markers lie in Unicode's Private Use Area; doHighlight takes any occurrence of them in the
 * text as a marker.
 */
private const val MATCH_START = '\uE000'
private const val MATCH_END = '\uE001'
/**
 * Entities are unescaped last, after tags are stripped, so "&lt;b&gt;" ends as the text <b>. This
 * is one pass only, so "&amp;lt;" gives "&lt;". Names not listed here, such as &eacute;, stay as
 * they are.
 */
private val ENTITIES =
    mapOf("lt" to "<", "gt" to ">", "quot" to "\"", "amp" to "&", "#39" to "'", "#x27" to "'", "nbsp" to " ")

/**
 * Turns the server's HTML-escaped text into plain text: line breaks become new lines, each match
 * of `<span class="rclmatch">` is kept between two markers for [doHighlight], other tags go and
 * entities are unescaped.
 */
fun String.cleanup(): String =
    replace("<span class=\"rclmatch\">", "$MATCH_START")
        .replace("</span>", "$MATCH_END")
        .replace(Regex("<br\\s*/?>", RegexOption.IGNORE_CASE), "\n")
        .replace(Regex("<[^>]*>"), "")
        .replace(Regex("&(lt|gt|quot|amp|#39|#x27|nbsp);")) { ENTITIES.getValue(it.groupValues[1]) }

/**
 * Highlights the matches that [cleanup] marked.
 */
@Composable
fun String.doHighlight(): AnnotatedString {
    // The colours come from the theme, which is why this must be composable.
    val style = SpanStyle(
        color = MaterialTheme.colorScheme.onTertiaryContainer,
        background = MaterialTheme.colorScheme.tertiaryContainer,
        fontWeight = FontWeight.Bold,
    )
    return buildAnnotatedString {
        var start = -1
        for (c in this@doHighlight) {
            when (c) {
                // Markers are never appended, so length is an index into the visible text. "a",
                // start marker, "bc", end marker, "d" becomes "abcd" with "bc" styled from 1 to 3.
                MATCH_START -> start = length
                // cleanup turned every </span> into an end marker, so one without an open match is
                // dropped; a start marker that is never closed styles nothing.
                MATCH_END -> if (start >= 0) addStyle(style, start, length).also { start = -1 }
                else -> append(c)
            }
        }
    }
}
