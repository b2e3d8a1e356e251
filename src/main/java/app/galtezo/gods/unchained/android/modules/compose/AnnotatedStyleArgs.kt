/*
 * Builds a styled AnnotatedString from one full message and a list of argument substrings. Each
 * argument is located by its first occurrence in the message. The whole text gets the message's
 * base style, then each argument span gets its own style on top, so argument styles win over the
 * base where they overlap.
 */
package app.galtezo.gods.unchained.android.modules.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString

class AnnotatedStyleArgs(
    private val fullMessage: AnnotatedArguments,
    private val args: List<AnnotatedArguments>,
) {

    @Composable
    fun getAnnotatedStyle(): AnnotatedString {
        // Locate each argument's first occurrence within the full message
        val arguments = args.map {
            // Only the first match is styled. For "Pay 5 gold, 5 gold" with the argument "5 gold",
            // start is 4 and the exclusive end is 10.
            val start = fullMessage.textToStyle.indexOf(it.textToStyle)
            val end = start + it.textToStyle.length
            ArgsWithPosition(
                arg = it,
                start = start,
                end = end,
            )
        }

        return buildAnnotatedString {
            append(fullMessage.textToStyle)
            addStyle(
                getSpanStyle(fullMessage.textStyle, fullMessage.textColor),
                0,
                fullMessage.textToStyle.length
            )

            // Styles are added in list order, so where two argument ranges overlap, the later
            // argument's attributes take precedence.
            arguments.forEach {
                addStyle(
                    getSpanStyle(it.arg.textStyle, it.arg.textColor),
                    it.start, it.end,
                )
            }
        }

    }

    data class ArgsWithPosition(
        val arg: AnnotatedArguments,
        val start: Int,
        val end: Int,
    )

    data class AnnotatedArguments(
        val textToStyle: String,
        val textStyle: TextStyle,
        val textColor: Color,
    )
}

/**
 * Copies only color, size, weight, font style and family from the TextStyle, and the separate
 * color argument replaces the style's own color.
 */
private fun getSpanStyle(style: TextStyle, color: Color): SpanStyle =
    SpanStyle(
        color = color,
        fontSize = style.fontSize,
        fontWeight = style.fontWeight,
        fontStyle = style.fontStyle,
        fontFamily = style.fontFamily,
    )
