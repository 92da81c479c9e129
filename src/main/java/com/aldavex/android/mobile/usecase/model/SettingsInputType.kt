/*
 * Maps single- and multi-select input kinds to their string codes.
 */
package com.aldavex.android.mobile.usecase.model

enum class SettingsInputType(val type: String) {
    SINGLE("single_select"),
    MULTI("multi_select")
}
