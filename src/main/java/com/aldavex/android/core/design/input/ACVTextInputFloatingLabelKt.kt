/*
 * Data binding adapters that let layouts set the text, hint and error of
 * ACVTextInputFloatingLabel; its init also calls them for the matching XML attributes.
 */
@file:JvmName("ACVTextInputFloatingLabelKt")

package com.aldavex.android.core.design.input

import android.view.View
import androidx.databinding.BindingAdapter
import com.aldavex.android.core.R

@BindingAdapter("app:inputText")
fun ACVTextInputFloatingLabel.setInputText(text: String?) {
    // Goes through setText, so the tracked TextWatcher does not fire.
    setText(text)
}

@BindingAdapter("app:inputHint")
fun ACVTextInputFloatingLabel.setInputHint(hint: String?) {
    inputText.hint = hint
}

@BindingAdapter("app:inputErrorText")
fun ACVTextInputFloatingLabel.setInputErrorText(error: String?) {
    // A null or empty error hides the error group and puts back the normal field background.
    if (!error.isNullOrEmpty()) {
        errorGroup.visibility = View.VISIBLE
        this.error.text = error
        inputText.setBackgroundResource(R.drawable.dynamic_question_error_field_bg)
    } else {
        errorGroup.visibility = View.GONE
        inputText.setBackgroundResource(R.drawable.dynamic_questions_field_bg)
    }
}
