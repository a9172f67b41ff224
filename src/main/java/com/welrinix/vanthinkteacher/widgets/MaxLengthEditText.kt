/*
 * Limits text length in an edit field by reading android:maxLength from the layout and installing
 * a filter. The filter trims input to fit and shows a toast when nothing more fits. It replaces
 * the widget's filters array, so it is the only filter after construction.
 */
package com.welrinix.vanthinkteacher.widgets

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText

class MaxLengthEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        applyMaxLength(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyMaxLength(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        applyMaxLength(context, attrs)
    }

    private fun applyMaxLength(context: Context, attr: AttributeSet?) {
        // With no attributes this is null, and with no maxLength it is -1; in both cases no filter
        // is installed.
        val maxLength = attr?.getAttributeIntValue(
            "http://schemas.android.com/apk/res/android", "maxLength", -1
        )
        maxLength?.let {
            if (maxLength > -1) {
                filters = arrayOf<InputFilter>(MaxLengthFilter(maxLength, context))
            }
        }
    }

    class MaxLengthFilter(private val maxLength: Int, private var context: Context) : InputFilter {

        override fun filter(
            source: CharSequence, start: Int, end: Int,
            dest: Spanned?, dstart: Int, dend: Int
        ): CharSequence? {

            // Characters that still fit
            val keep = maxLength - (dest?.length!! - (dend - dstart))

            // keep is the room left after the replaced range is removed; e.g. maxLength 10, dest
            // of 8 chars, replacing 2 gives keep = 10 - (8 - 2) = 4.
            return when {
                keep <= 0 -> {
                    Toast.makeText(
                        context, "最大长度不超过" + maxLength + " 个字",
                        Toast.LENGTH_LONG
                    ).show()
                    ""
                }
                // The whole inserted run fits, and returning null tells the framework to accept
                // source unchanged.
                keep >= end - start -> {
                    null // keep original
                }
                else -> {
                    // Inserting 6 chars with keep 4 yields the first 4; if the 4th is a high
                    // surrogate, only 3 are kept.
                    var newEnd = keep + start
                    // Make sure don't cut in the middle of surrogate pair
                    if (Character.isHighSurrogate(source[newEnd - 1])) {
                        --newEnd
                        if (newEnd == start) {
                            return ""
                        }
                    }
                    source.subSequence(start, newEnd)
                }
            }
        }

    }

}
