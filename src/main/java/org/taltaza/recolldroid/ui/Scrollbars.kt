/*
 * Draws a thin rounded vertical scrollbar on the right edge of a scrolled Compose element, with
 * one overload for lazy lists and one for plain scroll state. Both read an animated alpha in the
 * draw lambda, so the bar fades in while scrolling and out afterwards. Both size the bar as
 * viewport² / (content + viewport) and place it in proportion to how far the content has scrolled.
 * The lazy-list overload estimates the content height from an Avg of item heights, which is kept
 * across recompositions and fed on every draw pass.
 */
package org.taltaza.recolldroid.ui

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Simple vertical scrollbars.
 * 
 * Use the version for `ScrollState` if possible, the one
 * for `LazyListState` assumes constant item heights and
 * computes an average over the visible items.
 */

@SuppressLint("ComposableModifierFactory")
@Composable
fun Modifier.simpleVerticalScrollbar(
    state: LazyListState,
    lineCount: Int,
    width: Dp = 8.dp,
): Modifier = if (lineCount == 0) { this } else {
    // The bar shows while scrolling; it fades in quickly over 150 ms and, once scrolling stops,
    // fades out more slowly over 500 ms.
    val targetAlpha = if (state.isScrollInProgress) { 1f } else { 0f }
    val durationMs = if (state.isScrollInProgress) 150 else 500

    val alpha by animateFloatAsState(
        targetValue = targetAlpha, animationSpec = tween(durationMillis = durationMs), label = ""
    )

    // Remembered without a key, so measured heights build up across recompositions; lineCount only
    // sets the map's initial capacity, and a later change of lineCount does not reset it.
    val cachedLineHeight = remember { Avg(lineCount) }

    val color = MaterialTheme.colorScheme.primary

    drawWithContent {
        drawContent()

        // Fed on every draw pass, including while the bar is invisible, so the estimate is ready
        // when scrolling starts.
        for (item in state.layoutInfo.visibleItemsInfo) {
            cachedLineHeight.push(item.size, item.index)
        }

        if (alpha > 0f) {
            val realTotalHeight = cachedLineHeight.value *
                            (lineCount - state.layoutInfo.visibleItemsInfo.size)
            val viewportHeight = state.layoutInfo.viewportSize.height

            // With a viewport of 1000 px and an estimated height of 3000 px, the bar is 1000 *
            // 1000 / 4000 = 250 px tall.
            val scrollbarHeight = viewportHeight.toFloat() * viewportHeight.toFloat() /
                    (realTotalHeight.toFloat() + viewportHeight.toFloat())
            // The scroll position is estimated from the index of the first visible item, for
            // example index 30 at an average of 50 px gives 1500 px.
            val offset = (state.layoutInfo.visibleItemsInfo[0].index * cachedLineHeight.value).toFloat()
            // The bar travels over the viewport minus its own height, so 1500 / 3000 * (1000 -
            // 250) puts its top at 375 px.
            val scrollbarOffsetY = offset / realTotalHeight.toFloat() *
                    (viewportHeight.toFloat() - scrollbarHeight)

            // The radius is in pixels, not dp, so it does not scale with screen density.
            val cornerRadius = CornerRadius(15f, 15f)


            drawRoundRect(
                color = color,
                topLeft = Offset(this.size.width - width.toPx(), scrollbarOffsetY),
                size = Size(width.toPx(), scrollbarHeight),
                cornerRadius = cornerRadius,
                alpha = alpha
            )
        }
    }
}

@Composable
fun Modifier.simpleVerticalScrollbar(
    state: ScrollState,
    width: Dp = 8.dp,
): Modifier {
    val targetAlpha = if (state.isScrollInProgress) { 1f } else { 0f }
    val durationMs = if (state.isScrollInProgress) 150 else 500

    val alpha by animateFloatAsState(
        targetValue = targetAlpha, animationSpec = tween(durationMillis = durationMs), label = ""
    )

    val color = MaterialTheme.colorScheme.primary

    return drawWithContent {
        drawContent()

        // maxValue is the scrollable distance beyond the viewport, so content of 4000 px in a 1000
        // px viewport gives 3000, a 250 px bar, and a 375 px offset at value 1500.
        val realTotalHeight = state.maxValue
            val viewportHeight = state.viewportSize

            val scrollbarHeight = viewportHeight.toFloat() * viewportHeight.toFloat() /
                    (realTotalHeight.toFloat() + viewportHeight.toFloat())
            val offset = state.value.toFloat()
            val scrollbarOffsetY = offset / realTotalHeight.toFloat() *
                    (viewportHeight.toFloat() - scrollbarHeight)

            val cornerRadius = CornerRadius(15f, 15f)


        // The geometry above is computed on every draw, but the bar is only painted while alpha is
        // above zero.
        if (alpha > 0f) {
            drawRoundRect(
                color = color,
                topLeft = Offset(this.size.width - width.toPx(), scrollbarOffsetY),
                size = Size(width.toPx(), scrollbarHeight),
                cornerRadius = cornerRadius,
                alpha = alpha
            )
        }
    }
}

/**
 * Running average of the item heights seen, each item counted once by its index (its latest
 * height), so that items measured again in later frames do not weigh more.
 */
class Avg(lineCount: Int) {
    private val heights = HashMap<Int, Int>(lineCount)
    private var total = 0L

    val value: Int
        get() = if (heights.isEmpty()) 0 else (total / heights.size).toInt()

    fun push(size: Int, index: Int) {
        // put returns the height previously stored for this index, so only the difference is
        // added, for example 40 then 50 for index 3 raises total by 10.
        total += size - (heights.put(index, size) ?: 0)
    }
}
