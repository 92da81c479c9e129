/*
 * Titled, keyed group of settings; description, control type and note default to empty strings.
 */
package com.aldavex.android.mobile.usecase.model

data class SettingGroup(
    val inputType: String,
    val settings: List<Setting>,
    val key: String,
    val title: String,
    val description: String = "",
    val controlType: String = "",
    val note: String = ""
)
