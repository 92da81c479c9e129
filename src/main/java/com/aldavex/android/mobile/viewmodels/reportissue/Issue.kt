/*
 * One row of the report-issue list, including toggle and confirmation text; every field has a
 * default except existsInArbService, which callers must supply.
 */
package com.aldavex.android.mobile.viewmodels.reportissue

data class Issue(
    val viewType: String = "",
    val isClickable: Boolean = false,
    val title: String = "",
    val subTitle: String? = null,
    val isToggleView: Boolean = false,
    val isArbClaim: Boolean = false,
    val confirmationHeading: String = "",
    val confirmationDetail: String = "",
    val actionType: String = "",
    val isToggleChecked: Boolean = false,
    val existsInArbService: Boolean
)
