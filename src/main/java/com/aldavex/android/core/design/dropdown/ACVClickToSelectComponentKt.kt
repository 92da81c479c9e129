/*
 * Data-binding adapters that set the click-to-select field's hint, text and content description,
 * each on the inner edit text.
 */
@file:JvmName("ACVClickToSelectComponentKt")

package com.aldavex.android.core.design.dropdown

import androidx.databinding.BindingAdapter
import com.aldavex.android.core.R

@BindingAdapter("app:clickToSelectHint")
fun ACVClickToSelectComponent.setClickToSelectHint(hint: String?) {
    // Only null falls back to the select string; an empty hint is kept as given.
    getEditText().hint = if (hint == null) {
        context.getString(R.string.select)
    } else {
        hint
    }
}

@BindingAdapter("app:clickToSelectText")
fun ACVClickToSelectComponent.setClickToSelectText(text: String?) {
    getEditText().setText(text)
}

@BindingAdapter("app:appiumContentDescriptor")
fun ACVClickToSelectComponent.setAppiumDescriptor(text: String) {
    getEditText().contentDescription = text
}
