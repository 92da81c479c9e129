/*
 * Bundles, as one immutable value, the current dealership name, user email, optional logo URI,
 * account reps, home page items and four boolean UI flags; a change means building a new copy.
 */
package com.aldavex.android.mobile.myacv.home.viewModel

import com.aldavex.android.core.models.business.dealership.AccountRepInformation

data class MyAcvHomeViewState(
    val hasMultipleDealerships: Boolean,
    val currentDealershipName: String,
    val userEmail: String,
    val logoUri: String?,
    val accountRepList: List<AccountRepInformation>,
    val homePageList: List<ListItem>,
    val useNewFilterUI: Boolean,
    val showOffersStatusFilter: Boolean,
    val showSettingsButton: Boolean
)
