@file:JvmName("DoneButtonKt")

package com.aldavex.android.core.design.buttons

import androidx.databinding.BindingAdapter
import com.aldavex.android.core.R

/**
 * Extensions for DoneButton should be defined here.
 */

@BindingAdapter("app:buttonText")
fun DoneButton.setButtonText(text: Int = R.string.done) {
    // Any Int that is not a valid string resource id throws here, including 0.
    doneButton.text = doneButton.resources.getString(text)
}
