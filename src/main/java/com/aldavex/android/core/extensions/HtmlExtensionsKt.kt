package com.aldavex.android.core.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * Provides compatibility for converting a String to HTML Spanned objects using [Html] even if this
 * is running on devices pre-Nougat
 */
fun String.fromHtmlNougat(): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Legacy mode keeps the block spacing of the older single-argument call, so both paths
        // render alike.
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        fromHtml(this)
    }

@Suppress("DEPRECATION")
private fun fromHtml(text: String): Spanned = Html.fromHtml(text)
