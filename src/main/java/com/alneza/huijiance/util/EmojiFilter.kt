package com.alneza.huijiance.util

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Drops emoji (and other symbols outside the basic plane) from typed or pasted text.
 */
class EmojiFilter : InputFilter {

    // Emoji and pictographs (U+1F000..U+1FAFF), misc symbols and dingbats (U+2600..U+27BF), and
    // the variation selector that turns a symbol into an emoji.
    private val emoji = Pattern.compile("[\\x{1F000}-\\x{1FAFF}]|[\\u2600-\\u27BF]|\\uFE0F")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Only the inserted range is checked. Text already in dest is left alone.
        val text = source.subSequence(start, end)
        // The replacement is a plain String, so spans on the typed text are lost. All-emoji input
        // becomes empty.
        val matcher = emoji.matcher(text)
        // null keeps the input as typed; an emoji-free copy replaces it otherwise.
        return if (matcher.find()) matcher.replaceAll("") else null
    }
}
