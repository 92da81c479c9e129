/*
 * Serializable data holding a recipient email, full name, dealership list, deactivation reason and
 * extra info.
 */
package com.aldavex.android.remote.model.userOffboarding

import kotlinx.serialization.Serializable

@Serializable
data class UserOffBoardingRequest(
    val recipientEmailAddress: String,
    val fullName: String,
    val dealerships:ArrayList<String>,
    val deactivationReason:String,
    val additionalInfo:String,
)
