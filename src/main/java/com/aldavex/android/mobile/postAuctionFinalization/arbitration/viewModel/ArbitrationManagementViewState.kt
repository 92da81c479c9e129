/*
 * Holds the arbitration management screen's UI state as one immutable value, so each change
 * produces a new copy. It carries loading and visibility flags, an error text, vehicle and auction
 * details, the history timeline, contact details and complaints.
 */
package com.aldavex.android.mobile.postAuctionFinalization.arbitration.viewModel

import com.aldavex.android.mobile.postAuctionFinalization.arbitration.view.HistoryStatus
import com.aldavex.android.remote.model.arbitrations.ComplaintDetails
import com.aldavex.android.remote.model.arbitrations.ContactDetails

/**
 * Every field has a default, so a no-argument instance starts loading with management shown; unset
 * numbers default to -1 and strings to "".
 */
data class ArbitrationManagementViewState(
    val isLoading: Boolean = true,
    val showArbitrationManagement: Boolean = true,
    val arbitrationErrorDescription: String = "",
    val title: String? = "",
    val description: String? = "",
    val arbitrationStatus: String? = null,
    val auctionId: Int = -1,
    val arbitrationEventsList: List<HistoryStatus> = emptyList(),
    val contact_details: ContactDetails? = null,
    val action: String? = "",
    val vin: String? = "",
    val odometer: Int? = -1,
    val vehicleMake: String? = "",
    val vehicleModel: String? = "",
    val vehicleYear: Int? = -1,
    val price: Int? = -1,
    val wonDate: String? = "",
    val arbClaimSubmitted: Boolean = false,
    val arbComplaints: List<ComplaintDetails> = emptyList()
)
