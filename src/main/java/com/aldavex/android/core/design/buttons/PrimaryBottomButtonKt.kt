@file:JvmName("PrimaryBottomButtonKt")

package com.aldavex.android.core.design.buttons

import androidx.databinding.BindingAdapter
import com.aldavex.android.core.R

/**
 * Extensions for PrimaryBottomButton should be defined here.
 */

@BindingAdapter("app:buttonText")
fun PrimaryBottomButton.setButtonText(text: Int = R.string.done) {
    // The text must be a valid string resource id.
    btnBottom.text = resources.getString(text)
}
