/*
 * Carries the EULA text, acceptance flag and error texts for one lane and EULA version.
 */
package com.aldavex.android.mobile.marketplace.auctionList.viewmodel

class EulaAgreementViewState(
    val isEULAAccepted: Boolean = false,
    val eulaText: String = "",
    val eulaErrorTitle: String = "",
    val eulaErrorSubTitle: String = "",
    val laneId: String,
    val eulaVersion: Int,
    val logoUrl: String = ""
)
