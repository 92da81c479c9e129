/*
 * Builds a SpannableString in which the given substrings become link-coloured, non-underlined
 * clickable spans that forward clicks to their paired listeners.
 */
package com.aldavex.android.core.design.textwatcher

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun makeLinks(text: String, vararg links: Pair<String, View.OnClickListener>): SpannableString {
    val spannableString = SpannableString(text)
    // Each search starts just past the previous match, so links must appear in the text in
    // argument order; for example, "Terms and Privacy" finds "Terms" at 0, then "Privacy" at 10. A
    // miss resets this to -1, so the next search starts at 0.
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = textPaint.linkColor
                textPaint.isUnderlineText = false
            }

            override fun onClick(view: View) {
                // Clear the link's pressed state by resetting the selection
                val widget = view as TextView
                Selection.setSelection((widget.text as Spannable), 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        startIndexOfLink = text.indexOf(link.first, startIndexOfLink + 1)
        if (startIndexOfLink != -1) {
            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spannableString
}
