/*
 * Wraps a read-only list of DealerCompliance entries as a single value.
 */
package com.aldavex.android.mobile.usecase.model

data class DealerComplianceList(
    val dealerList: List<DealerCompliance>)
