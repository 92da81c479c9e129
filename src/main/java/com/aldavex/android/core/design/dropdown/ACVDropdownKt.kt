/*
 * Data-binding adapters that write the dropdown's hint and title views through ACVDropdown's
 * accessors.
 */
@file:JvmName("ACVDropdownKt")

package com.aldavex.android.core.design.dropdown

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.aldavex.android.core.R

@BindingAdapter("app:dropDownHint")
fun ACVDropdown.setDropdownHint(text: String) {
    dropdownHint().text = text
}

@BindingAdapter("app:dropDownText")
fun ACVDropdown.setDropdownText(text: String) {
    // A chosen value replaces the hint text in place and turns it black2, and setDropdownHint does
    // not reset that colour.
    dropdownHint().apply {
        this.text = text
        this.setTextColor(ContextCompat.getColor(context, R.color.black2))
    }
}

@BindingAdapter("app:dropDownTitle")
fun ACVDropdown.setDropdownTitle(text: String) {
    dropdownTitle().text = text
}
