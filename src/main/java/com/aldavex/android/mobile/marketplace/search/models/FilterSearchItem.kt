/*
 * Holds a search suggestion whose title is its display text with every space-separated word that
 * equals a keyword word, ignoring case, set in bold. The title is built once at construction by
 * appending the words to a SpannableStringBuilder and putting a bold span on the words that match.
 */
package com.aldavex.android.mobile.marketplace.search.models

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

data class FilterSearchItem(
    val id: String,
    private val display: String,
    val isRecentlyViewed: Boolean,
    val filters: List<SearchFilter>,
    val keywordTerm: String
) {

    /**
     * This is a body property, so it is not part of equals, hashCode or the parameters of copy.
     */
    val title: Spannable = run {
        val builder = SpannableStringBuilder()
        highlightCompleteWords(keywordTerm, display, builder)
        builder
    }

    // Bolds every whole word of the text that matches one of the keyword's words (case-insensitive)
    private fun highlightCompleteWords(
        keyword: String,
        text: String,
        builder: SpannableStringBuilder
    ): Unit {
        val words: List<String> = text.split(" ")
        val keywordWords: List<String> = keyword.lowercase().split(" ")
        if (keywordWords.isEmpty() || words.isEmpty() || !words.any { it.lowercase() in keywordWords }) {
            builder.append(text)
            return
        }
        for ((index, word) in words.withIndex()) {
            val start: Int
            val end: Int

            if (index != words.lastIndex) {
                builder.append("$word ")
                // Example: for the text "Red Ford Truck" and the keyword "ford", the length is 9
                // after appending "Ford ", so start 4 and end 8 cover "Ford" without its trailing
                // space.
                start = builder.length - word.length - 1
                end = builder.length - 1
            } else {
                builder.append(word)
                start = builder.length - word.length
                end = builder.length
            }

            if (word.lowercase() in keywordWords) {
                val span = StyleSpan(android.graphics.Typeface.BOLD)
                builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
