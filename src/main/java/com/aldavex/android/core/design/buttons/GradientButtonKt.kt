/*
 * Binding adapters for GradientButton: a title resource of 0 is ignored and the text stays
 * unchanged, while the loader's visibility follows the boolean.
 */
@file:JvmName("GradientButtonKt")

package com.aldavex.android.core.design.buttons

import androidx.databinding.BindingAdapter
import com.aldavex.android.core.setIsVisible

@BindingAdapter("app:buttonTitle")
fun GradientButton.setButtonTitle(title: Int) {
    if (title != 0) {
        btnGradient.text = resources.getString(title)
    }
}

@BindingAdapter("app:gradientShowLoadingIndicator")
fun GradientButton.showLoadingIndicator(show: Boolean) {
    dlLoader.setIsVisible(show)
}
