package com.aldavex.android.mobile.auctionLaunch.models

/**
 * Model that tells about live Appraisal
 */
data class LaunchLiveAppraisalDescription(
    val text: String?,
    val link: LaunchLink?
)
