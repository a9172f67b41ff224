/*
 * Keeps the player's answer for a fill-in-the-gap word and turns it into styled text. append
 * writes a tapped letter into the model's mine string. buildSpannable walks fixGf, mine and word
 * by index to draw fixed letters, typed letters and, once the model is finished, the check
 * colours. Both read the model held by GfModelHolder, so setGfModel must run first.
 */
package com.welrinix.lib.game.ui.game.yy.play.gf

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import com.welrinix.lib.game.R
import com.welrinix.lib.game.utils.voice.appendSpan
import com.welrinix.lib.game.utils.voice.appendSpans
import com.welrinix.lib.game.utils.voice.getDimen
import com.welrinix.lib.game.widget.rich.span.AnswerSpan
import com.welrinix.lib.media.MediaCenter

import java.util.Locale

class AnswerSpanBuilder : GfModelHolder() {

    /**
     * Colours are resolved from the application context when the instance is constructed, so
     * MediaCenter must already hold that context.
     */
    private var normalColor = ContextCompat.getColor(
        MediaCenter.getAppContext(),
        R.color.yy_textColorDarkGray
    )
    private var underlineColor = ContextCompat.getColor(
        MediaCenter.getAppContext(),
        R.color.yy_gf_underline_text
    )
    private var wrongColor = Color.RED
    private var rightColor = ContextCompat.getColor(
        MediaCenter.getAppContext(),
        R.color.yy_textColorDarkGray
    )

    private val blankChar = '_'

    /**
     * Only the first '_' in mine, scanning over fixGf's length, is replaced; a finished model or a
     * word with no blank left drops the letter. Example: mine "c_t_" and 'a' gives replaceMine(1,
     * 'a').
     */
    fun append(text: Char) {
        val fillWord = gfModelOrThrow
        if (fillWord.isFinish()) {
            return
        }

        val length = fillWord.fixGf.length
        for (i in 0 until length) {
            if (fillWord.mine[i] == blankChar) {
                fillWord.replaceMine(i, text)
                break
            }
        }
    }

    fun buildSpannable(): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()

        // Invisible padding character at both ends of the word
        stringBuilder.appendSpan("a", ForegroundColorSpan(Color.TRANSPARENT))
        val fillWord = gfModelOrThrow
        val length = fillWord.fixGf.length
        for (i in 0 until length) {
            val c = fillWord.word[i]
            if (fillWord.fixGf[i] == blankChar) {
                val text = fillWord.mine[i]
                val isBlank = text == blankChar
                val displayText = if (isBlank) blankChar.toString() else text.toString()
                var textColor = normalColor
                // An unfilled blank shows '_' with no visible underline; a filled one is
                // underlined in underlineColor until the answer is checked.
                var lineColor = if (isBlank) Color.TRANSPARENT else underlineColor
                val other = if (fillWord.isFinish()) {
                    // The check ignores case: typed 'A' against word letter 'a' gives rightColor,
                    // while any other letter turns both text and underline red. After the check
                    // the typed letter keeps its case; before it, the letter is shown lower-cased.
                    val t = text.toString().lowercase(Locale.getDefault())
                    val tt = c.toString().lowercase(Locale.getDefault())
                    if (TextUtils.equals(t, tt)) {
                        lineColor = rightColor
                    } else {
                        lineColor = wrongColor
                        textColor = wrongColor
                    }
                    text.toString()
                } else {
                    text.toString().lowercase(Locale.getDefault())
                }

                stringBuilder.appendSpans(
                    other,
                    AnswerSpan(
                        textColor,
                        lineColor,
                        getDimen(R.dimen.dp_2)
                    ), StyleSpan(Typeface.BOLD)
                )
            } else {
                stringBuilder.appendSpans(
                    fillWord.fixGf[i].toString(),
                    StyleSpan(Typeface.BOLD)
                )
            }
            // A transparent space at a fifth of the text size separates letters and is skipped
            // after the last one.
            if (i != fillWord.fixGf.length - 1) {
                stringBuilder.appendSpans(" ", RelativeSizeSpan(0.2f), ForegroundColorSpan(Color.TRANSPARENT))
            }
        }
        stringBuilder.appendSpan("a", ForegroundColorSpan(Color.TRANSPARENT))
        return stringBuilder
    }
}
