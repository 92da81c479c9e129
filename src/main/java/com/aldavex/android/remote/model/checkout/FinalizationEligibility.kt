/*
 * Describes one checkout finalization eligibility result, decoded by kotlinx.serialization from
 * JSON whose snake_case keys map to the properties below.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first four properties have no default, so their keys must be present, even if null, or
 * decoding fails; the remaining five become null when their keys are absent.
 */
@Serializable
data class FinalizationEligibility(
    @SerialName("eligibility_type")
    val eligibilityType: String?,
    @SerialName("eligibility_subtype")
    val eligibilitySubtype: String?,
    @SerialName("is_eligible")
    val isEligible: Boolean?,
    @SerialName("ineligible_reason")
    val ineligibleReason: String?,
    @SerialName("eligibility_header")
    val eligibilityHeader: String? = null,
    @SerialName("eligibility_body")
    val eligibilityBody: String? = null,
    @SerialName("eligibility_scenario")
    val eligibilityScenario: String? = null,
    @SerialName("mobile")
    val mobile: Mobile? = null,
    @SerialName("line_utilization_info")
    val lineUtilizationInfo: LineUtilizationInfo? = null
)
