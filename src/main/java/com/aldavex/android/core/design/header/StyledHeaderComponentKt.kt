/*
 * Data binding adapter for headerStyledTitle, also called from StyledHeaderComponent's init, that
 * resolves the string resource and shows it.
 */
@file:JvmName("StyledHeaderComponentKt")

package com.aldavex.android.core.design.header

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.aldavex.android.core.R

@BindingAdapter("app:headerStyledTitle")
fun StyledHeaderComponent.setTitle(@StringRes title: Int = R.string.title) {
    setHeaderTitle(resources.getString(title))
}
