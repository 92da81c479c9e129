/*
 * Sets LoadingButton's text from a string resource; its default differs from the lg_login default
 * the constructor uses.
 */
@file:JvmName("LoadingButtonKt")

package com.aldavex.android.core.design.buttons

import androidx.databinding.BindingAdapter
import com.aldavex.android.core.R

@BindingAdapter("app:buttonText")
fun LoadingButton.setButtonText(text: Int = R.string.done) {
    loadingButton.text = resources.getString(text)
}
