/*
 * Immutable snapshot that AccountRepViewModel publishes once; the dropdown flag is derived from
 * the list size.
 */
package com.aldavex.android.mobile.viewmodels

import com.aldavex.android.core.models.business.dealership.AccountRepInformation

data class AccountRepViewState(
    val accountRepList: List<AccountRepInformation>,
    val showDealershipDropdown: Boolean,
    val title: String,
)
