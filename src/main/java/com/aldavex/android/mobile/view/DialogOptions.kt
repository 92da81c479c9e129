/*
 * An immutable snapshot of a dialog's title, texts, button callbacks and input settings, where
 * only the title is required.
 */
package com.aldavex.android.mobile.view

data class DialogOptions(
    val title: String,
    val contentText: String? = null,
    val positiveText: String? = null,
    val negativeText: String? = null,
    val positiveAction: (() -> Unit)? = null,
    val negativeAction: (() -> Unit)? = null,
    val textInputOptions: TextInputOptions? = null,
)
